package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.escore.R;
import com.obrora.escore.widget.DocPicEditView;
import com.obrora.escore.widget.TopImgTextView;

/**
 * Binding for activity_doc_photo_edit, the crop-area and filter editor of one page. The layout
 * declares no variables: the activity sets its listeners on the views itself.
 */
public abstract class ActivityDocPhotoEditBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAutocheck;

  @NonNull
  public final DocPicEditView dpevEditphoto;

  @NonNull
  public final FrameLayout flAutocheck;

  @NonNull
  public final FrameLayout flEnhencefilter;

  @NonNull
  public final FrameLayout flNextstep;

  @NonNull
  public final FrameLayout flOcr;

  @NonNull
  public final FrameLayout flOk;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDetectresult;

  @NonNull
  public final LinearLayout llNextstep;

  @NonNull
  public final LinearLayout llViewcontanier;

  @NonNull
  public final RecyclerView rcvImgenhanlist;

  @NonNull
  public final TopImgTextView titvOcr;

  @NonNull
  public final TextView tvCurfilter;

  @NonNull
  public final TextView tvEnhancefilter;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRotate;

  @NonNull
  public final TextView tvRotateleft;

  @NonNull
  public final TextView tvTitle;

  protected ActivityDocPhotoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAutocheck,
      DocPicEditView dpevEditphoto,
      FrameLayout flAutocheck,
      FrameLayout flEnhencefilter,
      FrameLayout flNextstep,
      FrameLayout flOcr,
      FrameLayout flOk,
      ImageView ivBack,
      ImageView ivDetectresult,
      LinearLayout llNextstep,
      LinearLayout llViewcontanier,
      RecyclerView rcvImgenhanlist,
      TopImgTextView titvOcr,
      TextView tvCurfilter,
      TextView tvEnhancefilter,
      TextView tvOk,
      TextView tvRotate,
      TextView tvRotateleft,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAutocheck = cbAutocheck;
    this.dpevEditphoto = dpevEditphoto;
    this.flAutocheck = flAutocheck;
    this.flEnhencefilter = flEnhencefilter;
    this.flNextstep = flNextstep;
    this.flOcr = flOcr;
    this.flOk = flOk;
    this.ivBack = ivBack;
    this.ivDetectresult = ivDetectresult;
    this.llNextstep = llNextstep;
    this.llViewcontanier = llViewcontanier;
    this.rcvImgenhanlist = rcvImgenhanlist;
    this.titvOcr = titvOcr;
    this.tvCurfilter = tvCurfilter;
    this.tvEnhancefilter = tvEnhancefilter;
    this.tvOk = tvOk;
    this.tvRotate = tvRotate;
    this.tvRotateleft = tvRotateleft;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityDocPhotoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityDocPhotoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocPhotoEditBinding>inflateInternal(inflater, R.layout.activity_doc_photo_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDocPhotoEditBinding>inflateInternal(inflater, R.layout.activity_doc_photo_edit, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_doc_photo_edit.
   */
  public static ActivityDocPhotoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocPhotoEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDocPhotoEditBinding)bind(component, view, R.layout.activity_doc_photo_edit);
  }
}
