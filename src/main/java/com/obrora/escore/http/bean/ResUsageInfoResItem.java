/*
 * Per-resource usage: name, remaining count and a long expireTime.
 */
package com.obrora.escore.http.bean;

public class ResUsageInfoResItem {
    public String resName;
    public int remainTimes;
    public long expireTime;
}
