/*
 * Holds direct references to the three ImageView children of an inflated list-item layout whose
 * root is a ConstraintLayout. Both inflate overloads create the layout and pass it to bind, which
 * looks up each child by id and builds the immutable holder. Callers then use the public fields
 * and getRoot instead of repeated lookups.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class RvitemRemarkimgBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSelected;

  private RvitemRemarkimgBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ImageView ivDelete,
                                 @NonNull ImageView ivImg,
                                 @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImg = ivImg;
    this.ivSelected = ivSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvitemRemarkimgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvitemRemarkimgBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so attaching happens only in the addView below; a non-null
    // parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.rvitem_remarkimg, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvitemRemarkimgBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one falls through with its id.
    int id;
    missingId:
    {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new RvitemRemarkimgBinding((ConstraintLayout) rootView, ivDelete, ivImg, ivSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
