package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.escore.R;

/**
 * Binding for rvitem_userorder: one purchase order (goods, price, time) and the resources it
 * gave (rvitem_userresusageinfo rows); the layout declares no variables.
 */
public abstract class RvitemUserorderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvUsageinfo;

  @NonNull
  public final TextView tvCreatetime;

  @NonNull
  public final TextView tvGoodname;

  @NonNull
  public final TextView tvPrice;

  protected RvitemUserorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvUsageinfo,
      TextView tvCreatetime,
      TextView tvGoodname,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUsageinfo = rvUsageinfo;
    this.tvCreatetime = tvCreatetime;
    this.tvGoodname = tvGoodname;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static RvitemUserorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * root view itself.
   */
  @NonNull
  @Deprecated
  public static RvitemUserorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvitemUserorderBinding>inflateInternal(inflater, R.layout.rvitem_userorder, root, attachToRoot, component);
  }

  @NonNull
  public static RvitemUserorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvitemUserorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvitemUserorderBinding>inflateInternal(inflater, R.layout.rvitem_userorder, null, false, component);
  }

  /**
   * The view must be the root inflated from rvitem_userorder.
   */
  public static RvitemUserorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvitemUserorderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvitemUserorderBinding)bind(component, view, R.layout.rvitem_userorder);
  }
}
