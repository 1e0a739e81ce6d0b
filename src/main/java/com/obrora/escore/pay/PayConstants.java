/*
 * Shared integer codes for payment channels and resource types, plus durations in seconds.
 */
package com.obrora.escore.pay;

public class PayConstants {

    public static final int PT_ALIPAY = 1;
    public static final int PT_WEIXIN = 2;

    /**
     * 60*60*24 = 86400; a month is counted as 31 days and a year as 365.
     */
    public static final long DAY_SECOND = 60*60*24;
    public static final long MONTH_SECOND = DAY_SECOND * 31;
    public static final long YEAR_SECOND = DAY_SECOND * 365;

    public static final int RT_TextReg = 1;//文档身份识别次数
    public static final int RT_IDPhoto = 2;//证件照功能鉴权
}
