/*
 * Binds the floatview_longimg layout to typed fields. inflate produces the view tree and passes
 * its root to bind. bind looks up each of 26 ids in a fixed order, treats the FrameLayout root
 * itself as flRoot, and only then builds the immutable binding through the private constructor.
 * The first id that cannot be found under the root ends the lookups with a NullPointerException
 * naming it, so every public field of a returned binding is non-null. Callers read the fields
 * directly and use getRoot, which is the same object as flRoot, to place the tree in a window or
 * parent.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class FloatviewLongimgBinding implements ViewBinding {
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

  /**
   * Not looked up by id: bind casts the root itself, so this is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivPickcolor;

  @NonNull
  public final ImageView ivTopc;

  @NonNull
  public final LinearLayout llWaitprogress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PuzzleView pvImg;

  @NonNull
  public final RelativeLayout rlColorpick;

  @NonNull
  public final RecyclerView rvImglist;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvColorpickok;

  @NonNull
  public final TextView tvHighquality;

  /**
   * Typed as ImageView, so the view under tv_imgshare must be an ImageView or subclass. Otherwise
   * the generic findViewById assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvImgshare;

  @NonNull
  public final TextView tvLowquality;

  @NonNull
  public final TextView tvMediumquality;

  /**
   * Also an ImageView, so the view under tv_save must be one as well.
   */
  @NonNull
  public final ImageView tvSave;

  /**
   * Same rule as tvSave: the view under tv_saveimg must be an ImageView.
   */
  @NonNull
  public final ImageView tvSaveimg;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView wordTvCancel;

  @NonNull
  public final TextView wordTvDone;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FloatviewLongimgBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbBoardenable,
      @NonNull CheckBox cbOrientation, @NonNull ColorHorListView chlvColorlist,
      @NonNull ColorPickerView cpvColor, @NonNull EditText etColor,
      @NonNull FrameLayout flDeletedialog, @NonNull FrameLayout flQualityselect,
      @NonNull FrameLayout flRoot, @NonNull ImageView ivPickcolor, @NonNull ImageView ivTopc,
      @NonNull LinearLayout llWaitprogress, @NonNull ProgressBar progressBar,
      @NonNull PuzzleView pvImg, @NonNull RelativeLayout rlColorpick,
      @NonNull RecyclerView rvImglist, @NonNull TextView tvBg, @NonNull TextView tvClose,
      @NonNull TextView tvColorpickok, @NonNull TextView tvHighquality,
      @NonNull ImageView tvImgshare, @NonNull TextView tvLowquality,
      @NonNull TextView tvMediumquality, @NonNull ImageView tvSave,
      @NonNull ImageView tvSaveimg,
      @NonNull TextView tvTip, @NonNull TextView wordTvCancel, @NonNull TextView wordTvDone) {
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
    this.ivTopc = ivTopc;
    this.llWaitprogress = llWaitprogress;
    this.progressBar = progressBar;
    this.pvImg = pvImg;
    this.rlColorpick = rlColorpick;
    this.rvImglist = rvImglist;
    this.tvBg = tvBg;
    this.tvClose = tvClose;
    this.tvColorpickok = tvColorpickok;
    this.tvHighquality = tvHighquality;
    this.tvImgshare = tvImgshare;
    this.tvLowquality = tvLowquality;
    this.tvMediumquality = tvMediumquality;
    this.tvSave = tvSave;
    this.tvSaveimg = tvSaveimg;
    this.tvTip = tvTip;
    this.wordTvCancel = wordTvCancel;
    this.wordTvDone = wordTvDone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no layout parameters and the
   * root is attached nowhere. The caller adds getRoot() to a container itself.
   */
  @NonNull
  public static FloatviewLongimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatviewLongimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches by hand afterwards. With attach true the
    // inflater would return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.floatview_longimg, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatviewLongimgBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a lookup fails, it still names that view for
    // the message below.
    int id;
    // Each failed lookup breaks past the return to the shared error path. Because lookups run in
    // this fixed order, only the first missing id is reported. For example, if cb_orientation and
    // tv_bg are both absent, the message names cb_orientation.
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

      // No lookup here: the root itself is cast. A root that is not a FrameLayout throws
      // ClassCastException at this point, but only after the seven ids above were found.
      FrameLayout flRoot = (FrameLayout) rootView;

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

      id = R.id.ll_waitprogress;
      LinearLayout llWaitprogress = rootView.findViewById(id);
      if (llWaitprogress == null) {
        break missingId;
      }

      // R ids are app-wide, so this succeeds only if a view with the progressBar id sits inside
      // this root, not merely in some other layout.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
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

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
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

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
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

      // Casts the root again for the rootView field, so rootView and flRoot end up as the same
      // object.
      return new FloatviewLongimgBinding((FrameLayout) rootView, cbBoardenable, cbOrientation,
          chlvColorlist, cpvColor, etColor, flDeletedialog, flQualityselect, flRoot, ivPickcolor,
          ivTopc, llWaitprogress, progressBar, pvImg, rlColorpick, rvImglist, tvBg, tvClose,
          tvColorpickok, tvHighquality, tvImgshare, tvLowquality, tvMediumquality, tvSave,
          tvSaveimg, tvTip, wordTvCancel, wordTvDone);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing view by
    // resource name rather than by its number. It runs only after a break, so id is always the
    // last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout that lacks one of these views fails here rather than on the
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
