package com.obrora.easyscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.easyscanner.R;

/**
 * Binding for activity_img_edit: the frame the image editor widget is shown in; no variables.
 */
public abstract class ActivityImgEditBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flEditcontainer;

  protected ActivityImgEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flEditcontainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEditcontainer = flEditcontainer;
  }

  @NonNull
  public static ActivityImgEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityImgEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImgEditBinding>inflateInternal(inflater, R.layout.activity_img_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImgEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImgEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImgEditBinding>inflateInternal(inflater, R.layout.activity_img_edit, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_img_edit.
   */
  public static ActivityImgEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImgEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImgEditBinding)bind(component, view, R.layout.activity_img_edit);
  }
}
