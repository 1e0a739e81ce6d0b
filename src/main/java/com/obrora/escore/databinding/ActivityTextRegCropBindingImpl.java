/*
 * Implements the crop screen's binding. It resolves the layout's five views into a slot array and
 * keeps the start view's click listener in sync through a dirty-flag bitmask. Setting the listener
 * or calling invalidateAll sets a bit and requests a rebind. executeBindings later reads and
 * clears the bits and reapplies the listener when either bit is set. mDirtyFlags is the state the
 * setters and executeBindings share, and each method that touches it does so inside
 * synchronized(this).
 */
package com.obrora.escore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.BR;
import com.obrora.escore.R;

public class ActivityTextRegCropBindingImpl extends ActivityTextRegCropBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices in the bindings array: ll_header to 2, iv_back to 3 and
     * bpcv_view to 4. Slot 0, the root, and slot 1, tvStartreg, have no entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.bpcv_view, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTextRegCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for five slots, indices 0 to 4, which covers the highest index used in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTextRegCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obrora.escore.widget.BigPicCropAdjustView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.obrora.commonbase.widget.RoundCornerTextView) bindings[1]
            );
        // The root is kept here because the base class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags of the two slots that have no id-map entry, once mapping has finished.
        this.mboundView0.setTag(null);
        this.tvStartreg.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings applies the listener, even
        // while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 on its own still
                // passes the 0x3 mask in executeBindings, so the listener is reapplied anyway.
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
        // Returns true only for the onViewClicker id, and any other id is reported as not set; a
        // value for this id that is not an OnClickListener fails the cast.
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
            // Example: from a clean state this leaves 0x1, and 0x1 & 0x3 is nonzero, so the next
            // executeBindings calls setOnClickListener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onViewClicker);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it in one locked step, so a setter that runs afterwards sets
        // a fresh bit for the next pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released, so the listener may be newer than the flag snapshot; a
        // null listener clears the one previously set.
        android.view.View.OnClickListener onViewClicker = mOnViewClicker;
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvStartreg.setOnClickListener(onViewClicker);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewClicker
        flag 1 (0x2L): null
    flag mapping end*/
}
