package com.obrora.modbase;

import android.util.Log;

/**
 * App-wide logging front end; "de" is the debug-level call used throughout the app.
 */
public class BaseLog {
    public static final String DEFAULT_TAG = "BaseLog";

    /**
     * Debug message under the default tag.
     */
    public static void de(String msg) {
        de(DEFAULT_TAG, msg);
    }

    public static void de(String tag, String msg) {
        Log.d(safeTag(tag), safeMsg(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(safeTag(tag), safeMsg(msg));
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
