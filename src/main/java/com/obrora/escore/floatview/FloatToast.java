/*
 * Shows a short text message in its own small overlay window in the lower part of the screen, and
 * removes it three seconds after each show.
 */
package com.obrora.escore.floatview;

import android.graphics.PixelFormat;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.obrora.escore.R;

public class FloatToast extends FloatViewBase {
    String content;
    TextView tvContent;

    public FloatToast(FloatView floatView,String content) {
        super(floatView);
        this.content=content;
        initView();
    }

    @Override
    protected void initView() {
        // Builds its own wrap-content window, centered horizontally and offset from the top.
        ctx = new ContextThemeWrapper(floatView.getContext(), R.style.AppTheme);
        rootView = View.inflate(ctx, getLayoutID(), null);
        int wflag = FloatView.getFloatWindowType();
        layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                wflag,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);

        layoutParams.gravity= Gravity.CENTER_HORIZONTAL|Gravity.TOP;
        // The top offset is 70% of the screen height, e.g. 1400 px on a 2000 px tall screen.
        layoutParams.y=(int)(floatView.getScreenHeight()*0.7f);
        tvContent=rootView.findViewById(R.id.tv_content);

    }
    public void setContent(String content){
        this.content=content;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.floatview_toast;
    }

    @Override
    public void show() {
        // Text is reapplied on every show, so a reused toast picks up setContent changes; the
        // removal is then scheduled 3000 ms later.
        tvContent.setText(content);
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dimiss();
            }
        },3000);
        super.show();
    }
}
