package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;

/**
 * Entry for the code scanner from outside the main screen (tool box, routes): the scanner is the
 * QR function of the camera screen (CameraActivity with QrCodeScanFragment, chosen by the current
 * label), so this screen sets the QR label, opens the camera the usual way (camera tip, then the
 * camera and picture permissions) and closes itself once the camera screen has opened or could not
 * be opened. No layout came with the code; a one-line text fills the moment before.
 */
@Route(path = "/app/QrCodeScanActivity")
public class QrCodeScanActivity extends ESBaseActivity {

    @Override
    public void onSetContentView() {
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText("正在打开扫一扫...");
        setContentView(textView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Recreated after the camera was already asked for: nothing left to do.
            finish();
            return;
        }
        ESDocLabelMgr.setCurLabelType(ESDocLabelMgr.qrCodeLable);
        startCameraActivity(ARouter.getInstance().build("/app/CameraActivity"), new NavigationCallback() {
            @Override
            public void onFound(Postcard postcard) {
            }

            @Override
            public void onLost(Postcard postcard) {
                finish();
            }

            @Override
            public void onArrival(Postcard postcard) {
                finish();
            }

            @Override
            public void onInterrupt(Postcard postcard) {
                finish();
            }
        });
    }
}
