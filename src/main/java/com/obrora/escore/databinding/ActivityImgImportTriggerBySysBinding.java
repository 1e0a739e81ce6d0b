/*
 * Gives typed access to seven views of the activity_img_import_trigger_by_sys layout and one
 * bindable click listener. Instances come either from inflating that layout or from attaching to a
 * view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those call the
 * ViewDataBinding inflateInternal or bind helpers with this layout's id.
 * ActivityImgImportTriggerBySysBindingImpl fills the view fields through the protected constructor
 * and implements setOnViewClicker, which is how the listener reaches tvOk and tvSelectfilter.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.escore.R;

public abstract class ActivityImgImportTriggerBySysBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox crvAutocut;

  @NonNull
  public final LinearLayout flPreprocess;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDocname;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSelectfilter;

  /**
   * Written by the subclass's setOnViewClicker and returned by getOnViewClicker; it is null until
   * a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnViewClicker;

  /**
   * Each view argument becomes a public final field, so these references stay fixed for the life
   * of the binding.
   */
  protected ActivityImgImportTriggerBySysBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox crvAutocut, LinearLayout flPreprocess,
      RelativeLayout llHeader, RecyclerView rvList, TextView tvDocname, TextView tvOk,
      TextView tvSelectfilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crvAutocut = crvAutocut;
    this.flPreprocess = flPreprocess;
    this.llHeader = llHeader;
    this.rvList = rvList;
    this.tvDocname = tvDocname;
    this.tvOk = tvOk;
    this.tvSelectfilter = tvSelectfilter;
  }

  /**
   * Abstract so that the implementation can mark the listener dirty and schedule a rebind after
   * storing it.
   */
  public abstract void setOnViewClicker(@Nullable View.OnClickListener onViewClicker);

  @Nullable
  public View.OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  @NonNull
  public static ActivityImgImportTriggerBySysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImgImportTriggerBySysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityImgImportTriggerBySysBinding>inflateInternal(inflater, R.layout.activity_img_import_trigger_by_sys, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImgImportTriggerBySysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImgImportTriggerBySysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityImgImportTriggerBySysBinding>inflateInternal(inflater, R.layout.activity_img_import_trigger_by_sys, null, false, component);
  }

  public static ActivityImgImportTriggerBySysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImgImportTriggerBySysBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ActivityImgImportTriggerBySysBinding)bind(component, view, R.layout.activity_img_import_trigger_by_sys);
  }
}
