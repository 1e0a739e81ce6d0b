/*
 * Wires one shared click listener into six views of the OCR result screen through the data binding
 * framework. The public constructor asks mapBindings for fourteen view slots, and the private
 * constructor passes them to the superclass, clears their tags and calls invalidateAll to schedule
 * the first pass. setVariable and setOnViewClicker store the listener, set a dirty bit and request
 * a rebind. executeBindings later takes and clears the dirty bits under the lock and pushes the
 * current listener onto the views.
 */
package com.obrora.easyscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrora.easyscanner.R;

public class ActivityPicOcrResultBindingImpl extends ActivityPicOcrResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; each index must match the slot the private
     * constructor casts, e.g. R.id.fdiv_img goes to slot 13, read there as the TextAreaImageView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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
    private final android.widget.LinearLayout mboundView0;

    public ActivityPicOcrResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPicOcrResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags on the views that were located, so those views carry no tag once binding
        // is set up.
        this.cbCheckmode.setTag(null);
        this.flCheck.setTag(null);
        this.flCopy.setTag(null);
        this.flSave.setTag(null);
        this.flShare.setTag(null);
        this.ivClosecheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first executeBindings assigns a listener even if none
        // was ever given; in that case the listener is null.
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
        // Id 9 is the only variable accepted and goes to setOnViewClicker; any other id changes
        // nothing and returns false.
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
            // Bit 0x1 marks the listener as changed, and ORing it in keeps a pending 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the superclass was given zero local fields and nothing here
        // depends on an observable.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter running during this
            // pass sets a fresh bit and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onViewClicker = mOnViewClicker;

        // Mask 0x3 covers both the listener bit and the invalidate bit; after construction
        // dirtyFlags is 0x2, 0x2 & 0x3 is non-zero, and the listener, possibly null, is assigned
        // to all six views.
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
