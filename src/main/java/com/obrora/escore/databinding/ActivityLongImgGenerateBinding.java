/*
 * Wraps the activity_long_img_generate layout, whose root is a FrameLayout, in an object with
 * twenty-two public typed view references. inflate always inflates without attaching, adds the
 * root to the parent itself when asked, and then hands it to bind. bind resolves each child by id
 * in a fixed order, building the binding only once all twenty-one lookups succeed; flRoot is taken
 * from the root itself. The first lookup that returns null stops the sequence, and the method
 * throws a NullPointerException naming that id, so later ids are never checked.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flask.colorpicker.ColorPickerView;
import com.obrora.escore.R;
import com.obrora.escore.widget.imgedit.ColorHorListView;
import com.obrora.escore.widget.puzzle.PuzzleView;

public final class ActivityLongImgGenerateBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; flRoot refers to the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbBoardenable;

  @NonNull
  public final CheckBox cbOrientation;

  @NonNull
  public final ColorHorListView chlvColorlist;

  @NonNull
  public final ColorPickerView cpvColor;

  @NonNull
  public final EditText etColor;

  @NonNull
  public final FrameLayout flDeletedialog;

  @NonNull
  public final FrameLayout flQualityselect;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivPickcolor;

  @NonNull
  public final PuzzleView pvImg;

  @NonNull
  public final RelativeLayout rlColorpick;

  @NonNull
  public final RecyclerView rvImglist;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvBoradsetting;

  @NonNull
  public final TextView tvColorpickok;

  @NonNull
  public final TextView tvHighquality;

  /**
   * Typed as ImageView, as is tvSaveimg. Because findViewById's result is cast on assignment, a
   * view of another type under this id throws ClassCastException in bind.
   */
  @NonNull
  public final ImageView tvImgshare;

  @NonNull
  public final TextView tvLowquality;

  @NonNull
  public final TextView tvMediumquality;

  @NonNull
  public final ImageView tvSaveimg;

  @NonNull
  public final TextView wordTvCancel;

  @NonNull
  public final TextView wordTvDone;

  /**
   * Private, so instances come only from bind, which passes arguments only after every lookup has
   * returned non-null.
   */
  private ActivityLongImgGenerateBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbBoardenable, @NonNull CheckBox cbOrientation,
      @NonNull ColorHorListView chlvColorlist, @NonNull ColorPickerView cpvColor,
      @NonNull EditText etColor, @NonNull FrameLayout flDeletedialog,
      @NonNull FrameLayout flQualityselect, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivPickcolor, @NonNull PuzzleView pvImg,
      @NonNull RelativeLayout rlColorpick, @NonNull RecyclerView rvImglist, @NonNull TextView tvBg,
      @NonNull TextView tvBoradsetting, @NonNull TextView tvColorpickok,
      @NonNull TextView tvHighquality, @NonNull ImageView tvImgshare,
      @NonNull TextView tvLowquality, @NonNull TextView tvMediumquality,
      @NonNull ImageView tvSaveimg, @NonNull TextView wordTvCancel, @NonNull TextView wordTvDone) {
    this.rootView = rootView;
    this.cbBoardenable = cbBoardenable;
    this.cbOrientation = cbOrientation;
    this.chlvColorlist = chlvColorlist;
    this.cpvColor = cpvColor;
    this.etColor = etColor;
    this.flDeletedialog = flDeletedialog;
    this.flQualityselect = flQualityselect;
    this.flRoot = flRoot;
    this.ivPickcolor = ivPickcolor;
    this.pvImg = pvImg;
    this.rlColorpick = rlColorpick;
    this.rvImglist = rvImglist;
    this.tvBg = tvBg;
    this.tvBoradsetting = tvBoradsetting;
    this.tvColorpickok = tvColorpickok;
    this.tvHighquality = tvHighquality;
    this.tvImgshare = tvImgshare;
    this.tvLowquality = tvLowquality;
    this.tvMediumquality = tvMediumquality;
    this.tvSaveimg = tvSaveimg;
    this.wordTvCancel = wordTvCancel;
    this.wordTvDone = wordTvDone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLongImgGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLongImgGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root; with attach true, LayoutInflater would
    // return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_long_img_generate, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLongImgGenerateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks past the return, and id still holds the resource id
    // that was not found.
    missingId: {
      id = R.id.cb_boardenable;
      // findViewById searches the whole subtree, so the view need not be a direct child, and the
      // first match found is used.
      CheckBox cbBoardenable = rootView.findViewById(id);
      if (cbBoardenable == null) {
        break missingId;
      }

      id = R.id.cb_orientation;
      CheckBox cbOrientation = rootView.findViewById(id);
      if (cbOrientation == null) {
        break missingId;
      }

      id = R.id.chlv_colorlist;
      ColorHorListView chlvColorlist = rootView.findViewById(id);
      if (chlvColorlist == null) {
        break missingId;
      }

      id = R.id.cpv_color;
      ColorPickerView cpvColor = rootView.findViewById(id);
      if (cpvColor == null) {
        break missingId;
      }

      id = R.id.et_color;
      EditText etColor = rootView.findViewById(id);
      if (etColor == null) {
        break missingId;
      }

      id = R.id.fl_deletedialog;
      FrameLayout flDeletedialog = rootView.findViewById(id);
      if (flDeletedialog == null) {
        break missingId;
      }

      id = R.id.fl_qualityselect;
      FrameLayout flQualityselect = rootView.findViewById(id);
      if (flQualityselect == null) {
        break missingId;
      }

      // Cast rather than looked up; a root that is not a FrameLayout throws ClassCastException at
      // this point, before the remaining lookups run.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.iv_pickcolor;
      ImageView ivPickcolor = rootView.findViewById(id);
      if (ivPickcolor == null) {
        break missingId;
      }

      id = R.id.pv_img;
      PuzzleView pvImg = rootView.findViewById(id);
      if (pvImg == null) {
        break missingId;
      }

      id = R.id.rl_colorpick;
      RelativeLayout rlColorpick = rootView.findViewById(id);
      if (rlColorpick == null) {
        break missingId;
      }

      id = R.id.rv_imglist;
      RecyclerView rvImglist = rootView.findViewById(id);
      if (rvImglist == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      TextView tvBg = rootView.findViewById(id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_boradsetting;
      TextView tvBoradsetting = rootView.findViewById(id);
      if (tvBoradsetting == null) {
        break missingId;
      }

      id = R.id.tv_colorpickok;
      TextView tvColorpickok = rootView.findViewById(id);
      if (tvColorpickok == null) {
        break missingId;
      }

      id = R.id.tv_highquality;
      TextView tvHighquality = rootView.findViewById(id);
      if (tvHighquality == null) {
        break missingId;
      }

      id = R.id.tv_imgshare;
      ImageView tvImgshare = rootView.findViewById(id);
      if (tvImgshare == null) {
        break missingId;
      }

      id = R.id.tv_lowquality;
      TextView tvLowquality = rootView.findViewById(id);
      if (tvLowquality == null) {
        break missingId;
      }

      id = R.id.tv_mediumquality;
      TextView tvMediumquality = rootView.findViewById(id);
      if (tvMediumquality == null) {
        break missingId;
      }

      id = R.id.tv_saveimg;
      ImageView tvSaveimg = rootView.findViewById(id);
      if (tvSaveimg == null) {
        break missingId;
      }

      id = R.id.word_tv_cancel;
      TextView wordTvCancel = rootView.findViewById(id);
      if (wordTvCancel == null) {
        break missingId;
      }

      id = R.id.word_tv_done;
      TextView wordTvDone = rootView.findViewById(id);
      if (wordTvDone == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null views.
      return new ActivityLongImgGenerateBinding((FrameLayout) rootView, cbBoardenable, cbOrientation,
          chlvColorlist, cpvColor, etColor, flDeletedialog, flQualityselect, flRoot, ivPickcolor,
          pvImg, rlColorpick, rvImglist, tvBg, tvBoradsetting, tvColorpickok, tvHighquality,
          tvImgshare, tvLowquality, tvMediumquality, tvSaveimg, wordTvCancel, wordTvDone);
    }
    // getResourceName gives the package:type/entry form, so the message names the absent view
    // rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
