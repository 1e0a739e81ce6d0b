package com.obrora.escore.login;

public class ThirdLoginBeanReq {

    /**
     * TUT_WX 微信登录
     * TUT_ALIPAY 支付宝登录
     */
    public int thirdType;

    public  String appId;
    public  String authCode;
}
