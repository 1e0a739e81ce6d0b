/*
 * Holds the views of the activity_doc_photos_preview layout as public final fields, plus one
 * bindable click listener that is shared by many of those views. The static inflate and bind
 * factories pass the layout resource to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * and these return the layout's concrete subclass. That subclass fills every field through the
 * protected constructor and applies the listener. Callers first obtain an instance from a factory
 * and then call setOnViewClicker. The listener reaches the views on the next rebind, not at the
 * moment the field is written.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Abstract so the data-binding runtime can return its layout-specific subclass from
 * inflateInternal or bind, while callers code only against this type and its fields.
 */
public abstract class ActivityDocPhotosPreviewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbCheck;
  @NonNull
  public final android.widget.EditText etSearchforgoto;
  @NonNull
  public final android.widget.FrameLayout flAutocrop;
  @NonNull
  public final android.widget.RelativeLayout flContent;
  @NonNull
  public final android.widget.FrameLayout flDelete;
  @NonNull
  public final android.widget.FrameLayout flImgannotation;
  @NonNull
  public final android.widget.FrameLayout flImgocr;
  @NonNull
  public final android.widget.FrameLayout flOcr;
  @NonNull
  public final android.widget.FrameLayout flPicmore;
  @NonNull
  public final android.widget.FrameLayout flRemarks;
  @NonNull
  public final android.widget.FrameLayout flSavetoablum;
  @NonNull
  public final android.widget.FrameLayout flShare;
  @NonNull
  public final android.widget.FrameLayout flStatusbar;
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.ImageView ivClosesearchforgoto;
  @NonNull
  public final android.widget.ImageView ivMore;
  @NonNull
  public final android.widget.ImageView ivNextpage;
  @NonNull
  public final android.widget.ImageView ivOcrtext;
  @NonNull
  public final android.widget.ImageView ivPreviouspage;
  @NonNull
  public final android.widget.ImageView ivSearch;
  @NonNull
  public final android.widget.LinearLayout llFoot;
  @NonNull
  public final android.widget.LinearLayout llFootcontainer;
  @NonNull
  public final android.widget.LinearLayout llGotopage1;
  @NonNull
  public final android.widget.LinearLayout llHeadnormal;
  @NonNull
  public final android.widget.LinearLayout llHeadselect;
  @NonNull
  public final android.widget.LinearLayout llMaincontent;
  @NonNull
  public final android.widget.LinearLayout llSearchforgoto;
  @NonNull
  public final android.widget.LinearLayout rlGotopage;
  @NonNull
  public final android.widget.RelativeLayout rlHead;
  @NonNull
  public final android.widget.SeekBar sbGoto;
  /**
   * The two custom widget fields, titvPicmore here and vpPhotoview below, are typed by their exact
   * classes, so the views in the layout must be of those classes for the subclass's casts to
   * succeed.
   */
  @NonNull
  public final com.obrora.escore.widget.TopImgTextView titvPicmore;
  @NonNull
  public final android.widget.TextView tvAddsignature;
  @NonNull
  public final android.widget.TextView tvCancelmultiselect;
  @NonNull
  public final android.widget.TextView tvDocname;
  @NonNull
  public final android.widget.TextView tvFullpreview;
  @NonNull
  public final android.widget.TextView tvGoto;
  @NonNull
  public final android.widget.TextView tvGotofirst;
  @NonNull
  public final android.widget.TextView tvGotolast;
  @NonNull
  public final android.widget.TextView tvGototips;
  @NonNull
  public final android.widget.TextView tvMultiselect;
  @NonNull
  public final android.widget.TextView tvNextdoc;
  @NonNull
  public final com.obrora.escore.widget.RoundCornerTextView tvPagenums;
  @NonNull
  public final android.widget.TextView tvPredoc;
  @NonNull
  public final android.widget.TextView tvRemarkabbr;
  @NonNull
  public final android.widget.TextView tvSearchgoto;
  @NonNull
  public final com.obrora.escore.widget.RoundCornerTextView tvSelectedcount;
  @NonNull
  public final android.widget.TextView tvSelectok;
  @NonNull
  public final android.widget.TextView tvTextmode;
  @NonNull
  public final com.zhihu.matisse.internal.ui.widget.PreviewViewPager vpPhotoview;
  /**
   * Written by the subclass's setOnViewClicker and read by getOnViewClicker; it stays null until
   * set, and a null value, once bound, is passed to setOnClickListener on every view that uses it.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnViewClicker;

  /**
   * Every view argument is stored in the field with the same name, so the subclass must pass the
   * views in exactly this parameter order; _localFieldCount tells the base class how many
   * observable fields the binding tracks (the shown subclass passes 0).
   */
  protected ActivityDocPhotosPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.CheckBox cbCheck,
      android.widget.EditText etSearchforgoto, android.widget.FrameLayout flAutocrop,
      android.widget.RelativeLayout flContent, android.widget.FrameLayout flDelete,
      android.widget.FrameLayout flImgannotation, android.widget.FrameLayout flImgocr,
      android.widget.FrameLayout flOcr, android.widget.FrameLayout flPicmore,
      android.widget.FrameLayout flRemarks, android.widget.FrameLayout flSavetoablum,
      android.widget.FrameLayout flShare, android.widget.FrameLayout flStatusbar,
      android.widget.ImageView ivBack, android.widget.ImageView ivClosesearchforgoto,
      android.widget.ImageView ivMore, android.widget.ImageView ivNextpage,
      android.widget.ImageView ivOcrtext, android.widget.ImageView ivPreviouspage,
      android.widget.ImageView ivSearch, android.widget.LinearLayout llFoot,
      android.widget.LinearLayout llFootcontainer, android.widget.LinearLayout llGotopage1,
      android.widget.LinearLayout llHeadnormal, android.widget.LinearLayout llHeadselect,
      android.widget.LinearLayout llMaincontent, android.widget.LinearLayout llSearchforgoto,
      android.widget.LinearLayout rlGotopage, android.widget.RelativeLayout rlHead,
      android.widget.SeekBar sbGoto, com.obrora.escore.widget.TopImgTextView titvPicmore,
      android.widget.TextView tvAddsignature, android.widget.TextView tvCancelmultiselect,
      android.widget.TextView tvDocname, android.widget.TextView tvFullpreview,
      android.widget.TextView tvGoto, android.widget.TextView tvGotofirst,
      android.widget.TextView tvGotolast, android.widget.TextView tvGototips,
      android.widget.TextView tvMultiselect, android.widget.TextView tvNextdoc,
      com.obrora.escore.widget.RoundCornerTextView tvPagenums, android.widget.TextView tvPredoc,
      android.widget.TextView tvRemarkabbr, android.widget.TextView tvSearchgoto,
      com.obrora.escore.widget.RoundCornerTextView tvSelectedcount, android.widget.TextView tvSelectok,
      android.widget.TextView tvTextmode,
      com.zhihu.matisse.internal.ui.widget.PreviewViewPager vpPhotoview) {
    // The base constructor must run before any field is assigned, and it records the binding
    // component and the root view that the base class works with.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.etSearchforgoto = etSearchforgoto;
    this.flAutocrop = flAutocrop;
    this.flContent = flContent;
    this.flDelete = flDelete;
    this.flImgannotation = flImgannotation;
    this.flImgocr = flImgocr;
    this.flOcr = flOcr;
    this.flPicmore = flPicmore;
    this.flRemarks = flRemarks;
    this.flSavetoablum = flSavetoablum;
    this.flShare = flShare;
    this.flStatusbar = flStatusbar;
    this.ivBack = ivBack;
    this.ivClosesearchforgoto = ivClosesearchforgoto;
    this.ivMore = ivMore;
    this.ivNextpage = ivNextpage;
    this.ivOcrtext = ivOcrtext;
    this.ivPreviouspage = ivPreviouspage;
    this.ivSearch = ivSearch;
    this.llFoot = llFoot;
    this.llFootcontainer = llFootcontainer;
    this.llGotopage1 = llGotopage1;
    this.llHeadnormal = llHeadnormal;
    this.llHeadselect = llHeadselect;
    this.llMaincontent = llMaincontent;
    this.llSearchforgoto = llSearchforgoto;
    this.rlGotopage = rlGotopage;
    this.rlHead = rlHead;
    this.sbGoto = sbGoto;
    this.titvPicmore = titvPicmore;
    this.tvAddsignature = tvAddsignature;
    this.tvCancelmultiselect = tvCancelmultiselect;
    this.tvDocname = tvDocname;
    this.tvFullpreview = tvFullpreview;
    this.tvGoto = tvGoto;
    this.tvGotofirst = tvGotofirst;
    this.tvGotolast = tvGotolast;
    this.tvGototips = tvGototips;
    this.tvMultiselect = tvMultiselect;
    this.tvNextdoc = tvNextdoc;
    this.tvPagenums = tvPagenums;
    this.tvPredoc = tvPredoc;
    this.tvRemarkabbr = tvRemarkabbr;
    this.tvSearchgoto = tvSearchgoto;
    this.tvSelectedcount = tvSelectedcount;
    this.tvSelectok = tvSelectok;
    this.tvTextmode = tvTextmode;
    this.vpPhotoview = vpPhotoview;
  }

  /**
   * Abstract because setting the field alone does not update any view; the implementation also
   * marks a dirty flag and requests a rebind so the listener is pushed to the views.
   */
  public abstract void setOnViewClicker(@Nullable android.view.View.OnClickListener onViewClicker);

  @Nullable
  public android.view.View.OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  @NonNull
  public static ActivityDocPhotosPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocPhotosPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the root's layout parameters from the layout are not resolved against
    // any container; the cast relies on the runtime mapping this layout id to a subclass of this
    // type.
    return (ActivityDocPhotosPreviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.obrora.escore.R.layout.activity_doc_photos_preview, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDocPhotosPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocPhotosPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Same inflation as the two-argument overload, except that the caller's parent and attach
    // choice are passed through unchanged.
    return (ActivityDocPhotosPreviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.obrora.escore.R.layout.activity_doc_photos_preview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDocPhotosPreviewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocPhotosPreviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Delegates to the inherited static ViewDataBinding.bind with this layout's id; the cast holds
    // only if the runtime knows that layout.
    return (ActivityDocPhotosPreviewBinding)bind(bindingComponent, view, com.obrora.escore.R.layout.activity_doc_photos_preview);
  }
}
