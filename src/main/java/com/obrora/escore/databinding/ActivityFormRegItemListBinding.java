/*
 * Declares the abstract binding for the form item list layout. It holds final references to the
 * header, sheet list, ExcelViewLayout, TextAreaImageView picture and action views, plus one
 * bindable click listener whose setter a subclass must implement. Every static inflate and bind
 * overload passes through to the data binding library. Each one either inflates
 * activity_form_reg_item_list or binds a view already inflated from it. Each uses the default
 * binding component unless one is given.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.escore.R;
import com.obrora.escore.widget.TextAreaImageView;
import com.obrora.escore.widget.excel.ExcelViewLayout;

public abstract class ActivityFormRegItemListBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so these references stay fixed
   * for the binding's lifetime.
   */
  @NonNull
  public final ExcelViewLayout evlView;

  @NonNull
  public final FrameLayout frCheckcontaner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextAreaImageView ivPic;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final RecyclerView rvSheets;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final ImageView tvCopy;

  @NonNull
  public final TextView tvFormname;

  @NonNull
  public final ImageView tvMore;

  @NonNull
  public final ImageView tvShared;

  @Bindable
  protected View.OnClickListener mOnViewClicker;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. Subclasses pass
   * views by position, so the argument order must match this parameter list exactly.
   */
  protected ActivityFormRegItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExcelViewLayout evlView, FrameLayout frCheckcontaner, ImageView ivBack, ImageView ivClose,
      TextAreaImageView ivPic, ImageView ivSave, RelativeLayout llHeader, RecyclerView rvSheets,
      TextView tvCheck, ImageView tvCopy, TextView tvFormname, ImageView tvMore,
      ImageView tvShared) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evlView = evlView;
    this.frCheckcontaner = frCheckcontaner;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
    this.ivSave = ivSave;
    this.llHeader = llHeader;
    this.rvSheets = rvSheets;
    this.tvCheck = tvCheck;
    this.tvCopy = tvCopy;
    this.tvFormname = tvFormname;
    this.tvMore = tvMore;
    this.tvShared = tvShared;
  }

  /**
   * Implementations store the listener and request a rebind so that it reaches the clickable
   * views.
   */
  public abstract void setOnViewClicker(@Nullable View.OnClickListener OnViewClicker);

  @Nullable
  public View.OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  @NonNull
  public static ActivityFormRegItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormRegItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is true the
    // new view is added to root.
    return ViewDataBinding.<ActivityFormRegItemListBinding>inflateInternal(inflater, R.layout.activity_form_reg_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormRegItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormRegItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityFormRegItemListBinding>inflateInternal(inflater, R.layout.activity_form_reg_item_list, null, false, component);
  }

  public static ActivityFormRegItemListBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormRegItemListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFormRegItemListBinding)bind(component, view, R.layout.activity_form_reg_item_list);
  }
}
