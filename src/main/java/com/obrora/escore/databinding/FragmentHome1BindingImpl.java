package com.obrora.escore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.BR;
import com.obrora.escore.R;

/**
 * Finds the views of fragment_home1 by their binding_N tags and their ids and sets the
 * onViewClicker listener on rcllImgscan, tvScanimport, rcllCredentials, tvCredentialimport,
 * rcllQrcodescan, tvQrcodeimport, tvMakecode, rcllIdphoto, tvIdphotoimport, rcllImg2pdf and
 * rcllPdf2img whenever a listener is set or everything is rebound.
 */
public class FragmentHome1BindingImpl extends FragmentHome1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHome1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHome1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obrora.escore.widget.RoundCornerLinearLayout) bindings[3]
            , (com.obrora.escore.widget.RoundCornerLinearLayout) bindings[8]
            , (com.obrora.escore.widget.RoundCornerLinearLayout) bindings[10]
            , (com.obrora.escore.widget.RoundCornerLinearLayout) bindings[1]
            , (com.obrora.escore.widget.RoundCornerLinearLayout) bindings[11]
            , (com.obrora.escore.widget.RoundCornerLinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags leaves the views' tags free for the code that uses them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcllCredentials.setTag(null);
        this.rcllIdphoto.setTag(null);
        this.rcllImg2pdf.setTag(null);
        this.rcllImgscan.setTag(null);
        this.rcllPdf2img.setTag(null);
        this.rcllQrcodescan.setTag(null);
        this.tvCredentialimport.setTag(null);
        this.tvIdphotoimport.setTag(null);
        this.tvMakecode.setTag(null);
        this.tvQrcodeimport.setTag(null);
        this.tvScanimport.setTag(null);
        setRootTag(root);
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

        // 0x3: this listener changed, or everything is to be rebound.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rcllCredentials.setOnClickListener(onViewClicker);
            this.rcllIdphoto.setOnClickListener(onViewClicker);
            this.rcllImg2pdf.setOnClickListener(onViewClicker);
            this.rcllImgscan.setOnClickListener(onViewClicker);
            this.rcllPdf2img.setOnClickListener(onViewClicker);
            this.rcllQrcodescan.setOnClickListener(onViewClicker);
            this.tvCredentialimport.setOnClickListener(onViewClicker);
            this.tvIdphotoimport.setOnClickListener(onViewClicker);
            this.tvMakecode.setOnClickListener(onViewClicker);
            this.tvQrcodeimport.setOnClickListener(onViewClicker);
            this.tvScanimport.setOnClickListener(onViewClicker);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewClicker
        flag 1 (0x2L): null
    flag mapping end*/
}
