/*
 * Connects the image set list layout's ten tappable views, including the select-all checkbox and
 * the copy, move, delete, resize and share controls, to one click listener. The constructor
 * resolves 33 view slots, passes 32 of them to the base class, keeps slot 0 as the root, and calls
 * invalidateAll so the first pass runs. setOnViewClicker, or setVariable with id 9, stores the
 * listener, raises bit 0x1 and requests a rebind. executeBindings then takes and clears the flags
 * under the lock and, if bit 0x1 or 0x2 was set, assigns the stored listener to each of the ten
 * views.
 */
package com.obrora.easyscanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrora.easyscanner.R;

public class ActivityImgSetItemListBindingImpl extends ActivityImgSetItemListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11 to 32 are found by resource id. Slots 1 to 10 come from binding tags in the
        // layout and are exactly the ten views wired below.
        sViewsWithIds.put(R.id.ll_header, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.tv_docname, 13);
        sViewsWithIds.put(R.id.iv_rename, 14);
        sViewsWithIds.put(R.id.tv_convertpdf, 15);
        sViewsWithIds.put(R.id.tv_more, 16);
        sViewsWithIds.put(R.id.tv_shared, 17);
        sViewsWithIds.put(R.id.rl_multihead, 18);
        sViewsWithIds.put(R.id.tv_selectnumtip, 19);
        sViewsWithIds.put(R.id.tv_itemsconvertpdf, 20);
        sViewsWithIds.put(R.id.rl_dragmode, 21);
        sViewsWithIds.put(R.id.rv_photolist, 22);
        sViewsWithIds.put(R.id.multiple_actions, 23);
        sViewsWithIds.put(R.id.fab_albumimport, 24);
        sViewsWithIds.put(R.id.fab_takeimg, 25);
        sViewsWithIds.put(R.id.fab_scandocimport, 26);
        sViewsWithIds.put(R.id.ll_footbar, 27);
        sViewsWithIds.put(R.id.tv_multiselect, 28);
        sViewsWithIds.put(R.id.tv_manualsort, 29);
        sViewsWithIds.put(R.id.tv_allgifgen, 30);
        sViewsWithIds.put(R.id.tv_allexportlongimg, 31);
        sViewsWithIds.put(R.id.ll_multitoolbar, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityImgSetItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 33 is the array size and must reach slot 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityImgSetItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the base constructor's order, not slot order. For example, slot 24 is
        // fabAlbumimport, slot 26 is fabScandocimport and slot 25 is fabTakeimg. Getting one
        // position wrong throws ClassCastException, or binds the wrong view if the types match.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[24]
            , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[26]
            , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[25]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[32]
            , (com.getbase.floatingactionbutton.FloatingActionsMenu) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.obrora.escore.widget.fastscroll.FastScrollRecyclerView) bindings[22]
            , (com.obrora.escore.widget.DisEnableTextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (com.obrora.escore.widget.DisEnableTextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            );
        // The tags used to find views during mapping are cleared once each view is stored in a
        // field.
        this.cbAllselect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCopy.setTag(null);
        this.tvExportlongimg.setTag(null);
        this.tvItemsavetoalbum.setTag(null);
        this.tvItemshare.setTag(null);
        this.tvMove.setTag(null);
        this.tvMultidelete.setTag(null);
        this.tvMultimore.setTag(null);
        this.tvNormalmore.setTag(null);
        this.tvResize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending 0x1. That is harmless, since 0x2 alone satisfies the
                // 0x3 test below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true between any invalidate or set call and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id here is 9, not the 8 used by the other screens' listener setters. Any other id
        // returns false and changes nothing.
        if (9 == variableId) {
            setOnViewClicker((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnViewClicker(@Nullable android.view.View.OnClickListener OnViewClicker) {
        this.mOnViewClicker = OnViewClicker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the property are notified right away, but the views only get the new
        // listener when executeBindings runs.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a concurrent setter either lands before
            // the read or raises a new bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onViewClicker = mOnViewClicker;

        // For example, a set call gives 0x1 and invalidateAll gives 0x2, and each ANDs with 0x3 to
        // a nonzero value. All ten views then share one listener, which must tell them apart, for
        // example by view id. Passing null removes it from all ten.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cbAllselect.setOnClickListener(onViewClicker);
            this.tvCopy.setOnClickListener(onViewClicker);
            this.tvExportlongimg.setOnClickListener(onViewClicker);
            this.tvItemsavetoalbum.setOnClickListener(onViewClicker);
            this.tvItemshare.setOnClickListener(onViewClicker);
            this.tvMove.setOnClickListener(onViewClicker);
            this.tvMultidelete.setOnClickListener(onViewClicker);
            this.tvMultimore.setOnClickListener(onViewClicker);
            this.tvNormalmore.setOnClickListener(onViewClicker);
            this.tvResize.setOnClickListener(onViewClicker);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OnViewClicker
        flag 1 (0x2L): null
    flag mapping end*/
}
