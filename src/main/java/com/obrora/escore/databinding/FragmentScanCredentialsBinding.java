/*
 * Gives typed access to the scan-credentials layout: a LinearLayout root and one FrameLayout
 * child. inflate builds the views detached and adds them to a parent only when asked, then hands
 * off to bind. bind finds the child by id or throws an error that names the missing resource.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class FragmentScanCredentialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTipcontainer;

  private FragmentScanCredentialsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTipcontainer) {
    this.rootView = rootView;
    this.flTipcontainer = flTipcontainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root. Manual attaching
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan_credentials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanCredentialsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.fl_tipcontainer;
      FrameLayout flTipcontainer = rootView.findViewById(id);
      if (flTipcontainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentScanCredentialsBinding((LinearLayout) rootView, flTipcontainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
