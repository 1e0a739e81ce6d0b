/*
 * Typed holder for the discover screen layout, whose one id-bearing view is a BridgeWebView. The
 * static inflate methods name R.layout.activity_discover and let ViewDataBinding build
 * ActivityDiscoverBindingImpl, which supplies the web view to this constructor. bind does the same
 * for a view that is already inflated.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.R;
import com.obrora.escore.model.webjs.BridgeWebView;

public abstract class ActivityDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final BridgeWebView bridgeWebview;

  protected ActivityDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BridgeWebView bridgeWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bridgeWebview = bridgeWebview;
  }

  @NonNull
  public static ActivityDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component and keeps the caller's attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscoverBinding>inflateInternal(inflater, R.layout.activity_discover, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not added to any view group.
    return ViewDataBinding.<ActivityDiscoverBinding>inflateInternal(inflater, R.layout.activity_discover, null, false, component);
  }

  public static ActivityDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an activity_discover layout. The cast depends on ViewDataBinding
    // returning a binding for that layout id.
    return (ActivityDiscoverBinding)bind(component, view, R.layout.activity_discover);
  }
}
