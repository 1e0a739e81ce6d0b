/*
 * Runs the text-editing panel of the image editor. It binds the toolbar buttons, setting tabs,
 * check boxes, radio buttons, color lists and seek bars found through an IViewFinder. Each control
 * change is passed to the TextEditorViewHelper taken from the parent's edit view, which applies it
 * to the selected text object. Going the other way, selecting an object calls
 * updateUiWithTextObjectView, which copies that object's color, alphas, alignment, styles and
 * background back into the controls. Entered text comes back through onInputSure, which wraps it
 * and then either adds a new object built from the current controls or replaces the selected
 * object's text.
 */
package com.obrora.escore.widget.imgedit.editmainview;

import android.text.TextPaint;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.google.android.material.tabs.TabLayout;
import com.obrora.escore.R;
import com.obrora.escore.floatview.imgedit.ColorPickBottomView;
import com.obrora.escore.ui.dialog.IColorChangeListener;
import com.obrora.escore.ui.dialog.OnWordInputCallback;
import com.obrora.escore.widget.IViewFinder;
import com.obrora.escore.widget.imgedit.ColorHorListView;
import com.obrora.escore.widget.imgedit.ColorWithAlpha;
import com.obrora.escore.widget.imgedit.CommonUtils;
import com.obrora.escore.widget.imgedit.EditObjectType;
import com.obrora.escore.widget.imgedit.ObjectViewHelper;
import com.obrora.escore.widget.imgedit.text.OnTextObjectClickListener;
import com.obrora.escore.widget.imgedit.text.OnTextObjectSelectedListener;
import com.obrora.escore.widget.imgedit.text.TextAlignType;
import com.obrora.escore.widget.imgedit.text.TextBgType;
import com.obrora.escore.widget.imgedit.text.TextEditorViewHelper;
import com.obrora.escore.widget.imgedit.text.TextObject;
import com.obrora.escore.widget.imgedit.text.TextParamConfig;
import com.obrora.escore.widget.imgedit.text.TextStyle;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ImgEditTextMainView implements OnWordInputCallback {
    /**
     * Parent editor view; it supplies the edit view, config, per-type visibility map, ivDiff and
     * the TextInputView.
     */
    ImgEditMainView imgEditMainView;
    public LinearLayout llTextMode;
    public RelativeLayout rlTextModeHead;
    public LinearLayout llAlpha, llColor;
    public SeekBar sbAlpha;
    public ColorHorListView chlvColorList;
    public TabLayout tlTextSettingCls;
    public LinearLayout llTextStyle;
    /**
     * Maps each setting tab category to the views shown while that tab is active;
     * switchTextSetting reads it.
     */
    HashMap<TextSettingCls, ArrayList<View>> textSettingClsViewHashMap = new HashMap<>();
    public RadioGroup rgStyleAlign;
    public CheckBox cbTextBold;
    public ImageView ivTextPickColor;
    public RadioButton rbAlignLeft, rbAlignCenter, rbAlignRight;
    public CheckBox cbTextItalic, cbTextUnderLine, cbTextStrikeThrough, cbTextShadow;
    public RadioButton rbTextBgNone, rbTextBgRect, rbTextBgRectOutline, rbTextBgRoundRect,
            rbTextBgRoundRectOutline;
    public RadioGroup rgBgType;
    public CheckBox cbTextBgAlpha;
    /**
     * Maps each background type to its radio button, so updateUiWithTextObjectView can check the
     * button matching a selected object's bgType.
     */
    HashMap<TextBgType, RadioButton> bgTypeRadioButtonHashMap = new HashMap<>();
    /**
     * Listener for sbAlphaSetting; it runs whichever update Runnable updateAlphaSetting last
     * installed.
     */
    AlphaSettingViewHelper alphaSettingViewHelper = new AlphaSettingViewHelper();
    public LinearLayout llAlphaSetting;
    public SeekBar sbAlphaSetting;
    public ColorHorListView bgColorList;
    public ImageView ivBgPickColor;
    public LinearLayout llBgColor;
    public CheckBox cbTextAlpha;
    public CheckBox cbTextImgColorPick, cbTextBgImgColorPick;
    /**
     * Set by showInputDialog: true means the next confirmed input creates a new text object, false
     * means it replaces the selected object's text.
     */
    boolean addTextShowInput = false;
    /**
     * Assigned in initTextModeView; every handler in this class calls it, so initView must have
     * run before any widget event arrives.
     */
    TextEditorViewHelper textObjectViewHelper;

    /**
     * Keeps only the parent; no widget exists until initView is called.
     */
    public ImgEditTextMainView(ImgEditMainView imgEditMainView) {
        this.imgEditMainView = imgEditMainView;
    }

    /**
     * Looks up every widget, registers the text panel with the parent, attaches the shared click
     * handler, then wires the text-mode listeners.
     */
    public void initView(IViewFinder view) {
        llTextMode = view.findViewById(R.id.ll_textmode);
        chlvColorList = view.findViewById(R.id.chlv_colorlist);
        rlTextModeHead = view.findViewById(R.id.rl_textmodehead);
        tlTextSettingCls = view.findViewById(R.id.tl_textsettingcls);
        sbAlpha = view.findViewById(R.id.sb_alpha);
        ivTextPickColor = view.findViewById(R.id.iv_textpickcolor);
        llTextStyle = view.findViewById(R.id.ll_textstyle);
        rgStyleAlign = view.findViewById(R.id.rg_stylealign);
        cbTextBold = view.findViewById(R.id.cb_textbold);
        cbTextItalic = view.findViewById(R.id.cb_textitalic);
        cbTextShadow = view.findViewById(R.id.cb_textshadow);
        cbTextStrikeThrough = view.findViewById(R.id.cb_textstrikethrough);
        cbTextUnderLine = view.findViewById(R.id.cb_textunderline);
        llColor = view.findViewById(R.id.ll_color);
        llAlpha = view.findViewById(R.id.ll_alpha);
        rbAlignLeft = view.findViewById(R.id.rb_alignleft);
        rbAlignCenter = view.findViewById(R.id.rb_aligncenter);
        rbAlignRight = view.findViewById(R.id.rb_alignright);
        rbTextBgNone = view.findViewById(R.id.rb_textbg_none);
        rbTextBgRect = view.findViewById(R.id.rb_textbg_rect);
        rbTextBgRectOutline = view.findViewById(R.id.rb_textbg_rect_outline);
        rbTextBgRoundRect = view.findViewById(R.id.rb_textbg_roundrect);
        rbTextBgRoundRectOutline = view.findViewById(R.id.rb_textbg_roundrect_outline);
        rgBgType = view.findViewById(R.id.rg_bgtype);
        cbTextBgAlpha = view.findViewById(R.id.cb_textbgalpha);
        llAlphaSetting = view.findViewById(R.id.ll_alphasetting);
        sbAlphaSetting = view.findViewById(R.id.sb_alphasetting);
        bgColorList = view.findViewById(R.id.chlv_bgcolorlist);
        ivBgPickColor = view.findViewById(R.id.iv_bgpickcolor);
        llBgColor = view.findViewById(R.id.ll_bgcolor);
        cbTextAlpha = view.findViewById(R.id.cb_textalpha);
        cbTextImgColorPick = view.findViewById(R.id.cb_textimgcolorpick);
        cbTextBgImgColorPick = view.findViewById(R.id.cb_textbgimgcolorpick);
        // Registering llTextMode and rlTextModeHead under EOT_TEXT lets the parent's
        // setAllTypeGone and setTypeVisible hide and show the whole text panel as one group.
        imgEditMainView.editObjectTypeHashMap.put(EditObjectType.EOT_TEXT, new ArrayList<View>() {{
            add(llTextMode);
            add(rlTextModeHead);
        }});
        // Every view clicked here goes to onTextToolbarClick; ids not found in the layout are
        // skipped by the null check below.
        int ids[] = new int[]{R.id.iv_addtext, R.id.iv_textclose, R.id.iv_textapply,
                R.id.iv_textpickcolor, R.id.cb_textbold, R.id.cb_textitalic, R.id.cb_textshadow,
                R.id.cb_textstrikethrough, R.id.cb_textunderline, R.id.cb_textbgalpha,
                R.id.iv_bgpickcolor, R.id.cb_textalpha, R.id.cb_textimgcolorpick,
                R.id.cb_textbgimgcolorpick, R.id.cb_textbgpadding};
        for (int id : ids) {
            View childView = view.findViewById(id);
            if (childView != null) {
                childView.setOnClickListener(this::onTextToolbarClick);
            }
        }
        // Runs last because the listeners it installs use the widget fields assigned above.
        initTextModeView(view);
    }

    void initTextModeView(IViewFinder view) {
        // Uses the editor's own helper, so text objects edited here are the ones the edit view
        // draws and applies.
        textObjectViewHelper = imgEditMainView.ievEdit.getTextEditorViewHelper();
        textObjectViewHelper.setApplyWhenUnselected(imgEditMainView.config.isApplyWhenUnselected);
        // Tapping an existing text object reopens the input dialog with its text and showInput
        // false, so confirming edits that object instead of adding one.
        textObjectViewHelper.setOnTextObjectViewClickListener(new OnTextObjectClickListener() {
            @Override
            public void onTextObjectClick(TextObject object) {
                showInputDialog(object.getText(), false);
            }
        });

        // Every selection change copies the selected object's settings into the controls.
        textObjectViewHelper.setOnTextObjectClickListener(new OnTextObjectSelectedListener() {
            @Override
            public void onObjectSelected(TextObject object) {
                updateUiWithTextObjectView();
            }
        });

        // Each tab's tag holds its TextSettingCls; the listener below casts it back to choose
        // which views to show or collapse.
        TabLayout.Tab ts1 = tlTextSettingCls.newTab();
        ts1.setText(LanMgr.getString(R.string.color));
        ts1.setTag(TextSettingCls.TSC_COLOR);
        ts1.select();
        tlTextSettingCls.addTab(ts1);

        TabLayout.Tab ts3 = tlTextSettingCls.newTab();
        ts3.setText(LanMgr.getString(R.string.style));
        ts3.setTag(TextSettingCls.TSC_STYLESETTING);
        tlTextSettingCls.addTab(ts3);

        TabLayout.Tab ts4 = tlTextSettingCls.newTab();
        ts4.setText(LanMgr.getString(R.string.backgroundsimple));
        ts4.setTag(TextSettingCls.TSC_BG);
        tlTextSettingCls.addTab(ts4);

        // Colour tab shows the text color row, style tab the style checks and alignment group,
        // background tab the type group and background color row.
        textSettingClsViewHashMap.put(TextSettingCls.TSC_COLOR, new ArrayList<View>() {{
            add(llColor);
        }});
        textSettingClsViewHashMap.put(TextSettingCls.TSC_STYLESETTING, new ArrayList<View>() {{
            add(llTextStyle);
            add(rgStyleAlign);
        }});

        textSettingClsViewHashMap.put(TextSettingCls.TSC_BG, new ArrayList<View>() {{
            add(rgBgType);
            add(llBgColor);
        }});

        tlTextSettingCls.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switchTextSetting((TextSettingCls) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Leaving a tab closes that tab's alpha slider panel and unchecks its toggle, so
                // the panel is closed when the tab is reopened.
                TextSettingCls textSettingCls = (TextSettingCls) tab.getTag();
                if (textSettingCls == TextSettingCls.TSC_COLOR) {
                    cbTextAlpha.setChecked(false);
                    llAlpha.setVisibility(View.GONE);
                } else if (textSettingCls == TextSettingCls.TSC_BG) {
                    cbTextBgAlpha.setChecked(false);
                    llAlphaSetting.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        initTextColorView();
        initTextStyleView();
        initTextBgView(view);

        // Runs on every layout pass; once the text panel is GONE, for example after close or
        // apply, it closes both alpha panels, unchecks their toggles and turns off picking colors
        // from the image.
        llTextMode.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (llTextMode.getVisibility() == View.GONE) {
                    llAlpha.setVisibility(View.GONE);
                    llAlphaSetting.setVisibility(View.GONE);
                    cbTextBgAlpha.setChecked(false);
                    cbTextAlpha.setChecked(false);
                    textObjectViewHelper.setImgPickColorEnable(false);
                }
            }
        });
        // A color picked from the image goes to whichever color list is visible, the text color
        // row first, else the background row; with neither visible it is ignored.
        textObjectViewHelper.setImgPickColorCallback(new ObjectViewHelper.IImgPickColorCallback() {
            @Override
            public void onImgPickColor(int color) {
                if (llColor.getVisibility() == View.VISIBLE) {
                    chlvColorList.setSelectedColor(color);
                } else if (llBgColor.getVisibility() == View.VISIBLE) {
                    bgColorList.setSelectedColor(color);
                }
            }
        });
        // Both pick-from-image check boxes mirror one enable flag held by the helper, so they are
        // always set together.
        textObjectViewHelper.setEnableChangeCallback(new ObjectViewHelper.IImgPickColorEnableChangeCallback() {
            @Override
            public void onEnableChange(boolean enable) {
                cbTextBgImgColorPick.setChecked(enable);
                cbTextImgColorPick.setChecked(enable);
            }
        });
    }

    /**
     * Hides all other edit panels, switches the edit view to text objects, then shows the text
     * panel.
     */
    public void switchToTextMode() {
        imgEditMainView.setAllTypeGone();
        imgEditMainView.ievEdit.setEditObjectType(EditObjectType.EOT_TEXT);
        imgEditMainView.setTypeVisible(EditObjectType.EOT_TEXT, true);
    }

    /**
     * Copies the selected object's settings into the controls; with no selection nothing changes.
     */
    void updateUiWithTextObjectView() {
        TextObject tev = textObjectViewHelper.getSelectTextObject();
        if (tev != null) {
            //init text color
            chlvColorList.setSelectedColor(tev.paramConfig.textColor.getColor());
            // The stored alpha is on a 0..255 scale, while the seek bar runs 0..100. The value is
            // rounded, so alpha 128 gives 50, and alpha 255 gives 100.
            int alphaValue = Math.round(tev.paramConfig.textColor.alpha * 100 / 255.0f);
            // The alpha seek bar listener does not check fromUser, so this call also sends the
            // converted value back through updateSelectedTextAlpha; alpha 128 shows as 50 and is
            // written back as 127.
            sbAlpha.setProgress(alphaValue);
            //init align type
            if (tev.paramConfig.alignType == TextAlignType.ETAT_RIGHT) {
                rbAlignRight.setChecked(true);
            } else if (tev.paramConfig.alignType == TextAlignType.ETAT_LEFT) {
                rbAlignLeft.setChecked(true);
            } else if (tev.paramConfig.alignType == TextAlignType.ETAT_CENTER) {
                rbAlignCenter.setChecked(true);
            }
            // Each style flag is read from the object's paramConfig and mirrored into its check
            // box.
            boolean hasStyle;
            //init style
            hasStyle = tev.paramConfig.hasStyle(TextStyle.TS_STRIKETHROUGH);
            cbTextStrikeThrough.setChecked(hasStyle);
            hasStyle = tev.paramConfig.hasStyle(TextStyle.TS_UNDERLINE);
            cbTextUnderLine.setChecked(hasStyle);
            hasStyle = tev.paramConfig.hasStyle(TextStyle.TS_SHADOW);
            cbTextShadow.setChecked(hasStyle);
            hasStyle = tev.paramConfig.hasStyle(TextStyle.TS_BOLD);
            cbTextBold.setChecked(hasStyle);
            hasStyle = tev.paramConfig.hasStyle(TextStyle.TS_ITALIC);
            cbTextItalic.setChecked(hasStyle);
            // init bg type
            bgTypeRadioButtonHashMap.get(tev.paramConfig.bgType).setChecked(true);
            // init bg color
            bgColorList.setSelectedColor(tev.paramConfig.bgColor.getColor());
            // init bg alpha
            int bgAlphaValue = Math.round(tev.paramConfig.bgColor.alpha * 100 / 255.0f);
            // Setting the radio button and this progress also fires their listeners, which write
            // the same background type and rescaled alpha back to the selected object.
            sbAlphaSetting.setProgress(bgAlphaValue);

        }
    }

    /**
     * Hides every view of every category, then shows only the chosen one; a category with no
     * entry, such as TSC_ALPHA here, returns before anything is hidden.
     */
    void switchTextSetting(TextSettingCls textSettingCls) {
        if (!textSettingClsViewHashMap.containsKey(textSettingCls)) {
            return;
        }

        for (Map.Entry<TextSettingCls, ArrayList<View>> entry : textSettingClsViewHashMap.entrySet()) {
            for (View view : entry.getValue()) {
                view.setVisibility(View.GONE);
            }
        }
        for (View view : textSettingClsViewHashMap.get(textSettingCls)) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dispatches toolbar and check box clicks by view id. For check boxes the click arrives after
     * the box has toggled, so isChecked() gives the new state.
     */
    void onTextToolbarClick(View view) {
        if (R.id.iv_addtext == view.getId()) {
            // Clearing the selection and image color picking first means the dialog's result is
            // treated as new text, not an edit.
            textObjectViewHelper.unSelectAll();
            textObjectViewHelper.setImgPickColorEnable(false);
            showInputDialog("", true);
        } else if (R.id.iv_textclose == view.getId()) {
            // Close reloads the helper's objects before leaving text mode, while apply commits
            // them through the edit view.
            textObjectViewHelper.reload();
            imgEditMainView.switchToMainMode();
        } else if (R.id.iv_textapply == view.getId()) {
            imgEditMainView.ievEdit.apply();
            imgEditMainView.switchToMainMode();
        } else if (R.id.iv_textpickcolor == view.getId()) {
            // The picker starts at the list's current color; a chosen color recolors the selected
            // text and moves the list selection to it.
            new ColorPickBottomView(imgEditMainView, chlvColorList.getCurSelectedColor()).show(new IColorChangeListener() {
                @Override
                public void onColorChange(int color) {
                    textObjectViewHelper.updateSelectedTextObjectViewTextColor(color);
                    chlvColorList.setSelectedColor(color);
                }
            });

        } else if (R.id.cb_textbold == view.getId()) {
            // Bold, italic, strikethrough, underline and shadow each add or remove one style flag
            // on the selected object to match their box.
            textObjectViewHelper.updateSelectedTextObject(new TextEditorViewHelper.ITextUpdateCallback() {
                @Override
                public void onUpdate(TextEditorViewHelper.TextEditorView tev) {
                    if (cbTextBold.isChecked()) {
                        tev.getCurTextParamConfig().addStyle(TextStyle.TS_BOLD);
                    } else {
                        tev.getCurTextParamConfig().removeStyle(TextStyle.TS_BOLD);
                    }
                }
            });

        } else if (R.id.cb_textitalic == view.getId()) {
            textObjectViewHelper.updateSelectedTextObject(new TextEditorViewHelper.ITextUpdateCallback() {
                @Override
                public void onUpdate(TextEditorViewHelper.TextEditorView tev) {
                    if (cbTextItalic.isChecked()) {
                        tev.getCurTextParamConfig().addStyle(TextStyle.TS_ITALIC);
                    } else {
                        tev.getCurTextParamConfig().removeStyle(TextStyle.TS_ITALIC);
                    }
                }
            });

        } else if (R.id.cb_textstrikethrough == view.getId()) {
            textObjectViewHelper.updateSelectedTextObject(new TextEditorViewHelper.ITextUpdateCallback() {
                @Override
                public void onUpdate(TextEditorViewHelper.TextEditorView tev) {
                    if (cbTextStrikeThrough.isChecked()) {
                        tev.getCurTextParamConfig().addStyle(TextStyle.TS_STRIKETHROUGH);
                    } else {
                        tev.getCurTextParamConfig().removeStyle(TextStyle.TS_STRIKETHROUGH);
                    }
                }
            });

        } else if (R.id.cb_textunderline == view.getId()) {
            textObjectViewHelper.updateSelectedTextObject(new TextEditorViewHelper.ITextUpdateCallback() {
                @Override
                public void onUpdate(TextEditorViewHelper.TextEditorView tev) {
                    if (cbTextUnderLine.isChecked()) {
                        tev.getCurTextParamConfig().addStyle(TextStyle.TS_UNDERLINE);
                    } else {
                        tev.getCurTextParamConfig().removeStyle(TextStyle.TS_UNDERLINE);
                    }
                }
            });

        } else if (R.id.cb_textshadow == view.getId()) {
            textObjectViewHelper.updateSelectedTextObject(new TextEditorViewHelper.ITextUpdateCallback() {
                @Override
                public void onUpdate(TextEditorViewHelper.TextEditorView tev) {
                    if (cbTextShadow.isChecked()) {
                        tev.getCurTextParamConfig().addStyle(TextStyle.TS_SHADOW);
                    } else {
                        tev.getCurTextParamConfig().removeStyle(TextStyle.TS_SHADOW);
                    }
                }
            });

        } else if (R.id.cb_textbgalpha == view.getId()) {
            // The background alpha toggle only opens or closes the slider panel and installs this
            // Runnable; the object changes when the slider later moves.
            updateAlphaSetting(new Runnable() {
                @Override
                public void run() {
                    // Converts 0..100 to 0..255 by truncation, e.g. progress 50 gives 127 and 100
                    // gives 255.
                    int alpha = (int) (alphaSettingViewHelper.getProgress() * 255.0f / 100);
                    textObjectViewHelper.updateSelectedTextObject(new TextEditorViewHelper.ITextUpdateCallback() {
                        @Override
                        public void onUpdate(TextEditorViewHelper.TextEditorView tev) {
                            tev.getCurTextParamConfig().bgColor.setAlpha(alpha);
                        }
                    });
                }
            });

        } else if (R.id.iv_bgpickcolor == view.getId()) {
            // Unlike the text picker, the background list selection is updated inside the update
            // callback, together with the object's background color.
            new ColorPickBottomView(imgEditMainView, bgColorList.getCurSelectedColor()).show(new IColorChangeListener() {
                @Override
                public void onColorChange(int color) {
                    textObjectViewHelper.updateSelectedTextObject(new TextEditorViewHelper.ITextUpdateCallback() {
                        @Override
                        public void onUpdate(TextEditorViewHelper.TextEditorView tev) {
                            tev.getCurTextParamConfig().bgColor.setColor(color);
                            bgColorList.setSelectedColor(color);
                        }
                    });
                }
            });

        } else if (R.id.cb_textalpha == view.getId()) {
            // The text alpha box only shows or hides the alpha slider row; the slider itself
            // applies the value.
            llAlpha.setVisibility(cbTextAlpha.isChecked() ? View.VISIBLE : View.GONE);

        } else if (R.id.cb_textimgcolorpick == view.getId()) {
            // Both pick boxes drive the same helper flag; the enable callback then syncs the other
            // box.
            textObjectViewHelper.setImgPickColorEnable(cbTextImgColorPick.isChecked());

        } else if (R.id.cb_textbgimgcolorpick == view.getId()) {
            textObjectViewHelper.setImgPickColorEnable(cbTextBgImgColorPick.isChecked());
        }
    }

    /**
     * Picking a text color from the list recolors the selected object; the null check covers a
     * selection before the helper is assigned.
     */
    void initTextColorView() {
        chlvColorList.setColorSelectedListener(new ColorHorListView.OnColorSelectedListener() {
            @Override
            public void onColorSelected(int color) {
                if (textObjectViewHelper != null) {
                    textObjectViewHelper.updateSelectedTextObjectViewTextColor(color);
                }
            }
        });
        sbAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every progress change, user-made or programmatic, is scaled to 0..255 by
                // truncation and applied to the selected text's alpha.
                textObjectViewHelper.updateSelectedTextAlpha((int) (progress * 255.0f / 100));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Padding toggle; initTextBgView gives it its own click listener, which replaces the
     * onTextToolbarClick listener set in initView because this setup runs after that loop.
     */
    CheckBox cbTextbgpadding;

    void initTextBgView(IViewFinder view) {
        cbTextbgpadding = view.findViewById(R.id.cb_textbgpadding);
        cbTextbgpadding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textObjectViewHelper.updateSelectedTextObject(new TextEditorViewHelper.ITextUpdateCallback() {
                    @Override
                    public void onUpdate(TextEditorViewHelper.TextEditorView tev) {
                        // Checked sets the selected object's background padding to 16, unchecked
                        // to 0.
                        tev.getCurTextParamConfig().textBackPadding = cbTextbgpadding.isChecked() ? 16 : 0;
                    }
                });
            }
        });
        // Each background radio writes its type only on its own checked=true callback; the false
        // callback of the button being unchecked is ignored.
        rbTextBgNone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    textObjectViewHelper.updateSelectedTextObject(new TextEditorViewHelper.ITextUpdateCallback() {
                        @Override
                        public void onUpdate(TextEditorViewHelper.TextEditorView tev) {
                            tev.getCurTextParamConfig().bgType = TextBgType.TBT_NONE;
                        }
                    });
                }
            }
        });

        rbTextBgRect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    textObjectViewHelper.updateSelectedTextObject(new TextEditorViewHelper.ITextUpdateCallback() {
                        @Override
                        public void onUpdate(TextEditorViewHelper.TextEditorView tev) {
                            tev.getCurTextParamConfig().bgType = TextBgType.TBT_RECT_FILL;
                        }
                    });
                }
            }
        });
        rbTextBgRectOutline.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    textObjectViewHelper.updateSelectedTextObject(new TextEditorViewHelper.ITextUpdateCallback() {
                        @Override
                        public void onUpdate(TextEditorViewHelper.TextEditorView tev) {
                            tev.getCurTextParamConfig().bgType = TextBgType.TBT_RECT_HOLLOW;
                        }
                    });
                }
            }
        });
        rbTextBgRoundRect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    textObjectViewHelper.updateSelectedTextObject(new TextEditorViewHelper.ITextUpdateCallback() {
                        @Override
                        public void onUpdate(TextEditorViewHelper.TextEditorView tev) {
                            tev.getCurTextParamConfig().bgType = TextBgType.TBT_ROUNDRECT_FILL;
                        }
                    });
                }
            }
        });
        rbTextBgRoundRectOutline.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    textObjectViewHelper.updateSelectedTextObject(new TextEditorViewHelper.ITextUpdateCallback() {
                        @Override
                        public void onUpdate(TextEditorViewHelper.TextEditorView tev) {
                            tev.getCurTextParamConfig().bgType = TextBgType.TBT_ROUNDRECT_HOLLOW;
                        }
                    });
                }
            }
        });

        // A background color picked from the list changes only the selected object's background
        // color; its alpha is left unchanged.
        bgColorList.setColorSelectedListener(new ColorHorListView.OnColorSelectedListener() {
            @Override
            public void onColorSelected(int color) {
                textObjectViewHelper.updateSelectedTextObject(new TextEditorViewHelper.ITextUpdateCallback() {
                    @Override
                    public void onUpdate(TextEditorViewHelper.TextEditorView tev) {
                        tev.getCurTextParamConfig().bgColor.setColor(color);
                    }
                });
            }
        });
        // Keys cover all five types used by getBgType, so the radio lookup finds a button for each
        // of them.
        bgTypeRadioButtonHashMap.put(TextBgType.TBT_NONE, rbTextBgNone);
        bgTypeRadioButtonHashMap.put(TextBgType.TBT_RECT_FILL, rbTextBgRect);
        bgTypeRadioButtonHashMap.put(TextBgType.TBT_RECT_HOLLOW, rbTextBgRectOutline);
        bgTypeRadioButtonHashMap.put(TextBgType.TBT_ROUNDRECT_HOLLOW, rbTextBgRoundRectOutline);
        bgTypeRadioButtonHashMap.put(TextBgType.TBT_ROUNDRECT_FILL, rbTextBgRoundRect);
    }

    /**
     * Installs the Runnable the background alpha slider will run, shows the panel only while its
     * toggle is checked, and registers the helper as the slider's listener.
     */
    void updateAlphaSetting(Runnable updateRunnable) {
        alphaSettingViewHelper.setUpdateRunable(updateRunnable);
        llAlphaSetting.setVisibility(cbTextBgAlpha.isChecked() ? View.VISIBLE : View.GONE);
        sbAlphaSetting.setOnSeekBarChangeListener(alphaSettingViewHelper);
        if (cbTextBgAlpha.isChecked()) {
            // Opening the background alpha panel also hides the parent's ivDiff view.
            imgEditMainView.ivDiff.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the background type from the radio buttons for a new object; with none checked it
     * falls back to TBT_NONE.
     */
    public TextBgType getBgType() {
        if (rbTextBgNone.isChecked()) {
            return TextBgType.TBT_NONE;
        }
        if (rbTextBgRect.isChecked()) {
            return TextBgType.TBT_RECT_FILL;
        }
        if (rbTextBgRectOutline.isChecked()) {
            return TextBgType.TBT_RECT_HOLLOW;
        }
        if (rbTextBgRoundRect.isChecked()) {
            return TextBgType.TBT_ROUNDRECT_FILL;
        }
        if (rbTextBgRoundRectOutline.isChecked()) {
            return TextBgType.TBT_ROUNDRECT_HOLLOW;
        }
        return TextBgType.TBT_NONE;
    }

    int getCurTextBgColor() {
        return bgColorList.getCurSelectedColor();
    }

    /**
     * Same truncating 0..100 to 0..255 conversion as the slider handlers, so progress 100 gives
     * 255.
     */
    int getCurTextBgAlpha() {
        return (int) (sbAlphaSetting.getProgress() * 255.0f / 100);
    }

    /**
     * Alignment radios apply their alignment through the editor view only on becoming checked, as
     * the background radios do.
     */
    void initTextStyleView() {
        rbAlignCenter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    textObjectViewHelper.updateSelectedTextObject(new TextEditorViewHelper.ITextUpdateCallback() {
                        @Override
                        public void onUpdate(TextEditorViewHelper.TextEditorView tev) {
                            tev.updateTextAlign(TextAlignType.ETAT_CENTER);
                        }
                    });
                }
            }
        });
        rbAlignLeft.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    textObjectViewHelper.updateSelectedTextObject(new TextEditorViewHelper.ITextUpdateCallback() {
                        @Override
                        public void onUpdate(TextEditorViewHelper.TextEditorView tev) {
                            tev.updateTextAlign(TextAlignType.ETAT_LEFT);

                        }
                    });
                }
            }
        });
        rbAlignRight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    textObjectViewHelper.updateSelectedTextObject(new TextEditorViewHelper.ITextUpdateCallback() {
                        @Override
                        public void onUpdate(TextEditorViewHelper.TextEditorView tev) {
                            tev.updateTextAlign(TextAlignType.ETAT_RIGHT);
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds the style value for a new object, starting from TS_NORMAL and setting or clearing
     * each flag from its check box.
     */
    int getTextStyle() {
        int style = TextStyle.TS_NORMAL.value;
        style = TextStyle.updateStyle(style, TextStyle.TS_BOLD, cbTextBold.isChecked());
        style = TextStyle.updateStyle(style, TextStyle.TS_ITALIC, cbTextItalic.isChecked());
        style = TextStyle.updateStyle(style, TextStyle.TS_UNDERLINE, cbTextUnderLine.isChecked());
        style = TextStyle.updateStyle(style, TextStyle.TS_STRIKETHROUGH, cbTextStrikeThrough.isChecked());
        style = TextStyle.updateStyle(style, TextStyle.TS_SHADOW, cbTextShadow.isChecked());
        return style;
    }

    /**
     * Alignment for a new object, checked in center, left, right order; with none checked it
     * returns left.
     */
    TextAlignType getCurAlignType() {
        if (rbAlignCenter.isChecked()) {
            return TextAlignType.ETAT_CENTER;
        }
        if (rbAlignLeft.isChecked()) {
            return TextAlignType.ETAT_LEFT;
        }
        if (rbAlignRight.isChecked()) {
            return TextAlignType.ETAT_RIGHT;
        }
        return TextAlignType.ETAT_LEFT;
    }

    /**
     * Obtained from the parent on first use and then reused, with this class as its callback.
     */
    private TextInputView mWordInputDialog;

    /**
     * Records whether the confirmed text should add or edit, sets the prefilled text, then shows
     * the dialog.
     */
    private void showInputDialog(String name, boolean showInput) {
        if (mWordInputDialog == null) {
            mWordInputDialog = imgEditMainView.getTextInputView();
            mWordInputDialog.setOnWordInputCallback(this);
        }
        addTextShowInput = showInput;
        mWordInputDialog.setDefaultText(name);
        mWordInputDialog.show();
    }

    /**
     * Rejects empty input with a toast and no change, then wraps the text and adds or updates an
     * object.
     */
    @Override
    public void onInputSure(String text) {
        if (text.isEmpty()) {
            ToastUtil.showToast(BaseApplication.getInstance(), LanMgr.getString(R.string.pleaseinputtext));
            return;
        }
        // wrap lines wider than 80% of the image area
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(CommonUtils.getDefaultTextSize());
        // Wrap width is 80% of the image limit rect width, measured at the default text size also
        // used here.
        float maxTextWidth = imgEditMainView.ievEdit.getImageDisplayer().getLimitRect().width() * 0.8f;

        // Removing carriage returns first lets CRLF input split cleanly on line feeds.
        String lines[] = text.replaceAll("\r", "").split("\n");

        StringBuilder stringBuilder = new StringBuilder();
        // Lines that fit are copied whole; longer ones are broken character by character, and each
        // source line ends with a newline.
        for (String line : lines) {
            float lineTextWidth = textPaint.measureText(line);
            if (lineTextWidth <= maxTextWidth) {
                stringBuilder.append(line);
            } else {
                float calTextWidth = 0;
                // Example with wrap width 100 and 30-wide characters: a, b and c fit (90), d
                // brings the total to 120, so a newline is written and d is retried on the next
                // row.
                for (int i = 0; i != line.length(); i++) {
                    char curChar = line.charAt(i);
                    float charWidth = textPaint.measureText(String.valueOf(curChar));
                    calTextWidth += charWidth;
                    // The second test always keeps the first character of a row, even if it alone
                    // is wider than the limit; without it the i-- retry would never advance.
                    if (calTextWidth <= maxTextWidth || calTextWidth == charWidth) {
                        stringBuilder.append(curChar);
                    } else {
                        stringBuilder.append("\n");
                        // Stepping i back reprocesses the character that overflowed, now at the
                        // start of a fresh row with the width reset.
                        i--;
                        calTextWidth = 0;
                    }
                }
            }
            stringBuilder.append("\n");
        }
        // The loop adds a newline after every line, so the last one is removed unless the input
        // itself ended with one.
        if (!text.endsWith("\n")) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        String newText = stringBuilder.toString();
        // New text takes every setting from the current controls; editing keeps the selected
        // object's settings and only swaps its text.
        if (addTextShowInput) {
            //add text
            TextParamConfig textParamConfig = new TextParamConfig(new ColorWithAlpha(getCurTextColor(), getCurTextAlpha()));
            // Text color and alpha come from the color list and alpha slider, the rest from the
            // style, alignment and background controls.
            textParamConfig.alignType = getCurAlignType();
            textParamConfig.curTextStyle = getTextStyle();
            textParamConfig.bgType = getBgType();
            textParamConfig.bgColor.setColor(getCurTextBgColor());
            textParamConfig.bgColor.setAlpha(getCurTextBgAlpha());
            textObjectViewHelper.addText(newText, textParamConfig);
        } else {
            textObjectViewHelper.updateSelectedText(newText);
        }
    }

    int getCurTextColor() {
        return chlvColorList.getCurSelectedColor();
    }

    @Override
    public void onInputCancel() {

    }

    /**
     * Text alpha for a new object, using the slider's truncating 0..100 to 0..255 conversion.
     */
    int getCurTextAlpha() {
        return (int) (sbAlpha.getProgress() * 255.0f / 100);
    }


    /**
     * Tags for the setting tabs; only color, style and background get tabs and view lists here.
     */
    enum TextSettingCls {
        TSC_COLOR,
        TSC_ALPHA,
        TSC_STYLESETTING,
        TSC_BG
    }

    /**
     * Seek bar listener that runs the stored Runnable; it reads progress through getProgress when
     * the Runnable runs, not from the callback argument.
     */
    class AlphaSettingViewHelper implements SeekBar.OnSeekBarChangeListener {
        Runnable updateRunalbe;

        public void setUpdateRunable(Runnable runable) {
            updateRunalbe = runable;
        }

        public int getProgress() {
            return sbAlphaSetting.getProgress();
        }

        /**
         * Runs on every progress change; before updateAlphaSetting installs a Runnable nothing
         * happens.
         */
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (updateRunalbe != null) {
                updateRunalbe.run();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }
}
