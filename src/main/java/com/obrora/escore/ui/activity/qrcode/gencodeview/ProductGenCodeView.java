/*
 * Form for a retail product barcode: the user types 7 or 12 digits and the view supplies the check
 * digit. A text watcher recomputes the check digit after each edit and shows it, or shows 0 while
 * the input is invalid. getQrCodeEntity appends that digit, picks EAN-8 for 7 digits or EAN-13 for
 * 12, and attaches a ProductInfoBean.
 */
package com.obrora.escore.ui.activity.qrcode.gencodeview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.obrora.escore.R;
import com.obrora.escore.model.qrcode.CodeGenHelper;
import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.escore.model.qrcode.ResultType;
import com.obrora.escore.model.qrcode.bean.ProductInfoBean;
import com.obrora.escore.model.qrcode.zxing.result.ProductParsedResult;
import com.obrora.escore.model.qrcode.zxing.result.ResultParser;
import com.obrora.pscannerlib.qrcode.BarcodeFormat;

public class ProductGenCodeView extends BaseGenCodeView {
    public ProductGenCodeView(Context context) {
        super(context);
    }

    EditText etContent;
    TextView tvCheckSumView;

    @Override
    void initView() {
        super.initView();
        etContent = (EditText) findViewById(R.id.et_content);
        tvCheckSumView = (TextView) findViewById(R.id.tv_checksum);
        // The watcher fires after every change to the field, including the clear in onResetData,
        // so the checksum label follows the field.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isValid()) {
                    int checkSum = CodeGenHelper.getStandardUPCEANChecksum(etContent.getText());
                    tvCheckSumView.setText(checkSum + "");
                } else {
                    // 0 stands in the label while the input is not exactly 7 or 12 digits.
                    tvCheckSumView.setText("0");
                }
            }
        });
    }

    @Override
    int getLayoutId() {
        return R.layout.gencodeview_product;
    }

    @Override
    public void onResetData() {
        etContent.setText("");
    }

    @Override
    public QrCodeResultEntity getQrCodeEntity() {
        if (isValid()) {
            BarcodeFormat codeFormat = BarcodeFormat.EAN_13;
            String code = etContent.getText().toString();
            // The length picks the format. 7 digits plus the check digit make an 8-digit EAN-8
            // code, and 12 digits plus it make a 13-digit EAN-13 code.
            if (code.length() == 7) {
                codeFormat = BarcodeFormat.EAN_8;
            }
            // The check digit is computed from the typed digits and appended as text, so the
            // stored code is one character longer than the input.
            String newCode = code + CodeGenHelper.getStandardUPCEANChecksum(etContent.getText());
            QrCodeResultEntity rawEntity = QrCodeResultEntity.newEntity(newCode, ResultType.RT_GOODS, codeFormat.value);
            rawEntity.fromType = 1;
            ProductParsedResult productParsedResult = new ProductParsedResult(newCode);
            ProductInfoBean infoBean = new ProductInfoBean(rawEntity, productParsedResult);
            rawEntity.setExtraInfoBean(infoBean);
            return rawEntity;
        }
        return null;
    }

    @Override
    public boolean isValid() {
        String code = etContent.getText().toString();
        // The input must be exactly 7 or exactly 12 characters, all digits. 1234567 passes, while
        // 123456, 12345678 or any input containing a non-digit fails.
        if (code.isEmpty()) {
            return false;
        }
        if (code.length() == 7) {
            if (ResultParser.isStringOfDigits(code, code.length())) {
                return true;
            } else {
                return false;
            }
        }

        if (code.length() == 12 && ResultParser.isStringOfDigits(code, code.length())) {
            return true;
        }
        return false;
    }

}
