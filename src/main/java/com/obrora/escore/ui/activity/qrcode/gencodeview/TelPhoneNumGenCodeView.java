/*
 * Form for a phone-number code. isValid checks the number against a fixed pattern, and
 * getQrCodeEntity wraps it as a tel: URI in a QR code with a TelInfoBean attached.
 * VCardGenCodeView also uses the static pattern check for its phone field.
 */
package com.obrora.escore.ui.activity.qrcode.gencodeview;

import android.content.Context;
import android.widget.EditText;

import com.obrora.escore.R;
import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.escore.model.qrcode.ResultType;
import com.obrora.escore.model.qrcode.bean.TelInfoBean;
import com.obrora.escore.model.qrcode.zxing.result.TelParsedResult;
import com.obrora.pscannerlib.qrcode.BarcodeFormat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TelPhoneNumGenCodeView extends BaseGenCodeView {
    public TelPhoneNumGenCodeView(Context context) {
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
        return R.layout.gencodeview_telphonenum;
    }

    @Override
    public void onResetData() {
        etContent.setText("");
    }

    @Override
    public QrCodeResultEntity getQrCodeEntity() {
        if (isValid()) {
            String phoneNum = etContent.getText().toString();
            // For input 13812345678 the encoded content is tel:13812345678. The parsed result
            // keeps both the bare number and the URI.
            String phoneNumURI = "tel:" + phoneNum;
            QrCodeResultEntity rawEntity = QrCodeResultEntity.newEntity(phoneNumURI, ResultType.RT_PHONENUM, BarcodeFormat.QR_CODE.value);
            rawEntity.fromType = 1;
            TelParsedResult telParsedResult = new TelParsedResult(phoneNum, phoneNumURI, null);
            TelInfoBean infoBean = new TelInfoBean(rawEntity, telParsedResult);
            rawEntity.setExtraInfoBean(infoBean);
            return rawEntity;
        }
        return null;
    }

    @Override
    public boolean isValid() {
        return isPhoneNumber1(etContent.getText().toString());
    }

    public static boolean isPhoneNumber1(String phoneNum) {
        // The number must be exactly 11 digits: a leading 1, then 3 followed by any digit or one
        // of 47, 50 to 59, 77 or 80 to 89, then eight more digits. 13812345678 matches, while
        // 12812345678 or a number with spaces or a plus sign does not. The ^ and $ anchors make
        // find act as a whole-string match.
        String regex = "^[1]([3][0-9]{1}|50|51|52|53|54|55|56|57|58|59|47|77|80|81|82|83|84|85|86|87|88|89)[0-9]{8}$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(phoneNum);
        return m.find();
    }
}
