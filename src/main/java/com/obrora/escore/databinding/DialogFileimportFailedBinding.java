/*
 * Binds the dialog_fileimport_failed layout to typed fields: its LinearLayout root and the
 * TextViews tvIknow and tvMsgcontent. inflate creates the view tree and hands it to bind. bind
 * checks both children by id and throws before any instance exists if either is absent, so a
 * returned binding never holds a null view.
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

public final class DialogFileimportFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIknow;

  @NonNull
  public final TextView tvMsgcontent;

  /**
   * Called only from bind, once both lookups have succeeded.
   */
  private DialogFileimportFailedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIknow,
      @NonNull TextView tvMsgcontent) {
    this.rootView = rootView;
    this.tvIknow = tvIknow;
    this.tvMsgcontent = tvMsgcontent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileimportFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileimportFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it is done below, when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_fileimport_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileimportFailedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_iknow;
      TextView tvIknow = rootView.findViewById(id);
      if (tvIknow == null) {
        break missingId;
      }

      id = R.id.tv_msgcontent;
      TextView tvMsgcontent = rootView.findViewById(id);
      if (tvMsgcontent == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new DialogFileimportFailedBinding((LinearLayout) rootView, tvIknow, tvMsgcontent);
    }
    // Only a failed lookup reaches this line, and id names that lookup, for example tv_msgcontent
    // when the first check passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
