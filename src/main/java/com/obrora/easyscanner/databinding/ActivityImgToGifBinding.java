/*
 * Gives callers typed, non-null handles to the views of the activity_img_to_gif layout, so no
 * other code has to look them up by id. Either inflate overload builds the root view and passes it
 * to bind. bind finds each child id under that root, one at a time. Only when every lookup
 * succeeds does it hand all the views to the private constructor, which stores them in final
 * fields. A missing view stops the bind with a NullPointerException that names the first absent id
 * in lookup order, so no half-bound instance is ever built. The instance holds nothing but these
 * view references.
 */
package com.obrora.easyscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.LightnessSlider;
import com.jaygoo.widget.RangeSeekBar;
import com.obrora.easyscanner.R;
import com.obrora.easyscanner.ui.widget.gif.ImgToGifEditView;
import com.obrora.escore.widget.imgedit.ColorHorListView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances never
 * change once built: every field is final and is set only by the private constructor, and within
 * this class only bind calls that constructor.
 */
public final class ActivityImgToGifBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. It is private and exposed through getRoot, and it is typed
   * FrameLayout because bind casts the root view to that type before constructing.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is marked NonNull, and bind keeps that promise by refusing to build an
   * instance if any lookup returns null. A caller holding a binding can therefore use every field
   * without a null check.
   */
  @NonNull
  public final CheckBox cbPause;

  /**
   * ColorHorListView comes from the separate escore module. The binding only stores the reference
   * and calls nothing on it, so all setup of this list and of chlvTextcolorlist is left to the
   * caller.
   */
  @NonNull
  public final ColorHorListView chlvBgcolorlist;

  @NonNull
  public final ColorHorListView chlvTextcolorlist;

  /**
   * cpvColor and lsColor below are widgets from the com.flask.colorpicker library. The binding
   * does not link them to each other, so any connection between the picker and the slider has to
   * be made by the caller.
   */
  @NonNull
  public final ColorPickerView cpvColor;

  @NonNull
  public final EditText etColor;

  @NonNull
  public final FrameLayout flBg;

  /**
   * flGenconfig and flGenprogress are stored as separate containers. The binding changes neither
   * one's visibility, so both start in whatever state inflation left them.
   */
  @NonNull
  public final FrameLayout flGenconfig;

  @NonNull
  public final FrameLayout flGenprogress;

  @NonNull
  public final FrameLayout flTextinputview;

  /**
   * ImgToGifEditView is an app class from the ui.widget.gif package, and bind finds it by id like
   * any other view. The view under igv_edit must be of that type or a subclass; otherwise the
   * assignment from the generic findViewById throws ClassCastException before the null check runs.
   */
  @NonNull
  public final ImgToGifEditView igvEdit;

  @NonNull
  public final ImageView ivBgpickcolor;

  @NonNull
  public final ImageView ivTextpickcolor;

  @NonNull
  public final LinearLayout llCrop;

  @NonNull
  public final LinearLayout llGifaspect;

  @NonNull
  public final LinearLayout llGifvelocity;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final LightnessSlider lsColor;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * The radio-button fields are independent references. The binding sets no checked state and no
   * grouping on them; it only returns the buttons as inflation created them, so any selection rule
   * must be applied by the caller.
   */
  @NonNull
  public final RadioButton rb11crop;

  @NonNull
  public final RadioButton rb11ratio;

  @NonNull
  public final RadioButton rb169crop;

  @NonNull
  public final RadioButton rb169ratio;

  @NonNull
  public final RadioButton rb23crop;

  @NonNull
  public final RadioButton rb23ratio;

  @NonNull
  public final RadioButton rb32crop;

  @NonNull
  public final RadioButton rb32ratio;

  @NonNull
  public final RadioButton rb34crop;

  @NonNull
  public final RadioButton rb34ratio;

  @NonNull
  public final RadioButton rb43crop;

  @NonNull
  public final RadioButton rb43ratio;

  @NonNull
  public final RadioButton rb916crop;

  @NonNull
  public final RadioButton rb916ratio;

  @NonNull
  public final RadioButton rbFreecrop;

  @NonNull
  public final RadioButton rbHighquality;

  @NonNull
  public final RadioButton rbLowquality;

  @NonNull
  public final RadioButton rbMediumquality;

  @NonNull
  public final RadioButton rbOriginratio;

  /**
   * Stored under its concrete RelativeLayout type, so callers can use RelativeLayout-specific
   * methods on it without casting.
   */
  @NonNull
  public final RelativeLayout rlColorpick;

  /**
   * RangeSeekBar here is the com.jaygoo.widget type, not the platform SeekBar used for sbGifgap
   * and sbPlay. Code written for one kind of bar cannot be pointed at the other through these
   * fields.
   */
  @NonNull
  public final RangeSeekBar rsbRatio;

  @NonNull
  public final RangeSeekBar rsbTexttime;

  @NonNull
  public final RangeSeekBar rsbTime;

  @NonNull
  public final SeekBar sbGifgap;

  /**
   * A platform SeekBar. The binding sets no range, progress or listener on it, so those come only
   * from inflation or from the caller.
   */
  @NonNull
  public final SeekBar sbPlay;

  @NonNull
  public final TextView tvAddtext;

  @NonNull
  public final TextView tvAspect;

  @NonNull
  public final TextView tvBacground;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClosebg;

  @NonNull
  public final TextView tvClosegifaspect;

  @NonNull
  public final TextView tvClosegifcrop;

  @NonNull
  public final TextView tvClosegifgap;

  @NonNull
  public final TextView tvClosetext;

  @NonNull
  public final TextView tvCrop;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvGifgap;

  /**
   * Despite the tv prefix, this field and tvSavegif are typed ImageView. Code that treats them as
   * TextViews will not compile, and bind succeeds only if the views under these ids are ImageViews
   * or subclasses.
   */
  @NonNull
  public final ImageView tvGifshare;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPlaytime;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRatiotip;

  /**
   * Same ImageView typing as tvGifshare; the lookup for tv_savegif in bind follows the same type
   * rule.
   */
  @NonNull
  public final ImageView tvSavegif;

  @NonNull
  public final TextView tvStarttime;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextendtime;

  @NonNull
  public final TextView tvTextstarttime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVelocity;

  /**
   * The three word-prefixed fields come last in the field list, the constructor and the lookup
   * order of bind. So when several views are missing, one of these is reported only if every
   * earlier id was found.
   */
  @NonNull
  public final EditText wordEtContent;

  @NonNull
  public final TextView wordTvCancel;

  @NonNull
  public final TextView wordTvDone;

  /**
   * Private so that only bind can build an instance, and only after it has confirmed every
   * argument is non-null. The parameter order must match the argument order in bind's final call
   * exactly. Many neighbouring parameters share a type, such as the runs of RadioButtons and
   * TextViews, so swapping two of them would compile silently yet bind each field to the other's
   * view.
   */
  private ActivityImgToGifBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbPause,
      @NonNull ColorHorListView chlvBgcolorlist, @NonNull ColorHorListView chlvTextcolorlist,
      @NonNull ColorPickerView cpvColor, @NonNull EditText etColor, @NonNull FrameLayout flBg,
      @NonNull FrameLayout flGenconfig, @NonNull FrameLayout flGenprogress,
      @NonNull FrameLayout flTextinputview, @NonNull ImgToGifEditView igvEdit,
      @NonNull ImageView ivBgpickcolor, @NonNull ImageView ivTextpickcolor,
      @NonNull LinearLayout llCrop, @NonNull LinearLayout llGifaspect,
      @NonNull LinearLayout llGifvelocity, @NonNull LinearLayout llText,
      @NonNull LightnessSlider lsColor, @NonNull ProgressBar pbProgress, @NonNull RadioButton rb11crop,
      @NonNull RadioButton rb11ratio, @NonNull RadioButton rb169crop,
      @NonNull RadioButton rb169ratio, @NonNull RadioButton rb23crop,
      @NonNull RadioButton rb23ratio, @NonNull RadioButton rb32crop, @NonNull RadioButton rb32ratio,
      @NonNull RadioButton rb34crop, @NonNull RadioButton rb34ratio, @NonNull RadioButton rb43crop,
      @NonNull RadioButton rb43ratio, @NonNull RadioButton rb916crop,
      @NonNull RadioButton rb916ratio, @NonNull RadioButton rbFreecrop,
      @NonNull RadioButton rbHighquality, @NonNull RadioButton rbLowquality,
      @NonNull RadioButton rbMediumquality, @NonNull RadioButton rbOriginratio,
      @NonNull RelativeLayout rlColorpick, @NonNull RangeSeekBar rsbRatio,
      @NonNull RangeSeekBar rsbTexttime, @NonNull RangeSeekBar rsbTime, @NonNull SeekBar sbGifgap,
      @NonNull SeekBar sbPlay, @NonNull TextView tvAddtext, @NonNull TextView tvAspect,
      @NonNull TextView tvBacground, @NonNull TextView tvBg, @NonNull TextView tvCancel,
      @NonNull TextView tvClosebg, @NonNull TextView tvClosegifaspect,
      @NonNull TextView tvClosegifcrop, @NonNull TextView tvClosegifgap,
      @NonNull TextView tvClosetext, @NonNull TextView tvCrop, @NonNull TextView tvEndtime,
      @NonNull TextView tvGifgap, @NonNull ImageView tvGifshare, @NonNull TextView tvOk,
      @NonNull TextView tvPlaytime, @NonNull TextView tvProgress, @NonNull TextView tvRatiotip,
      @NonNull ImageView tvSavegif, @NonNull TextView tvStarttime, @NonNull TextView tvText,
      @NonNull TextView tvTextendtime, @NonNull TextView tvTextstarttime,
      @NonNull TextView tvTitle, @NonNull TextView tvVelocity, @NonNull EditText wordEtContent,
      @NonNull TextView wordTvCancel, @NonNull TextView wordTvDone) {
    // Each argument is stored as given, with no checking here, because bind has already rejected
    // every null before calling.
    this.rootView = rootView;
    this.cbPause = cbPause;
    this.chlvBgcolorlist = chlvBgcolorlist;
    this.chlvTextcolorlist = chlvTextcolorlist;
    this.cpvColor = cpvColor;
    this.etColor = etColor;
    this.flBg = flBg;
    this.flGenconfig = flGenconfig;
    this.flGenprogress = flGenprogress;
    this.flTextinputview = flTextinputview;
    this.igvEdit = igvEdit;
    this.ivBgpickcolor = ivBgpickcolor;
    this.ivTextpickcolor = ivTextpickcolor;
    this.llCrop = llCrop;
    this.llGifaspect = llGifaspect;
    this.llGifvelocity = llGifvelocity;
    this.llText = llText;
    this.lsColor = lsColor;
    this.pbProgress = pbProgress;
    this.rb11crop = rb11crop;
    this.rb11ratio = rb11ratio;
    this.rb169crop = rb169crop;
    this.rb169ratio = rb169ratio;
    this.rb23crop = rb23crop;
    this.rb23ratio = rb23ratio;
    this.rb32crop = rb32crop;
    this.rb32ratio = rb32ratio;
    this.rb34crop = rb34crop;
    this.rb34ratio = rb34ratio;
    this.rb43crop = rb43crop;
    this.rb43ratio = rb43ratio;
    this.rb916crop = rb916crop;
    this.rb916ratio = rb916ratio;
    this.rbFreecrop = rbFreecrop;
    this.rbHighquality = rbHighquality;
    this.rbLowquality = rbLowquality;
    this.rbMediumquality = rbMediumquality;
    this.rbOriginratio = rbOriginratio;
    this.rlColorpick = rlColorpick;
    this.rsbRatio = rsbRatio;
    this.rsbTexttime = rsbTexttime;
    this.rsbTime = rsbTime;
    this.sbGifgap = sbGifgap;
    this.sbPlay = sbPlay;
    this.tvAddtext = tvAddtext;
    this.tvAspect = tvAspect;
    this.tvBacground = tvBacground;
    this.tvBg = tvBg;
    this.tvCancel = tvCancel;
    this.tvClosebg = tvClosebg;
    this.tvClosegifaspect = tvClosegifaspect;
    this.tvClosegifcrop = tvClosegifcrop;
    this.tvClosegifgap = tvClosegifgap;
    this.tvClosetext = tvClosetext;
    this.tvCrop = tvCrop;
    this.tvEndtime = tvEndtime;
    this.tvGifgap = tvGifgap;
    this.tvGifshare = tvGifshare;
    this.tvOk = tvOk;
    this.tvPlaytime = tvPlaytime;
    this.tvProgress = tvProgress;
    this.tvRatiotip = tvRatiotip;
    this.tvSavegif = tvSavegif;
    this.tvStarttime = tvStarttime;
    this.tvText = tvText;
    this.tvTextendtime = tvTextendtime;
    this.tvTextstarttime = tvTextstarttime;
    this.tvTitle = tvTitle;
    this.tvVelocity = tvVelocity;
    this.wordEtContent = wordEtContent;
    this.wordTvCancel = wordTvCancel;
    this.wordTvDone = wordTvDone;
  }

  /**
   * Required by ViewBinding. It returns the same FrameLayout that bind received, so after inflate
   * with attachToParent true it is the newly added child, not the parent it was added to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a hierarchy with no parent. It passes a null parent and false, so the attach
   * branch below is skipped. With no parent, the inflater has no ViewGroup from which to build
   * layout params for the root.
   */
  @NonNull
  public static ActivityImgToGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the hierarchy and the binding in one step. parent may be null only when attachToParent
   * is false, because the attach branch calls addView on it directly.
   */
  @NonNull
  public static ActivityImgToGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. With true,
    // LayoutInflater.inflate would return the parent instead of the new root, and bind would then
    // search and cast the wrong view. Passing parent still lets the inflater create layout params
    // for the root that suit the parent's type.
    View root = inflater.inflate(R.layout.activity_img_to_gif, parent, false);
    // Attaching after inflation adds the root as the parent's last child, carrying the layout
    // params created above. This gives the same tree as inflating with attachToRoot true while
    // keeping a direct handle on the root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching. If a view is missing, the exception is thrown with the root
    // already added to the parent and no binding returned to the caller.
    return bind(root);
  }

  /**
   * Takes an already inflated root, from inflate or from any other inflater, and checks one id at
   * a time in a fixed order. The root must be a FrameLayout because the final call casts it. A
   * root of another type passes every lookup and then fails with ClassCastException.
   */
  @NonNull
  public static ActivityImgToGifBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // A labelled block rather than a loop: each break jumps straight past the return to the error
    // path. The block ends in a return, so control can leave it only by a break or by returning a
    // full binding.
    missingId: {
      // findViewById searches rootView and all its descendants, so a view at any depth counts as
      // present. For example, if cb_pause exists but chlv_bgcolorlist does not, the second break
      // fires while id holds chlv_bgcolorlist's value, and the message names that id.
      id = R.id.cb_pause;
      CheckBox cbPause = rootView.findViewById(id);
      if (cbPause == null) {
        break missingId;
      }

      id = R.id.chlv_bgcolorlist;
      ColorHorListView chlvBgcolorlist = rootView.findViewById(id);
      if (chlvBgcolorlist == null) {
        break missingId;
      }

      id = R.id.chlv_textcolorlist;
      ColorHorListView chlvTextcolorlist = rootView.findViewById(id);
      if (chlvTextcolorlist == null) {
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

      id = R.id.fl_bg;
      FrameLayout flBg = rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.fl_genconfig;
      FrameLayout flGenconfig = rootView.findViewById(id);
      if (flGenconfig == null) {
        break missingId;
      }

      id = R.id.fl_genprogress;
      FrameLayout flGenprogress = rootView.findViewById(id);
      if (flGenprogress == null) {
        break missingId;
      }

      id = R.id.fl_textinputview;
      FrameLayout flTextinputview = rootView.findViewById(id);
      if (flTextinputview == null) {
        break missingId;
      }

      id = R.id.igv_edit;
      ImgToGifEditView igvEdit = rootView.findViewById(id);
      if (igvEdit == null) {
        break missingId;
      }

      id = R.id.iv_bgpickcolor;
      ImageView ivBgpickcolor = rootView.findViewById(id);
      if (ivBgpickcolor == null) {
        break missingId;
      }

      id = R.id.iv_textpickcolor;
      ImageView ivTextpickcolor = rootView.findViewById(id);
      if (ivTextpickcolor == null) {
        break missingId;
      }

      id = R.id.ll_crop;
      LinearLayout llCrop = rootView.findViewById(id);
      if (llCrop == null) {
        break missingId;
      }

      id = R.id.ll_gifaspect;
      LinearLayout llGifaspect = rootView.findViewById(id);
      if (llGifaspect == null) {
        break missingId;
      }

      id = R.id.ll_gifvelocity;
      LinearLayout llGifvelocity = rootView.findViewById(id);
      if (llGifvelocity == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = rootView.findViewById(id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.ls_color;
      LightnessSlider lsColor = rootView.findViewById(id);
      if (lsColor == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      // The radio-button lookups run in the same order as their fields. If both rb_2_3crop and
      // rb_freecrop were absent, the exception would name rb_2_3crop, because the break fires at
      // the first null.
      id = R.id.rb_1_1crop;
      RadioButton rb11crop = rootView.findViewById(id);
      if (rb11crop == null) {
        break missingId;
      }

      id = R.id.rb_1_1ratio;
      RadioButton rb11ratio = rootView.findViewById(id);
      if (rb11ratio == null) {
        break missingId;
      }

      id = R.id.rb_16_9crop;
      RadioButton rb169crop = rootView.findViewById(id);
      if (rb169crop == null) {
        break missingId;
      }

      id = R.id.rb_16_9ratio;
      RadioButton rb169ratio = rootView.findViewById(id);
      if (rb169ratio == null) {
        break missingId;
      }

      id = R.id.rb_2_3crop;
      RadioButton rb23crop = rootView.findViewById(id);
      if (rb23crop == null) {
        break missingId;
      }

      id = R.id.rb_2_3ratio;
      RadioButton rb23ratio = rootView.findViewById(id);
      if (rb23ratio == null) {
        break missingId;
      }

      id = R.id.rb_3_2crop;
      RadioButton rb32crop = rootView.findViewById(id);
      if (rb32crop == null) {
        break missingId;
      }

      id = R.id.rb_3_2ratio;
      RadioButton rb32ratio = rootView.findViewById(id);
      if (rb32ratio == null) {
        break missingId;
      }

      id = R.id.rb_3_4crop;
      RadioButton rb34crop = rootView.findViewById(id);
      if (rb34crop == null) {
        break missingId;
      }

      id = R.id.rb_3_4ratio;
      RadioButton rb34ratio = rootView.findViewById(id);
      if (rb34ratio == null) {
        break missingId;
      }

      id = R.id.rb_4_3crop;
      RadioButton rb43crop = rootView.findViewById(id);
      if (rb43crop == null) {
        break missingId;
      }

      id = R.id.rb_4_3ratio;
      RadioButton rb43ratio = rootView.findViewById(id);
      if (rb43ratio == null) {
        break missingId;
      }

      id = R.id.rb_9_16crop;
      RadioButton rb916crop = rootView.findViewById(id);
      if (rb916crop == null) {
        break missingId;
      }

      id = R.id.rb_9_16ratio;
      RadioButton rb916ratio = rootView.findViewById(id);
      if (rb916ratio == null) {
        break missingId;
      }

      id = R.id.rb_freecrop;
      RadioButton rbFreecrop = rootView.findViewById(id);
      if (rbFreecrop == null) {
        break missingId;
      }

      id = R.id.rb_highquality;
      RadioButton rbHighquality = rootView.findViewById(id);
      if (rbHighquality == null) {
        break missingId;
      }

      id = R.id.rb_lowquality;
      RadioButton rbLowquality = rootView.findViewById(id);
      if (rbLowquality == null) {
        break missingId;
      }

      id = R.id.rb_mediumquality;
      RadioButton rbMediumquality = rootView.findViewById(id);
      if (rbMediumquality == null) {
        break missingId;
      }

      id = R.id.rb_originratio;
      RadioButton rbOriginratio = rootView.findViewById(id);
      if (rbOriginratio == null) {
        break missingId;
      }

      id = R.id.rl_colorpick;
      RelativeLayout rlColorpick = rootView.findViewById(id);
      if (rlColorpick == null) {
        break missingId;
      }

      id = R.id.rsb_ratio;
      RangeSeekBar rsbRatio = rootView.findViewById(id);
      if (rsbRatio == null) {
        break missingId;
      }

      id = R.id.rsb_texttime;
      RangeSeekBar rsbTexttime = rootView.findViewById(id);
      if (rsbTexttime == null) {
        break missingId;
      }

      id = R.id.rsb_time;
      RangeSeekBar rsbTime = rootView.findViewById(id);
      if (rsbTime == null) {
        break missingId;
      }

      id = R.id.sb_gifgap;
      SeekBar sbGifgap = rootView.findViewById(id);
      if (sbGifgap == null) {
        break missingId;
      }

      id = R.id.sb_play;
      SeekBar sbPlay = rootView.findViewById(id);
      if (sbPlay == null) {
        break missingId;
      }

      id = R.id.tv_addtext;
      TextView tvAddtext = rootView.findViewById(id);
      if (tvAddtext == null) {
        break missingId;
      }

      id = R.id.tv_aspect;
      TextView tvAspect = rootView.findViewById(id);
      if (tvAspect == null) {
        break missingId;
      }

      id = R.id.tv_bacground;
      TextView tvBacground = rootView.findViewById(id);
      if (tvBacground == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      TextView tvBg = rootView.findViewById(id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_closebg;
      TextView tvClosebg = rootView.findViewById(id);
      if (tvClosebg == null) {
        break missingId;
      }

      id = R.id.tv_closegifaspect;
      TextView tvClosegifaspect = rootView.findViewById(id);
      if (tvClosegifaspect == null) {
        break missingId;
      }

      id = R.id.tv_closegifcrop;
      TextView tvClosegifcrop = rootView.findViewById(id);
      if (tvClosegifcrop == null) {
        break missingId;
      }

      id = R.id.tv_closegifgap;
      TextView tvClosegifgap = rootView.findViewById(id);
      if (tvClosegifgap == null) {
        break missingId;
      }

      id = R.id.tv_closetext;
      TextView tvClosetext = rootView.findViewById(id);
      if (tvClosetext == null) {
        break missingId;
      }

      id = R.id.tv_crop;
      TextView tvCrop = rootView.findViewById(id);
      if (tvCrop == null) {
        break missingId;
      }

      id = R.id.tv_endtime;
      TextView tvEndtime = rootView.findViewById(id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tv_gifgap;
      TextView tvGifgap = rootView.findViewById(id);
      if (tvGifgap == null) {
        break missingId;
      }

      // tv_gifshare is assigned to an ImageView. If the view under that id is some other type,
      // this line throws ClassCastException and the null check below is never reached.
      id = R.id.tv_gifshare;
      ImageView tvGifshare = rootView.findViewById(id);
      if (tvGifshare == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_playtime;
      TextView tvPlaytime = rootView.findViewById(id);
      if (tvPlaytime == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_ratiotip;
      TextView tvRatiotip = rootView.findViewById(id);
      if (tvRatiotip == null) {
        break missingId;
      }

      id = R.id.tv_savegif;
      ImageView tvSavegif = rootView.findViewById(id);
      if (tvSavegif == null) {
        break missingId;
      }

      id = R.id.tv_starttime;
      TextView tvStarttime = rootView.findViewById(id);
      if (tvStarttime == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_textendtime;
      TextView tvTextendtime = rootView.findViewById(id);
      if (tvTextendtime == null) {
        break missingId;
      }

      id = R.id.tv_textstarttime;
      TextView tvTextstarttime = rootView.findViewById(id);
      if (tvTextstarttime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_velocity;
      TextView tvVelocity = rootView.findViewById(id);
      if (tvVelocity == null) {
        break missingId;
      }

      id = R.id.word_et_content;
      EditText wordEtContent = rootView.findViewById(id);
      if (wordEtContent == null) {
        break missingId;
      }

      id = R.id.word_tv_cancel;
      TextView wordTvCancel = rootView.findViewById(id);
      if (wordTvCancel == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every id in the list resolved to a non-null
      // view of the expected type.
      id = R.id.word_tv_done;
      TextView wordTvDone = rootView.findViewById(id);
      if (wordTvDone == null) {
        break missingId;
      }

      // The cast is the only type check made on the root itself. Arguments must stay in the
      // constructor's parameter order: reordering two same-typed views, such as two TextViews,
      // would compile but attach each field to the other's view.
      return new ActivityImgToGifBinding((FrameLayout) rootView, cbPause, chlvBgcolorlist,
          chlvTextcolorlist, cpvColor, etColor, flBg, flGenconfig, flGenprogress, flTextinputview,
          igvEdit, ivBgpickcolor, ivTextpickcolor, llCrop, llGifaspect, llGifvelocity, llText,
          lsColor, pbProgress, rb11crop, rb11ratio, rb169crop, rb169ratio, rb23crop, rb23ratio,
          rb32crop, rb32ratio, rb34crop, rb34ratio, rb43crop, rb43ratio, rb916crop, rb916ratio,
          rbFreecrop, rbHighquality, rbLowquality, rbMediumquality, rbOriginratio, rlColorpick,
          rsbRatio, rsbTexttime, rsbTime, sbGifgap, sbPlay, tvAddtext, tvAspect, tvBacground, tvBg,
          tvCancel, tvClosebg, tvClosegifaspect, tvClosegifcrop, tvClosegifgap, tvClosetext, tvCrop,
          tvEndtime, tvGifgap, tvGifshare, tvOk, tvPlaytime, tvProgress, tvRatiotip, tvSavegif,
          tvStarttime, tvText, tvTextendtime, tvTextstarttime, tvTitle, tvVelocity, wordEtContent,
          wordTvCancel, wordTvDone);
    }
    // Reached only through a break, so id holds the value from the lookup that returned null.
    // getResourceName turns that number into the full package:type/entry name, so the message
    // shows a readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers of bind and of both inflate
    // overloads all see the same exception. concat receives a non-null name here, because
    // getResourceName throws instead of returning null for an unknown id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
