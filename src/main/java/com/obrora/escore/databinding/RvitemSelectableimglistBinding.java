/*
 * Binds an inflated selectable-image list item whose root is a RelativeLayout, keeping its
 * ImageView, its TextView and the root itself as fields. Inflation goes through bind, which checks
 * the two children by id and throws with the resource name of the first one that is absent.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class RvitemSelectableimglistBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlArea;

  @NonNull
  public final TextView tvSelectmode;

  private RvitemSelectableimglistBinding(@NonNull RelativeLayout rootView,
                                         @NonNull ImageView ivImg, @NonNull RelativeLayout rlArea,
                                         @NonNull TextView tvSelectmode) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rlArea = rlArea;
    this.tvSelectmode = tvSelectmode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvitemSelectableimglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvitemSelectableimglistBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
    // Attachment is always left to the explicit addView below, so the flag alone decides it; a
    // null parent with a true flag throws at addView.
    View root = inflater.inflate(R.layout.rvitem_selectableimglist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvitemSelectableimglistBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one falls through with its id.
    int id;
    missingId:
    {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // rlArea is the root view itself rather than a looked-up child, so it can never be missing
      // and is the same object getRoot returns; the cast throws ClassCastException for a root of
      // another type.
      RelativeLayout rlArea = (RelativeLayout) rootView;

      id = R.id.tv_selectmode;
      TextView tvSelectmode = rootView.findViewById(id);
      if (tvSelectmode == null) {
        break missingId;
      }

      return new RvitemSelectableimglistBinding((RelativeLayout) rootView, ivImg, rlArea,
          tvSelectmode);
    }
    // Reached only through a break, with id naming the failed lookup: if iv_img is found but
    // tv_selectmode is not, the message carries tv_selectmode's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
