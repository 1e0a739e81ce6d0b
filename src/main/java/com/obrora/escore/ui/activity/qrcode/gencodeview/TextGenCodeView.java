/*
 * Plain-text form: any non-empty input is encoded as typed in a QR code with the text result type,
 * and no info bean is attached.
 */
package com.obrora.escore.ui.activity.qrcode.gencodeview;

import android.content.Context;
import android.widget.EditText;

import com.obrora.escore.R;
import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.escore.model.qrcode.ResultType;
import com.obrora.pscannerlib.qrcode.BarcodeFormat;

public class TextGenCodeView extends BaseGenCodeView {

    public TextGenCodeView(Context context) {
        super(context);
    }

    @Override
    int getLayoutId() {
        return R.layout.gencodeview_text;
    }

    EditText etText;

    @Override
    void initView() {
        super.initView();
        etText = findViewById(R.id.et_content);
    }

    @Override
    public void onResetData() {
        etText.setText("");
    }

    @Override
    public QrCodeResultEntity getQrCodeEntity() {
        if (isValid()) {
            QrCodeResultEntity rawEntity = QrCodeResultEntity.newEntity(etText.getText().toString(), ResultType.RT_TEXT, BarcodeFormat.QR_CODE.value);
            rawEntity.fromType = 1;
            return rawEntity;
        }
        return null;
    }

    @Override
    public boolean isValid() {
        String t = etText.getText().toString();
        // Whitespace-only input counts as non-empty and is accepted.
        return !t.isEmpty();
    }
}
