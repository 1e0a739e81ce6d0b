/*
 * Loads the label and icon of launchable activities for display and caches them by package name
 * plus activity class name. A cache hit calls the callback at once on the caller's thread. A miss
 * loads the data on a background pool, stores it, and posts the callback through
 * ModelHander.runOnUiThread. The cache is never evicted, so each entry lives as long as the
 * singleton.
 */
package com.obrora.escore.model;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.ModelHander;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AppInfoLoadMgr {

    public static interface IAppinfoCallback {
        void onAppInfo(AppInfoBean appInfoBean);
    }

    static class SingleHolder {
        public static AppInfoLoadMgr instance = new AppInfoLoadMgr();
    }

    public static AppInfoLoadMgr getInstance() {
        return SingleHolder.instance;
    }

    static final String TAG = "AppInfoLoadMgr";

    PackageManager packageManager;
    ThreadPoolExecutor sCacheThreadPool;

    public static class AppInfoBean {
        public String pkgName;
        public String activityName;
        public String appName;//显示名字
        public Drawable iconDrawable;

        public AppInfoBean(String pkgName, String activityName, String appName, Drawable iconDrawable) {
            this.activityName = activityName;
            this.pkgName = pkgName;
            this.appName = appName;
            this.iconDrawable = iconDrawable;
        }

        /**
         * Same concatenation as getReolveKey, so a bean built from a ResolveInfo is stored under
         * the key that lookups compute.
         */
        public String getKey() {
            return pkgName+activityName;
        }
    }
    /**
     * A ConcurrentHashMap, because the pool thread writes entries while the calling thread reads
     * them.
     */
    ConcurrentHashMap<String, AppInfoBean> appinfoCache = new ConcurrentHashMap<>();

    public AppInfoLoadMgr() {
        packageManager = BaseApplication.getInstance().getPackageManager();
        // With zero core threads and an unbounded queue, ThreadPoolExecutor adds workers only
        // while none exist. Loads therefore run one at a time on a single thread, which ends after
        // one second idle. The limit of 6 is never reached.
        sCacheThreadPool = new ThreadPoolExecutor(0,
                6,
                1000,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue());
    }

    public String getReolveKey(ResolveInfo resolveInfo) {
        return resolveInfo.activityInfo.packageName + resolveInfo.activityInfo.name;
    }

    /**
     * Loads the label synchronously on the caller's thread, without using the cache.
     */
    public String getAppName(ResolveInfo resolveInfo) {
        return String.valueOf(resolveInfo.loadLabel(packageManager));
    }

    public void getAppInfo(ResolveInfo resolveInfo, IAppinfoCallback callback) {
        String pkgName = resolveInfo.activityInfo.packageName;
        String cls = resolveInfo.activityInfo.name;
        String key = getReolveKey(resolveInfo);
        // containsKey followed by get is fine here because nothing ever removes entries.
        if(appinfoCache.containsKey(key)) {
            callback.onAppInfo(appinfoCache.get(key));
        } else {
            // Held strongly until the load finishes so that a lambda or anonymous callback is
            // still delivered; the result is also cached.
            // Two requests for the same key before the first finishes each load the icon; the
            // later put overwrites.
            sCacheThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    // Loading the icon and label happens on the pool thread, which keeps this
                    // package-manager work off the caller's thread.
                    Drawable drawable = resolveInfo.loadIcon(packageManager);
                    String strName = String.valueOf(resolveInfo.loadLabel(packageManager));
                    AppInfoBean retVal = new AppInfoBean(pkgName, cls, strName, drawable);
                    appinfoCache.put(retVal.getKey(), retVal);
                    IAppinfoCallback iCallback = callback;
                    if(iCallback != null) {
                        ModelHander.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                iCallback.onAppInfo(retVal);
                            }
                        });

                    }
                }
            });
        }
    }
}
