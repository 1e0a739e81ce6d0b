package com.obrora.escore.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Guards click handlers against a fast second tap: a click on the same view within the interval
 * of the last accepted one counts as a double click, and callers drop it.
 */
public class DoubleClickUtils {
    public static final int DEFAULT_INTERVAL_MS = 500;

    static int lastViewId = View.NO_ID;
    static View lastView;
    static long lastClickTime = 0;

    public static boolean isDoubleClick(View view) {
        return isDoubleClick(view, DEFAULT_INTERVAL_MS);
    }

    /**
     * True when the same view (same object, or same non-empty id) was last accepted less than
     * intervalMs ago. A click that is not a double click becomes the new reference, a double click
     * does not move it, so tapping repeatedly is accepted again once the interval has passed since
     * the last accepted tap.
     */
    public static synchronized boolean isDoubleClick(View view, int intervalMs) {
        long now = SystemClock.uptimeMillis();
        int viewId = view != null ? view.getId() : View.NO_ID;
        boolean sameView = view != null && (view == lastView || (viewId != View.NO_ID && viewId == lastViewId));
        if (sameView && now - lastClickTime < intervalMs) {
            return true;
        }
        lastView = view;
        lastViewId = viewId;
        lastClickTime = now;
        return false;
    }
}
