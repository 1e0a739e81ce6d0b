/*
 * Binds one list-item layout: it finds sixteen views, passes them to the generated base binding,
 * and puts a single click listener on four of them. The setter or setVariable stores the listener,
 * sets a dirty bit and requests a rebind. Later, executeBindings reads and clears the bits under
 * the object lock and applies the listener only when a relevant bit is set. The dirty-flag field
 * is the one piece of state shared by the setter, invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.obrora.escore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.BR;
import com.obrora.escore.R;
import com.obrora.escore.widget.RoundCornerFrameLayout;

public class CredinfoRecycleItemBindingImpl extends CredinfoRecycleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by resource id fill array slots 5 to 15. Slots 0 to 4 are not listed here,
        // so mapBindings finds them through the binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_doconame, 5);
        sViewsWithIds.put(R.id.tv_savetime, 6);
        sViewsWithIds.put(R.id.tv_docpicnum, 7);
        sViewsWithIds.put(R.id.tv_doctype, 8);
        sViewsWithIds.put(R.id.iv_favorite, 9);
        sViewsWithIds.put(R.id.tv_pic1, 10);
        sViewsWithIds.put(R.id.tv_pic2, 11);
        sViewsWithIds.put(R.id.tv_pic3, 12);
        sViewsWithIds.put(R.id.tv_pic4, 13);
        sViewsWithIds.put(R.id.tv_contentsearch, 14);
        sViewsWithIds.put(R.id.tv_readonly, 15);
    }

    private final RoundCornerFrameLayout rootFrame;
    /**
     * Bit 0x1 marks a changed click listener and bit 0x2 marks a full invalidation. Starting at -1
     * sets every bit, so hasPendingBindings reports true before the first bind.
     */
    private long mDirtyFlags = -1L;

    public CredinfoRecycleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count 16 must cover the highest slot in use, which is 15 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private CredinfoRecycleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[6]
        );
        this.cbCheck.setTag(null);
        this.ivPdfpreview.setTag(null);
        this.rootFrame = (RoundCornerFrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.tvDeletestate.setTag(null);
        this.tvMore.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply the current listener even if setOnViewClicker is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced; 0x2 on its own still
            // passes the 0x3 mask in executeBindings.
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
        // Any other id changes nothing and returns false. A value of the wrong type fails the cast
        // with ClassCastException.
        if (BR.onViewClicker == variableId) {
            setOnViewClicker((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnViewClicker(@Nullable android.view.View.OnClickListener OnViewClicker) {
        this.mOnViewClicker = OnViewClicker;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onViewClicker);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was built with zero local fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under the lock means a setter call during binding sets fresh
            // bits after the reset, and the next pass applies them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onViewClickerJavaLangObjectNull = mOnViewClicker;
        // Example: after only setOnViewClicker the flags are 0x1, and 0x1 & 0x3 is nonzero, so all
        // four views receive the listener. A null listener is applied the same way.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cbCheck.setOnClickListener(onViewClickerJavaLangObjectNull);
            this.ivPdfpreview.setOnClickListener(onViewClickerJavaLangObjectNull);
            this.tvDeletestate.setOnClickListener(onViewClickerJavaLangObjectNull);
            this.tvMore.setOnClickListener(onViewClickerJavaLangObjectNull);
        }
    }
}
