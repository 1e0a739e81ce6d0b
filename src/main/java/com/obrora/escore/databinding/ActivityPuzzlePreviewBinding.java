/*
 * Holds the views of the puzzle preview screen and one bindable click listener. The fields cover
 * the back button, the puzzle scroll view, the title and page labels, and the edit, confirm,
 * share, save and watermark controls. The static inflate and bind methods pass
 * R.layout.activity_puzzle_preview to the binding library, which returns the concrete subclass.
 * That subclass's setter stores the listener, and the listener reaches the views on a later
 * binding pass.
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

public abstract class ActivityPuzzlePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PuzzleScrollView psvPuzzle;

  @NonNull
  public final TextView tvAppname;

  @NonNull
  public final TextView tvEdit;

  /**
   * tvMailshare, tvPdfshare and tvSavelocal are ImageView fields; tvEdit, tvOk and tvWatermark are
   * TextView fields.
   */
  @NonNull
  public final ImageView tvMailshare;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPagenum;

  @NonNull
  public final ImageView tvPdfshare;

  @NonNull
  public final ImageView tvSavelocal;

  @NonNull
  public final TextView tvWatermark;

  /**
   * Holds the listener last passed to the setter, null until then; getOnViewClicker reads it
   * directly.
   */
  @Bindable
  protected OnClickListener mOnViewClicker;

  /**
   * Values are stored exactly as passed. Several arguments share a type, so callers must keep this
   * argument order or a field will refer to the wrong view.
   */
  protected ActivityPuzzlePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, PuzzleScrollView psvPuzzle, TextView tvAppname, TextView tvEdit,
      ImageView tvMailshare, TextView tvOk, TextView tvPagenum, ImageView tvPdfshare,
      ImageView tvSavelocal, TextView tvWatermark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.psvPuzzle = psvPuzzle;
    this.tvAppname = tvAppname;
    this.tvEdit = tvEdit;
    this.tvMailshare = tvMailshare;
    this.tvOk = tvOk;
    this.tvPagenum = tvPagenum;
    this.tvPdfshare = tvPdfshare;
    this.tvSavelocal = tvSavelocal;
    this.tvWatermark = tvWatermark;
  }

  /**
   * The concrete class decides which views receive the listener; it is not applied before the next
   * binding pass.
   */
  public abstract void setOnViewClicker(@Nullable OnClickListener onViewClicker);

  @Nullable
  public OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  @NonNull
  public static ActivityPuzzlePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPuzzlePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether root receives the inflated hierarchy.
    return ViewDataBinding.<ActivityPuzzlePreviewBinding>inflateInternal(inflater, R.layout.activity_puzzle_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPuzzlePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPuzzlePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attach is false, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<ActivityPuzzlePreviewBinding>inflateInternal(inflater, R.layout.activity_puzzle_preview, null, false, component);
  }

  public static ActivityPuzzlePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPuzzlePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_puzzle_preview hierarchy and casts the result to this
    // type.
    return (ActivityPuzzlePreviewBinding)bind(component, view, R.layout.activity_puzzle_preview);
  }
}
