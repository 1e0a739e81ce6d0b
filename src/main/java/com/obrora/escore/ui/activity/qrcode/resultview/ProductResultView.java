/*
 * Shows a scanned product code: the bean's product ID is the content text and also the text that
 * the share button shares and the copy button puts on the clipboard.
 */
package com.obrora.escore.ui.activity.qrcode.resultview;

import android.view.View;
import android.widget.TextView;

import com.obrora.escore.CommonHelper;
import com.obrora.escore.R;
import com.obrora.escore.model.qrcode.bean.ProductInfoBean;
import com.obrora.escore.ui.activity.qrcode.QrResultActivity;
import com.obrora.escore.ui.share.CommonShareHelper;

public class ProductResultView extends BaseResultView implements View.OnClickListener{
    ProductInfoBean infoBean;
    public ProductResultView(QrResultActivity activity, ProductInfoBean infoBean) {
        super(activity,infoBean.entity);
        this.infoBean = infoBean;
        // Called only after infoBean is assigned, since initView reads the product ID from it.
        initView();
    }

    @Override
    void initView(){
        // Inflating the product layout through the base class must come first so that tv_content
        // and the buttons exist.
        super.initView();
        TextView tvContent = activity.findViewById(R.id.tv_content);
        tvContent.setText(infoBean.getProductID());
        activity.findViewById(R.id.tv_shared).setOnClickListener(this);
        activity.findViewById(R.id.tv_copyall).setOnClickListener(this);
    }
    @Override
    int getLayoutID() {
        return R.layout.resultview_product;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.tv_shared == id) {
            CommonShareHelper.textShare(activity,infoBean.getProductID());
        } else if (R.id.tv_copyall == id) {
            CommonHelper.copyToClipBoard( activity,infoBean.getProductID());
        }
    }
}
