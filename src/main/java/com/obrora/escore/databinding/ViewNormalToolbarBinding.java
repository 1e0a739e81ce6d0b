/*
 * Declares the typed view fields and the onViewClicker variable for the view_normal_toolbar
 * data-binding layout; the object returned by inflate or bind is a subclass built by the data
 * binding library. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id, and each bind overload ends in ViewDataBinding.bind. Both use DataBindingUtil's
 * default component when the caller passes none. The listener is held in mOnViewClicker and is
 * changed only through the abstract setter, so the subclass can react to every change.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.R;

public abstract class ViewNormalToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTakephoto;

  @NonNull
  public final CheckBox cbTakephotomode;

  @NonNull
  public final ImageView ivPhotos;

  @NonNull
  public final ImageView tvDefinition;

  @NonNull
  public final TextView tvFlash;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPhotonums;

  @NonNull
  public final TextView tvScannormalmore;

  @Bindable
  protected View.OnClickListener mOnViewClicker;

  /**
   * The view arguments arrive already resolved from the inflated layout and are stored without
   * lookups; _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ViewNormalToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTakephoto, CheckBox cbTakephotomode, ImageView ivPhotos,
      ImageView tvDefinition, TextView tvFlash, TextView tvOk, TextView tvPhotonums,
      TextView tvScannormalmore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTakephoto = btnTakephoto;
    this.cbTakephotomode = cbTakephotomode;
    this.ivPhotos = ivPhotos;
    this.tvDefinition = tvDefinition;
    this.tvFlash = tvFlash;
    this.tvOk = tvOk;
    this.tvPhotonums = tvPhotonums;
    this.tvScannormalmore = tvScannormalmore;
  }

  public abstract void setOnViewClicker(@Nullable View.OnClickListener onViewClicker);

  @Nullable
  public View.OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  @NonNull
  public static ViewNormalToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @NonNull
  @Deprecated
  public static ViewNormalToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNormalToolbarBinding>inflateInternal(inflater, R.layout.view_normal_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNormalToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * @deprecated use {@link #inflate(LayoutInflater)} 
   */
  @NonNull
  @Deprecated
  public static ViewNormalToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNormalToolbarBinding>inflateInternal(inflater, R.layout.view_normal_toolbar, null, false, component);
  }

  public static ViewNormalToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * @deprecated use {@link #bind(View)} 
   */
  @Deprecated
  public static ViewNormalToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for this layout id, and it is narrowed here
    // to this class.
    return (ViewNormalToolbarBinding)bind(component, view, R.layout.view_normal_toolbar);
  }
}
