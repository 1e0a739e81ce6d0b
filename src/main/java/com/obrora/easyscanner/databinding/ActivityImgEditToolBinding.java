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
 * Binding for activity_img_edit_tool: the frame the image editor widget is shown in; no
 * variables.
 */
public abstract class ActivityImgEditToolBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flEditcontainer;

  protected ActivityImgEditToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flEditcontainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEditcontainer = flEditcontainer;
  }

  @NonNull
  public static ActivityImgEditToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityImgEditToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImgEditToolBinding>inflateInternal(inflater, R.layout.activity_img_edit_tool, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImgEditToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImgEditToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImgEditToolBinding>inflateInternal(inflater, R.layout.activity_img_edit_tool, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_img_edit_tool.
   */
  public static ActivityImgEditToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImgEditToolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImgEditToolBinding)bind(component, view, R.layout.activity_img_edit_tool);
  }
}
