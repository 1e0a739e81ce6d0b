/*
 * Binds the image-compression screen's activity_pdf_img_compress layout to typed view references
 * so callers avoid repeated findViewById lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up each required child by ID in a fixed order and builds the
 * binding only if all eleven are found. The resulting object only holds those references, and
 * getRoot returns the outer LinearLayout for use as a content view or as a child of another
 * container.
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
import com.zhihu.matisse.internal.ui.widget.PreviewViewPager;

/**
 * Every field is set once in the private constructor and is non-null, because bind refuses to
 * build an instance while any view is missing.
 */
public final class ActivityPdfImgCompressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAllselect;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvCompress;

  @NonNull
  public final TextView tvCurimgsize;

  @NonNull
  public final TextView tvNumtips;

  @NonNull
  public final TextView tvReturnoriimg;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTotalsize;

  @NonNull
  public final PreviewViewPager vpPhotoview;

  private ActivityPdfImgCompressBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAllselect, @NonNull CheckBox cbCheck, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvCompress, @NonNull TextView tvCurimgsize,
      @NonNull TextView tvNumtips, @NonNull TextView tvReturnoriimg, @NonNull TextView tvSave,
      @NonNull TextView tvTotalsize, @NonNull PreviewViewPager vpPhotoview) {
    this.rootView = rootView;
    this.cbAllselect = cbAllselect;
    this.cbCheck = cbCheck;
    this.ivBack = ivBack;
    this.rlHead = rlHead;
    this.tvCompress = tvCompress;
    this.tvCurimgsize = tvCurimgsize;
    this.tvNumtips = tvNumtips;
    this.tvReturnoriimg = tvReturnoriimg;
    this.tvSave = tvSave;
    this.tvTotalsize = tvTotalsize;
    this.vpPhotoview = vpPhotoview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfImgCompressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfImgCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to that
    // parent while leaving attachment to the next step, so addView attaches the view at most once
    // and only on request.
    View root = inflater.inflate(R.layout.activity_pdf_img_compress, parent, false);
    // When attachToParent is true, parent is used directly, so callers must pass a non-null parent
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfImgCompressBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below and skips
    // construction, so reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.cb_allselect;
      CheckBox cbAllselect = (CheckBox) rootView.findViewById(id);
      if (cbAllselect == null) {
        break missingId;
      }

      id = R.id.cb_check;
      CheckBox cbCheck = (CheckBox) rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = (RelativeLayout) rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_compress;
      TextView tvCompress = (TextView) rootView.findViewById(id);
      if (tvCompress == null) {
        break missingId;
      }

      id = R.id.tv_curimgsize;
      TextView tvCurimgsize = (TextView) rootView.findViewById(id);
      if (tvCurimgsize == null) {
        break missingId;
      }

      id = R.id.tv_numtips;
      TextView tvNumtips = (TextView) rootView.findViewById(id);
      if (tvNumtips == null) {
        break missingId;
      }

      id = R.id.tv_returnoriimg;
      TextView tvReturnoriimg = (TextView) rootView.findViewById(id);
      if (tvReturnoriimg == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_totalsize;
      TextView tvTotalsize = (TextView) rootView.findViewById(id);
      if (tvTotalsize == null) {
        break missingId;
      }

      id = R.id.vp_photoview;
      PreviewViewPager vpPhotoview = (PreviewViewPager) rootView.findViewById(id);
      if (vpPhotoview == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPdfImgCompressBinding((LinearLayout) rootView, cbAllselect, cbCheck,
          ivBack, rlHead, tvCompress, tvCurimgsize, tvNumtips, tvReturnoriimg, tvSave, tvTotalsize,
          vpPhotoview);
    }
    // getResourceName yields the full package:type/entry name, so for a layout lacking tv_save the
    // message ends with the app package followed by :id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
