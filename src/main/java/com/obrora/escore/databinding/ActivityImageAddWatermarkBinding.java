/*
 * Binds the views of the activity_image_add_watermark layout to typed, non-null fields, so callers
 * can reach each widget without repeating lookups. Callers either call inflate, which builds the
 * view tree from the layout resource and hands its root to bind, or call bind directly on a tree
 * that already exists. bind looks up each required id under the root in a fixed order and stops at
 * the first id that finds no view, throwing a NullPointerException that names it. Otherwise it
 * passes every found view to the private constructor. An instance holds nothing beyond these final
 * references, and getRoot gives back the root of the tree.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.obrora.escore.R;
import com.obrora.escore.widget.RoundCornerTextView;
import com.obrora.escore.widget.TopImgTextView;
import com.obrora.escore.widget.imgedit.ColorHorListView;
import com.obrora.escore.widget.imgedit.ImgEditorView;

/**
 * The constructor is private, so instances exist only through bind, and any instance a caller
 * holds has already passed the null check for all 35 of its view fields. Implementing ViewBinding
 * lets code written against that interface read the root through getRoot without knowing this
 * concrete class.
 */
public final class ActivityImageAddWatermarkBinding implements ViewBinding {
    /**
     * Root of the bound tree, typed as LinearLayout because bind casts the view it receives to
     * that class; it stays private and is reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field from here on holds the view whose id matches its name, found by bind, and
     * is final, so it cannot be pointed at another view after construction.
     */
    @NonNull
    public final CheckBox cbTextalpha;

    @NonNull
    public final CheckBox cbTextimgcolorpick;

    /**
     * ColorHorListView, ImgEditorView, RoundCornerTextView and TopImgTextView are the app's own
     * widget classes, and the view carrying each id must be that class or a subclass, or the typed
     * lookup in bind throws ClassCastException; this rule holds for every field type here.
     */
    @NonNull
    public final ColorHorListView chlvColorlist;

    @NonNull
    public final LinearLayout flImgmode;

    @NonNull
    public final LinearLayout flSelectwmtype;

    @NonNull
    public final LinearLayout flTextmode;

    @NonNull
    public final ImgEditorView ievImg;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivImgok;

    @NonNull
    public final ImageView ivPwclose;

    @NonNull
    public final ImageView ivSavealbum;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivTextalpha;

    @NonNull
    public final ImageView ivTextok;

    @NonNull
    public final ImageView ivTextpickcolor;

    @NonNull
    public final LinearLayout llColor;

    /**
     * The five RadioButton fields are looked up one by one like every other field; this class
     * neither groups them nor tracks which one is checked.
     */
    @NonNull
    public final RadioButton rbCenter;

    @NonNull
    public final RadioButton rbLb;

    @NonNull
    public final RadioButton rbLt;

    @NonNull
    public final RadioButton rbRb;

    @NonNull
    public final RadioButton rbRt;

    @NonNull
    public final RoundCornerTextView rctvIndex;

    @NonNull
    public final RelativeLayout rlHead;

    /**
     * The RecyclerView is only located here; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvImglogolist;

    /**
     * Likewise this class adds no tabs or listeners to the TabLayout; it only holds the reference.
     */
    @NonNull
    public final TabLayout tabWatermarktype;

    @NonNull
    public final TopImgTextView titvImg;

    @NonNull
    public final TopImgTextView titvText;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvImportimg;

    @NonNull
    public final TextView tvNextimg;

    @NonNull
    public final TextView tvPreimg;

    @NonNull
    public final TextView tvSavesetting;

