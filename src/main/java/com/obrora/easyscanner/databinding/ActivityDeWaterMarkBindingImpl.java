/*
 * Concrete binding for activity_de_water_mark. The constructor calls mapBindings to collect the
 * layout's views into a nine-slot array and passes each slot to the base class. It then clears the
 * views' binding tags and marks everything dirty. A two-bit dirty mask records whether the click
 * listener changed or a full rebind is pending. executeBindings reads and clears that mask under a
 * lock, then sets the current listener on the undo, edit, share, reset and save views. The root
 * LinearLayout is kept separately in mboundView0.
 */
package com.obrora.easyscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrora.easyscanner.R;
import com.obrora.escore.widget.imgedit.ImgEditorView;

public class ActivityDeWaterMarkBindingImpl extends ActivityDeWaterMarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots: back is 6, the editor is
        // 7 and the seek bar is 8. Slots 0 to 5 go to the root and the views that carry
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.iev_edit, 7);
        sViewsWithIds.put(R.id.sb_paintsize, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDeWaterMarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 9 is the size of the slot array, slots 0 through 8. Every index used below
        // must fall inside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDeWaterMarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from constructor order. For example, slot 7 becomes ievEdit, slot 1
        // becomes tvImgshare and slot 5 becomes tvReset.
        super(bindingComponent, root, 0
            , (com.obrora.escore.widget.imgedit.ImgEditorView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the binding tags on the views that were located by tag. Back, the editor and the
        // seek bar were found by id, so their tags are left alone.
        this.ivUndo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvImgedit.setTag(null);
        this.tvImgshare.setTag(null);
        this.tvReset.setTag(null);
        this.tvSaveimg.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the listener, even a null one, is applied to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with flag 1 alone. Because executeBindings tests both bits,
                // this still forces the listeners to be set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The value 9 is the id for onViewClicker, the same id this class passes to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (9 == variableId) {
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
            // Sets flag 0 under the lock, so a binding pass that is running clears either the old
            // mask or the new one, never half of each.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers first, then schedules a rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and reset together. A setter that runs during the pass sets its
            // bit again, which leads to a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onViewClicker = mOnViewClicker;
        // Checks for either the listener flag or the invalidate flag. For example, after
        // invalidateAll the mask is 0x2, and 0x2 & 0x3 is 2, so all five views get the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivUndo.setOnClickListener(onViewClicker);
            this.tvImgedit.setOnClickListener(onViewClicker);
            this.tvImgshare.setOnClickListener(onViewClicker);
            this.tvReset.setOnClickListener(onViewClicker);
            this.tvSaveimg.setOnClickListener(onViewClicker);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields, so no field change ever triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewClicker
        flag 1 (0x2L): null
    flag mapping end*/
}
