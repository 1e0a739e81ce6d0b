/*
 * Holds references to an inflated list item with a LinearLayout root, one ImageView child and one
 * TextView child. Inflation always ends in bind, which finds both children by id in that order and
 * throws naming the first that is absent.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class RvitemTextwmsettingBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvTextcontent;

  private RvitemTextwmsettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
                                     @NonNull TextView tvTextcontent) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvTextcontent = tvTextcontent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvitemTextwmsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvitemTextwmsettingBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.rvitem_textwmsetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvitemTextwmsettingBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one falls through with its id.
    int id;
    missingId:
    {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_textcontent;
      TextView tvTextcontent = rootView.findViewById(id);
      if (tvTextcontent == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new RvitemTextwmsettingBinding((LinearLayout) rootView, ivDelete, tvTextcontent);
    }
    // If iv_delete is missing, tv_textcontent is never looked up, and the message names iv_delete
    // only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
