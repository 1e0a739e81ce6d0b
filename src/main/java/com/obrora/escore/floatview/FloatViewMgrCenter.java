/*
 * A singleton that starts and stops the foreground FloatService, only on API 29 and above. The
 * methods are synchronized, so concurrent start and stop calls run one at a time.
 */
package com.obrora.escore.floatview;

import android.os.Build;

import com.obrora.escore.service.FloatService;

public class FloatViewMgrCenter {
    static final String TAG = "FloatViewMgrCenter";

    public static FloatViewMgrCenter getInstance() {

        return FloatViewMgrCenter.SingleHolder.instance;

    }

    static class SingleHolder {
        public static FloatViewMgrCenter instance = new FloatViewMgrCenter();
    }

    int startCount = 0;
    public synchronized void startService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            FloatService.startForgService();
        }

    }

    public synchronized void stopService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            FloatService.stopForgService();
        }
    }
}
