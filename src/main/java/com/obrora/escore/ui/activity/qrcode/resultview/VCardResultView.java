/*
 * Shows a scanned contact card: seven bean fields (name, phone, email, organization, address,
 * website, note) each fill their own text view, and share and copy both send one multi-line text
 * built by getDisplayStr. Each line of that text is a localized label from LanMgr followed by the
 * field value.
 */
package com.obrora.escore.ui.activity.qrcode.resultview;

import android.view.View;
import android.widget.TextView;

import com.obrora.escore.CommonHelper;
import com.obrora.escore.R;
import com.obrora.escore.model.qrcode.bean.VCardInfoBean;
import com.obrora.escore.ui.activity.qrcode.QrResultActivity;
import com.obrora.escore.ui.share.CommonShareHelper;
import com.obrora.modbase.LanMgr;

public class VCardResultView extends BaseResultView implements View.OnClickListener {
    VCardInfoBean infoBean;

    public VCardResultView(QrResultActivity activity, VCardInfoBean infoBean) {
        super(activity, infoBean.entity);
        this.infoBean = infoBean;
        // initView reads infoBean, so it runs only after the assignment above.
        initView();
    }

    @Override
    void initView() {
        super.initView();
        TextView tvUserName = activity.findViewById(R.id.tv_username);
        tvUserName.setText(infoBean.getUserName());
        TextView tvPhoneNum = activity.findViewById(R.id.tv_photonum);
        tvPhoneNum.setText(infoBean.getPhoneNumber());
        TextView tvEmail = activity.findViewById(R.id.tv_email);
        tvEmail.setText(infoBean.getEMail());
        TextView tvOrg = activity.findViewById(R.id.tv_org);
        tvOrg.setText(infoBean.getOrg());
        TextView tvAddress = activity.findViewById(R.id.tv_address);
        tvAddress.setText(infoBean.getAddress());
        TextView tvWebsite = activity.findViewById(R.id.tv_website);
        tvWebsite.setText(infoBean.getWebsite());
        TextView tvNote = activity.findViewById(R.id.tv_note);
        tvNote.setText(infoBean.getNote());

        // Only these two buttons get listeners; tapping the field views themselves does nothing.
        activity.findViewById(R.id.tv_shared).setOnClickListener(this);
        activity.findViewById(R.id.tv_copyall).setOnClickListener(this);
    }

    @Override
    int getLayoutID() {
        return R.layout.resultview_vcard;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.tv_shared == id) {
            // Share and copy send the same labeled text, so a change in getDisplayStr changes
            // both.
            CommonShareHelper.textShare(activity, getDisplayStr());
        } else if (R.id.tv_copyall == id) {
            CommonHelper.copyToClipBoard(activity, getDisplayStr());
        }
    }

    /**
     * Builds seven lines in a fixed order, each a label string then the value and a newline, so
     * the result ends with a newline. For example, a name value X with an empty note yields a
     * first line of the name label plus X and a last line holding only the note label. A null
     * value is appended as the text null by StringBuffer.
     */
    String getDisplayStr() {
        StringBuffer shoBuffer = new StringBuffer();
        shoBuffer.append(LanMgr.getString(R.string.nametitle1))
                .append(infoBean.getUserName()).append("\n")
                .append(LanMgr.getString(R.string.telephonenumtitle))
                .append(infoBean.getPhoneNumber()).append("\n")
                .append(LanMgr.getString(R.string.emailaddresstitle))
                .append(infoBean.getEMail()).append("\n")
                .append(LanMgr.getString(R.string.companyormechanismtitle))
                .append(infoBean.getOrg()).append("\n")
                .append(LanMgr.getString(R.string.addresstitle))
                .append(infoBean.getAddress()).append("\n")
                .append(LanMgr.getString(R.string.websitetitle))
                .append(infoBean.getWebsite()).append("\n")
                .append(LanMgr.getString(R.string.remarktitle))
                .append(infoBean.getNote()).append("\n");
        return shoBuffer.toString();
    }
}
