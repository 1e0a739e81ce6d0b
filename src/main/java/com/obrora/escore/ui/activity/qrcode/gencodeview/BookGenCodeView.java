/*
 * Form for a book code: a single ISBN-13 field, checked by isValid and wrapped by getQrCodeEntity
 * in an EAN-13 entity that carries a BookInfoBean built from an ISBNParsedResult of the same text.
 */
package com.obrora.escore.ui.activity.qrcode.gencodeview;

import android.content.Context;
import android.widget.EditText;

import com.obrora.escore.R;
import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.escore.model.qrcode.ResultType;
import com.obrora.escore.model.qrcode.bean.BookInfoBean;
import com.obrora.escore.model.qrcode.zxing.result.ISBNParsedResult;
import com.obrora.pscannerlib.qrcode.BarcodeFormat;

public class BookGenCodeView extends BaseGenCodeView {

    public BookGenCodeView(Context context) {
        super(context);
    }

    @Override
    int getLayoutId() {
        return R.layout.gencodeview_book;
    }

    EditText etContent;

    @Override
    void initView() {
        super.initView();
        etContent = findViewById(R.id.et_content);
    }

    @Override
    public void onResetData() {
        etContent.setText("");
    }

    @Override
    public QrCodeResultEntity getQrCodeEntity() {
        if (isValid()) {
            // The typed text becomes the EAN-13 content unchanged, so no check digit is added or
            // verified here.
            QrCodeResultEntity rawEntity = QrCodeResultEntity.newEntity(etContent.getText().toString(), ResultType.RT_BOOK, BarcodeFormat.EAN_13.value);
            rawEntity.fromType = 1;
            ISBNParsedResult isbnParsedResult = new ISBNParsedResult(etContent.getText().toString());
            BookInfoBean infoBean = new BookInfoBean(rawEntity, isbnParsedResult);
            rawEntity.setExtraInfoBean(infoBean);
            return rawEntity;
        }
        return null;
    }

    @Override
    public boolean isValid() {
        String t = etContent.getText().toString();
        // Only the length and the prefix are checked. 9780306406157 passes because it has 13
        // characters and starts with 978, while 12 characters or a 977 prefix fail. The remaining
        // characters are not checked.
        if (t.length() != 13) {
            return false;
        }
        if (t.startsWith("978") || t.startsWith("979")) {
            return true;
        }
        return false;
    }
}
