/*
 * Binds the dialog_textregitemdata layout: a LinearLayout root with an EditText value field and
 * two TextViews. The inflate methods create the tree and call bind. bind resolves the three
 * children in the order et_value, tv_copy, tv_ok and throws on the first one that is missing.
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

public final class DialogTextregitemdataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvOk;

  private DialogTextregitemdataBinding(@NonNull LinearLayout rootView, @NonNull EditText etValue,
      @NonNull TextView tvCopy, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.tvCopy = tvCopy;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextregitemdataBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the root gets no LayoutParams
    // from inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextregitemdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only to get LayoutParams; attachment happens through
    // addView when requested.
    View root = inflater.inflate(R.layout.dialog_textregitemdata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextregitemdataBinding bind(@NonNull View rootView) {
    int id;
    // The id variable outlives the block so that the shared failure path can name whichever lookup
    // came back null.
    missingId: {
      id = R.id.et_value;
      EditText etValue = rootView.findViewById(id);
      if (etValue == null) {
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

      // Constructed only after all three lookups succeed, so no field of a returned binding is
      // null.
      return new DialogTextregitemdataBinding((LinearLayout) rootView, etValue, tvCopy, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
