/*
 * Concrete binding for the settings layout. It resolves every view once into an indexed array,
 * passes the views to the parent constructor, and keeps a dirty-flag word that records which
 * inputs changed. setOnViewClicker and invalidateAll set a bit and request a rebind.
 * executeBindings later takes and clears the bits under the object lock and, if either bit was
 * set, puts the current listener on the nine rows found through tags at slots 1 to 9. Views that
 * are known only through the id table get nothing from this class.
 */
package com.obrora.easyscanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrora.easyscanner.R;

public class ActivityMsettingBindingImpl extends ActivityMsettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array for views that have an id but no binding
     * tag; slots 0 to 9 are filled from layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.ll_login, 12);
        sViewsWithIds.put(R.id.iv_avater, 13);
        sViewsWithIds.put(R.id.tv_username, 14);
        sViewsWithIds.put(R.id.tv_remaintimes, 15);
        sViewsWithIds.put(R.id.ll_buyresource, 16);
        sViewsWithIds.put(R.id.tv_buyresource, 17);
        sViewsWithIds.put(R.id.ll_myorderanduseage, 18);
        sViewsWithIds.put(R.id.tv_myorderanduseage, 19);
        sViewsWithIds.put(R.id.ll_logout, 20);
        sViewsWithIds.put(R.id.ll_batchautocut, 21);
        sViewsWithIds.put(R.id.sh_batchautocut, 22);
        sViewsWithIds.put(R.id.tv_filtertypename, 23);
        sViewsWithIds.put(R.id.ll_lanchwithcamera, 24);
        sViewsWithIds.put(R.id.sh_lanuchcamera, 25);
        sViewsWithIds.put(R.id.ll_mailtomyself, 26);
        sViewsWithIds.put(R.id.tv_mailaddress, 27);
        sViewsWithIds.put(R.id.ll_annosaveiscover, 28);
        sViewsWithIds.put(R.id.sh_annosaveiscover, 29);
        sViewsWithIds.put(R.id.ll_shwotipinnerdocimport, 30);
        sViewsWithIds.put(R.id.sh_shwotipinnerdocimport, 31);
        sViewsWithIds.put(R.id.tv_defaultimportpos, 32);
        sViewsWithIds.put(R.id.tv_defaultopeaftercopymovepicitem, 33);
        sViewsWithIds.put(R.id.ll_showtipafterconfirm, 34);
        sViewsWithIds.put(R.id.sh_showtipafterconfirm, 35);
        sViewsWithIds.put(R.id.ll_gotodetails, 36);
        sViewsWithIds.put(R.id.sh_gotodetails, 37);
        sViewsWithIds.put(R.id.tv_initposname, 38);
        sViewsWithIds.put(R.id.ll_floathidewhenscroll, 39);
        sViewsWithIds.put(R.id.sh_floathidewhenscroll, 40);
        sViewsWithIds.put(R.id.ll_clearcache, 41);
        sViewsWithIds.put(R.id.tv_cachesize, 42);
        sViewsWithIds.put(R.id.tv_version, 43);
        sViewsWithIds.put(R.id.ll_privacy, 44);
        sViewsWithIds.put(R.id.ll_userpolicy, 45);
        sViewsWithIds.put(R.id.ll_feedback, 46);
    }
    /**
     * Root LinearLayout taken from slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMsettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the array size, giving one slot for each index from 0 through 46 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityMsettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange always
        // returns false. Each cast reads the slot given in sViewsWithIds or, for slots 1 to 9, a
        // tagged row; for example, ll_header is put at 10 and becomes llHeader.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.Switch) bindings[29]
            , (android.widget.Switch) bindings[22]
            , (android.widget.Switch) bindings[40]
            , (android.widget.Switch) bindings[37]
            , (android.widget.Switch) bindings[25]
            , (android.widget.Switch) bindings[35]
            , (android.widget.Switch) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[43]
            );
        // Clears the tags that data binding used to find these rows, once the rows have been
        // resolved into fields.
        this.llAppupdate.setTag(null);
        this.llDatatransfer.setTag(null);
        this.llDeepclearcache.setTag(null);
        this.llDefaultimportpos.setTag(null);
        this.llDefaultopeaftercopymovepicitem.setTag(null);
        this.llFloatballinitpos.setTag(null);
        this.llGotoscore.setTag(null);
        this.llShareapp.setTag(null);
        this.llSoftcustom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind or getBinding call on the same view can
        // find it.
        setRootTag(root);
        // Sets the initial dirty bit so the first binding pass applies the listener, even while it
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones starting value of
                // mDirtyFlags. Bit 0x2 alone still matches the 0x3 mask in executeBindings, so
                // everything is reapplied.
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
        // 9 is the variable id this class uses for onViewClicker, the same id it notifies in the
        // setter. Any other id returns false so the caller knows this binding has no such
        // variable.
        if (9 == variableId) {
            setOnViewClicker((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener before setting bit 0x1, so the pass started by requestRebind reads the
     * new value. Nothing is applied to the views during this call.
     */
    public void setOnViewClicker(@Nullable android.view.View.OnClickListener OnViewClicker) {
        this.mOnViewClicker = OnViewClicker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and resets them under the lock, so a setter that runs
        // during this pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onViewClickerJava = mOnViewClicker;

        // With dirtyFlags at 0x1 after a setter or 0x2 after invalidateAll, the mask gives a
        // nonzero result and all nine rows receive the same listener; with 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llAppupdate.setOnClickListener(onViewClickerJava);
            this.llDatatransfer.setOnClickListener(onViewClickerJava);
            this.llDeepclearcache.setOnClickListener(onViewClickerJava);
            this.llDefaultimportpos.setOnClickListener(onViewClickerJava);
            this.llDefaultopeaftercopymovepicitem.setOnClickListener(onViewClickerJava);
            this.llFloatballinitpos.setOnClickListener(onViewClickerJava);
            this.llGotoscore.setOnClickListener(onViewClickerJava);
            this.llShareapp.setOnClickListener(onViewClickerJava);
            this.llSoftcustom.setOnClickListener(onViewClickerJava);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewClicker
        flag 1 (0x2L): null
    flag mapping end*/
}
