/*
 * Concrete binding for fragment_clouddatabr. The constructor has mapBindings collect eight views
 * into an array, with slots 0–5 taken from binding tags in the layout and slots 6–7 from
 * sViewsWithIds, and passes them to the superclass. mDirtyFlags records pending work:
 * setOnViewClicker sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings runs after
 * requestRebind, clears the flags under the lock, and applies the listener to five views.
 */
package com.obrora.escore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.BR;
import com.obrora.escore.R;

public class FragmentClouddatabrBindingImpl extends FragmentClouddatabrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives the two views that carry only an id fixed slots 6 and 7 in the bindings array.
        sViewsWithIds.put(R.id.ll_cloudbackup, 6);
        sViewsWithIds.put(R.id.tv_backuptime, 7);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentClouddatabrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, one slot per mapped view, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentClouddatabrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.obrora.commonbase.widget.RoundCornerTextView) bindings[2]
            , (com.obrora.commonbase.widget.RoundCornerTextView) bindings[3]
            , (com.obrora.escore.widget.RoundCornerTextView) bindings[4]
            , (com.obrora.escore.widget.RoundCornerTextView) bindings[5]
            , (com.obrora.escore.widget.MySwipeRefreshLayout) bindings[0]
            , (com.obrora.escore.widget.TopImgTextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags the layout put on these views, now that mapBindings has read
        // them.
        this.rctvDelete.setTag(null);
        this.rctvRestore.setTag(null);
        this.rtvBackup.setTag(null);
        this.rtvRestore.setTag(null);
        this.srlRefresh.setTag(null);
        this.titvNoviewtip.setTag(null);
        // Stores this binding on the root so the library can find it from the view later.
        setRootTag(root);
        // Schedules the first executeBindings pass, so a listener set before that pass is applied
        // with it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x2 alone falls inside the 0x3
                // mask that executeBindings checks.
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
        // onViewClicker is the only variable here; any other id returns false to tell the caller
        // the layout does not declare it.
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
            // Flags are read and cleared under the same lock in executeBindings, so a change made
            // during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onViewClicker);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so nothing here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and resets them atomically; later setter calls set
            // fresh bits and request another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onViewClickerAndroidViewViewOnClickListenerNull = null;
        boolean onViewClickerNull = false;
        android.view.View.OnClickListener onViewClickerAndroidViewViewOnClickListener = null;

        onViewClickerAndroidViewViewOnClickListener = mOnViewClicker;
        onViewClickerNull = (onViewClickerAndroidViewViewOnClickListener) != (null);

        // 0x3 covers both bits. After only setOnViewClicker, the flags are 0x1, and 0x1 & 0x3 = 1,
        // so the listener is applied. After invalidateAll, the flags are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both branches leave the same value, so a null listener is applied as null and clears
            // earlier click handling.
            if (onViewClickerNull) {
                onViewClickerAndroidViewViewOnClickListenerNull = onViewClickerAndroidViewViewOnClickListener;
            } else {
                onViewClickerAndroidViewViewOnClickListenerNull = ((android.view.View.OnClickListener)(null));
            }
            // All five views share one listener, which must tell them apart itself, for example by
            // view id. srlRefresh and the id-only views get none.
            this.rctvDelete.setOnClickListener(onViewClickerAndroidViewViewOnClickListenerNull);
            this.rctvRestore.setOnClickListener(onViewClickerAndroidViewViewOnClickListenerNull);
            this.rtvBackup.setOnClickListener(onViewClickerAndroidViewViewOnClickListenerNull);
            this.rtvRestore.setOnClickListener(onViewClickerAndroidViewViewOnClickListenerNull);
            this.titvNoviewtip.setOnClickListener(onViewClickerAndroidViewViewOnClickListenerNull);
        }
    }
}
