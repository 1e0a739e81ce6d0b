package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.NoScrollViewPager;

/**
 * Binding for activity_multi_take_photo_preview: pages of a multi-shot scan before they are
 * saved; the tool bar buttons share the onViewClicker listener.
 */
public abstract class ActivityMultiTakePhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAutocheck;

  @NonNull
  public final FrameLayout flRetake;

  @NonNull
  public final ImageView tvContious;

  @NonNull
  public final TextView tvCrop;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEnhancefilter;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvGenerate;

  @NonNull
  public final TextView tvLeftrotate;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPagenums;

  @NonNull
  public final TextView tvRetake;

  @NonNull
  public final TextView tvRotate;

  @NonNull
  public final NoScrollViewPager vpPhotosview;

  @Bindable
  protected View.OnClickListener mOnViewClicker;

  protected ActivityMultiTakePhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAutocheck,
      FrameLayout flRetake,
      ImageView tvContious,
      TextView tvCrop,
      TextView tvDelete,
      TextView tvEnhancefilter,
      TextView tvExit,
      TextView tvGenerate,
      TextView tvLeftrotate,
      TextView tvOk,
      TextView tvPagenums,
      TextView tvRetake,
      TextView tvRotate,
      NoScrollViewPager vpPhotosview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAutocheck = cbAutocheck;
    this.flRetake = flRetake;
    this.tvContious = tvContious;
    this.tvCrop = tvCrop;
    this.tvDelete = tvDelete;
    this.tvEnhancefilter = tvEnhancefilter;
    this.tvExit = tvExit;
    this.tvGenerate = tvGenerate;
    this.tvLeftrotate = tvLeftrotate;
    this.tvOk = tvOk;
    this.tvPagenums = tvPagenums;
    this.tvRetake = tvRetake;
    this.tvRotate = tvRotate;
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
  public static ActivityMultiTakePhotoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityMultiTakePhotoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiTakePhotoPreviewBinding>inflateInternal(inflater, R.layout.activity_multi_take_photo_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMultiTakePhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiTakePhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiTakePhotoPreviewBinding>inflateInternal(inflater, R.layout.activity_multi_take_photo_preview, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_multi_take_photo_preview.
   */
  public static ActivityMultiTakePhotoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultiTakePhotoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMultiTakePhotoPreviewBinding)bind(component, view, R.layout.activity_multi_take_photo_preview);
  }
}
