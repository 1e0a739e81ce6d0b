/*
 * Shows a scanned email: addressee, subject and body from the bean go into three separate text
 * views, while share and copy both use the bean's combined display string rather than the separate
 * fields. The bean is stored before initView runs, since initView reads it.
 */
package com.obrora.escore.ui.activity.qrcode.resultview;

import android.view.View;
import android.widget.TextView;

import com.obrora.escore.CommonHelper;
import com.obrora.escore.R;
import com.obrora.escore.model.qrcode.bean.EMailInfoBean;
import com.obrora.escore.ui.activity.qrcode.QrResultActivity;
import com.obrora.escore.ui.share.CommonShareHelper;

public class EmailResultView extends BaseResultView implements View.OnClickListener {
    EMailInfoBean infoBean;

    public EmailResultView(QrResultActivity activity, EMailInfoBean infoBean) {
        super(activity, infoBean.entity);
        this.infoBean = infoBean;
        initView();
    }

    @Override
    void initView() {
        // The base call inflates the email layout first; the findViewById lookups below only find
        // their views after it.
        super.initView();
        TextView tvAddress = activity.findViewById(R.id.tv_addressee);
        tvAddress.setText(infoBean.getAddressee());
        TextView tvSubject = activity.findViewById(R.id.tv_subject);
        tvSubject.setText(infoBean.getSubject());
        TextView tvContent = activity.findViewById(R.id.tv_content);
        tvContent.setText(infoBean.getBody());
        activity.findViewById(R.id.tv_shared).setOnClickListener(this);
        activity.findViewById(R.id.tv_copyall).setOnClickListener(this);
    }

    @Override
    int getLayoutID() {
        return R.layout.resultview_email;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.tv_shared == id) {
            // Both actions send the bean's getDisplayStr text, not the individual fields shown
            // above.
            CommonShareHelper.textShare(activity, infoBean.getDisplayStr());
        } else if (R.id.tv_copyall == id) {
            CommonHelper.copyToClipBoard(activity, infoBean.getDisplayStr());
        }
    }
}
