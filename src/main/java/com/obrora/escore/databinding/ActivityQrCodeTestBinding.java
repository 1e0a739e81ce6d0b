/*
 * Holds the QR test screen's two buttons and image view under a LinearLayout root. inflate creates
 * the layout detached and adds it to the parent on request, and bind resolves the three IDs in
 * order, throwing with the name of the first missing one.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class ActivityQrCodeTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGentest;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final ImageView ivTest;

  private ActivityQrCodeTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnGentest,
      @NonNull Button btnTest, @NonNull ImageView ivTest) {
    this.rootView = rootView;
    this.btnGentest = btnGentest;
    this.btnTest = btnTest;
    this.ivTest = ivTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, but the add is done below only if
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.activity_qr_code_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeTestBinding bind(@NonNull View rootView) {
    int id;
    // For example, if only iv_test is absent, the first two lookups succeed, id ends as
    // R.id.iv_test, and the exception names it.
    missingId: {
      id = R.id.btn_gentest;
      Button btnGentest = (Button) rootView.findViewById(id);
      if (btnGentest == null) {
        break missingId;
      }

      id = R.id.btn_test;
      Button btnTest = (Button) rootView.findViewById(id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.iv_test;
      ImageView ivTest = (ImageView) rootView.findViewById(id);
      if (ivTest == null) {
        break missingId;
      }

      // The root cast requires the layout's root view to be a LinearLayout.
      return new ActivityQrCodeTestBinding((LinearLayout) rootView, btnGentest, btnTest, ivTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
