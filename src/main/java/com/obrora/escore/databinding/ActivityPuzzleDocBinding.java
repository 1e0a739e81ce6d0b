/*
 * Holds the views of the puzzle document screen and one bindable click listener. The fields cover
 * the back button, the puzzle scroll view, the page-number, template and size labels, and the
 * share, confirm and watermark controls. Instances come from the static inflate or bind methods
 * against R.layout.activity_puzzle_doc. The concrete subclass supplied by the binding library
 * stores the listener and applies it to the clickable views on the next binding pass.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.puzzle.PuzzleScrollView;

public abstract class ActivityPuzzleDocBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PuzzleScrollView psvPuzzle;

  @NonNull
  public final TextView tvAppname;

  /**
   * Declared as ImageView, as are tvOk and tvPdfshare, so TextView methods cannot be called on
   * these fields.
   */
  @NonNull
  public final ImageView tvMailshare;

  @NonNull
  public final ImageView tvOk;

  @NonNull
  public final TextView tvPagenum;

  @NonNull
  public final ImageView tvPdfshare;

  @NonNull
  public final TextView tvPuzzlesize;

  @NonNull
  public final TextView tvPuzzletemp;

  @NonNull
  public final TextView tvWatermark;

  /**
   * Set only through the subclass setter; null until a listener is assigned. getOnViewClicker
   * returns whatever was last stored.
   */
  @Bindable
  protected OnClickListener mOnViewClicker;

  /**
   * Arguments are stored in the order given. The subclass takes them from the mapped view array,
   * so swapping two of the same type would compile but bind the wrong view.
   */
  protected ActivityPuzzleDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, PuzzleScrollView psvPuzzle, TextView tvAppname, ImageView tvMailshare,
      ImageView tvOk, TextView tvPagenum, ImageView tvPdfshare, TextView tvPuzzlesize,
      TextView tvPuzzletemp, TextView tvWatermark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.psvPuzzle = psvPuzzle;
    this.tvAppname = tvAppname;
    this.tvMailshare = tvMailshare;
    this.tvOk = tvOk;
    this.tvPagenum = tvPagenum;
    this.tvPdfshare = tvPdfshare;
    this.tvPuzzlesize = tvPuzzlesize;
    this.tvPuzzletemp = tvPuzzletemp;
    this.tvWatermark = tvWatermark;
  }

  /**
   * The new listener reaches the views only after the rebind that the implementation requests, not
   * during this call.
   */
  public abstract void setOnViewClicker(@Nullable OnClickListener onViewClicker);

  @Nullable
  public OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  @NonNull
  public static ActivityPuzzleDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPuzzleDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root receives the inflated hierarchy.
    return ViewDataBinding.<ActivityPuzzleDocBinding>inflateInternal(inflater, R.layout.activity_puzzle_doc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPuzzleDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPuzzleDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the result is detached and the caller must add getRoot() to a
    // parent.
    return ViewDataBinding.<ActivityPuzzleDocBinding>inflateInternal(inflater, R.layout.activity_puzzle_doc, null, false, component);
  }

  public static ActivityPuzzleDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPuzzleDocBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_puzzle_doc hierarchy; the result is cast to this
    // type.
    return (ActivityPuzzleDocBinding)bind(component, view, R.layout.activity_puzzle_doc);
  }
}
