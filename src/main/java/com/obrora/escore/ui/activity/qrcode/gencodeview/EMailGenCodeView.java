/*
 * Form for an e-mail code with address, subject and body fields. Only the address is validated.
 * getQrCodeEntity then encodes all three as a MATMSG string in a QR code and attaches an
 * EMailInfoBean built from the same values.
 */
package com.obrora.escore.ui.activity.qrcode.gencodeview;

import android.content.Context;
import android.widget.EditText;

import com.obrora.escore.R;
import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.escore.model.qrcode.ResultType;
import com.obrora.escore.model.qrcode.bean.EMailInfoBean;
import com.obrora.escore.model.qrcode.zxing.result.EmailAddressParsedResult;
import com.obrora.escore.model.qrcode.zxing.result.EmailDoCoMoResultParser;
import com.obrora.pscannerlib.qrcode.BarcodeFormat;

public class EMailGenCodeView extends BaseGenCodeView {
    EditText etAddress, etSubject, etContent;

    public EMailGenCodeView(Context context) {
        super(context);
    }

    @Override
    void initView() {
        super.initView();
        etAddress = findViewById(R.id.et_address);
        etSubject = findViewById(R.id.et_subject);
        etContent = findViewById(R.id.et_content);
    }

    @Override
    int getLayoutId() {
        return R.layout.gencodeview_email;
    }

    @Override
    public void onResetData() {
        etAddress.setText("");
        etSubject.setText("");
        etContent.setText("");
    }

    @Override
    public QrCodeResultEntity getQrCodeEntity() {
        if (isValid()) {
            QrCodeResultEntity rawEntity = QrCodeResultEntity.newEntity(new StringBuffer()
                    .append("MATMSG:")
                    .append("TO:").append(etAddress.getText().toString()).append(";")
                    .append("SUB:").append(etSubject.getText().toString()).append(";")
                    .append("BODY:").append(etContent.getText().toString()).append(";")
                    .toString(), ResultType.RT_EMAIL, BarcodeFormat.QR_CODE.value);
            rawEntity.fromType = 1;
            // The parsed result is filled directly from the field values, not by parsing the
            // MATMSG string back.
            EmailAddressParsedResult emailAddressParsedResult = new EmailAddressParsedResult(new String[]{etAddress.getText().toString()}, null, null, etSubject.getText().toString(), etContent.getText().toString());
            EMailInfoBean infoBean = new EMailInfoBean(rawEntity, emailAddressParsedResult);
            rawEntity.setExtraInfoBean(infoBean);
            return rawEntity;
        }
        return null;
    }

    @Override
    public boolean isValid() {
        // Subject and body may be empty, so the parser's basic address check alone decides
        // validity.
        return EmailDoCoMoResultParser.isBasicallyValidEmailAddress(etAddress.getText().toString());
    }
}
