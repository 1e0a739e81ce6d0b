package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.R;

/**
 * Binding for activity_user_detail_info: the signed-in user's id and name, and the row that
 * deletes the account.
 */
public abstract class ActivityUserDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDeleteuser;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final TextView tvUsername;

  @Bindable
  protected View.OnClickListener mOnViewClicker;

  protected ActivityUserDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDeleteuser,
      TextView tvUserid,
      TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDeleteuser = llDeleteuser;
    this.tvUserid = tvUserid;
    this.tvUsername = tvUsername;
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
  public static ActivityUserDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityUserDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserDetailInfoBinding>inflateInternal(inflater, R.layout.activity_user_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserDetailInfoBinding>inflateInternal(inflater, R.layout.activity_user_detail_info, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_user_detail_info.
   */
  public static ActivityUserDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserDetailInfoBinding)bind(component, view, R.layout.activity_user_detail_info);
  }
}
