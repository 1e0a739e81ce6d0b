/*
 * Builds the qrcode binding from an inflated tree and keeps one click listener attached to
 * cbAllselect and four text views. The constructor maps the tree into 11 slots, passes them to the
 * base class by position, clears the mapped tags and requests a first rebind. The setter and
 * invalidateAll set bits in mDirtyFlags under the object's lock. executeBindings takes and clears
 * those bits together and reapplies the listener when either known bit is set.
 */
package com.obrora.escore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.BR;
import com.obrora.escore.R;

public class FragmentMainQrcodeBindingImpl extends FragmentMainQrcodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 10 are reached by id. Slots 0 to 5 (the root and the five listener targets)
        // are found by mapBindings without an entry here, and their tags are cleared below.
        sViewsWithIds.put(R.id.rv_qrcodecls, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
        sViewsWithIds.put(R.id.rl_noview, 8);
        sViewsWithIds.put(R.id.tv_addimgtip, 9);
        sViewsWithIds.put(R.id.ll_toolbar, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMainQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMainQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.cbAllselect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFromablum.setTag(null);
        this.tvMakecode.setTag(null);
        this.tvMultidelete.setTag(null);
        this.tvShared.setTag(null);
        setRootTag(root);
        // Flag 0x2 from invalidateAll makes the first executeBindings pass attach the listener,
        // which is null if none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending bit 0 is lost, but bit 1 triggers the
                // same listener assignment.
                mDirtyFlags = 2L;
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
        // Returns false for any other variable id and leaves state alone. A non-null value that is
        // not a listener throws ClassCastException at the cast.
        if (BR.onViewClicker == variableId) {
            setOnViewClicker((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnViewClicker(@Nullable android.view.View.OnClickListener OnViewClicker) {
        this.mOnViewClicker = OnViewClicker;
        synchronized(this) {
            // Bit 0 records the change. Observers are notified and a rebind is scheduled, so the
            // views receive the listener on the next executeBindings, not here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onViewClicker);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is bound and field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onViewClicker = mOnViewClicker;
        // Example: after setOnViewClicker alone, 0x1 & 0x3 = 0x1, so all five views receive the
        // current listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cbAllselect.setOnClickListener(onViewClicker);
            this.tvFromablum.setOnClickListener(onViewClicker);
            this.tvMakecode.setOnClickListener(onViewClicker);
            this.tvMultidelete.setOnClickListener(onViewClicker);
            this.tvShared.setOnClickListener(onViewClicker);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewClicker
        flag 1 (0x2L): null
    flag mapping end*/
}
