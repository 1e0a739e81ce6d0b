/*
 * Holds references to an inflated list item with a FrameLayout root, two ImageView children and
 * two TextView children. The inflate overloads create the layout and call bind. bind resolves the
 * four children by id in a fixed order and either returns the immutable holder or throws naming
 * the first absent one.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class RvitemUsehelpBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDocthumbnail;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvReadonly;

  @NonNull
  public final TextView tvTitle;

  private RvitemUsehelpBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDocthumbnail,
                               @NonNull ImageView tvClose, @NonNull TextView tvReadonly,
                               @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDocthumbnail = ivDocthumbnail;
    this.tvClose = tvClose;
    this.tvReadonly = tvReadonly;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvitemUsehelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvitemUsehelpBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView below, which needs a non-null parent when the
    // flag is true.
    View root = inflater.inflate(R.layout.rvitem_usehelp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvitemUsehelpBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one falls through with its id.
    int id;
    missingId:
    {
      id = R.id.iv_docthumbnail;
      ImageView ivDocthumbnail = rootView.findViewById(id);
      if (ivDocthumbnail == null) {
        break missingId;
      }

      id = R.id.tv_close;
      // The result is assigned to an ImageView, so a view of another type under this id throws
      // ClassCastException here.
      ImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_readonly;
      TextView tvReadonly = rootView.findViewById(id);
      if (tvReadonly == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four were found; the cast requires a FrameLayout root.
      return new RvitemUsehelpBinding((FrameLayout) rootView, ivDocthumbnail, tvClose, tvReadonly,
          tvTitle);
    }
    // Example: with the first two present and tv_readonly absent, id holds tv_readonly here and
    // tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
