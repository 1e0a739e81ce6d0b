package com.obrora.modbase.utils;

import android.os.Build;

/**
 * System version checks.
 */
public class Platform {
    /**
     * Android 4.0 (Ice Cream Sandwich) or newer.
     */
    public static boolean hasICS() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }
}
