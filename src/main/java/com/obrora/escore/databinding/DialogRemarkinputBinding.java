/*
 * Binds the dialog_remarkinput layout: bind finds an EditText, a RecyclerView and four TextViews
 * under a LinearLayout root and stores them in final fields, while inflate builds the tree and
 * then calls bind. Lookups stop at the first absent id, whose resource name goes into the thrown
 * NullPointerException. The binding holds views only and sets no adapter on rvSymlist.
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

public final class DialogRemarkinputBinding implements ViewBinding {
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
  public final TextView tvEditconfirm;

  @NonNull
  public final TextView tvReplaceremarkimg;

  /**
   * Private; only bind calls it, after all six lookups returned non-null views.
   */
  private DialogRemarkinputBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemarks,
      @NonNull RecyclerView rvSymlist, @NonNull TextView tvClose, @NonNull TextView tvCopy,
      @NonNull TextView tvEditconfirm, @NonNull TextView tvReplaceremarkimg) {
    this.rootView = rootView;
    this.etRemarks = etRemarks;
    this.rvSymlist = rvSymlist;
    this.tvClose = tvClose;
    this.tvCopy = tvCopy;
    this.tvEditconfirm = tvEditconfirm;
    this.tvReplaceremarkimg = tvReplaceremarkimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemarkinputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemarkinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so this returns the layout root; parent must be non-null if
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_remarkinput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemarkinputBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_remarks;
      EditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.rv_symlist;
      // Reached only after et_remarks was found; a null here leaves the block with id set to
      // R.id.rv_symlist.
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

      return new DialogRemarkinputBinding((LinearLayout) rootView, etRemarks, rvSymlist, tvClose,
          tvCopy, tvEditconfirm, tvReplaceremarkimg);
    }
    // For example, if et_remarks, rv_symlist and tv_close are found and tv_copy is missing, the
    // message names tv_copy and the last two ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
