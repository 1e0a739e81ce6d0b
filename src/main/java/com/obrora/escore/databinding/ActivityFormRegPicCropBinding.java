/*
 * Declares the abstract binding for the picture crop layout. It holds references to a
 * BigPicCropAdjustView, the back image, the header and the start-crop RoundCornerTextView, plus
 * one bindable click listener set through an abstract setter. The static inflate and bind
 * overloads either inflate activity_form_reg_pic_crop or bind an existing view of it through the
 * data binding library, using the default component unless one is passed.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.commonbase.widget.RoundCornerTextView;
import com.obrora.escore.R;
import com.obrora.escore.widget.BigPicCropAdjustView;

public abstract class ActivityFormRegPicCropBinding extends ViewDataBinding {
  @NonNull
  public final BigPicCropAdjustView bpcvView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final RoundCornerTextView tvStartcrop;

  /**
   * Listener last stored by setOnViewClicker; getOnViewClicker returns it as is, possibly null.
   */
  @Bindable
  protected View.OnClickListener mOnViewClicker;

  /**
   * Subclasses pass views by position, so this order must match theirs exactly.
   */
  protected ActivityFormRegPicCropBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BigPicCropAdjustView bpcvView, ImageView ivBack,
      RelativeLayout llHeader, RoundCornerTextView tvStartcrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bpcvView = bpcvView;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.tvStartcrop = tvStartcrop;
  }

  public abstract void setOnViewClicker(@Nullable View.OnClickListener OnViewClicker);

  @Nullable
  public View.OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  @NonNull
  public static ActivityFormRegPicCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormRegPicCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root as well as returned inside the
    // binding.
    return ViewDataBinding.<ActivityFormRegPicCropBinding>inflateInternal(inflater, R.layout.activity_form_reg_pic_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormRegPicCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormRegPicCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityFormRegPicCropBinding>inflateInternal(inflater, R.layout.activity_form_reg_pic_crop, null, false, component);
  }

  public static ActivityFormRegPicCropBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormRegPicCropBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFormRegPicCropBinding)bind(component, view, R.layout.activity_form_reg_pic_crop);
  }
}
