/*
 * Applies a single click listener to three views of the text recognition main screen through data
 * binding. Construction maps five view slots, passes them up, clears their tags and invalidates
 * everything. setOnViewClicker, or setVariable with id 9, then marks the listener dirty and
 * requests a rebind. executeBindings applies whatever listener is current once the flags show a
 * change.
 */
package com.obrora.easyscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrora.easyscanner.R;

public class ActivityTextRegMainBindingImpl extends ActivityTextRegMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only iv_back has an entry here, at slot 4; slots 0 to 3 are the root and the three text
        // views read in the constructor below.
        sViewsWithIds.put(R.id.iv_back, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTextRegMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 through 4, the highest being iv_back's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTextRegMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.obrora.commonbase.widget.RoundCornerTextView) bindings[1]
            , (com.obrora.commonbase.widget.RoundCornerTextView) bindings[2]
            , (com.obrora.commonbase.widget.RoundCornerTextView) bindings[3]
            );
        // Slot 0 is the LinearLayout root, kept privately because no base class field holds it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFromablum.setTag(null);
        this.tvFromcamera.setTag(null);
        this.tvOpenwifipc.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass runs even when no listener has been set.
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
        // Id 9 is the listener property; any other id returns false and changes nothing.
        if (9 == variableId) {
            setOnViewClicker((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnViewClicker(@Nullable View.OnClickListener OnViewClicker) {
        this.mOnViewClicker = OnViewClicker;
        synchronized(this) {
            // ORing in 0x1 keeps any pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setter that runs during this pass leaves
            // a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onViewClicker = mOnViewClicker;

        // Either bit triggers the update; for example, 0x1 after a setter gives 0x1 & 0x3 = 0x1,
        // which is non-zero. ivBack is not in this list, so it gets no listener here.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvFromablum.setOnClickListener(onViewClicker);
            this.tvFromcamera.setOnClickListener(onViewClicker);
            this.tvOpenwifipc.setOnClickListener(onViewClicker);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewClicker
        flag 1 (0x2L): null
    flag mapping end*/
}
