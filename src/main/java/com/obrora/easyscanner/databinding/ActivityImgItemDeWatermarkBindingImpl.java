/*
 * Attaches one click listener to the three tappable views of a layout whose root is a LinearLayout
 * and which also holds an image editor view and a seek bar. setOnViewClick, or setVariable with id
 * 8, stores the listener and raises bit 0x1, while invalidateAll sets bit 0x2. requestRebind leads
 * to executeBindings, which takes and clears the bits under the object lock and, if either bit was
 * set, gives the undo image and both text views the stored listener.
 */
package com.obrora.easyscanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrora.easyscanner.R;

public class ActivityImgItemDeWatermarkBindingImpl extends ActivityImgItemDeWatermarkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are found by id and put at these slots. Slots 1 to 3
        // come from the layout's binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.iev_edit, 4);
        sViewsWithIds.put(R.id.sb_paintsize, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityImgItemDeWatermarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityImgItemDeWatermarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obrora.escore.widget.imgedit.ImgEditorView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.ivUndo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOk.setTag(null);
        this.tvReset.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. That loses nothing,
                // because 0x2 alone still passes the 0x3 test in executeBindings.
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
        // Any other id returns false and changes nothing. A value under id 8 that is not an
        // OnClickListener throws ClassCastException.
        if (8 == variableId) {
            setOnViewClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnViewClick(@Nullable android.view.View.OnClickListener OnViewClick) {
        this.mOnViewClick = OnViewClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed in one locked step, so a setter call made while views
            // are being updated raises a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onViewClick = mOnViewClick;

        // For example, the flags are 0x2 after the constructor and 0x3 after a setOnViewClick
        // call. Either way the mask matches, and all three views get the same listener, null
        // included, which removes it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivUndo.setOnClickListener(onViewClick);
            this.tvOk.setOnClickListener(onViewClick);
            this.tvReset.setOnClickListener(onViewClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OnViewClick
        flag 1 (0x2L): null
    flag mapping end*/
}
