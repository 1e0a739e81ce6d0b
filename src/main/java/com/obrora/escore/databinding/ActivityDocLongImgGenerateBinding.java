/*
 * View binding for the long-image generation screen, with 25 public view fields: 24 found by id,
 * and flRoot, which is the root itself. inflate creates R.layout.activity_doc_long_img_generate,
 * optionally adds it to a parent and then calls bind. bind runs one findViewById per required id,
 * in a fixed order, inside a labeled block. The first lookup that returns null breaks out, and its
 * id becomes a resource name in a NullPointerException, so no partly built binding is returned.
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

/**
 * The class is final and its constructor private, so instances come only from bind, called
 * directly or through inflate.
 */
public final class ActivityDocLongImgGenerateBinding implements ViewBinding {
  /**
   * The same object as flRoot. getRoot returns this field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbBoardenable;

  @NonNull
  public final CheckBox cbOrientation;

  @NonNull
  public final ColorHorListView chlvColorlist;

  /**
   * Typed as the colorpicker library's ColorPickerView, so the element with id cpv_color must be
   * that view or a subclass.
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
   * Not a child: bind assigns the root view itself here, so flRoot and getRoot refer to one
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPickcolor;

  @NonNull
  public final ImageView ivTopc;

  @NonNull
  public final PuzzleView pvImg;

  @NonNull
  public final RelativeLayout rlColorpick;

  @NonNull
  public final RecyclerView rvImglist;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvColorpickok;

  @NonNull
  public final TextView tvHighquality;

  @NonNull
  public final ImageView tvImgshare;

  @NonNull
  public final TextView tvLowquality;

  @NonNull
  public final TextView tvMediumquality;

  @NonNull
  public final ImageView tvSave;

  @NonNull
  public final ImageView tvSaveimg;

  @NonNull
  public final TextView tvSuperhighquality;

  @NonNull
  public final TextView wordTvCancel;

  @NonNull
  public final TextView wordTvDone;

  /**
   * Takes every view already resolved. It does no lookups or null checks of its own and relies on
   * bind for both.
   */
  private ActivityDocLongImgGenerateBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbBoardenable, @NonNull CheckBox cbOrientation,
      @NonNull ColorHorListView chlvColorlist, @NonNull ColorPickerView cpvColor,
      @NonNull EditText etColor, @NonNull FrameLayout flDeletedialog,
      @NonNull FrameLayout flQualityselect, @NonNull FrameLayout flRoot, @NonNull ImageView ivBack,
      @NonNull ImageView ivPickcolor, @NonNull ImageView ivTopc, @NonNull PuzzleView pvImg,
      @NonNull RelativeLayout rlColorpick, @NonNull RecyclerView rvImglist, @NonNull TextView tvBg,
      @NonNull TextView tvColorpickok, @NonNull TextView tvHighquality,
      @NonNull ImageView tvImgshare, @NonNull TextView tvLowquality,
      @NonNull TextView tvMediumquality, @NonNull ImageView tvSave, @NonNull ImageView tvSaveimg,
      @NonNull TextView tvSuperhighquality, @NonNull TextView wordTvCancel,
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
    this.ivBack = ivBack;
    this.ivPickcolor = ivPickcolor;
    this.ivTopc = ivTopc;
    this.pvImg = pvImg;
    this.rlColorpick = rlColorpick;
    this.rvImglist = rvImglist;
    this.tvBg = tvBg;
    this.tvColorpickok = tvColorpickok;
    this.tvHighquality = tvHighquality;
    this.tvImgshare = tvImgshare;
    this.tvLowquality = tvLowquality;
    this.tvMediumquality = tvMediumquality;
    this.tvSave = tvSave;
    this.tvSaveimg = tvSaveimg;
    this.tvSuperhighquality = tvSuperhighquality;
    this.wordTvCancel = wordTvCancel;
    this.wordTvDone = wordTvDone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocLongImgGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, giving a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocLongImgGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The parent only supplies
    // layout params, and the addView below does the attaching, which requires a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.activity_doc_long_img_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocLongImgGenerateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    // Lookups run in field order, so when several ids are missing only the first one in this order
    // is reported; for example, cb_boardenable is reported before et_color.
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

      // The root gets no findViewById and no null check. The cast throws ClassCastException if the
      // inflated root is not a FrameLayout, and it does so before any later lookup runs.
      FrameLayout flRoot = (FrameLayout) rootView;

      // From here the lookups resume, with id reassigned before each one so the error path names
      // the view currently being looked up.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pickcolor;
      ImageView ivPickcolor = rootView.findViewById(id);
      if (ivPickcolor == null) {
        break missingId;
      }

      id = R.id.iv_topc;
      ImageView ivTopc = rootView.findViewById(id);
      if (ivTopc == null) {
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

      id = R.id.tv_colorpickok;
      TextView tvColorpickok = rootView.findViewById(id);
      if (tvColorpickok == null) {
        break missingId;
      }

      // The four quality text views, high, low, medium and superhigh, are looked up separately and
      // must all exist. Losing any one of them fails the whole bind.
      id = R.id.tv_highquality;
      TextView tvHighquality = rootView.findViewById(id);
      if (tvHighquality == null) {
        break missingId;
      }

      // Bound as ImageView, so the layout element with id tv_imgshare must be an ImageView or a
      // subclass, or the assignment throws ClassCastException. The same holds for tv_save and
      // tv_saveimg.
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

      id = R.id.tv_save;
      ImageView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_saveimg;
      ImageView tvSaveimg = rootView.findViewById(id);
      if (tvSaveimg == null) {
        break missingId;
      }

      id = R.id.tv_superhighquality;
      TextView tvSuperhighquality = rootView.findViewById(id);
      if (tvSuperhighquality == null) {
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

      // Reached only when all 24 lookups have succeeded. The root is cast once more for the
      // rootView field, which is the same object already held in flRoot.
      return new ActivityDocLongImgGenerateBinding((FrameLayout) rootView, cbBoardenable,
          cbOrientation, chlvColorlist, cpvColor, etColor, flDeletedialog, flQualityselect, flRoot,
          ivBack, ivPickcolor, ivTopc, pvImg, rlColorpick, rvImglist, tvBg, tvColorpickok,
          tvHighquality, tvImgshare, tvLowquality, tvMediumquality, tvSave, tvSaveimg,
          tvSuperhighquality, wordTvCancel, wordTvDone);
    }
    // Converts the failed id into its full resource name, for example one ending in
    // id/word_tv_done if only that last lookup failed, and uses it in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
