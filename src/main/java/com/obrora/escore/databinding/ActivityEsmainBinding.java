/*
 * Declares the main screen's binding type: typed, non-null references to the header, search bar,
 * tab strip, view pager and floating buttons. It also holds the one bindable click listener that a
 * concrete subclass wires onto the clickable views. Callers obtain an instance through inflate or
 * bind. Both resolve the activity_esmain layout and return the subclass built for it. Callers then
 * set the listener and let the binding apply it.
 */
package com.obrora.escore.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.obrora.commonbase.skin.widget.SkinFrameLayout;
import com.obrora.commonbase.skin.widget.SkinRelativeLayout;
import com.obrora.escore.R;
import com.obrora.escore.widget.MainCustomViewPager;
import com.obrora.escore.widget.ShadowLayout;

/**
 * Fields are final and set once in the constructor, so a view that is replaced at runtime is not
 * reflected here.
 */
public abstract class ActivityEsmainBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final FloatingActionButton fabAlbumimport;
    @NonNull
    public final FloatingActionButton fabTakephoto;
    @NonNull
    public final SkinFrameLayout flContanier;
    @NonNull
    public final ImageView ivDiscover;
    @NonNull
    public final ImageView ivDownicon;
    @NonNull
    public final ImageView ivHelp;
    @NonNull
    public final ImageView ivMainmore;
    @NonNull
    public final ImageView ivWifipcmode;
    @NonNull
    public final RelativeLayout llHeader;
    @NonNull
    public final LinearLayout llImportalbum;
    @NonNull
    public final LinearLayout llMainfloatbtn;
    @NonNull
    public final LinearLayout llSelecttype;
    @NonNull
    public final LinearLayout llTab;
    @NonNull
    public final LinearLayout llTakephoto;
    @NonNull
    public final TabLayout mainTab;
    @NonNull
    public final RelativeLayout rlMultihead;
    @NonNull
    public final RelativeLayout rlSearch;
    @NonNull
    public final SkinRelativeLayout rlTotalhead;
    @NonNull
    public final ShadowLayout slFloatswitch;
    @NonNull
    public final ImageView tvClear;
    @NonNull
    public final ImageView tvMore;
    @NonNull
    public final ImageView tvSearch;
    @NonNull
    public final TextView tvSearchcancel;
    @NonNull
    public final TextView tvSelectnumtip;
    @NonNull
    public final TextView tvSelectype;
    @NonNull
    public final TextView tvSelectypecount;
    @NonNull
    public final MainCustomViewPager vpMain;
    /**
     * Held here but only applied to views when the subclass runs its bindings. The Bindable mark
     * gives it an onViewClicker id that setVariable and notifyPropertyChanged use.
     */
    @Bindable
    protected View.OnClickListener mOnViewClicker;

    /**
     * The parameter order is fixed: the subclass passes views from its mapped array positionally.
     * Moving a parameter would silently store, for example, the search EditText in the wrong
     * field, or fail with a cast exception.
     */
    protected ActivityEsmainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch
        , FloatingActionButton fabAlbumimport
        , FloatingActionButton fabTakephoto
        , SkinFrameLayout flContanier
        , ImageView ivDiscover
        , ImageView ivDownicon
        , ImageView ivHelp
        , ImageView ivMainmore
        , ImageView ivWifipcmode
        , RelativeLayout llHeader
        , LinearLayout llImportalbum
        , LinearLayout llMainfloatbtn
        , LinearLayout llSelecttype
        , LinearLayout llTab
        , LinearLayout llTakephoto
        , TabLayout mainTab
        , RelativeLayout rlMultihead
        , RelativeLayout rlSearch
        , SkinRelativeLayout rlTotalhead
        , ShadowLayout slFloatswitch
        , ImageView tvClear
        , ImageView tvMore
        , ImageView tvSearch
        , TextView tvSearchcancel
        , TextView tvSelectnumtip
        , TextView tvSelectype
        , TextView tvSelectypecount
        , MainCustomViewPager vpMain
    ) {
        // _localFieldCount is how many observable fields the superclass tracks for change
        // callbacks; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.fabAlbumimport = fabAlbumimport;
        this.fabTakephoto = fabTakephoto;
        this.flContanier = flContanier;
        this.ivDiscover = ivDiscover;
        this.ivDownicon = ivDownicon;
        this.ivHelp = ivHelp;
        this.ivMainmore = ivMainmore;
        this.ivWifipcmode = ivWifipcmode;
        this.llHeader = llHeader;
        this.llImportalbum = llImportalbum;
        this.llMainfloatbtn = llMainfloatbtn;
        this.llSelecttype = llSelecttype;
        this.llTab = llTab;
        this.llTakephoto = llTakephoto;
        this.mainTab = mainTab;
        this.rlMultihead = rlMultihead;
        this.rlSearch = rlSearch;
        this.rlTotalhead = rlTotalhead;
        this.slFloatswitch = slFloatswitch;
        this.tvClear = tvClear;
        this.tvMore = tvMore;
        this.tvSearch = tvSearch;
        this.tvSearchcancel = tvSearchcancel;
        this.tvSelectnumtip = tvSelectnumtip;
        this.tvSelectype = tvSelectype;
        this.tvSelectypecount = tvSelectypecount;
        this.vpMain = vpMain;
    }
    /**
     * A subclass must store the listener, mark it dirty and request a rebind; passing null clears
     * the listener that the next rebind hands to the views.
     */
    public abstract void setOnViewClicker(@Nullable android.view.View.OnClickListener OnViewClicker);
    @Nullable
    public android.view.View.OnClickListener getOnViewClicker() {
        return mOnViewClicker;
    }
    @NonNull
    public static ActivityEsmainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; attachToRoot follows LayoutInflater rules,
        // so root may be null only when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEsmainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityEsmainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_esmain, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEsmainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEsmainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so layout params that need a parent are not
        // applied and the caller must add the root view itself.
        return (ActivityEsmainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_esmain, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityEsmainBinding bind(@NonNull android.view.View view) {
        // Builds a binding over a view that is already inflated, instead of inflating a new one,
        // using the same default component as inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEsmainBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityEsmainBinding)bind(bindingComponent, view, R.layout.activity_esmain);
    }
}
