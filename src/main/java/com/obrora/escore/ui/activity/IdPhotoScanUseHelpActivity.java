/*
 * Help screen for ID-photo scanning. Its one action, the try-use button, requests storage and
 * camera permission. If permission is granted, it switches the current document label to
 * idPhotoLable, opens CameraActivity through ARouter and closes itself. If permission is refused,
 * it reports a permission-denied event instead and stays open.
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

@Route(path = "/app/IdPhotoScanUseHelpActivity")
public class IdPhotoScanUseHelpActivity extends ESBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_id_photo_scan_use_help;
    }


    @OnClick(R2.id.tv_tryuse)
    void onViewClick(View  v){
        int id =v.getId();
        if(R.id.tv_tryuse==id){
            // The first Runnable runs on grant and the second on refusal. Only the grant path
            // calls finish, so after a refusal the help screen remains visible.
            runWithPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA}, new Runnable() {
                        @Override
                        public void run() {
                            ESDocLabelMgr.setCurLabelType(ESDocLabelMgr.idPhotoLable);
                            ARouter.getInstance().build("/app/CameraActivity").navigation();
                            finish();
                        }
                    }, new Runnable() {
                        @Override
                        public void run() {
                            AppActionReport.getInstance().reportEvent(AppActionReport.AppMainPermissionNotAllow);
                        }
                    }
            );
        }
    }
}
