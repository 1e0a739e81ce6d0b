/*
 * Provides the concrete binding for the normal scan layout, which has no binding variables. The
 * constructor maps the root and six id'd children into a 7-slot array, hands the six children to
 * the base class, and flags a first pass. After that, executeBindings only clears the dirty flags.
 */
package com.obrora.escore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrora.escore.R;

public class FragmentScanNormalBindingImpl extends FragmentScanNormalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 6 hold the id'd children; slot 0 is the root, read directly in the
        // constructor.
        sViewsWithIds.put(R.id.afdv_view, 1);
        sViewsWithIds.put(R.id.ll_findtips, 2);
        sViewsWithIds.put(R.id.tv_doc, 3);
        sViewsWithIds.put(R.id.tv_texttips, 4);
        sViewsWithIds.put(R.id.lv_view, 5);
        sViewsWithIds.put(R.id.dpev_photo, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentScanNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 covers slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentScanNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (com.obrora.escore.widget.AutoFindDocTipView) bindings[1]
            , (com.obrora.escore.widget.DocPicEditDisplayView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.obrora.escore.widget.LevelView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests a first pass, which just clears the flag set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag is enough because no variables exist to track separately.
                mDirtyFlags = 0x1L;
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
        // Accepts any id and value without storing anything, and always returns true.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false; there are no views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
