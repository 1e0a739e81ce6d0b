/*
 * Concrete binding for the OCR layout. The constructor walks the inflated tree once with
 * mapBindings, which puts each view listed in sViewsWithIds at its index in a 17-slot array, then
 * passes the entries to the parent constructor in its parameter order. The layout has no variables
 * or expressions, so the dirty flags only record that a first pass is pending, and executeBindings
 * merely clears them.
 */
package com.obrora.escore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.RoundCornerTextView;
import com.obrora.escore.widget.TextAreaImageView;

public class ActivityDocPicItemOcrBindingImpl extends ActivityDocPicItemOcrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; slot 0 is the root, so
        // indices run from 1 to 16 and the array needs 17 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.fl_recogmode, 4);
        sViewsWithIds.put(R.id.iv_pic, 5);
        sViewsWithIds.put(R.id.tv_startrecog, 6);
        sViewsWithIds.put(R.id.ll_resultmode, 7);
        sViewsWithIds.put(R.id.et_regcontent, 8);
        sViewsWithIds.put(R.id.fl_checktext, 9);
        sViewsWithIds.put(R.id.fdiv_img, 10);
        sViewsWithIds.put(R.id.iv_closecheck, 11);
        sViewsWithIds.put(R.id.fl_copy, 12);
        sViewsWithIds.put(R.id.fl_check, 13);
        sViewsWithIds.put(R.id.cb_checkmode, 14);
        sViewsWithIds.put(R.id.fl_save, 15);
        sViewsWithIds.put(R.id.fl_share, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDocPicItemOcrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 must exceed the highest index in sViewsWithIds, or mapBindings has no slot for
        // that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDocPicItemOcrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match sViewsWithIds: cb_checkmode is put at 14, so bindings[14] feeds the
        // first view parameter, and a mismatch yields a wrong view or a ClassCastException.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[14]
            , (EditText) bindings[8]
            , (TextAreaImageView) bindings[10]
            , (FrameLayout) bindings[13]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[12]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[15]
            , (FrameLayout) bindings[16]
            , (ImageView) bindings[2]
            , (ImageView) bindings[11]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (RoundCornerTextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag on the root container once it has been used to map the views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag here and stands for the whole layout rather than a
                // variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, since mDirtyFlags starts with
            // every bit set and invalidateAll sets bit 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, yet the method reports true for any id without
        // storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is observed, so no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to apply, the pass only resets the flags, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
