/*
 * Binds a single click listener to five rounded text views in the form registration result layout,
 * using Android data binding. The constructor maps the inflated view tree into an array, hands the
 * named views to the base class and schedules a first pass. The listener setters and invalidateAll
 * mark bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * and applies the listener.
 */
package com.obrora.escore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.BR;
import com.obrora.escore.R;

public class ActivityFormRegResultBindingImpl extends ActivityFormRegResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids are views without binding expressions, placed in slots 6 to 10; slots 0 to 5
        // hold the root and the five click targets, which are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.et_filename, 8);
        sViewsWithIds.put(R.id.tv_formnumtips, 9);
        sViewsWithIds.put(R.id.iv_oripic, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityFormRegResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 11 slots, which must
        // cover the highest index used, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFormRegResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, and the casts follow the base constructor's
        // parameter order, so slot indices and parameter positions must stay in step.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.obrora.commonbase.widget.RoundCornerTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.obrora.commonbase.widget.RoundCornerTextView) bindings[3]
            , (com.obrora.commonbase.widget.RoundCornerTextView) bindings[2]
            , (com.obrora.commonbase.widget.RoundCornerTextView) bindings[1]
            , (com.obrora.commonbase.widget.RoundCornerTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings relied on, setRootTag marks the root
        // so the binding can be found from it, and invalidateAll queues the first pass.
        this.mboundView0.setTag(null);
        this.tvCheck.setTag(null);
        this.tvOpen.setTag(null);
        this.tvSave.setTag(null);
        this.tvShare.setTag(null);
        this.tvViewpic.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the initial all-ones value is replaced by bit 1
                // alone, which is the full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only onViewClicker is recognised; any other id returns false, and a value that is not a
        // listener fails at the cast.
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
            // Bit 0 records the listener change; only the flags are guarded by the lock.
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
        // The flags are copied and zeroed together under the lock, so a setter call made during
        // this pass sets a bit again and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onViewClickerJavaLangObjectNullViewViewOnClickListener = mOnViewClicker;

        // Either bit triggers the update: after construction the flags are 0x2, and 0x2 & 0x3
        // gives 0x2, so the current listener, even null, goes to all five views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvCheck.setOnClickListener(onViewClickerJavaLangObjectNullViewViewOnClickListener);
            this.tvOpen.setOnClickListener(onViewClickerJavaLangObjectNullViewViewOnClickListener);
            this.tvSave.setOnClickListener(onViewClickerJavaLangObjectNullViewViewOnClickListener);
            this.tvShare.setOnClickListener(onViewClickerJavaLangObjectNullViewViewOnClickListener);
            this.tvViewpic.setOnClickListener(onViewClickerJavaLangObjectNullViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewClicker
        flag 1 (0x2L): null
    flag mapping end*/
}
