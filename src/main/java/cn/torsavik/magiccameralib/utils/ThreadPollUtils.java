/*
 * Runs Runnables on one of three static executors. Each executor is created on its first use and
 * then kept and reused: a fixed pool of ten threads, a cached pool, and a scheduled pool with ten
 * core threads. Nothing here shuts them down.
 */
package cn.torsavik.magiccameralib.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPollUtils {

    static ExecutorService sFixedThreadPool;

    static Executor sCacheThreadPool;

    static ScheduledExecutorService newScheduledThreadPool;

    public static void executOnFixedThreadPool(Runnable runnable) {

        if (sFixedThreadPool == null) {

            // Core and maximum size are both 10, and the LinkedBlockingQueue has no bound. An
            // eleventh concurrent task therefore waits in the queue instead of starting a new
            // thread or being rejected.
            sFixedThreadPool = new ThreadPoolExecutor(10, 10, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
        }

        sFixedThreadPool.execute(runnable);

    }

    public static void executOnCacheThreadPool(Runnable runnable) {

        if (sCacheThreadPool == null) {

            sCacheThreadPool = Executors.newCachedThreadPool();
        }

        sCacheThreadPool.execute(runnable);
    }

    public static void executOnScheduledService(Runnable runnable) {

        if (newScheduledThreadPool == null) {

            newScheduledThreadPool = Executors.newScheduledThreadPool(10);
        }

        // Calling execute on a scheduled executor runs the task with zero delay.
        newScheduledThreadPool.execute(runnable);
    }


}
