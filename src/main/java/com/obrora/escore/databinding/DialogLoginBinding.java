/*
 * Declares the data-binding side of the login dialog layout: four views from the layout and one
 * bindable click listener. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.dialog_login, and the overloads without a component argument fill it in from
 * DataBindingUtil's default component. The concrete subclass implements setOnViewClicker and turns
 * the stored listener into click handlers on the views during its binding pass.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.R;

public abstract class DialogLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLoginnormal;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvLoginalipay;

  @NonNull
  public final TextView tvLoginwechat;

  /**
   * Read by the subclass when bindings execute; writing it directly skips the dirty marking and
   * rebind request that setOnViewClicker performs, so the views would not update.
   */
  @Bindable
  protected View.OnClickListener mOnViewClicker;

  protected DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLoginnormal, TextView tvClose, TextView tvLoginalipay, TextView tvLoginwechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLoginnormal = llLoginnormal;
    this.tvClose = tvClose;
    this.tvLoginalipay = tvLoginalipay;
    this.tvLoginwechat = tvLoginwechat;
  }

  /**
   * Implementations store the listener and schedule a rebind, so the views receive it on the next
   * binding pass rather than at once.
   */
  public abstract void setOnViewClicker(@Nullable View.OnClickListener onViewClicker);

  @Nullable
  public View.OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_login, honouring root and attachToRoot, and returns the
    // binding created for that layout.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the caller must add the
    // root view to a container itself.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null, false, component);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding by layout id, so view must be the root of an inflated
    // dialog_login layout for this cast to hold.
    return (DialogLoginBinding)bind(component, view, R.layout.dialog_login);
  }
}
