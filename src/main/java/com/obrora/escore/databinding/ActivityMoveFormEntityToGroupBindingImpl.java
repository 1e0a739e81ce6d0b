/*
 * Concrete data binding for the move-form-entity layout. It locates every view once through
 * mapBindings, then keeps the listener and a bitmask of dirty flags. setOnViewClicker and
 * invalidateAll set bits and request a rebind. executeBindings later snapshots and clears the mask
 * under the lock and, if either bit was set, applies the listener to tvCancel, tvMove and
 * tvNewfolder. No observable fields are tracked, so onFieldChange never causes a rebind.
 */
package com.obrora.escore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.BR;
import com.obrora.escore.R;

public class ActivityMoveFormEntityToGroupBindingImpl extends ActivityMoveFormEntityToGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 14-slot bindings array. Slots 0 to 3 hold the root
        // and the three views that get listeners; they are absent from this map, so mapBindings
        // finds them by their layout binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_groupname, 6);
        sViewsWithIds.put(R.id.rl_search, 7);
        sViewsWithIds.put(R.id.tv_searchcancel, 8);
        sViewsWithIds.put(R.id.et_search, 9);
        sViewsWithIds.put(R.id.tv_clear, 10);
        sViewsWithIds.put(R.id.ll_group, 11);
        sViewsWithIds.put(R.id.rv_grouphier, 12);
        sViewsWithIds.put(R.id.rv_mainlist, 13);
    }
    /**
     * Root LinearLayout from slot 0, kept so that its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMoveFormEntityToGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills an Object array of 14 slots,
        // indexed by the numbers in the static map and by the tag indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMoveFormEntityToGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count and casts each slot to the matching parameter in
        // order, for example slot 9 to etSearch and slot 1 to tvNewfolder. Swapping two indices
        // would wire the wrong view, or throw ClassCastException when the types differ.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags now that mapBindings has used them to locate these views.
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvMove.setTag(null);
        this.tvNewfolder.setTag(null);
        // setRootTag stores this binding on the root, so a later bind on the same view can find
        // it.
        setRootTag(root);
        // Marks everything dirty, so the listener is applied on the first bind pass even while it
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) means rebind all. It overwrites any pending bits, and that is
                // enough because executeBindings reacts to 0x1 and 0x2 alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.onViewClicker is accepted; any other id returns false and stores nothing. A
        // value that is not an OnClickListener fails the cast with ClassCastException.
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
        // Assigned before the flag is raised, so the bind pass that handles the flag reads this
        // listener.
        this.mOnViewClicker = OnViewClicker;
        synchronized(this) {
            // OR keeps any pending invalidate bit; for example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onViewClicker);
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
            // Snapshot and clear happen together under the lock, so a flag raised while the views
            // are being updated stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onViewClicker = mOnViewClicker;
        // Mask 0x3 covers both flags. After setOnViewClicker the snapshot is 0x1 and after
        // invalidateAll it is 0x2; either one is nonzero, so all three views receive the same
        // listener, or null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvCancel.setOnClickListener(onViewClicker);
            this.tvMove.setOnClickListener(onViewClicker);
            this.tvNewfolder.setOnClickListener(onViewClicker);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewClicker
        flag 1 (0x2L): null
    flag mapping end*/
}
