/*
 * Binds the three text views of the dialog_appscoretip layout to final fields. Inflating runs bind
 * on the new root, and bind checks each required id in turn, so a binding exists only when all
 * three views are present.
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

public final class DialogAppscoretipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvNotagree;

  @NonNull
  public final TextView tvOk;

  private DialogAppscoretipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLine,
      @NonNull TextView tvNotagree, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvLine = tvLine;
    this.tvNotagree = tvNotagree;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppscoretipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppscoretipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root is always what bind receives. The addView step throws
    // NullPointerException if attachment is requested without a parent.
    View root = inflater.inflate(R.layout.dialog_appscoretip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppscoretipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // With several ids absent, the exception names the first in this order: tv_line, then
      // tv_notagree, then tv_ok.
      id = R.id.tv_line;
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

      // The cast requires a LinearLayout root. A different root type throws ClassCastException,
      // even though all views were found.
      return new DialogAppscoretipBinding((LinearLayout) rootView, tvLine, tvNotagree, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
