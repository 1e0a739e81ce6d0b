/*
 * Concrete binding for the main screen. It maps the inflated tree into one array. Twelve clickable
 * views come from their marker tags, and sixteen views come from their ids. The views are then
 * passed to the abstract parent. The only variable is the click listener. setOnViewClicker or
 * setVariable stores it, sets dirty bit 0 and requests a rebind. executeBindings takes and clears
 * the dirty bits under the lock. It then sets the same listener on all twelve clickable views
 * whenever that bit or the whole-layout bit is set.
 */
package com.obrora.escore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrora.escore.BR;
import com.obrora.escore.R;

public class ActivityEsmainBindingImpl extends ActivityEsmainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-only views are numbered 13 to 28, after the root (0) and the twelve tagged views (1
        // to 12). The two ranges must not overlap in the shared array.
        sViewsWithIds.put(R.id.rl_totalhead, 13);
        sViewsWithIds.put(R.id.ll_header, 14);
        sViewsWithIds.put(R.id.ll_selecttype, 15);
        sViewsWithIds.put(R.id.tv_selectypecount, 16);
        sViewsWithIds.put(R.id.iv_downicon, 17);
        sViewsWithIds.put(R.id.ll_tab, 18);
        sViewsWithIds.put(R.id.main_tab, 19);
        sViewsWithIds.put(R.id.rl_search, 20);
        sViewsWithIds.put(R.id.tv_clear, 21);
        sViewsWithIds.put(R.id.rl_multihead, 22);
        sViewsWithIds.put(R.id.tv_selectnumtip, 23);
        sViewsWithIds.put(R.id.fl_contanier, 24);
        sViewsWithIds.put(R.id.vp_main, 25);
        sViewsWithIds.put(R.id.ll_mainfloatbtn, 26);
        sViewsWithIds.put(R.id.fab_albumimport, 27);
        sViewsWithIds.put(R.id.fab_takephoto, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEsmainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 29 is 1 root plus 12 tagged views plus 16 id-only views; the highest index
        // used, 28, must fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityEsmainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[27]
            , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[28]
            , (com.obrora.commonbase.skin.widget.SkinFrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.obrora.commonbase.skin.widget.SkinRelativeLayout) bindings[13]
            , (com.obrora.escore.widget.ShadowLayout) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (com.obrora.escore.widget.MainCustomViewPager) bindings[25]
            );
        // Clears the marker tag that placed each view in the array, so the tag is free for other
        // code; only the tagged views and the root need this.
        this.etSearch.setTag(null);
        this.ivDiscover.setTag(null);
        this.ivHelp.setTag(null);
        this.ivMainmore.setTag(null);
        this.ivWifipcmode.setTag(null);
        this.llImportalbum.setTag(null);
        this.llTakephoto.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.slFloatswitch.setTag(null);
        this.tvMore.setTag(null);
        this.tvSearch.setTag(null);
        this.tvSearchcancel.setTag(null);
        this.tvSelectype.setTag(null);
        // Stores this binding on the root view so it can be looked up later from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the whole-layout flag because bit 0 belongs to onViewClicker;
                // executeBindings tests both through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the onViewClicker id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.onViewClicker == variableId) {
            setOnViewClicker((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnViewClicker(@Nullable android.view.View.OnClickListener OnViewClicker) {
        this.mOnViewClicker = OnViewClicker;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses, so a change made during a
            // rebind is not lost in its clear.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the onViewClicker property are told first; views only receive the listener
        // once the requested rebind runs.
        notifyPropertyChanged(BR.onViewClicker);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and resets them in one locked step. Changes arriving after this
            // point set fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onViewClicker = mOnViewClicker;
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero. After
        // setOnViewClicker alone they are 0x1, which also passes. If neither was set the result is
        // 0, and no listener is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.etSearch.setOnClickListener(onViewClicker);
            this.ivDiscover.setOnClickListener(onViewClicker);
            this.ivHelp.setOnClickListener(onViewClicker);
            this.ivMainmore.setOnClickListener(onViewClicker);
            this.ivWifipcmode.setOnClickListener(onViewClicker);
            this.llImportalbum.setOnClickListener(onViewClicker);
            this.llTakephoto.setOnClickListener(onViewClicker);
            this.slFloatswitch.setOnClickListener(onViewClicker);
            this.tvMore.setOnClickListener(onViewClicker);
            this.tvSearch.setOnClickListener(onViewClicker);
            this.tvSearchcancel.setOnClickListener(onViewClicker);
            this.tvSelectype.setOnClickListener(onViewClicker);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewClicker
    flag mapping end*/
}
