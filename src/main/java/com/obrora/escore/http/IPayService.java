/*
 * Two payment endpoints under /goods: one creates an order and returns payment info, the other
 * reports a payment result to the server. PayHttpHelper builds this interface with a Gson
 * converter and wraps both calls in listener callbacks.
 */
package com.obrora.escore.http;

import com.obrora.escore.http.bean.PayResultReportReq;
import com.obrora.escore.http.bean.StartBuyGoodReq;
import com.obrora.escore.http.bean.StartBuyGoodRes;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IPayService {
    //创建落单商品，获取商品支付信息
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/goods/startBuy")
    Call<HttpResult<StartBuyGoodRes>> startBuyGoods(@Body StartBuyGoodReq req);

    //用户支付成功后上报后台验证
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/goods/payResultReport")
    Call<HttpResult<String>> payResultReport(@Body PayResultReportReq req);
}
