/*
 * Declares the data-binding holder for the form toolbar layout: six typed views plus a bindable
 * click listener. Every inflate and bind overload leads into the data binding library with
 * R.layout.view_formreg_toolbar. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract: setOnClickListener has no body
 * here, while getOnClickListener reads mOnClickListener directly.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.R;

public abstract class ViewFormregToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTakephoto;

  @NonNull
  public final CheckBox cbTakephotomode;

  @NonNull
  public final ImageView ivPhotos;

  @NonNull
  public final TextView tvFlash;

  @NonNull
  public final ImageView tvOk;

  @NonNull
  public final TextView tvPhotonums;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Unlike the view-binding holders, this constructor does no null checks: the views arrive
   * already resolved, and _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ViewFormregToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTakephoto, CheckBox cbTakephotomode, ImageView ivPhotos, TextView tvFlash,
      ImageView tvOk, TextView tvPhotonums) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTakephoto = btnTakephoto;
    this.cbTakephotomode = cbTakephotomode;
    this.ivPhotos = ivPhotos;
    this.tvFlash = tvFlash;
    this.tvOk = tvOk;
    this.tvPhotonums = tvPhotonums;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ViewFormregToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent handling and attaching are left to inflateInternal, which receives root and
    // attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormregToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFormregToolbarBinding>inflateInternal(inflater, R.layout.view_formreg_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFormregToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormregToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFormregToolbarBinding>inflateInternal(inflater, R.layout.view_formreg_toolbar, null, false, component);
  }

  @NonNull
  public static ViewFormregToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFormregToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to create for view, and the
    // result is cast to this type, so view must come from view_formreg_toolbar.
    return (ViewFormregToolbarBinding)bind(component, view, R.layout.view_formreg_toolbar);
  }
}
