package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.commonbase.ExtraDataInProcessHelper;
import com.obrora.escore.CommonHelper;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityDocPicItemOcrBinding;
import com.obrora.escore.http.HttpConstants;
import com.obrora.escore.http.bean.RegTextItem;
import com.obrora.escore.model.Bean.PicExtendTextData;
import com.obrora.escore.ui.GlideUtils;
import com.obrora.escore.ui.dialog.BaseDialog;
import com.obrora.escore.ui.textreg.PicTextRegItem;
import com.obrora.escore.ui.viewhelper.CommonDocTextRegViewHelper;
import com.obrora.escore.ui.viewhelper.PurchaseViewHelper;
import com.obrora.escore.widget.TextAreaImageView;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.IComExeResultListener;
import com.obrora.modbase.SimpleDialogWrap;

import java.util.ArrayList;
import java.util.List;

/**
 * Text recognition of one picture (a document page, a credential page or an imported picture),
 * passed in through the in-process stash as a PicTextRegItem. Before recognition the screen shows
 * the picture and a start button (cloud OCR behind the login gate; running out of recognitions
 * opens the purchase page). Afterwards it shows the text, which can be edited (kept when the
 * screen is left), copied, saved or shared as txt/docx, and a check mode that draws the
 * recognised areas on the picture and lets one area's text be corrected.
 */
@Route(path = "/app/DocPicItemOcrActivity")
public class DocPicItemOcrActivity extends ESBaseActivity implements TextAreaImageView.IOnItemClickListener {
    ActivityDocPicItemOcrBinding docPicItemOcrBinding;
    PicTextRegItem textRegItem;
    /**
     * Text shown in the edit box the last time it was filled from the item, to tell user edits
     * apart from the recognised text.
     */
    String shownText = "";

