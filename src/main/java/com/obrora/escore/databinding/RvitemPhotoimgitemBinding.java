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

/**
 * Binding for rvitem_photoimgitem: one page of a document in picture mode, with its number and
 * file size; the number, delete state and check box share the onViewClicker listener.
 */
public abstract class RvitemPhotoimgitemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ImageView ivPicitem;

  @NonNull
  public final TextView tvDeletestate;

  @NonNull
  public final TextView tvDragselect;

  @NonNull
  public final TextView tvFilesize;

  @NonNull
  public final TextView tvPhotonum;

  @Bindable
  protected View.OnClickListener mOnViewClicker;

  protected RvitemPhotoimgitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheck,
      ImageView ivPicitem,
      TextView tvDeletestate,
      TextView tvDragselect,
      TextView tvFilesize,
      TextView tvPhotonum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.ivPicitem = ivPicitem;
    this.tvDeletestate = tvDeletestate;
    this.tvDragselect = tvDragselect;
    this.tvFilesize = tvFilesize;
    this.tvPhotonum = tvPhotonum;
  }

  /**
   * Implemented by the subclass, which stores the listener, marks it dirty and schedules a
   * rebind that sets it on the views bound to it.
   */
  public abstract void setOnViewClicker(@Nullable View.OnClickListener onViewClicker);

  @Nullable
  public View.OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  @NonNull
  public static RvitemPhotoimgitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * root view itself.
   */
  @NonNull
  @Deprecated
  public static RvitemPhotoimgitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvitemPhotoimgitemBinding>inflateInternal(inflater, R.layout.rvitem_photoimgitem, root, attachToRoot, component);
  }

  @NonNull
  public static RvitemPhotoimgitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvitemPhotoimgitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvitemPhotoimgitemBinding>inflateInternal(inflater, R.layout.rvitem_photoimgitem, null, false, component);
  }

  /**
   * The view must be the root inflated from rvitem_photoimgitem.
   */
  public static RvitemPhotoimgitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvitemPhotoimgitemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvitemPhotoimgitemBinding)bind(component, view, R.layout.rvitem_photoimgitem);
  }
}
