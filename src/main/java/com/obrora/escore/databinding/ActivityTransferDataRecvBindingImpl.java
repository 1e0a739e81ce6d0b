/*
 * Resolves the transfer-receive layout's views and applies the click listener to them.
 * Construction calls mapBindings to collect eight views into an array, hands them to the
 * superclass fields, clears their binding tags and calls invalidateAll. mDirtyFlags records what
 * needs reapplying: setOnViewClick sets bit 0 and invalidateAll sets bit 1. requestRebind
 * schedules executeBindings, which clears the flags under the lock and, when either bit was set,
 * attaches the current listener to the three RoundCornerTextView views.
 */
package com.obrora.escore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.BR;
import com.obrora.escore.R;

public class ActivityTransferDataRecvBindingImpl extends ActivityTransferDataRecvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps the ids of views found by id to their slots in the bindings array; slots 1 to 3 are
        // absent because those views are located through layout tags instead, and slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.ll_starttransfer, 6);
        sViewsWithIds.put(R.id.ll_restarttransfer, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTransferDataRecvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: the root plus seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTransferDataRecvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.obrora.escore.widget.RoundCornerTextView) bindings[3]
            , (com.obrora.escore.widget.RoundCornerTextView) bindings[2]
            , (com.obrora.escore.widget.RoundCornerTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvRescancode.setTag(null);
        this.tvRestarttransfer.setTag(null);
        this.tvStarttransfer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the listener, even while still null, is applied on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full refresh; executeBindings tests it together with bit 0
                // through the mask 0x3.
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
        if (BR.onViewClick == variableId) {
            setOnViewClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnViewClick(@Nullable View.OnClickListener OnViewClick) {
        this.mOnViewClick = OnViewClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onViewClick);
        // Example: with flags at 0, this sets 0x1; at the next pass 0x1 & 0x3 is nonzero, so all
        // three views receive the new listener.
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
        android.view.View.OnClickListener onViewClick = mOnViewClick;
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvRescancode.setOnClickListener(onViewClick);
            this.tvRestarttransfer.setOnClickListener(onViewClick);
            this.tvStarttransfer.setOnClickListener(onViewClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewClick
        flag 1 (0x2L): null
    flag mapping end*/
}
