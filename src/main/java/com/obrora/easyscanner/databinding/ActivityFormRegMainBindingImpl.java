/*
 * Concrete binding for activity_form_reg_main. mapBindings fills five view slots, and the
 * constructor hands them to the base class, clears the tag-located views' tags and marks the
 * binding dirty. Setting the click listener raises dirty flag 0, while invalidateAll sets flag 1.
 * On the next pass, executeBindings copies the listener onto the album, camera and Wi-Fi views
 * whenever either flag is set. The back image gets no listener from this binding.
 */
package com.obrora.easyscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrora.commonbase.widget.RoundCornerTextView;
import com.obrora.easyscanner.R;

public class ActivityFormRegMainBindingImpl extends ActivityFormRegMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the back image is found by id, and it goes to slot 4. The root and the three text
        // views take slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFormRegMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 5, covering indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFormRegMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the back image, and slots 1, 2 and 3 are the album, camera and Wi-Fi text
        // views in that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.obrora.commonbase.widget.RoundCornerTextView) bindings[1]
            , (com.obrora.commonbase.widget.RoundCornerTextView) bindings[2]
            , (com.obrora.commonbase.widget.RoundCornerTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tags that were used to locate these four views. The back image was
        // located by id, so it is not touched.
        this.mboundView0.setTag(null);
        this.tvFromablum.setTag(null);
        this.tvFromcamera.setTag(null);
        this.tvOpenwifipc.setTag(null);
        setRootTag(root);
        // Queues the first pass so the three text views receive the listener's starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with flag 1, so any pending listener bit is discarded.
                // The 0x3 test below still applies the listener.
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
        // The value 9 selects onViewClicker. For any other id, setVariable reports false and
        // nothing changes.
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
            // Bit 0 is raised under the same lock that executeBindings uses to read and clear the
            // mask.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the change before the rebind is requested.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen in one locked step, so a listener set afterwards
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onViewClicker = mOnViewClicker;
        // The listener is applied if bit 0 or bit 1 is set. A mask of 0x1 or 0x2 passes the test,
        // and 0 skips the whole block.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvFromablum.setOnClickListener(onViewClicker);
            this.tvFromcamera.setOnClickListener(onViewClicker);
            this.tvOpenwifipc.setOnClickListener(onViewClicker);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has no observable fields, so it reports no change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewClicker
        flag 1 (0x2L): null
    flag mapping end*/
}