    @Override
    public void onSetContentView() {
        docPicItemOcrBinding = DataBindingUtil.setContentView(this, getLayoutID());
        View.OnClickListener clickListener = this::onViewClick;
        docPicItemOcrBinding.ivBack.setOnClickListener(clickListener);
        docPicItemOcrBinding.tvStartrecog.setOnClickListener(clickListener);
        docPicItemOcrBinding.flCopy.setOnClickListener(clickListener);
        docPicItemOcrBinding.flCheck.setOnClickListener(clickListener);
        docPicItemOcrBinding.cbCheckmode.setOnClickListener(clickListener);
        docPicItemOcrBinding.ivClosecheck.setOnClickListener(clickListener);
        docPicItemOcrBinding.flSave.setOnClickListener(clickListener);
        docPicItemOcrBinding.flShare.setOnClickListener(clickListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textRegItem = ExtraDataInProcessHelper.getDataFromIntent(getIntent());
        if (textRegItem == null) {
            finish();
            return;
        }
        docPicItemOcrBinding.tvTitle.setText("文字识别");
        refreshMode();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_doc_pic_item_ocr;
    }

    /**
     * Recognition mode (picture and start button) until the item has text, result mode after.
     */
    void refreshMode() {
        boolean hasReg = textRegItem.hasTextReg();
        docPicItemOcrBinding.flRecogmode.setVisibility(hasReg ? View.GONE : View.VISIBLE);
        docPicItemOcrBinding.ivPic.setVisibility(hasReg ? View.GONE : View.VISIBLE);
        docPicItemOcrBinding.tvStartrecog.setVisibility(hasReg ? View.GONE : View.VISIBLE);
        docPicItemOcrBinding.llResultmode.setVisibility(hasReg ? View.VISIBLE : View.GONE);
        // Also set on the text box itself, in case the layout does not nest it in the result part.
        docPicItemOcrBinding.etRegcontent.setVisibility(hasReg ? View.VISIBLE : View.GONE);
        docPicItemOcrBinding.flCopy.setEnabled(hasReg);
        docPicItemOcrBinding.flSave.setEnabled(hasReg);
        docPicItemOcrBinding.flShare.setEnabled(hasReg);
        docPicItemOcrBinding.flCheck.setEnabled(hasReg);
        if (hasReg) {
            showText();
            refreshCheckView();
        } else {
            docPicItemOcrBinding.flChecktext.setVisibility(View.GONE);
            GlideUtils.loadImg(this, textRegItem.getPicFilepath(), docPicItemOcrBinding.ivPic);
        }
    }

    void showText() {
        shownText = textRegItem.getTextData().getTextContent();
        docPicItemOcrBinding.etRegcontent.setText(shownText);
    }

    void onViewClick(View view) {
        int vid = view.getId();
        if (R.id.iv_back == vid) {
            onBackPressed();
        } else if (R.id.tv_startrecog == vid) {
            startRecognition();
        } else if (R.id.fl_copy == vid) {
            // What is in the edit box is copied, including edits not yet kept.
            CommonHelper.copyToClipBoard(this, docPicItemOcrBinding.etRegcontent.getText().toString(), true);
        } else if (R.id.fl_save == vid) {
            keepEditedText();
            CommonDocTextRegViewHelper.saveDocPicItem(this, textRegItem);
        } else if (R.id.fl_share == vid) {
            keepEditedText();
            CommonDocTextRegViewHelper.shareDocPicItem(this, textRegItem);
        } else if (R.id.fl_check == vid) {
            // The frame toggles the check mode; the box itself toggles on its own click.
            docPicItemOcrBinding.cbCheckmode.setChecked(!docPicItemOcrBinding.cbCheckmode.isChecked());
            refreshCheckView();
        } else if (R.id.cb_checkmode == vid) {
            refreshCheckView();
        } else if (R.id.iv_closecheck == vid) {
            docPicItemOcrBinding.cbCheckmode.setChecked(false);
            refreshCheckView();
        }
    }

    void startRecognition() {
        List<PicTextRegItem> regItems = new ArrayList<>();
        regItems.add(textRegItem);
        // Oversized pictures are sent on to the crop screen by the helper; this screen then has
        // nothing more to do.
        if (textRegItem.isBigPic()) {
            ARouter.getInstance().build("/app/TextRegCropActivity")
                    .withLong("ExtraDataInProcessKey", ExtraDataInProcessHelper.stashData(textRegItem))
                    .navigation();
            finish();
            return;
        }
        CommonDocTextRegViewHelper.docImgTextReg(this, regItems, new IComExeResultListener<List<PicTextRegItem>>() {
            @Override
            public void onResult(ComExeResult<List<PicTextRegItem>> result) {
                if (isFinishing()) {
                    return;
                }
                if (result.isSuccess) {
                    refreshMode();
                } else if (result.commonError != null) {
                    if (result.commonError.errCode == HttpConstants.ERR_NOTEXTREGTIMES.errCode) {
                        PurchaseViewHelper.startPurchaseActivity(getBaseActivity(), PurchaseViewHelper.textregClsId);
                    } else {
                        showToast(result.commonError.errorTips);
                    }
                }
            }
        });
    }

    /**
     * Keeps the check overlay, the picture's text areas and the tap listener in step with the
     * check box.
     */
    void refreshCheckView() {
        boolean checkMode = docPicItemOcrBinding.cbCheckmode.isChecked() && textRegItem.hasTextReg();
        docPicItemOcrBinding.flChecktext.setVisibility(checkMode ? View.VISIBLE : View.GONE);
        if (checkMode) {
            docPicItemOcrBinding.fdivImg.setExtendTextData(textRegItem.getTextData(), textRegItem.getPicFilepath());
            docPicItemOcrBinding.fdivImg.setItemClickListener(this);
        } else {
            docPicItemOcrBinding.fdivImg.unLoad();
        }
    }

    /**
     * Writes the edit box back into the item's text data when the user changed it; document and
     * credential pages are saved to their entity.
     */
    void keepEditedText() {
        if (textRegItem == null || !textRegItem.hasTextReg()) {
            return;
        }
        String editText = docPicItemOcrBinding.etRegcontent.getText().toString();
        if (TextUtils.equals(editText, shownText)) {
            return;
        }
        PicExtendTextData textData = textRegItem.getTextData();
        textData.setTextContent(editText);
        textRegItem.setTextData(textData, true);
        shownText = editText;
    }

    @Override
    public void onTextItemClick(RegTextItem regTextItem) {
        SimpleDialogWrap simpleDialogWrap = new SimpleDialogWrap(getBaseActivity(), R.layout.dialog_textregitemdata) {
            EditText etValue;

            @Override
            public void initView() {
                super.initView();
                etValue = (EditText) findViewById(R.id.et_value);
                etValue.setText(regTextItem.text);
                findViewById(R.id.tv_ok).setOnClickListener(this);
                findViewById(R.id.tv_copy).setOnClickListener(this);
                setDialogSytle(new BaseDialog.StyleSetting().setTransparent(false).setGravity(Gravity.TOP).setWidthRatio(0.8f));
            }

            @Override
            public void onClick(View v) {
                int viewId = v.getId();
                if (R.id.tv_ok == viewId) {
                    // Correcting one area rebuilds the whole text from the areas, so edits made in
                    // the box before are replaced by the corrected recognition text.
                    PicExtendTextData textData = textRegItem.getTextData();
                    textData.updateText(regTextItem, etValue.getText().toString());
                    textRegItem.setTextData(textData, true);
                    showText();
                    docPicItemOcrBinding.fdivImg.invalidate();
                    dismiss();
                } else if (R.id.tv_copy == viewId) {
                    CommonHelper.copyToClipBoard(getContext(), etValue.getText().toString(), true);
                    dismiss();
                }
            }
        };
        simpleDialogWrap.show();
    }

    @Override
    public void onBackPressed() {
        if (docPicItemOcrBinding.cbCheckmode.isChecked() && docPicItemOcrBinding.flChecktext.getVisibility() == View.VISIBLE) {
            docPicItemOcrBinding.cbCheckmode.setChecked(false);
            refreshCheckView();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPreOnDestroyBeforOnStart() {
        keepEditedText();
        docPicItemOcrBinding.fdivImg.unLoad();
        super.onPreOnDestroyBeforOnStart();
    }
}
