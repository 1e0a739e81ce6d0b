/*
 * Declares the data-binding contract for the PDF viewing screen. It exposes twenty-eight typed
 * views covering the header, a selection-mode header, a toolbar, a signature panel, a colour list,
 * a puzzle scroll view, and page and size labels. One bindable click-listener variable,
 * onViewClicker, is stored here and applied by a subclass through setOnViewClicker. The static
 * inflate and bind overloads forward to ViewDataBinding with the activity_pdf_view layout ID,
 * using DataBindingUtil's default component where none is given.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.escore.R;
import com.obrora.escore.widget.imgedit.ColorHorListView;
import com.obrora.escore.widget.puzzle.PuzzleScrollView;

public abstract class ActivityPdfViewBinding extends ViewDataBinding {
  @NonNull
  public final ColorHorListView clvColor;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRename;

  @NonNull
  public final LinearLayout llSelectmode;

  /**
   * Typed as RelativeLayout despite the ll prefix that other LinearLayout fields use, so code
   * treating it as a LinearLayout will not compile.
   */
  @NonNull
  public final RelativeLayout llSignature;

  @NonNull
  public final LinearLayout llSignsetting;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final PuzzleScrollView psvPuzzle;

  @NonNull
  public final RadioButton rbHorizontal;

  @NonNull
  public final RadioButton rbVertical;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlHeadselectmode;

  @NonNull
  public final RecyclerView rvSignature;

  @NonNull
  public final TextView tvAddsignature;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDocname;

  /**
   * An ImageView, not a TextView, so text setters are unavailable on it; the same holds for
   * tvPdfshare and tvSavepdf.
   */
  @NonNull
  public final ImageView tvMailshare;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPagenum;

  @NonNull
  public final TextView tvPdfencrypted;

  @NonNull
  public final ImageView tvPdfshare;

  @NonNull
  public final TextView tvPdfsignature;

  @NonNull
  public final TextView tvPuzzlesize;

  @NonNull
  public final TextView tvPuzzletemp;

  @NonNull
  public final ImageView tvSavepdf;

  @NonNull
  public final TextView tvSignatureclose;

  @NonNull
  public final TextView tvWatermark;

  /**
   * Null until a subclass stores a listener; getOnViewClicker returns this field directly.
   */
  @Bindable
  protected View.OnClickListener mOnViewClicker;

  /**
   * Receives views already resolved by the subclass; _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected ActivityPdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorHorListView clvColor, ImageView ivBack, ImageView ivRename, LinearLayout llSelectmode,
      RelativeLayout llSignature, LinearLayout llSignsetting, LinearLayout llToolbar,
      PuzzleScrollView psvPuzzle, RadioButton rbHorizontal, RadioButton rbVertical,
      RelativeLayout rlHead, RelativeLayout rlHeadselectmode, RecyclerView rvSignature,
      TextView tvAddsignature, TextView tvCancel, TextView tvDocname, ImageView tvMailshare,
      TextView tvMore, TextView tvOk, TextView tvPagenum, TextView tvPdfencrypted,
      ImageView tvPdfshare, TextView tvPdfsignature, TextView tvPuzzlesize, TextView tvPuzzletemp,
      ImageView tvSavepdf, TextView tvSignatureclose, TextView tvWatermark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clvColor = clvColor;
    this.ivBack = ivBack;
    this.ivRename = ivRename;
    this.llSelectmode = llSelectmode;
    this.llSignature = llSignature;
    this.llSignsetting = llSignsetting;
    this.llToolbar = llToolbar;
    this.psvPuzzle = psvPuzzle;
    this.rbHorizontal = rbHorizontal;
    this.rbVertical = rbVertical;
    this.rlHead = rlHead;
    this.rlHeadselectmode = rlHeadselectmode;
    this.rvSignature = rvSignature;
    this.tvAddsignature = tvAddsignature;
    this.tvCancel = tvCancel;
    this.tvDocname = tvDocname;
    this.tvMailshare = tvMailshare;
    this.tvMore = tvMore;
    this.tvOk = tvOk;
    this.tvPagenum = tvPagenum;
    this.tvPdfencrypted = tvPdfencrypted;
    this.tvPdfshare = tvPdfshare;
    this.tvPdfsignature = tvPdfsignature;
    this.tvPuzzlesize = tvPuzzlesize;
    this.tvPuzzletemp = tvPuzzletemp;
    this.tvSavepdf = tvSavepdf;
    this.tvSignatureclose = tvSignatureclose;
    this.tvWatermark = tvWatermark;
  }

  /**
   * Implementations choose which of the views above receive the listener, and null is accepted.
   */
  public abstract void setOnViewClicker(@Nullable View.OnClickListener onViewClicker);

  @Nullable
  public View.OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; the four-argument form it calls
    // is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_pdf_view under root, attaching only if attachToRoot is
    // true, and returns the binding registered for that layout.
    return ViewDataBinding.<ActivityPdfViewBinding>inflateInternal(inflater, R.layout.activity_pdf_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no parent layout params and stays detached.
    return ViewDataBinding.<ActivityPdfViewBinding>inflateInternal(inflater, R.layout.activity_pdf_view, null, false, component);
  }

  public static ActivityPdfViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout on view, and the cast assumes view was
    // inflated from activity_pdf_view.
    return (ActivityPdfViewBinding)bind(component, view, R.layout.activity_pdf_view);
  }
}
