package com.obrora.modbase.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about installed apps.
 */
public class AppUtils {

    public static String getPkgName(Context context) {
        return context.getPackageName();
    }

    /**
     * Whether the app with the package name is installed (and visible to this app).
     */
    public static boolean isAppAvilible(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
