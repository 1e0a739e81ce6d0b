package com.alibaba.sdk.android.man;

/**
 * Stand-in for the Aliyun mobile analytics SDK's (MAN, not served) service interface.
 */
public interface MANService {
    MANAnalytics getMANAnalytics();
}
