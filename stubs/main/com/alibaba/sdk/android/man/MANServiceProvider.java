package com.alibaba.sdk.android.man;

/**
 * Stand-in for the Aliyun mobile analytics SDK's (MAN, not served) MANServiceProvider: one service
 * per process, which records and sends nothing.
 */
public class MANServiceProvider {
    private static final MANAnalytics ANALYTICS = new MANAnalytics();
    private static final MANService SERVICE = new MANService() {
        @Override
        public MANAnalytics getMANAnalytics() {
            return ANALYTICS;
        }
    };

    public static MANService getService() {
        return SERVICE;
    }
}
