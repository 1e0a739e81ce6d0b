package com.obrora.modbase.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Repeating timer on the main thread: after startTimer, onTimer is called every interval
 * milliseconds (the first time one interval after the start) until stop().
 */
public class HandlerTimer {
    public interface OnTimer {
        void onTimer();
    }

    final Handler handler = new Handler(Looper.getMainLooper());
    final long interval;
    OnTimer onTimer;
    boolean running = false;

    final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            OnTimer target = onTimer;
            // Scheduled before the callback, so a stop() inside onTimer ends the timer.
            handler.postDelayed(this, interval);
            if (target != null) {
                target.onTimer();
            }
        }
    };

    public HandlerTimer(long intervalMs) {
        this.interval = Math.max(1, intervalMs);
    }

    /**
     * Starts (or restarts) the timer with the given callback.
     */
    public void startTimer(OnTimer onTimer) {
        this.onTimer = onTimer;
        handler.removeCallbacks(tick);
        running = true;
        handler.postDelayed(tick, interval);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
