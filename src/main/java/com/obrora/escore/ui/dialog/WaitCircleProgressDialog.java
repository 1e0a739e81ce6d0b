package com.obrora.escore.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.obrora.escore.databinding.DialogCircleProgressBinding;
import com.obrora.modbase.ModelHander;

/**
 * The app's one "please wait" spinner. Only one is on screen at a time: showing a new one closes
 * the previous. dismiss() closes whatever is showing; the Ex variants hand out an id so that a task
 * only closes the spinner it opened itself and not one a later task has put up meanwhile. All
 * calls may come from any thread; the work is done on the UI thread.
 */
public class WaitCircleProgressDialog {
    static CircleDialog sCurDialog;
    static long sCurId = 0;
    static long sIdSeed = 0;

    /**
     * The spinner window itself: a round progress bar with the tips text under it.
     */
    static class CircleDialog extends Dialog {
        DialogCircleProgressBinding binding;
        String tips;

        CircleDialog(Context context, String tips) {
            super(context);
            this.tips = tips;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getWindow() != null) {
                getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
            binding = DialogCircleProgressBinding.inflate(LayoutInflater.from(getContext()));
            setContentView(binding.getRoot());
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            updateTips(tips);
        }

        void updateTips(String tips) {
            this.tips = tips;
            if (binding != null) {
                binding.tvTip.setText(tips == null ? "" : tips);
                binding.tvTip.setVisibility(TextUtils.isEmpty(tips) ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Shows the spinner with tips under it (no text for an empty tips) over context's screen.
     */
    public static void showProgressDialog(final Context context, final String tips) {
        showProgressDialogEx(context, tips);
    }

    /**
     * Like showProgressDialog, and returns the id to close exactly this spinner with dismissEx.
     */
    public static long showProgressDialogEx(final Context context, final String tips) {
        final long id;
        synchronized (WaitCircleProgressDialog.class) {
            id = ++sIdSeed;
        }
        ModelHander.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissInner();
                if (!isContextAlive(context)) {
                    return;
                }
                CircleDialog dialog = new CircleDialog(context, tips);
                try {
                    dialog.show();
                } catch (Exception e) {
                    // The window of the screen is already gone.
                    return;
                }
                synchronized (WaitCircleProgressDialog.class) {
                    sCurDialog = dialog;
                    sCurId = id;
                }
            }
        });
        return id;
    }

    /**
     * Closes the spinner that is showing, if any.
     */
    public static void dismiss() {
        ModelHander.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissInner();
            }
        });
    }

    /**
     * Closes the spinner only when it is still the one opened with id.
     */
    public static void dismissEx(final long id) {
        ModelHander.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                boolean isCur;
                synchronized (WaitCircleProgressDialog.class) {
                    isCur = (sCurId == id);
                }
                if (isCur) {
                    dismissInner();
                }
            }
        });
    }

    public static boolean isShowingNow() {
        synchronized (WaitCircleProgressDialog.class) {
            return sCurDialog != null && sCurDialog.isShowing();
        }
    }

    static void dismissInner() {
        CircleDialog dialog;
        synchronized (WaitCircleProgressDialog.class) {
            dialog = sCurDialog;
            sCurDialog = null;
            sCurId = 0;
        }
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                // The screen went away while the spinner was up.
            }
        }
    }

    static boolean isContextAlive(Context context) {
        if (context == null) {
            return false;
        }
        Activity activity = findActivity(context);
        if (activity == null) {
            // A dialog needs the window of a screen.
            return false;
        }
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
