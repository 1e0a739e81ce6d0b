/*
 * Wraps the dialog_docdragmovetype layout in a binding with its two required TextViews,
 * tv_movetobackof and tv_movetofrontof. Either inflate overload produces the view tree and calls
 * bind, which finds both by id and throws a NullPointerException with the resource name of the
 * first one missing.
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

public final class DialogDocdragmovetypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMovetobackof;

  @NonNull
  public final TextView tvMovetofrontof;

  /**
   * Reached only from bind, so each argument is known to be non-null.
   */
  private DialogDocdragmovetypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMovetobackof, @NonNull TextView tvMovetofrontof) {
    this.rootView = rootView;
    this.tvMovetobackof = tvMovetobackof;
    this.tvMovetofrontof = tvMovetofrontof;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDocdragmovetypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDocdragmovetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_docdragmovetype, parent, false);
    // With attachToParent true the caller has to pass a non-null parent; the root is added to it
    // only after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDocdragmovetypeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.tv_movetobackof;
      TextView tvMovetobackof = rootView.findViewById(id);
      if (tvMovetobackof == null) {
        break missingId;
      }

      // Looked up only after tv_movetobackof was found; id now holds tv_movetofrontof, so that
      // name is reported if this lookup fails.
      id = R.id.tv_movetofrontof;
      TextView tvMovetofrontof = rootView.findViewById(id);
      if (tvMovetofrontof == null) {
        break missingId;
      }

      return new DialogDocdragmovetypeBinding((LinearLayout) rootView, tvMovetobackof,
          tvMovetofrontof);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
