/*
 * Holds the five text views of the share layout alongside its LinearLayout root. Callers either
 * inflate through one of the two inflate overloads, which both end in bind, or call bind on an
 * existing view. bind searches the tree once per id, in declaration order, and fails fast with a
 * NullPointerException on the first id it cannot find.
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

public final class ViewDocgvShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvImgpad;

  @NonNull
  public final TextView tvPdfpad;

  @NonNull
  public final TextView tvShareimg;

  @NonNull
  public final TextView tvSharepdf;

  @NonNull
  public final TextView tvZippad;

  private ViewDocgvShareBinding(@NonNull LinearLayout rootView, @NonNull TextView tvImgpad,
      @NonNull TextView tvPdfpad, @NonNull TextView tvShareimg, @NonNull TextView tvSharepdf,
      @NonNull TextView tvZippad) {
    this.rootView = rootView;
    this.tvImgpad = tvImgpad;
    this.tvPdfpad = tvPdfpad;
    this.tvShareimg = tvShareimg;
    this.tvSharepdf = tvSharepdf;
    this.tvZippad = tvZippad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent: the root then gets no layout params from a container
   * and is not attached anywhere.
   */
  @NonNull
  public static ViewDocgvShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDocgvShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_docgv_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so these views may sit at any depth
   * under rootView, not just as direct children.
   */
  @NonNull
  public static ViewDocgvShareBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view when the block is left.
    int id;
    missingId: {
      id = R.id.tv_imgpad;
      TextView tvImgpad = rootView.findViewById(id);
      if (tvImgpad == null) {
        break missingId;
      }

      id = R.id.tv_pdfpad;
      TextView tvPdfpad = rootView.findViewById(id);
      if (tvPdfpad == null) {
        break missingId;
      }

      id = R.id.tv_shareimg;
      TextView tvShareimg = rootView.findViewById(id);
      if (tvShareimg == null) {
        break missingId;
      }

      id = R.id.tv_sharepdf;
      TextView tvSharepdf = rootView.findViewById(id);
      if (tvSharepdf == null) {
        break missingId;
      }

      id = R.id.tv_zippad;
      TextView tvZippad = rootView.findViewById(id);
      if (tvZippad == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root is cast to LinearLayout, so
      // binding a view of another type throws ClassCastException here.
      return new ViewDocgvShareBinding((LinearLayout) rootView, tvImgpad, tvPdfpad, tvShareimg,
          tvSharepdf, tvZippad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
