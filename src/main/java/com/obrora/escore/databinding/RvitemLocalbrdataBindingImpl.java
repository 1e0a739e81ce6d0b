/*
 * Provides the concrete binding for rvitem_localbrdata. It maps the inflated views into five slots
 * and wires the onViewClick listener to the delete and restore text views. The setter and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears the flags under the object's lock, and applies the listener when either bit is set.
 * The time and size views are looked up by id and receive no binding.
 */
package com.obrora.escore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.BR;
import com.obrora.escore.R;

public class RvitemLocalbrdataBindingImpl extends RvitemLocalbrdataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_time and tv_size are found by id in slots 3 and 4. Slots 1 and 2 come from binding
        // tags on the restore and delete views.
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_size, 4);
    }
    @NonNull
    private final com.obrora.escore.widget.RoundCornerLinearLayout mboundView0;

    public RvitemLocalbrdataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root, and slots 1 to 4 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RvitemLocalbrdataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not field order: delete comes from slot 2, restore from slot 1, size from
        // slot 4 and time from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root must be a RoundCornerLinearLayout, or this cast throws.
        this.mboundView0 = (com.obrora.escore.widget.RoundCornerLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the tagged views once they have been mapped.
        this.tvDelete.setTag(null);
        this.tvRestore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces the next executeBindings to apply the listener, even if none has
                // been set.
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
        // Only BR.onViewClick is accepted. Any other id returns false and changes nothing.
        if (BR.onViewClick == variableId) {
            // A value that is not an OnClickListener throws ClassCastException here.
            setOnViewClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnViewClick(@Nullable android.view.View.OnClickListener OnViewClick) {
        this.mOnViewClick = OnViewClick;
        synchronized(this) {
            // Marks the listener as changed without clearing a pending full rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers first, then schedules the views to be refreshed.
        notifyPropertyChanged(BR.onViewClick);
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
            // The flags are copied and reset under the lock, so a setter that runs during this
            // pass sets bits again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onViewClick = mOnViewClick;
        // The mask 0x3 matches either bit. Right after construction the flags are 0x2, so both
        // views get the current listener, which is null until setOnViewClick is called.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvDelete.setOnClickListener(onViewClick);
            this.tvRestore.setOnClickListener(onViewClick);
        }
    }
    // bit 0: onViewClick changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
