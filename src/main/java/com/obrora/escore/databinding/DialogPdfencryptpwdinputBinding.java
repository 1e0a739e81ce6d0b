/*
 * Ties the dialog_pdfencryptpwdinput layout to typed references: one password EditText and four
 * TextViews, all under a LinearLayout root. Callers use either inflate overload, which inflates
 * the layout and hands its root to bind, or call bind directly on a view they already hold. bind
 * looks up each ID and passes the views to the private constructor, so every instance holds
 * non-null views. getRoot returns the inflated root for use as dialog content.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class DialogPdfencryptpwdinputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvOk;

  private DialogPdfencryptpwdinputBinding(@NonNull LinearLayout rootView, @NonNull EditText etPwd,
      @NonNull TextView tvCancel, @NonNull TextView tvClear, @NonNull TextView tvCopy,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.tvCancel = tvCancel;
    this.tvClear = tvClear;
    this.tvCopy = tvCopy;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPdfencryptpwdinputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPdfencryptpwdinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The view is added afterwards only when attachToParent is true, and
    // that case requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pdfencryptpwdinput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPdfencryptpwdinputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The IDs are checked in a fixed order. The first one that findViewById cannot find under
    // rootView breaks out of the block, leaving its value in id.
    missingId: {
      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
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

      // The cast requires the root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new DialogPdfencryptpwdinputBinding((LinearLayout) rootView, etPwd, tvCancel, tvClear,
          tvCopy, tvOk);
    }
    // Here id still holds the ID that was not found. For example, if tv_copy is missing, the
    // message ends with the resource name for tv_copy in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
