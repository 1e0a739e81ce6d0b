/*
 * Binds the dialog_pdfpwd_bottom layout: three TextViews under a LinearLayout root. inflate
 * inflates the layout, optionally adds it to a parent and hands it to bind. bind resolves
 * tv_changepwd, tv_copypwd and tv_deletepwd and returns a binding with all three set, or throws,
 * naming the first ID it could not find.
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

public final class DialogPdfpwdBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChangepwd;

  @NonNull
  public final TextView tvCopypwd;

  @NonNull
  public final TextView tvDeletepwd;

  private DialogPdfpwdBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChangepwd, @NonNull TextView tvCopypwd, @NonNull TextView tvDeletepwd) {
    this.rootView = rootView;
    this.tvChangepwd = tvChangepwd;
    this.tvCopypwd = tvCopypwd;
    this.tvDeletepwd = tvDeletepwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPdfpwdBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPdfpwdBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; attaching happens below so that it can be made
    // conditional.
    View root = inflater.inflate(R.layout.dialog_pdfpwd_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPdfpwdBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // In this labelled block, any missing view breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.tv_changepwd;
      TextView tvChangepwd = rootView.findViewById(id);
      if (tvChangepwd == null) {
        break missingId;
      }

      id = R.id.tv_copypwd;
      TextView tvCopypwd = rootView.findViewById(id);
      if (tvCopypwd == null) {
        break missingId;
      }

      id = R.id.tv_deletepwd;
      TextView tvDeletepwd = rootView.findViewById(id);
      if (tvDeletepwd == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a LinearLayout for the cast
      // to pass.
      return new DialogPdfpwdBottomBinding((LinearLayout) rootView, tvChangepwd, tvCopypwd,
          tvDeletepwd);
    }
    // If tv_copypwd is missing, id equals R.id.tv_copypwd and tv_deletepwd is never looked up. The
    // exception names tv_copypwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
