/*
 * Concrete binding for fragment_docimgocr. mapBindings fills a seven-slot array: slots 0–2 come
 * from layout binding tags and slots 3–6 from the id table. Slot 0, the root FrameLayout, is kept
 * privately as mboundView0. A bitmask of dirty flags, set by the setter (0x1) and invalidateAll
 * (0x2), tells executeBindings when to push the listener onto ivClosecheck and tvTextreg.
 */
package com.obrora.escore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.BR;
import com.obrora.escore.R;

public class FragmentDocimgocrBindingImpl extends FragmentDocimgocrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with only an id get slots 3 to 6 in the bindings array.
        sViewsWithIds.put(R.id.et_regcontent, 3);
        sViewsWithIds.put(R.id.fl_checktext, 4);
        sViewsWithIds.put(R.id.fdiv_img, 5);
        sViewsWithIds.put(R.id.rl_noocr, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * All bits start set, so hasPendingBindings is true from construction on.
     */
    private long mDirtyFlags = -1L;

    public FragmentDocimgocrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDocimgocrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.obrora.escore.widget.TextAreaImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Drops the binding tags that mapBindings has already consumed.
        this.ivClosecheck.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTextreg.setTag(null);
        // Links this binding to the root view for later lookup by the library.
        setRootTag(root);
        // Schedules the first pass that applies whatever listener is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough because executeBindings acts on any bit in 0x3.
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
        // Only onViewClicker is recognised; other ids return false.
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
            // The lock pairs with the read-and-clear in executeBindings, so a flag set mid-pass
            // survives to the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onViewClicker);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables tracked, field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and zeroes them in one locked step.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onViewClickerAndroidViewViewOnClickListenerNull = null;
        boolean onViewClickerNull = false;
        android.view.View.OnClickListener onViewClickerAndroidViewViewOnClickListener = null;

        onViewClickerAndroidViewViewOnClickListener = mOnViewClicker;
        onViewClickerNull = (onViewClickerAndroidViewViewOnClickListener) != (null);

        // Runs when the listener changed (0x1) or everything was invalidated (0x2). For example,
        // flags of 0x2 & 0x3 = 2 is non-zero, so the views are updated.
        if ((dirtyFlags & 0x3L) != 0) {

            // Either branch yields the current listener, null included, so clearing the listener
            // also clears it on the views.
            if (onViewClickerNull) {
                onViewClickerAndroidViewViewOnClickListenerNull = onViewClickerAndroidViewViewOnClickListener;
            } else {
                onViewClickerAndroidViewViewOnClickListenerNull = ((android.view.View.OnClickListener)(null));
            }
            // Only these two views receive the listener; the edit text, image view and layouts
            // keep theirs.
            this.ivClosecheck.setOnClickListener(onViewClickerAndroidViewViewOnClickListenerNull);
            this.tvTextreg.setOnClickListener(onViewClickerAndroidViewViewOnClickListenerNull);
        }
    }
}
