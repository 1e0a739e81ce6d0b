/*
 * Implements the dialog_idptemplatesetting binding so that tvCancel and tvOk always use the
 * current onClickListener variable. The constructor maps the layout's views into a seven-slot
 * array, passes them to the abstract parent and marks the whole binding dirty. setOnClickListener
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, and if either was set, gives the stored listener to both text views. The setters and
 * the rebind pass change mDirtyFlags inside synchronized(this) blocks.
 */
package com.obrora.escore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obrora.escore.BR;
import com.obrora.escore.R;

public class DialogIdptemplatesettingBindingImpl extends DialogIdptemplatesettingBinding  {

    /**
     * Null, because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the four views that have no binding expression to slots 3 to 6 of the
     * bindings array. Slots 0 to 2 hold the root, tvCancel and tvOk, whose tags get cleared in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_rownums, 3);
        sViewsWithIds.put(R.id.rsb_row, 4);
        sViewsWithIds.put(R.id.tv_colums, 5);
        sViewsWithIds.put(R.id.rsb_colum, 6);
    }
    // views
    @NonNull
    private final com.obrora.escore.widget.RoundCornerLinearLayout mboundView0;

    public DialogIdptemplatesettingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the bindings array size, one slot for each mapped view, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogIdptemplatesettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parent's parameter order. Slots 6 and 4 are the two seek
        // bars, 1 and 2 are tvCancel and tvOk, and 5 and 3 are the count labels. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.jaygoo.widget.RangeSeekBar) bindings[6]
            , (com.jaygoo.widget.RangeSeekBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.obrora.escore.widget.RoundCornerLinearLayout) bindings[0];
        // Clears the tags on the three views held in slots 0 to 2 once they are kept in fields.
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvOk.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit and replaces that value with 0x2. The
        // first executeBindings then still applies the listener, even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the whole binding as stale and is covered by the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from the listener or from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the onClickListener variable is recognised. Any other id returns false and changes
        // nothing.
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
        // The field is stored before the dirty bit, so the pass this setter requests reads the new
        // value.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and triggers its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // The mask 0x3 covers both the listener bit and the invalidate bit. After
        // setOnClickListener the flags are 0x1, and 0x1 & 0x3 = 1, so both views get the listener.
        // With flags 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvCancel.setOnClickListener(onClickListener);
            this.tvOk.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
