/*
 * Holds the views of the purchase screen layout and one bindable click listener. The header,
 * bridge web view, tips panel and buttons are exposed as final fields. Instances come from the
 * static inflate or bind methods, which pass R.layout.activity_purchase to the binding library.
 * The library returns the concrete subclass, whose setter stores the listener and requests a
 * rebind so the listener reaches the views.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.R;
import com.obrora.escore.model.webjs.BridgeWebView;

public abstract class ActivityPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final BridgeWebView bridgeWebview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llBuytips;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final TextView tvIknow;

  @NonNull
  public final TextView tvTipdesc;

  /**
   * Written only through the subclass's setOnViewClicker and read by getOnViewClicker and the
   * binding pass; null until a listener is assigned.
   */
  @Bindable
  protected OnClickListener mOnViewClicker;

  /**
   * Views are stored in the order given. The subclass takes them from the mapped view array, so
   * swapping two arguments of the same type would compile but point a field at the wrong view.
   */
  protected ActivityPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BridgeWebView bridgeWebview, ImageView ivBack, ImageView ivRefresh, LinearLayout llBuytips,
      RelativeLayout llHeader, TextView tvIknow, TextView tvTipdesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bridgeWebview = bridgeWebview;
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.llBuytips = llBuytips;
    this.llHeader = llHeader;
    this.tvIknow = tvIknow;
    this.tvTipdesc = tvTipdesc;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind, so the views get it on
   * the next binding pass, not at once.
   */
  public abstract void setOnViewClicker(@Nullable OnClickListener onViewClicker);

  @Nullable
  public OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated hierarchy is added to root.
    return ViewDataBinding.<ActivityPurchaseBinding>inflateInternal(inflater, R.layout.activity_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the result is detached and the caller must add getRoot() to a
    // parent itself.
    return ViewDataBinding.<ActivityPurchaseBinding>inflateInternal(inflater, R.layout.activity_purchase, null, false, component);
  }

  public static ActivityPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_purchase hierarchy; the result is cast to this
    // type.
    return (ActivityPurchaseBinding)bind(component, view, R.layout.activity_purchase);
  }
}
