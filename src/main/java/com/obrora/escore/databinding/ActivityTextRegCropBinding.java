/*
 * Declares the data-binding contract for the activity_text_reg_crop layout: four typed child views
 * and one bindable click-listener variable. The class is abstract. Its static methods delegate to
 * ViewDataBinding's inflateInternal and bind helpers, which build the binding object for this
 * layout id, and the result is then typed or cast to this class. The listener is stored in
 * mOnViewClicker by the subclass's setter and read back through getOnViewClicker.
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

public abstract class ActivityTextRegCropBinding extends ViewDataBinding {
  @NonNull
  public final BigPicCropAdjustView bpcvView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final RoundCornerTextView tvStartreg;

  @Bindable
  protected View.OnClickListener mOnViewClicker;

  /**
   * Receives views that the subclass has already resolved; the first three arguments go unchanged
   * to ViewDataBinding.
   */
  protected ActivityTextRegCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BigPicCropAdjustView bpcvView, ImageView ivBack, RelativeLayout llHeader,
      RoundCornerTextView tvStartreg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bpcvView = bpcvView;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.tvStartreg = tvStartreg;
  }

  /**
   * Abstract so that the implementation can mark the binding dirty and schedule a rebind, not just
   * store the value.
   */
  public abstract void setOnViewClicker(@Nullable View.OnClickListener OnViewClicker);

  @Nullable
  public View.OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  /**
   * Uses the component registered through DataBindingUtil, which is null unless the app has set a
   * default.
   */
  @NonNull
  public static ActivityTextRegCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextRegCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation, optional attachment and view mapping are all done by ViewDataBinding; the layout
    // id decides which binding is created.
    return ViewDataBinding.<ActivityTextRegCropBinding>inflateInternal(inflater, R.layout.activity_text_reg_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextRegCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextRegCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument path with no parent and no attachment.
    return ViewDataBinding.<ActivityTextRegCropBinding>inflateInternal(inflater, R.layout.activity_text_reg_crop, null, false, component);
  }

  @NonNull
  public static ActivityTextRegCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextRegCropBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can build the matching binding for an already inflated
    // view, then casts the result to this type.
    return (ActivityTextRegCropBinding)bind(component, view, R.layout.activity_text_reg_crop);
  }
}
