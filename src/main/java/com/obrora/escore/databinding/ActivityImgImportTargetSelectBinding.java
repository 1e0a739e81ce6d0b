/*
 * Declares the typed views and the single bindable click-listener variable of the
 * activity_img_import_target_select data-binding layout, and leaves the listener wiring to a
 * subclass that implements setOnViewClicker. The static inflate and bind overloads all pass
 * through to ViewDataBinding, using DataBindingUtil's default component when none is given. They
 * return the binding that machinery produces for this layout, cast to this type. Callers hand over
 * the listener through setOnViewClicker, and the views receive it only when the pending bindings
 * are executed.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class ActivityImgImportTargetSelectBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout llGroup;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvGrouphier;

  @NonNull
  public final RecyclerView rvMainlist;

  @NonNull
  public final TextView tvCancel;

  /**
   * tvClear and tvPrefolder are typed ImageView, so the elements under those ids must be image
   * views or subclasses.
   */
  @NonNull
  public final ImageView tvClear;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvGroupname;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvNewfolder;

  @NonNull
  public final ImageView tvPrefolder;

  @NonNull
  public final TextView tvSearchcancel;

  @Bindable
  protected View.OnClickListener mOnViewClicker;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and counts the observable fields the
   * subclass tracks.
   */
  protected ActivityImgImportTargetSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivSearch, RelativeLayout llGroup,
      RelativeLayout llHeader, RelativeLayout rlSearch, RecyclerView rvGrouphier,
      RecyclerView rvMainlist, TextView tvCancel, ImageView tvClear, TextView tvFavorite,
      TextView tvGroupname, TextView tvMove, TextView tvNewfolder, ImageView tvPrefolder,
      TextView tvSearchcancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llGroup = llGroup;
    this.llHeader = llHeader;
    this.rlSearch = rlSearch;
    this.rvGrouphier = rvGrouphier;
    this.rvMainlist = rvMainlist;
    this.tvCancel = tvCancel;
    this.tvClear = tvClear;
    this.tvFavorite = tvFavorite;
    this.tvGroupname = tvGroupname;
    this.tvMove = tvMove;
    this.tvNewfolder = tvNewfolder;
    this.tvPrefolder = tvPrefolder;
    this.tvSearchcancel = tvSearchcancel;
  }

  /**
   * Implementations must store the listener in mOnViewClicker and schedule a rebind;
   * getOnViewClicker only reads that field.
   */
  public abstract void setOnViewClicker(@Nullable View.OnClickListener onViewClicker);

  @Nullable
  public View.OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  @NonNull
  public static ActivityImgImportTargetSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImgImportTargetSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view-binding inflate, attachToRoot is forwarded to the data-binding
    // inflation rather than handled here.
    return ViewDataBinding.<ActivityImgImportTargetSelectBinding>inflateInternal(inflater, R.layout.activity_img_import_target_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImgImportTargetSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImgImportTargetSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImgImportTargetSelectBinding>inflateInternal(inflater, R.layout.activity_img_import_target_select, null, false, component);
  }

  @NonNull
  public static ActivityImgImportTargetSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImgImportTargetSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the binding registered for this layout id. The cast assumes the
    // view was inflated from activity_img_import_target_select.
    return (ActivityImgImportTargetSelectBinding)bind(component, view, R.layout.activity_img_import_target_select);
  }
}
