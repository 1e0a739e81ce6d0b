/*
 * Shared constants for the HTTP layer: two payment-type codes, the header names for the login
 * token and request signing, a default server address, and a list of CommonError values that pair
 * a numeric code with a Chinese message. The success code 200 equals HttpResult.SUCCESS_CODE,
 * which the helpers compare against the code in each response body. Error codes are grouped by
 * range: 10000s for general, authentication and parameter failures, 15001 and 16000 for bad
 * strings and unknown errors, 20000s for goods, orders and login state, and 40008 for the
 * text-detection quota.
 */
package com.obrora.escore.http;

import com.obrora.modbase.CommonError;

public class HttpConstants {
    //微信和支付宝的支付类型
    public static final int PT_ALIPAY = 1;
    public static final int PT_WEIXIN = 2;

    public static final String REQ_HEADER_AUTHORIZATION_KEY = "authorization";//请求头中携带authorization
    public static String RESPONSE_TOKEN_KEY = "newtoken";//服务器返回的新的token

    /**
     * These two header names carry a request timestamp and its signature, and APISIGN_ERROR
     * (10006) is the matching failure code.
     */
    public static final String HEADERKEY_Timestamp = "timestamp";//验证接口签名的请求头
    public static final String HEADERKEY_Sign = "sign";//验证接口签名的请求头

    public static final String APISIGN_SECRET = "YOUR_API_SIGN_SECRET";

    public static final CommonError SUCCESS = new CommonError(200,"成功");
    public static final CommonError NO_PERMISSION = new CommonError(211, "权限不足");
    public static final CommonError SERVER_ERROR = new CommonError(10000, "服务器异常");
    public static final CommonError AUTH_ERROR = new CommonError(10001, "认证失败");
    public static final CommonError PARAMS_ERROR = new CommonError(10002, "参数错误");
    public static final CommonError JSON_PARSE_ERROR = new CommonError(10003, "Json解析错误");
    public static final CommonError AUTH_NOLOGIN = new CommonError(10004, "未登录");
    public static final CommonError INVALID_PARAMS = new CommonError(10005, "非法参数");
    public static final CommonError APISIGN_ERROR = new CommonError(10006, "接口签名错误");

    public static final CommonError NOTEXIST = new CommonError(10013, "不存在");

    //非法字符串
    public static final CommonError ILLEAGAL_STRING = new CommonError(15001, "非法字符串");
    public static final CommonError UNKNOW_ERROR = new CommonError(16000, "未知错误");

    public static final String ISSERVER_URL = "http://192.168.42.11:8080";

    public static CommonError ERRCODE_NOGOODS =
            new CommonError(20001, "查无此商品");
    public static CommonError ERR_NOTSUPPORTPAYTYPE =
            new CommonError(20002, "不支持的支付类型");
    public static CommonError ERR_ORDERGENFAILED =
            new CommonError(20003, "订单生成失败");
    public static CommonError ERR_ORDERNOTEXIST =
            new CommonError(20004, "订单不存在");

    public static CommonError ERR_ORDERWAITFORPAY =
            new CommonError(20005, "用户还未支付此订单");

    public static CommonError ERR_ORDERCANCELLED =
            new CommonError(20006, "用户已取消支付或支付超时");

    public static CommonError ERR_NEEDRELOGIN =
            new CommonError(20007, "需要重新登录");

    public static CommonError ERR_NOTEXTREGTIMES =
            new CommonError(40008, "文字检测的次数已用完");

    /**
     * Code 10011 belongs to the 10000 authentication range even though it is declared last, so
     * check the whole list for clashes before adding a code.
     */
    public static final CommonError ERR_NEEDREFRESHTOKEN =
            new CommonError(10011, "需要刷新登录token");
}
