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
 * Binding for credinfo_recycle_item, one ID document card in the document list: name, time,
 * type, page count and up to four thumbnails.
 */
public abstract class CredinfoRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivPdfpreview;

  @NonNull
  public final TextView tvContentsearch;

  @NonNull
  public final TextView tvDeletestate;

  @NonNull
  public final TextView tvDoconame;

  @NonNull
  public final TextView tvDocpicnum;

  @NonNull
  public final TextView tvDoctype;

  @NonNull
  public final ImageView tvMore;

  @NonNull
  public final ImageView tvPic1;

  @NonNull
  public final ImageView tvPic2;

  @NonNull
  public final ImageView tvPic3;

  @NonNull
  public final ImageView tvPic4;

  @NonNull
  public final TextView tvReadonly;

  @NonNull
  public final TextView tvSavetime;

  @Bindable
  protected View.OnClickListener mOnViewClicker;

  protected CredinfoRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheck,
      ImageView ivFavorite,
      ImageView ivPdfpreview,
      TextView tvContentsearch,
      TextView tvDeletestate,
      TextView tvDoconame,
      TextView tvDocpicnum,
      TextView tvDoctype,
      ImageView tvMore,
      ImageView tvPic1,
      ImageView tvPic2,
      ImageView tvPic3,
      ImageView tvPic4,
      TextView tvReadonly,
      TextView tvSavetime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.ivFavorite = ivFavorite;
    this.ivPdfpreview = ivPdfpreview;
    this.tvContentsearch = tvContentsearch;
    this.tvDeletestate = tvDeletestate;
    this.tvDoconame = tvDoconame;
    this.tvDocpicnum = tvDocpicnum;
    this.tvDoctype = tvDoctype;
    this.tvMore = tvMore;
    this.tvPic1 = tvPic1;
    this.tvPic2 = tvPic2;
    this.tvPic3 = tvPic3;
    this.tvPic4 = tvPic4;
    this.tvReadonly = tvReadonly;
    this.tvSavetime = tvSavetime;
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
  public static CredinfoRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * root view itself.
   */
  @NonNull
  @Deprecated
  public static CredinfoRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CredinfoRecycleItemBinding>inflateInternal(inflater, R.layout.credinfo_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static CredinfoRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CredinfoRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CredinfoRecycleItemBinding>inflateInternal(inflater, R.layout.credinfo_recycle_item, null, false, component);
  }

  /**
   * The view must be the root inflated from credinfo_recycle_item.
   */
  public static CredinfoRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CredinfoRecycleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CredinfoRecycleItemBinding)bind(component, view, R.layout.credinfo_recycle_item);
  }
}
