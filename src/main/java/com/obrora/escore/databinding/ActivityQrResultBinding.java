/*
 * Declares the typed view fields and the bindable click-listener property of the QR result screen;
 * a subclass constructor supplies the views. The static inflate and bind methods all route to the
 * data binding library with the activity_qr_result layout. They use the default component when
 * none is given and cast the result to this type.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.obrora.escore.R;

public abstract class ActivityQrResultBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final TextView tvQrcode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Wraps a ViewStub whose content does not exist until the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy vsPlaceholder;

  /**
   * Written by the subclass's setOnViewClicker; getOnViewClicker reads it back directly.
   */
  @Bindable
  protected View.OnClickListener mOnViewClicker;

  protected ActivityQrResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llHeader, TextView tvQrcode, TextView tvTitle, ViewStubProxy vsPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeader = llHeader;
    this.tvQrcode = tvQrcode;
    this.tvTitle = tvTitle;
    this.vsPlaceholder = vsPlaceholder;
  }

  /**
   * The implementation in ActivityQrResultBindingImpl stores the listener in mOnViewClicker and
   * schedules a rebind.
   */
  public abstract void setOnViewClicker(@Nullable View.OnClickListener onViewClicker);

  @Nullable
  public View.OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  @NonNull
  public static ActivityQrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrResultBinding>inflateInternal(inflater, R.layout.activity_qr_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, like the three-argument overload called with null and
    // false.
    return ViewDataBinding.<ActivityQrResultBinding>inflateInternal(inflater, R.layout.activity_qr_result, null, false, component);
  }

  public static ActivityQrResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding the library creates for this view and layout is an
    // ActivityQrResultBinding.
    return (ActivityQrResultBinding)bind(component, view, R.layout.activity_qr_result);
  }
}
