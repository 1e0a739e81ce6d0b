/*
 * Binds the dialog_permissin_confirm layout: confirm, not-allow and tip TextViews under a
 * LinearLayout root. inflate inflates the layout and optionally attaches it before calling bind.
 * bind resolves the three IDs in order and returns a binding only when all exist; otherwise it
 * throws a NullPointerException naming the missing one.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class DialogPermissinConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNotallow;

  @NonNull
  public final TextView tvTipinfo;

  private DialogPermissinConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConfirm, @NonNull TextView tvNotallow, @NonNull TextView tvTipinfo) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvNotallow = tvNotallow;
    this.tvTipinfo = tvTipinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissinConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissinConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached below only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_permissin_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissinConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out with id set to that lookup's ID.
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_notallow;
      TextView tvNotallow = rootView.findViewById(id);
      if (tvNotallow == null) {
        break missingId;
      }

      id = R.id.tv_tipinfo;
      TextView tvTipinfo = rootView.findViewById(id);
      if (tvTipinfo == null) {
        break missingId;
      }

      // All three views were found at this point; the cast requires the root to be a LinearLayout.
      return new DialogPermissinConfirmBinding((LinearLayout) rootView, tvConfirm, tvNotallow,
          tvTipinfo);
    }
    // For example, a missing tv_tipinfo leaves id at R.id.tv_tipinfo, and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
