/*
 * Applies the one layout variable, onViewClick, to the next-step button of
 * activity_transfer_data_type_select. The constructor maps the view tree into a slot array indexed
 * by the static table, hands the typed views to the base class, then marks everything dirty and
 * requests a rebind. Setters and invalidateAll only set bits in mDirtyFlags under this object's
 * lock. executeBindings, run later by the library, copies and clears those bits and sets the
 * listener on rctvNextstep when either bit is set.
 */
package com.obrora.escore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.BR;
import com.obrora.escore.R;

public class ActivityTransferDataTypeSelectBindingImpl extends ActivityTransferDataTypeSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1, the root and the
        // next-step button, are absent because mapBindings finds them by their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.ll_check, 4);
        sViewsWithIds.put(R.id.cb_doc, 5);
        sViewsWithIds.put(R.id.cb_creds, 6);
        sViewsWithIds.put(R.id.cb_forms, 7);
        sViewsWithIds.put(R.id.cb_idphoto, 8);
        sViewsWithIds.put(R.id.cb_qrcode, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityTransferDataTypeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, covering indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTransferDataTypeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: cbCreds comes from slot 6
        // and cbDoc from slot 5, so reordering entries here would bind the wrong checkbox.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.obrora.escore.widget.RoundCornerTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these two views.
        this.rootLayout.setTag(null);
        this.rctvNextstep.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing can drop a pending 0x1 bit, which does no harm
                // because executeBindings tests 0x3 and re-reads mOnViewClick.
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
        // Any other id returns false so the caller knows the layout has no such variable; a value
        // that is not an OnClickListener fails the cast.
        if (BR.onViewClick == variableId) {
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onViewClick);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // before the next pass are applied together.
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
            // Copying and clearing under the lock means a setter called during this pass sets a
            // fresh bit and gets its own later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onViewClickJavaLangObjectNull = null;
        android.view.View.OnClickListener onViewClick = mOnViewClick;


        // 0x3 combines the setter bit 0x1 and the invalidate bit 0x2; after construction the flags
        // are 0x2, and 0x2 & 0x3 = 2, so the listener is read and applied.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read onViewClick
                    onViewClickJavaLangObjectNull = (android.view.View.OnClickListener)(onViewClick);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener is passed on as is, leaving the button with no click handler.
            this.rctvNextstep.setOnClickListener(onViewClickJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewClick
        flag 1 (0x2L): null
        flag 2 (0x3L): null
    flag mapping end*/
}
