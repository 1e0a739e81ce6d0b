/*
 * Concrete binding for the signature-editing layout: it resolves every view into a numbered slot,
 * then keeps a bitmask of pending changes so the shared click listener reaches the close and
 * confirm views on the next binding pass. setOnViewClick or invalidateAll sets a bit and requests
 * a rebind. executeBindings later swaps the mask to zero under the object lock and, if either bit
 * was set, applies the current listener to both views.
 */
package com.obrora.easyscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrora.easyscanner.R;

public class ActivityImgitemAddSignatureBindingImpl extends ActivityImgitemAddSignatureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 9 of the bindings array; slots 0 to 2 (root, close button,
        // confirm button) are absent here and mapBindings fills them from those views' binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iev_edit, 3);
        sViewsWithIds.put(R.id.ll_signature, 4);
        sViewsWithIds.put(R.id.tv_addsignature, 5);
        sViewsWithIds.put(R.id.rv_signature, 6);
        sViewsWithIds.put(R.id.ll_signsetting, 7);
        sViewsWithIds.put(R.id.clv_color, 8);
        sViewsWithIds.put(R.id.rl_main, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityImgitemAddSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 10 covers indices 0 to 9 used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityImgitemAddSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obrora.escore.widget.imgedit.ColorHorListView) bindings[8]
            , (com.obrora.escore.widget.imgedit.ImgEditorView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Resets the tags of the three tag-mapped views to null once their slots are filled.
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOk.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with flag 1 alone, so the first pass applies the
        // listener, still null here, to both views.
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

    /**
     * Returns false for any id other than 8, telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the generated id of the onViewClick variable
        if (8 == variableId) {
            setOnViewClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnViewClick(@Nullable View.OnClickListener OnViewClick) {
        this.mOnViewClick = OnViewClick;
        synchronized(this) {
            // OR keeps any other pending bit; e.g. a mask of 0x2 left by construction becomes 0x3.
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
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onViewClick = mOnViewClick;


        // Mask 0x3 covers both flags, 0x1 from setOnViewClick and 0x2 from invalidateAll; either
        // one reapplies the listener, and a null listener removes the views' click handlers.
        if ((dirtyFlags & 0x3L) != 0) {

                    this.ivClose.setOnClickListener(onViewClick);
                    this.tvOk.setOnClickListener(onViewClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewClick
        flag 1 (0x2L): null
    flag mapping end*/
}
