package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.escore.R;

/**
 * Binding for activity_pics_text_reg: the pictures picked for text recognition in a grid
 * (rvitem_textregitem); the root frame also hosts the embedded image editor.
 */
public abstract class ActivityPicsTextRegBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCroptips;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvStartreg;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityPicsTextRegBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frRoot,
      ImageView ivBack,
      RecyclerView rvList,
      TextView tvCroptips,
      TextView tvOk,
      TextView tvStartreg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frRoot = frRoot;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.tvCroptips = tvCroptips;
    this.tvOk = tvOk;
    this.tvStartreg = tvStartreg;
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
  public static ActivityPicsTextRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityPicsTextRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPicsTextRegBinding>inflateInternal(inflater, R.layout.activity_pics_text_reg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPicsTextRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicsTextRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPicsTextRegBinding>inflateInternal(inflater, R.layout.activity_pics_text_reg, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_pics_text_reg.
   */
  public static ActivityPicsTextRegBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPicsTextRegBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPicsTextRegBinding)bind(component, view, R.layout.activity_pics_text_reg);
  }
}
