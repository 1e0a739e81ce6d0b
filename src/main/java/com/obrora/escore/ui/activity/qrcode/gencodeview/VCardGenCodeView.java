/*
 * Contact-card form with seven fields. isValid requires a name and a phone number that matches
 * TelPhoneNumGenCodeView's pattern. getQrCodeEntity then writes all fields into a vCard-style text
 * block in a QR code. It also attaches a VCardInfoBean whose AddressBookParsedResult is built from
 * the same field values, not parsed back from the text.
 */
package com.obrora.escore.ui.activity.qrcode.gencodeview;

import android.content.Context;
import android.widget.EditText;

import com.obrora.escore.R;
import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.escore.model.qrcode.ResultType;
import com.obrora.escore.model.qrcode.bean.VCardInfoBean;
import com.obrora.escore.model.qrcode.zxing.result.AddressBookParsedResult;
import com.obrora.pscannerlib.qrcode.BarcodeFormat;

public class VCardGenCodeView extends BaseGenCodeView {
    EditText etName, etPhoneNum, etEmailAddress, etAddress, etOrg, etWebsite, etNote;

    public VCardGenCodeView(Context context) {
        super(context);
    }

    @Override
    void initView() {
        super.initView();
        etName = (EditText) findViewById(R.id.et_name);
        etPhoneNum = (EditText) findViewById(R.id.et_phonenum);
        etEmailAddress = (EditText) findViewById(R.id.et_emailaddress);
        etAddress = (EditText) findViewById(R.id.et_address);
        etOrg = (EditText) findViewById(R.id.et_org);
        etWebsite = (EditText) findViewById(R.id.et_website);
        etNote = (EditText) findViewById(R.id.et_note);
    }

    @Override
    int getLayoutId() {
        return R.layout.gencodeview_vcard;
    }

    @Override
    public void onResetData() {
        etName.setText("");
        etPhoneNum.setText("");
        etEmailAddress.setText("");
        etAddress.setText("");
        etOrg.setText("");
        etWebsite.setText("");
        etNote.setText("");
    }

    @Override
    public QrCodeResultEntity getQrCodeEntity() {
        if (isValid()) {
            // Each property goes on its own line in the order FN, TEL, EMAIL, NOTE, ADR, ORG, URL,
            // and it is written even when its field is empty. For example, name Ann and phone
            // 13812345678 with nothing else give FN:Ann and TEL:13812345678. They are followed by
            // EMAIL:, NOTE:, ADR:, ORG: and URL: lines with nothing after the colon.
            QrCodeResultEntity rawEntity = QrCodeResultEntity.newEntity(new StringBuffer()
                    .append("BEGIN:VCARD").append("\n")
                    .append("FN:").append(etName.getText().toString()).append("\n")
                    .append("TEL:").append(etPhoneNum.getText().toString()).append("\n")
                    .append("EMAIL:").append(etEmailAddress.getText().toString()).append("\n")
                    .append("NOTE:").append(etNote.getText().toString()).append("\n")
                    .append("ADR:").append(etAddress.getText().toString()).append("\n")
                    .append("ORG:").append(etOrg.getText().toString()).append("\n")
                    .append("URL:").append(etWebsite.getText().toString()).append("\n")
                    .append("END:VCARD")
                    .toString(), ResultType.RT_TEXT, BarcodeFormat.QR_CODE.value);
            rawEntity.fromType = 1;
            // Each multi-valued slot gets a one-element array holding the field text, even when
            // that text is empty.
            AddressBookParsedResult addressBookParsedResult = new AddressBookParsedResult(new String[]{etName.getText().toString()}, null, null, new String[]{etPhoneNum.getText().toString()}, null,
                    new String[]{etEmailAddress.getText().toString()}, null, null, etNote.getText().toString(),
                    new String[]{etAddress.getText().toString()}, null, etOrg.getText().toString(), null,
                    null, new String[]{etWebsite.getText().toString()}, null);
            VCardInfoBean infoBean = new VCardInfoBean(rawEntity, addressBookParsedResult);
            rawEntity.setExtraInfoBean(infoBean);
            return rawEntity;
        }
        return null;
    }

    @Override
    public boolean isValid() {
        // Email, address, organisation, website and note are optional and are not checked.
        if (etName.getText().toString().isEmpty()) {
            return false;
        }

        if (!TelPhoneNumGenCodeView.isPhoneNumber1(etPhoneNum.getText().toString())) {
            return false;
        }

        return true;
    }
}
