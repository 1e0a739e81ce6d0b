/*
 * Routes debug, warning and error messages to a callback set through setLogCallback. When no
 * callback is set, they go to android.util.Log with the same tag and text. The callback is one
 * static field shared by all callers, so setting it changes logging across the library, and
 * setting null restores android.util.Log.
 */
package com.obrora.pscannerlib.utils;

import android.util.Log;

public class PSLog {
    public static void setLogCallback(ILogCallback logCallback) {
        myLogCallback = logCallback;
    }
    static ILogCallback myLogCallback;

    public static void d(String tag, String log) {
        if (myLogCallback != null) {
            myLogCallback.d(tag, log);
        } else {
            Log.d(tag, log );
        }
    }
    public static void w(String tag, String log) {
        if (myLogCallback != null) {
            myLogCallback.w(tag, log);
        } else {
            Log.w(tag, log);
        }
    }
    public static void e(String tag, String log) {
        if (myLogCallback != null) {
            myLogCallback.e(tag, log);
        } else {
            Log.e(tag, log);
        }
    }
    public interface ILogCallback {
        void d(String tag, String log);
        void e(String tag, String log);
        void w(String tag, String log);
    }
}
