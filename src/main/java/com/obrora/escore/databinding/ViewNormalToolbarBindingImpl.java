/*
 * Concrete binding for view_normal_toolbar that applies one click listener to five of its views.
 * The constructor maps the inflated tree into a nine-slot array, stores the typed views, clears
 * their tags and marks the binding dirty. setOnViewClicker and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and pushes the listener onto the views when either bit is set.
 */
package com.obrora.escore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.BR;
import com.obrora.escore.R;

public class ViewNormalToolbarBindingImpl extends ViewNormalToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression go to fixed array slots 6 to 8; mapBindings
        // fills slots 0 to 5 from the layout's tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_photonums, 6);
        sViewsWithIds.put(R.id.tv_definition, 7);
        sViewsWithIds.put(R.id.tv_flash, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewNormalToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size and must exceed the highest slot index used, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewNormalToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to locate these views, so callers see them untagged.
        this.btnTakephoto.setTag(null);
        this.cbTakephotomode.setTag(null);
        this.ivPhotos.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOk.setTag(null);
        this.tvScannormalmore.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so that the first executeBindings runs before any listener is given,
        // applying null to each of the five clickable views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.onViewClicker is recognised; any other id returns false and changes nothing, and
        // a value that is not an OnClickListener throws ClassCastException.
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
        // The flag is set under the same lock executeBindings uses, so a change made during a
        // rebind is kept for the next pass.
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onViewClicker = mOnViewClicker;
        // Mask 0x3 covers both flags. After the constructor the flags are 0x2, and 0x2 & 0x3 is 2,
        // so the listener is set; with flags at 0 nothing is touched. tvDefinition, tvFlash and
        // tvPhotonums never receive it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnTakephoto.setOnClickListener(onViewClicker);
            this.cbTakephotomode.setOnClickListener(onViewClicker);
            this.ivPhotos.setOnClickListener(onViewClicker);
            this.tvOk.setOnClickListener(onViewClicker);
            this.tvScannormalmore.setOnClickListener(onViewClicker);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewClicker
        flag 1 (0x2L): null
    flag mapping end*/
}
