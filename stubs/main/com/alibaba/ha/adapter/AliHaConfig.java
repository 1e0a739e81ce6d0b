package com.alibaba.ha.adapter;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the Aliyun crash-report SDK's (EMAS HA, not served) start settings.
 */
public class AliHaConfig {
    public String appKey;
    public String appVersion;
    public String appSecret;
    public String channel;
    public String userNick;
    public Application application;
    public Context context;
    public Boolean isAliyunos = false;
}
