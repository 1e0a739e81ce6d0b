package com.obrora.modbase;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands work from model code (often on pool threads) to the main thread.
 */
public class ModelHander {
    static Handler sUiHandler;

    static synchronized Handler getUiHandler() {
        if (sUiHandler == null) {
            sUiHandler = new Handler(Looper.getMainLooper());
        }
        return sUiHandler;
    }

    static boolean isUiThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Runs at once when already on the main thread, like Activity.runOnUiThread; otherwise the
     * runnable is posted to the main thread.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        if (isUiThread()) {
            runnable.run();
        } else {
            getUiHandler().post(runnable);
        }
    }

    /**
     * Always posted, after delayMs milliseconds.
     */
    public static void runOnUiThreadDelay(Runnable runnable, long delayMs) {
        if (runnable == null) {
            return;
        }
        getUiHandler().postDelayed(runnable, Math.max(0, delayMs));
    }
}
