/*
 * Implements the item binding. At construction, mapBindings collects eleven views into an array,
 * and the constructor hands them to the parent class and schedules a first bind. setOnViewClicker
 * and invalidateAll set dirty bits and request a rebind. executeBindings later reads and clears
 * those bits under the lock and, when any are set, installs the current listener on five views.
 */
package com.obrora.escore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.BR;
import com.obrora.escore.R;

public class IdphotoinfoRecycleItemBindingImpl extends IdphotoinfoRecycleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by ID go to array slots 6 to 10. Slots 0 to 5 are filled from the tags the
        // layout places on the root and on the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_pic1, 6);
        sViewsWithIds.put(R.id.tv_doconame, 7);
        sViewsWithIds.put(R.id.tv_savetime, 8);
        sViewsWithIds.put(R.id.tv_doctype, 9);
        sViewsWithIds.put(R.id.tv_readonly, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public IdphotoinfoRecycleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IdphotoinfoRecycleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the FrameLayout root, and tagged slots 1 to 5 are exactly the five views that
        // later receive the listener. Their tags are cleared once they have been matched.
        this.cbCheck.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeletestate.setTag(null);
        this.tvMore.setTag(null);
        this.tvSavetoablum.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing does not lose work, because executeBindings tests
                // the mask 0x3, so either bit triggers the listener update.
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
            // Bit 0x1 marks the listener as changed. The setOnClickListener calls themselves wait
            // for executeBindings, which runs after requestRebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onViewClicker);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever
        // schedules work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a setter running at the same time
        // either lands in this pass or sets a bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onViewClicker = mOnViewClicker;
        // Example: after setOnViewClicker(l), dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so l,
        // or null, is set on all five views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cbCheck.setOnClickListener(onViewClicker);
            this.tvDeletestate.setOnClickListener(onViewClicker);
            this.tvMore.setOnClickListener(onViewClicker);
            this.tvSavetoablum.setOnClickListener(onViewClicker);
            this.tvShare.setOnClickListener(onViewClicker);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewClicker
        flag 1 (0x2L): null
    flag mapping end*/
}
