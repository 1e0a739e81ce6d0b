package com.obrora.modbase.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.obrora.modbase.ModelHander;

/**
 * Shows toasts from any thread: the toast is made on the main thread with the application
 * context, so a finishing activity passed in is not kept alive. Empty messages are not shown.
 */
public class ToastUtil {

    public static void showToast(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * @param duration Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1)
     */
    public static void showToast(Context context, final String msg, final int duration) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        ModelHander.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(appContext, msg, duration).show();
            }
        });
    }
}
