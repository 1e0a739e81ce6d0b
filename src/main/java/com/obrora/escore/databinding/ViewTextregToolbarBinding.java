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

/**
 * Binding for view_textreg_toolbar, the camera tool bar of the text recognition mode; mode,
 * shutter and OK share the onClickListener listener.
 */
public abstract class ViewTextregToolbarBinding extends ViewDataBinding {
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

  protected ViewTextregToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTakephoto,
      CheckBox cbTakephotomode,
      ImageView ivPhotos,
      TextView tvFlash,
      ImageView tvOk,
      TextView tvPhotonums) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTakephoto = btnTakephoto;
    this.cbTakephotomode = cbTakephotomode;
    this.ivPhotos = ivPhotos;
    this.tvFlash = tvFlash;
    this.tvOk = tvOk;
    this.tvPhotonums = tvPhotonums;
  }

  /**
   * Implemented by the subclass, which stores the listener, marks it dirty and schedules a
   * rebind that sets it on the views bound to it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ViewTextregToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * root view itself.
   */
  @NonNull
  @Deprecated
  public static ViewTextregToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTextregToolbarBinding>inflateInternal(inflater, R.layout.view_textreg_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTextregToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTextregToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTextregToolbarBinding>inflateInternal(inflater, R.layout.view_textreg_toolbar, null, false, component);
  }

  /**
   * The view must be the root inflated from view_textreg_toolbar.
   */
  public static ViewTextregToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTextregToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTextregToolbarBinding)bind(component, view, R.layout.view_textreg_toolbar);
  }
}
