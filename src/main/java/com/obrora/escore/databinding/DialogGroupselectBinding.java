/*
 * Binds the dialog_groupselect layout to a LinearLayout root and the TextViews tvClose,
 * tvEditconfirm and tvOk. A binding comes from inflate, which creates the layout and then calls
 * bind, or from bind on an existing tree. bind checks the three children by id in order and throws
 * at the first one missing, so every field of a returned binding is set.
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

public final class DialogGroupselectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvEditconfirm;

  @NonNull
  public final TextView tvOk;

  /**
   * Only bind constructs this, once all three views have been found.
   */
  private DialogGroupselectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvEditconfirm, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvEditconfirm = tvEditconfirm;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupselectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater for layout params only. Attaching is a separate,
    // optional step.
    View root = inflater.inflate(R.layout.dialog_groupselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupselectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_editconfirm;
      TextView tvEditconfirm = rootView.findViewById(id);
      if (tvEditconfirm == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is anything but a LinearLayout.
      return new DialogGroupselectBinding((LinearLayout) rootView, tvClose, tvEditconfirm, tvOk);
    }
    // Reached only after a break, when id is the first child that was not found, for example
    // tv_editconfirm when tv_close was present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
