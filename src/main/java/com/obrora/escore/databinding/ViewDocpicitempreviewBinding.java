/*
 * Binds the single-page preview item layout, rooted in a RelativeLayout, to five views: ivEdit,
 * ivImg typed as ImageViewTouchEx, ivRemarkimg, llRemarkmode and tvRemark. Both inflate paths end
 * in bind, which resolves every id once. It either returns the full holder or throws a
 * NullPointerException with the missing id's resource name.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.ImageViewTouchEx;

public final class ViewDocpicitempreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  /**
   * ivImg is declared as ImageViewTouchEx, so the view behind iv_img must be that class; bind
   * casts the findViewById result on assignment, and any other class throws ClassCastException.
   */
  @NonNull
  public final ImageViewTouchEx ivImg;

  @NonNull
  public final ImageView ivRemarkimg;

  @NonNull
  public final LinearLayout llRemarkmode;

  @NonNull
  public final TextView tvRemark;

  private ViewDocpicitempreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEdit,
      @NonNull ImageViewTouchEx ivImg, @NonNull ImageView ivRemarkimg,
      @NonNull LinearLayout llRemarkmode, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivImg = ivImg;
    this.ivRemarkimg = ivRemarkimg;
    this.llRemarkmode = llRemarkmode;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ViewDocpicitempreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDocpicitempreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_docpicitempreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDocpicitempreviewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view when the block is left.
    int id;
    // Order matters only for error reporting: if iv_edit and tv_remark are both absent, the
    // message names iv_edit because its check runs first.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageViewTouchEx ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_remarkimg;
      ImageView ivRemarkimg = rootView.findViewById(id);
      if (ivRemarkimg == null) {
        break missingId;
      }

      id = R.id.ll_remarkmode;
      LinearLayout llRemarkmode = rootView.findViewById(id);
      if (llRemarkmode == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, the type getRoot exposes, so binding a view with another
      // root class fails here.
      return new ViewDocpicitempreviewBinding((RelativeLayout) rootView, ivEdit, ivImg, ivRemarkimg,
          llRemarkmode, tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
