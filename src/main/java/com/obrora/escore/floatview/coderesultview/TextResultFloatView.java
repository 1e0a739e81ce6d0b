/*
 * Shows a scanned text result. After the base inflates the text layout, the content goes into a
 * text field, and the copy-all button copies it to the clipboard and closes the container.
 */
package com.obrora.escore.floatview.coderesultview;

import android.view.View;
import android.widget.TextView;

import com.obrora.escore.CommonHelper;
import com.obrora.escore.R;
import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.modbase.BaseApplication;

/**
 * 实现扫描结果为文字方式的显示浮动view
 */
public class TextResultFloatView extends BaseResultFloatView {
    public TextResultFloatView(QrCodeResultEntity entity, IContainerFloatView containerFloatView) {
        super(entity, containerFloatView);
        // Called after super has stored entity and containerFloatView, because initView reads both
        // of them.
        initView();
    }

    @Override
    int getLayoutID() {
        return R.layout.floatview_textresult;
    }

    @Override
    void initView() {
        super.initView();
        TextView textView=rootView.findViewById(R.id.et_text);
        textView.setText(entity.content);

        rootView.findViewById(R.id.tv_copyall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonHelper.copyToClipBoard(BaseApplication.getInstance(),entity.content);
                containerFloatView.dimiss();
            }
        });

    }


}
