/*
 * Binds the QR scan layout: a RelativeLayout root holding two CheckBoxes and a QrCodeScanView.
 * inflate creates the hierarchy detached, optionally appends it to the parent, and calls bind.
 * bind resolves the three children in turn. The first one missing stops the search, and its
 * resource name goes into the thrown error. Every field is final and non-null once construction
 * succeeds.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.QrCodeScanView;

public final class FragmentQrcodescanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbFlashlight;

  @NonNull
  public final CheckBox cbVoicetipswitch;

  @NonNull
  public final QrCodeScanView qcsvScanview;

  private FragmentQrcodescanBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbFlashlight, @NonNull CheckBox cbVoicetipswitch,
      @NonNull QrCodeScanView qcsvScanview) {
    this.rootView = rootView;
    this.cbFlashlight = cbFlashlight;
    this.cbVoicetipswitch = cbVoicetipswitch;
    this.qcsvScanview = qcsvScanview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrcodescanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrcodescanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the layout root, not the parent, is returned. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_qrcodescan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrcodescanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    // Lookups run in a fixed order. If two views are absent, only the first in this order is
    // reported.
    missingId: {
      id = R.id.cb_flashlight;
      CheckBox cbFlashlight = rootView.findViewById(id);
      if (cbFlashlight == null) {
        break missingId;
      }

      id = R.id.cb_voicetipswitch;
      CheckBox cbVoicetipswitch = rootView.findViewById(id);
      if (cbVoicetipswitch == null) {
        break missingId;
      }

      id = R.id.qcsv_scanview;
      QrCodeScanView qcsvScanview = rootView.findViewById(id);
      if (qcsvScanview == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; otherwise a
      // ClassCastException is thrown.
      return new FragmentQrcodescanBinding((RelativeLayout) rootView, cbFlashlight,
          cbVoicetipswitch, qcsvScanview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
