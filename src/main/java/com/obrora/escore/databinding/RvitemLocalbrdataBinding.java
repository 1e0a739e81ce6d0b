/*
 * Defines the data-binding holder for the rvitem_localbrdata layout: four TextViews and one
 * bindable click listener. A concrete subclass stores the listener and pushes it onto the views
 * when bindings run. The static inflate and bind overloads fill in the default binding component
 * when none is given, and delegate to ViewDataBinding, which creates the subclass for this layout
 * id.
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

import com.obrora.escore.R;

public abstract class RvitemLocalbrdataBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  /**
   * The setter in the subclass writes this field and executeBindings reads it, so it stays null
   * until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnViewClick;

  /**
   * The subclass passes views taken from its bindings array. _localFieldCount is the number of
   * observable fields tracked, and the subclass passes zero.
   */
  protected RvitemLocalbrdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDelete, TextView tvRestore, TextView tvSize, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvRestore = tvRestore;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
  }

  /**
   * Implementations must store the listener, mark it dirty and request a rebind so that the views
   * pick it up.
   */
  public abstract void setOnViewClick(@Nullable View.OnClickListener onViewClick);

  @Nullable
  public View.OnClickListener getOnViewClick() {
    return mOnViewClick;
  }

  @NonNull
  public static RvitemLocalbrdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the component from DataBindingUtil.getDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvitemLocalbrdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.rvitem_localbrdata and returns the binding created for
    // that layout.
    return ViewDataBinding.<RvitemLocalbrdataBinding>inflateInternal(inflater, R.layout.rvitem_localbrdata, root, attachToRoot, component);
  }

  @NonNull
  public static RvitemLocalbrdataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvitemLocalbrdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvitemLocalbrdataBinding>inflateInternal(inflater, R.layout.rvitem_localbrdata, null, false, component);
  }

  public static RvitemLocalbrdataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvitemLocalbrdataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from rvitem_localbrdata.
    return (RvitemLocalbrdataBinding)bind(component, view, R.layout.rvitem_localbrdata);
  }
}
