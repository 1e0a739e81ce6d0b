/*
 * Binds the views of the dialog_imgresize layout: two EditText fields, two RadioButtons, a SeekBar
 * and four TextViews under a LinearLayout root. inflate builds the tree and passes it to bind,
 * which finds each of the nine ids in a fixed order and throws on the first one that is absent.
 * Every public field is therefore non-null in any instance, and callers reach these views only
 * through the binding.
 */
package com.obrora.easyscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.easyscanner.R;

public final class DialogImgresizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etWidth;

  @NonNull
  public final RadioButton rbFixedratio;

  @NonNull
  public final RadioButton rbFreeratio;

  @NonNull
  public final SeekBar sbQuality;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvQualitynum;

  @NonNull
  public final TextView tvTips;

  /**
   * Only bind calls this, after all nine lookups have succeeded.
   */
  private DialogImgresizeBinding(@NonNull LinearLayout rootView, @NonNull EditText etHeight,
      @NonNull EditText etWidth, @NonNull RadioButton rbFixedratio,
      @NonNull RadioButton rbFreeratio, @NonNull SeekBar sbQuality, @NonNull TextView tvCancel,
      @NonNull TextView tvOk, @NonNull TextView tvQualitynum, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etHeight = etHeight;
    this.etWidth = etWidth;
    this.rbFixedratio = rbFixedratio;
    this.rbFreeratio = rbFreeratio;
    this.sbQuality = sbQuality;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvQualitynum = tvQualitynum;
    this.tvTips = tvTips;
  }

  /**
   * Returns the LinearLayout root, with the return type narrowed from View so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root stays detached and has no container layout params.
   */
  @NonNull
  public static DialogImgresizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImgresizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches; when attachToParent is
    // true, the addView below attaches once, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_imgresize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImgresizeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.et_height;
      EditText etHeight = rootView.findViewById(id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_width;
      EditText etWidth = rootView.findViewById(id);
      if (etWidth == null) {
        break missingId;
      }

      id = R.id.rb_fixedratio;
      RadioButton rbFixedratio = rootView.findViewById(id);
      if (rbFixedratio == null) {
        break missingId;
      }

      id = R.id.rb_freeratio;
      RadioButton rbFreeratio = rootView.findViewById(id);
      if (rbFreeratio == null) {
        break missingId;
      }

      id = R.id.sb_quality;
      // The result must be a SeekBar or a subclass; a view of another class under sb_quality
      // throws ClassCastException here, not the missing-view error.
      SeekBar sbQuality = rootView.findViewById(id);
      if (sbQuality == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_qualitynum;
      TextView tvQualitynum = rootView.findViewById(id);
      if (tvQualitynum == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout surfaces as ClassCastException
      // only after every child was found.
      return new DialogImgresizeBinding((LinearLayout) rootView, etHeight, etWidth, rbFixedratio,
          rbFreeratio, sbQuality, tvCancel, tvOk, tvQualitynum, tvTips);
    }
    // If, say, et_height and et_width exist but rb_fixedratio does not, the break leaves id equal
    // to R.id.rb_fixedratio and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
