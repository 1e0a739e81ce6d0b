/*
 * Declares the data-binding class for activity_transfer_data_scan_code, with public fields for its
 * camera view, flashlight check box, camera container, QR scan view and a RelativeLayout. It
 * declares no bindable variables, so the binding only exposes these views. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
 * They use DataBindingUtil's default component unless a deprecated overload is given one.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.torsavik.magiccameralib.widget.CameraView;

import com.obrora.escore.R;
import com.obrora.escore.widget.QrCodeScanView;

public abstract class ActivityTransferDataScanCodeBinding extends ViewDataBinding {
    @NonNull
    public final CameraView camera;

    @NonNull
    public final CheckBox cbFlashlight;

    @NonNull
    public final ConstraintLayout clCamera;

    @NonNull
    public final QrCodeScanView qcsvScanview;

    @NonNull
    public final RelativeLayout vpFun;

    /**
     * Receives views already resolved by the subclass; being abstract, this class is created only
     * as that subclass through inflate or bind.
     */
    protected ActivityTransferDataScanCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CameraView camera, CheckBox cbFlashlight, ConstraintLayout clCamera, QrCodeScanView qcsvScanview,
            RelativeLayout vpFun) {
        super(_bindingComponent, _root, _localFieldCount);
        this.camera = camera;
        this.cbFlashlight = cbFlashlight;
        this.clCamera = clCamera;
        this.qcsvScanview = qcsvScanview;
        this.vpFun = vpFun;
    }

    @NonNull
    public static ActivityTransferDataScanCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransferDataScanCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root; when it is false,
        // root, if non-null, only supplies layout parameters.
        return ViewDataBinding.<ActivityTransferDataScanCodeBinding>inflateInternal(inflater, R.layout.activity_transfer_data_scan_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTransferDataScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransferDataScanCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityTransferDataScanCodeBinding>inflateInternal(inflater, R.layout.activity_transfer_data_scan_code, null, false, component);
    }

    public static ActivityTransferDataScanCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTransferDataScanCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; the base bind selects the binding by the
        // layout id.
        return (ActivityTransferDataScanCodeBinding)bind(component, view, R.layout.activity_transfer_data_scan_code);
    }
}
