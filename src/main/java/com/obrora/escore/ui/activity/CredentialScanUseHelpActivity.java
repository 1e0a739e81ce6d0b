/*
 * Help screen for credential scanning whose one action, the try-use button, asks for storage and
 * camera permissions. When they are granted it selects the credentials label type, opens the
 * camera and closes itself; when refused it reports a permission-denied event.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.R2;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.model.useranalysis.AppActionReport;

@Route(path = "/app/CredentialScanUseHelpActivity")
public class CredentialScanUseHelpActivity extends ESBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_credential_scan_use_help;
    }




    /**
     * ButterKnife binding needs the R2 constant in the annotation, while the runtime check
     * compares against R.id.
     */
    @OnClick({R2.id.tv_tryuse})
    void onViewClick(View v) {
        int viewId = v.getId();
        if (R.id.tv_tryuse == viewId) {
            runWithPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, new Runnable() {
                @Override
                public void run() {
                    ESDocLabelMgr.setCurLabelType(ESDocLabelMgr.credentialsLable);
                    ARouter.getInstance().build("/app/CameraActivity").navigation();
                    // Finishing after navigation keeps this help screen out of the back stack, so
                    // back from the camera skips it.
                    finish();
                }
            }, new Runnable() {
                @Override
                public void run() {
                    AppActionReport.getInstance().reportEvent(AppActionReport.AppMainPermissionNotAllow);
                }
            });
        }
    };

}
