/*
 * View binding for the scan-help layout, which holds a single required text view. inflate builds
 * the hierarchy and calls bind, which finds that view and throws at once if it is absent.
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

public final class ActivityCommonScanUseHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTryuse;

  private ActivityCommonScanUseHelpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTryuse) {
    this.rootView = rootView;
    this.tvTryuse = tvTryuse;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonScanUseHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonScanUseHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and attaching is done by addView, so the view
    // passed to bind is this layout's root; a null parent with attachToParent true fails in
    // addView.
    View root = inflater.inflate(R.layout.activity_common_scan_use_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonScanUseHelpBinding bind(@NonNull View rootView) {
    // With only one view to find there is no labeled block; the missing case throws directly.
    int id = R.id.tv_tryuse;
    TextView tvTryuse = rootView.findViewById(id);
    if (tvTryuse == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast requires the layout's root to be a LinearLayout.
    return new ActivityCommonScanUseHelpBinding((LinearLayout) rootView, tvTryuse);
  }
}
