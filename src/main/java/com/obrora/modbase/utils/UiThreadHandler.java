package com.obrora.modbase.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main thread.
 */
public class UiThreadHandler {
    static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void runOnUiThreadDelay(Runnable runnable, long delayMs) {
        if (runnable != null) {
            sHandler.postDelayed(runnable, Math.max(0, delayMs));
        }
    }
}
