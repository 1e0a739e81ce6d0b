/*
 * Link form: the typed text is encoded unchanged in a QR code with the link result type once the
 * parser's basic URI check accepts it. No info bean is attached.
 */
package com.obrora.escore.ui.activity.qrcode.gencodeview;

import android.content.Context;
import android.widget.EditText;

import com.obrora.escore.R;
import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.escore.model.qrcode.ResultType;
import com.obrora.escore.model.qrcode.zxing.result.URIResultParser;
import com.obrora.pscannerlib.qrcode.BarcodeFormat;

public class WebsiteGenCodeView extends BaseGenCodeView {

    public WebsiteGenCodeView(Context context) {
        super(context);
    }

    EditText etContent;

    @Override
    void initView() {
        super.initView();
        etContent = (EditText) findViewById(R.id.et_content);
    }

    @Override
    int getLayoutId() {
        return R.layout.gencodeview_website;
    }

    @Override
    public void onResetData() {
        etContent.setText("");
    }

    @Override
    public QrCodeResultEntity getQrCodeEntity() {
        if (isValid()) {
            QrCodeResultEntity rawEntity = QrCodeResultEntity.newEntity(etContent.getText().toString(), ResultType.RT_LINK, BarcodeFormat.QR_CODE.value);
            rawEntity.fromType = 1;
            return rawEntity;
        }
        return null;
    }

    @Override
    public boolean isValid() {
        // Validity rests wholly on URIResultParser.isBasicallyValidURI. The text is neither
        // trimmed nor given a scheme before the check or the encoding.
        return URIResultParser.isBasicallyValidURI(etContent.getText().toString());
    }
}
