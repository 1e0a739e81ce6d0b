/*
 * Holds references to the seven required views of the dialog_addremarks layout. A binding comes
 * either from inflating that layout or from binding a root that is already inflated. Both inflate
 * overloads end in bind, which looks up each view by id in a fixed order and throws at the first
 * one that is absent, so a constructed binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class DialogAddremarksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final RecyclerView rvSymlist;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEditconfirm;

  @NonNull
  public final TextView tvReplaceremarkimg;

  private DialogAddremarksBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemarks,
      @NonNull RecyclerView rvSymlist, @NonNull TextView tvClose, @NonNull TextView tvCopy,
      @NonNull TextView tvEdit, @NonNull TextView tvEditconfirm,
      @NonNull TextView tvReplaceremarkimg) {
    this.rootView = rootView;
    this.etRemarks = etRemarks;
    this.rvSymlist = rvSymlist;
    this.tvClose = tvClose;
    this.tvCopy = tvCopy;
    this.tvEdit = tvEdit;
    this.tvEditconfirm = tvEditconfirm;
    this.tvReplaceremarkimg = tvReplaceremarkimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddremarksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddremarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. addView attaches afterwards, so bind always receives the
    // new root itself. Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_addremarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddremarksBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported:
      // et_remarks before rv_symlist, and so on.
      id = R.id.et_remarks;
      EditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.rv_symlist;
      RecyclerView rvSymlist = rootView.findViewById(id);
      if (rvSymlist == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_editconfirm;
      TextView tvEditconfirm = rootView.findViewById(id);
      if (tvEditconfirm == null) {
        break missingId;
      }

      id = R.id.tv_replaceremarkimg;
      TextView tvReplaceremarkimg = rootView.findViewById(id);
      if (tvReplaceremarkimg == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. A root that is not a LinearLayout fails
      // here with ClassCastException.
      return new DialogAddremarksBinding((LinearLayout) rootView, etRemarks, rvSymlist, tvClose,
          tvCopy, tvEdit, tvEditconfirm, tvReplaceremarkimg);
    }
    // getResourceName gives the full package:type/entry name, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
