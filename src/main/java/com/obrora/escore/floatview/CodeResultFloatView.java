/*
 * Shows a floating result panel for a QrCodeResultEntity. It sizes the container to 80% of the
 * screen width, then lets BaseResultFloatView inflate the content for the entity into a ViewStub.
 * It passes a small IContainerFloatView adapter that exposes the stub and sends dismiss back to
 * this view.
 */
package com.obrora.escore.floatview;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.obrora.escore.R;
import com.obrora.escore.floatview.coderesultview.BaseResultFloatView;
import com.obrora.escore.floatview.coderesultview.IContainerFloatView;
import com.obrora.escore.model.qrcode.QrCodeResultEntity;

public class CodeResultFloatView extends FloatViewBase {
    QrCodeResultEntity entity;

    public CodeResultFloatView(FloatView floatView, QrCodeResultEntity entity) {
        super(floatView);
        // Set before initView, which passes the entity on to the inflated result view.
        this.entity = entity;
        initView();
    }

    protected void initView() {
        super.initView();
        FrameLayout container = rootView.findViewById(R.id.fl_resultcontainer);
        FrameLayout.LayoutParams params  = (FrameLayout.LayoutParams) container.getLayoutParams();
        params.width = (int) (floatView.getScreenWidth() * 0.8);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        container.setLayoutParams(params);
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拦截FrameLayout的事件
            }
        });
        // Declared final so the anonymous IContainerFloatView below can return it.
        final ViewStub viewStub = rootView.findViewById(R.id.vs_placeholder);
        BaseResultFloatView.inflateResultView(new IContainerFloatView() {

            @Override
            public ViewStub getViewStub() {
                return viewStub;
            }

            @Override
            public void dimiss() {
                CodeResultFloatView.this.dimiss();
            }
        }, entity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.view_float_resultview;
    }
}
