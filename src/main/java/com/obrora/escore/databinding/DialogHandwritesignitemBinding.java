/*
 * Binds the dialog_handwritesignitem layout to a LinearLayout root and the TextViews tvDeletesign,
 * tvSharesign and tvSignsavealbum. inflate creates the tree and passes it on to bind. bind looks
 * each child up by id in that order and throws on the first missing one. The constructor therefore
 * only ever receives non-null views.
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

public final class DialogHandwritesignitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeletesign;

  @NonNull
  public final TextView tvSharesign;

  @NonNull
  public final TextView tvSignsavealbum;

  /**
   * Private, so no instance exists unless bind has resolved all three children.
   */
  private DialogHandwritesignitemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeletesign, @NonNull TextView tvSharesign,
      @NonNull TextView tvSignsavealbum) {
    this.rootView = rootView;
    this.tvDeletesign = tvDeletesign;
    this.tvSharesign = tvSharesign;
    this.tvSignsavealbum = tvSignsavealbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHandwritesignitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, giving a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHandwritesignitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params without attaching it. addView then attaches the
    // root only when the caller asks.
    View root = inflater.inflate(R.layout.dialog_handwritesignitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHandwritesignitemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Because the lookups run in this order, a layout lacking both tv_deletesign and
      // tv_sharesign reports tv_deletesign.
      id = R.id.tv_deletesign;
      TextView tvDeletesign = rootView.findViewById(id);
      if (tvDeletesign == null) {
        break missingId;
      }

      id = R.id.tv_sharesign;
      TextView tvSharesign = rootView.findViewById(id);
      if (tvSharesign == null) {
        break missingId;
      }

      id = R.id.tv_signsavealbum;
      TextView tvSignsavealbum = rootView.findViewById(id);
      if (tvSignsavealbum == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the root of the layout; any other type throws
      // ClassCastException.
      return new DialogHandwritesignitemBinding((LinearLayout) rootView, tvDeletesign, tvSharesign,
          tvSignsavealbum);
    }
    // id still refers to the lookup that failed. Its resource name goes into the exception message
    // so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
