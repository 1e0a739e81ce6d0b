/*
 * View binding for the batch crop screen: inflate builds the view tree from activity_batch_crop,
 * and bind looks up each required child by id and keeps it in a final field. A lookup that finds
 * nothing stops binding and throws, so a returned binding never holds a null view. getRoot returns
 * the top LinearLayout.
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
import com.obrora.escore.widget.NoScrollViewPager;

public final class ActivityBatchCropBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the view it is
   * given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAutocheck;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCropmode;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvLeftrotate;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPagenum;

  @NonNull
  public final TextView tvRotate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoScrollViewPager vpPhotosview;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityBatchCropBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAutocheck,
      @NonNull ImageView ivBack, @NonNull LinearLayout llCropmode, @NonNull RelativeLayout llHeader,
      @NonNull TextView tvExit, @NonNull TextView tvLeftrotate, @NonNull TextView tvOk,
      @NonNull TextView tvPagenum, @NonNull TextView tvRotate, @NonNull TextView tvTitle,
      @NonNull NoScrollViewPager vpPhotosview) {
    this.rootView = rootView;
    this.cbAutocheck = cbAutocheck;
    this.ivBack = ivBack;
    this.llCropmode = llCropmode;
    this.llHeader = llHeader;
    this.tvExit = tvExit;
    this.tvLeftrotate = tvLeftrotate;
    this.tvOk = tvOk;
    this.tvPagenum = tvPagenum;
    this.tvRotate = tvRotate;
    this.tvTitle = tvTitle;
    this.vpPhotosview = vpPhotosview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one, and it is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given: the parent still supplies layout
    // params, and attaching is done by hand below so that bind receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_batch_crop, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchCropBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break out of this block leaves id naming the
    // first view that was not found.
    missingId: {
      id = R.id.cb_autocheck;
      CheckBox cbAutocheck = (CheckBox) rootView.findViewById(id);
      if (cbAutocheck == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_cropmode;
      LinearLayout llCropmode = (LinearLayout) rootView.findViewById(id);
      if (llCropmode == null) {
        break missingId;
      }

      id = R.id.ll_header;
      RelativeLayout llHeader = (RelativeLayout) rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = (TextView) rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_leftrotate;
      TextView tvLeftrotate = (TextView) rootView.findViewById(id);
      if (tvLeftrotate == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_pagenum;
      TextView tvPagenum = (TextView) rootView.findViewById(id);
      if (tvPagenum == null) {
        break missingId;
      }

      id = R.id.tv_rotate;
      TextView tvRotate = (TextView) rootView.findViewById(id);
      if (tvRotate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_photosview;
      NoScrollViewPager vpPhotosview = (NoScrollViewPager) rootView.findViewById(id);
      if (vpPhotosview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityBatchCropBinding((LinearLayout) rootView, cbAutocheck, ivBack, llCropmode,
          llHeader, tvExit, tvLeftrotate, tvOk, tvPagenum, tvRotate, tvTitle, vpPhotosview);
    }
    // getResourceName turns the numeric id into its full resource name; for example, a missing
    // tv_ok gives a message ending in "id/tv_ok".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
