/*
 * Lets the user stamp a watermark, either a text caption or a logo image, onto each picture in a
 * list whose file paths arrive in the launching intent, and then share, save to the album, or
 * write the results back over the original files. The activity keeps one ImgItemBean per picture
 * plus curIndex, and the shared ImgEditorView shows only the current picture. Three inner helpers
 * take turns driving the screen: the select helper picks the mode and moves between pictures, the
 * text helper edits a single caption, and the image helper places a single logo. Each helper's
 * select()/unSelect() swaps the visible panels and rebinds the shared share and save buttons to
 * itself, so those buttons act on whichever helper was selected last. Entering one mode clears the
 * other mode's object, so a picture carries at most one watermark. Export either captures the
 * editor's current display bitmap or re-renders every edited picture from its file on a background
 * pool thread.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.obrora.escore.ActivityRouterConstant;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.model.Bean.ImgSet;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.model.SPSetting;
import com.obrora.escore.model.image.ELogoPos;
import com.obrora.escore.model.image.ImgWMLogoMgr;
import com.obrora.escore.model.image.ImgWaterMarkTemMgr;
import com.obrora.escore.ui.GlideUtils;
import com.obrora.escore.ui.InnerViewHelper;
import com.obrora.escore.ui.dialog.BaseDialog;
import com.obrora.escore.ui.dialog.ColorPickDialog;
import com.obrora.escore.ui.dialog.OnWordInputCallback;
import com.obrora.escore.ui.dialog.SimpleDialogWrap;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.escore.ui.export.CommonExportViewHelper;
import com.obrora.escore.utils.AlbumImportUtils;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.RoundCornerTextView;
import com.obrora.escore.widget.imgedit.ColorHorListView;
import com.obrora.escore.widget.imgedit.ColorWithAlpha;
import com.obrora.escore.widget.imgedit.EditObjectType;
import com.obrora.escore.widget.imgedit.ImageEditContext;
import com.obrora.escore.widget.imgedit.ImgEditorView;
import com.obrora.escore.widget.imgedit.editmainview.TextInputDialog;
import com.obrora.escore.widget.imgedit.editmainview.TextInputView;
import com.obrora.escore.widget.imgedit.img.ImgEditorViewHelper;
import com.obrora.escore.widget.imgedit.img.ImgObject;
import com.obrora.escore.widget.imgedit.text.OnTextObjectClickListener;
import com.obrora.escore.widget.imgedit.text.TextAlignType;
import com.obrora.escore.widget.imgedit.text.TextBgType;
import com.obrora.escore.widget.imgedit.text.TextEditorViewHelper;
import com.obrora.escore.widget.imgedit.text.TextObject;
import com.obrora.escore.widget.imgedit.text.TextParamConfig;
import com.obrora.escore.widget.imgedit.text.TextStyle;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.ICommonListener;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.adapter.OnRecyclerViewItemClickListener;
import com.obrora.modbase.utils.PathUtils;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;
import com.obrora.modbase.utils.ToastUtil;
import com.obrora.modbase.utils.UIUtils;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/ImageAddWatermarkActivity")
public class ImageAddWatermarkActivity extends ESBaseActivity {
    /**
     * One entry per incoming path, in intent order; filled once in onCreate and never resized
     * afterwards.
     */
    public List<ImgItemBean> imgItemBeans = new ArrayList<>();
    /**
     * Index of the picture shown in the editor; the previous/next handlers keep it between 0 and
     * imgItemBeans.size() - 1.
     */
    int curIndex = 0;

    @BindView(R.id.iev_img)
    ImgEditorView ievImg;
    @BindView(R.id.fl_imgmode)
    View flImgMode;
    @BindView(R.id.fl_textmode)
    View flTextMode;
    @BindView(R.id.fl_selectwmtype)
    View flSelectWMType;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tab_watermarktype)
    TabLayout tabWaterMarkType;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_savealbum)
    ImageView ivSaveAlbum;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rctv_index)
    RoundCornerTextView rctvIndex;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Built in onCreate after the bean list is filled; the helpers call each other's
     * select/unSelect and clear methods to hand over control.
     */
    TextModeViewHelper textModeViewHelper;
    ImgModeViewHelper imgModeViewHelper;
    SelectModeViewHelper selectModeViewHelper;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_image_add_watermark;
    }

    /**
     * Per-picture state: the wrapped file entry plus the watermark placed on it. The mode switches
     * in SelectModeViewHelper keep at most one of textObject and imgObject non-null, and restore
     * and export check text before image.
     */
    static class ImgItemBean {
        ImgSet.ImgSetItem imgSetItem;
        public TextObject textObject;
        public ImgObject imgObject;

        public void setTextObject(TextObject textObject) {
            this.textObject = textObject;
        }

        public TextObject getTextObject() {
            return textObject;
        }

        public ImgItemBean(ImgSet.ImgSetItem imgSetItem) {
            this.imgSetItem = imgSetItem;
        }

        /**
         * Returns the wrapped item's stored filename, which the code uses both as the source to
         * decode and, on confirm, as the destination it overwrites.
         */
        public String getImgFilepath() {
            return imgSetItem.imgFilename;
        }

        public void setImgObject(ImgObject imgObject) {
            this.imgObject = imgObject;
        }

        public ImgObject getImgObject() {
            return imgObject;
        }
    }

    /**
     * Throws if curIndex is outside the list; onCreate finishes before any helper runs when the
     * list would be empty, so the index is valid here.
     */
    public ImgItemBean getCurItemBean() {
        return imgItemBeans.get(curIndex);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra, a null list or an empty list all end the activity before any helper is
        // built, because every helper reads getCurItemBean().
        if (getIntent().hasExtra("imglist_key")) {
            ArrayList<String> imgFilepaths = getIntent().getStringArrayListExtra("imglist_key");
            if (imgFilepaths == null || imgFilepaths.isEmpty()) {
                finish();
                return;
            }
            // Duplicate paths are not merged; each becomes its own page with independent watermark
            // state.
            for (String imgFilepath : imgFilepaths) {
                imgItemBeans.add(new ImgItemBean(new ImgSet.ImgSetItem(imgFilepath)));
            }
        } else {
            finish();
            return;
        }

        // The select helper must run initView after the beans exist, since it hides the navigation
        // controls when there is exactly one picture.
        selectModeViewHelper = new SelectModeViewHelper();
        selectModeViewHelper.initView();

        textModeViewHelper = new TextModeViewHelper();
        textModeViewHelper.initView();

        imgModeViewHelper = new ImgModeViewHelper();
        imgModeViewHelper.initView();

        // Select mode is entered before the first image context is set. initWithCurImg then loads
        // picture 0 and shows "1/N" in the index badge.
        selectModeViewHelper.select();
        initWithCurImg();
    }

    /**
     * Loads the current picture into the editor. It releases the previous ImageEditContext, builds
     * a fresh one from the current bean's path, and disables zooming. It then writes a one-based
     * index label, for example curIndex 1 of 5 gives "2/5", and re-adds any watermark this picture
     * already had. The prev/next handlers call it after changing curIndex.
     */
    public void initWithCurImg() {
        ImageEditContext oldIEC = ievImg.getImageEditContext();
        if (oldIEC != null) {
            oldIEC.release();
        }

        ievImg.setImageEditContext(new ImageEditContext(getCurItemBean().getImgFilepath()));
        ievImg.setScaleEnable(false);

        rctvIndex.setText((curIndex + 1) + "/" + imgItemBeans.size());

        // Watermark objects outlive the context they were created with. Re-adding them here makes
        // a picture revisited via prev/next show its earlier caption or logo.
        restoreObjectToImg();
    }


    /**
     * Text wins if both were set. The image branch goes through the EOT_IMG helper directly,
     * because the editor's current edit type may still be text.
     */
    void restoreObjectToImg() {
        ImgItemBean imgItemBean = getCurItemBean();
        if (imgItemBean.getTextObject() != null) {
            ievImg.getTextEditorViewHelper().addOneText(imgItemBean.getTextObject(), false);
        } else if (imgItemBean.getImgObject() != null) {
            ImgEditorViewHelper imgEditorViewHelper = (ImgEditorViewHelper) ievImg.getObjectViewHelper(EditObjectType.EOT_IMG);
            imgEditorViewHelper.addOneImgObjectSimple(imgItemBean.getImgObject());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the REQUEST_IMAGE result, started by the import button in image mode with a limit
        // of one picture, is handled; any extra URIs are ignored.
        if (resultCode == RESULT_OK && requestCode == ActivityRouterConstant.REQUEST_IMAGE) {
            List<Uri> uriList = Matisse.obtainResult(data);
            if (uriList.size() > 0) {
                imgModeViewHelper.onAddLogo(uriList.get(0));
            }
        }
    }

    enum EWatermarkType {
        EWT_TEXT,
        EWT_IMG
    }

    /**
     * Drives text-watermark mode: it creates or reuses the current picture's single TextObject and
     * routes colour, transparency and text edits to it through
     * TextEditorViewHelper.updateTextObject. It can also store a text/colour pair as a reusable
     * template and reapply one later.
     */
    class TextModeViewHelper extends InnerViewHelper implements View.OnClickListener {
        /**
         * Obtained in select(), not initView(), so it is only valid after text mode has been
         * entered at least once; the click and colour handlers rely on that.
         */
        TextEditorViewHelper textObjectViewHelper;
        ColorHorListView chlvTextColorList;

        @Override
        public void initView() {
            findViewById(R.id.iv_textok).setOnClickListener(this);
            findViewById(R.id.iv_textpickcolor).setOnClickListener(this);
            chlvTextColorList = (ColorHorListView) findViewById(R.id.chlv_colorlist);
            // Each colour tap recolours the current picture's caption in place; alpha is left
            // unchanged.
            chlvTextColorList.setColorSelectedListener(new ColorHorListView.OnColorSelectedListener() {
                @Override
                public void onColorSelected(final int color) {
                    textObjectViewHelper.updateTextObject(getCurItemBean().getTextObject(), new TextEditorViewHelper.ITextUpdateCallback() {
                        @Override
                        public void onUpdate(TextEditorViewHelper.TextEditorView v) {
                            v.updateTextColor(color);
                        }
                    });

                }
            });
            findViewById(R.id.iv_textalpha).setOnClickListener(this);
            findViewById(R.id.tv_savesetting).setOnClickListener(this);
            findViewById(R.id.tv_settinglist).setOnClickListener(this);
        }

        /**
         * Builds the starting caption at the middle of the editor view. For example, a 1080x1920
         * view gives the point (540, 960), which mapViewToImg converts to image coordinates before
         * it is stored as the centre. The caption is black, centre-aligned, normal style, has no
         * background and cannot be deleted. The editor must be laid out and have a context, or the
         * width, height and mapping are meaningless.
         */
        TextObject createDefaultTextObject() {
            int displayW = ievImg.getWidth();
            int displayH = ievImg.getHeight();
            Point imgCenter = textObjectViewHelper.mapViewToImg(new Point(displayW / 2, displayH / 2));
            TextParamConfig textParamConfig = new TextParamConfig(new ColorWithAlpha(Color.BLACK));
            textParamConfig.alignType = TextAlignType.ETAT_CENTER;
            textParamConfig.curTextStyle = TextStyle.TS_NORMAL.value;
            textParamConfig.isCanDelete = false;
            textParamConfig.bgType = TextBgType.TBT_NONE;
            textParamConfig.bgColor = new ColorWithAlpha(Color.TRANSPARENT);
            TextObject textObject = new TextObject(ievImg.getImageEditContext(), "点击修改文字", textParamConfig);
            textObject.setCenter(imgCenter.x, imgCenter.y);
            return textObject;
        }

        /**
         * Enters text mode. It shows the text panel, enables the close button and takes over the
         * share/save buttons. It then makes sure the current picture has a caption and puts that
         * caption alone into the editor.
         */
        @Override
        public void select() {
            super.select();
            flTextMode.setVisibility(View.VISIBLE);
            flImgMode.setVisibility(View.GONE);
            ivClose.setVisibility(View.VISIBLE);
            ivClose.setOnClickListener(this);
            ivShare.setOnClickListener(this);
            ivSaveAlbum.setOnClickListener(this);

            ievImg.setEditObjectType(EditObjectType.EOT_TEXT);
            textObjectViewHelper = (TextEditorViewHelper) ievImg.getObjectViewHelper(EditObjectType.EOT_TEXT);
            ImgItemBean imgItemBean = getCurItemBean();
            if (imgItemBean.getTextObject() == null) {
                imgItemBean.setTextObject(createDefaultTextObject());
            }
            // Rebinds the caption to the current context, because initWithCurImg replaces the
            // context whenever the picture changes.
            imgItemBean.getTextObject().setEditContext(ievImg.getImageEditContext());
            // Clears first because restoreObjectToImg may already have added this same object, and
            // adding it again would draw it twice.
            textObjectViewHelper.removeAllTextObject();
            textObjectViewHelper.addOneText(imgItemBean.getTextObject());

            // Tapping the caption opens the input dialog prefilled with its current text.
            textObjectViewHelper.setOnTextObjectViewClickListener(new OnTextObjectClickListener() {
                @Override
                public void onTextObjectClick(TextObject textObject) {
                    showInputDialog(textObject.getText());
                }
            });

            // Syncs the colour strip with the caption's stored colour so the highlighted swatch
            // matches what is drawn.
            chlvTextColorList.setSelectedColor(getCurItemBean().getTextObject().getParamConfig().textColor.getColor());
        }

        /**
         * Opens the text input dialog. A confirmed non-empty string replaces the caption text of
         * the current picture; an empty one only shows a toast and leaves the caption unchanged.
         * Cancel does nothing.
         */
        private void showInputDialog(String defaultText) {
            TextInputView textInputDialog = new TextInputDialog(ImageAddWatermarkActivity.this);
            textInputDialog.setDefaultText(defaultText);
            textInputDialog.setOnWordInputCallback(new OnWordInputCallback() {
                @Override
                public void onInputSure(final String text) {
                    if (text.isEmpty()) {
                        ToastUtil.showToast(BaseApplication.getInstance(), LanMgr.getString(R.string.pleaseinputtext));
                        return;
                    }
                    textObjectViewHelper .updateTextObject(getCurItemBean().getTextObject(), new TextEditorViewHelper.ITextUpdateCallback() {
                        @Override
                        public void onUpdate(TextEditorViewHelper.TextEditorView v) {
                            v.updateText(text);
                        }
                    });
                }

                @Override
                public void onInputCancel() {

                }
            });
            textInputDialog.show();
        }

        /**
         * Hides both mode panels and detaches the close button, since only text mode uses it.
         * Callers then select the select-mode helper, which brings its own panel back.
         */
        @Override
        public void unSelect() {
            super.unSelect();
            flTextMode.setVisibility(View.GONE);
            flImgMode.setVisibility(View.GONE);

            ivClose.setVisibility(View.GONE);
            ivClose.setOnClickListener(null);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // Close discards the caption from both the editor and the bean, so the picture ends up
            // with no watermark and export skips it.
            if (R.id.iv_close == id) {
                textObjectViewHelper.removeAllTextObject();
                getCurItemBean().setTextObject(null);
                unSelect();
                selectModeViewHelper.select();
            } else if (R.id.iv_textok == id) {
                // OK commits the on-screen edits through apply() and keeps the caption on the
                // bean, then returns to select mode.
                textObjectViewHelper.apply();
                unSelect();
                selectModeViewHelper.select();
            } else if (R.id.iv_textpickcolor == id) {
                // The picker starts at the strip's current colour; the picked colour is only set
                // as the strip's selection here.
                ColorPickDialog colorPickDialog = new ColorPickDialog(ImageAddWatermarkActivity.this, chlvTextColorList.getCurSelectedColor());
                colorPickDialog.show(new ColorPickDialog.IColorPickListener() {
                    @Override
                    public void onColorPick(int color) {
                        chlvTextColorList.setSelectedColor(color);
                    }
                });
            } else if (R.id.iv_textalpha == id) {
                // Bottom sheet whose slider sets caption transparency. The slider value is treated
                // as a percentage: progress 50 gives 50 * 255 / 100 = 127.5, truncated to 127, and
                // 100 gives 255.
                SimpleDialogWrap simpleDialogWrap = new SimpleDialogWrap(ImageAddWatermarkActivity.this, R.layout.dialog_selecttextalpha) {
                    @Override
                    public void initView() {
                        super.initView();
                        setDialogSytle(new BaseDialog.StyleSetting().setGravity(Gravity.BOTTOM).setTransparent(true));
                        SeekBar sbAlphaSeting = (SeekBar) findViewById(R.id.sb_alphasetting);
                        sbAlphaSeting.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                            @Override
                            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                final int alpha = (int)(progress * 255.0f / 100);
                                textObjectViewHelper.updateTextObject(getCurItemBean().getTextObject(), new TextEditorViewHelper.ITextUpdateCallback() {
                                    @Override
                                    public void onUpdate(TextEditorViewHelper.TextEditorView v) {
                                        v.updateTextColorAlpha(alpha);
                                    }
                                });
                            }

                            @Override
                            public void onStartTrackingTouch(SeekBar seekBar) {

                            }

                            @Override
                            public void onStopTrackingTouch(SeekBar seekBar) {

                            }
                        });
                    }
                };
                simpleDialogWrap.show();
            } else if (R.id.iv_share == id) {
                String cacheFilepath = NamedMgr.getInstance().genCacheJpgFilename();
                Bitmap bitmap = ievImg.getImgEditGenerator().getDisplayBitmap().copy(Bitmap.Config.ARGB_8888, false);
                ESBitmapUtils.saveBitmapToPrivateDir(new ESBitmapUtils.SaveBitmapPriDirConfig(ImageAddWatermarkActivity.this.getBaseContext(), bitmap, cacheFilepath));
                CommonExportViewHelper.shareImg(new CommonExportViewHelper.ShareImgConfig(ImageAddWatermarkActivity.this).addImg(cacheFilepath));
            } else if (R.id.iv_savealbum == id) {
                // Same capture as share, then the single cached file is handed to the album saver
                // labelled with the current time string.
                final String imgfilepath = NamedMgr.getInstance().genCacheJpgFilename();
                Bitmap bitmap = ievImg.getImgEditGenerator().getDisplayBitmap().copy(Bitmap.Config.ARGB_8888, false);
                ESBitmapUtils.saveBitmapToPrivateDir(new ESBitmapUtils.SaveBitmapPriDirConfig(ImageAddWatermarkActivity.this.getBaseContext(),
                        bitmap, imgfilepath));
                CommonExportViewHelper.SaveImgsToAlbum saveImgsToAlbum = new CommonExportViewHelper.SaveImgsToAlbum(GlobalSetting.timeStr(), new ArrayList<String>() {
                    {
                        add(imgfilepath);
                    }
                });
                saveImgsToAlbum.startSave();
            } else if (R.id.tv_savesetting == id) {
                textObjectViewHelper.syncTextObjectInfo(getCurItemBean().getTextObject());
                TextObject textObject = getCurItemBean().getTextObject();
                ImgWaterMarkTemMgr.TextWaterMarkTmpBean textWaterMarkTmpBean = new ImgWaterMarkTemMgr.TextWaterMarkTmpBean();
                textWaterMarkTmpBean.text = textObject.getText();
                textWaterMarkTmpBean.textColor = textObject.getParamConfig().textColor.getRealColor();
                ImgWaterMarkTemMgr.getInstance().addTextWaterMarkTmp(textWaterMarkTmpBean);
                ImgWaterMarkTemMgr.getInstance().saveTextWaterMarkTmpList();
                showShortToast("已保存");
            } else if (R.id.tv_settinglist == id) {
                // With no stored templates the list dialog is not opened at all.
                if (ImgWaterMarkTemMgr.getInstance().getTextWaterMarkList().size() == 0) {
                    return;
                }
                TextSettingListDialog textSettingListDialog = new TextSettingListDialog(ImageAddWatermarkActivity.this);
                textSettingListDialog.show();
            }
        }

        /**
         * Applies a stored template to the current caption. The stored colour is wrapped in a
         * ColorWithAlpha and its colour and alpha parts are applied separately, so a template also
         * restores transparency.
         */
        public void applySetting(final ImgWaterMarkTemMgr.TextWaterMarkTmpBean textWaterMarkTmpBean) {
            textObjectViewHelper.updateTextObject(getCurItemBean().getTextObject(), new TextEditorViewHelper.ITextUpdateCallback() {
                @Override
                public void onUpdate(TextEditorViewHelper.TextEditorView v) {
                    v.updateText(textWaterMarkTmpBean.text);
                    ColorWithAlpha colorWithAlpha = new ColorWithAlpha(textWaterMarkTmpBean.textColor, true);
                    v.updateTextColor(colorWithAlpha.getColor());
                    v.updateTextColorAlpha(colorWithAlpha.getAlpha());
                }
            });
        }

        /**
         * Called by select mode before it enters image mode; removes the caption from the bean and
         * the editor so the picture holds at most one watermark.
         */
        public void clearAllObject() {
            getCurItemBean().setTextObject(null);
            textObjectViewHelper.removeAllTextObject();
        }
    }

    /**
     * Row for one stored text template, drawn in its own text and colour. The delete icon forwards
     * to the adapter listener's onClick with the row's data and position.
     */
    public static class TextTmpItemViewHolder extends CommonViewHolder<ImgWaterMarkTemMgr.TextWaterMarkTmpBean> {
        TextView tvTextContent;

        @Override
        protected void updateView() {
            tvTextContent.setText(data.text);
            tvTextContent.setTextColor(data.textColor);
        }

        public TextTmpItemViewHolder(View itemView) {
            super(itemView);
            tvTextContent = itemView.findViewById(R.id.tv_textcontent);
            itemView.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onClick(itemView, data, getAdapterPosition());
                    }
                }
            });
        }

        @Override
        protected int getLayouId() {
            return R.layout.rvitem_textwmsetting;
        }
    }

    /**
     * Centred dialog listing the stored text templates. A row tap closes the dialog and applies
     * that template to the activity's current caption. The delete icon removes the template,
     * persists the list and refreshes the rows.
     */
    public static class TextSettingListDialog extends SimpleDialogWrap {
        RecyclerView rvList;
        CommonRecyclerViewAdapter<TextTmpItemViewHolder, ImgWaterMarkTemMgr.TextWaterMarkTmpBean> adapter = new CommonRecyclerViewAdapter<TextTmpItemViewHolder, ImgWaterMarkTemMgr.TextWaterMarkTmpBean>() {
        };

        ImageAddWatermarkActivity imageAddWatermarkActivity;

        public TextSettingListDialog(ImageAddWatermarkActivity imageAddWatermarkActivity) {
            super(imageAddWatermarkActivity, R.layout.dialog_textsettinglist);
            this.imageAddWatermarkActivity = imageAddWatermarkActivity;
        }

        @Override
        public void initView() {
            super.initView();
            setDialogCenter();
            rvList = (RecyclerView) findViewById(R.id.rv_settinglist);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            rvList.setLayoutManager(linearLayoutManager);
            rvList.setAdapter(adapter);
            adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<ImgWaterMarkTemMgr.TextWaterMarkTmpBean>() {
                @Override
                public void onItemClick(ImgWaterMarkTemMgr.TextWaterMarkTmpBean textWaterMarkTmpBean, int position) {
                    // Dismisses before applying, so the caption update happens with the list
                    // already closed.
                    dismiss();
                    imageAddWatermarkActivity.textModeViewHelper.applySetting(textWaterMarkTmpBean);
                }

                @Override
                public void onItemLongClick(View itemview, ImgWaterMarkTemMgr.TextWaterMarkTmpBean textWaterMarkTmpBean, int position) {

                }

                @Override
                public void onClick(View v, ImgWaterMarkTemMgr.TextWaterMarkTmpBean textWaterMarkTmpBean, int position) {
                    ImgWaterMarkTemMgr.getInstance().deleteTextWaterMarkTmp(textWaterMarkTmpBean);
                    ImgWaterMarkTemMgr.getInstance().saveTextWaterMarkTmpList();
                    adapter.notifyDataSetChanged();
                }
            });
            // Rows are read once from the template manager when the dialog builds its view.
            adapter.setData(ImgWaterMarkTemMgr.getInstance().getTextWaterMarkList());
            findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
    }

    /**
     * Grid cell showing one saved logo, loaded from its file path with Glide.
     */
    public static class ImgLogoViewHolder extends CommonViewHolder<ImgWMLogoMgr.ImgLogoItem> {
        ImageView ivLogo;

        @Override
        protected void updateView() {
            GlideUtils.loadImg(itemView.getContext(), data.getFilepath(), ivLogo);
        }

        public ImgLogoViewHolder(View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.iv_logo);
        }

        @Override
        protected int getLayouId() {
            return R.layout.rvitem_imglogo;
        }
    }

    /**
     * Drives image-watermark mode: a four-column grid of saved logos, a button to import a new
     * logo from the album, and five radio buttons that choose and persist the default corner or
     * centre for newly placed logos. Choosing a logo replaces the current picture's ImgObject, and
     * the new logo inherits the old one's position when there was one.
     */
    class ImgModeViewHelper extends InnerViewHelper implements View.OnClickListener {
        /**
         * Fetched in select() from the editor's current helper after switching to EOT_IMG, so it
         * is only usable once image mode has been entered.
         */
        ImgEditorViewHelper imgObjectEditorView;

        RadioButton rbLT;
        RadioButton rbCenter;
        RadioButton rbRT;
        RadioButton rbLB;
        RadioButton rbRB;

        @Override
        public void initView() {
            // adapter and rvImgLogoList are declared further down, but field initializers run when
            // the helper is constructed, so adapter is already non-null here.
            rvImgLogoList = (RecyclerView) findViewById(R.id.rv_imglogolist);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getBaseContext(), 4, RecyclerView.VERTICAL, false);
            rvImgLogoList.setLayoutManager(gridLayoutManager);
            rvImgLogoList.addItemDecoration(new GridSpacingItemDecoration(4, UIUtils.dip2px(ImageAddWatermarkActivity.this.getBaseContext(), 4), false));
            rvImgLogoList.setAdapter(adapter);
            adapter.setData(ImgWMLogoMgr.getInstance().getImgLogos());
            findViewById(R.id.tv_importimg).setOnClickListener(this);
            findViewById(R.id.iv_pwclose).setOnClickListener(this);
            findViewById(R.id.iv_imgok).setOnClickListener(this);
            adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<ImgWMLogoMgr.ImgLogoItem>() {
                @Override
                public void onItemClick(ImgWMLogoMgr.ImgLogoItem imgLogoItem, int position) {
                    selectImgLogo(imgLogoItem);
                }

                @Override
                public void onItemLongClick(View itemview, ImgWMLogoMgr.ImgLogoItem imgLogoItem, int position) {

                }

                @Override
                public void onClick(View v, ImgWMLogoMgr.ImgLogoItem imgLogoItem, int position) {

                }
            });
            // Each radio button carries its ELogoPos as its tag; checking one saves that position,
            // and unchecking is ignored.
            CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        SPSetting.setWMImgLogoPos((ELogoPos) buttonView.getTag());
                    }
                }
            };
            rbLT = findViewById(R.id.rb_lt);
            rbLT.setTag(ELogoPos.ELP_LT);
            rbLT.setOnCheckedChangeListener(onCheckedChangeListener);

            rbCenter = findViewById(R.id.rb_center);
            rbCenter.setTag(ELogoPos.ELP_CENTER);
            rbCenter.setOnCheckedChangeListener(onCheckedChangeListener);

            rbRT = findViewById(R.id.rb_rt);
            rbRT.setTag(ELogoPos.ELP_RT);
            rbRT.setOnCheckedChangeListener(onCheckedChangeListener);

            rbLB = findViewById(R.id.rb_lb);
            rbLB.setTag(ELogoPos.ELP_LB);
            rbLB.setOnCheckedChangeListener(onCheckedChangeListener);

            rbRB = findViewById(R.id.rb_rb);
            rbRB.setTag(ELogoPos.ELP_RB);
            rbRB.setOnCheckedChangeListener(onCheckedChangeListener);

            // The listeners are attached before the saved position is restored, so checking the
            // restored button writes the same value back to settings.
            switch (SPSetting.getWMImgLogoPos()) {
                case ELP_LT:
                    rbLT.setChecked(true);
                    break;
                case ELP_CENTER:
                    rbCenter.setChecked(true);
                    break;
                case ELP_RT:
                    rbRT.setChecked(true);
                    break;
                case ELP_LB:
                    rbLB.setChecked(true);
                    break;
                case ELP_RB:
                    rbRB.setChecked(true);
                    break;
            }
        }

        /**
         * Last logo chosen in this session of image mode; reset on select() and clearAllImgObject
         * so picking any logo after re-entry is treated as a change.
         */
        ImgWMLogoMgr.ImgLogoItem curLogoItem = null;

        /**
         * Replaces the current picture's logo with the chosen one; choosing the item already in
         * use does nothing. The old object's on-screen state is synced before removal so its
         * latest centre can be carried over.
         */
        void selectImgLogo(final ImgWMLogoMgr.ImgLogoItem imgLogoItem) {
            if (imgLogoItem != curLogoItem) {
                curLogoItem = imgLogoItem;
                imgObjectEditorView.syncImgObjectInfo(getCurItemBean().getImgObject());
                imgObjectEditorView.removeAllObject();
                final ImgObject lastImgObject = getCurItemBean().getImgObject();
                getCurItemBean().setImgObject(null);
                if (getCurItemBean().getImgObject() == null) {
                    ImgObject imgObject = new ImgObject(ievImg.getImageEditContext(), imgLogoItem.getFilepath());
                    imgObject.isCanDelete = false;
                    getCurItemBean().setImgObject(imgObject);
                }
                // Placement is deferred to the callback, which receives the view size and runs
                // once the object can report its own width and height.
                imgObjectEditorView.addOneImgObject(getCurItemBean().getImgObject(), new ImgEditorViewHelper.IInitPosCallback() {
                    @Override
                    public void onInitPos(ImgObject imgObject, int viewWidth, int viewHeight) {
                        // Swapping logos keeps the previous centre; scale is set to the inverse of
                        // the display scale, for example 0.5 gives 2.0.
                        if (lastImgObject != null) {
                            imgObject.setCenter(lastImgObject.getCenterX(), lastImgObject.getCenterY());
                            imgObject.setScaleRatio(1.0f / imgObjectEditorView.getDisplayScale());
                        } else {
                            // A first logo goes to the saved position inside the image's limit
                            // rectangle with a 10-pixel inset from the edges. For example, a rect
                            // with left 0 and bottom 1000 and a 200x100 logo at ELP_LB gives lx =
                            // 0 + 100 + 10 = 110 and ly = 1000 - 50 - 10 = 940. ELP_CENTER uses
                            // the view centre rather than the rectangle.
                            ELogoPos elp = SPSetting.getWMImgLogoPos();
                            RectF imgRect = ievImg.getImageDisplayer().getLimitRect();
                            int lx = 0;
                            int ly = 0;
                            int w = imgObject.getWidth();
                            int h = imgObject.getHeight();
                            if (elp == ELogoPos.ELP_CENTER) {
                                lx = viewWidth / 2;
                                ly = viewHeight / 2;
                            } else if (elp == ELogoPos.ELP_LB) {
                                lx = (int) (imgRect.left + w / 2.0f + 10);
                                ly = (int) (imgRect.bottom - h / 2.0f - 10);
                            } else if (elp == ELogoPos.ELP_RB) {
                                lx = (int) (imgRect.right - w / 2.0f - 10);
                                ly = (int) (imgRect.bottom - h / 2.0f - 10);
                            } else if (elp == ELogoPos.ELP_LT) {
                                lx = (int) (imgRect.left + w / 2.0f + 10);
                                ly = (int) (imgRect.top + h / 2.0f + 10);
                            } else if (elp == ELogoPos.ELP_RT) {
                                lx = (int) (imgRect.right - w / 2.0f - 10);
                                ly = (int) (imgRect.top + h / 2.0f + 10);
                            }
                            // The position is computed in view pixels and converted to image
                            // coordinates before it is stored as the centre.
                            Point imgPos = imgObjectEditorView.mapViewToImg(new Point(lx, ly));
                            imgObject.setScaleRatio(1.0f / imgObjectEditorView.getDisplayScale());
                            imgObject.setCenter(imgPos.x, imgPos.y);
                        }
                    }
                });
            }
        }

        /**
         * Enters image mode. It clears curLogoItem, switches the editor to EOT_IMG, shows the logo
         * panel and takes over the share/save buttons. An existing logo on the picture is not
         * re-added here, so restoreObjectToImg is what makes it visible.
         */
        @Override
        public void select() {
            super.select();
            curLogoItem = null;
            ievImg.setEditObjectType(EditObjectType.EOT_IMG);
            imgObjectEditorView = (ImgEditorViewHelper) ievImg.getCurObjectViewHelper();

            flSelectWMType.setVisibility(View.GONE);
            flImgMode.setVisibility(View.VISIBLE);
            ivShare.setOnClickListener(this);
            ivSaveAlbum.setOnClickListener(this);
        }

        /**
         * Brings the mode picker back when leaving image mode.
         */
        @Override
        public void unSelect() {
            super.unSelect();
            flSelectWMType.setVisibility(View.VISIBLE);
            flImgMode.setVisibility(View.GONE);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // Close drops the logo from the editor and the bean and returns to select mode.
            if (R.id.iv_pwclose == id) {
                imgObjectEditorView.removeAllObject();
                getCurItemBean().setImgObject(null);
                unSelect();
                selectModeViewHelper.select();
            } else if (R.id.tv_importimg == id) {
                // The picked image comes back through onActivityResult with REQUEST_IMAGE and is
                // routed to onAddLogo.
                AlbumImportUtils.startAlbumImportActivity(
                        ImageAddWatermarkActivity.this,
                        new AlbumImportUtils.ImportConfig(ActivityRouterConstant.REQUEST_IMAGE).setMaxNums(1));
            } else if (R.id.iv_imgok == id) {
                // Leaves the panel, commits the logo with apply(), then returns to select mode.
                unSelect();
                imgObjectEditorView.apply();
                selectModeViewHelper.select();
            } else if (R.id.iv_share == id) {
                String cacheFilepath = NamedMgr.getInstance().genCacheJpgFilename();
                Bitmap bitmap = ievImg.getImgEditGenerator().getDisplayBitmap().copy(Bitmap.Config.ARGB_8888, false);
                ESBitmapUtils.saveBitmapToPrivateDir(new ESBitmapUtils.SaveBitmapPriDirConfig(ImageAddWatermarkActivity.this.getBaseContext(), bitmap, cacheFilepath));
                CommonExportViewHelper.shareImg(new CommonExportViewHelper.ShareImgConfig(ImageAddWatermarkActivity.this).addImg(cacheFilepath));
            } else if (R.id.iv_savealbum == id) {
                final String imgFilepath = NamedMgr.getInstance().genCacheJpgFilename();
                Bitmap bitmap = ievImg.getImgEditGenerator().getDisplayBitmap().copy(Bitmap.Config.ARGB_8888, false);
                ESBitmapUtils.saveBitmapToPrivateDir(new ESBitmapUtils.SaveBitmapPriDirConfig(ImageAddWatermarkActivity.this.getBaseContext(), bitmap, imgFilepath));
                CommonExportViewHelper.SaveImgsToAlbum saveImgsToAlbum = new CommonExportViewHelper.SaveImgsToAlbum(GlobalSetting.timeStr(), new ArrayList<String>() {
                    {
                        add(imgFilepath);
                    }
                });
                saveImgsToAlbum.startSave();
            }
        }

        /**
         * Adds an album image to the saved logos. It resolves the URI to a file path, blocks with
         * a progress dialog, and refreshes the grid from the logo manager once the asynchronous
         * add reports completion.
         */
        public void onAddLogo(Uri uri) {
            String imgPath = PathUtils.getPath(getBaseContext(), uri);
            WaitCircleProgressDialog.showProgressDialog(ImageAddWatermarkActivity.this, "");
            ImgWMLogoMgr.getInstance().addLogoImgAsny(imgPath, new ICommonListener() {
                @Override
                public void onFinished() {
                    WaitCircleProgressDialog.dismiss();
                    adapter.setData(ImgWMLogoMgr.getInstance().getImgLogos());
                }
            });
        }

        CommonRecyclerViewAdapter<ImgLogoViewHolder, ImgWMLogoMgr.ImgLogoItem> adapter = new CommonRecyclerViewAdapter<ImgLogoViewHolder, ImgWMLogoMgr.ImgLogoItem>() {
        };
        RecyclerView rvImgLogoList;

        /**
         * Called by select mode before it enters text mode; removes the logo from the bean and the
         * editor and forgets the last chosen logo.
         */
        public void clearAllImgObject() {
            curLogoItem = null;
            getCurItemBean().setImgObject(null);
            imgObjectEditorView.removeAllObject();
        }
    }

    /**
     * Mode picker and navigator. It switches into text or image mode, moves between pictures, and
     * runs the batch exports over all pictures. Its share and save buttons re-render every edited
     * picture from its source file instead of capturing the screen.
     */
    public class SelectModeViewHelper extends InnerViewHelper implements View.OnClickListener {
        TextView tvPreImg;
        TextView tvNextImg;

        @Override
        public void initView() {
            findViewById(R.id.titv_text).setOnClickListener(this);
            findViewById(R.id.titv_img).setOnClickListener(this);
            tvPreImg = (TextView) findViewById(R.id.tv_preimg);
            tvPreImg.setOnClickListener(this);
            tvNextImg = (TextView) findViewById(R.id.tv_nextimg);
            tvNextImg.setOnClickListener(this);

            // With a single picture the previous/next controls and the index badge are hidden.
            if (imgItemBeans.size() == 1) {
                tvPreImg.setVisibility(View.GONE);
                tvNextImg.setVisibility(View.GONE);
                rctvIndex.setVisibility(View.GONE);
            }
            tvConfirm.setOnClickListener(this);
        }

        /**
         * Reclaims the shared share/save buttons, which text or image mode may have pointed at
         * themselves.
         */
        @Override
        public void select() {
            super.select();
            flSelectWMType.setVisibility(View.VISIBLE);
            rctvIndex.setVisibility(View.VISIBLE);
            ivShare.setOnClickListener(this);
            ivSaveAlbum.setOnClickListener(this);
            tvConfirm.setVisibility(View.VISIBLE);
        }

        @Override
        public void unSelect() {
            super.unSelect();
            flSelectWMType.setVisibility(View.GONE);
            rctvIndex.setVisibility(View.GONE);
            tvConfirm.setVisibility(View.GONE);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // Entering text mode first drops any logo on this picture, so a picture never holds
            // both kinds of watermark.
            if (R.id.titv_text == id) {
                if (getCurItemBean().getImgObject() != null) {
                    imgModeViewHelper.clearAllImgObject();
                    unSelect();
                    textModeViewHelper.select();
                } else {
                    unSelect();
                    textModeViewHelper.select();
                }
            } else if (R.id.titv_img == id) {
                if (getCurItemBean().getTextObject() != null) {
                    textModeViewHelper.clearAllObject();
                    unSelect();
                    imgModeViewHelper.select();
                } else {
                    unSelect();
                    imgModeViewHelper.select();
                }
            } else if (R.id.tv_preimg == id) {
                // Bounds checks keep curIndex inside the list; at either end only a toast is shown
                // and the picture does not change.
                if (curIndex == 0) {
                    showShortToast("已经是第一张了");
                } else {
                    curIndex--;
                    initWithCurImg();
                }
            } else if (R.id.tv_nextimg == id) {
                if (curIndex >= imgItemBeans.size() - 1) {
                    showShortToast("已经是最后一张了");
                } else {
                    curIndex++;
                    initWithCurImg();
                }
            } else if (R.id.iv_share == id) {
                // Shares only the pictures that carry a watermark. On a pool thread each one is
                // decoded from its file, rendered through its object's onProcess and saved under a
                // new cache name. The collected paths are passed to the callback after the
                // progress dialog is dismissed. Unedited pictures are left out, so the list can be
                // empty.
                CommonExportViewHelper.shareImg(new CommonExportViewHelper.ShareImgConfig(ImageAddWatermarkActivity.this) {
                    @Override
                    public void getImgList(final CommonExportViewHelper.IGetImgsCallback callback) {
                        WaitCircleProgressDialog.showProgressDialog(ImageAddWatermarkActivity.this, "");
                        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
                            @Override
                            public void run() {
                                List<String> imgs = new ArrayList<>();
                                for (ImgItemBean imgItemBean : imgItemBeans) {
                                    String imgFilepath = imgItemBean.getImgFilepath();
                                    if (imgItemBean.getTextObject() != null || imgItemBean.getImgObject() != null) {
                                        Bitmap bitmap = ESBitmapUtils.decodeFile(imgFilepath);
                                        Bitmap afterProcess = null;
                                        if (imgItemBean.getTextObject() != null) {
                                            afterProcess = imgItemBean.getTextObject().onProcess(bitmap);
                                        } else if (imgItemBean.getImgObject() != null) {
                                            afterProcess = imgItemBean.getImgObject().onProcess(bitmap);
                                        }
                                        String cacheFilepath = NamedMgr.getInstance().genCacheJpgFilename();
                                        ESBitmapUtils.saveBitmapToPrivateDir(new ESBitmapUtils.SaveBitmapPriDirConfig(ImageAddWatermarkActivity.this, afterProcess, cacheFilepath));
                                        ESBitmapUtils.safeReleaseBitmap(afterProcess);
                                        imgs.add(cacheFilepath);
                                    }
                                }
                                WaitCircleProgressDialog.dismiss();
                                callback.onImgList(imgs);
                            }
                        });
                    }
                });
            } else if (R.id.iv_savealbum == id) {
                // Like share, but unedited pictures are included by their original paths. The
                // album therefore receives one file per picture, in list order.
                CommonExportViewHelper.SaveImgsToAlbum saveImgsToAlbum = new CommonExportViewHelper.SaveImgsToAlbum(GlobalSetting.timeStr()) {
                    @Override
                    public void getImgList(final CommonExportViewHelper.IGetImgsCallback callback) {
                        WaitCircleProgressDialog.showProgressDialog(ImageAddWatermarkActivity.this, "");
                        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
                            @Override
                            public void run() {
                                List<String> imgs = new ArrayList<>();
                                for (ImgItemBean imgItemBean : imgItemBeans) {
                                    String imgFilepath = imgItemBean.getImgFilepath();
                                    if (imgItemBean.getTextObject() != null || imgItemBean.getImgObject() != null) {
                                        Bitmap bitmap = ESBitmapUtils.decodeFile(imgFilepath);
                                        Bitmap afterProcess = null;
                                        if (imgItemBean.getTextObject() != null) {
                                            afterProcess = imgItemBean.getTextObject().onProcess(bitmap);
                                        } else if (imgItemBean.getImgObject() != null) {
                                            afterProcess = imgItemBean.getImgObject().onProcess(bitmap);
                                        }
                                        String cacheFilepath = NamedMgr.getInstance().genCacheJpgFilename();
                                        saveToCacheDir(afterProcess, cacheFilepath);
                                        ESBitmapUtils.safeReleaseBitmap(afterProcess);
                                        imgs.add(cacheFilepath);
                                    } else {
                                        imgs.add(imgFilepath);
                                    }
                                }
                                WaitCircleProgressDialog.dismiss();
                                callback.onImgList(imgs);
                            }
                        });
                    }
                };
                saveImgsToAlbum.startSave();
            } else if (R.id.tv_confirm == id) {
                WaitCircleProgressDialog.showProgressDialog(ImageAddWatermarkActivity.this, "");
                ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
                    @Override
                    public void run() {
                        for (ImgItemBean imgItemBean : imgItemBeans) {
                            String imgFilepath = imgItemBean.getImgFilepath();
                            if (imgItemBean.getTextObject() != null || imgItemBean.getImgObject() != null) {
                                Bitmap bitmap = ESBitmapUtils.decodeFile(imgFilepath);
                                Bitmap afterProcess = null;
                                if (imgItemBean.getTextObject() != null) {
                                    afterProcess = imgItemBean.getTextObject().onProcess(bitmap);
                                } else if (imgItemBean.getImgObject() != null) {
                                    afterProcess = imgItemBean.getImgObject().onProcess(bitmap);
                                }
                                // The destination is the source path itself, so the original
                                // pixels are replaced; the bitmap decoded at the top of this
                                // iteration is not reused afterwards.
                                ESBitmapUtils.saveBitmapToPrivateDir(new ESBitmapUtils.SaveBitmapPriDirConfig(ImageAddWatermarkActivity.this, afterProcess, imgFilepath));
                                imgItemBean.imgSetItem.resetInfo();
                                ESBitmapUtils.safeReleaseBitmap(afterProcess);
                            }
                        }
                        WaitCircleProgressDialog.dismiss();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        });
                    }
                });
            }
        }
    }
}
