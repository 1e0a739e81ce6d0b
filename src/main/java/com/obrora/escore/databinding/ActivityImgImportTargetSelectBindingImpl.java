/*
 * Turns the inflated tree into a sixteen-slot array, fills the parent's view fields from it and
 * applies the onViewClicker listener to seven clickable views. Changes are tracked in mDirtyFlags:
 * bit 0x1 when the listener is set and bit 0x2 for a full invalidation. Setters and invalidateAll
 * only mark bits and request a rebind. executeBindings later reads and clears the bits under the
 * instance lock and pushes the listener to the views.
 */
package com.obrora.escore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.BR;
import com.obrora.escore.R;

public class ActivityImgImportTargetSelectBindingImpl extends ActivityImgImportTargetSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the array from mapBindings. Slots 8 to 15 are found by id;
        // slots 0 to 7 are the views whose tags the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 8);
        sViewsWithIds.put(R.id.tv_groupname, 9);
        sViewsWithIds.put(R.id.rl_search, 10);
        sViewsWithIds.put(R.id.et_search, 11);
        sViewsWithIds.put(R.id.tv_clear, 12);
        sViewsWithIds.put(R.id.ll_group, 13);
        sViewsWithIds.put(R.id.rv_grouphier, 14);
        sViewsWithIds.put(R.id.rv_mainlist, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityImgImportTargetSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityImgImportTargetSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow that map: etSearch takes bindings[11] because et_search was put at
        // 11, while ivSearch takes slot 1, outside the map.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvFavorite.setTag(null);
        this.tvMove.setTag(null);
        this.tvNewfolder.setTag(null);
        this.tvPrefolder.setTag(null);
        this.tvSearchcancel.setTag(null);
        // Associates this binding with root, so the data-binding lookup for that view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, which applies the listener, still
        // null at this point, to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. executeBindings tests 0x3,
                // so 0x2 alone still applies the listener.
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
     * Only BR.onViewClicker is accepted and other ids return false. A value that is not an
     * OnClickListener fails with ClassCastException.
     */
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

    /**
     * There is no equality check, so setting the same listener again still sets 0x1 and requests
     * another pass.
     */
    public void setOnViewClicker(@Nullable android.view.View.OnClickListener OnViewClicker) {
        this.mOnViewClicker = OnViewClicker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onViewClicker);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock, so a setter running during this pass
        // sets its bit again and triggers a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onViewClicker = mOnViewClicker;

        // Mask 0x3 covers both bits: flags hold 0x1 after setOnViewClicker and 0x2 after
        // invalidateAll, and either value ANDed with 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // All seven views share one listener, which has to tell them apart by the View it
            // receives.
            this.ivSearch.setOnClickListener(onViewClicker);
            this.tvCancel.setOnClickListener(onViewClicker);
            this.tvFavorite.setOnClickListener(onViewClicker);
            this.tvMove.setOnClickListener(onViewClicker);
            this.tvNewfolder.setOnClickListener(onViewClicker);
            this.tvPrefolder.setOnClickListener(onViewClicker);
            this.tvSearchcancel.setOnClickListener(onViewClicker);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, which matches the local field count of 0 given to the parent
        // constructor.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewClicker
        flag 1 (0x2L): null
    flag mapping end*/
}
