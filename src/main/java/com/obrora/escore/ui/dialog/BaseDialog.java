/*
 * Base dialog that fixes the order of creation steps for subclasses: window style, content view
 * from getLayoutId, ButterKnife binding, then the initDialogLayout hook. It also offers helpers
 * that resize and position the window: centered, bottom sheet, or configured through StyleSetting.
 */
package com.obrora.escore.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.obrora.escore.R;
import com.obrora.modbase.utils.UIUtils;

public abstract class BaseDialog extends Dialog {
    public String TAG = this.getClass().getSimpleName();

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected BaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * The order matters: requestWindowFeature must come before setContentView, and ButterKnife can
     * only bind after the content view exists; initDialogLayout comes last so subclasses see bound
     * views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogStyle();
        onSetContentView();
        ButterKnife.bind(this);
        initDialogLayout();
    }

    /**
     * Overridable so a subclass can set an inflated view instead of the layout id; it must still
     * set some content before ButterKnife binds.
     */
    public void onSetContentView() {

        setContentView(getLayoutId());
    }

    public void initDialogLayout() {

    }

    protected void setDialogStyle() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    protected abstract int getLayoutId();

    public void showToast(String str) {
        Toast.makeText(getContext(), str, Toast.LENGTH_LONG).show();
    }

    /**
     * 80% of the screen width, height wrapped to the content, centered.
     */
    public void setDialogCenter() {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics dm = UIUtils.getDisplayMetrics(getContext());
        params.width = (int) (dm.widthPixels * 0.8f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
    }

    /**
     * Full screen width, height wrapped to the content, anchored to the bottom, with the
     * bottom-dialog animation.
     */
    public void setDialogBottom() {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics dm = UIUtils.getDisplayMetrics(getContext());
        params.width = dm.widthPixels;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(params);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
    }

    /**
     * Defaults are centered, full width and wrapped height; heightRatio is used only once
     * isHeightWrapContent is false.
     */
    public static class StyleSetting {
        public int gravity = Gravity.CENTER;
        public float widthRatio = 1.0f;
        public float heightRatio = 0.8f;
        boolean isTransparent = false;
        public boolean isHeightWrapContent = true;

        public StyleSetting setGravity(int g) {
            gravity = g;
            return this;
        }

        public StyleSetting setWidthRatio(float w) {
            widthRatio = w;
            return this;
        }

        public StyleSetting setTransparent(boolean es) {
            isTransparent = es;
            return this;
        }

        /**
         * Turns off wrap-content, so the height becomes this fraction of the screen; for example
         * 0.5 on a 2000 px screen gives 1000 px.
         */
        public StyleSetting setHeightRatio(float h) {
            heightRatio = h;
            isHeightWrapContent = false;
            return this;
        }
    }

    public void setDialogSytle(StyleSetting style) {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics dm = UIUtils.getDisplayMetrics(getContext());
        params.width = (int) (dm.widthPixels * style.widthRatio);
        if (style.isHeightWrapContent) {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            params.height = (int) (dm.heightPixels * style.heightRatio);
        }
        window.setGravity(style.gravity);
        window.setAttributes(params);
        // Transparent mode also sets the dim amount to 0, so nothing behind the dialog is
        // darkened.
        if (style.isTransparent) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setDimAmount(0f);
        }
    }
}
