/*
 * Wraps one inflated editor layout and keeps a typed, non-null reference to each of its named
 * views, so callers reach them as fields instead of calling findViewById themselves. A caller
 * either passes a LayoutInflater to one of the inflate methods, which build the hierarchy and hand
 * its top view to bind, or calls bind directly on a hierarchy it already has. bind looks up every
 * required id in a fixed order. It stops at the first one that is absent and throws with that
 * resource name, and only when all are found does it call the private constructor. No state is
 * shared between instances, and an instance keeps no state of its own beyond the view references
 * set once in that constructor.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.LightnessSlider;
import com.google.android.material.tabs.TabLayout;
import com.obrora.escore.R;
import com.obrora.escore.widget.CircleColorView;
import com.obrora.escore.widget.imgedit.ColorHorListView;
import com.obrora.escore.widget.imgedit.ImgEditorView;

public final class ViewImgeditBinding implements ViewBinding {
  /**
   * The view that bind was called with, cast to RelativeLayout. Unlike the other fields it is
   * private, so callers read it only through getRoot. It is not looked up by id, so the layout's
   * top view needs no id for this field to be set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Button looked up under btn_test. It is the first lookup in bind, so a hierarchy that has none
   * of the required ids reports btn_test as the missing one.
   */
  @NonNull
  public final Button btnTest;

  /**
   * CheckBox under cb_imgcolorpick. Field names follow their ids with underscores dropped and the
   * following letter upper-cased, so cb_imgcolorpick becomes cbImgcolorpick.
   */
  @NonNull
  public final CheckBox cbImgcolorpick;

  @NonNull
  public final CheckBox cbPaintalpha;

  @NonNull
  public final CheckBox cbTextalpha;

  @NonNull
  public final CheckBox cbTextbgalpha;

  @NonNull
  public final CheckBox cbTextbgimgcolorpick;

  @NonNull
  public final CheckBox cbTextbgpadding;

  @NonNull
  public final CheckBox cbTextbold;

  @NonNull
  public final CheckBox cbTextimgcolorpick;

  @NonNull
  public final CheckBox cbTextitalic;

  @NonNull
  public final CheckBox cbTextshadow;

  @NonNull
  public final CheckBox cbTextstrikethrough;

  @NonNull
  public final CheckBox cbTextunderline;

  /**
   * CircleColorView under ccv_alphatip; the type comes from the app's own widget package. bind's
   * lookup casts to this type, so the layout element must be a CircleColorView or a subclass of
   * it.
   */
  @NonNull
  public final CircleColorView ccvAlphatip;

  @NonNull
  public final CircleColorView ccvPaintsizetips;

  /**
   * ColorHorListView under chlv_bgcolorlist. Three fields share this type, each under its own id;
   * the binding keeps no link between them.
   */
  @NonNull
  public final ColorHorListView chlvBgcolorlist;

  @NonNull
  public final ColorHorListView chlvColorlist;

  @NonNull
  public final ColorHorListView chlvPaintcolorlist;

  /**
   * ColorPickerView from the com.flask.colorpicker library, under cpv_color. This class only holds
   * the reference and never configures it.
   */
  @NonNull
  public final ColorPickerView cpvColor;

  /**
   * EditText under et_color. Reading or changing its text is left to callers; the binding adds no
   * listener.
   */
  @NonNull
  public final EditText etColor;

  /**
   * FrameLayout under fl_foot. Several FrameLayout fields follow, each found by its own id; none
   * of their children are reached through them here.
   */
  @NonNull
  public final FrameLayout flFoot;

  /**
   * FrameLayout under fl_paintmode_extend. The two underscores map to the capitals in
   * flPaintmodeExtend.
   */
  @NonNull
  public final FrameLayout flPaintmodeExtend;

  @NonNull
  public final FrameLayout flTextinputview;

  @NonNull
  public final FrameLayout frCrop;

  @NonNull
  public final FrameLayout frGraffiti;

  @NonNull
  public final FrameLayout frMosaic;

  @NonNull
  public final FrameLayout frRotate;

  @NonNull
  public final FrameLayout frText;

  @NonNull
  public final HorizontalScrollView hsvCropmode;

  /**
   * ImgEditorView from the app's imgedit widget package, under iev_edit. The binding only
   * references it; any setup of this view is done by the code that holds the binding.
   */
  @NonNull
  public final ImgEditorView ievEdit;

  /**
   * Declared as TextView even though its name begins with iv like the ImageView fields. bind looks
   * it up as a TextView, so the layout element under iv_addtext must be a TextView or a subclass.
   * Changing that element to an ImageView would make the lookup assignment throw
   * ClassCastException.
   */
  @NonNull
  public final TextView ivAddtext;

  @NonNull
  public final ImageView ivBgpickcolor;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCropapply;

  @NonNull
  public final ImageView ivCropclose;

  @NonNull
  public final ImageView ivDiff;

  /**
   * ImageView under iv_mainRedo. Ids that already contain capitals keep them, so iv_mainRedo
   * becomes ivMainRedo, and it stays separate from ivRedo under iv_redo.
   */
  @NonNull
  public final ImageView ivMainRedo;

  @NonNull
  public final ImageView ivMainUndo;

  /**
   * ImageView under iv_mosaicRedo, distinct from ivMainRedo and ivRedo. Each of the three is
   * looked up by its own id and none is derived from another.
   */
  @NonNull
  public final ImageView ivMosaicRedo;

  @NonNull
  public final ImageView ivMosaicUndo;

  @NonNull
  public final ImageView ivMosaicapply;

  @NonNull
  public final ImageView ivMosaicclose;

  @NonNull
  public final ImageView ivPaintapply;

  @NonNull
  public final ImageView ivPaintclose;

  @NonNull
  public final ImageView ivPaintpickcolor;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivRotateapply;

  @NonNull
  public final ImageView ivRotateclose;

  @NonNull
  public final ImageView ivTextapply;

  @NonNull
  public final ImageView ivTextclose;

  @NonNull
  public final ImageView ivTextpickcolor;

  @NonNull
  public final ImageView ivUndo;

  /**
   * LinearLayout under ll_alpha. Changing the element's class in the layout requires the same
   * change to this field, the constructor parameter and the lookup in bind.
   */
  @NonNull
  public final LinearLayout llAlpha;

  @NonNull
  public final LinearLayout llAlphasetting;

  @NonNull
  public final LinearLayout llBgcolor;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llMaintoolbar;

  @NonNull
  public final LinearLayout llPaintalpha;

  @NonNull
  public final LinearLayout llReundo;

  @NonNull
  public final LinearLayout llTextmode;

  @NonNull
  public final LinearLayout llTextstyle;

  /**
   * LightnessSlider from the com.flask.colorpicker library, under ls_color. Nothing here connects
   * it to cpvColor; any pairing of the two is left to callers.
   */
  @NonNull
  public final LightnessSlider lsColor;

  /**
   * RadioButton under rb_1_1ratio. Underscores between digits are dropped, so rb_1_1ratio becomes
   * rb11ratio and rb_16_9ratio becomes rb169ratio. Keep this in mind when searching the layout for
   * a field's id.
   */
  @NonNull
  public final RadioButton rb11ratio;

  @NonNull
  public final RadioButton rb169ratio;

  /**
   * RadioButton under rb_1spreparetime. Here the digit stays joined to the text that follows it,
   * unlike the ratio ids.
   */
  @NonNull
  public final RadioButton rb1spreparetime;

  @NonNull
  public final RadioButton rb23ratio;

  @NonNull
  public final RadioButton rb2spreparetime;

  @NonNull
  public final RadioButton rb32ratio;

  @NonNull
  public final RadioButton rb34ratio;

  @NonNull
  public final RadioButton rb3spreparetime;

  @NonNull
  public final RadioButton rb43ratio;

  @NonNull
  public final RadioButton rb916ratio;

  @NonNull
  public final RadioButton rbAligncenter;

  @NonNull
  public final RadioButton rbAlignleft;

  @NonNull
  public final RadioButton rbAlignright;

  @NonNull
  public final RadioButton rbFreeratio;

  @NonNull
  public final RadioButton rbMosaichanddraw;

  @NonNull
  public final RadioButton rbMosaicrect;

  @NonNull
  public final RadioButton rbNopreparetime;

  @NonNull
  public final RadioButton rbOriginratio;

  @NonNull
  public final RadioButton rbTextbgNone;

  @NonNull
  public final RadioButton rbTextbgRect;

  @NonNull
  public final RadioButton rbTextbgRectOutline;

  @NonNull
  public final RadioButton rbTextbgRoundrect;

  @NonNull
  public final RadioButton rbTextbgRoundrectOutline;

  /**
   * RadioGroup under rg_bgtype. The radio button fields are looked up one by one from the root,
   * not through any group. Which buttons sit inside which group is set by the layout and not
   * recorded in this class.
   */
  @NonNull
  public final RadioGroup rgBgtype;

  @NonNull
  public final RadioGroup rgPreparetime;

  @NonNull
  public final RadioGroup rgStylealign;

  @NonNull
  public final RelativeLayout rlColorpick;

  @NonNull
  public final RelativeLayout rlCropmodehead;

  /**
   * Declared as LinearLayout although its name starts with rl like the RelativeLayout fields. bind
   * casts the lookup for rl_graffiti to LinearLayout, so the layout element must be one.
   */
  @NonNull
  public final LinearLayout rlGraffiti;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlMainhead;

  /**
   * Also a LinearLayout despite the rl prefix, looked up under rl_mosaic. A change of its layout
   * class must be matched here and in bind.
   */
  @NonNull
  public final LinearLayout rlMosaic;

  @NonNull
  public final RelativeLayout rlMosaicmodehead;

  @NonNull
  public final RelativeLayout rlPaintmodehead;

  /**
   * RelativeLayout looked up under rl_root. It is kept apart from the private rootView, and both
   * are required to be non-null.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlRotatemode;

  @NonNull
  public final RelativeLayout rlRotatemodehead;

  @NonNull
  public final RelativeLayout rlTextmodehead;

  /**
   * RecyclerView under rv_painttype. This binding sets no adapter or layout manager on it; that is
   * left to callers.
   */
  @NonNull
  public final RecyclerView rvPainttype;

  @NonNull
  public final SeekBar sbAlpha;

  @NonNull
  public final SeekBar sbAlphasetting;

  @NonNull
  public final SeekBar sbMosaicsize;

  @NonNull
  public final SeekBar sbPaintalpha;

  @NonNull
  public final SeekBar sbPaintsize;

  /**
   * TabLayout from the Material components library, under tl_textsettingcls. Tabs and listeners
   * are not added here.
   */
  @NonNull
  public final TabLayout tlTextsettingcls;

  @NonNull
  public final TextView tvAlpha;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvCrop;

  @NonNull
  public final TextView tvGraffiti;

  @NonNull
  public final TextView tvMosaic;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPreparetime;

  @NonNull
  public final TextView tvRotate;

  @NonNull
  public final TextView tvRotate90;

  @NonNull
  public final TextView tvSavetoablum;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvText;

  /**
   * EditText under word_et_content. The word_ prefix is kept as a lowercase first part of the
   * field name.
   */
  @NonNull
  public final EditText wordEtContent;

  @NonNull
  public final TextView wordTvCancel;

  @NonNull
  public final TextView wordTvDone;

  /**
   * Private so that instances come only from bind, which passes a non-null view for every
   * parameter. The parameter order must match the argument order of the call in bind exactly. Many
   * parameters share a type, so a swap of two same-typed arguments would still compile and would
   * silently bind the wrong view to a field.
   */
  private ViewImgeditBinding(@NonNull RelativeLayout rootView, @NonNull Button btnTest,
      @NonNull CheckBox cbImgcolorpick, @NonNull CheckBox cbPaintalpha,
      @NonNull CheckBox cbTextalpha, @NonNull CheckBox cbTextbgalpha,
      @NonNull CheckBox cbTextbgimgcolorpick, @NonNull CheckBox cbTextbgpadding,
      @NonNull CheckBox cbTextbold, @NonNull CheckBox cbTextimgcolorpick,
      @NonNull CheckBox cbTextitalic, @NonNull CheckBox cbTextshadow,
      @NonNull CheckBox cbTextstrikethrough, @NonNull CheckBox cbTextunderline,
      @NonNull CircleColorView ccvAlphatip, @NonNull CircleColorView ccvPaintsizetips,
      @NonNull ColorHorListView chlvBgcolorlist, @NonNull ColorHorListView chlvColorlist,
      @NonNull ColorHorListView chlvPaintcolorlist, @NonNull ColorPickerView cpvColor,
      @NonNull EditText etColor, @NonNull FrameLayout flFoot,
      @NonNull FrameLayout flPaintmodeExtend, @NonNull FrameLayout flTextinputview,
      @NonNull FrameLayout frCrop, @NonNull FrameLayout frGraffiti, @NonNull FrameLayout frMosaic,
      @NonNull FrameLayout frRotate, @NonNull FrameLayout frText,
      @NonNull HorizontalScrollView hsvCropmode, @NonNull ImgEditorView ievEdit,
      @NonNull TextView ivAddtext, @NonNull ImageView ivBgpickcolor, @NonNull ImageView ivClose,
      @NonNull ImageView ivCropapply, @NonNull ImageView ivCropclose, @NonNull ImageView ivDiff,
      @NonNull ImageView ivMainRedo, @NonNull ImageView ivMainUndo,
      @NonNull ImageView ivMosaicRedo, @NonNull ImageView ivMosaicUndo,
      @NonNull ImageView ivMosaicapply, @NonNull ImageView ivMosaicclose,
      @NonNull ImageView ivPaintapply, @NonNull ImageView ivPaintclose,
      @NonNull ImageView ivPaintpickcolor, @NonNull ImageView ivRedo,
      @NonNull ImageView ivRotateapply, @NonNull ImageView ivRotateclose,
      @NonNull ImageView ivTextapply, @NonNull ImageView ivTextclose,
      @NonNull ImageView ivTextpickcolor, @NonNull ImageView ivUndo,
      @NonNull LinearLayout llAlpha, @NonNull LinearLayout llAlphasetting,
      @NonNull LinearLayout llBgcolor, @NonNull LinearLayout llColor,
      @NonNull LinearLayout llMaintoolbar, @NonNull LinearLayout llPaintalpha,
      @NonNull LinearLayout llReundo, @NonNull LinearLayout llTextmode,
      @NonNull LinearLayout llTextstyle, @NonNull LightnessSlider lsColor,
      @NonNull RadioButton rb11ratio, @NonNull RadioButton rb169ratio,
      @NonNull RadioButton rb1spreparetime, @NonNull RadioButton rb23ratio,
      @NonNull RadioButton rb2spreparetime, @NonNull RadioButton rb32ratio,
      @NonNull RadioButton rb34ratio, @NonNull RadioButton rb3spreparetime,
      @NonNull RadioButton rb43ratio, @NonNull RadioButton rb916ratio,
      @NonNull RadioButton rbAligncenter, @NonNull RadioButton rbAlignleft,
      @NonNull RadioButton rbAlignright, @NonNull RadioButton rbFreeratio,
      @NonNull RadioButton rbMosaichanddraw, @NonNull RadioButton rbMosaicrect,
      @NonNull RadioButton rbNopreparetime, @NonNull RadioButton rbOriginratio,
      @NonNull RadioButton rbTextbgNone, @NonNull RadioButton rbTextbgRect,
      @NonNull RadioButton rbTextbgRectOutline, @NonNull RadioButton rbTextbgRoundrect,
      @NonNull RadioButton rbTextbgRoundrectOutline, @NonNull RadioGroup rgBgtype,
      @NonNull RadioGroup rgPreparetime, @NonNull RadioGroup rgStylealign,
      @NonNull RelativeLayout rlColorpick, @NonNull RelativeLayout rlCropmodehead,
      @NonNull LinearLayout rlGraffiti, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlMainhead, @NonNull LinearLayout rlMosaic,
      @NonNull RelativeLayout rlMosaicmodehead, @NonNull RelativeLayout rlPaintmodehead,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlRotatemode,
      @NonNull RelativeLayout rlRotatemodehead, @NonNull RelativeLayout rlTextmodehead,
      @NonNull RecyclerView rvPainttype, @NonNull SeekBar sbAlpha,
      @NonNull SeekBar sbAlphasetting, @NonNull SeekBar sbMosaicsize,
      @NonNull SeekBar sbPaintalpha, @NonNull SeekBar sbPaintsize,
      @NonNull TabLayout tlTextsettingcls, @NonNull TextView tvAlpha, @NonNull TextView tvBg,
      @NonNull TextView tvCrop, @NonNull TextView tvGraffiti, @NonNull TextView tvMosaic,
      @NonNull TextView tvOk, @NonNull TextView tvPreparetime, @NonNull TextView tvRotate,
      @NonNull TextView tvRotate90, @NonNull TextView tvSavetoablum, @NonNull TextView tvShare,
      @NonNull TextView tvText, @NonNull EditText wordEtContent, @NonNull TextView wordTvCancel,
      @NonNull TextView wordTvDone) {
    // Stores the cast root apart from rlRoot. Each assignment that follows copies one parameter
    // into the field of the same name.
    this.rootView = rootView;
    this.btnTest = btnTest;
    this.cbImgcolorpick = cbImgcolorpick;
    this.cbPaintalpha = cbPaintalpha;
    this.cbTextalpha = cbTextalpha;
    this.cbTextbgalpha = cbTextbgalpha;
    this.cbTextbgimgcolorpick = cbTextbgimgcolorpick;
    this.cbTextbgpadding = cbTextbgpadding;
    this.cbTextbold = cbTextbold;
    this.cbTextimgcolorpick = cbTextimgcolorpick;
    this.cbTextitalic = cbTextitalic;
    this.cbTextshadow = cbTextshadow;
    this.cbTextstrikethrough = cbTextstrikethrough;
    this.cbTextunderline = cbTextunderline;
    this.ccvAlphatip = ccvAlphatip;
    this.ccvPaintsizetips = ccvPaintsizetips;
    this.chlvBgcolorlist = chlvBgcolorlist;
    this.chlvColorlist = chlvColorlist;
    this.chlvPaintcolorlist = chlvPaintcolorlist;
    this.cpvColor = cpvColor;
    this.etColor = etColor;
    this.flFoot = flFoot;
    this.flPaintmodeExtend = flPaintmodeExtend;
    this.flTextinputview = flTextinputview;
    this.frCrop = frCrop;
    this.frGraffiti = frGraffiti;
    this.frMosaic = frMosaic;
    this.frRotate = frRotate;
    this.frText = frText;
    this.hsvCropmode = hsvCropmode;
    this.ievEdit = ievEdit;
    this.ivAddtext = ivAddtext;
    this.ivBgpickcolor = ivBgpickcolor;
    this.ivClose = ivClose;
    this.ivCropapply = ivCropapply;
    this.ivCropclose = ivCropclose;
    this.ivDiff = ivDiff;
    this.ivMainRedo = ivMainRedo;
    this.ivMainUndo = ivMainUndo;
    this.ivMosaicRedo = ivMosaicRedo;
    this.ivMosaicUndo = ivMosaicUndo;
    this.ivMosaicapply = ivMosaicapply;
    this.ivMosaicclose = ivMosaicclose;
    this.ivPaintapply = ivPaintapply;
    this.ivPaintclose = ivPaintclose;
    this.ivPaintpickcolor = ivPaintpickcolor;
    this.ivRedo = ivRedo;
    this.ivRotateapply = ivRotateapply;
    this.ivRotateclose = ivRotateclose;
    this.ivTextapply = ivTextapply;
    this.ivTextclose = ivTextclose;
    this.ivTextpickcolor = ivTextpickcolor;
    this.ivUndo = ivUndo;
    this.llAlpha = llAlpha;
    this.llAlphasetting = llAlphasetting;
    this.llBgcolor = llBgcolor;
    this.llColor = llColor;
    this.llMaintoolbar = llMaintoolbar;
    this.llPaintalpha = llPaintalpha;
    this.llReundo = llReundo;
    this.llTextmode = llTextmode;
    this.llTextstyle = llTextstyle;
    this.lsColor = lsColor;
    this.rb11ratio = rb11ratio;
    this.rb169ratio = rb169ratio;
    this.rb1spreparetime = rb1spreparetime;
    this.rb23ratio = rb23ratio;
    this.rb2spreparetime = rb2spreparetime;
    this.rb32ratio = rb32ratio;
    this.rb34ratio = rb34ratio;
    this.rb3spreparetime = rb3spreparetime;
    this.rb43ratio = rb43ratio;
    this.rb916ratio = rb916ratio;
    this.rbAligncenter = rbAligncenter;
    this.rbAlignleft = rbAlignleft;
    this.rbAlignright = rbAlignright;
    this.rbFreeratio = rbFreeratio;
    this.rbMosaichanddraw = rbMosaichanddraw;
    this.rbMosaicrect = rbMosaicrect;
    this.rbNopreparetime = rbNopreparetime;
    this.rbOriginratio = rbOriginratio;
    this.rbTextbgNone = rbTextbgNone;
    this.rbTextbgRect = rbTextbgRect;
    this.rbTextbgRectOutline = rbTextbgRectOutline;
    this.rbTextbgRoundrect = rbTextbgRoundrect;
    this.rbTextbgRoundrectOutline = rbTextbgRoundrectOutline;
    this.rgBgtype = rgBgtype;
    this.rgPreparetime = rgPreparetime;
    this.rgStylealign = rgStylealign;
    this.rlColorpick = rlColorpick;
    this.rlCropmodehead = rlCropmodehead;
    this.rlGraffiti = rlGraffiti;
    this.rlHead = rlHead;
    this.rlMainhead = rlMainhead;
    this.rlMosaic = rlMosaic;
    this.rlMosaicmodehead = rlMosaicmodehead;
    this.rlPaintmodehead = rlPaintmodehead;
    this.rlRoot = rlRoot;
    this.rlRotatemode = rlRotatemode;
    this.rlRotatemodehead = rlRotatemodehead;
    this.rlTextmodehead = rlTextmodehead;
    this.rvPainttype = rvPainttype;
    this.sbAlpha = sbAlpha;
    this.sbAlphasetting = sbAlphasetting;
    this.sbMosaicsize = sbMosaicsize;
    this.sbPaintalpha = sbPaintalpha;
    this.sbPaintsize = sbPaintsize;
    this.tlTextsettingcls = tlTextsettingcls;
    this.tvAlpha = tvAlpha;
    this.tvBg = tvBg;
    this.tvCrop = tvCrop;
    this.tvGraffiti = tvGraffiti;
    this.tvMosaic = tvMosaic;
    this.tvOk = tvOk;
    this.tvPreparetime = tvPreparetime;
    this.tvRotate = tvRotate;
    this.tvRotate90 = tvRotate90;
    this.tvSavetoablum = tvSavetoablum;
    this.tvShare = tvShare;
    this.tvText = tvText;
    this.wordEtContent = wordEtContent;
    this.wordTvCancel = wordTvCancel;
    this.wordTvDone = wordTvDone;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the concrete layout
   * class without a cast. It returns the same object bind received and never looks it up again.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With a null parent, LayoutInflater
   * does not turn the top element's layout_ attributes into layout params, so the root has none
   * until it is added somewhere.
   */
  @NonNull
  public static ViewImgeditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, which calls bind. A missing id therefore surfaces as
    // the same NullPointerException from either inflate method.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but attaches by hand. When attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static ViewImgeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own top view and not parent, which is
    // what bind needs to cast to RelativeLayout. Passing parent still lets LayoutInflater build
    // layout params of parent's type for that top view.
    View root = inflater.inflate(R.layout.view_imgedit, parent, false);
    // Attaching only after inflation gives the same visual result as attachToRoot true, while
    // keeping the returned view the inflated root.
    if (attachToParent) {
      // addView uses the layout params that inflate already set from parent, so the root is sized
      // by its own layout_ attributes.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing-id failure leaves the root already added to
    // parent when attachToParent is true.
    return bind(root);
  }

  /**
   * Works on any view, not only one made by inflate, as long as the view is a RelativeLayout and
   * every required id is found somewhere in its subtree. findViewById also matches the view
   * itself, so the root may carry one of these ids.
   */
  @NonNull
  public static ViewImgeditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup leave with a plain break and fall through to the
    // error path after the block. The successful path leaves by its return, so code after the
    // block runs only when a lookup came back null.
    missingId: {
      // id is overwritten before every lookup. After a break, it holds the id that just failed,
      // and only that first failure is reported, even if later ids are missing too.
      id = R.id.btn_test;
      // findViewById searches the subtree in traversal order and returns the first view with a
      // matching id. If the layout repeats an id, the first match is the one bound here.
      Button btnTest = rootView.findViewById(id);
      if (btnTest == null) {
        break missingId;
      }

      // Lookups run in the fixed order of the field list. Adding a view means adding a field, a
      // constructor parameter and assignment, one lookup here, and one argument in the return
      // call, all in matching positions.
      id = R.id.cb_imgcolorpick;
      CheckBox cbImgcolorpick = rootView.findViewById(id);
      if (cbImgcolorpick == null) {
        break missingId;
      }

      id = R.id.cb_paintalpha;
      CheckBox cbPaintalpha = rootView.findViewById(id);
      if (cbPaintalpha == null) {
        break missingId;
      }

      id = R.id.cb_textalpha;
      CheckBox cbTextalpha = rootView.findViewById(id);
      if (cbTextalpha == null) {
        break missingId;
      }

      id = R.id.cb_textbgalpha;
      CheckBox cbTextbgalpha = rootView.findViewById(id);
      if (cbTextbgalpha == null) {
        break missingId;
      }

      id = R.id.cb_textbgimgcolorpick;
      CheckBox cbTextbgimgcolorpick = rootView.findViewById(id);
      if (cbTextbgimgcolorpick == null) {
        break missingId;
      }

      id = R.id.cb_textbgpadding;
      CheckBox cbTextbgpadding = rootView.findViewById(id);
      if (cbTextbgpadding == null) {
        break missingId;
      }

      id = R.id.cb_textbold;
      CheckBox cbTextbold = rootView.findViewById(id);
      if (cbTextbold == null) {
        break missingId;
      }

      id = R.id.cb_textimgcolorpick;
      CheckBox cbTextimgcolorpick = rootView.findViewById(id);
      if (cbTextimgcolorpick == null) {
        break missingId;
      }

      id = R.id.cb_textitalic;
      CheckBox cbTextitalic = rootView.findViewById(id);
      if (cbTextitalic == null) {
        break missingId;
      }

      id = R.id.cb_textshadow;
      CheckBox cbTextshadow = rootView.findViewById(id);
      if (cbTextshadow == null) {
        break missingId;
      }

      id = R.id.cb_textstrikethrough;
      CheckBox cbTextstrikethrough = rootView.findViewById(id);
      if (cbTextstrikethrough == null) {
        break missingId;
      }

      id = R.id.cb_textunderline;
      CheckBox cbTextunderline = rootView.findViewById(id);
      if (cbTextunderline == null) {
        break missingId;
      }

      // The assignment casts the found view to CircleColorView; a view of another class under this
      // id throws ClassCastException here, not the NullPointerException below.
      id = R.id.ccv_alphatip;
      CircleColorView ccvAlphatip = rootView.findViewById(id);
      if (ccvAlphatip == null) {
        break missingId;
      }

      id = R.id.ccv_paintsizetips;
      CircleColorView ccvPaintsizetips = rootView.findViewById(id);
      if (ccvPaintsizetips == null) {
        break missingId;
      }

      id = R.id.chlv_bgcolorlist;
      ColorHorListView chlvBgcolorlist = rootView.findViewById(id);
      if (chlvBgcolorlist == null) {
        break missingId;
      }

      id = R.id.chlv_colorlist;
      ColorHorListView chlvColorlist = rootView.findViewById(id);
      if (chlvColorlist == null) {
        break missingId;
      }

      id = R.id.chlv_paintcolorlist;
      ColorHorListView chlvPaintcolorlist = rootView.findViewById(id);
      if (chlvPaintcolorlist == null) {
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

      id = R.id.fl_foot;
      FrameLayout flFoot = rootView.findViewById(id);
      if (flFoot == null) {
        break missingId;
      }

      id = R.id.fl_paintmode_extend;
      FrameLayout flPaintmodeExtend = rootView.findViewById(id);
      if (flPaintmodeExtend == null) {
        break missingId;
      }

      id = R.id.fl_textinputview;
      FrameLayout flTextinputview = rootView.findViewById(id);
      if (flTextinputview == null) {
        break missingId;
      }

      id = R.id.fr_crop;
      FrameLayout frCrop = rootView.findViewById(id);
      if (frCrop == null) {
        break missingId;
      }

      id = R.id.fr_graffiti;
      FrameLayout frGraffiti = rootView.findViewById(id);
      if (frGraffiti == null) {
        break missingId;
      }

      id = R.id.fr_mosaic;
      FrameLayout frMosaic = rootView.findViewById(id);
      if (frMosaic == null) {
        break missingId;
      }

      id = R.id.fr_rotate;
      FrameLayout frRotate = rootView.findViewById(id);
      if (frRotate == null) {
        break missingId;
      }

      id = R.id.fr_text;
      FrameLayout frText = rootView.findViewById(id);
      if (frText == null) {
        break missingId;
      }

      id = R.id.hsv_cropmode;
      HorizontalScrollView hsvCropmode = rootView.findViewById(id);
      if (hsvCropmode == null) {
        break missingId;
      }

      // Like every lookup, this one fails the whole bind if absent. There is no optional view in
      // this layout and no partial binding.
      id = R.id.iev_edit;
      ImgEditorView ievEdit = rootView.findViewById(id);
      if (ievEdit == null) {
        break missingId;
      }

      // Cast to TextView to match the field's declared type, although the name suggests an image.
      // A layout element under this id must be a TextView or a subclass.
      id = R.id.iv_addtext;
      TextView ivAddtext = rootView.findViewById(id);
      if (ivAddtext == null) {
        break missingId;
      }

      id = R.id.iv_bgpickcolor;
      ImageView ivBgpickcolor = rootView.findViewById(id);
      if (ivBgpickcolor == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cropapply;
      ImageView ivCropapply = rootView.findViewById(id);
      if (ivCropapply == null) {
        break missingId;
      }

      id = R.id.iv_cropclose;
      ImageView ivCropclose = rootView.findViewById(id);
      if (ivCropclose == null) {
        break missingId;
      }

      id = R.id.iv_diff;
      ImageView ivDiff = rootView.findViewById(id);
      if (ivDiff == null) {
        break missingId;
      }

      // The capital letter in iv_mainRedo comes from the id itself. Renaming the id in the layout
      // requires changing this lookup, which otherwise fails at runtime with that id's name.
      id = R.id.iv_mainRedo;
      ImageView ivMainRedo = rootView.findViewById(id);
      if (ivMainRedo == null) {
        break missingId;
      }

      id = R.id.iv_mainUndo;
      ImageView ivMainUndo = rootView.findViewById(id);
      if (ivMainUndo == null) {
        break missingId;
      }

      id = R.id.iv_mosaicRedo;
      ImageView ivMosaicRedo = rootView.findViewById(id);
      if (ivMosaicRedo == null) {
        break missingId;
      }

      id = R.id.iv_mosaicUndo;
      ImageView ivMosaicUndo = rootView.findViewById(id);
      if (ivMosaicUndo == null) {
        break missingId;
      }

      id = R.id.iv_mosaicapply;
      ImageView ivMosaicapply = rootView.findViewById(id);
      if (ivMosaicapply == null) {
        break missingId;
      }

      id = R.id.iv_mosaicclose;
      ImageView ivMosaicclose = rootView.findViewById(id);
      if (ivMosaicclose == null) {
        break missingId;
      }

      id = R.id.iv_paintapply;
      ImageView ivPaintapply = rootView.findViewById(id);
      if (ivPaintapply == null) {
        break missingId;
      }

      id = R.id.iv_paintclose;
      ImageView ivPaintclose = rootView.findViewById(id);
      if (ivPaintclose == null) {
        break missingId;
      }

      id = R.id.iv_paintpickcolor;
      ImageView ivPaintpickcolor = rootView.findViewById(id);
      if (ivPaintpickcolor == null) {
        break missingId;
      }

      id = R.id.iv_redo;
      ImageView ivRedo = rootView.findViewById(id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.iv_rotateapply;
      ImageView ivRotateapply = rootView.findViewById(id);
      if (ivRotateapply == null) {
        break missingId;
      }

      id = R.id.iv_rotateclose;
      ImageView ivRotateclose = rootView.findViewById(id);
      if (ivRotateclose == null) {
        break missingId;
      }

      id = R.id.iv_textapply;
      ImageView ivTextapply = rootView.findViewById(id);
      if (ivTextapply == null) {
        break missingId;
      }

      id = R.id.iv_textclose;
      ImageView ivTextclose = rootView.findViewById(id);
      if (ivTextclose == null) {
        break missingId;
      }

      id = R.id.iv_textpickcolor;
      ImageView ivTextpickcolor = rootView.findViewById(id);
      if (ivTextpickcolor == null) {
        break missingId;
      }

      id = R.id.iv_undo;
      ImageView ivUndo = rootView.findViewById(id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.ll_alpha;
      LinearLayout llAlpha = rootView.findViewById(id);
      if (llAlpha == null) {
        break missingId;
      }

      id = R.id.ll_alphasetting;
      LinearLayout llAlphasetting = rootView.findViewById(id);
      if (llAlphasetting == null) {
        break missingId;
      }

      id = R.id.ll_bgcolor;
      LinearLayout llBgcolor = rootView.findViewById(id);
      if (llBgcolor == null) {
        break missingId;
      }

      id = R.id.ll_color;
      LinearLayout llColor = rootView.findViewById(id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.ll_maintoolbar;
      LinearLayout llMaintoolbar = rootView.findViewById(id);
      if (llMaintoolbar == null) {
        break missingId;
      }

      id = R.id.ll_paintalpha;
      LinearLayout llPaintalpha = rootView.findViewById(id);
      if (llPaintalpha == null) {
        break missingId;
      }

      id = R.id.ll_reundo;
      LinearLayout llReundo = rootView.findViewById(id);
      if (llReundo == null) {
        break missingId;
      }

      id = R.id.ll_textmode;
      LinearLayout llTextmode = rootView.findViewById(id);
      if (llTextmode == null) {
        break missingId;
      }

      id = R.id.ll_textstyle;
      LinearLayout llTextstyle = rootView.findViewById(id);
      if (llTextstyle == null) {
        break missingId;
      }

      id = R.id.ls_color;
      LightnessSlider lsColor = rootView.findViewById(id);
      if (lsColor == null) {
        break missingId;
      }

      // rb_1_1ratio and rb_16_9ratio keep their underscores here; only the field names drop them.
      id = R.id.rb_1_1ratio;
      RadioButton rb11ratio = rootView.findViewById(id);
      if (rb11ratio == null) {
        break missingId;
      }

      id = R.id.rb_16_9ratio;
      RadioButton rb169ratio = rootView.findViewById(id);
      if (rb169ratio == null) {
        break missingId;
      }

      id = R.id.rb_1spreparetime;
      RadioButton rb1spreparetime = rootView.findViewById(id);
      if (rb1spreparetime == null) {
        break missingId;
      }

      id = R.id.rb_2_3ratio;
      RadioButton rb23ratio = rootView.findViewById(id);
      if (rb23ratio == null) {
        break missingId;
      }

      id = R.id.rb_2spreparetime;
      RadioButton rb2spreparetime = rootView.findViewById(id);
      if (rb2spreparetime == null) {
        break missingId;
      }

      id = R.id.rb_3_2ratio;
      RadioButton rb32ratio = rootView.findViewById(id);
      if (rb32ratio == null) {
        break missingId;
      }

      id = R.id.rb_3_4ratio;
      RadioButton rb34ratio = rootView.findViewById(id);
      if (rb34ratio == null) {
        break missingId;
      }

      id = R.id.rb_3spreparetime;
      RadioButton rb3spreparetime = rootView.findViewById(id);
      if (rb3spreparetime == null) {
        break missingId;
      }

      id = R.id.rb_4_3ratio;
      RadioButton rb43ratio = rootView.findViewById(id);
      if (rb43ratio == null) {
        break missingId;
      }

      id = R.id.rb_9_16ratio;
      RadioButton rb916ratio = rootView.findViewById(id);
      if (rb916ratio == null) {
        break missingId;
      }

      id = R.id.rb_aligncenter;
      RadioButton rbAligncenter = rootView.findViewById(id);
      if (rbAligncenter == null) {
        break missingId;
      }

      id = R.id.rb_alignleft;
      RadioButton rbAlignleft = rootView.findViewById(id);
      if (rbAlignleft == null) {
        break missingId;
      }

      id = R.id.rb_alignright;
      RadioButton rbAlignright = rootView.findViewById(id);
      if (rbAlignright == null) {
        break missingId;
      }

      id = R.id.rb_freeratio;
      RadioButton rbFreeratio = rootView.findViewById(id);
      if (rbFreeratio == null) {
        break missingId;
      }

      id = R.id.rb_mosaichanddraw;
      RadioButton rbMosaichanddraw = rootView.findViewById(id);
      if (rbMosaichanddraw == null) {
        break missingId;
      }

      id = R.id.rb_mosaicrect;
      RadioButton rbMosaicrect = rootView.findViewById(id);
      if (rbMosaicrect == null) {
        break missingId;
      }

      id = R.id.rb_nopreparetime;
      RadioButton rbNopreparetime = rootView.findViewById(id);
      if (rbNopreparetime == null) {
        break missingId;
      }

      id = R.id.rb_originratio;
      RadioButton rbOriginratio = rootView.findViewById(id);
      if (rbOriginratio == null) {
        break missingId;
      }

      id = R.id.rb_textbg_none;
      RadioButton rbTextbgNone = rootView.findViewById(id);
      if (rbTextbgNone == null) {
        break missingId;
      }

      id = R.id.rb_textbg_rect;
      RadioButton rbTextbgRect = rootView.findViewById(id);
      if (rbTextbgRect == null) {
        break missingId;
      }

      id = R.id.rb_textbg_rect_outline;
      RadioButton rbTextbgRectOutline = rootView.findViewById(id);
      if (rbTextbgRectOutline == null) {
        break missingId;
      }

      id = R.id.rb_textbg_roundrect;
      RadioButton rbTextbgRoundrect = rootView.findViewById(id);
      if (rbTextbgRoundrect == null) {
        break missingId;
      }

      id = R.id.rb_textbg_roundrect_outline;
      RadioButton rbTextbgRoundrectOutline = rootView.findViewById(id);
      if (rbTextbgRoundrectOutline == null) {
        break missingId;
      }

      // The RadioGroup lookups come after all the RadioButton lookups, because the order follows
      // the field list and not the nesting in the layout.
      id = R.id.rg_bgtype;
      RadioGroup rgBgtype = rootView.findViewById(id);
      if (rgBgtype == null) {
        break missingId;
      }

      id = R.id.rg_preparetime;
      RadioGroup rgPreparetime = rootView.findViewById(id);
      if (rgPreparetime == null) {
        break missingId;
      }

      id = R.id.rg_stylealign;
      RadioGroup rgStylealign = rootView.findViewById(id);
      if (rgStylealign == null) {
        break missingId;
      }

      id = R.id.rl_colorpick;
      RelativeLayout rlColorpick = rootView.findViewById(id);
      if (rlColorpick == null) {
        break missingId;
      }

      id = R.id.rl_cropmodehead;
      RelativeLayout rlCropmodehead = rootView.findViewById(id);
      if (rlCropmodehead == null) {
        break missingId;
      }

      // Looked up as LinearLayout, matching the field type, despite the rl prefix. A
      // RelativeLayout under rl_graffiti would throw ClassCastException at this assignment.
      id = R.id.rl_graffiti;
      LinearLayout rlGraffiti = rootView.findViewById(id);
      if (rlGraffiti == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_mainhead;
      RelativeLayout rlMainhead = rootView.findViewById(id);
      if (rlMainhead == null) {
        break missingId;
      }

      // Same case as rl_graffiti: rl_mosaic must be a LinearLayout element in the layout.
      id = R.id.rl_mosaic;
      LinearLayout rlMosaic = rootView.findViewById(id);
      if (rlMosaic == null) {
        break missingId;
      }

      id = R.id.rl_mosaicmodehead;
      RelativeLayout rlMosaicmodehead = rootView.findViewById(id);
      if (rlMosaicmodehead == null) {
        break missingId;
      }

      id = R.id.rl_paintmodehead;
      RelativeLayout rlPaintmodehead = rootView.findViewById(id);
      if (rlPaintmodehead == null) {
        break missingId;
      }

      // Found by id, separately from the root cast at the end. If the root itself carries rl_root,
      // findViewById returns the root and both references point to one view.
      id = R.id.rl_root;
      RelativeLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.rl_rotatemode;
      RelativeLayout rlRotatemode = rootView.findViewById(id);
      if (rlRotatemode == null) {
        break missingId;
      }

      id = R.id.rl_rotatemodehead;
      RelativeLayout rlRotatemodehead = rootView.findViewById(id);
      if (rlRotatemodehead == null) {
        break missingId;
      }

      id = R.id.rl_textmodehead;
      RelativeLayout rlTextmodehead = rootView.findViewById(id);
      if (rlTextmodehead == null) {
        break missingId;
      }

      id = R.id.rv_painttype;
      RecyclerView rvPainttype = rootView.findViewById(id);
      if (rvPainttype == null) {
        break missingId;
      }

      id = R.id.sb_alpha;
      SeekBar sbAlpha = rootView.findViewById(id);
      if (sbAlpha == null) {
        break missingId;
      }

      id = R.id.sb_alphasetting;
      SeekBar sbAlphasetting = rootView.findViewById(id);
      if (sbAlphasetting == null) {
        break missingId;
      }

      id = R.id.sb_mosaicsize;
      SeekBar sbMosaicsize = rootView.findViewById(id);
      if (sbMosaicsize == null) {
        break missingId;
      }

      id = R.id.sb_paintalpha;
      SeekBar sbPaintalpha = rootView.findViewById(id);
      if (sbPaintalpha == null) {
        break missingId;
      }

      id = R.id.sb_paintsize;
      SeekBar sbPaintsize = rootView.findViewById(id);
      if (sbPaintsize == null) {
        break missingId;
      }

      id = R.id.tl_textsettingcls;
      TabLayout tlTextsettingcls = rootView.findViewById(id);
      if (tlTextsettingcls == null) {
        break missingId;
      }

      id = R.id.tv_alpha;
      TextView tvAlpha = rootView.findViewById(id);
      if (tvAlpha == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      TextView tvBg = rootView.findViewById(id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_crop;
      TextView tvCrop = rootView.findViewById(id);
      if (tvCrop == null) {
        break missingId;
      }

      id = R.id.tv_graffiti;
      TextView tvGraffiti = rootView.findViewById(id);
      if (tvGraffiti == null) {
        break missingId;
      }

      id = R.id.tv_mosaic;
      TextView tvMosaic = rootView.findViewById(id);
      if (tvMosaic == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_preparetime;
      TextView tvPreparetime = rootView.findViewById(id);
      if (tvPreparetime == null) {
        break missingId;
      }

      id = R.id.tv_rotate;
      TextView tvRotate = rootView.findViewById(id);
      if (tvRotate == null) {
        break missingId;
      }

      id = R.id.tv_rotate90;
      TextView tvRotate90 = rootView.findViewById(id);
      if (tvRotate90 == null) {
        break missingId;
      }

      id = R.id.tv_savetoablum;
      TextView tvSavetoablum = rootView.findViewById(id);
      if (tvSavetoablum == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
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

      // Last lookup. Reaching the return below means every required view was found.
      id = R.id.word_tv_done;
      TextView wordTvDone = rootView.findViewById(id);
      if (wordTvDone == null) {
        break missingId;
      }

      // Casts the root passed to bind; a root that is not a RelativeLayout throws
      // ClassCastException here, after all lookups have already succeeded. The argument order must
      // stay in step with the constructor's parameter order.
      return new ViewImgeditBinding((RelativeLayout) rootView, btnTest, cbImgcolorpick,
          cbPaintalpha, cbTextalpha, cbTextbgalpha, cbTextbgimgcolorpick, cbTextbgpadding,
          cbTextbold, cbTextimgcolorpick, cbTextitalic, cbTextshadow, cbTextstrikethrough,
          cbTextunderline, ccvAlphatip, ccvPaintsizetips, chlvBgcolorlist, chlvColorlist,
          chlvPaintcolorlist, cpvColor, etColor, flFoot, flPaintmodeExtend, flTextinputview, frCrop,
          frGraffiti, frMosaic, frRotate, frText, hsvCropmode, ievEdit, ivAddtext, ivBgpickcolor,
          ivClose, ivCropapply, ivCropclose, ivDiff, ivMainRedo, ivMainUndo, ivMosaicRedo,
          ivMosaicUndo, ivMosaicapply, ivMosaicclose, ivPaintapply, ivPaintclose, ivPaintpickcolor,
          ivRedo, ivRotateapply, ivRotateclose, ivTextapply, ivTextclose, ivTextpickcolor, ivUndo,
          llAlpha, llAlphasetting, llBgcolor, llColor, llMaintoolbar, llPaintalpha, llReundo,
          llTextmode, llTextstyle, lsColor, rb11ratio, rb169ratio, rb1spreparetime, rb23ratio,
          rb2spreparetime, rb32ratio, rb34ratio, rb3spreparetime, rb43ratio, rb916ratio,
          rbAligncenter, rbAlignleft, rbAlignright, rbFreeratio, rbMosaichanddraw, rbMosaicrect,
          rbNopreparetime, rbOriginratio, rbTextbgNone, rbTextbgRect, rbTextbgRectOutline,
          rbTextbgRoundrect, rbTextbgRoundrectOutline, rgBgtype, rgPreparetime, rgStylealign,
          rlColorpick, rlCropmodehead, rlGraffiti, rlHead, rlMainhead, rlMosaic, rlMosaicmodehead,
          rlPaintmodehead, rlRoot, rlRotatemode, rlRotatemodehead, rlTextmodehead, rvPainttype,
          sbAlpha, sbAlphasetting, sbMosaicsize, sbPaintalpha, sbPaintsize, tlTextsettingcls,
          tvAlpha, tvBg, tvCrop, tvGraffiti, tvMosaic, tvOk, tvPreparetime, tvRotate, tvRotate90,
          tvSavetoablum, tvShare, tvText, wordEtContent, wordTvCancel, wordTvDone);
    }
    // Reached only through a break, so id names a view that was absent. getResourceName turns that
    // int into its readable resource name for the message, so the failure names the view instead
    // of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind reports a missing view by throwing and never by returning null, which keeps its
    // @NonNull result and every @NonNull field true. Only the first missing id appears in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
