/*
 * Connects two click listeners to the main list screen's views, tracking which listener changed so
 * that a rebind only touches the views that use it. The constructor maps the inflated hierarchy
 * into a 36-slot array and passes the typed views to the parent binding. It then clears tags on
 * the views that receive listeners and marks everything dirty. Each setter records one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and assigns
 * the listeners to the matching views. Outside the field initializer, every read and write of
 * mDirtyFlags happens inside synchronized(this).
 */
package com.obrora.escore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrora.escore.BR;
import com.obrora.escore.R;

public class FragmentMainlistBindingImpl extends FragmentMainlistBinding  {

    /**
     * No included sub-layouts need mapping, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_head, 8);
        sViewsWithIds.put(R.id.rl_snapshotitem, 9);
        sViewsWithIds.put(R.id.tv_doconame, 10);
        sViewsWithIds.put(R.id.tv_savetime, 11);
        sViewsWithIds.put(R.id.tv_docpicnum, 12);
        sViewsWithIds.put(R.id.tv_more, 13);
        sViewsWithIds.put(R.id.tv_snapshotreadonly, 14);
        sViewsWithIds.put(R.id.ll_group, 15);
        sViewsWithIds.put(R.id.rv_grouphier, 16);
        sViewsWithIds.put(R.id.rv_mainlist, 17);
        sViewsWithIds.put(R.id.rl_noview, 18);
        sViewsWithIds.put(R.id.tv_addimgtip, 19);
        sViewsWithIds.put(R.id.fl_footview, 20);
        sViewsWithIds.put(R.id.mstv_toolbar, 21);
        sViewsWithIds.put(R.id.ll_folderselecttoolbar, 22);
        sViewsWithIds.put(R.id.tv_multifolderdelete, 23);
        sViewsWithIds.put(R.id.tv_multifoldermove, 24);
        sViewsWithIds.put(R.id.ll_viewsetting, 25);
        sViewsWithIds.put(R.id.iv_select, 26);
        sViewsWithIds.put(R.id.ll_sort, 27);
        sViewsWithIds.put(R.id.iv_snapshot, 28);
        sViewsWithIds.put(R.id.cb_viewtype, 29);
        sViewsWithIds.put(R.id.ll_mainfloatbtn, 30);
        sViewsWithIds.put(R.id.ll_funcontainer, 31);
        sViewsWithIds.put(R.id.ll_takephoto, 32);
        sViewsWithIds.put(R.id.ll_importalbum, 33);
        sViewsWithIds.put(R.id.fl_waitprogress, 34);
        sViewsWithIds.put(R.id.progressBar, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the root once and fills an Object[36]. The size must exceed the highest
     * slot used, 35 for progressBar, or that entry would fall outside the array.
     */
    public FragmentMainlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentMainlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order one for one. The leading
        // 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[25]
            , (com.obrora.escore.widget.DocMultiSelectToolbarView) bindings[21]
            , (android.widget.ProgressBar) bindings[35]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that the listener-bearing views and the root carried for mapping, once
        // mapBindings has read them.
        this.ivAdd.setTag(null);
        this.ivFavorite.setTag(null);
        this.ivImportalbum.setTag(null);
        this.ivSortalpha.setTag(null);
        this.ivSortbycreatime.setTag(null);
        this.ivSortmodifytime.setTag(null);
        this.ivTakephoto.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Forces a first binding pass, so both listener groups are assigned even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) overlaps both masks in executeBindings: 0x4 & 0x5 = 0x4 and 0x4 &
                // 0x6 = 0x4, so a full invalidation reapplies both listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a listener change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id. An unknown id leaves everything untouched and returns false,
        // and a value of the wrong type fails at the cast.
        if (BR.onOtherViewClicker == variableId) {
            setOnOtherViewClicker((android.view.View.OnClickListener) variable);
        }
        else if (BR.onViewClicker == variableId) {
            setOnViewClicker((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnOtherViewClicker(@Nullable android.view.View.OnClickListener OnOtherViewClicker) {
        this.mOnOtherViewClicker = OnOtherViewClicker;
        synchronized(this) {
            // Bit 0x1 feeds the 0x5 mask in executeBindings, which covers the add, favorite,
            // import and take-photo icons.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told first; requestRebind then schedules executeBindings rather than
        // running it inline.
        notifyPropertyChanged(BR.onOtherViewClicker);
        super.requestRebind();
    }
    @Override
    public void setOnViewClicker(@Nullable android.view.View.OnClickListener OnViewClicker) {
        this.mOnViewClicker = OnViewClicker;
        synchronized(this) {
            // Bit 0x2 feeds the 0x6 mask, which covers the three sort icons.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onViewClicker);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them under one lock. A setter that runs meanwhile sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each listener once, so each group of views gets one consistent value for the whole
        // pass.
        android.view.View.OnClickListener onOtherViewClicker = mOnOtherViewClicker;
        android.view.View.OnClickListener onViewClicker = mOnViewClicker;
        // Example: after only setOnViewClicker, flags are 0x2; 0x2 & 0x5 = 0, so this group is
        // skipped, while 0x2 & 0x6 = 0x2 updates the sort icons.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivAdd.setOnClickListener(onOtherViewClicker);
            this.ivFavorite.setOnClickListener(onOtherViewClicker);
            this.ivImportalbum.setOnClickListener(onOtherViewClicker);
            this.ivTakephoto.setOnClickListener(onOtherViewClicker);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivSortalpha.setOnClickListener(onViewClicker);
            this.ivSortbycreatime.setOnClickListener(onViewClicker);
            this.ivSortmodifytime.setOnClickListener(onViewClicker);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onOtherViewClicker
        flag 1 (0x2L): onViewClicker
        flag 2 (0x4L): null
    flag mapping end*/
}
