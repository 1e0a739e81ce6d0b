/*
 * Binds the dialog_gonggesizesetting layout to typed fields: a RoundCornerLinearLayout root, the
 * EditTexts etColum and etRow, and the TextViews tvCancel and tvOk. inflate builds the view tree
 * and forwards it to bind. bind finds each child by id, stops at the first absent one and throws,
 * so callers never receive a binding with null views.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.RoundCornerLinearLayout;

public final class DialogGonggesizesettingBinding implements ViewBinding {
  @NonNull
  private final RoundCornerLinearLayout rootView;

  @NonNull
  public final EditText etColum;

  @NonNull
  public final EditText etRow;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Private; bind is the only caller, after every lookup has passed.
   */
  private DialogGonggesizesettingBinding(@NonNull RoundCornerLinearLayout rootView,
      @NonNull EditText etColum, @NonNull EditText etRow, @NonNull TextView tvCancel,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etColum = etColum;
    this.etRow = etRow;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RoundCornerLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGonggesizesettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGonggesizesettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. addView below attaches it when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gonggesizesetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGonggesizesettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order et_colum, et_row, tv_cancel, tv_ok fixes which id is reported when
      // several are missing.
      id = R.id.et_colum;
      EditText etColum = rootView.findViewById(id);
      if (etColum == null) {
        break missingId;
      }

      id = R.id.et_row;
      EditText etRow = rootView.findViewById(id);
      if (etRow == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RoundCornerLinearLayout and throws
      // ClassCastException otherwise.
      return new DialogGonggesizesettingBinding((RoundCornerLinearLayout) rootView, etColum, etRow,
          tvCancel, tvOk);
    }
    // id holds the failed lookup at this point; getResourceName gives its package:id/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
