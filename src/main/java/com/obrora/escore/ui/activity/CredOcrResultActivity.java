package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.obrora.commonbase.ExtraDataInProcessHelper;
import com.obrora.escore.CommonHelper;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityCredOcrResultBinding;
import com.obrora.escore.http.bean.RegTextItem;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.Bean.PicExtendTextData;
import com.obrora.escore.ui.dialog.BaseDialog;
import com.obrora.escore.ui.textreg.DocPicTextRegItem;
import com.obrora.escore.ui.viewhelper.CommonDocTextRegViewHelper;
import com.obrora.escore.widget.TextAreaImageView;
import com.obrora.modbase.SimpleDialogWrap;

/**
 * Recognised text of one credential page (the DocPicItemEntity stashed by
 * CredPhotosPreviewActivity). The text can be edited (saved to the page when the screen is left),
 * copied, saved or shared as txt/docx; check mode draws the recognised areas on the page and lets
 * one area's text be corrected. A page without recognised text closes the screen.
 */
@Route(path = "/app/CredOcrResultActivity")
public class CredOcrResultActivity extends ESBaseActivity implements TextAreaImageView.IOnItemClickListener {
    ActivityCredOcrResultBinding credOcrResultBinding;
    DocPicItemEntity docPicItemEntity;
    DocPicTextRegItem textRegItem;
    String shownText = "";

    @Override
    public void onSetContentView() {
        credOcrResultBinding = DataBindingUtil.setContentView(this, getLayoutID());
        credOcrResultBinding.setOnViewClicker(this::onViewClick);
        credOcrResultBinding.ivBack.setOnClickListener(this::onViewClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        docPicItemEntity = ExtraDataInProcessHelper.getDataFromIntent(getIntent());
        if (docPicItemEntity == null || !docPicItemEntity.hasTextReg()) {
            finish();
            return;
        }
        textRegItem = new DocPicTextRegItem(docPicItemEntity);
        credOcrResultBinding.tvTitle.setText("识别结果");
        showText();
        // Check mode starts on, so the page opens with its text areas drawn.
        credOcrResultBinding.cbCheckmode.setChecked(true);
        refreshCheckView();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_cred_ocr_result;
    }

    void showText() {
        shownText = docPicItemEntity.getTextData().getTextContent();
        credOcrResultBinding.etRegcontent.setText(shownText);
    }

    void onViewClick(View view) {
        int vid = view.getId();
        if (R.id.iv_back == vid) {
            onBackPressed();
        } else if (R.id.fl_copy == vid) {
            CommonHelper.copyToClipBoard(this, credOcrResultBinding.etRegcontent.getText().toString(), true);
        } else if (R.id.fl_save == vid) {
            keepEditedText();
            CommonDocTextRegViewHelper.saveDocPicItem(this, textRegItem);
        } else if (R.id.fl_share == vid) {
            keepEditedText();
            CommonDocTextRegViewHelper.shareDocPicItem(this, textRegItem);
        } else if (R.id.fl_check == vid) {
            credOcrResultBinding.cbCheckmode.setChecked(!credOcrResultBinding.cbCheckmode.isChecked());
            refreshCheckView();
        } else if (R.id.cb_checkmode == vid) {
            refreshCheckView();
        } else if (R.id.iv_closecheck == vid) {
            credOcrResultBinding.cbCheckmode.setChecked(false);
            refreshCheckView();
        }
    }

    void refreshCheckView() {
        boolean checkMode = credOcrResultBinding.cbCheckmode.isChecked();
        credOcrResultBinding.flChecktext.setVisibility(checkMode ? View.VISIBLE : View.GONE);
        if (checkMode) {
            credOcrResultBinding.fdivImg.setExtendTextData(docPicItemEntity.getTextData(), docPicItemEntity.getPreviewFilename());
            credOcrResultBinding.fdivImg.setItemClickListener(this);
        } else {
            credOcrResultBinding.fdivImg.unLoad();
        }
    }

    /**
     * Saves the edit box into the page's text data when it differs from what was shown.
     */
    void keepEditedText() {
        if (docPicItemEntity == null || !docPicItemEntity.hasTextReg()) {
            return;
        }
        String editText = credOcrResultBinding.etRegcontent.getText().toString();
        if (TextUtils.equals(editText, shownText)) {
            return;
        }
        docPicItemEntity.updateTextContent(editText, true);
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
                    PicExtendTextData textData = docPicItemEntity.getTextData();
                    textData.updateText(regTextItem, etValue.getText().toString());
                    docPicItemEntity.setTextData(textData, true);
                    showText();
                    credOcrResultBinding.fdivImg.invalidate();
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
        if (credOcrResultBinding.cbCheckmode.isChecked()) {
            credOcrResultBinding.cbCheckmode.setChecked(false);
            refreshCheckView();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPreOnDestroyBeforOnStart() {
        keepEditedText();
        credOcrResultBinding.fdivImg.unLoad();
        super.onPreOnDestroyBeforOnStart();
    }
}
