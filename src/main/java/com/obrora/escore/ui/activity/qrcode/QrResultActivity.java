package com.obrora.escore.ui.activity.qrcode;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityQrResultBinding;
import com.obrora.escore.model.qrcode.QrCodeMgr;
import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.escore.ui.activity.qrcode.resultview.BaseResultView;
import com.obrora.escore.ui.activity.qrcode.resultview.ResultViewFactory;

/**
 * Shows one scanned or generated code: the entity set in QrCodeMgr (setCurViewResultEntity) is
 * shown by the result view matching its type (text, link, Wi-Fi, phone, book, e-mail, contact
 * card, product), inflated into the placeholder. The "code" button opens the code itself in
 * CodeEditActivity.
 */
@Route(path = "/app/QrResultActivity")
public class QrResultActivity extends ESBaseActivity {
    public ActivityQrResultBinding qrResultBinding;
    QrCodeResultEntity entity;
    BaseResultView resultView;

    @Override
    public void onSetContentView() {
        qrResultBinding = DataBindingUtil.setContentView(this, getLayoutID());
        qrResultBinding.setOnViewClicker(this::onViewClick);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_qr_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        entity = QrCodeMgr.getInstance().getViewEntity();
        // Nothing to show when the screen is opened without a current entity.
        if (entity == null) {
            finish();
            return;
        }
        View ivBack = findViewById(R.id.iv_back);
        if (ivBack != null) {
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        resultView = ResultViewFactory.getResultView(this, entity);
    }

    void onViewClick(View view) {
        int id = view.getId();
        if (R.id.tv_qrcode == id) {
            QrCodeMgr.getInstance().setCurViewResultEntity(entity);
            ARouter.getInstance().build("/app/CodeEditActivity").navigation();
        } else if (R.id.iv_back == id) {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (resultView != null) {
            resultView.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
