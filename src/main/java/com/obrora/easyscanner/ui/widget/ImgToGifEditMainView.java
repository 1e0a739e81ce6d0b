package com.obrora.easyscanner.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jaygoo.widget.RangeSeekBar;
import com.obrora.easyscanner.R;
import com.obrora.easyscanner.ui.widget.gif.GifRatioType;
import com.obrora.easyscanner.ui.widget.gif.GifTextViewObject;
import com.obrora.easyscanner.ui.widget.gif.IGifPlayStateListener;
import com.obrora.easyscanner.ui.widget.gif.ImgGifPlayContext;
import com.obrora.easyscanner.ui.widget.gif.ImgToGifContext;
import com.obrora.easyscanner.ui.widget.gif.ImgToGifEditView;
import com.obrora.easyscanner.ui.widget.gif.ImgToGifTextEditViewHelper;
import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.ui.share.CommonShareHelper;
import com.obrora.escore.widget.IViewFinder;
import com.obrora.escore.widget.imgedit.ColorHorListView;
import com.obrora.escore.widget.imgedit.crop.EAspectRatio;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.IProgressTaskListener;
import com.obrora.modbase.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Controller of the pictures-to-GIF screen: plays the pictures as a preview (pause, seek) and
 * offers the panels for the GIF's proportions, a crop window, the frame interval, the background
 * colour and text stickers (with colour and the frames they show on); "save" writes the GIF (in
 * the chosen quality) to the album, "share" writes it and shares it. Every view is optional.
 */
public class ImgToGifEditMainView {
    /**
     * Frame interval range in milliseconds; the interval bar's 0..100 maps onto it.
     */
    static final int MIN_GAP = 100;
    static final int MAX_GAP = 2000;

    final ArrayList<String> imgList;
    ImgToGifContext imgToGifContext;
    ImgToGifEditView igvEdit;
    View llGifaspect, llCrop, llGifvelocity, llText, flBg, flGenconfig, flGenprogress, flTextinputview, rlColorpick;
    CheckBox cbPause;
    SeekBar sbPlay, sbGifgap;
    TextView tvPlaytime, tvGifgap, tvProgress, tvTextstarttime, tvTextendtime;
    ProgressBar pbProgress;
    EditText wordEtContent;
    RangeSeekBar rsbTexttime;
    RadioButton rbHighquality, rbMediumquality, rbLowquality;
    ColorHorListView chlvTextcolorlist, chlvBgcolorlist;
    int textColor = 0xFFFFFFFF;
    boolean isGenerating = false;
    /**
     * What to do once the GIF file is written: save only, or share.
     */
    boolean shareAfterGen = false;
    GifTextViewObject editingText = null;

    public ImgToGifEditMainView(ArrayList<String> imgList) {
        this.imgList = imgList;
    }

    static <T extends View> T find(IViewFinder finder, int id) {
        @SuppressWarnings("unchecked")
        T view = (T) finder.findViewById(id);
        return view;
    }

