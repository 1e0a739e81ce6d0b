/*
 * Declares the typed view fields and the onViewClicker variable for the view_normalscan_setting
 * data-binding layout: three CheckBoxes, seven FrameLayouts, three TextViews and a RotateTextView.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and every
 * bind overload ends in ViewDataBinding.bind. Each one uses DataBindingUtil's default component
 * when none is passed. The listener lives in mOnViewClicker and is changed only through the
 * abstract setter, so the subclass decides how a change reaches these views.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.RotateTextView;

public abstract class ViewNormalscanSettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAutocut;

  @NonNull
  public final CheckBox cbAutofinddoc;

  @NonNull
  public final CheckBox cbSoundonoff;

  @NonNull
  public final FrameLayout flAutocut;

  @NonNull
  public final FrameLayout flAutofinddoc;

  @NonNull
  public final FrameLayout flEnhencefilter;

  @NonNull
  public final FrameLayout flLevel;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final FrameLayout flOrientation;

  @NonNull
  public final FrameLayout flSound;

  @NonNull
  public final TextView tvEnhancefilter;

  @NonNull
  public final TextView tvLevelmeter;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final RotateTextView tvOrientation;

  @Bindable
  protected View.OnClickListener mOnViewClicker;

  /**
   * Each field is assigned once here from views the subclass has already resolved;
   * _localFieldCount is passed to ViewDataBinding, which uses it to track observable fields.
   */
  protected ViewNormalscanSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAutocut, CheckBox cbAutofinddoc, CheckBox cbSoundonoff, FrameLayout flAutocut,
      FrameLayout flAutofinddoc, FrameLayout flEnhencefilter, FrameLayout flLevel,
      FrameLayout flMore, FrameLayout flOrientation, FrameLayout flSound, TextView tvEnhancefilter,
      TextView tvLevelmeter, TextView tvMore, RotateTextView tvOrientation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAutocut = cbAutocut;
    this.cbAutofinddoc = cbAutofinddoc;
    this.cbSoundonoff = cbSoundonoff;
    this.flAutocut = flAutocut;
    this.flAutofinddoc = flAutofinddoc;
    this.flEnhencefilter = flEnhencefilter;
    this.flLevel = flLevel;
    this.flMore = flMore;
    this.flOrientation = flOrientation;
    this.flSound = flSound;
    this.tvEnhancefilter = tvEnhancefilter;
    this.tvLevelmeter = tvLevelmeter;
    this.tvMore = tvMore;
    this.tvOrientation = tvOrientation;
  }

  public abstract void setOnViewClicker(@Nullable View.OnClickListener onViewClicker);

  @Nullable
  public View.OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  @NonNull
  public static ViewNormalscanSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload with the default component; attachToRoot true makes
    // the inflater add the new root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @NonNull
  @Deprecated
  public static ViewNormalscanSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNormalscanSettingBinding>inflateInternal(inflater, R.layout.view_normalscan_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNormalscanSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attach false, so the returned root is detached and must be added
    // to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * @deprecated use {@link #inflate(LayoutInflater)} 
   */
  @NonNull
  @Deprecated
  public static ViewNormalscanSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNormalscanSettingBinding>inflateInternal(inflater, R.layout.view_normalscan_setting, null, false, component);
  }

  public static ViewNormalscanSettingBinding bind(@NonNull View view) {
    // Uses the default component; the overload below narrows the library's result to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * @deprecated use {@link #bind(View)} 
   */
  @Deprecated
  public static ViewNormalscanSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves a general binding for this layout id, and the cast narrows it to this abstract
    // type.
    return (ViewNormalscanSettingBinding)bind(component, view, R.layout.view_normalscan_setting);
  }
}
