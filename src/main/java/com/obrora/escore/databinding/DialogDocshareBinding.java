/*
 * Gives typed access to six TextViews inside a dialog layout rooted at a LinearLayout. The inflate
 * overloads create the view tree from one layout resource and hand it to bind. bind resolves the
 * six IDs in a fixed order and either returns a holder with every field set or throws a
 * NullPointerException naming the first absent ID. The fields are final, so a holder always refers
 * to the views found at bind time.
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

public final class DialogDocshareBinding implements ViewBinding {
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
  public final TextView tvSharezip;

  @NonNull
  public final TextView tvZippad;

  private DialogDocshareBinding(@NonNull LinearLayout rootView, @NonNull TextView tvImgpad,
      @NonNull TextView tvPdfpad, @NonNull TextView tvShareimg, @NonNull TextView tvSharepdf,
      @NonNull TextView tvSharezip, @NonNull TextView tvZippad) {
    this.rootView = rootView;
    this.tvImgpad = tvImgpad;
    this.tvPdfpad = tvPdfpad;
    this.tvShareimg = tvShareimg;
    this.tvSharepdf = tvSharepdf;
    this.tvSharezip = tvSharezip;
    this.tvZippad = tvZippad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, leaving the caller to place the root.
   */
  @NonNull
  public static DialogDocshareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDocshareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets inflation build layout params for it, while attachment waits for
    // the flag. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_docshare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDocshareBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The label is the target of each break. Leaving the block this way skips the constructor call
    // and reaches the error path with id still set.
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

      id = R.id.tv_sharezip;
      TextView tvSharezip = rootView.findViewById(id);
      if (tvSharezip == null) {
        break missingId;
      }

      id = R.id.tv_zippad;
      TextView tvZippad = rootView.findViewById(id);
      if (tvZippad == null) {
        break missingId;
      }

      return new DialogDocshareBinding((LinearLayout) rootView, tvImgpad, tvPdfpad, tvShareimg,
          tvSharepdf, tvSharezip, tvZippad);
    }
    // Example: if tv_imgpad through tv_sharepdf exist but tv_sharezip does not, id stays
    // R.id.tv_sharezip and tv_zippad is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
