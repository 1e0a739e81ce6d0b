package com.obrora.escore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.BR;
import com.obrora.escore.R;

/**
 * Finds the views of rvitem_formregitem by their binding_N tags and their ids and sets the
 * onClickListener listener on ivDelete and vwSelect whenever a listener is set or everything is
 * rebound.
 */
public class RvitemFormregitemBindingImpl extends RvitemFormregitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 2 are the views tagged binding_N because a
        // listener is bound to them; the views below are only found by their id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pic, 3);
        sViewsWithIds.put(R.id.rctv_hasreg, 4);
        sViewsWithIds.put(R.id.rctv_needcrop, 5);
        sViewsWithIds.put(R.id.cb_check, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RvitemFormregitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RvitemFormregitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (com.obrora.commonbase.widget.RoundCornerImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.obrora.commonbase.widget.RoundCornerTextView) bindings[4]
            , (com.obrora.commonbase.widget.RoundCornerTextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        // Clearing the tags leaves the views' tags free for the code that uses them.
        this.ivDelete.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vwSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x3: this listener changed, or everything is to be rebound.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivDelete.setOnClickListener(onClickListener);
            this.vwSelect.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
