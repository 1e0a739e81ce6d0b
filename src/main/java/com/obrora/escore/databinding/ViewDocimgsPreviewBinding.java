/*
 * Binds the document image preview layout, whose root is a FrameLayout, to sixteen typed child
 * views: containers, image views, a progress bar, plain text views and DrawableTextView controls.
 * inflate builds the tree from the layout resource and passes the root to bind. bind looks each
 * child up by id in a fixed order and either returns a holder with all sixteen set or throws a
 * NullPointerException naming the first absent id. The holder never changes after construction, so
 * callers read its public fields directly instead of repeating findViewById.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.DrawableTextView;

public final class ViewDocimgsPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flOtherroot;

  @NonNull
  public final FrameLayout flWaitprogress;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTopc;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBack;

  /**
   * From here on, tvDelete, tvEdit, tvGenlongimg, tvNext and tvPrevious are typed as
   * DrawableTextView rather than TextView. bind assigns the findViewById results straight to that
   * type, so the layout must declare those ids with that class, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final DrawableTextView tvDelete;

  @NonNull
  public final DrawableTextView tvEdit;

  @NonNull
  public final DrawableTextView tvGenlongimg;

  @NonNull
  public final DrawableTextView tvNext;

  @NonNull
  public final TextView tvPagetips;

  @NonNull
  public final DrawableTextView tvPrevious;

  @NonNull
  public final TextView tvSave;

  /**
   * The constructor only stores references; it is private, so the only way to obtain a holder is
   * through bind, which has already checked every argument for null.
   */
  private ViewDocimgsPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flOtherroot, @NonNull FrameLayout flWaitprogress,
      @NonNull ImageView ivClose, @NonNull ImageView ivImg, @NonNull ImageView ivShare,
      @NonNull ImageView ivTopc, @NonNull LinearLayout llToolbar, @NonNull ProgressBar progressBar,
      @NonNull TextView tvBack, @NonNull DrawableTextView tvDelete, @NonNull DrawableTextView tvEdit,
      @NonNull DrawableTextView tvGenlongimg, @NonNull DrawableTextView tvNext,
      @NonNull TextView tvPagetips, @NonNull DrawableTextView tvPrevious, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.flOtherroot = flOtherroot;
    this.flWaitprogress = flWaitprogress;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.ivShare = ivShare;
    this.ivTopc = ivTopc;
    this.llToolbar = llToolbar;
    this.progressBar = progressBar;
    this.tvBack = tvBack;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvGenlongimg = tvGenlongimg;
    this.tvNext = tvNext;
    this.tvPagetips = tvPagetips;
    this.tvPrevious = tvPrevious;
    this.tvSave = tvSave;
  }

  /**
   * Returns the same FrameLayout that was passed to bind, so the holder and the caller share one
   * view tree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDocimgsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the root take layout params built by parent, while
   * attaching is left to the addView call below; a null parent together with attachToParent true
   * fails at that call.
   */
  @NonNull
  public static ViewDocimgsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_docimgs_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDocimgsPreviewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view when the block is left.
    int id;
    // Each of the sixteen lookups assigns id before searching; reordering those two steps would
    // make the error report a different id than the one actually missing.
    missingId: {
      id = R.id.fl_otherroot;
      FrameLayout flOtherroot = rootView.findViewById(id);
      if (flOtherroot == null) {
        break missingId;
      }

      id = R.id.fl_waitprogress;
      FrameLayout flWaitprogress = rootView.findViewById(id);
      if (flWaitprogress == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_topc;
      ImageView ivTopc = rootView.findViewById(id);
      if (ivTopc == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      DrawableTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      DrawableTextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_genlongimg;
      DrawableTextView tvGenlongimg = rootView.findViewById(id);
      if (tvGenlongimg == null) {
        break missingId;
      }

      id = R.id.tv_next;
      DrawableTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pagetips;
      TextView tvPagetips = rootView.findViewById(id);
      if (tvPagetips == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      DrawableTextView tvPrevious = rootView.findViewById(id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, matching getRoot's return type; a root of any other class
      // throws ClassCastException before a holder exists.
      return new ViewDocimgsPreviewBinding((FrameLayout) rootView, flOtherroot, flWaitprogress,
          ivClose, ivImg, ivShare, ivTopc, llToolbar, progressBar, tvBack, tvDelete, tvEdit,
          tvGenlongimg, tvNext, tvPagetips, tvPrevious, tvSave);
    }
    // Reached only through a break; getResourceName turns the saved integer id into its
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
