/*
 * Shows a scanned phone number, underlined in the content view. Tapping the number copies it,
 * share sends it as text, and call dials it. On Android 6 and above, call first checks CALL_PHONE;
 * without it the view asks for the permission with request code 1, and onRequestPermissionsResult
 * dials if the grant came back.
 */
package com.obrora.escore.ui.activity.qrcode.resultview;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.obrora.escore.CommonHelper;
import com.obrora.escore.R;
import com.obrora.escore.model.qrcode.bean.TelInfoBean;
import com.obrora.escore.ui.activity.qrcode.QrResultActivity;
import com.obrora.escore.ui.share.CommonShareHelper;

public class TelResultView extends BaseResultView implements View.OnClickListener {
    TelInfoBean infoBean;

    public TelResultView(QrResultActivity activity, TelInfoBean infoBean) {
        super(activity, infoBean.entity);
        this.infoBean = infoBean;
        initView();
    }

    @Override
    void initView() {
        super.initView();
        activity.findViewById(R.id.tv_shared).setOnClickListener(this);
        // tv_call dials directly when CALL_PHONE is granted, otherwise it requests it first.
        activity.findViewById(R.id.tv_call).setOnClickListener(this);
        TextView tv_content = activity.findViewById(R.id.tv_content);
        // setFlags replaces all paint flags with the underline flag, which is why antialiasing is
        // set again on the next line.
        tv_content.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_content.getPaint().setAntiAlias(true);//抗锯齿
        tv_content.setOnClickListener(this);
        tv_content.setText(infoBean.getTelNum());
    }

    @Override
    int getLayoutID() {
        return R.layout.resultview_telnum;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.tv_shared == id) {
            CommonShareHelper.textShare(activity,infoBean.getTelNum());
        } else if (R.id.tv_content == id) {
            CommonHelper.copyToClipBoard(activity, infoBean.getTelNum());
        } else if (R.id.tv_call == id) {
            // Below API 23 permissions are granted at install, so dialing proceeds without a
            // runtime check.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || activity.checkSelfPermission(
                    Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                CommonHelper.dialCall(activity, infoBean.getTelNum());
            } else {
                // The 1 here is the request code checked in onRequestPermissionsResult.
                activity.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {
        if (1 == requestCode &&
                (permission == null || grantResults == null))
            return;
        // pop becomes true on the first entry that is CALL_PHONE with a granted result; for
        // example permissions [CALL_PHONE] with results [PERMISSION_GRANTED] dials, while
        // [PERMISSION_DENIED] does nothing.
        boolean pop = false;
        if (permission.length > 0 && grantResults.length > 0) {
            for (int i = 0; i < permission.length; i++) {
                if (permission[i].equals(Manifest.permission.CALL_PHONE)
                        && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    pop = true;
                    break;
                }
            }
            if(pop){
                CommonHelper.dialCall(activity,infoBean.getTelNum());
            }
        }
    }
}
