package com.obrora.escore.pay;

/**
 * Fields parsed by name from the server's WeChat payInfo JSON and passed to the WeChat pay call.
 */
public class WxPayRes {
    public String payOrderNum;
    public String prepayId;
    public String sign;
    public String partnerId;
    public String appId;
    public String timeStamp;
    public String randomNum;
}
