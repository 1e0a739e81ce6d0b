/*
 * Holds the cancel, confirm and tip-info text views of the dialog_cloudrestorefail layout.
 * Inflation creates the layout unattached, optionally adds it to a parent, then calls bind. bind
 * searches for each view by id and throws a NullPointerException naming the first missing one, so
 * no partly filled binding is ever returned.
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

public final class DialogCloudrestorefailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTipinfo;

  private DialogCloudrestorefailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTipinfo) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTipinfo = tvTipinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloudrestorefailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloudrestorefailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps the inflated root as the view that bind receives. A true flag
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_cloudrestorefail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloudrestorefailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookup order decides which missing view is reported: tv_cancel first, then tv_confirm,
      // then tv_tipinfo.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tipinfo;
      TextView tvTipinfo = rootView.findViewById(id);
      if (tvTipinfo == null) {
        break missingId;
      }

      // Runs only after all three views were found. A root that is not a LinearLayout throws
      // ClassCastException.
      return new DialogCloudrestorefailBinding((LinearLayout) rootView, tvCancel, tvConfirm,
          tvTipinfo);
    }
    // The failing id is still held in the variable and is resolved to its full resource name for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
