package com.obrora.modbase;

import android.util.Log;

/**
 * App-wide logging front end. "de" is the debug-level call used throughout the app; it can be
 * switched off as a whole with setDebugEnable(false). Warnings and errors are always written.
 */
public class BaseLog {
    public static final String DEFAULT_TAG = "BaseLog";

    static volatile boolean sDebugEnable = true;

    public static void setDebugEnable(boolean enable) {
        sDebugEnable = enable;
    }

    public static boolean isDebugEnable() {
        return sDebugEnable;
    }

    /**
     * Debug message under the default tag.
     */
    public static void de(String msg) {
        de(DEFAULT_TAG, msg);
    }

    public static void de(String tag, String msg) {
        if (sDebugEnable) {
            Log.d(safeTag(tag), safeMsg(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (sDebugEnable) {
            Log.d(safeTag(tag), safeMsg(msg));
        }
    }

    public static void w(String tag, String msg) {
        Log.w(safeTag(tag), safeMsg(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(safeTag(tag), safeMsg(msg));
    }

    // android.util.Log rejects a null message (for example Exception.getMessage() of an exception
    // without one), so null is written as the text "null".
    static String safeMsg(String msg) {
        return msg == null ? "null" : msg;
    }

    static String safeTag(String tag) {
        return tag == null ? DEFAULT_TAG : tag;
    }
}
