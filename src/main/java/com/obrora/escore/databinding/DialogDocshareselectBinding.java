/*
 * Exposes three LinearLayouts and three TextViews from a dialog layout whose root is itself a
 * LinearLayout. Views reach the holder only via bind, either after inflate builds the tree or when
 * the caller supplies one. bind checks all six before calling the private constructor. The lookups
 * run in a fixed order, so a layout lacking several IDs reports only the earliest one.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class DialogDocshareselectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llImgshare;

  @NonNull
  public final LinearLayout llPdfshare;

  @NonNull
  public final LinearLayout llZipshare;

  @NonNull
  public final TextView tvImgshare;

  @NonNull
  public final TextView tvPdfshare;

  @NonNull
  public final TextView tvZipshare;

  /**
   * Private so that every instance carries views that bind has already checked; nothing here
   * rechecks them.
   */
  private DialogDocshareselectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llImgshare, @NonNull LinearLayout llPdfshare,
      @NonNull LinearLayout llZipshare, @NonNull TextView tvImgshare,
      @NonNull TextView tvPdfshare, @NonNull TextView tvZipshare) {
    this.rootView = rootView;
    this.llImgshare = llImgshare;
    this.llPdfshare = llPdfshare;
    this.llZipshare = llZipshare;
    this.tvImgshare = tvImgshare;
    this.tvPdfshare = tvPdfshare;
    this.tvZipshare = tvZipshare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the returned root has no layout params from a container.
   */
  @NonNull
  public static DialogDocshareselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDocshareselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only if requested. A true flag with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_docshareselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDocshareselectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_imgshare;
      // The lookup covers the root and all descendants, and the assignment type is LinearLayout. A
      // view with this ID of another type therefore raises ClassCastException here.
      LinearLayout llImgshare = rootView.findViewById(id);
      if (llImgshare == null) {
        break missingId;
      }

      id = R.id.ll_pdfshare;
      LinearLayout llPdfshare = rootView.findViewById(id);
      if (llPdfshare == null) {
        break missingId;
      }

      id = R.id.ll_zipshare;
      LinearLayout llZipshare = rootView.findViewById(id);
      if (llZipshare == null) {
        break missingId;
      }

      id = R.id.tv_imgshare;
      TextView tvImgshare = rootView.findViewById(id);
      if (tvImgshare == null) {
        break missingId;
      }

      id = R.id.tv_pdfshare;
      TextView tvPdfshare = rootView.findViewById(id);
      if (tvPdfshare == null) {
        break missingId;
      }

      id = R.id.tv_zipshare;
      TextView tvZipshare = rootView.findViewById(id);
      if (tvZipshare == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top view is a LinearLayout. Calling bind on another
      // kind of view throws ClassCastException, but only after all six lookups succeed.
      return new DialogDocshareselectBinding((LinearLayout) rootView, llImgshare, llPdfshare,
          llZipshare, tvImgshare, tvPdfshare, tvZipshare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
