/*
 * Completes the photo-preview binding by routing every click on its thirteen action views to one
 * listener. The constructor asks mapBindings for a 25-slot array, passes the slots to the parent
 * constructor in its declared field order, clears the binding tags and calls invalidateAll.
 * setOnViewCliker records the change in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears the flags under this object's lock and sets the listener on those views.
 */
package com.obrora.escore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.BR;
import com.obrora.escore.R;

public class ActivityCredPhotosPreviewBindingImpl extends ActivityCredPhotosPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 14 to 24 are resolved by these ids; slots 0 to 13 come from the binding tags that
        // mapBindings reads in the layout. The views listed here get no listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_photoview, 14);
        sViewsWithIds.put(R.id.rl_head, 15);
        sViewsWithIds.put(R.id.ll_headnormal, 16);
        sViewsWithIds.put(R.id.iv_back, 17);
        sViewsWithIds.put(R.id.tv_docname, 18);
        sViewsWithIds.put(R.id.iv_addphoto, 19);
        sViewsWithIds.put(R.id.ll_headselect, 20);
        sViewsWithIds.put(R.id.tv_cancelmultiselect, 21);
        sViewsWithIds.put(R.id.tv_selectok, 22);
        sViewsWithIds.put(R.id.ll_footcontainer, 23);
        sViewsWithIds.put(R.id.titv_ocr, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCredPhotosPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one more than the highest slot index used, 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCredPhotosPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, e.g. slot 10 becomes flOcr and slot 24
        // becomes titvOcr; swapping two slots of the same type still compiles but binds the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.obrora.escore.widget.TopImgTextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (com.zhihu.matisse.internal.ui.widget.PreviewViewPager) bindings[14]
            );
        // Slots 0 to 13, root included, are the tagged views, so each tag is cleared once read;
        // setRootTag then marks the root with this binding.
        this.flOcr.setTag(null);
        this.ivItemstopc.setTag(null);
        this.ivMore.setTag(null);
        this.ivShared.setTag(null);
        this.llFoot.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddsignature.setTag(null);
        this.tvAutocrop.setTag(null);
        this.tvFullpreview.setTag(null);
        this.tvImgannotation.setTag(null);
        this.tvItemsavetoalbum.setTag(null);
        this.tvOcrtext.setTag(null);
        this.tvPagenums.setTag(null);
        this.tvRemarks.setTag(null);
        setRootTag(root);
        // The all-ones initializer has already run; invalidateAll narrows it to 0x2, so the first
        // pass still matches the 0x3 mask and sets the listener, null or not.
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
            // Any set bit means a pass is still owed, so this stays true from construction until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.onViewCliker is accepted; any other id returns false, and a value that is not a
        // listener fails the cast.
        if (BR.onViewCliker == variableId) {
            setOnViewCliker((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnViewCliker(@Nullable android.view.View.OnClickListener OnViewCliker) {
        this.mOnViewCliker = OnViewCliker;
        synchronized(this) {
            // The views change only when executeBindings runs, so the listener held at that moment
            // is the one applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onViewCliker);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (count 0), so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock means a setter that runs mid-pass sets a new bit and gets
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onViewCliker = mOnViewCliker;
        // Either bit rewires all thirteen views together; e.g. calling setOnViewCliker before the
        // first pass leaves 0x3, which one pass handles.
        if ((dirtyFlags & 0x3L) != 0) {
            this.flOcr.setOnClickListener(onViewCliker);
            this.ivItemstopc.setOnClickListener(onViewCliker);
            this.ivMore.setOnClickListener(onViewCliker);
            this.ivShared.setOnClickListener(onViewCliker);
            this.llFoot.setOnClickListener(onViewCliker);
            this.tvAddsignature.setOnClickListener(onViewCliker);
            this.tvAutocrop.setOnClickListener(onViewCliker);
            this.tvFullpreview.setOnClickListener(onViewCliker);
            this.tvImgannotation.setOnClickListener(onViewCliker);
            this.tvItemsavetoalbum.setOnClickListener(onViewCliker);
            this.tvOcrtext.setOnClickListener(onViewCliker);
            this.tvPagenums.setOnClickListener(onViewCliker);
            this.tvRemarks.setOnClickListener(onViewCliker);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewCliker
        flag 1 (0x2L): null
    flag mapping end*/
}
