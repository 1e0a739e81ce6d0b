/*
 * Binds the dialog_permission_tip layout to typed fields: inflate builds the view tree and passes
 * its root to bind. bind finds four TextViews by id and wraps them, with the root, in a new
 * instance. Each instance holds only final references to one tree, so a newly inflated tree needs
 * a new binding.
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

public final class DialogPermissionTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvNotagree;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPrivacyTips;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private DialogPermissionTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLine,
      @NonNull TextView tvNotagree, @NonNull TextView tvOk, @NonNull TextView tvPrivacyTips) {
    this.rootView = rootView;
    this.tvLine = tvLine;
    this.tvNotagree = tvNotagree;
    this.tvOk = tvOk;
    this.tvPrivacyTips = tvPrivacyTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout root rather than the
    // parent. parent only lends layout params, and when attachToParent is true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.dialog_permission_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionTipBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_line;
      // findViewById searches the root and its descendants; on null, control leaves the block with
      // id still set to R.id.tv_line.
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_notagree;
      TextView tvNotagree = rootView.findViewById(id);
      if (tvNotagree == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_privacy_tips;
      TextView tvPrivacyTips = rootView.findViewById(id);
      if (tvPrivacyTips == null) {
        break missingId;
      }

      return new DialogPermissionTipBinding((LinearLayout) rootView, tvLine, tvNotagree, tvOk,
          tvPrivacyTips);
    }
    // For example, if tv_line is found but tv_notagree is missing, id holds R.id.tv_notagree, so
    // the message ends with that resource's name and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
