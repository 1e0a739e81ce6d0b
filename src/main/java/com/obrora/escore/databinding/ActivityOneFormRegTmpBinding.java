package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.R;

/**
 * Binding for activity_one_form_reg_tmp: one picture waiting for table recognition; back and
 * start share the onViewClicker listener.
 */
public abstract class ActivityOneFormRegTmpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvStartreg;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mOnViewClicker;

  protected ActivityOneFormRegTmpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivPic,
      TextView tvStartreg,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.tvStartreg = tvStartreg;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which stores the listener, marks it dirty and schedules a
   * rebind that sets it on the views bound to it.
   */
  public abstract void setOnViewClicker(@Nullable View.OnClickListener onViewClicker);

  @Nullable
  public View.OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  @NonNull
  public static ActivityOneFormRegTmpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityOneFormRegTmpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOneFormRegTmpBinding>inflateInternal(inflater, R.layout.activity_one_form_reg_tmp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOneFormRegTmpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneFormRegTmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOneFormRegTmpBinding>inflateInternal(inflater, R.layout.activity_one_form_reg_tmp, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_one_form_reg_tmp.
   */
  public static ActivityOneFormRegTmpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneFormRegTmpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOneFormRegTmpBinding)bind(component, view, R.layout.activity_one_form_reg_tmp);
  }
}
