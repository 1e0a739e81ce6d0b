package com.obrora.activitymgr;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Checks on the main thread, every POLL_MS, whether the app has reached the wanted foreground
 * state, and reports once: reached, or timed out.
 */
class AppStatePoller implements Runnable {
    static final int POLL_MS = 100;

    interface IResult {
        void onReached();

        void onTimeout();
    }

    final Context context;
    final boolean wantForeground;
    final long deadline;
    final IResult result;
    final Handler handler = new Handler(Looper.getMainLooper());

    AppStatePoller(Context context, boolean wantForeground, int timeoutMs, IResult result) {
        this.context = context;
        this.wantForeground = wantForeground;
        this.deadline = SystemClock.uptimeMillis() + Math.max(timeoutMs, 0);
        this.result = result;
    }

    void start() {
        handler.post(this);
    }

    @Override
    public void run() {
        if (PermissionUtil.isRunningForeground(context) == wantForeground) {
            result.onReached();
        } else if (SystemClock.uptimeMillis() >= deadline) {
            result.onTimeout();
        } else {
            handler.postDelayed(this, POLL_MS);
        }
    }
}
