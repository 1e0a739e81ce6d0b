package com.obrora.modbase.utils;

import com.obrora.modbase.BaseLog;

/**
 * Measures and logs how long something takes. An instance measures one span; the static
 * "global" pair measures a span per thread without an instance.
 */
public class CostTimeUtils {
    static final String TAG = "CostTimeUtils";
    static final ThreadLocal<Long> sGlobalStart = new ThreadLocal<>();

    long startTime = System.nanoTime();

    public static CostTimeUtils newInstance() {
        return new CostTimeUtils();
    }

    public static void startTimingGlobal() {
        sGlobalStart.set(System.nanoTime());
    }

    /**
     * Logs tips with the milliseconds since startTimingGlobal on this thread, and returns them.
     */
    public static long endTimingGlobal(String tips) {
        Long start = sGlobalStart.get();
        long cost = start == null ? 0 : (System.nanoTime() - start) / 1000000L;
        BaseLog.de(TAG, tips + cost + "ms");
        return cost;
    }

    public void startTiming() {
        startTime = System.nanoTime();
    }

    /**
     * Milliseconds since startTiming (or since creation).
     */
    public long endTiming() {
        return (System.nanoTime() - startTime) / 1000000L;
    }

    public long endTimingAndLog() {
        return endTimingAndLog("cost time ");
    }

    public long endTimingAndLog(String tips) {
        long cost = endTiming();
        BaseLog.de(TAG, tips + cost + "ms");
        return cost;
    }
}
