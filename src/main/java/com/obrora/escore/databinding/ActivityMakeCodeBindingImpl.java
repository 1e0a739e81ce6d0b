/*
 * Concrete binding for activity_make_code that finds the layout's views and applies the
 * onViewClicker listener to the Generate and Reset text views. The constructor runs mapBindings
 * over the tree into an eight-slot array and passes the slots to the parent constructor. It then
 * marks everything dirty and requests a rebind. setOnViewClicker, and setVariable through it, set
 * a dirty bit and request a rebind. executeBindings later reads and clears the bits and reapplies
 * the listener when either bit is set. mDirtyFlags is the shared state and is guarded by
 * synchronizing on this.
 */
package com.obrora.escore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.BR;
import com.obrora.escore.R;

public class ActivityMakeCodeBindingImpl extends ActivityMakeCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so there is nothing to map here.
        sIncludes = null;
        // Maps view ids to slots 3 to 7 of the bindings array. Slots 0, 1 and 2 hold the root,
        // tvReset and tvGenerate, according to the constructor, and are not listed by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.rv_qrcodecls, 5);
        sViewsWithIds.put(R.id.fl_contanier, 6);
        sViewsWithIds.put(R.id.ll_toolbar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMakeCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each index from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMakeCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, which matches onFieldChange always returning false. Slot 2 fills
        // tvGenerate and slot 1 fills tvReset, following the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on the root, tvGenerate and tvReset are cleared after mapping, and setRootTag
        // then records this binding on the root view.
        this.mboundView0.setTag(null);
        this.tvGenerate.setTag(null);
        this.tvReset.setTag(null);
        setRootTag(root);
        // Sets the flags before the first pass, so the current listener is applied even when it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits. Bit 0x2 falls inside the
                // 0x3 mask tested in executeBindings, so it alone triggers applying the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the onViewClicker id is recognized; any other id returns false and changes nothing.
        // Passing an object that is not an OnClickListener throws ClassCastException at the cast.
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
            // Uses the same lock that executeBindings holds while reading and clearing the flags.
            // A change made after that pass has taken its snapshot sets the bit again, so it is
            // applied on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.onViewClicker are told first, then a rebind is requested so
        // executeBindings runs later.
        notifyPropertyChanged(BR.onViewClicker);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so each recorded change is consumed by
            // exactly one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock; whatever listener is stored at this moment is what both views
        // receive.
        android.view.View.OnClickListener onViewClickerJavaLangObjectNull = mOnViewClicker;

        // The mask covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so
        // both views get the listener. A later setOnViewClicker leaves 0x1, which also passes the
        // mask.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvGenerate.setOnClickListener(onViewClickerJavaLangObjectNull);
            this.tvReset.setOnClickListener(onViewClickerJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewClicker
        flag 1 (0x2L): null
    flag mapping end*/
}
