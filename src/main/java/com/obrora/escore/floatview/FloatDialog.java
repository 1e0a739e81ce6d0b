/*
 * Provides a full-screen translucent overlay window added through the float view's WindowManager,
 * with dialog content placed under rlRoot. initView must run before show or isViewVisible, because
 * only it creates rlRoot and the layout params. Visibility is read from whether rlRoot is
 * attached, so repeated show or hide calls do nothing.
 */
package com.obrora.escore.floatview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.obrora.escore.R;

/**
 * 在floatView上弹出的Dialog
 */
public class FloatDialog {
    FloatView floatView;
    protected FrameLayout rlRoot;//主显示区域，相当于dialog的显示部分
    ContextThemeWrapper ctx;
    OnFloatDialogDismissListener dialogDismissListener;
    WindowManager.LayoutParams layoutParams;

    public FloatDialog(FloatView floatView) {
        this.floatView = floatView;
    }

    public Context getContext() {
        return ctx;
    }

    void initView() {
        ctx = new ContextThemeWrapper(floatView.getContext(), R.style.AppTheme);

        rlRoot = (FrameLayout) View.inflate(ctx,R.layout.view_floatdialogbase,null);
        // Tapping the backdrop hides the dialog through show(false), which does not fire the
        // dismiss listener; only dimiss() does.
        rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(false);
            }
        });

        int wflag = FloatView.getFloatWindowType();

        // The window neither takes focus nor blocks touches outside its bounds, and it asks to be
        // told of touches outside it.
        layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                wflag,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                PixelFormat.TRANSLUCENT);
        layoutParams.x = 0;
        layoutParams.y = 0;
    }

    public boolean isViewVisible() {
        return rlRoot.isAttachedToWindow();
    }

    protected void show(boolean bShow) {
        // Skips when already in the requested state, so the view is never added twice or removed
        // while detached.
        if (bShow == isViewVisible()) {
            return;
        }
        if (bShow) {
            // Errors from the window manager are printed and swallowed, leaving the dialog hidden.
            try {
                floatView.getWindowManager().addView(rlRoot, layoutParams);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            try {
                floatView.getWindowManager().removeView(rlRoot);
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
    }

    public void show() {
        show(true);
    }

    public void dimiss() {
        show(false);
        if(dialogDismissListener!=null){
            dialogDismissListener.onDismiss();
        }
    }

    public void setDimissListener(OnFloatDialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }
}
