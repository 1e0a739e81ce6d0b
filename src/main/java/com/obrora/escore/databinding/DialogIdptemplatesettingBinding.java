/*
 * Declares the typed views of the dialog_idptemplatesetting layout and a bindable onClickListener
 * variable. The listener setter is left abstract, and DialogIdptemplatesettingBindingImpl supplies
 * it. Every static inflate and bind goes through ViewDataBinding. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and call the deprecated overloads that
 * accept one. Unlike the plain bindings in this package, this object holds a variable and pushes
 * it into views on a later rebind, not just at construction.
 */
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

import com.jaygoo.widget.RangeSeekBar;
import com.obrora.escore.R;

public abstract class DialogIdptemplatesettingBinding extends ViewDataBinding {
  @NonNull
  public final RangeSeekBar rsbColum;

  @NonNull
  public final RangeSeekBar rsbRow;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvColums;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRownums;

  /**
   * The subclass's setter writes this field and its executeBindings reads it. Assigning the field
   * directly would skip the dirty flag, so the views would not change.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the implementation
   * passes 0. The view arguments arrive already cast from the mapped bindings array.
   */
  protected DialogIdptemplatesettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RangeSeekBar rsbColum, RangeSeekBar rsbRow, TextView tvCancel,
      TextView tvColums, TextView tvOk, TextView tvRownums) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rsbColum = rsbColum;
    this.rsbRow = rsbRow;
    this.tvCancel = tvCancel;
    this.tvColums = tvColums;
    this.tvOk = tvOk;
    this.tvRownums = tvRownums;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind. After that pass,
   * clicks on tvCancel and tvOk reach the listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last value set, even if a rebind has not yet applied it to the views.
    return mOnClickListener;
  }

  @NonNull
  public static DialogIdptemplatesettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIdptemplatesettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and wraps the result in the binding for that layout.
    return ViewDataBinding.<DialogIdptemplatesettingBinding>inflateInternal(inflater, R.layout.dialog_idptemplatesetting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIdptemplatesettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIdptemplatesettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<DialogIdptemplatesettingBinding>inflateInternal(inflater, R.layout.dialog_idptemplatesetting, null, false, component);
  }

  @NonNull
  public static DialogIdptemplatesettingBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIdptemplatesettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding select the implementation that matches this layout for
    // the existing view.
    return (DialogIdptemplatesettingBinding)bind(component, view, R.layout.dialog_idptemplatesetting);
  }
}
