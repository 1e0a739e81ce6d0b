/*
 * Gives typed access to the three required child views of the dialog_copymovepicitemovertype
 * layout: a CheckBox and two TextViews. inflate builds the view tree and delegates to bind, which
 * finds each child by id and constructs the binding only once all three are present; otherwise it
 * throws a NullPointerException carrying the missing view's resource name.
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

public final class DialogCopymovepicitemovertypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbNotips;

  @NonNull
  public final TextView tvBackopen;

  @NonNull
  public final TextView tvOpennew;

  private DialogCopymovepicitemovertypeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbNotips, @NonNull TextView tvBackopen, @NonNull TextView tvOpennew) {
    this.rootView = rootView;
    this.cbNotips = cbNotips;
    this.tvBackopen = tvBackopen;
    this.tvOpennew = tvOpennew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCopymovepicitemovertypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the returned root is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopymovepicitemovertypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_copymovepicitemovertype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCopymovepicitemovertypeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.cb_notips;
      CheckBox cbNotips = rootView.findViewById(id);
      if (cbNotips == null) {
        break missingId;
      }

      id = R.id.tv_backopen;
      TextView tvBackopen = rootView.findViewById(id);
      if (tvBackopen == null) {
        break missingId;
      }

      id = R.id.tv_opennew;
      TextView tvOpennew = rootView.findViewById(id);
      if (tvOpennew == null) {
        break missingId;
      }

      return new DialogCopymovepicitemovertypeBinding((LinearLayout) rootView, cbNotips, tvBackopen,
          tvOpennew);
    }
    // getResourceName turns the int id into its package:type/entry name; if cb_notips is missing,
    // that first lookup breaks out and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