    public void initView(IViewFinder finder) {
        igvEdit = find(finder, R.id.igv_edit);
        imgToGifContext = new ImgToGifContext(imgList);
        igvEdit.setImgToGifContext(imgToGifContext);

        llGifaspect = find(finder, R.id.ll_gifaspect);
        llCrop = find(finder, R.id.ll_crop);
        llGifvelocity = find(finder, R.id.ll_gifvelocity);
        llText = find(finder, R.id.ll_text);
        flBg = find(finder, R.id.fl_bg);
        flGenconfig = find(finder, R.id.fl_genconfig);
        flGenprogress = find(finder, R.id.fl_genprogress);
        flTextinputview = find(finder, R.id.fl_textinputview);
        rlColorpick = find(finder, R.id.rl_colorpick);
        cbPause = find(finder, R.id.cb_pause);
        sbPlay = find(finder, R.id.sb_play);
        sbGifgap = find(finder, R.id.sb_gifgap);
        tvPlaytime = find(finder, R.id.tv_playtime);
        tvGifgap = find(finder, R.id.tv_gifgap);
        tvProgress = find(finder, R.id.tv_progress);
        tvTextstarttime = find(finder, R.id.tv_textstarttime);
        tvTextendtime = find(finder, R.id.tv_textendtime);
        pbProgress = find(finder, R.id.pb_progress);
        wordEtContent = find(finder, R.id.word_et_content);
        rsbTexttime = find(finder, R.id.rsb_texttime);
        rbHighquality = find(finder, R.id.rb_highquality);
        rbMediumquality = find(finder, R.id.rb_mediumquality);
        rbLowquality = find(finder, R.id.rb_lowquality);
        chlvTextcolorlist = find(finder, R.id.chlv_textcolorlist);
        chlvBgcolorlist = find(finder, R.id.chlv_bgcolorlist);

        hideAllPanels();
        setVisible(flGenprogress, false);
        setVisible(flTextinputview, false);
        setVisible(rlColorpick, false);

        int[] clickIds = new int[]{R.id.tv_aspect, R.id.tv_crop, R.id.tv_velocity, R.id.tv_bg, R.id.tv_bacground,
                R.id.tv_text, R.id.tv_addtext, R.id.tv_closegifaspect, R.id.tv_closegifcrop, R.id.tv_closegifgap,
                R.id.tv_closebg, R.id.tv_closetext, R.id.tv_savegif, R.id.tv_gifshare, R.id.tv_ok, R.id.tv_cancel,
                R.id.word_tv_done, R.id.word_tv_cancel, R.id.cb_pause};
        for (int id : clickIds) {
            View v = finder.findViewById(id);
            if (v != null) {
                v.setOnClickListener(this::onViewClick);
            }
        }
        initPlayView();
        initAspectView(finder);
        initCropView(finder);
        initGapView();
        initColorViews();
        if (rbHighquality != null) {
            rbHighquality.setChecked(true);
        }
        if (rsbTexttime != null) {
            rsbTexttime.setSeekBarMode(RangeSeekBar.SEEKBAR_MODE_RANGE);
            rsbTexttime.setRange(1, Math.max(2, imgToGifContext.getImgCount()));
        }
        igvEdit.getImgToGifTextEditViewHelper().setTextItemListener(new ImgToGifTextEditViewHelper.ITextItemListener() {
            @Override
            public void onTextObjectSelected(GifTextViewObject gifTextViewObject) {
                editingText = gifTextViewObject;
            }

            @Override
            public void onTextObjectClick(GifTextViewObject gifTextViewObject) {
                editingText = gifTextViewObject;
                showTextInput(gifTextViewObject.getText());
            }
        });
    }

    static void setVisible(View v, boolean visible) {
        if (v != null) {
            v.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    static boolean isVisible(View v) {
        return v != null && v.getVisibility() == View.VISIBLE;
    }

    void hideAllPanels() {
        setVisible(llGifaspect, false);
        setVisible(llCrop, false);
        setVisible(llGifvelocity, false);
        setVisible(llText, false);
        setVisible(flBg, false);
        setVisible(flGenconfig, false);
    }

    void showPanel(View panel) {
        hideAllPanels();
        setVisible(panel, true);
    }

    void initPlayView() {
        final ImgGifPlayContext playContext = imgToGifContext.getImgGifPlayContext();
        // The preview starts paused; the check box plays it.
        if (cbPause != null) {
            cbPause.setChecked(true);
        }
        if (sbPlay != null) {
            sbPlay.setMax(Math.max(1, imgToGifContext.getImgCount()));
            sbPlay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The bar shows frame index + 1 (see onPlayProgress below).
                    if (fromUser) {
                        playContext.seekTo(Math.max(0, progress - 1));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    playContext.pause();
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (cbPause == null || !cbPause.isChecked()) {
                        playContext.resume();
                    }
                }
            });
        }
        playContext.addStateListener(new IGifPlayStateListener() {
            @Override
            public void onPlayProgress(final int curIndex, final int totalCount) {
                igvEdit.post(() -> {
                    if (sbPlay != null) {
                        sbPlay.setProgress(curIndex);
                    }
                    if (tvPlaytime != null) {
                        tvPlaytime.setText(curIndex + "/" + totalCount);
                    }
                });
            }
        });
    }

