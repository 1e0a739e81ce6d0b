/*
 * Binds the dialog_docdragposinput layout, with one EditText and four TextViews, to public final
 * fields. The inflate overloads inflate the layout without letting the inflater attach it and pass
 * the root to bind. bind checks the five ids in order, et_itemnum first and tv_ok last, and
 * returns a binding only if all are found; otherwise the NullPointerException it throws names the
 * first one missing.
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

public final class DialogDocdragposinputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etItemnum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvOk;

  /**
   * Fields are assigned once here and never changed, so a binding keeps pointing at the same views
   * for its whole lifetime.
   */
  private DialogDocdragposinputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etItemnum, @NonNull TextView tvCancel, @NonNull TextView tvFirst,
      @NonNull TextView tvLast, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etItemnum = etItemnum;
    this.tvCancel = tvCancel;
    this.tvFirst = tvFirst;
    this.tvLast = tvLast;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDocdragposinputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDocdragposinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_docdragposinput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDocdragposinputBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Example: a layout with et_itemnum, tv_cancel and tv_first but no tv_last stops at the
      // fourth check, and tv_ok is never looked up.
      id = R.id.et_itemnum;
      EditText etItemnum = rootView.findViewById(id);
      if (etItemnum == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = rootView.findViewById(id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogDocdragposinputBinding((LinearLayout) rootView, etItemnum, tvCancel, tvFirst,
          tvLast, tvOk);
    }
    // Uses the root's own Resources to turn the failing id into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
