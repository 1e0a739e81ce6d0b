package com.obrora.escore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.BR;
import com.obrora.escore.R;

/**
 * Finds the views of activity_idphoto_edit by their binding_N tags and their ids and sets the
 * onViewClick listener on tvShared, tvSavetoablum, tvSave, tvReplacebg, cbBeautyface,
 * cbBgwhite, cbBgblue, cbBgred, tvBgfinetuning, tvFgfinetuning and tvComposition whenever a
 * listener is set or everything is rebound.
 */
public class ActivityIdphotoEditBindingImpl extends ActivityIdphotoEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 11 are the views tagged binding_N because a
        // listener is bound to them; the views below are only found by their id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_compare, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.iv_photoview, 14);
        sViewsWithIds.put(R.id.cl_bgreplace, 15);
        sViewsWithIds.put(R.id.tv_padwhite, 16);
        sViewsWithIds.put(R.id.tv_padblue, 17);
        sViewsWithIds.put(R.id.tv_padred, 18);
        sViewsWithIds.put(R.id.ll_beautyface, 19);
        sViewsWithIds.put(R.id.sb_bflevel, 20);
        sViewsWithIds.put(R.id.sb_wflevel, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIdphotoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityIdphotoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.SeekBar) bindings[20]
            , (android.widget.SeekBar) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing the tags leaves the views' tags free for the code that uses them.
        this.cbBeautyface.setTag(null);
        this.cbBgblue.setTag(null);
        this.cbBgred.setTag(null);
        this.cbBgwhite.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBgfinetuning.setTag(null);
        this.tvComposition.setTag(null);
        this.tvFgfinetuning.setTag(null);
        this.tvReplacebg.setTag(null);
        this.tvSave.setTag(null);
        this.tvSavetoablum.setTag(null);
        this.tvShared.setTag(null);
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
        android.view.View.OnClickListener onViewClick = mOnViewClick;

        // 0x3: this listener changed, or everything is to be rebound.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cbBeautyface.setOnClickListener(onViewClick);
            this.cbBgblue.setOnClickListener(onViewClick);
            this.cbBgred.setOnClickListener(onViewClick);
            this.cbBgwhite.setOnClickListener(onViewClick);
            this.tvBgfinetuning.setOnClickListener(onViewClick);
            this.tvComposition.setOnClickListener(onViewClick);
            this.tvFgfinetuning.setOnClickListener(onViewClick);
            this.tvReplacebg.setOnClickListener(onViewClick);
            this.tvSave.setOnClickListener(onViewClick);
            this.tvSavetoablum.setOnClickListener(onViewClick);
            this.tvShared.setOnClickListener(onViewClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewClick
        flag 1 (0x2L): null
    flag mapping end*/
}
