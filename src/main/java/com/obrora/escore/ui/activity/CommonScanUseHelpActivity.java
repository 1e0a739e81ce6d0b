package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.databinding.ActivityCommonScanUseHelpBinding;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;

/**
 * How-to page for scanning documents, opened from the help card of the document list. "Try it"
 * opens the camera for ordinary documents (after the camera permission tip and the permissions
 * themselves) and closes this page once the camera is on screen.
 */
@Route(path = "/app/CommonScanUseHelpActivity")
public class CommonScanUseHelpActivity extends ESBaseActivity {
    ActivityCommonScanUseHelpBinding commonScanUseHelpBinding;

    @Override
    public void onSetContentView() {
        commonScanUseHelpBinding = ActivityCommonScanUseHelpBinding.inflate(getLayoutInflater());
        setContentView(commonScanUseHelpBinding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commonScanUseHelpBinding.tvTryuse.setOnClickListener(v -> {
            ESDocLabelMgr.setCurLabelType(ESDocLabelMgr.commonDocLable);
            startCameraActivity(ARouter.getInstance().build("/app/CameraActivity"), new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                    finish();
                }
            });
        });
    }
}
