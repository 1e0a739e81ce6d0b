package com.obrora.activitymgr;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

/**
 * Answers whether this app is in the foreground.
 */
public class PermissionUtil {

    /**
     * True while one of the app's activities is visible. The activity tracker answers when it is
     * running; otherwise the importance the system gives to this process is used.
     */
    public static boolean isRunningForeground(Context context) {
        ActivityTracker tracker = ActivityTracker.get();
        if (tracker.isTracking()) {
            return tracker.isForeground();
        }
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
        int myPid = Process.myPid();
        String pkg = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == myPid || (info.processName != null && info.processName.equals(pkg))) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
