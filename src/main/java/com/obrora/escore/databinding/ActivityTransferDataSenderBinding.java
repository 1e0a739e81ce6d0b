/*
 * Declares the data-binding class for activity_transfer_data_sender, with public fields for a back
 * image, a QR image and the header layout. It also holds a bindable click listener whose setter a
 * subclass supplies. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, passing DataBindingUtil's default component unless a
 * deprecated overload receives one. The listener is stored in mOnViewClick and read back by
 * getOnViewClick.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.R;

public abstract class ActivityTransferDataSenderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivQrcode;

    @NonNull
    public final RelativeLayout llHeader;

    @Bindable
    protected View.OnClickListener mOnViewClick;

    protected ActivityTransferDataSenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, ImageView ivQrcode, RelativeLayout llHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivQrcode = ivQrcode;
        this.llHeader = llHeader;
    }

    /**
     * Abstract so that the subclass decides how a new listener is stored and applied.
     */
    public abstract void setOnViewClick(@Nullable View.OnClickListener onViewClick);

    @Nullable
    public View.OnClickListener getOnViewClick() {
        return mOnViewClick;
    }

    @NonNull
    public static ActivityTransferDataSenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransferDataSenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends its layout parameters to the inflated layout.
        return ViewDataBinding.<ActivityTransferDataSenderBinding>inflateInternal(inflater, R.layout.activity_transfer_data_sender, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTransferDataSenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransferDataSenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityTransferDataSenderBinding>inflateInternal(inflater, R.layout.activity_transfer_data_sender, null, false, component);
    }

    public static ActivityTransferDataSenderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTransferDataSenderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be this layout's root; the base bind picks the binding class by layout id,
        // and the cast narrows the result.
        return (ActivityTransferDataSenderBinding)bind(component, view, R.layout.activity_transfer_data_sender);
    }
}
