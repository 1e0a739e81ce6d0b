/*
 * Wi-Fi network form with an SSID, a password and a security choice of WPA, WEP or none. isValid
 * bounds both text fields. getQrCodeEntity encodes the fields as a WIFI: string in a QR code and
 * attaches a WifiInfoBean whose parsed result holds the same type, SSID and password.
 */
package com.obrora.escore.ui.activity.qrcode.gencodeview;

import android.content.Context;
import android.widget.EditText;
import android.widget.RadioButton;

import com.obrora.escore.R;
import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.escore.model.qrcode.ResultType;
import com.obrora.escore.model.qrcode.bean.WifiInfoBean;
import com.obrora.escore.model.qrcode.zxing.result.WifiParsedResult;
import com.obrora.pscannerlib.qrcode.BarcodeFormat;

public class WifiGenCodeView extends BaseGenCodeView {
    public WifiGenCodeView(Context context) {
        super(context);
    }

    EditText etSsid, etPwd;
    /**
     * The radio buttons are read only when the entity is built; the view attaches no listeners to
     * them.
     */
    RadioButton rbWPA, rbWEP, rbNoPass;

    @Override
    void initView() {
        super.initView();
        etSsid = (EditText) findViewById(R.id.et_ssid);
        etPwd = (EditText) findViewById(R.id.et_password);
        rbWPA = (RadioButton) findViewById(R.id.rb_wpa);
        rbWEP = (RadioButton) findViewById(R.id.rb_wep);
        rbNoPass = (RadioButton) findViewById(R.id.rb_nopass);
    }

    @Override
    int getLayoutId() {
        return R.layout.gencodeview_wifi;
    }

    @Override
    public void onResetData() {
        // Only the two text fields are cleared; the selected security option keeps its state.
        etSsid.setText("");
        etPwd.setText("");
    }

    @Override
    public QrCodeResultEntity getQrCodeEntity() {
        if (isValid()) {
            String ssid = etSsid.getText().toString();
            String pwd = etPwd.getText().toString();
            String type = "";
            // WEP and no-password must be checked explicitly. If neither is checked, including
            // when nothing is selected, WPA is used.
            if (rbWEP.isChecked()) {
                type = "WEP";
            } else if (rbNoPass.isChecked()) {
                type = "nopass";
            } else {
                type = "WPA";
            }
            // SSID Home, password abc123 and WPA give WIFI:S:Home;P:abc123;T:WPA;, with the values
            // inserted as typed.
            QrCodeResultEntity rawEntity = QrCodeResultEntity.newEntity(new StringBuffer()
                    .append("WIFI:")
                    .append("S:").append(ssid).append(";")
                    .append("P:").append(pwd).append(";")
                    .append("T:").append(type).append(";")
                    .toString(), ResultType.RT_WIFI, BarcodeFormat.QR_CODE.value);
            rawEntity.fromType = 1;
            WifiParsedResult wifiParsedResult = new WifiParsedResult(type, ssid, pwd);
            WifiInfoBean infoBean = new WifiInfoBean(rawEntity, wifiParsedResult);
            rawEntity.setExtraInfoBean(infoBean);
            return rawEntity;
        }
        return null;
    }

    @Override
    public boolean isValid() {
        String ssid = etSsid.getText().toString();
        // Both SSID and password must be 1 to 100 characters whichever security option is chosen,
        // so a no-password network still needs some password text to pass.
        if (ssid.isEmpty() || ssid.length() > 100) {
            return false;
        }

        String pwd = etPwd.getText().toString();
        if (pwd.isEmpty() || pwd.length() > 100) {
            return false;
        }

        return true;
    }
}
