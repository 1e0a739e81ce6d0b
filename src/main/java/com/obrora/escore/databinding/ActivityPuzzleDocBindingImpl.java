/*
 * Binds the puzzle document layout and attaches a single click listener to four views: the mail
 * and PDF share icons, the confirm icon and the watermark text. Dirty bits in a long record
 * changes: 0x1 for a new listener and 0x2 for a full invalidation. Setters raise bits and request
 * a rebind; executeBindings takes and clears the bits under the object lock and reapplies the
 * listener when either bit is set. The constructor maps the layout into eleven slots and
 * invalidates, so the first pass always runs.
 */
package com.obrora.escore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.BR;
import com.obrora.escore.R;

public class ActivityPuzzleDocBindingImpl extends ActivityPuzzleDocBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_appname, 6);
        sViewsWithIds.put(R.id.psv_puzzle, 7);
        sViewsWithIds.put(R.id.tv_pagenum, 8);
        sViewsWithIds.put(R.id.tv_puzzletemp, 9);
        sViewsWithIds.put(R.id.tv_puzzlesize, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPuzzleDocBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPuzzleDocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes here must agree with the table above. Each cast assumes the view in
        // that slot has that type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.obrora.escore.widget.puzzle.PuzzleScrollView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and the four listener targets once mapping has used them.
        this.mboundView0.setTag(null);
        this.tvMailshare.setTag(null);
        this.tvOk.setTag(null);
        this.tvPdfshare.setTag(null);
        this.tvWatermark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2. Nothing is lost, because executeBindings
                // reapplies the listener for either bit.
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
        // Returns false and changes nothing for any id other than onViewClicker. A value that is
        // not an OnClickListener throws ClassCastException.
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
        // Stored before the bit is raised, so the pass that sees the bit reads this listener.
        this.mOnViewClicker = OnViewClicker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the onViewClicker property, then schedules the rebind through the
        // base class.
        notifyPropertyChanged(BR.onViewClicker);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits inside the lock lets a concurrent setter raise a new
            // bit for a later pass instead of having it cleared by this one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onViewClicker = mOnViewClicker;

        // If a setter leaves the bits at 0x1, then 0x1 & 0x3 = 0x1 and all four views get the
        // listener. With bits 0, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvMailshare.setOnClickListener(onViewClicker);
            this.tvOk.setOnClickListener(onViewClicker);
            this.tvPdfshare.setOnClickListener(onViewClicker);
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
