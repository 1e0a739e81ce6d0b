/*
 * Applies one click listener to the backup, restore and tip views of fragment_localdatabr. The
 * constructor maps the view tree into five slots and passes the typed views to the superclass. It
 * clears their tags and calls invalidateAll so that the first bind pass always runs. A long of
 * dirty bits records pending work: setOnViewClicker sets 0x1, and invalidateAll sets 0x2.
 * executeBindings takes and clears those bits under the object lock, then reapplies the listener
 * when either bit is set. setVariable routes the generic BR-keyed path to the typed setter.
 */
package com.obrora.escore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrora.escore.BR;
import com.obrora.escore.R;

public class FragmentLocaldatabrBindingImpl extends FragmentLocaldatabrBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rv_list is looked up by id, into slot 4; mapBindings fills slots 0–3 with the root
        // and the three views that receive the listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLocaldatabrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the slot count, covering indexes 0 through 4 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLocaldatabrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.obrora.escore.widget.RoundCornerTextView) bindings[2]
            , (com.obrora.escore.widget.RoundCornerTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.obrora.escore.widget.TopImgTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves the tags free for
        // other code.
        this.mboundView0.setTag(null);
        this.rtvBackup.setTag(null);
        this.rtvRestore.setTag(null);
        this.titvNoviewtip.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies the current listener,
        // even when it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with just the
                // invalidate bit.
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
            // ORing under the lock lets sets that arrive before the next pass accumulate instead
            // of overwriting each other.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is scheduled; the views themselves change only
        // in executeBindings.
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
            // The flags are read and reset together under the lock, so a setter that runs after
            // this point marks work for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onViewClicker = mOnViewClicker;
        // The mask 0x3 covers both bits; after setOnViewClicker the flags are 0x1, and 0x1 & 0x3
        // is nonzero, so the listener is reapplied.
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener goes on all three views, and a null listener removes their click
            // handling.
            this.rtvBackup.setOnClickListener(onViewClicker);
            this.rtvRestore.setOnClickListener(onViewClicker);
            this.titvNoviewtip.setOnClickListener(onViewClicker);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewClicker
        flag 1 (0x2L): null
    flag mapping end*/
}
