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
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.escore.R;

/**
 * Binding for activity_pre_joint_excels: the recognised tables to join into one sheet
 * (rvitem_prejointformitem rows).
 */
public abstract class ActivityPreJointExcelsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvStartjoint;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mOnViewClicker;

  protected ActivityPreJointExcelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RecyclerView rvList,
      TextView tvStartjoint,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.tvStartjoint = tvStartjoint;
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
  public static ActivityPreJointExcelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityPreJointExcelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreJointExcelsBinding>inflateInternal(inflater, R.layout.activity_pre_joint_excels, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreJointExcelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreJointExcelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreJointExcelsBinding>inflateInternal(inflater, R.layout.activity_pre_joint_excels, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_pre_joint_excels.
   */
  public static ActivityPreJointExcelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreJointExcelsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreJointExcelsBinding)bind(component, view, R.layout.activity_pre_joint_excels);
  }
}
