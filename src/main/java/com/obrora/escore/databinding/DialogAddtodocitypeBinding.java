/*
 * Wraps the dialog_addtodocitype layout, exposing its checkbox and two text views as final fields.
 * Inflation goes through bind, which finds each required view by id and either returns a complete
 * binding or throws naming the first view it could not find.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class DialogAddtodocitypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only non-TextView child that this binding exposes. Its checked state is read by callers,
   * not by the binding.
   */
  @NonNull
  public final CheckBox cbNotips;

  @NonNull
  public final TextView tvAddtoback;

  @NonNull
  public final TextView tvAddtofront;

  private DialogAddtodocitypeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbNotips,
      @NonNull TextView tvAddtoback, @NonNull TextView tvAddtofront) {
    this.rootView = rootView;
    this.cbNotips = cbNotips;
    this.tvAddtoback = tvAddtoback;
    this.tvAddtofront = tvAddtofront;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddtodocitypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddtodocitypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies layout parameters; the view is attached separately below. A
    // true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_addtodocitype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddtodocitypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If both cb_notips and a later view are missing, only cb_notips is named, because the
      // search stops at the first failure.
      id = R.id.cb_notips;
      CheckBox cbNotips = rootView.findViewById(id);
      if (cbNotips == null) {
        break missingId;
      }

      id = R.id.tv_addtoback;
      TextView tvAddtoback = rootView.findViewById(id);
      if (tvAddtoback == null) {
        break missingId;
      }

      id = R.id.tv_addtofront;
      TextView tvAddtofront = rootView.findViewById(id);
      if (tvAddtofront == null) {
        break missingId;
      }

      // Constructed only after all three lookups succeed. The root must be a LinearLayout or the
      // cast throws.
      return new DialogAddtodocitypeBinding((LinearLayout) rootView, cbNotips, tvAddtoback,
          tvAddtofront);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
