/*
 * Runs a purchase in two server round trips around a payment SDK. startBuyGood asks the server for
 * an order and gets back payInfo and payOrderNum. It hands payInfo to the WeChat or Alipay helper
 * for the chosen payType, and on SDK success calls payConfirm to report the order as paid. Each
 * network call is made inside an AsynWrapViewHelper's run, and its result is posted through
 * runOnUiThread before any Toast or SDK call. Any failure shows errorTips and stops the chain, so
 * payConfirm is reached only after both the order and the payment succeed.
 */
package com.obrora.escore.pay;

import android.app.Activity;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.escore.http.AppHttpHelper;
import com.obrora.escore.http.bean.PayResultReportReq;
import com.obrora.escore.http.bean.StartBuyGoodReq;
import com.obrora.escore.http.bean.StartBuyGoodRes;
import com.obrora.escore.ui.AlipayHelper;
import com.obrora.escore.ui.WeiXinHelper;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.IComExeResultListener;

public class PayViewHelper {
    /**
     * goodId is sent as goodUid and payType as the channel code from PayConstants. A payType other
     * than PT_ALIPAY or PT_WEIXIN still creates the order, but then nothing further happens.
     */
    public static void startBuyGood(final Activity baseActivity, final int goodId, final int payType) {
        new AsynWrapViewHelper(baseActivity, "") {
            @Override
            public void run() {
                StartBuyGoodReq req = new StartBuyGoodReq();
                req.goodUid = goodId;
                req.payType = payType;

                final ComExeResult<StartBuyGoodRes> buyResult = AppHttpHelper.startBuyGoodsSyn(req);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure buyResult.data is not read; only commonError is used.
                        if (!buyResult.isSuccess) {
                            Toast.makeText(baseActivity, buyResult.commonError.errorTips, Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (PayConstants.PT_WEIXIN == payType) {
                            // For WeChat, payInfo is a JSON object string whose keys fastjson maps
                            // onto WxPayRes fields by name.
                            JSONObject jsonObject = (JSONObject) JSON.parse(buyResult.data.payInfo);
                            WxPayRes res = JSON.toJavaObject(jsonObject, WxPayRes.class);
                            WeiXinHelper.getInstance().startPay(res, new IComExeResultListener<String>() {
                                @Override
                                public void onResult(ComExeResult<String> result) {
                                    if (!result.isSuccess) {
                                        Toast.makeText(baseActivity, result.commonError.errorTips, Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // buyResult is final, so the order number captured from the
                                    // first request is the one confirmed.
                                    payConfirm( baseActivity,  buyResult.data.payOrderNum,  PayConstants.PT_WEIXIN);
                                }
                            });
                        } else if (PayConstants.PT_ALIPAY == payType) {
                            // Alipay takes payInfo as an opaque string together with the activity.
                            String payInfo = buyResult.data.payInfo;
                            AlipayHelper.getInstance().startPay(baseActivity, payInfo, new IComExeResultListener<String>() {
                                @Override
                                public void onResult(ComExeResult<String> result) {
                                    if (!result.isSuccess) {
                                        Toast.makeText(baseActivity, result.commonError.errorTips, Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    payConfirm( baseActivity,  buyResult.data.payOrderNum,  PayConstants.PT_ALIPAY);
                                }
                            });
                        }
                    }
                });
            }
        };
    }

    /**
     * Reports the order to the server and shows the outcome. The label passed to
     * AsynWrapViewHelper is the text shown while it runs.
     */
    public static void payConfirm(final Activity baseActivity, final String payOrderNum, final int payType) {
        new AsynWrapViewHelper(baseActivity, "购买确认中...") {
            @Override
            public void run() {
                PayResultReportReq req = new PayResultReportReq();
                req.payOrderNum = payOrderNum;
                // Only reached after an SDK success, so the flag is always true here.
                req.isPaySuccess = true;
                final ComExeResult res = AppHttpHelper.payConfirmSyn(req);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (res.isSuccess) {
                            Toast.makeText(baseActivity, "购买成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(baseActivity, res.commonError.errorTips, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        };
    }

}
