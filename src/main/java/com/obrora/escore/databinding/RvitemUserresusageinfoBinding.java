package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.R;

/**
 * Binding for rvitem_userresusageinfo: one bought resource with its remaining uses and expiry;
 * the layout declares no variables.
 */
public abstract class RvitemUserresusageinfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExpiretime;

  @NonNull
  public final TextView tvRemaintimes;

  @NonNull
  public final TextView tvResname;

  protected RvitemUserresusageinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvExpiretime,
      TextView tvRemaintimes,
      TextView tvResname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExpiretime = tvExpiretime;
    this.tvRemaintimes = tvRemaintimes;
    this.tvResname = tvResname;
  }

  @NonNull
  public static RvitemUserresusageinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * root view itself.
   */
  @NonNull
  @Deprecated
  public static RvitemUserresusageinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvitemUserresusageinfoBinding>inflateInternal(inflater, R.layout.rvitem_userresusageinfo, root, attachToRoot, component);
  }

  @NonNull
  public static RvitemUserresusageinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvitemUserresusageinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvitemUserresusageinfoBinding>inflateInternal(inflater, R.layout.rvitem_userresusageinfo, null, false, component);
  }

  /**
   * The view must be the root inflated from rvitem_userresusageinfo.
   */
  public static RvitemUserresusageinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvitemUserresusageinfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvitemUserresusageinfoBinding)bind(component, view, R.layout.rvitem_userresusageinfo);
  }
}
