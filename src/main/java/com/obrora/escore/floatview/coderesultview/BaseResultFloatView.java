/*
 * Base of the floating views that show a scanned code's result. inflateResultView picks a subclass
 * by result type, and each subclass constructor then calls initView, which fills the container's
 * ViewStub with that subclass's layout.
 */
package com.obrora.escore.floatview.coderesultview;

import android.view.View;

import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.escore.model.qrcode.ResultType;

/**
 * 扫码显示结果的基类
 */
public abstract class BaseResultFloatView {
    View rootView;
    public IContainerFloatView containerFloatView;
    public QrCodeResultEntity entity;


    public BaseResultFloatView(QrCodeResultEntity entity,IContainerFloatView containerFloatView) {
        this.entity=entity;
        this.containerFloatView=containerFloatView;
    }

    abstract int getLayoutID();

    void initView()
    {
        // A ViewStub can be inflated only once, so the container must supply a stub that has not
        // yet been inflated for each result shown.
        containerFloatView.getViewStub().setLayoutResource(getLayoutID());
        rootView =containerFloatView.getViewStub().inflate();
    }

    public static void inflateResultView(IContainerFloatView containerFloatView,QrCodeResultEntity entity)
    {
        if(entity.resultType==ResultType.RT_LINK)
        {
            new WebSiteFloatView(entity,containerFloatView);
        }
        else {
            new TextResultFloatView(entity,containerFloatView);
        }


    }


}
