/*
 * Binds the batch-process screen: inflate creates the activity_batch_process tree, and bind
 * resolves twelve required children by id, in a fixed order, into final fields. The first missing
 * child ends binding with a NullPointerException naming it, so no binding is ever returned with a
 * gap. The root itself must be a LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.fastscroll.FastScrollRecyclerView;

public final class ActivityBatchProcessBinding implements ViewBinding {
  /**
   * Top of the tree; getRoot returns it and is the only way to reach it from outside.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final FastScrollRecyclerView rvPhotolist;

  @NonNull
  public final TextView tvBatchcrop;

  @NonNull
  public final TextView tvCrop;

  @NonNull
  public final TextView tvEnhancefilter;

  @NonNull
  public final TextView tvLeftrotate;

  @NonNull
  public final TextView tvRotate;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSectionselect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only through bind, after each view has passed its null check.
   */
  private ActivityBatchProcessBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull ImageView ivBack, @NonNull RelativeLayout llHeader,
      @NonNull FastScrollRecyclerView rvPhotolist, @NonNull TextView tvBatchcrop,
      @NonNull TextView tvCrop, @NonNull TextView tvEnhancefilter, @NonNull TextView tvLeftrotate,
      @NonNull TextView tvRotate, @NonNull TextView tvSave, @NonNull TextView tvSectionselect,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.rvPhotolist = rvPhotolist;
    this.tvBatchcrop = tvBatchcrop;
    this.tvCrop = tvCrop;
    this.tvEnhancefilter = tvEnhancefilter;
    this.tvLeftrotate = tvLeftrotate;
    this.tvRotate = tvRotate;
    this.tvSave = tvSave;
    this.tvSectionselect = tvSectionselect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the parent's type supply layout params, while the return
    // value stays the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_batch_process, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it; after
    // attaching, bind still gets the child root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchProcessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null; id is set first each time, so the code
    // after the block knows which lookup failed.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = (CheckBox) rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_header;
      RelativeLayout llHeader = (RelativeLayout) rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      // Looked up as the custom FastScrollRecyclerView; a view of another class under this id
      // throws ClassCastException instead of reaching the null check.
      id = R.id.rv_photolist;
      FastScrollRecyclerView rvPhotolist = (FastScrollRecyclerView) rootView.findViewById(id);
      if (rvPhotolist == null) {
        break missingId;
      }

      id = R.id.tv_batchcrop;
      TextView tvBatchcrop = (TextView) rootView.findViewById(id);
      if (tvBatchcrop == null) {
        break missingId;
      }

      id = R.id.tv_crop;
      TextView tvCrop = (TextView) rootView.findViewById(id);
      if (tvCrop == null) {
        break missingId;
      }

      id = R.id.tv_enhancefilter;
      TextView tvEnhancefilter = (TextView) rootView.findViewById(id);
      if (tvEnhancefilter == null) {
        break missingId;
      }

      id = R.id.tv_leftrotate;
      TextView tvLeftrotate = (TextView) rootView.findViewById(id);
      if (tvLeftrotate == null) {
        break missingId;
      }

      id = R.id.tv_rotate;
      TextView tvRotate = (TextView) rootView.findViewById(id);
      if (tvRotate == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sectionselect;
      TextView tvSectionselect = (TextView) rootView.findViewById(id);
      if (tvSectionselect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every local here is non-null, since each null case has already broken out of the block.
      return new ActivityBatchProcessBinding((LinearLayout) rootView, cbSelect, ivBack, llHeader,
          rvPhotolist, tvBatchcrop, tvCrop, tvEnhancefilter, tvLeftrotate, tvRotate, tvSave,
          tvSectionselect, tvTitle);
    }
    // Turns the int id back into a readable name; for example, a missing rv_photolist gives
    // "Missing required view with ID: " followed by a name ending in "id/rv_photolist".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
