/*
 * Binds the views of a long-image tool screen: a puzzle view and image list, border and
 * orientation check boxes, a color list, a color picker with a text field, quality and style
 * panels, and edit, share, save, cancel and done controls. inflate builds the tree, and bind
 * resolves twenty-four views by id in the order written. bind stops at the first absent view and
 * throws an exception that names it. The root view itself fills flRoot, so that field needs no
 * lookup and can never be the reported missing view; getRoot and flRoot return the same object.
 */
package com.obrora.easyscanner.databinding;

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
import com.obrora.easyscanner.R;
import com.obrora.escore.widget.imgedit.ColorHorListView;
import com.obrora.escore.widget.puzzle.PuzzleView;

/**
 * Provides access to all {@link View} from activity_long_img_gen_tool.xml file
 */
public final class ActivityLongImgGenToolBinding implements ViewBinding {
  /**
   * Same object as flRoot; bind casts the passed view to FrameLayout for both, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Searched first in bind, so a layout lacking cb_boardenable fails before any other lookup runs.
   */
  @NonNull
  public final CheckBox cbBoardenable;

  @NonNull
  public final CheckBox cbOrientation;

  @NonNull
  public final ColorHorListView chlvColorlist;

  /**
   * 颜色选择器
   */
  @NonNull
  public final ColorPickerView cpvColor;

  @NonNull
  public final EditText etColor;

  @NonNull
  public final FrameLayout flDeletedialog;

  @NonNull
  public final FrameLayout flQualityselect;

  /**
   * Not looked up: bind assigns the root view to it directly, so no null check or missing-id
   * report can involve it.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flStyle;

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

  /**
   * 边框线，间距颜色设置
   */
  @NonNull
  public final TextView tvBoradsetting;

  @NonNull
  public final TextView tvColorpickok;

  @NonNull
  public final TextView tvHighquality;

  /**
   * 图片编辑
   */
  @NonNull
  public final ImageView tvImgedit;

  /**
   * 图片分享
   */
  @NonNull
  public final ImageView tvImgshare;

  @NonNull
  public final TextView tvLowquality;

  @NonNull
  public final TextView tvMediumquality;

  /**
   * 图片保存
   */
  @NonNull
  public final ImageView tvSaveimg;

  @NonNull
  public final ImageView tvStyleclose;

  /**
   * 取消
   */
  @NonNull
  public final TextView wordTvCancel;

  @NonNull
  public final TextView wordTvDone;

  /**
   * Receives every view already resolved by bind; being private, the constructor leaves inflate
   * and bind as the only ways to get an instance.
   */
  private ActivityLongImgGenToolBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbBoardenable, @NonNull CheckBox cbOrientation,
      @NonNull ColorHorListView chlvColorlist, @NonNull ColorPickerView cpvColor,
      @NonNull EditText etColor, @NonNull FrameLayout flDeletedialog,
      @NonNull FrameLayout flQualityselect, @NonNull FrameLayout flRoot,
      @NonNull FrameLayout flStyle, @NonNull ImageView ivPickcolor, @NonNull PuzzleView pvImg,
      @NonNull RelativeLayout rlColorpick, @NonNull RecyclerView rvImglist, @NonNull TextView tvBg,
      @NonNull TextView tvBoradsetting, @NonNull TextView tvColorpickok,
      @NonNull TextView tvHighquality, @NonNull ImageView tvImgedit,
      @NonNull ImageView tvImgshare, @NonNull TextView tvLowquality,
      @NonNull TextView tvMediumquality, @NonNull ImageView tvSaveimg,
      @NonNull ImageView tvStyleclose, @NonNull TextView wordTvCancel,
      @NonNull TextView wordTvDone) {
    this.rootView = rootView;
    this.cbBoardenable = cbBoardenable;
    this.cbOrientation = cbOrientation;
    this.chlvColorlist = chlvColorlist;
    this.cpvColor = cpvColor;
    this.etColor = etColor;
    this.flDeletedialog = flDeletedialog;
    this.flQualityselect = flQualityselect;
    this.flRoot = flRoot;
    this.flStyle = flStyle;
    this.ivPickcolor = ivPickcolor;
    this.pvImg = pvImg;
    this.rlColorpick = rlColorpick;
    this.rvImglist = rvImglist;
    this.tvBg = tvBg;
    this.tvBoradsetting = tvBoradsetting;
    this.tvColorpickok = tvColorpickok;
    this.tvHighquality = tvHighquality;
    this.tvImgedit = tvImgedit;
    this.tvImgshare = tvImgshare;
    this.tvLowquality = tvLowquality;
    this.tvMediumquality = tvMediumquality;
    this.tvSaveimg = tvSaveimg;
    this.tvStyleclose = tvStyleclose;
    this.wordTvCancel = wordTvCancel;
    this.wordTvDone = wordTvDone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLongImgGenToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent and nothing attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLongImgGenToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with true would return the parent rather than
    // the new tree; the addView below attaches it instead and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_long_img_gen_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLongImgGenToolBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before findViewById, so a break leaves id at the failing view and skips
    // every lookup after it. Example: if cpv_color is absent, the first three checks pass, id
    // holds cpv_color's value and the message names it.
    missingId: {
      id = R.id.cb_boardenable;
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

      // The root is cast directly rather than searched; because this cast runs after the first
      // seven lookups, a non-FrameLayout root throws ClassCastException here only once those seven
      // views have been found.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.fl_style;
      FrameLayout flStyle = rootView.findViewById(id);
      if (flStyle == null) {
        break missingId;
      }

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

      // Assigned to an ImageView, so the element with this id must be an ImageView or a subclass,
      // or the assignment throws ClassCastException instead of reporting a missing id.
      id = R.id.tv_imgedit;
      ImageView tvImgedit = rootView.findViewById(id);
      if (tvImgedit == null) {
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

      id = R.id.tv_styleclose;
      ImageView tvStyleclose = rootView.findViewById(id);
      if (tvStyleclose == null) {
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

      // Reached only after all twenty-four lookups succeed; the arguments follow the constructor's
      // parameter order, with rootView cast again for the first one.
      return new ActivityLongImgGenToolBinding((FrameLayout) rootView, cbBoardenable, cbOrientation,
          chlvColorlist, cpvColor, etColor, flDeletedialog, flQualityselect, flRoot, flStyle,
          ivPickcolor, pvImg, rlColorpick, rvImglist, tvBg, tvBoradsetting, tvColorpickok,
          tvHighquality, tvImgedit, tvImgshare, tvLowquality, tvMediumquality, tvSaveimg,
          tvStyleclose, wordTvCancel, wordTvDone);
    }
    // getResourceName gives the package:type/name form of the failing id, and the exception thrown
    // is a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
