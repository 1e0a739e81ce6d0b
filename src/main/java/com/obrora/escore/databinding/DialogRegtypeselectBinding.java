/*
 * Binds the dialog_regtypeselect layout: bind looks up two TextViews under a LinearLayout root and
 * returns them with the root in a new instance, throwing if either id is absent; inflate creates
 * the tree first.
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

public final class DialogRegtypeselectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFormreg;

  @NonNull
  public final TextView tvTextreg;

  /**
   * Private, so every instance comes from bind with both views already found.
   */
  private DialogRegtypeselectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFormreg,
      @NonNull TextView tvTextreg) {
    this.rootView = rootView;
    this.tvFormreg = tvFormreg;
    this.tvTextreg = tvTextreg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegtypeselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegtypeselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.dialog_regtypeselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegtypeselectBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_formreg;
      TextView tvFormreg = rootView.findViewById(id);
      if (tvFormreg == null) {
        break missingId;
      }

      // If tv_formreg was missing, this line is never reached, so only the first absent id is
      // reported.
      id = R.id.tv_textreg;
      TextView tvTextreg = rootView.findViewById(id);
      if (tvTextreg == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new DialogRegtypeselectBinding((LinearLayout) rootView, tvFormreg, tvTextreg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
