/*
 * Base for QR result screens: initView inflates a subclass's layout into the activity's
 * placeholder and titles the screen from the entity's result type.
 */
package com.obrora.escore.ui.activity.qrcode.resultview;

import android.view.ViewStub;

import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.escore.ui.activity.qrcode.QrResultActivity;

public abstract class BaseResultView {
    protected QrResultActivity activity;
    public QrCodeResultEntity entity;

    public BaseResultView(QrResultActivity activity, QrCodeResultEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    void initView() {
        // The layout resource has to be set before inflate, and a ViewStub inflates only once, so
        // one result view fills a given activity binding.
        ViewStub vsContentView = activity.qrResultBinding.vsPlaceholder.getViewStub();
        vsContentView.setLayoutResource(getLayoutID());
        vsContentView.inflate();
        activity.qrResultBinding.tvTitle.setText(entity.resultType.des);
    }

    abstract int getLayoutID();

    /**
     * Does nothing unless a subclass overrides it, as the phone view does to dial after a grant.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){

    };
}
