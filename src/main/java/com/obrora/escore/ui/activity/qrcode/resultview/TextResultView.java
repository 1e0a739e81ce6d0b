/*
 * Shows the raw scanned text in an et_text view and wires four buttons: share, search in a
 * browser, save and copy all. Share, search and copy use the entity's content string, while save
 * passes the whole entity to QrCodeCommonHelper.saveText. It is also the view the factory builds
 * for unmatched results.
 */
package com.obrora.escore.ui.activity.qrcode.resultview;

import android.view.View;
import android.widget.TextView;

import com.obrora.escore.CommonHelper;
import com.obrora.escore.R;
import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.escore.ui.activity.qrcode.QrCodeCommonHelper;
import com.obrora.escore.ui.activity.qrcode.QrResultActivity;
import com.obrora.escore.ui.share.CommonShareHelper;

public class TextResultView extends BaseResultView implements View.OnClickListener {
    /**
     * Holds the content view found in initView; it is null until initView runs.
     */
    TextView etContent;
    public TextResultView(QrResultActivity activity,
                          QrCodeResultEntity entity) {
        super(activity,entity);
        initView();
    }

    @Override
    void initView() {
        super.initView();
        etContent = (TextView)activity.findViewById(R.id.et_text);
        etContent.setText(entity.content);
        activity.findViewById(R.id.tv_shared).setOnClickListener(this);
        activity.findViewById(R.id.tv_save).setOnClickListener(this);
        activity.findViewById(R.id.tv_search).setOnClickListener(this);
        activity.findViewById(R.id.tv_copyall).setOnClickListener(this);
    }

    @Override
    int getLayoutID() {
        return R.layout.resultview_text;
    }

    @Override
    public void onClick(View v) {
        // Clicks from views other than the four registered buttons match no branch and are
        // ignored.
        int id = v.getId();
        if (R.id.tv_shared == id) {
            CommonShareHelper.textShare(activity,entity.content);
        } else if (R.id.tv_search == id) {
            CommonHelper.openBrowserToSearch(activity, entity.content);
        } else if (R.id.tv_save == id) {
            QrCodeCommonHelper.saveText(activity, entity);
        } else if (R.id.tv_copyall == id) {
            CommonHelper.copyToClipBoard( activity,entity.content);
        }
    }
}
