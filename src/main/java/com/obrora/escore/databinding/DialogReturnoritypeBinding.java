/*
 * Binds the dialog_returnoritype layout: bind finds three TextViews under a LinearLayout root, in
 * the order tv_allreturn, tv_curreturn, tv_selectreturn, and wraps them in a new instance; inflate
 * builds the tree before calling bind. A missing id ends the search and throws with that id's
 * name.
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

public final class DialogReturnoritypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAllreturn;

  @NonNull
  public final TextView tvCurreturn;

  @NonNull
  public final TextView tvSelectreturn;

  /**
   * Private, so instances come only from bind with all three views already checked.
   */
  private DialogReturnoritypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAllreturn, @NonNull TextView tvCurreturn,
      @NonNull TextView tvSelectreturn) {
    this.rootView = rootView;
    this.tvAllreturn = tvAllreturn;
    this.tvCurreturn = tvCurreturn;
    this.tvSelectreturn = tvSelectreturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReturnoritypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReturnoritypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached separately, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_returnoritype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReturnoritypeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_allreturn;
      TextView tvAllreturn = rootView.findViewById(id);
      if (tvAllreturn == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so it always matches the view whose lookup failed.
      id = R.id.tv_curreturn;
      TextView tvCurreturn = rootView.findViewById(id);
      if (tvCurreturn == null) {
        break missingId;
      }

      id = R.id.tv_selectreturn;
      TextView tvSelectreturn = rootView.findViewById(id);
      if (tvSelectreturn == null) {
        break missingId;
      }

      return new DialogReturnoritypeBinding((LinearLayout) rootView, tvAllreturn, tvCurreturn,
          tvSelectreturn);
    }
    // For example, if tv_allreturn is found and tv_curreturn is missing, the message names
    // tv_curreturn and tv_selectreturn is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
