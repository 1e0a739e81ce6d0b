/*
 * Shows a scanned link. The base inflates the website layout, the link text is drawn underlined
 * and opens the site on tap, and copy-all copies it; both actions then close the container.
 */
package com.obrora.escore.floatview.coderesultview;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.obrora.escore.CommonHelper;
import com.obrora.escore.R;
import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.modbase.BaseApplication;

/**
 * 实现扫描结果为网站的浮动view显示
 */
public class WebSiteFloatView  extends BaseResultFloatView{

    public WebSiteFloatView(QrCodeResultEntity entity, IContainerFloatView containerFloatView) {
        super(entity, containerFloatView);
        initView();
    }

    @Override
    int getLayoutID() {
        return R.layout.floatview_websitresult;
    }

    @Override
    void initView() {
        super.initView();
        TextView tvSite=rootView.findViewById(R.id.tv_content);

        // setFlags replaces every paint flag with the underline flag alone, which is why
        // anti-aliasing has to be switched back on in the next line.
        tvSite.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvSite.getPaint().setAntiAlias(true);//抗锯齿
        tvSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonHelper.openWebsite(BaseApplication.getInstance(),entity.content);
                containerFloatView.dimiss();
            }
        });


        tvSite.setText(entity.content);
        // Copy-all copies the same link string and closes the window, just as the text result view
        // does.
        rootView.findViewById(R.id.tv_copyall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonHelper.copyToClipBoard(BaseApplication.getInstance(),entity.content);
                containerFloatView.dimiss();
            }
        });

    }
}
