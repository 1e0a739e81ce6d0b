package com.obrora.escore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.BR;
import com.obrora.escore.R;

/**
 * Finds the views of activity_i_d_photo_batch_process by their binding_N tags and their ids and
 * sets the onClick listener on ivBack, tvSave, cbBgwhite, cbBgblue and cbBgred whenever a
 * listener is set or everything is rebound.
 */
public class ActivityIDPhotoBatchProcessBindingImpl extends ActivityIDPhotoBatchProcessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 5 are the views tagged binding_N because a
        // listener is bound to them; the views below are only found by their id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
        sViewsWithIds.put(R.id.tv_padblue, 8);
        sViewsWithIds.put(R.id.tv_padred, 9);
        sViewsWithIds.put(R.id.tv_padwhite, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIDPhotoBatchProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityIDPhotoBatchProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the tags leaves the views' tags free for the code that uses them.
        this.cbBgblue.setTag(null);
        this.cbBgred.setTag(null);
        this.cbBgwhite.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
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
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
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
        android.view.View.OnClickListener onClick = mOnClick;

        // 0x3: this listener changed, or everything is to be rebound.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cbBgblue.setOnClickListener(onClick);
            this.cbBgred.setOnClickListener(onClick);
            this.cbBgwhite.setOnClickListener(onClick);
            this.ivBack.setOnClickListener(onClick);
            this.tvSave.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
