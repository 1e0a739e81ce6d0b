/*
 * Wraps an inflated dialog_newfolder layout in a typed holder: a LinearLayout root with an
 * EditText and two TextViews. The inflate overloads produce an unattached tree, add it to a parent
 * only when requested, and pass it to bind. bind looks up each child by id and throws, naming the
 * first absent view, so every field of a returned binding is set.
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

/**
 * The private constructor is only called by bind once all three lookups have succeeded.
 */
public final class DialogNewfolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFoldername;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private DialogNewfolderBinding(@NonNull LinearLayout rootView, @NonNull EditText etFoldername,
      @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etFoldername = etFoldername;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewfolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewfolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, inflate returns the inflated root instead of the parent, which is what bind
    // expects; attaching later needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_newfolder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewfolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go et_foldername, tv_cancel, tv_ok; because id is set before each lookup, a missing
    // tv_ok leaves id as tv_ok and the two earlier views found are discarded.
    missingId: {
      id = R.id.et_foldername;
      EditText etFoldername = rootView.findViewById(id);
      if (etFoldername == null) {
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

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new DialogNewfolderBinding((LinearLayout) rootView, etFoldername, tvCancel, tvOk);
    }
    // getResourceName yields a name of the form package:id/entry, which becomes the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
