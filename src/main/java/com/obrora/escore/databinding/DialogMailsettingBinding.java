/*
 * Wraps an inflated dialog_mailsetting layout in a typed holder: a LinearLayout root with an
 * EditText and three TextViews. The inflate overloads create the tree unattached, add it to a
 * parent when asked, then call bind. bind resolves the children by id in a fixed order and throws
 * on the first missing one, so a returned binding has every field set.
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
 * Built only by bind via the private constructor, so the view fields always belong to the tree
 * held in rootView.
 */
public final class DialogMailsettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMailaddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMailtips;

  @NonNull
  public final TextView tvOk;

  private DialogMailsettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMailaddress, @NonNull TextView tvCancel, @NonNull TextView tvMailtips,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etMailaddress = etMailaddress;
    this.tvCancel = tvCancel;
    this.tvMailtips = tvMailtips;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMailsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMailsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, inflate returns the layout root itself, which bind must receive; the
    // parent, if any, only supplies layout params. Asking to attach with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_mailsetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMailsettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of the block with id still set to it; for example, if tv_mailtips
    // is absent, tv_ok is not looked up and getResourceName turns tv_mailtips into the exception
    // text.
    missingId: {
      id = R.id.et_mailaddress;
      EditText etMailaddress = rootView.findViewById(id);
      if (etMailaddress == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_mailtips;
      TextView tvMailtips = rootView.findViewById(id);
      if (tvMailtips == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogMailsettingBinding((LinearLayout) rootView, etMailaddress, tvCancel,
          tvMailtips, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
