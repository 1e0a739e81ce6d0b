/*
 * Attaches one shared click listener to the OCR-result screen's views through the androidx
 * data-binding cycle. The constructor resolves the layout into a 14-slot view array with
 * mapBindings and calls invalidateAll. setOnViewClicker stores the listener and raises bit 0 of
 * mDirtyFlags, and the rebind it requests runs executeBindings. That method clears the flags and
 * sets the listener on six views.
 */
package com.obrora.escore.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.BR;
import com.obrora.escore.R;

public class ActivityCredOcrResultBindingImpl extends ActivityCredOcrResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 13 are found by these ids; the lower slots come from the binding tags that
        // mapBindings reads in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.ll_resultmode, 10);
        sViewsWithIds.put(R.id.et_regcontent, 11);
        sViewsWithIds.put(R.id.fl_checktext, 12);
        sViewsWithIds.put(R.id.fdiv_img, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCredOcrResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCredOcrResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (com.obrora.escore.widget.TextAreaImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // These views were located by their tags, so each tag is cleared once read; setRootTag
        // then marks the root with this binding.
        this.cbCheckmode.setTag(null);
        this.flCheck.setTag(null);
        this.flCopy.setTag(null);
        this.flSave.setTag(null);
        this.flShare.setTag(null);
        this.ivClosecheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags has already run; invalidateAll narrows it to
        // 0x2, which still passes the 0x3 mask, so the first pass sets the listener even while it
        // is null.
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
        // Only the onViewClicker id is taken; any other id returns false, and a value that is not
        // a View.OnClickListener fails the cast.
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
            // The listener reaches the views only in executeBindings, so the value held when the
            // rebind runs is the one applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onViewClicker);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observed fields, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter called during binding raises a new
        // bit for another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onViewClicker = mOnViewClicker;
        // Either bit rewires all six views together; e.g. setOnViewClicker before the first pass
        // leaves 0x2|0x1 = 0x3, and one pass handles both.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cbCheckmode.setOnClickListener(onViewClicker);
            this.flCheck.setOnClickListener(onViewClicker);
            this.flCopy.setOnClickListener(onViewClicker);
            this.flSave.setOnClickListener(onViewClicker);
            this.flShare.setOnClickListener(onViewClicker);
            this.ivClosecheck.setOnClickListener(onViewClicker);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewClicker
        flag 1 (0x2L): null
    flag mapping end*/
}
