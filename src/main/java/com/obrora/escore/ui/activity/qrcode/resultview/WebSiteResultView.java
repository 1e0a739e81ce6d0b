/*
 * Shows a scanned link as underlined text in tv_content. Share and copy send the entity's content
 * string, and tapping the link itself opens it with CommonHelper.openWebsite. The view uses the
 * entity directly and keeps no bean.
 */
package com.obrora.escore.ui.activity.qrcode.resultview;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.obrora.escore.CommonHelper;
import com.obrora.escore.R;
import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.escore.ui.activity.qrcode.QrResultActivity;
import com.obrora.escore.ui.share.CommonShareHelper;

public class WebSiteResultView extends BaseResultView implements View.OnClickListener {

    public WebSiteResultView(QrResultActivity activity, QrCodeResultEntity entity) {
        super(activity, entity);
        // Base fields are set by super, so initView can read entity.content here.
        initView();
    }

    @Override
    void initView() {
        super.initView();
        activity.findViewById(R.id.tv_shared).setOnClickListener(this);
        activity.findViewById(R.id.tv_copyall).setOnClickListener(this);
        TextView tv_content = activity.findViewById(R.id.tv_content);
        // setFlags replaces the paint's flags with underline only, so antialiasing is switched
        // back on right after.
        tv_content.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_content.getPaint().setAntiAlias(true);//抗锯齿
        tv_content.setOnClickListener(this);
        tv_content.setText(entity.content);
    }

    @Override
    int getLayoutID() {
        return R.layout.resultview_website;
    }

    @Override
    public void onClick(View v) {
        // Three registered views reach this handler; any other ID is ignored.
        int id = v.getId();
        if (R.id.tv_shared == id) {
            CommonShareHelper.textShare(activity,entity.content);
        } else if (R.id.tv_copyall == id) {
            CommonHelper.copyToClipBoard( activity,entity.content);
        } else if (R.id.tv_content == id) {
            CommonHelper.openWebsite(activity,entity.content);
        }
    }
}
