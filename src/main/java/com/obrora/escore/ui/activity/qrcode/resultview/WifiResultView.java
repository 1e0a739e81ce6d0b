/*
 * Shows a scanned Wi-Fi network: SSID, password and encryption type from the bean fill three
 * EditText fields set to TYPE_NULL. Share sends a labeled three-line text from getDisplayText, and
 * connect opens WifiConnectDialog with the bean and reports a wifi-connect event to
 * UserActionReport.
 */
package com.obrora.escore.ui.activity.qrcode.resultview;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.obrora.escore.R;
import com.obrora.escore.model.qrcode.bean.WifiInfoBean;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.ui.activity.qrcode.QrResultActivity;
import com.obrora.escore.ui.dialog.WifiConnectDialog;
import com.obrora.escore.ui.share.CommonShareHelper;
import com.obrora.modbase.LanMgr;

public class WifiResultView extends BaseResultView implements View.OnClickListener {
    WifiInfoBean wifiInfoBean;
    public WifiResultView(QrResultActivity activity,
                          WifiInfoBean wifiInfoBean) {
        super(activity, wifiInfoBean.entity);
        this.wifiInfoBean = wifiInfoBean;
        initView();
    }

    @Override
    void initView(){
        super.initView();
        EditText tv_shoot_title = activity.findViewById(R.id.et_ssid);
        // TYPE_NULL gives the field no text input type, so tapping it does not bring up a keyboard
        // for editing.
        tv_shoot_title.setInputType(InputType.TYPE_NULL);
        tv_shoot_title.setText(wifiInfoBean.getSsid());
        EditText et_pwd = activity.findViewById(R.id.et_pwd);
        et_pwd.setInputType(InputType.TYPE_NULL);
        et_pwd.setText(wifiInfoBean.getPwd());
        EditText et_type = activity.findViewById(R.id.et_type);
        et_type.setInputType(InputType.TYPE_NULL);
        et_type.setText(wifiInfoBean.getType());
        activity.findViewById(R.id.tv_shared).setOnClickListener(this);
        activity.findViewById(R.id.tv_wificonnect).setOnClickListener(this);
    }
    @Override
    int getLayoutID() {
        return R.layout.resultview_wifi;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.tv_shared == id) {
            CommonShareHelper.textShare(activity,getDisplayText());
        } else if(R.id.tv_wificonnect == id){
            WifiConnectDialog.showDialog(activity,wifiInfoBean);
            // The event is reported on every tap of the connect button, after showDialog returns.
            UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_QrCode_WifiConnect);
        }
    }

    /**
     * Joins three label:value lines with newlines and no trailing newline; the password label gets
     * a space before its colon. For example SSID home, password abc and type WPA give
     * netname:home, pwd :abc and encrypetype:WPA lines, using the localized label strings.
     */
    public String getDisplayText(){
        return new StringBuffer()
                .append(LanMgr.getString(R.string.netname) + ":")
                .append(wifiInfoBean.getSsid()).append("\n")
                .append(LanMgr.getString(R.string.pwd) + " :")
                .append(wifiInfoBean.getPwd()).append("\n")
                .append(LanMgr.getString(R.string.encrypetype) + ":")
                .append(wifiInfoBean.getType()).toString();
    }

}
