/*
 * Applies one click listener to the export icon and two size text views in an image grid
 * generation screen, using Android data binding. The constructor maps the inflated tree into
 * slots, passes the views to the base class and queues a first pass. setOnViewClicker and
 * invalidateAll set bits in mDirtyFlags, and executeBindings consumes them to apply the listener.
 */
package com.obrora.escore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.BR;
import com.obrora.escore.R;

public class ActivityGongGeImgGenBindingImpl extends ActivityGongGeImgGenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 6 hold views without expressions; slots 0 to 3 are the root and the three
        // click targets, located by binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.ggiv_view, 5);
        sViewsWithIds.put(R.id.rv_imglist, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGongGeImgGenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 7 slots covers indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGongGeImgGenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the base constructor's parameter order, and 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (com.obrora.escore.widget.GongGeImgView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags are cleared once mapping is done, and invalidateAll then sets the
        // full-refresh bit for the first pass.
        this.ivExport.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGonggesize.setTag(null);
        this.tvSize.setTag(null);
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than onViewClicker leaves state untouched and returns false.
        if (BR.onViewClicker == variableId) {
            setOnViewClicker((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnViewClicker(@Nullable View.OnClickListener OnViewClicker) {
        this.mOnViewClicker = OnViewClicker;
        synchronized(this) {
            // Setting bit 0 after the field write means the next pass sees the new listener.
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
            // The flags are read and reset atomically, so changes made during the pass schedule a
            // fresh one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onViewClickerJavaLangObjectNullViewViewOnClickListener = mOnViewClicker;

        // A listener set after construction gives flags 0x1, and 0x1 & 0x3 is nonzero, so all
        // three views receive it.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivExport.setOnClickListener(onViewClickerJavaLangObjectNullViewViewOnClickListener);
            this.tvGonggesize.setOnClickListener(onViewClickerJavaLangObjectNullViewViewOnClickListener);
            this.tvSize.setOnClickListener(onViewClickerJavaLangObjectNullViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewClicker
        flag 1 (0x2L): null
    flag mapping end*/
}
