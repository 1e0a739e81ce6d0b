/*
 * Base for each overlay window. A subclass supplies a layout id. initView inflates that layout
 * with the app theme and builds translucent LayoutParams anchored top-left, and show adds or
 * removes the root view through FloatView's WindowManager. Visibility means the root view is
 * attached to a window, which makes show(boolean) idempotent.
 */
package com.obrora.escore.floatview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.obrora.escore.R;

public abstract class FloatViewBase {
    public FloatView floatView;
    /**
     * Full-screen by default; a subclass may change width and height before initView, since the
     * LayoutParams are built from them.
     */
    protected int width = WindowManager.LayoutParams.MATCH_PARENT;
    protected int height = WindowManager.LayoutParams.MATCH_PARENT;
    public View rootView;
    ContextThemeWrapper ctx;
    protected WindowManager.LayoutParams layoutParams;
    protected final String TAG = getClass().getSimpleName();
    public FloatViewBase(FloatView floatView) {
        this.floatView = floatView;
    }

    public Context getContext() {
        return ctx;
    }

    protected abstract int getLayoutID();

    protected void initView() {
        ctx = new ContextThemeWrapper(floatView.getContext(), R.style.AppTheme);
        rootView = View.inflate(ctx, getLayoutID(), null);
        //当点击外部空白处时关闭当前窗口
        int type = FloatView.getFloatWindowType();
        // FLAG_NOT_TOUCH_MODAL lets touches outside this window's bounds reach the windows behind
        // it.
        layoutParams = new WindowManager.LayoutParams(width, height, type, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT);
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // A tap that no child consumes lands on the root view and closes the window; subclasses
        // may replace this listener.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dimiss();
            }
        });
    }

    /**
     * The visibility check prevents adding an already attached view or removing a detached one.
     * Window manager errors, such as a missing overlay permission, are printed and swallowed, so
     * callers should check isViewVisible.
     */
    protected void show(boolean bShow) {
        if (bShow == isViewVisible()) {
            return;
        }
        try {
            if (bShow) {
                floatView.getWindowManager().addView(rootView, layoutParams);
            } else {
                floatView.getWindowManager().removeView(rootView);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Pushes changed layoutParams, such as new x and y, to the attached window; any failure, for
     * example when the view is not attached, is ignored.
     */
    public void update() {
        try {
            floatView.getWindowManager().updateViewLayout(rootView, layoutParams);
        } catch (Throwable e) {
        }
    }
    public boolean isViewVisible() {
        // Requires initView to have run first; before that rootView is null.
        return rootView.isAttachedToWindow();
    }

    public void show() {
        show(true);
    }

    /**
     * The dismiss listener fires even if the window was already hidden, because show(false) is
     * then a no-op.
     */
    public void dimiss() {
        show(false);
        if (dialogDismissListener != null) {
            dialogDismissListener.onDismiss();
        }
    }

    protected OnFloatDimissListener dialogDismissListener;

    public void setDimissListener(OnFloatDimissListener dismissListener) {
        dialogDismissListener = dismissListener;
    }
}