    void initAspectView(IViewFinder finder) {
        HashMap<Integer, GifRatioType> ratios = new HashMap<>();
        ratios.put(R.id.rb_originratio, null);
        ratios.put(R.id.rb_1_1ratio, GifRatioType.EGRT_1_1);
        ratios.put(R.id.rb_4_3ratio, GifRatioType.EGRT_4_3);
        ratios.put(R.id.rb_3_4ratio, GifRatioType.EGRT_3_4);
        ratios.put(R.id.rb_16_9ratio, GifRatioType.EGRT_16_9);
        ratios.put(R.id.rb_9_16ratio, GifRatioType.EGRT_9_16);
        ratios.put(R.id.rb_3_2ratio, GifRatioType.EGRT_3_2);
        ratios.put(R.id.rb_2_3ratio, GifRatioType.EGRT_2_3);
        for (final Integer id : ratios.keySet()) {
            RadioButton rb = find(finder, id);
            if (rb == null) {
                continue;
            }
            final GifRatioType type = ratios.get(id);
            rb.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> {
                if (checked) {
                    ImgGifPlayContext playContext = imgToGifContext.getImgGifPlayContext();
                    playContext.setGifRatioType(type == null ? playContext.getFirstImgRatio() : type);
                    igvEdit.invalidate();
                }
            });
        }
    }

    void initCropView(IViewFinder finder) {
        HashMap<Integer, EAspectRatio> crops = new HashMap<>();
        crops.put(R.id.rb_freecrop, null);
        crops.put(R.id.rb_1_1crop, EAspectRatio.EAR_1_1);
        crops.put(R.id.rb_4_3crop, EAspectRatio.EAR_4_3);
        crops.put(R.id.rb_3_4crop, EAspectRatio.EAR_3_4);
        crops.put(R.id.rb_16_9crop, EAspectRatio.EAR_16_9);
        crops.put(R.id.rb_9_16crop, EAspectRatio.EAR_9_16);
        crops.put(R.id.rb_3_2crop, EAspectRatio.EAR_3_2);
        crops.put(R.id.rb_2_3crop, EAspectRatio.EAR_2_3);
        for (final Integer id : crops.keySet()) {
            RadioButton rb = find(finder, id);
            if (rb == null) {
                continue;
            }
            final EAspectRatio ratio = crops.get(id);
            rb.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> {
                if (!checked) {
                    return;
                }
                igvEdit.getCropEditHelper().enableCropMode();
                if (ratio == null) {
                    igvEdit.getCropEditHelper().setFixRatio(false);
                    imgToGifContext.setCropType(EAspectRatio.EAR_ORIGIN);
                } else {
                    igvEdit.getCropEditHelper().setFixRatio(ratio);
                    imgToGifContext.setCropType(ratio);
                }
            });
        }
    }

    void initGapView() {
        if (sbGifgap == null) {
            return;
        }
        sbGifgap.setMax(100);
        int gap = imgToGifContext.getImgGifPlayContext().getGifIntervalTime();
        sbGifgap.setProgress(Math.round((gap - MIN_GAP) * 100f / (MAX_GAP - MIN_GAP)));
        updateGapText(gap);
        sbGifgap.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int newGap = MIN_GAP + (MAX_GAP - MIN_GAP) * progress / 100;
                updateGapText(newGap);
                if (fromUser) {
                    imgToGifContext.getImgGifPlayContext().setGifImgGap(newGap);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    void updateGapText(int gap) {
        if (tvGifgap != null) {
            tvGifgap.setText(String.format("%.1f秒/张", gap / 1000f));
        }
    }

    void initColorViews() {
        if (chlvBgcolorlist != null) {
            chlvBgcolorlist.setColorSelectedListener(color -> imgToGifContext.getImgGifPlayContext().setBgColor(color));
        }
        if (chlvTextcolorlist != null) {
            textColor = chlvTextcolorlist.getCurSelectedColor();
            chlvTextcolorlist.setColorSelectedListener(color -> textColor = color);
        }
    }

    void onViewClick(View v) {
        int id = v.getId();
        if (R.id.cb_pause == id) {
            if (cbPause.isChecked()) {
                imgToGifContext.getImgGifPlayContext().pause();
            } else {
                imgToGifContext.getImgGifPlayContext().resume();
            }
        } else if (R.id.tv_aspect == id) {
            showPanel(llGifaspect);
        } else if (R.id.tv_crop == id) {
            showPanel(llCrop);
            igvEdit.getCropEditHelper().enableCropMode();
        } else if (R.id.tv_velocity == id) {
            showPanel(llGifvelocity);
        } else if (R.id.tv_bg == id || R.id.tv_bacground == id) {
            showPanel(flBg);
        } else if (R.id.tv_text == id) {
            showPanel(llText);
        } else if (R.id.tv_addtext == id) {
            editingText = null;
            showTextInput("");
        } else if (R.id.tv_closegifcrop == id) {
            igvEdit.getCropEditHelper().disableCropModeIfNeed();
            hideAllPanels();
        } else if (R.id.tv_closegifaspect == id || R.id.tv_closegifgap == id || R.id.tv_closebg == id
                || R.id.tv_closetext == id) {
            hideAllPanels();
        } else if (R.id.word_tv_done == id) {
            onTextInputDone();
        } else if (R.id.word_tv_cancel == id) {
            hideTextInput();
        } else if (R.id.tv_savegif == id) {
            shareAfterGen = false;
            showPanel(flGenconfig);
        } else if (R.id.tv_gifshare == id) {
            shareAfterGen = true;
            showPanel(flGenconfig);
        } else if (R.id.tv_ok == id) {
            hideAllPanels();
            generateGif();
        } else if (R.id.tv_cancel == id) {
            hideAllPanels();
        }
    }

    void showTextInput(String text) {
        if (flTextinputview == null || wordEtContent == null) {
            return;
        }
        setVisible(flTextinputview, true);
        wordEtContent.setText(text);
        wordEtContent.setSelection(wordEtContent.getText().length());
        wordEtContent.requestFocus();
        InputMethodManager imm = (InputMethodManager) wordEtContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(wordEtContent, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    void hideTextInput() {
        if (wordEtContent != null) {
            InputMethodManager imm = (InputMethodManager) wordEtContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(wordEtContent.getWindowToken(), 0);
            }
        }
        setVisible(flTextinputview, false);
    }

    /**
     * A new sticker shows on the frames chosen on the text-time bar (all frames by default); an
     * existing one gets the new text.
     */
    void onTextInputDone() {
        final String text = wordEtContent.getText().toString();
        hideTextInput();
        if (text.trim().isEmpty()) {
            return;
        }
        final int count = imgToGifContext.getImgCount();
        int start = 0, end = count - 1;
        if (rsbTexttime != null) {
            start = Math.max(0, Math.min(count - 1, Math.round(rsbTexttime.getLeftSeekBar().getProgress()) - 1));
            end = Math.max(start, Math.min(count - 1, Math.round(rsbTexttime.getRightSeekBar().getProgress()) - 1));
        }
        if (tvTextstarttime != null) {
            tvTextstarttime.setText(String.valueOf(start + 1));
        }
        if (tvTextendtime != null) {
            tvTextendtime.setText(String.valueOf(end + 1));
        }
        final int startIndex = start, endIndex = end;
        if (editingText != null) {
            editingText.setText(text);
            igvEdit.invalidate();
            return;
        }
        igvEdit.getImgToGifTextEditViewHelper().addGifText(gifTextViewObject -> {
            gifTextViewObject.setText(text);
            gifTextViewObject.paramConfig.textColor.setColor(textColor);
            gifTextViewObject.setStartImgIndex(startIndex);
            gifTextViewObject.setEndImgIndex(endIndex);
        });
    }

    float getQualityRatio() {
        if (rbLowquality != null && rbLowquality.isChecked()) {
            return 0.5f;
        }
        if (rbMediumquality != null && rbMediumquality.isChecked()) {
            return 0.75f;
        }
        return 1f;
    }

    void generateGif() {
        if (isGenerating) {
            return;
        }
        isGenerating = true;
        imgToGifContext.getImgGifPlayContext().pause();
        final Context context = igvEdit.getContext();
        final String cacheFile = GlobalSetting.getAppCachePath() + "gif_" + GlobalSetting.timeStr() + ".gif";
        setVisible(flGenprogress, true);
        if (pbProgress != null) {
            pbProgress.setMax(imgToGifContext.getImgCount());
            pbProgress.setProgress(0);
        }
        imgToGifContext.generateGifFile(cacheFile, getQualityRatio(), new IProgressTaskListener() {
            @Override
            public void onProgress(int current, int total) {
                if (pbProgress != null) {
                    pbProgress.setMax(total);
                    pbProgress.setProgress(current);
                }
                if (tvProgress != null) {
                    tvProgress.setText(current + "/" + total);
                }
            }

            @Override
            public void onFinished() {
                isGenerating = false;
                setVisible(flGenprogress, false);
                String albumFile = FileSaveHelper.copyImgfileToAlbum(cacheFile,
                        "gif_" + GlobalSetting.timeStr() + ".gif", !shareAfterGen);
                if (shareAfterGen && context instanceof Activity) {
                    CommonShareHelper.shareImg((Activity) context, albumFile);
                }
            }

            @Override
            public void onFailed(CommonError error) {
                isGenerating = false;
                setVisible(flGenprogress, false);
                ToastUtil.showToast(context, error.errorTips);
            }
        });
    }

    /**
     * Closes whatever is open (text input, colour picker, a panel); false when nothing was.
     */
    public boolean onBackPress() {
        if (isGenerating) {
            return true;
        }
        if (isVisible(flTextinputview)) {
            hideTextInput();
            return true;
        }
        if (isVisible(rlColorpick)) {
            setVisible(rlColorpick, false);
            return true;
        }
        if (isVisible(llCrop)) {
            igvEdit.getCropEditHelper().disableCropModeIfNeed();
            hideAllPanels();
            return true;
        }
        if (isVisible(llGifaspect) || isVisible(llGifvelocity) || isVisible(llText)
                || isVisible(flBg) || isVisible(flGenconfig)) {
            hideAllPanels();
            return true;
        }
        return false;
    }
}
