/*
 * Binds the dialog_pdfexport_setting layout: two RadioButtons, a RecyclerView, a Switch and two
 * TextViews under a LinearLayout root. inflate inflates the layout, optionally attaches it, and
 * calls bind. bind resolves each view by ID and builds the binding only once all six are found;
 * otherwise it throws, naming the missing ID. The fields are final and set once in the private
 * constructor, so a binding never holds null views, and callers reach the root through getRoot.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class DialogPdfexportSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbHorizontal;

  @NonNull
  public final RadioButton rbVertical;

  @NonNull
  public final RecyclerView rvSizelist;

  @NonNull
  public final Switch shPdfpadding;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogPdfexportSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbHorizontal, @NonNull RadioButton rbVertical,
      @NonNull RecyclerView rvSizelist, @NonNull Switch shPdfpadding, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rbHorizontal = rbHorizontal;
    this.rbVertical = rbVertical;
    this.rvSizelist = rvSizelist;
    this.shPdfpadding = shPdfpadding;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPdfexportSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPdfexportSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is deferred to the check below. Passing
    // attachToParent as true with a null parent fails with NullPointerException in addView.
    View root = inflater.inflate(R.layout.dialog_pdfexport_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPdfexportSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from rb_horizontal to tv_confirm. On the first null, the labelled break jumps
    // past the return to the error path.
    missingId: {
      id = R.id.rb_horizontal;
      RadioButton rbHorizontal = rootView.findViewById(id);
      if (rbHorizontal == null) {
        break missingId;
      }

      id = R.id.rb_vertical;
      RadioButton rbVertical = rootView.findViewById(id);
      if (rbVertical == null) {
        break missingId;
      }

      id = R.id.rv_sizelist;
      RecyclerView rvSizelist = rootView.findViewById(id);
      if (rvSizelist == null) {
        break missingId;
      }

      id = R.id.sh_pdfpadding;
      Switch shPdfpadding = rootView.findViewById(id);
      if (shPdfpadding == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout means a root of any other type throws ClassCastException.
      return new DialogPdfexportSettingBinding((LinearLayout) rootView, rbHorizontal, rbVertical,
          rvSizelist, shPdfpadding, tvCancel, tvConfirm);
    }
    // id holds the last ID tried, which is the missing one. If rv_sizelist is absent, the message
    // names rv_sizelist, and the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
