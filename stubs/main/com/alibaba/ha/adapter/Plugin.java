package com.alibaba.ha.adapter;

/**
 * Stand-in for the Aliyun crash-report SDK's (EMAS HA, not served) plugin names.
 */
public enum Plugin {
    crashreporter,
    apm,
    tlog
}
