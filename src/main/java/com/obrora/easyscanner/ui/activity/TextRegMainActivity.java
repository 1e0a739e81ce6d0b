/*
 * Entry screen for text recognition, offering three sources: import from the album, capture with
 * the camera, or open the Wi-Fi PC page. Importing from the album goes through
 * CommonDocTextRegViewHelper. Its result returns in onActivityResult, which is forwarded back to
 * the same helper, so both halves must stay paired.
 */
package com.obrora.easyscanner.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.easyscanner.R;
import com.obrora.easyscanner.databinding.ActivityTextRegMainBinding;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.ui.viewhelper.CommonDocTextRegViewHelper;
import com.obrora.escore.ui.viewhelper.FlutterOpenPageViewHelper;

@Route(path = "/mapp/TextRegMainActivity")
public class TextRegMainActivity extends ESBaseActivity {
    ActivityTextRegMainBinding textRegMainBinding;

    @Override
    public void onSetContentView() {
        textRegMainBinding = DataBindingUtil.setContentView(this, getLayoutID());
        textRegMainBinding.setOnViewClicker(this::onViewClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_text_reg_main;
    }


    void onViewClick(View view) {
        int vid = view.getId();
        // Each button is matched by view id; clicks on any other id do nothing.
        if (R.id.tv_fromablum == vid) {
            CommonDocTextRegViewHelper.startFormRegWithImportImg(this);
        } else if (R.id.tv_fromcamera == vid) {
            // The current label type is set before the camera opens, so documents captured from
            // this path carry the text-recognition label.
            ESDocLabelMgr.setCurLabelType(ESDocLabelMgr.textRegLabel);
            startCameraActivity(ARouter.getInstance().build("/app/CameraActivity"), null);

        } else if (R.id.tv_openwifipc == vid) {
            FlutterOpenPageViewHelper.openWifiPcPage();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CommonDocTextRegViewHelper.onActivityResult(this, requestCode, resultCode, data);
    }
}
