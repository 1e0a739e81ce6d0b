/*
 * Wires one click listener onto five views of the form registration layout: the joint-form
 * checkbox and the OK, save-local, start-joint and start-registration text views. The constructor
 * finds all views once through a slot array. setOnClickListener or setVariable stores the listener
 * and marks a bit in mDirtyFlags under the object's lock. executeBindings later reads and clears
 * those bits and pushes the listener onto the views. A full invalidation and a listener change
 * both lead to the same rewiring.
 */
package com.obrora.escore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.BR;
import com.obrora.escore.R;

public class ActivityFormRegBindingImpl extends ActivityFormRegBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression get fixed slots 6 to 9. Slots 0 to 5 hold
        // the root frame and the five tagged views, so the array size of 10 passed to mapBindings
        // must cover every slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_croptips, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
        sViewsWithIds.put(R.id.ll_joint, 9);
    }

    public ActivityFormRegBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFormRegBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Once each view is matched to its slot, its binding tag is cleared, and the root tag is
        // then set to point back at this binding.
        this.cbJointform.setTag(null);
        this.frRoot.setTag(null);
        this.tvOk.setTag(null);
        this.tvSavelocal.setTag(null);
        this.tvStartjoint.setTag(null);
        this.tvStartreg.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with only the invalidate bit, so the first
        // executeBindings still applies the listener, even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending listener bit is dropped; the 0x3 mask
                // in executeBindings treats both bits alike.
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
            // Any other variable id is left unset and reported as false; a value of the wrong type
            // for this id throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags.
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
            // Copying and zeroing in one locked step means a listener set while the views are
            // being updated marks new bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: right after construction the flags are 0x2, and after a later
        // setOnClickListener they are 0x1. Since 0x2 & 0x3 and 0x1 & 0x3 are both nonzero, all
        // five views receive the current listener either way.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cbJointform.setOnClickListener(onClickListener);
            this.tvOk.setOnClickListener(onClickListener);
            this.tvSavelocal.setOnClickListener(onClickListener);
            this.tvStartjoint.setOnClickListener(onClickListener);
            this.tvStartreg.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
