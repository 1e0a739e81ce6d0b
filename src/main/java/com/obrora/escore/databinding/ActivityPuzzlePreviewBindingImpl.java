/*
 * Wires the puzzle preview screen's views to a single click listener. The constructor maps the
 * inflated tree into eleven slots, hands ten typed views to the superclass, and marks everything
 * dirty. setOnViewClicker, called directly or through setVariable, stores the listener, sets a
 * dirty bit and requests a rebind. executeBindings then reads and clears the bits under the object
 * lock and gives that same listener to six text views.
 */
package com.obrora.escore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.BR;
import com.obrora.escore.R;

public class ActivityPuzzlePreviewBindingImpl extends ActivityPuzzlePreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by ID and get slots 7 to 10; the other slots, 0 to 6, are the root
        // and the six text views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.tv_appname, 8);
        sViewsWithIds.put(R.id.psv_puzzle, 9);
        sViewsWithIds.put(R.id.tv_pagenum, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPuzzlePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 must exceed the highest slot index used, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPuzzlePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange never reports a
        // change; the casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.obrora.escore.widget.puzzle.PuzzleScrollView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEdit.setTag(null);
        this.tvMailshare.setTag(null);
        this.tvOk.setTag(null);
        this.tvPdfshare.setTag(null);
        this.tvSavelocal.setTag(null);
        this.tvWatermark.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings apply the listener even if none is
        // ever set, in which case the views receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing is enough, because executeBindings tests the
                // mask 0x3 and any bit already set would trigger the same work.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onViewClicker);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onViewClicker = mOnViewClicker;

        // Either flag qualifies: after invalidateAll the value is 0x2, and 0x2 & 0x3 = 2; after
        // setOnViewClicker alone it is 0x1. A null listener removes any listener set earlier.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvEdit.setOnClickListener(onViewClicker);
            this.tvMailshare.setOnClickListener(onViewClicker);
            this.tvOk.setOnClickListener(onViewClicker);
            this.tvPdfshare.setOnClickListener(onViewClicker);
            this.tvSavelocal.setOnClickListener(onViewClicker);
            this.tvWatermark.setOnClickListener(onViewClicker);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewClicker
        flag 1 (0x2L): null
    flag mapping end*/
}
