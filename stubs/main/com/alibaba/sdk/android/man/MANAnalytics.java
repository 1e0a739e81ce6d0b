package com.alibaba.sdk.android.man;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Aliyun mobile analytics SDK's (MAN, not served) MANAnalytics. It sends nothing:
 * it records the settings it is given and every hit sent to its default tracker.
 */
public class MANAnalytics {
    public boolean debug;
    public String appVersion;
    public Application application;
    public boolean initialized;
    private final Tracker defaultTracker = new Tracker();

    /** Keeps the hits sent to it, in order. */
    public static class Tracker {
        public final List<Map<String, String>> sentHits = Collections.synchronizedList(new ArrayList<Map<String, String>>());

        public void send(Map<String, String> hit) {
            if (hit != null) {
                sentHits.add(hit);
            }
        }
    }

    public void turnOnDebug() {
        debug = true;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void init(Application application, Context context) {
        this.application = application;
        initialized = true;
    }

    public Tracker getDefaultTracker() {
        return defaultTracker;
    }
}
