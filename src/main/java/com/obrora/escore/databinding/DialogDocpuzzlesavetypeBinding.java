/*
 * Wraps a dialog layout of four TextViews under a LinearLayout root. A caller inflates or binds
 * the tree through the static methods, then reads the public fields. The instance keeps the same
 * view objects it was given and never looks them up again. Construction is private, so every
 * instance has passed the four null checks in bind.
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

public final class DialogDocpuzzlesavetypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddtodoc;

  @NonNull
  public final TextView tvAddtodocwithdelete;

  @NonNull
  public final TextView tvSavetonewdoc;

  @NonNull
  public final TextView tvSavetonewdocwithdelete;

  private DialogDocpuzzlesavetypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddtodoc, @NonNull TextView tvAddtodocwithdelete,
      @NonNull TextView tvSavetonewdoc, @NonNull TextView tvSavetonewdocwithdelete) {
    this.rootView = rootView;
    this.tvAddtodoc = tvAddtodoc;
    this.tvAddtodocwithdelete = tvAddtodocwithdelete;
    this.tvSavetonewdoc = tvSavetonewdoc;
    this.tvSavetonewdocwithdelete = tvSavetonewdocwithdelete;
  }

  /**
   * Returns the LinearLayout bound at construction, which is the same view that inflate produced
   * or that the caller passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDocpuzzlesavetypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDocpuzzlesavetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the parent's layout params on the
    // root while leaving attachment to the flag.
    View root = inflater.inflate(R.layout.dialog_docpuzzlesavetype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDocpuzzlesavetypeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_addtodoc;
      // findViewById is generic, so a view with this ID that is not a TextView would throw
      // ClassCastException at this assignment rather than yield null.
      TextView tvAddtodoc = rootView.findViewById(id);
      if (tvAddtodoc == null) {
        break missingId;
      }

      id = R.id.tv_addtodocwithdelete;
      TextView tvAddtodocwithdelete = rootView.findViewById(id);
      if (tvAddtodocwithdelete == null) {
        break missingId;
      }

      id = R.id.tv_savetonewdoc;
      TextView tvSavetonewdoc = rootView.findViewById(id);
      if (tvSavetonewdoc == null) {
        break missingId;
      }

      id = R.id.tv_savetonewdocwithdelete;
      TextView tvSavetonewdocwithdelete = rootView.findViewById(id);
      if (tvSavetonewdocwithdelete == null) {
        break missingId;
      }

      return new DialogDocpuzzlesavetypeBinding((LinearLayout) rootView, tvAddtodoc,
          tvAddtodocwithdelete, tvSavetonewdoc, tvSavetonewdocwithdelete);
    }
    // getResourceName returns the full package:type/entry name of the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
