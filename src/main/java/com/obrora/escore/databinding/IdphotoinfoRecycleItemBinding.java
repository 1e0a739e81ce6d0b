/*
 * Declares the data-binding holder for the idphotoinfo_recycle_item layout: ten public view fields
 * plus a bindable click listener, onViewClicker. The abstract setter is implemented by
 * IdphotoinfoRecycleItemBindingImpl, which applies the listener to the clickable views. The static
 * inflate and bind methods go through ViewDataBinding, which maps
 * R.layout.idphotoinfo_recycle_item to its concrete binding class.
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

public abstract class IdphotoinfoRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView tvDeletestate;

  @NonNull
  public final TextView tvDoconame;

  @NonNull
  public final TextView tvDoctype;

  @NonNull
  public final ImageView tvMore;

  @NonNull
  public final ImageView tvPic1;

  @NonNull
  public final TextView tvReadonly;

  @NonNull
  public final TextView tvSavetime;

  @NonNull
  public final TextView tvSavetoablum;

  @NonNull
  public final TextView tvShare;

  /**
   * Backing field for the bound variable. setOnViewClicker is the path that also marks it dirty
   * and schedules a rebind, so assigning this field directly skips both, and the views keep the
   * old listener.
   */
  @Bindable
  protected View.OnClickListener mOnViewClicker;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already looked up by the subclass's constructor.
   */
  protected IdphotoinfoRecycleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbCheck, TextView tvDeletestate, TextView tvDoconame,
      TextView tvDoctype, ImageView tvMore, ImageView tvPic1, TextView tvReadonly,
      TextView tvSavetime, TextView tvSavetoablum, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.tvDeletestate = tvDeletestate;
    this.tvDoconame = tvDoconame;
    this.tvDoctype = tvDoctype;
    this.tvMore = tvMore;
    this.tvPic1 = tvPic1;
    this.tvReadonly = tvReadonly;
    this.tvSavetime = tvSavetime;
    this.tvSavetoablum = tvSavetoablum;
    this.tvShare = tvShare;
  }

  public abstract void setOnViewClicker(@Nullable View.OnClickListener onViewClicker);

  @Nullable
  public View.OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  @NonNull
  public static IdphotoinfoRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload below takes an explicit
    // component instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdphotoinfoRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IdphotoinfoRecycleItemBinding>inflateInternal(inflater, R.layout.idphotoinfo_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static IdphotoinfoRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdphotoinfoRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IdphotoinfoRecycleItemBinding>inflateInternal(inflater, R.layout.idphotoinfo_recycle_item, null, false, component);
  }

  public static IdphotoinfoRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdphotoinfoRecycleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind maps the layout id to its binding class and builds it for an existing
    // view. The cast relies on that class being a subtype of this one.
    return (IdphotoinfoRecycleItemBinding)bind(component, view, R.layout.idphotoinfo_recycle_item);
  }
}
