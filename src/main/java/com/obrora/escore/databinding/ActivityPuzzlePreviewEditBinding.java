/*
 * Holds direct references to the ten child views of the puzzle edit screen, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout without attaching it, add it to the
 * parent only on request, and pass the root to bind. bind looks up each view by ID in a fixed
 * order and either builds the holder or throws, naming the first ID it could not find.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.NoScrollViewPager;

public final class ActivityPuzzlePreviewEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAutocheck;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCropmode;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final TextView tvCrop;

  @NonNull
  public final TextView tvLeftrotate;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRotate;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final NoScrollViewPager vpPhotosview;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private ActivityPuzzlePreviewEditBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAutocheck, @NonNull ImageView ivBack, @NonNull LinearLayout llCropmode,
      @NonNull LinearLayout llNormal, @NonNull TextView tvCrop, @NonNull TextView tvLeftrotate,
      @NonNull TextView tvOk, @NonNull TextView tvRotate, @NonNull TextView tvSave,
      @NonNull NoScrollViewPager vpPhotosview) {
    this.rootView = rootView;
    this.cbAutocheck = cbAutocheck;
    this.ivBack = ivBack;
    this.llCropmode = llCropmode;
    this.llNormal = llNormal;
    this.tvCrop = tvCrop;
    this.tvLeftrotate = tvLeftrotate;
    this.tvOk = tvOk;
    this.tvRotate = tvRotate;
    this.tvSave = tvSave;
    this.vpPhotosview = vpPhotosview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPuzzlePreviewEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to generate layout parameters from, so the root's
    // own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPuzzlePreviewEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the root's layout parameters come
    // from the parent while the add happens separately; attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_puzzle_preview_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPuzzlePreviewEditBinding bind(@NonNull View rootView) {
    // Holds the ID last looked up, so after a break it names the first view that was not found.
    int id;
    // Every break out of this labeled block skips the return and lands on the exception below.
    missingId: {
      id = R.id.cb_autocheck;
      // findViewById searches the whole subtree from rootView, including rootView itself; a view
      // of another class under this ID fails the cast with a ClassCastException.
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

      id = R.id.ll_normal;
      LinearLayout llNormal = (LinearLayout) rootView.findViewById(id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.tv_crop;
      TextView tvCrop = (TextView) rootView.findViewById(id);
      if (tvCrop == null) {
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

      id = R.id.vp_photosview;
      NoScrollViewPager vpPhotosview = (NoScrollViewPager) rootView.findViewById(id);
      if (vpPhotosview == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws.
      return new ActivityPuzzlePreviewEditBinding((LinearLayout) rootView, cbAutocheck, ivBack,
          llCropmode, llNormal, tvCrop, tvLeftrotate, tvOk, tvRotate, tvSave, vpPhotosview);
    }
    // getResourceName yields the full package:type/entry name; for a failure at the first lookup,
    // the entry part is cb_autocheck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
