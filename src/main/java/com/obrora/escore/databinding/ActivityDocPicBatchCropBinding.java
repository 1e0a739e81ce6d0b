/*
 * Builds a holder for the activity_doc_pic_batch_crop layout that has a LinearLayout root. inflate
 * inflates the layout, adds it to the parent if asked, and passes the root to bind. bind looks up
 * each required view by id and creates the final holder, or throws a NullPointerException that
 * names the first id not found. getRoot returns the root passed to bind.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.DocPicEditView;

/**
 * Final and immutable: every field is set once, in the private constructor, and is reached only
 * through bind.
 */
public final class ActivityDocPicBatchCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAutocheck;

  @NonNull
  public final DocPicEditView dpevPhoto;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCropmode;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final RecyclerView rvImglist;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvLeftrotate;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRotate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances exist only through bind, which guarantees that every argument was
   * found and is non-null.
   */
  private ActivityDocPicBatchCropBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAutocheck, @NonNull DocPicEditView dpevPhoto, @NonNull ImageView ivBack,
      @NonNull LinearLayout llCropmode, @NonNull RelativeLayout llHeader,
      @NonNull RecyclerView rvImglist, @NonNull TextView tvExit, @NonNull TextView tvLeftrotate,
      @NonNull TextView tvOk, @NonNull TextView tvRotate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbAutocheck = cbAutocheck;
    this.dpevPhoto = dpevPhoto;
    this.ivBack = ivBack;
    this.llCropmode = llCropmode;
    this.llHeader = llHeader;
    this.rvImglist = rvImglist;
    this.tvExit = tvExit;
    this.tvLeftrotate = tvLeftrotate;
    this.tvOk = tvOk;
    this.tvRotate = tvRotate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocPicBatchCropBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocPicBatchCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent, which is what bind needs. If attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_doc_pic_batch_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocPicBatchCropBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id and ends in the exception below.
    int id;
    missingId: {
      id = R.id.cb_autocheck;
      CheckBox cbAutocheck = rootView.findViewById(id);
      if (cbAutocheck == null) {
        break missingId;
      }

      id = R.id.dpev_photo;
      DocPicEditView dpevPhoto = rootView.findViewById(id);
      if (dpevPhoto == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_cropmode;
      LinearLayout llCropmode = rootView.findViewById(id);
      if (llCropmode == null) {
        break missingId;
      }

      id = R.id.ll_header;
      RelativeLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rv_imglist;
      RecyclerView rvImglist = rootView.findViewById(id);
      if (rvImglist == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_leftrotate;
      TextView tvLeftrotate = rootView.findViewById(id);
      if (tvLeftrotate == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_rotate;
      TextView tvRotate = rootView.findViewById(id);
      if (tvRotate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; this point is reached only after all
      // eleven lookups succeed.
      return new ActivityDocPicBatchCropBinding((LinearLayout) rootView, cbAutocheck, dpevPhoto,
          ivBack, llCropmode, llHeader, rvImglist, tvExit, tvLeftrotate, tvOk, tvRotate, tvTitle);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the exception
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
