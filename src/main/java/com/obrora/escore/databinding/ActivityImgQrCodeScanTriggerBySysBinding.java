/*
 * Wraps the activity_img_qr_code_scan_trigger_by_sys layout and exposes only its ConstraintLayout
 * root, since no child views are looked up. inflate always inflates without attaching, adds the
 * root to parent itself when asked, and hands the root to bind, which only casts it.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class ActivityImgQrCodeScanTriggerBySysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityImgQrCodeScanTriggerBySysBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgQrCodeScanTriggerBySysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgQrCodeScanTriggerBySysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root rather than the
    // parent. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_img_qr_code_scan_trigger_by_sys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgQrCodeScanTriggerBySysBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ConstraintLayout.
    return new ActivityImgQrCodeScanTriggerBySysBinding((ConstraintLayout) rootView);
  }
}
