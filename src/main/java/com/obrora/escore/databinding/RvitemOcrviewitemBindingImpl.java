/*
 * Provides the concrete binding for rvitem_ocrviewitem. It maps the inflated tree into nine slots
 * and hands eight of them to the superclass as typed views. Setting onViewClicker or calling
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the flags under the lock, and attaches the listener to the check box, delete-state,
 * OCR-content and photo-number views. The image, drag-select, search-select and frame views are
 * found by id and never receive the listener.
 */
package com.obrora.escore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.BR;
import com.obrora.escore.R;

public class RvitemOcrviewitemBindingImpl extends RvitemOcrviewitemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 8 are filled by id lookup. Slots 1 to 4 come from binding tags in the layout.
        sViewsWithIds.put(R.id.iv_picitem, 5);
        sViewsWithIds.put(R.id.tv_dragselect, 6);
        sViewsWithIds.put(R.id.tv_searchselect, 7);
        sViewsWithIds.put(R.id.fl_findselected, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RvitemOcrviewitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 is the LinearLayout root, and slots 1 to 8 are child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RvitemOcrviewitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field mapping: 3 is cbCheck, 8 is flFindselected, 5 is ivPicitem, 2 is
        // tvDeletestate, 6 is tvDragselect, 1 is tvOcrcontent, 4 is tvPhotonum and 7 is
        // tvSearchselect. The casts throw if the layout's view types differ.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (com.obrora.escore.widget.RoundCornerFrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.obrora.escore.widget.RoundCornerTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags on the four tagged views and the root after mapping.
        this.cbCheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeletestate.setTag(null);
        this.tvOcrcontent.setTag(null);
        this.tvPhotonum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 makes the next pass apply the listener, even when none has been set.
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
        // Only BR.onViewClicker is recognised. Any other id returns false and has no effect.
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
            // OR-ing keeps any pending full-rebind bit alongside the change bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers before the view update is scheduled.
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
            // The flags are read and cleared together under the lock, so a setter running
            // concurrently marks a fresh pass instead of being dropped.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onViewClicker = mOnViewClicker;
        // Either bit passes the 0x3 mask. After construction the flags are 0x2, so the four views
        // receive the current listener, null until one is set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cbCheck.setOnClickListener(onViewClicker);
            this.tvDeletestate.setOnClickListener(onViewClicker);
            this.tvOcrcontent.setOnClickListener(onViewClicker);
            this.tvPhotonum.setOnClickListener(onViewClicker);
        }
    }
    // bit 0: onViewClicker changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
