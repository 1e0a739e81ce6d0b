/*
 * Declares the view fields and the click-listener property of the photo-preview screen, plus
 * factories that build a binding from a LayoutInflater or from an existing view. Every inflate and
 * bind path passes R.layout.activity_cred_photos_preview to ViewDataBinding with DataBindingUtil's
 * default component. The instance that comes back belongs to a subclass that implements
 * setOnViewCliker. The views are assigned once in the constructor and never reassigned.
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

import com.obrora.escore.R;
import com.obrora.escore.widget.TopImgTextView;
import com.zhihu.matisse.internal.ui.widget.PreviewViewPager;

public abstract class ActivityCredPhotosPreviewBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flOcr;

  @NonNull
  public final ImageView ivAddphoto;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivItemstopc;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShared;

  @NonNull
  public final LinearLayout llFoot;

  @NonNull
  public final LinearLayout llFootcontainer;

  @NonNull
  public final LinearLayout llHeadnormal;

  @NonNull
  public final LinearLayout llHeadselect;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TopImgTextView titvOcr;

  @NonNull
  public final TextView tvAddsignature;

  @NonNull
  public final TextView tvAutocrop;

  @NonNull
  public final TextView tvCancelmultiselect;

  @NonNull
  public final TextView tvDocname;

  @NonNull
  public final TextView tvFullpreview;

  @NonNull
  public final TextView tvImgannotation;

  /**
   * This field is typed ImageView despite the tv prefix, as is tvOcrtext below; treat both as
   * image views.
   */
  @NonNull
  public final ImageView tvItemsavetoalbum;

  @NonNull
  public final ImageView tvOcrtext;

  @NonNull
  public final TextView tvPagenums;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSelectok;

  @NonNull
  public final PreviewViewPager vpPhotoview;

  @Bindable
  protected View.OnClickListener mOnViewCliker;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the views must
   * arrive in exactly this order, since the subclass fills them positionally from its binding
   * array.
   */
  protected ActivityCredPhotosPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flOcr, ImageView ivAddphoto, ImageView ivBack,
      ImageView ivItemstopc, ImageView ivMore, ImageView ivShared, LinearLayout llFoot,
      LinearLayout llFootcontainer, LinearLayout llHeadnormal, LinearLayout llHeadselect,
      RelativeLayout rlHead, TopImgTextView titvOcr, TextView tvAddsignature,
      TextView tvAutocrop, TextView tvCancelmultiselect, TextView tvDocname,
      TextView tvFullpreview, TextView tvImgannotation, ImageView tvItemsavetoalbum,
      ImageView tvOcrtext, TextView tvPagenums, TextView tvRemarks, TextView tvSelectok,
      PreviewViewPager vpPhotoview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flOcr = flOcr;
    this.ivAddphoto = ivAddphoto;
    this.ivBack = ivBack;
    this.ivItemstopc = ivItemstopc;
    this.ivMore = ivMore;
    this.ivShared = ivShared;
    this.llFoot = llFoot;
    this.llFootcontainer = llFootcontainer;
    this.llHeadnormal = llHeadnormal;
    this.llHeadselect = llHeadselect;
    this.rlHead = rlHead;
    this.titvOcr = titvOcr;
    this.tvAddsignature = tvAddsignature;
    this.tvAutocrop = tvAutocrop;
    this.tvCancelmultiselect = tvCancelmultiselect;
    this.tvDocname = tvDocname;
    this.tvFullpreview = tvFullpreview;
    this.tvImgannotation = tvImgannotation;
    this.tvItemsavetoalbum = tvItemsavetoalbum;
    this.tvOcrtext = tvOcrtext;
    this.tvPagenums = tvPagenums;
    this.tvRemarks = tvRemarks;
    this.tvSelectok = tvSelectok;
    this.vpPhotoview = vpPhotoview;
  }

  /**
   * The implementation stores the listener and schedules a rebind rather than touching the views
   * directly.
   */
  public abstract void setOnViewCliker(@Nullable View.OnClickListener onViewCliker);

  @Nullable
  public View.OnClickListener getOnViewCliker() {
    return mOnViewCliker;
  }

  @NonNull
  public static ActivityCredPhotosPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCredPhotosPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the bound result.
    return ViewDataBinding.<ActivityCredPhotosPreviewBinding>inflateInternal(inflater, R.layout.activity_cred_photos_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCredPhotosPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is inflated detached (root null, attach false), so no parent layout
    // params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCredPhotosPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCredPhotosPreviewBinding>inflateInternal(inflater, R.layout.activity_cred_photos_preview, null, false, component);
  }

  public static ActivityCredPhotosPreviewBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCredPhotosPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by layout id and the result is cast, so the view must come from
    // activity_cred_photos_preview.
    return (ActivityCredPhotosPreviewBinding)bind(component, view, R.layout.activity_cred_photos_preview);
  }
}
