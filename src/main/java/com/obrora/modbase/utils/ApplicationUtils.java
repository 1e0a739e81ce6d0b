package com.obrora.modbase.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.obrora.modbase.BaseLog;

import java.util.List;

/**
 * Facts about the running app and device.
 */
public class ApplicationUtils {
    static final String TAG = "ApplicationUtils";

    /**
     * True for a debuggable build (android:debuggable, set by debug builds); false without a
     * context.
     */
    public static boolean isDebug(Context context) {
        if (context == null) {
            return false;
        }
        ApplicationInfo info = context.getApplicationInfo();
        return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    static PackageInfo getPackageInfo(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            BaseLog.e(TAG, "package info not found: " + e.getMessage());
            return null;
        }
    }

    /**
     * versionName from the manifest, "" when unknown.
     */
    public static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        if (info == null || info.versionName == null) {
            return "";
        }
        return info.versionName;
    }

    /**
     * versionCode from the manifest, 0 when unknown.
     */
    public static int getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        if (info == null) {
            return 0;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return (int) info.getLongVersionCode();
        }
        return info.versionCode;
    }

    /**
     * One line describing the device, for logs.
     */
    public static String getPhoneInfo() {
        return "manufacturer = " + Build.MANUFACTURER
                + ", brand = " + Build.BRAND
                + ", model = " + Build.MODEL
                + ", device = " + Build.DEVICE
                + ", android = " + Build.VERSION.RELEASE
                + ", sdk = " + Build.VERSION.SDK_INT;
    }

    /**
     * True when the app's process is the one the user sees (foreground importance).
     */
    public static boolean isRunningForeground(Context context) {
        if (context == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        String pkg = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && pkg.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Brings the app's task back to the front: an existing task is moved to the front, otherwise
     * the launcher activity is started in a new task.
     */
    public static void setToForeground(Context context) {
        if (context == null) {
            return;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.AppTask> tasks = am.getAppTasks();
            if (tasks != null && !tasks.isEmpty()) {
                try {
                    tasks.get(0).moveToFront();
                    return;
                } catch (Exception e) {
                    BaseLog.e(TAG, "moveToFront failed: " + e.getMessage());
                }
            }
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(intent);
        }
    }
}
