package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.R;

/**
 * Binding for rvitem_idphotobatchprocess: one photo of an ID photo batch and its processing
 * state; the layout declares no variables.
 */
public abstract class RvitemIdphotobatchprocessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  protected RvitemIdphotobatchprocessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg,
      TextView tvName,
      TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @NonNull
  public static RvitemIdphotobatchprocessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * root view itself.
   */
  @NonNull
  @Deprecated
  public static RvitemIdphotobatchprocessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvitemIdphotobatchprocessBinding>inflateInternal(inflater, R.layout.rvitem_idphotobatchprocess, root, attachToRoot, component);
  }

  @NonNull
  public static RvitemIdphotobatchprocessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvitemIdphotobatchprocessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvitemIdphotobatchprocessBinding>inflateInternal(inflater, R.layout.rvitem_idphotobatchprocess, null, false, component);
  }

  /**
   * The view must be the root inflated from rvitem_idphotobatchprocess.
   */
  public static RvitemIdphotobatchprocessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvitemIdphotobatchprocessBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvitemIdphotobatchprocessBinding)bind(component, view, R.layout.rvitem_idphotobatchprocess);
  }
}
