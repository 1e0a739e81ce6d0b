/*
 * Binds the dialog_save layout to typed fields: a LinearLayout root, one EditText and three
 * TextViews. The inflate overloads build the layout and pass it to bind, which looks up each child
 * by id and either returns a filled instance or throws. Because the constructor is private, these
 * static methods are the only way to get an instance.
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

public final class DialogSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFilename;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPathtips;

  private DialogSaveBinding(@NonNull LinearLayout rootView, @NonNull EditText etFilename,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvPathtips) {
    this.rootView = rootView;
    this.etFilename = etFilename;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvPathtips = tvPathtips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared error path with id still set to the identifier it
    // just searched.
    missingId: {
      id = R.id.et_filename;
      EditText etFilename = rootView.findViewById(id);
      if (etFilename == null) {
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

      id = R.id.tv_pathtips;
      TextView tvPathtips = rootView.findViewById(id);
      if (tvPathtips == null) {
        break missingId;
      }

      return new DialogSaveBinding((LinearLayout) rootView, etFilename, tvCancel, tvOk,
          tvPathtips);
    }
    // Example: if only tv_ok is absent, id holds R.id.tv_ok here, so the message ends with
    // <package>:id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
