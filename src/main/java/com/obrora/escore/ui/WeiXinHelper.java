/*
 * Wraps one shared WeChat SDK client for web page sharing, login, payment and mini program launch.
 * Each start method builds a request and sends it through api. Login and payment store the
 * caller's listener in a wrapper, and onWXResp later routes each response of the matching type to
 * that wrapper. Callers go through getInstance, since the holder class creates the single instance
 * on first access.
 */
package com.obrora.escore.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;

import com.obrora.escore.pay.WxPayRes;
import com.obrora.escore.utils.Util;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.IComExeResultListener;
import com.obrora.modbase.IComExeResultWrap;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeiXinHelper {
    private IWXAPI api;
    private static final String APP_ID = "YOUR_WX_APP_ID";

    /**
     * Registers the app id once at construction and again each time the ACTION_REFRESH_WXAPP
     * broadcast arrives, through a receiver on the application context.
     */
    WeiXinHelper() {
        api = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), APP_ID, false);
        // 将该app注册到微信
        api.registerApp(APP_ID);
        BaseApplication.getInstance().registerReceiver(new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                api.registerApp(APP_ID);
            }
        }, new IntentFilter(ConstantsAPI.
                ACTION_REFRESH_WXAPP));
    }

    /**
     * The JVM initializes this holder on the first getInstance call, so the client and its
     * receiver are created lazily and only once.
     */
    static class SingleHolder {
        public static WeiXinHelper instance = new WeiXinHelper();
    }

    public static WeiXinHelper getInstance() {
        return SingleHolder.instance;
    }

    ////////////////////////////////分享/////////////////////////////////////////////////////////
    private String buildTransaction(final String type) {
        // A transaction id is the type followed by the current milliseconds, so two requests of
        // the same type sent in the same millisecond get equal ids.
        return (type == null) ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }

    public void shareWebUrl(String url, String title, String description, Bitmap thumb, int wxlevel) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            msg.thumbData = Util.bmpToByteArray(thumb, true);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // wxlevel goes straight into scene, so the caller must pass an SDK scene constant.
        req.scene = wxlevel;
        api.sendReq(req);
    }
    /////////////////////////////////////登录/////////////////////////////////////////////////
    IComExeResultWrap<String> mAuthListener = new IComExeResultWrap<String>();
    public void startAuth(IComExeResultListener<String> listener) {
        // The listener waits in the wrapper until onWXResp delivers an auth response; the boolean
        // returned by sendReq is not checked.
        mAuthListener.setListener(listener);
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "none";
        api.sendReq(req);
    }

    /////////////////////////////////////支付/////////////////////////////////////////////////
    IComExeResultWrap<String> mPayListener = new IComExeResultWrap<String>();
    public void startPay(WxPayRes data, IComExeResultListener<String> listener) {
        mPayListener.setListener(listener);
        PayReq req = new PayReq();
        req.appId = data.appId;
        req.partnerId = data.partnerId;
        req.prepayId = data.prepayId;
        // The package field is a fixed string for app payment; every other field comes from
        // WxPayRes, with randomNum used as the nonce.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = data.randomNum;
        req.timeStamp = data.timeStamp;
        req.sign = data.sign;
        api.sendReq(req);
    }


    ////////////////////////////////////openmp//////////////////////////
    public void openMp(String username, String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = username; //小程序原始id
        req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版

        api.sendReq(req);
    }


    public IWXAPI getApi() {
        return api;
    }

    /**
     * Expects the responses to requests sent through api. An auth response produces exactly one
     * callback and then resets the wrapper; error codes other than user cancel or auth denied give
     * an empty message.
     */
    public void onWXResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            String code = ((SendAuth.Resp) resp).code;
            if(resp.errCode == 0) {
                mAuthListener.onResult(new ComExeResult(code));
            } else {
                String errmsg = "";
                if (BaseResp.ErrCode.ERR_USER_CANCEL == resp.errCode) {
                    errmsg = "登录取消";
                } else if (BaseResp.ErrCode.ERR_AUTH_DENIED == resp.errCode) {
                    errmsg = "登录被拒";
                }
                mAuthListener.onResult(new ComExeResult(new CommonError(errmsg)));
            }
            mAuthListener.reset();

        } else if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if(resp.errCode == 0) {
                PayResp payResp = (PayResp) resp;
                mPayListener.onResult(new ComExeResult(payResp.prepayId));
            } else if(resp.errCode == -1) { //支付错误
                mPayListener.onResult(new ComExeResult(new CommonError("支付错误")));
            } else if(resp.errCode == -2) { //取消支付
                mPayListener.onResult(new ComExeResult(new CommonError("支付取消")));
            }
        }
    }
}
