package com.obrora.escore.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.obrora.escore.databinding.DialogEmptyBinding;
import com.obrora.modbase.ModelHander;

/**
 * An invisible dialog that only swallows touches and the back key, so the screen under it cannot
 * be used while a short result preview is shown (for example after a manual scan). One at a time.
 */
public class TranparentWaitDialog {
    static BlockDialog sCurDialog;

    static class BlockDialog extends Dialog {
        BlockDialog(Activity activity) {
            super(activity);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(DialogEmptyBinding.inflate(LayoutInflater.from(getContext())).getRoot());
            Window window = getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
                // Nothing under the dialog is dimmed: the screen must look untouched.
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setDimAmount(0f);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        }
    }

    public static void showWaitDialog(final Activity activity) {
        ModelHander.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissInner();
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                BlockDialog dialog = new BlockDialog(activity);
                try {
                    dialog.show();
                    sCurDialog = dialog;
                } catch (Exception e) {
                    sCurDialog = null;
                }
            }
        });
    }

    public static void dismiss() {
        ModelHander.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissInner();
            }
        });
    }

    static void dismissInner() {
        BlockDialog dialog = sCurDialog;
        sCurDialog = null;
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                // The screen went away meanwhile.
            }
        }
    }
}
