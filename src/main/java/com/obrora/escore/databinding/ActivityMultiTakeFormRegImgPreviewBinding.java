/*
 * Abstract data binding for the activity_multi_take_form_reg_img_preview layout. It exposes eleven
 * typed views, a bindable click listener, and static factories that build or wrap a binding for
 * that layout. Every factory delegates to the data binding library, which returns a concrete
 * subclass; that subclass implements setOnViewClicker and so decides how the listener reaches the
 * views. Obtain an instance through inflate or bind before setting or reading the listener.
 */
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

public abstract class ActivityMultiTakeFormRegImgPreviewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAutocheck;

  @NonNull
  public final FrameLayout flRetake;

  /**
   * Typed as an ImageView despite its tv prefix.
   */
  @NonNull
  public final ImageView tvContious;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvExit;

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

  /**
   * Typed as the app's NoScrollViewPager, so its API comes from that widget class.
   */
  @NonNull
  public final NoScrollViewPager vpPhotosview;

  @Bindable
  protected View.OnClickListener mOnViewClicker;

  /**
   * The super constructor receives the component, root and observable field count first; each view
   * is then stored in a final field.
   */
  protected ActivityMultiTakeFormRegImgPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAutocheck, FrameLayout flRetake, ImageView tvContious,
      TextView tvDelete, TextView tvExit, TextView tvLeftrotate, TextView tvOk,
      TextView tvPagenums, TextView tvRetake, TextView tvRotate, NoScrollViewPager vpPhotosview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAutocheck = cbAutocheck;
    this.flRetake = flRetake;
    this.tvContious = tvContious;
    this.tvDelete = tvDelete;
    this.tvExit = tvExit;
    this.tvLeftrotate = tvLeftrotate;
    this.tvOk = tvOk;
    this.tvPagenums = tvPagenums;
    this.tvRetake = tvRetake;
    this.tvRotate = tvRotate;
    this.vpPhotosview = vpPhotosview;
  }

  /**
   * Abstract, so storing the listener and applying it to views happen in the concrete subclass.
   */
  public abstract void setOnViewClicker(@Nullable View.OnClickListener onViewClicker);

  @Nullable
  public View.OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  @NonNull
  public static ActivityMultiTakeFormRegImgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null, and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiTakeFormRegImgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root, attaching only when attachToRoot is true,
    // and maps the views into a new binding.
    return ViewDataBinding.<ActivityMultiTakeFormRegImgPreviewBinding>inflateInternal(inflater, R.layout.activity_multi_take_form_reg_img_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMultiTakeFormRegImgPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiTakeFormRegImgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation path with root null and attachToRoot false.
    return ViewDataBinding.<ActivityMultiTakeFormRegImgPreviewBinding>inflateInternal(inflater, R.layout.activity_multi_take_form_reg_img_preview, null, false, component);
  }

  /**
   * The view must be the root inflated from this layout; it goes through the default component.
   */
  public static ActivityMultiTakeFormRegImgPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultiTakeFormRegImgPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding for the layout id, and the cast narrows its ViewDataBinding
    // result to this type.
    return (ActivityMultiTakeFormRegImgPreviewBinding)bind(component, view, R.layout.activity_multi_take_form_reg_img_preview);
  }
}
