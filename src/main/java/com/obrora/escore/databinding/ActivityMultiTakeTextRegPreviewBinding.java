package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.NoScrollViewPager;

/**
 * Binding for activity_multi_take_text_reg_preview: the pictures taken for text recognition;
 * delete and OK share the onViewClicker listener.
 */
public abstract class ActivityMultiTakeTextRegPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPagenums;

  @NonNull
  public final NoScrollViewPager vpPhotosview;

  @Bindable
  protected View.OnClickListener mOnViewClicker;

  protected ActivityMultiTakeTextRegPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDelete,
      TextView tvOk,
      TextView tvPagenums,
      NoScrollViewPager vpPhotosview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvOk = tvOk;
    this.tvPagenums = tvPagenums;
    this.vpPhotosview = vpPhotosview;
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
  public static ActivityMultiTakeTextRegPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityMultiTakeTextRegPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiTakeTextRegPreviewBinding>inflateInternal(inflater, R.layout.activity_multi_take_text_reg_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMultiTakeTextRegPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiTakeTextRegPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiTakeTextRegPreviewBinding>inflateInternal(inflater, R.layout.activity_multi_take_text_reg_preview, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_multi_take_text_reg_preview.
   */
  public static ActivityMultiTakeTextRegPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultiTakeTextRegPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMultiTakeTextRegPreviewBinding)bind(component, view, R.layout.activity_multi_take_text_reg_preview);
  }
}
