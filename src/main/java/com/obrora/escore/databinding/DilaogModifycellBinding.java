/*
 * Binds the dilaog_modifycell layout, whose root must be a LinearLayout, to an edit field, an
 * image view and two text views. inflate creates the tree and hands it to bind. bind checks the
 * four ids in a fixed order and builds the binding only when all are present. Otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class DilaogModifycellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvOk;

  private DilaogModifycellBinding(@NonNull LinearLayout rootView, @NonNull EditText etValue,
      @NonNull ImageView tvCancel, @NonNull TextView tvCopy, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DilaogModifycellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilaogModifycellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, so the later
    // cast succeeds. attachToParent true then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.dilaog_modifycell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilaogModifycellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order and stop at the first null. The throw after the block uses
    // the id still held in id.
    missingId: {
      id = R.id.et_value;
      EditText etValue = rootView.findViewById(id);
      if (etValue == null) {
        break missingId;
      }

      // findViewById's result is cast on assignment, so a view with this id that is not an
      // ImageView throws ClassCastException here rather than taking the missing-view path.
      id = R.id.tv_cancel;
      ImageView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the tree's root is not a LinearLayout. This happens
      // even when all four child views were found.
      return new DilaogModifycellBinding((LinearLayout) rootView, etValue, tvCancel, tvCopy, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
