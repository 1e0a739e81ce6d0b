/*
 * Wires one click listener to nine views of the image preview layout, including a seek bar and a
 * frame layout. The constructor resolves 17 view slots, passes them to the base class, and calls
 * invalidateAll so the first pass applies whatever listener is current. setOnViewClick, or
 * setVariable with id 8, stores the listener, raises bit 0x1 and requests a rebind.
 * executeBindings then clears the flags under the lock and reapplies the listener when bit 0x1 or
 * 0x2 was set.
 */
package com.obrora.easyscanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrora.easyscanner.R;

public class ActivityImgPreviewBindingImpl extends ActivityImgPreviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 16 are found by resource id. Slots 1 to 9 come from binding tags in the
        // layout, and slot 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.vp_photoview, 10);
        sViewsWithIds.put(R.id.rl_head, 11);
        sViewsWithIds.put(R.id.tv_imginfo, 12);
        sViewsWithIds.put(R.id.ll_footcontainer, 13);
        sViewsWithIds.put(R.id.rl_gotopage, 14);
        sViewsWithIds.put(R.id.tv_goto, 15);
        sViewsWithIds.put(R.id.titv_ocr, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityImgPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is the array size and must cover slot 16, the highest one used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityImgPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the base constructor's parameter order. For example, slot 8 becomes
        // flOcr as a FrameLayout and slot 16 becomes titvOcr as a TopImgTextView. If a layout
        // change moves a view to another slot, this fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.SeekBar) bindings[2]
            , (com.obrora.escore.widget.TopImgTextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.zhihu.matisse.internal.ui.widget.PreviewViewPager) bindings[10]
            );
        // Once each view is held in a field, its mapping tag is cleared.
        this.flOcr.setTag(null);
        this.ivShared.setTag(null);
        this.llFoot.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sbGoto.setTag(null);
        this.tvAddsignature.setTag(null);
        this.tvDelete.setTag(null);
        this.tvDewatermark.setTag(null);
        this.tvImgedit.setTag(null);
        this.tvPagenums.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The previous value, including the all-ones start, is overwritten with the flag-1
                // bit, which on its own is enough to make executeBindings apply the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from any invalidate or set call until executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted. Other ids return false so the caller knows the variable does not
        // belong to this layout.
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
        // Observers are notified before the rebind request, so they see the new listener at once,
        // while the views get it only when executeBindings runs.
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
            // Copying and clearing under one lock keeps a concurrent setter from being lost. Its
            // bit lands after the clear and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onViewClick = mOnViewClick;

        // For example, flags 0x1 after a set or 0x2 after invalidateAll both give a nonzero result
        // with 0x3, so all nine views get the listener. A null listener removes their handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.flOcr.setOnClickListener(onViewClick);
            this.ivShared.setOnClickListener(onViewClick);
            this.llFoot.setOnClickListener(onViewClick);
            this.sbGoto.setOnClickListener(onViewClick);
            this.tvAddsignature.setOnClickListener(onViewClick);
            this.tvDelete.setOnClickListener(onViewClick);
            this.tvDewatermark.setOnClickListener(onViewClick);
            this.tvImgedit.setOnClickListener(onViewClick);
            this.tvPagenums.setOnClickListener(onViewClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OnViewClick
        flag 1 (0x2L): null
    flag mapping end*/
}
