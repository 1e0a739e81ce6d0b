/*
 * Concrete binding for the dialog_articlecontentmore layout: it finds the root and the share view
 * by their binding tags and applies the stored click listener to the share view. Setting the
 * listener records dirty bit 0x1 and requests a rebind. invalidateAll records bit 0x2 instead, and
 * executeBindings acts when either bit is set.
 */
package com.obrora.escore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.BR;
import com.obrora.escore.widget.RoundCornerLinearLayout;

public class DialogArticlecontentmoreBindingImpl extends DialogArticlecontentmoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is found by plain id, so both views are located through binding tags.
        sViewsWithIds = null;
    }

    private final RoundCornerLinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public DialogArticlecontentmoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 holds the root and slot 1 holds the share view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogArticlecontentmoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        // After mapping, the binding tags on both views are cleared so they do not stay as view
        // tags.
        this.rootLayout = (RoundCornerLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1 bit. Bit 0x2 alone is enough for executeBindings to
            // reapply the listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other variable id. A value that is not an OnClickListener throws
        // ClassCastException.
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Uses OR so that a pending full invalidation is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter call made during binding sets new bits
            // afterwards, and the next pass applies them.
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListenerJavaLangObjectNull = mOnClickListener;
        // Example: the initial flags of -1 pass the 0x3 mask, so the first pass sets the listener,
        // even when it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvShare.setOnClickListener(onClickListenerJavaLangObjectNull);
        }
    }
}
