/*
 * Concrete binding for the joint-form result screen. Four buttons are found by marker tags at
 * indices 1 to 4. The header, back icon and file name field are found by id at indices 5 to 7,
 * with the root at 0. Setting the click listener marks bit 0 dirty and requests a rebind.
 * executeBindings then gives the same listener to the check, open, save and share buttons. The
 * lock around the flags keeps a setter racing a rebind from losing its dirty bit.
 */
package com.obrora.escore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrora.escore.BR;
import com.obrora.escore.R;

public class ActivityFormJointResultBindingImpl extends ActivityFormJointResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These indices start at 5 because slots 1 to 4 are taken by the tagged buttons.
        sViewsWithIds.put(R.id.ll_header, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.et_filename, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFormJointResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root, four tagged buttons and three id-only views, up to index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFormJointResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.obrora.commonbase.widget.RoundCornerTextView) bindings[4]
            , (com.obrora.commonbase.widget.RoundCornerTextView) bindings[3]
            , (com.obrora.commonbase.widget.RoundCornerTextView) bindings[2]
            , (com.obrora.commonbase.widget.RoundCornerTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCheck.setTag(null);
        this.tvOpen.setTag(null);
        this.tvSave.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 1 as the whole-layout flag, since bit 0 tracks onViewClicker; this
                // replaces the initial all-ones value.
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onViewClicker = mOnViewClicker;
        // Runs when either the listener changed (0x1) or everything was invalidated (0x2). The
        // same listener object goes to all four buttons, so it has to tell them apart by view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvCheck.setOnClickListener(onViewClicker);
            this.tvOpen.setOnClickListener(onViewClicker);
            this.tvSave.setOnClickListener(onViewClicker);
            this.tvShare.setOnClickListener(onViewClicker);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewClicker
    flag mapping end*/
}
