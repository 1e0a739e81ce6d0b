/*
 * Declares the typed view fields and the bindable click listener property for the text recognition
 * main screen, and leaves setOnViewClicker to a subclass that applies the listener to views. Each
 * inflate and bind overload ends in the ViewDataBinding machinery with the activity_text_reg_main
 * layout. When no binding component is given, the default component is used. The object built is
 * cast to this type.
 */
package com.obrora.easyscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.commonbase.widget.RoundCornerTextView;
import com.obrora.easyscanner.R;

public abstract class ActivityTextRegMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundCornerTextView tvFromablum;

  @NonNull
  public final RoundCornerTextView tvFromcamera;

  @NonNull
  public final RoundCornerTextView tvOpenwifipc;

  @Bindable
  protected View.OnClickListener mOnViewClicker;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
   * zero.
   */
  protected ActivityTextRegMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RoundCornerTextView tvFromablum, RoundCornerTextView tvFromcamera,
      RoundCornerTextView tvOpenwifipc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvFromablum = tvFromablum;
    this.tvFromcamera = tvFromcamera;
    this.tvOpenwifipc = tvOpenwifipc;
  }

  public abstract void setOnViewClicker(@Nullable View.OnClickListener onViewClicker);

  @Nullable
  public View.OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  @NonNull
  public static ActivityTextRegMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_text_reg_main, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityTextRegMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTextRegMainBinding>inflateInternal(inflater, R.layout.activity_text_reg_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextRegMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_text_reg_main, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivityTextRegMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTextRegMainBinding>inflateInternal(inflater, R.layout.activity_text_reg_main, null, false, component);
  }

  public static ActivityTextRegMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTextRegMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id tells the framework which binding to create for the view; the result
    // is then cast to this type.
    return (ActivityTextRegMainBinding)bind(component, view, R.layout.activity_text_reg_main);
  }
}
