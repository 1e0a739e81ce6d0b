/*
 * Declares the data-binding class for activity_transfer_data_recv: typed public fields for seven
 * views and a bindable click listener, with the setter left to a subclass. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id,
 * which returns the binding for that layout. Those overloads use the default component from
 * DataBindingUtil unless a deprecated overload is given one. Callers set the listener through
 * setOnViewClick and read it back through getOnViewClick.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.RoundCornerTextView;

public abstract class ActivityTransferDataRecvBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout llHeader;

    @NonNull
    public final LinearLayout llRestarttransfer;

    @NonNull
    public final LinearLayout llStarttransfer;

    @NonNull
    public final RoundCornerTextView tvRescancode;

    @NonNull
    public final RoundCornerTextView tvRestarttransfer;

    @NonNull
    public final RoundCornerTextView tvStarttransfer;

    @Bindable
    protected View.OnClickListener mOnViewClick;

    /**
     * Takes the views already resolved by the subclass; _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    protected ActivityTransferDataRecvBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, RelativeLayout llHeader, LinearLayout llRestarttransfer, LinearLayout llStarttransfer,
            RoundCornerTextView tvRescancode, RoundCornerTextView tvRestarttransfer,
            RoundCornerTextView tvStarttransfer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llHeader = llHeader;
        this.llRestarttransfer = llRestarttransfer;
        this.llStarttransfer = llStarttransfer;
        this.tvRescancode = tvRescancode;
        this.tvRestarttransfer = tvRestarttransfer;
        this.tvStarttransfer = tvStarttransfer;
    }

    /**
     * Implemented by the subclass, which stores the listener and schedules a rebind to apply it.
     */
    public abstract void setOnViewClick(@Nullable View.OnClickListener onViewClick);

    @Nullable
    public View.OnClickListener getOnViewClick() {
        return mOnViewClick;
    }

    @NonNull
    public static ActivityTransferDataRecvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransferDataRecvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityTransferDataRecvBinding>inflateInternal(inflater, R.layout.activity_transfer_data_recv, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTransferDataRecvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransferDataRecvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityTransferDataRecvBinding>inflateInternal(inflater, R.layout.activity_transfer_data_recv, null, false, component);
    }

    public static ActivityTransferDataRecvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTransferDataRecvBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_transfer_data_recv layout; the base
        // bind looks up the binding class by this layout id.
        return (ActivityTransferDataRecvBinding)bind(component, view, R.layout.activity_transfer_data_recv);
    }
}
