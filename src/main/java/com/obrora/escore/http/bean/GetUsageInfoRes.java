/*
 * Usage reply with the remaining text recognition count, zero unless set.
 */
package com.obrora.escore.http.bean;

public class GetUsageInfoRes {
    public int textRegRemainTimes = 0;
}
