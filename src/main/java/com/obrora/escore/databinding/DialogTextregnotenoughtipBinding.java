/*
 * Binds the dialog_textregnotenoughtip layout, whose root is a RoundCornerLinearLayout containing
 * tv_cancel and tv_ok. bind looks up these two TextViews and returns a binding, or throws naming
 * the first id that is missing.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.RoundCornerLinearLayout;

public final class DialogTextregnotenoughtipBinding implements ViewBinding {
  @NonNull
  private final RoundCornerLinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private DialogTextregnotenoughtipBinding(@NonNull RoundCornerLinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  /**
   * Returns the concrete RoundCornerLinearLayout type, so callers can use its methods on getRoot()
   * without a cast.
   */
  @Override
  @NonNull
  public RoundCornerLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextregnotenoughtipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextregnotenoughtipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_textregnotenoughtip, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextregnotenoughtipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_cancel is searched before tv_ok, so if both are missing the error names tv_cancel.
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

      // The root must be a RoundCornerLinearLayout or a subclass; a plain LinearLayout here fails
      // with ClassCastException even when both children exist.
      return new DialogTextregnotenoughtipBinding((RoundCornerLinearLayout) rootView, tvCancel,
          tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
