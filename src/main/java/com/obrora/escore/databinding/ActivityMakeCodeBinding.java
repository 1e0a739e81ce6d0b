/*
 * Declares the data-binding contract for the activity_make_code layout: typed fields for seven
 * views plus a bindable click-listener variable. The static inflate and bind helpers delegate to
 * ViewDataBinding, which inflates or maps the layout and builds the binding object. The protected
 * constructor fills the view fields from that object. The listener is set through the abstract
 * setOnViewClicker, whose implementation stores it and schedules a rebind; getOnViewClicker only
 * reads the stored field.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public abstract class ActivityMakeCodeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContanier;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView rvQrcodecls;

  @NonNull
  public final TextView tvGenerate;

  @NonNull
  public final TextView tvReset;

  @Bindable
  protected View.OnClickListener mOnViewClicker;

  /**
   * _localFieldCount is passed on unchanged to ViewDataBinding. The view arguments map one-to-one
   * onto the public fields in the order given.
   */
  protected ActivityMakeCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContanier, ImageView ivBack, LinearLayout llToolbar, RelativeLayout rlHead,
      RecyclerView rvQrcodecls, TextView tvGenerate, TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContanier = flContanier;
    this.ivBack = ivBack;
    this.llToolbar = llToolbar;
    this.rlHead = rlHead;
    this.rvQrcodecls = rvQrcodecls;
    this.tvGenerate = tvGenerate;
    this.tvReset = tvReset;
  }

  /**
   * ActivityMakeCodeBindingImpl stores the listener, sets a dirty bit and requests a rebind. The
   * views therefore receive the new listener on the next binding pass, not during this call.
   */
  public abstract void setOnViewClicker(@Nullable View.OnClickListener onViewClicker);

  @Nullable
  public View.OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  @NonNull
  public static ActivityMakeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the four-argument overload, which
    // is marked deprecated for direct use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMakeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_make_code under root and returns the matching
    // binding; with attachToRoot true the new view is also added to root.
    return ViewDataBinding.<ActivityMakeCodeBinding>inflateInternal(inflater, R.layout.activity_make_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMakeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMakeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but without a parent, so the inflated view stays detached.
    return ViewDataBinding.<ActivityMakeCodeBinding>inflateInternal(inflater, R.layout.activity_make_code, null, false, component);
  }

  public static ActivityMakeCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakeCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from activity_make_code; the cast assumes that layout maps to
    // this binding type.
    return (ActivityMakeCodeBinding)bind(component, view, R.layout.activity_make_code);
  }
}
