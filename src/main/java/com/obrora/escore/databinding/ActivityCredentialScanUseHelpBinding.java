/*
 * Holds the scan-help screen's root LinearLayout and its tv_tryuse text view. Both inflate
 * overloads end in bind, which finds the view by id and throws if it is absent.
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

public final class ActivityCredentialScanUseHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTryuse;

  private ActivityCredentialScanUseHelpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTryuse) {
    this.rootView = rootView;
    this.tvTryuse = tvTryuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCredentialScanUseHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCredentialScanUseHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent only supplies layout params; the view is added below,
    // and that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_credential_scan_use_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCredentialScanUseHelpBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block leaves id holding the view that was not found, for the
    // error message.
    missingId: {
      id = R.id.tv_tryuse;
      TextView tvTryuse = (TextView) rootView.findViewById(id);
      if (tvTryuse == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCredentialScanUseHelpBinding((LinearLayout) rootView, tvTryuse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
