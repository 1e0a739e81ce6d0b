/*
 * Maps the PDF test screen's activity_pdf_test layout onto typed fields: five buttons, an angle
 * input, an image preview and a progress label. inflate builds the view tree and passes it to
 * bind, which resolves the eight children by ID. If any child is absent, bind fails fast with that
 * ID's resource name. Instances are immutable once built, and getRoot exposes the top-level
 * LinearLayout.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class ActivityPdfTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReaditext7;

  @NonNull
  public final Button btnReadpdf;

  @NonNull
  public final Button btnReadpdfbox;

  @NonNull
  public final Button btnReadpdfviewer;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final EditText etAngle;

  @NonNull
  public final ImageView ivPdfimg;

  @NonNull
  public final TextView tvProgress;

  private ActivityPdfTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnReaditext7,
      @NonNull Button btnReadpdf, @NonNull Button btnReadpdfbox, @NonNull Button btnReadpdfviewer,
      @NonNull Button btnTest, @NonNull EditText etAngle, @NonNull ImageView ivPdfimg,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.btnReaditext7 = btnReaditext7;
    this.btnReadpdf = btnReadpdf;
    this.btnReadpdfbox = btnReadpdfbox;
    this.btnReadpdfviewer = btnReadpdfviewer;
    this.btnTest = btnTest;
    this.etAngle = etAngle;
    this.ivPdfimg = ivPdfimg;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root carries no parent
    // layout params until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to obtain matching layout params; attaching is done separately
    // below so it happens once and only when requested.
    View root = inflater.inflate(R.layout.activity_pdf_test, parent, false);
    // A true flag dereferences parent, so parent must be non-null whenever attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfTestBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in declaration order and the first null breaks to the exception, so no later
    // view is searched once one is missing; for example, if et_angle is absent, id still holds
    // R.id.et_angle and that name is reported.
    missingId: {
      id = R.id.btn_readitext7;
      Button btnReaditext7 = (Button) rootView.findViewById(id);
      if (btnReaditext7 == null) {
        break missingId;
      }

      id = R.id.btn_readpdf;
      Button btnReadpdf = (Button) rootView.findViewById(id);
      if (btnReadpdf == null) {
        break missingId;
      }

      id = R.id.btn_readpdfbox;
      Button btnReadpdfbox = (Button) rootView.findViewById(id);
      if (btnReadpdfbox == null) {
        break missingId;
      }

      id = R.id.btn_readpdfviewer;
      Button btnReadpdfviewer = (Button) rootView.findViewById(id);
      if (btnReadpdfviewer == null) {
        break missingId;
      }

      id = R.id.btn_test;
      Button btnTest = (Button) rootView.findViewById(id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.et_angle;
      EditText etAngle = (EditText) rootView.findViewById(id);
      if (etAngle == null) {
        break missingId;
      }

      id = R.id.iv_pdfimg;
      ImageView ivPdfimg = (ImageView) rootView.findViewById(id);
      if (ivPdfimg == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // Requires rootView itself to be a LinearLayout; otherwise this cast throws before any
      // binding exists.
      return new ActivityPdfTestBinding((LinearLayout) rootView, btnReaditext7, btnReadpdf,
          btnReadpdfbox, btnReadpdfviewer, btnTest, etAngle, ivPdfimg, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
