/*
 * Shows the recognised text of one scanned image and lets the user share, save or copy it. The
 * image item comes in through ExtraDataInProcessHelper, and if it is missing or has no recognition
 * data the activity finishes at once. A check-mode checkbox controls whether the recognised text
 * areas are drawn over the image in fdivImg. Tapping one area opens a dialog to edit or copy that
 * snippet. An edit rewrites the item's text data and refreshes the full-text box from it, so the
 * two views stay in sync.
 */
package com.obrora.easyscanner.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.obrora.commonbase.ExtraDataInProcessHelper;
import com.obrora.easyscanner.R;
import com.obrora.easyscanner.databinding.ActivityPicOcrResultBinding;
import com.obrora.escore.CommonHelper;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.http.bean.RegTextItem;
import com.obrora.escore.model.Bean.ImgSet;
import com.obrora.escore.ui.viewhelper.PicTextRegViewHelper;
import com.obrora.escore.widget.TextAreaImageView;
import com.obrora.escore.ui.dialog.BaseDialog;
import com.obrora.modbase.SimpleDialogWrap;

@Route(path = "/mapp/PicOcrResultActivity")
public class PicOcrResultActivity extends ESBaseActivity implements TextAreaImageView.IOnItemClickListener {
    /**
     * Created in onSetContentView. onCreate uses it right after super.onCreate returns, so it must
     * exist by then.
     */
    ActivityPicOcrResultBinding picOcrResultBinding;
    /**
     * Shared by the click handlers, refreshView and the edit dialog. Each of them dereferences it
     * without a null check, so they rely on onCreate having finished the activity whenever it is
     * null.
     */
    ImgSet.ImgSetItem imgSetItem;

    @Override
    public void onSetContentView() {
        picOcrResultBinding = DataBindingUtil.setContentView(this, getLayoutID());
        picOcrResultBinding.setOnViewClicker(this::onViewClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imgSetItem = (ImgSet.ImgSetItem) ExtraDataInProcessHelper.getDataFromIntent(getIntent());
        // Check mode starts switched on, so the image opens with its text areas already drawn.
        if (imgSetItem != null && imgSetItem.hasTextReg()) {
            picOcrResultBinding.etRegcontent.setText(imgSetItem.getPicExtendTextData().getTextContent());
            picOcrResultBinding.cbCheckmode.setChecked(true);
            refreshView();
        } else {
            finish();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_pic_ocr_result;
    }

    /**
     * A single handler serves every clickable view in the layout, dispatched by view id. Ids that
     * are not listed are ignored.
     */
    void onViewClick(View view) {
        int vid = view.getId();
        if (R.id.fl_share == vid) {
            PicTextRegViewHelper.shareDocPicItem(getBaseActivity(), imgSetItem);
        } else if (R.id.fl_save == vid) {
            PicTextRegViewHelper.saveDocPicItem(getBaseActivity(), imgSetItem);
        } else if (R.id.fl_copy == vid) {
            CommonHelper.copyToClipBoard(getBaseActivity(), imgSetItem.getPicExtendTextData().getTextContent(), true);
        } else if (R.id.iv_closecheck == vid) {
            picOcrResultBinding.cbCheckmode.setChecked(false);
            refreshView();
        } else if (R.id.cb_checkmode == vid) {
            refreshView();
        }
    }

    void refreshView() {
        // The check-text panel is visible only while check mode is ticked.
        picOcrResultBinding.flChecktext.setVisibility(picOcrResultBinding.cbCheckmode.isChecked() ? View.VISIBLE : View.GONE);
        if (picOcrResultBinding.cbCheckmode.isChecked()) {
            // Loads the text areas and the image file into the view each time check mode is
            // entered. Leaving check mode calls unLoad, so nothing is kept between toggles.
            picOcrResultBinding.fdivImg.setExtendTextData(imgSetItem.getPicExtendTextData(), imgSetItem.imgFilename);
            picOcrResultBinding.fdivImg.setItemClickListener(this);
        } else {
            picOcrResultBinding.fdivImg.unLoad();
        }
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
                    String newText = etValue.getText().toString();
                    // Writes the edited text back into the item, then rebuilds the whole text box
                    // from getTextContent so the box shows the change. Copy leaves the data as it
                    // was.
                    imgSetItem.getPicExtendTextData().updateText(regTextItem, newText);
                    picOcrResultBinding.etRegcontent.setText(imgSetItem.getPicExtendTextData().getTextContent());
                    dismiss();
                } else if (R.id.tv_copy == viewId) {
                    CommonHelper.copyToClipBoard(getContext(), etValue.getText().toString(), true);
                    dismiss();
                }
            }
        };
        simpleDialogWrap.show();
    }
}
