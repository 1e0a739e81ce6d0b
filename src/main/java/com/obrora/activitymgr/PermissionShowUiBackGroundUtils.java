package com.obrora.activitymgr;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.Method;

/**
 * Whether the app may open an activity while it is in the background.
 */
public class PermissionShowUiBackGroundUtils {
    /**
     * MIUI's own app-op for "show pop-up windows while running in the background".
     */
    static final int MIUI_OP_BACKGROUND_START_ACTIVITY = 10021;

    /**
     * MIUI guards background starts with its own app-op, checked first. Elsewhere Android 10 and
     * later allow them only to apps holding the overlay (draw over other apps) permission, and
     * earlier versions allow them to every app.
     */
    public static boolean isAllow(Context context) {
        if (isMiui()) {
            Boolean miuiAllowed = checkMiuiBackgroundStart(context);
            if (miuiAllowed != null) {
                return miuiAllowed;
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Settings.canDrawOverlays(context);
        }
        return true;
    }

    static boolean isMiui() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * Reads MIUI's app-op through AppOpsManager.checkOpNoThrow(int, int, String), which is hidden;
     * returns null when the call is not available.
     */
    static Boolean checkMiuiBackgroundStart(Context context) {
        try {
            AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            if (ops == null) {
                return null;
            }
            Method method = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            Object result = method.invoke(ops, MIUI_OP_BACKGROUND_START_ACTIVITY, Process.myUid(), context.getPackageName());
            if (result instanceof Integer) {
                return (Integer) result == AppOpsManager.MODE_ALLOWED;
            }
        } catch (Exception e) {
            // not MIUI's framework, fall back to the standard rules
        }
        return null;
    }
}