    @NonNull
    public final TextView tvSettinglist;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order must match the argument order in bind exactly. Many parameters share a type
     * (nine ImageView, seven TextView and five RadioButton), so swapping two of the same type
     * still compiles, but each field would then hold the other's view.
     */
    private ActivityImageAddWatermarkBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbTextalpha,
                                             @NonNull CheckBox cbTextimgcolorpick, @NonNull ColorHorListView chlvColorlist,
                                             @NonNull LinearLayout flImgmode, @NonNull LinearLayout flSelectwmtype,
                                             @NonNull LinearLayout flTextmode, @NonNull ImgEditorView ievImg, @NonNull ImageView ivBack,
                                             @NonNull ImageView ivClose, @NonNull ImageView ivImgok, @NonNull ImageView ivPwclose,
                                             @NonNull ImageView ivSavealbum, @NonNull ImageView ivShare, @NonNull ImageView ivTextalpha,
                                             @NonNull ImageView ivTextok, @NonNull ImageView ivTextpickcolor, @NonNull LinearLayout llColor,
                                             @NonNull RadioButton rbCenter, @NonNull RadioButton rbLb, @NonNull RadioButton rbLt,
                                             @NonNull RadioButton rbRb, @NonNull RadioButton rbRt, @NonNull RoundCornerTextView rctvIndex,
                                             @NonNull RelativeLayout rlHead, @NonNull RecyclerView rvImglogolist,
                                             @NonNull TabLayout tabWatermarktype, @NonNull TopImgTextView titvImg,
                                             @NonNull TopImgTextView titvText, @NonNull TextView tvConfirm, @NonNull TextView tvImportimg,
                                             @NonNull TextView tvNextimg, @NonNull TextView tvPreimg, @NonNull TextView tvSavesetting,
                                             @NonNull TextView tvSettinglist, @NonNull TextView tvTitle) {
        // Plain assignments with no checks; the non-null guarantee comes from bind testing each
        // reference before it calls here, not from this constructor.
        this.rootView = rootView;
        this.cbTextalpha = cbTextalpha;
        this.cbTextimgcolorpick = cbTextimgcolorpick;
        this.chlvColorlist = chlvColorlist;
        this.flImgmode = flImgmode;
        this.flSelectwmtype = flSelectwmtype;
        this.flTextmode = flTextmode;
        this.ievImg = ievImg;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivImgok = ivImgok;
        this.ivPwclose = ivPwclose;
        this.ivSavealbum = ivSavealbum;
        this.ivShare = ivShare;
        this.ivTextalpha = ivTextalpha;
        this.ivTextok = ivTextok;
        this.ivTextpickcolor = ivTextpickcolor;
        this.llColor = llColor;
        this.rbCenter = rbCenter;
        this.rbLb = rbLb;
        this.rbLt = rbLt;
        this.rbRb = rbRb;
        this.rbRt = rbRt;
        this.rctvIndex = rctvIndex;
        this.rlHead = rlHead;
        this.rvImglogolist = rvImglogolist;
        this.tabWatermarktype = tabWatermarktype;
        this.titvImg = titvImg;
        this.titvText = titvText;
        this.tvConfirm = tvConfirm;
        this.tvImportimg = tvImportimg;
        this.tvNextimg = tvNextimg;
        this.tvPreimg = tvPreimg;
        this.tvSavesetting = tvSavesetting;
        this.tvSettinglist = tvSettinglist;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view bind received; the narrower LinearLayout return type, allowed in
        // place of ViewBinding's View, lets callers use LinearLayout methods without a cast.
        return rootView;
    }

    /**
     * Builds a detached tree. The caller must attach the returned root itself, for example by
     * passing getRoot() to an activity's setContentView.
     */
    @NonNull
    public static ActivityImageAddWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no container to build layout params from, so the
        // root's layout attributes in the XML are not turned into layout params at this point.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because that branch calls addView on
     * it directly.
     */
    @NonNull
    public static ActivityImageAddWatermarkBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when the caller asked to attach. With
        // attachToRoot true, LayoutInflater returns the parent instead of the new view, and bind
        // needs the new root. A non-null parent is still used to give the root layout params from
        // the XML.
        View root = inflater.inflate(R.layout.activity_image_add_watermark, parent, false);
        if (attachToParent) {
            // Adds the root as the parent's last child, using the layout params set during
            // inflation; a null parent here throws NullPointerException.
            parent.addView(root);
        }
        // Binding runs after the attach, so if a required view is missing the exception leaves the
        // root already added to the parent.
        return bind(root);
    }

    /**
     * Does no inflation. It works on any existing tree whose root is a LinearLayout and that holds
     * every required id somewhere below it.
     */
    @NonNull
    public static ActivityImageAddWatermarkBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. It is declared outside the labeled block so the code after
        // the block can still read the id that failed.
        int id;
        // The labeled block gives every failed lookup a single exit. A null at any depth skips the
        // rest of the nested ifs and ends up at the throw below, while success returns from the
        // innermost if. The label and the later String share the name missingId without clashing,
        // because Java keeps labels and variables in separate namespaces.
        missingId: {
            // Each step stores the id before calling findViewById, so after a failed check id
            // still names the view just missed. For example, if cb_textalpha is found but
            // cb_textimgcolorpick is not, id equals R.id.cb_textimgcolorpick when control leaves
            // the block. Lookups run in alphabetical order of the id names, so when several are
            // missing only the first in that order is reported.
            id = R.id.cb_textalpha;
            // findViewById checks rootView and then its descendants depth-first and returns the
            // first match, so if two views share an id the earlier one in tree order is bound. The
            // generic return type makes the assignment a cast, which throws ClassCastException if
            // that view is not a CheckBox.
            CheckBox cbTextalpha = rootView.findViewById(id);
            if (cbTextalpha != null) {
                id = R.id.cb_textimgcolorpick;
                CheckBox cbTextimgcolorpick = rootView.findViewById(id);
                if (cbTextimgcolorpick != null) {
                    id = R.id.chlv_colorlist;
                    ColorHorListView chlvColorlist = rootView.findViewById(id);
                    if (chlvColorlist != null) {
                        id = R.id.fl_imgmode;
                        LinearLayout flImgmode = rootView.findViewById(id);
                        if (flImgmode != null) {
                            id = R.id.fl_selectwmtype;
                            LinearLayout flSelectwmtype = rootView.findViewById(id);
                            if (flSelectwmtype != null) {
                                id = R.id.fl_textmode;
                                LinearLayout flTextmode = rootView.findViewById(id);
                                if (flTextmode != null) {
                                    id = R.id.iev_img;
                                    ImgEditorView ievImg = rootView.findViewById(id);
                                    if (ievImg != null) {
                                        id = R.id.iv_back;
                                        ImageView ivBack = rootView.findViewById(id);
                                        if (ivBack != null) {
                                            id = R.id.iv_close;
                                            ImageView ivClose = rootView.findViewById(id);
                                            if (ivClose != null) {
                                                id = R.id.iv_imgok;
                                                ImageView ivImgok = rootView.findViewById(id);
                                                if (ivImgok != null) {
                                                    id = R.id.iv_pwclose;
                                                    ImageView ivPwclose = rootView.findViewById(id);
                                                    if (ivPwclose != null) {
                                                        id = R.id.iv_savealbum;
                                                        ImageView ivSavealbum = rootView.findViewById(id);
                                                        if (ivSavealbum != null) {
                                                            id = R.id.iv_share;
                                                            ImageView ivShare = rootView.findViewById(id);
                                                            if (ivShare != null) {
                                                                id = R.id.iv_textalpha;
                                                                ImageView ivTextalpha = rootView.findViewById(id);
                                                                if (ivTextalpha != null) {
                                                                    id = R.id.iv_textok;
                                                                    ImageView ivTextok = rootView.findViewById(id);
                                                                    if (ivTextok != null) {
                                                                        id = R.id.iv_textpickcolor;
                                                                        ImageView ivTextpickcolor = rootView.findViewById(id);
                                                                        if (ivTextpickcolor != null) {
                                                                            id = R.id.ll_color;
                                                                            LinearLayout llColor = rootView.findViewById(id);
                                                                            if (llColor != null) {
                                                                                // The checks test only for null; visibility and
                                                                                // enabled state are not looked at, so a view set to
                                                                                // GONE still binds.
                                                                                id = R.id.rb_center;
                                                                                RadioButton rbCenter = rootView.findViewById(id);
                                                                                if (rbCenter != null) {
                                                                                    id = R.id.rb_lb;
                                                                                    RadioButton rbLb = rootView.findViewById(id);
                                                                                    if (rbLb != null) {
                                                                                        id = R.id.rb_lt;
                                                                                        RadioButton rbLt = rootView.findViewById(id);
                                                                                        if (rbLt != null) {
                                                                                            id = R.id.rb_rb;
                                                                                            RadioButton rbRb = rootView.findViewById(id);
                                                                                            if (rbRb != null) {
                                                                                                id = R.id.rb_rt;
                                                                                                RadioButton rbRt = rootView.findViewById(id);
                                                                                                if (rbRt != null) {
                                                                                                    id = R.id.rctv_index;
                                                                                                    RoundCornerTextView rctvIndex = rootView.findViewById(id);
                                                                                                    if (rctvIndex != null) {
                                                                                                        id = R.id.rl_head;
                                                                                                        RelativeLayout rlHead = rootView.findViewById(id);
                                                                                                        if (rlHead != null) {
                                                                                                            id = R.id.rv_imglogolist;
                                                                                                            RecyclerView rvImglogolist = rootView.findViewById(id);
                                                                                                            if (rvImglogolist != null) {
                                                                                                                id = R.id.tab_watermarktype;
                                                                                                                TabLayout tabWatermarktype = rootView.findViewById(id);
                                                                                                                if (tabWatermarktype != null) {
                                                                                                                    id = R.id.titv_img;
                                                                                                                    TopImgTextView titvImg = rootView.findViewById(id);
                                                                                                                    if (titvImg != null) {
                                                                                                                        id = R.id.titv_text;
                                                                                                                        TopImgTextView titvText = rootView.findViewById(id);
                                                                                                                        if (titvText != null) {
                                                                                                                            id = R.id.tv_confirm;
                                                                                                                            TextView tvConfirm = rootView.findViewById(id);
                                                                                                                            if (tvConfirm != null) {
                                                                                                                                // Each lookup starts again from rootView, not from
                                                                                                                                // the view found before it, so the nesting of these
                                                                                                                                // ifs says nothing about nesting in the layout; each
                                                                                                                                // view can sit anywhere under the root.
                                                                                                                                id = R.id.tv_importimg;
                                                                                                                                TextView tvImportimg = rootView.findViewById(id);
                                                                                                                                if (tvImportimg != null) {
                                                                                                                                    id = R.id.tv_nextimg;
                                                                                                                                    TextView tvNextimg = rootView.findViewById(id);
                                                                                                                                    if (tvNextimg != null) {
                                                                                                                                        id = R.id.tv_preimg;
                                                                                                                                        TextView tvPreimg = rootView.findViewById(id);
                                                                                                                                        if (tvPreimg != null) {
                                                                                                                                            id = R.id.tv_savesetting;
                                                                                                                                            TextView tvSavesetting = rootView.findViewById(id);
                                                                                                                                            if (tvSavesetting != null) {
                                                                                                                                                id = R.id.tv_settinglist;
                                                                                                                                                TextView tvSettinglist = rootView.findViewById(id);
                                                                                                                                                if (tvSettinglist != null) {
                                                                                                                                                    id = R.id.tv_title;
                                                                                                                                                    TextView tvTitle = rootView.findViewById(id);
                                                                                                                                                    // Last of the lookups; entering this body means all
                                                                                                                                                    // 35 ids resolved, and it is the only path that
                                                                                                                                                    // returns normally.
                                                                                                                                                    if (tvTitle != null) {
                                                                                                                                                        // The cast to LinearLayout throws ClassCastException
                                                                                                                                                        // if the root is of another class. It happens only
                                                                                                                                                        // after every lookup has succeeded, so a tree with
                                                                                                                                                        // both a wrong root class and a missing id reports
                                                                                                                                                        // the missing id.
                                                                                                                                                        return new ActivityImageAddWatermarkBinding((LinearLayout) rootView,
                                                                                                                                                                cbTextalpha, cbTextimgcolorpick, chlvColorlist, flImgmode, flSelectwmtype,
                                                                                                                                                                flTextmode, ievImg, ivBack, ivClose, ivImgok,
                                                                                                                                                                ivPwclose, ivSavealbum, ivShare, ivTextalpha, ivTextok,
                                                                                                                                                                ivTextpickcolor, llColor, rbCenter, rbLb, rbLt,
                                                                                                                                                                rbRb, rbRt, rctvIndex, rlHead,
                                                                                                                                                                rvImglogolist, tabWatermarktype, titvImg, titvText,
                                                                                                                                                                tvConfirm, tvImportimg, tvNextimg, tvPreimg,
                                                                                                                                                                tvSavesetting, tvSettinglist, tvTitle);
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; it leaves the block so control
            // continues to the error path below.
            break missingId;
        }
        // Turns the numeric id into its full resource name, in the package:type/entry form, so the
        // message names the view readably.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never get a partly bound object; for
        // example, if only tv_title is absent the message ends with id/tv_title.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
