package com.obrora.escore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.BR;
import com.obrora.escore.R;

/**
 * Finds the views of activity_multi_take_photo_preview by their binding_N tags and their ids
 * and sets the onViewClicker listener on tvExit, tvOk, tvDelete, tvCrop, tvRotate,
 * tvLeftrotate, tvEnhancefilter, tvGenerate, tvContious and tvRetake whenever a listener is set
 * or everything is rebound.
 */
public class ActivityMultiTakePhotoPreviewBindingImpl extends ActivityMultiTakePhotoPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 10 are the views tagged binding_N because a
        // listener is bound to them; the views below are only found by their id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pagenums, 11);
        sViewsWithIds.put(R.id.vp_photosview, 12);
        sViewsWithIds.put(R.id.cb_autocheck, 13);
        sViewsWithIds.put(R.id.fl_retake, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMultiTakePhotoPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMultiTakePhotoPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.obrora.escore.widget.NoScrollViewPager) bindings[12]
            );
        // Clearing the tags leaves the views' tags free for the code that uses them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContious.setTag(null);
        this.tvCrop.setTag(null);
        this.tvDelete.setTag(null);
        this.tvEnhancefilter.setTag(null);
        this.tvExit.setTag(null);
        this.tvGenerate.setTag(null);
        this.tvLeftrotate.setTag(null);
        this.tvOk.setTag(null);
        this.tvRetake.setTag(null);
        this.tvRotate.setTag(null);
        setRootTag(root);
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
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onViewClicker = mOnViewClicker;

        // 0x3: this listener changed, or everything is to be rebound.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvContious.setOnClickListener(onViewClicker);
            this.tvCrop.setOnClickListener(onViewClicker);
            this.tvDelete.setOnClickListener(onViewClicker);
            this.tvEnhancefilter.setOnClickListener(onViewClicker);
            this.tvExit.setOnClickListener(onViewClicker);
            this.tvGenerate.setOnClickListener(onViewClicker);
            this.tvLeftrotate.setOnClickListener(onViewClicker);
            this.tvOk.setOnClickListener(onViewClicker);
            this.tvRetake.setOnClickListener(onViewClicker);
            this.tvRotate.setOnClickListener(onViewClicker);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewClicker
        flag 1 (0x2L): null
    flag mapping end*/
}
