/*
 * Looks up each view the activity_img_annotation layout must contain and keeps it in a typed final
 * field, so callers reach views without their own findViewById calls and casts. Control runs from
 * inflate(inflater) into inflate(inflater, parent, attachToParent), which inflates the layout and
 * hands its root to bind. bind can also be called on a view tree inflated elsewhere. It checks
 * each id in a fixed order, stops at the first absent view and throws a NullPointerException that
 * names it. Only when every view is found does it call the private constructor, which just stores
 * the references that getRoot and the public fields then expose.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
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

/**
 * Instances hold no state beyond these references: each field is assigned once in the private
 * constructor. Since that constructor is private, bind is the only way to get an instance, so the
 * non-null annotations on every field are backed by the null checks bind performs. The ViewBinding
 * contract is met by getRoot returning the stored root layout.
 */
public final class ActivityImgAnnotationBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached only through getRoot. bind fills it by
   * casting the view it was given to RelativeLayout, so a tree whose root is of another class
   * fails with a ClassCastException, and only after all id lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the view found under the matching id in bind. The field type is
   * the class that view is cast to on lookup, so a view of another class under that id makes bind
   * throw a ClassCastException instead of returning a binding.
   */
  @NonNull
  public final Button btnTest;

  /**
   * The CheckBox fields keep no checked state of their own. Reading one goes to the live widget,
   * so a value always reflects the view at the moment of the call.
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
   * Typed as CircleColorView, so the layout entry for this id has to inflate to that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final CircleColorView ccvAlphatip;

  @NonNull
  public final CircleColorView ccvPaintsizetips;

  @NonNull
  public final ColorHorListView chlvBgcolorlist;

  @NonNull
  public final ColorHorListView chlvColorlist;

  @NonNull
  public final ColorHorListView chlvPaintcolorlist;

  /**
   * ColorPickerView and, further down, LightnessSlider come from the com.flask.colorpicker
   * library. This class only stores both references and does not link the slider to the picker.
   */
  @NonNull
  public final ColorPickerView cpvColor;

  @NonNull
  public final EditText etColor;

  @NonNull
  public final FrameLayout flFoot;

  @NonNull
  public final FrameLayout flPaintmodeExtend;

  /**
   * Only the reference is stored here; this class calls nothing on the ImgEditorView, so it is
   * left exactly as the layout created it.
   */
  @NonNull
  public final ImgEditorView ievEdit;

  /**
   * Declared as TextView, not ImageView, matching the class bind casts the iv_addtext view to.
   * Code using this field gets only TextView methods.
   */
  @NonNull
  public final TextView ivAddtext;

  @NonNull
  public final ImageView ivBgpickcolor;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDiff;

  @NonNull
  public final ImageView ivMainRedo;

  @NonNull
  public final ImageView ivMainUndo;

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
  public final ImageView ivTextapply;

  @NonNull
  public final ImageView ivTextclose;

  @NonNull
  public final ImageView ivTextpickcolor;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final LinearLayout llAlpha;

  @NonNull
  public final LinearLayout llAlphasetting;

  @NonNull
  public final LinearLayout llBgcolor;

  @NonNull
  public final LinearLayout llColor;

  /**
   * Typed as RadioGroup while the other ll fields are LinearLayout. RadioGroup extends
   * LinearLayout, so code that treats it as a LinearLayout still compiles, and RadioGroup's
   * checked-button methods are available as well.
   */
  @NonNull
  public final RadioGroup llMaintoolbar;

  @NonNull
  public final LinearLayout llPaintalpha;

  @NonNull
  public final LinearLayout llReundo;

  @NonNull
  public final LinearLayout llTextmode;

  @NonNull
  public final LinearLayout llTextstyle;

  /**
   * Held as a LightnessSlider with no link to cpvColor set up by this class.
   */
  @NonNull
  public final LightnessSlider lsColor;

  /**
   * The layout hierarchy, not this class, decides which RadioGroup each RadioButton belongs to.
   * The binding keeps buttons and groups as separate, unrelated fields.
   */
  @NonNull
  public final RadioButton rb1spreparetime;

  @NonNull
  public final RadioButton rb2spreparetime;

  @NonNull
  public final RadioButton rb3spreparetime;

  @NonNull
  public final RadioButton rbAligncenter;

  @NonNull
  public final RadioButton rbAlignleft;

  @NonNull
  public final RadioButton rbAlignright;

  @NonNull
  public final RadioButton rbMosaichanddraw;

  @NonNull
  public final RadioButton rbMosaicrect;

  @NonNull
  public final RadioButton rbNopreparetime;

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
   * Like the other RadioGroup fields, this one gets no checked-change listener from this class, so
   * the initial checked button is whatever the layout sets.
   */
  @NonNull
  public final RadioGroup rgBgtype;

  @NonNull
  public final RadioGroup rgPreparetime;

  @NonNull
  public final RadioGroup rgStylealign;

  @NonNull
  public final RelativeLayout rlColorpick;

  /**
   * Declared as LinearLayout, as is rlMosaic, while the other rl fields are RelativeLayout. The
   * declared type follows the cast bind applies on lookup.
   */
  @NonNull
  public final LinearLayout rlGraffiti;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMainhead;

  @NonNull
  public final LinearLayout rlMosaic;

  @NonNull
  public final RelativeLayout rlMosaicmodehead;

  @NonNull
  public final RelativeLayout rlPaintmodehead;

  @NonNull
  public final RelativeLayout rlTextmodehead;

  /**
   * No adapter is set on this RecyclerView here, so its contents depend entirely on code that uses
   * the binding.
   */
  @NonNull
  public final RecyclerView rvPainttype;

  /**
   * Nothing here sets max or progress on any SeekBar, so their ranges and starting values come
   * from the layout or from callers.
   */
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
   * A Material Components TabLayout. Tabs and listeners are not added by this class.
   */
  @NonNull
  public final TabLayout tlTextsettingcls;

  @NonNull
  public final TextView tvAlpha;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Declared as RadioButton despite the tv prefix, and tvMosaic and tvText are too. Each is cast
   * to RadioButton in bind, so RadioButton and CompoundButton methods such as setChecked are
   * available on them.
   */
  @NonNull
  public final RadioButton tvGraffiti;

  @NonNull
  public final RadioButton tvMosaic;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPreparetime;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final RadioButton tvText;

  /**
   * Only stores the references and runs no checks, so its non-null guarantees rest on bind.
   * Arguments are positional and many share a type, such as the CheckBoxes, the three
   * ColorHorListViews or the many ImageViews. Swapping two same-typed arguments in the call from
   * bind still compiles but ties those fields to the wrong views, so the call must follow this
   * parameter order exactly.
   */
  private ActivityImgAnnotationBinding(@NonNull RelativeLayout rootView, @NonNull Button btnTest,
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
      @NonNull FrameLayout flPaintmodeExtend, @NonNull ImgEditorView ievEdit,
      @NonNull TextView ivAddtext, @NonNull ImageView ivBgpickcolor, @NonNull ImageView ivClose,
      @NonNull ImageView ivDiff, @NonNull ImageView ivMainRedo, @NonNull ImageView ivMainUndo,
      @NonNull ImageView ivMosaicRedo, @NonNull ImageView ivMosaicUndo,
      @NonNull ImageView ivMosaicapply, @NonNull ImageView ivMosaicclose,
      @NonNull ImageView ivPaintapply, @NonNull ImageView ivPaintclose,
      @NonNull ImageView ivPaintpickcolor, @NonNull ImageView ivRedo,
      @NonNull ImageView ivTextapply, @NonNull ImageView ivTextclose,
      @NonNull ImageView ivTextpickcolor, @NonNull ImageView ivUndo, @NonNull LinearLayout llAlpha,
      @NonNull LinearLayout llAlphasetting, @NonNull LinearLayout llBgcolor,
      @NonNull LinearLayout llColor, @NonNull RadioGroup llMaintoolbar,
      @NonNull LinearLayout llPaintalpha, @NonNull LinearLayout llReundo,
      @NonNull LinearLayout llTextmode, @NonNull LinearLayout llTextstyle,
      @NonNull LightnessSlider lsColor, @NonNull RadioButton rb1spreparetime,
      @NonNull RadioButton rb2spreparetime, @NonNull RadioButton rb3spreparetime,
      @NonNull RadioButton rbAligncenter, @NonNull RadioButton rbAlignleft,
      @NonNull RadioButton rbAlignright, @NonNull RadioButton rbMosaichanddraw,
      @NonNull RadioButton rbMosaicrect, @NonNull RadioButton rbNopreparetime,
      @NonNull RadioButton rbTextbgNone, @NonNull RadioButton rbTextbgRect,
      @NonNull RadioButton rbTextbgRectOutline, @NonNull RadioButton rbTextbgRoundrect,
      @NonNull RadioButton rbTextbgRoundrectOutline, @NonNull RadioGroup rgBgtype,
      @NonNull RadioGroup rgPreparetime, @NonNull RadioGroup rgStylealign,
      @NonNull RelativeLayout rlColorpick, @NonNull LinearLayout rlGraffiti,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlMainhead, @NonNull LinearLayout rlMosaic,
      @NonNull RelativeLayout rlMosaicmodehead, @NonNull RelativeLayout rlPaintmodehead,
      @NonNull RelativeLayout rlTextmodehead, @NonNull RecyclerView rvPainttype,
      @NonNull SeekBar sbAlpha, @NonNull SeekBar sbAlphasetting, @NonNull SeekBar sbMosaicsize,
      @NonNull SeekBar sbPaintalpha, @NonNull SeekBar sbPaintsize,
      @NonNull TabLayout tlTextsettingcls, @NonNull TextView tvAlpha, @NonNull TextView tvBg,
      @NonNull TextView tvConfirm, @NonNull RadioButton tvGraffiti, @NonNull RadioButton tvMosaic,
      @NonNull TextView tvOk, @NonNull TextView tvPreparetime, @NonNull TextView tvShare,
      @NonNull RadioButton tvText) {
    // The root is assigned first, and the remaining assignments map one to one onto the parameters
    // of the same name.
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
    this.ievEdit = ievEdit;
    this.ivAddtext = ivAddtext;
    this.ivBgpickcolor = ivBgpickcolor;
    this.ivClose = ivClose;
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
    this.rb1spreparetime = rb1spreparetime;
    this.rb2spreparetime = rb2spreparetime;
    this.rb3spreparetime = rb3spreparetime;
    this.rbAligncenter = rbAligncenter;
    this.rbAlignleft = rbAlignleft;
    this.rbAlignright = rbAlignright;
    this.rbMosaichanddraw = rbMosaichanddraw;
    this.rbMosaicrect = rbMosaicrect;
    this.rbNopreparetime = rbNopreparetime;
    this.rbTextbgNone = rbTextbgNone;
    this.rbTextbgRect = rbTextbgRect;
    this.rbTextbgRectOutline = rbTextbgRectOutline;
    this.rbTextbgRoundrect = rbTextbgRoundrect;
    this.rbTextbgRoundrectOutline = rbTextbgRoundrectOutline;
    this.rgBgtype = rgBgtype;
    this.rgPreparetime = rgPreparetime;
    this.rgStylealign = rgStylealign;
    this.rlColorpick = rlColorpick;
    this.rlGraffiti = rlGraffiti;
    this.rlHead = rlHead;
    this.rlMain = rlMain;
    this.rlMainhead = rlMainhead;
    this.rlMosaic = rlMosaic;
    this.rlMosaicmodehead = rlMosaicmodehead;
    this.rlPaintmodehead = rlPaintmodehead;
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
    this.tvConfirm = tvConfirm;
    this.tvGraffiti = tvGraffiti;
    this.tvMosaic = tvMosaic;
    this.tvOk = tvOk;
    this.tvPreparetime = tvPreparetime;
    this.tvShare = tvShare;
    this.tvText = tvText;
  }

  /**
   * Returns the very view passed to bind, narrowed to RelativeLayout. For a binding made by
   * inflate this is the freshly inflated layout root, which can be passed to setContentView or
   * added to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This form passes no parent and does no attaching. The root then gets no LayoutParams from a
   * parent during inflation, so layout_width and layout_height on the layout's root element are
   * not turned into LayoutParams at this point.
   */
  @NonNull
  public static ActivityImgAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, the only combination that needs no
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityImgAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. A non-null parent is used only to build the root's
    // LayoutParams, and the inflater returns the layout root rather than the parent, which is the
    // starting view bind needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_img_annotation, parent, false);
    // Adding after inflation gives the same tree as attachToRoot true, but keeps root pointing at
    // the inflated layout instead of the parent.
    if (attachToParent) {
      // Appends root as the last child of parent, using the LayoutParams built for it during
      // inflation.
      parent.addView(root);
    }
    // bind runs after any attach. When attachToParent is true and a view is missing, the exception
    // is thrown with root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every id below, and findViewById also matches the root
   * view itself. Lookups run in statement order, so when several views are missing only the first
   * one in this order is reported. Each id is stored in the local before its lookup rather than
   * after, so the value present at a break always belongs to the view that failed.
   */
  @NonNull
  public static ActivityImgAnnotationBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // On the success path the block ends in a return. Control therefore reaches the statements
    // after it only through a break, and by then id has always been assigned, as Java's
    // definite-assignment rule requires for its use there.
    missingId: {
      // If btn_test is missing, the block exits at once with id set to R.id.btn_test, and none of
      // the later ids are tried.
      id = R.id.btn_test;
      // findViewById searches depth-first, checking a view before its children. If the layout
      // repeats an id, the first view found under it is the one bound.
      Button btnTest = rootView.findViewById(id);
      if (btnTest == null) {
        break missingId;
      }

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

      // Example: if every view checked so far exists but cb_textbold is missing, id holds
      // R.id.cb_textbold at the break. The exception message then ends with that entry's full
      // resource name, of the form package:id/cb_textbold.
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

      // The cast to ImgEditorView happens at this assignment. A view of some other class under
      // iv_edit throws ClassCastException here instead of taking the missing-view path.
      id = R.id.iev_edit;
      ImgEditorView ievEdit = rootView.findViewById(id);
      if (ievEdit == null) {
        break missingId;
      }

      // iv_addtext is cast to TextView here, so any TextView subclass in the layout, Button
      // included, satisfies it, while an ImageView would not.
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

      id = R.id.iv_diff;
      ImageView ivDiff = rootView.findViewById(id);
      if (ivDiff == null) {
        break missingId;
      }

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

      // A plain LinearLayout under ll_maintoolbar fails this RadioGroup cast with
      // ClassCastException, even though the ll fields around it accept LinearLayout.
      id = R.id.ll_maintoolbar;
      RadioGroup llMaintoolbar = rootView.findViewById(id);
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

      id = R.id.rb_1spreparetime;
      RadioButton rb1spreparetime = rootView.findViewById(id);
      if (rb1spreparetime == null) {
        break missingId;
      }

      id = R.id.rb_2spreparetime;
      RadioButton rb2spreparetime = rootView.findViewById(id);
      if (rb2spreparetime == null) {
        break missingId;
      }

      id = R.id.rb_3spreparetime;
      RadioButton rb3spreparetime = rootView.findViewById(id);
      if (rb3spreparetime == null) {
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

      // rl_graffiti must be a LinearLayout or a subclass of it, so a RadioGroup would pass and a
      // RelativeLayout would not.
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

      id = R.id.rl_main;
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_mainhead;
      RelativeLayout rlMainhead = rootView.findViewById(id);
      if (rlMainhead == null) {
        break missingId;
      }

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

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_graffiti;
      RadioButton tvGraffiti = rootView.findViewById(id);
      if (tvGraffiti == null) {
        break missingId;
      }

      id = R.id.tv_mosaic;
      RadioButton tvMosaic = rootView.findViewById(id);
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

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // This is the last check. Passing it means every local holds a non-null view of its declared
      // type, and the constructor call below can proceed.
      id = R.id.tv_text;
      RadioButton tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only here, after every lookup has
      // succeeded. A root of another class throws ClassCastException even though all views were
      // found.
      return new ActivityImgAnnotationBinding((RelativeLayout) rootView, btnTest, cbImgcolorpick,
          cbPaintalpha, cbTextalpha, cbTextbgalpha, cbTextbgimgcolorpick, cbTextbgpadding,
          cbTextbold, cbTextimgcolorpick, cbTextitalic, cbTextshadow, cbTextstrikethrough,
          cbTextunderline, ccvAlphatip, ccvPaintsizetips, chlvBgcolorlist, chlvColorlist,
          chlvPaintcolorlist, cpvColor, etColor, flFoot, flPaintmodeExtend, ievEdit, ivAddtext,
          ivBgpickcolor, ivClose, ivDiff, ivMainRedo, ivMainUndo, ivMosaicRedo, ivMosaicUndo,
          ivMosaicapply, ivMosaicclose, ivPaintapply, ivPaintclose, ivPaintpickcolor, ivRedo,
          ivTextapply, ivTextclose, ivTextpickcolor, ivUndo, llAlpha, llAlphasetting, llBgcolor,
          llColor, llMaintoolbar, llPaintalpha, llReundo, llTextmode, llTextstyle, lsColor,
          rb1spreparetime, rb2spreparetime, rb3spreparetime, rbAligncenter, rbAlignleft,
          rbAlignright, rbMosaichanddraw, rbMosaicrect, rbNopreparetime, rbTextbgNone,
          rbTextbgRect, rbTextbgRectOutline, rbTextbgRoundrect, rbTextbgRoundrectOutline, rgBgtype,
          rgPreparetime, rgStylealign, rlColorpick, rlGraffiti, rlHead, rlMain, rlMainhead,
          rlMosaic, rlMosaicmodehead, rlPaintmodehead, rlTextmodehead, rvPainttype, sbAlpha,
          sbAlphasetting, sbMosaicsize, sbPaintalpha, sbPaintsize, tlTextsettingcls, tvAlpha, tvBg,
          tvConfirm, tvGraffiti, tvMosaic, tvOk, tvPreparetime, tvShare, tvText);
    }
    // Reached only through a break. getResourceName turns the stored int back into a name of the
    // form package:type/entry. If the id were unknown to these resources it would throw
    // Resources.NotFoundException, and that exception would take the place of the one below.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException whose message carries the resource name. For example,
    // when only tv_text is absent the message reads Missing required view with ID: followed by
    // package:id/tv_text, and no binding object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
