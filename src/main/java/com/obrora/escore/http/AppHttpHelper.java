/*
 * Static entry points for the app's server API, all built on one lazily created Retrofit service
 * and run through HttpCallSynExecutor, so each call blocks its thread and returns a ComExeResult.
 * Several calls handle an expired token inline: if the first attempt fails with
 * ERR_NEEDREFRESHTOKEN, they refresh the token through LoginMgr and repeat the request once.
 * Others hand their request to LoginMgr.reqWrap as a RetRunnable. Login, the goods list and the
 * feature config send the request once with no token handling, and listOrderAndRes is the only
 * asynchronous wrapper.
 */
package com.obrora.escore.http;

import android.os.Build;

import com.obrora.escore.http.bean.DataBackupInfoRes;
import com.obrora.escore.http.bean.ExcelsJointReq;
import com.obrora.escore.http.bean.ExcelsJointRes;
import com.obrora.escore.http.bean.GetAppFunConfigReq;
import com.obrora.escore.http.bean.GetAppFunConfigRes;
import com.obrora.escore.http.bean.GetFormRegResultRes;
import com.obrora.escore.http.bean.GetGoodListAndDescReq;
import com.obrora.escore.http.bean.GetTextRegResultReq;
import com.obrora.escore.http.bean.GetTextRegResultRes;
import com.obrora.escore.http.bean.GoodListAndDescRes;
import com.obrora.escore.http.bean.PayResultReportReq;
import com.obrora.escore.http.bean.StartBuyGoodReq;
import com.obrora.escore.http.bean.StartBuyGoodRes;
import com.obrora.escore.http.bean.UserOrderResItem;
import com.obrora.escore.login.LoginMgr;
import com.obrora.escore.login.RetRunnable;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.IComExeResultListener;
import com.obrora.modbase.IComExeResultWrap;
import com.obrora.modbase.utils.ApplicationUtils;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;

import java.util.List;

public class AppHttpHelper {
    /**
     * Cached service shared by every request, created on the first getService call.
     */
    static IAppHttpService appHttpService;
    public static final String TAG = "AppHttpHelper";
    public static final String ISSERVER_URL = "https://api.service.example";
    /**
     * Builds the service on first use with ISSERVER_URL and an ApiVerifyAndTokenInterceptor, then
     * returns that same instance on later calls.
     */
    static IAppHttpService getService(){
        if(appHttpService == null){
            appHttpService = RetrofitHelper.createReportService(IAppHttpService.class, false,  ISSERVER_URL,
                    45,new ApiVerifyAndTokenInterceptor());
        }
        return appHttpService;
    }


    public static void listOrderAndRes(IComExeResultListener<List<UserOrderResItem>> listener){
        IComExeResultWrap<List<UserOrderResItem>> listenerWrap = new IComExeResultWrap<>(listener);
        // The blocking request runs on a cached-pool thread, and its result, success or error, is
        // passed to the wrapped listener's onResult on that thread.
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                ComExeResult<List<UserOrderResItem>> res = listOrderAndResSyn();
                listenerWrap.onResult(res);
            }
        });
    }

    public static ComExeResult<List<UserOrderResItem>> listOrderAndResSyn(){
        ComExeResult<List<UserOrderResItem>> listRet = new HttpCallSynExecutor(getService().listOrderAndRes()).execute();
        // Worked case: the first call fails with ERR_NEEDREFRESHTOKEN. If refreshTokenSyn
        // succeeds, the request is sent once more and that second result is returned whatever it
        // is. If the refresh fails, the caller gets the refresh error instead of the list error.
        // Any other failure is returned as it is.
        if(!listRet.isSuccess && listRet.commonError.errCode == HttpConstants.ERR_NEEDREFRESHTOKEN.errCode){
            ComExeResult<String> refreshTokenRet = LoginMgr.getInstance().refreshTokenSyn(2);
            if(!refreshTokenRet.isSuccess){
                listRet = new ComExeResult(refreshTokenRet.commonError);
            }else{
                listRet = new HttpCallSynExecutor(getService().listOrderAndRes()).execute();
            }
        }
        return listRet;
    }

    public static ComExeResult<GetTextRegResultRes> getTextRegResultSyn(GetTextRegResultReq textRegReq){
        ComExeResult<GetTextRegResultRes> getTextRegRet = new HttpCallSynExecutor(getService().getTextRegResult(textRegReq)).execute();
        // Same refresh-and-retry-once rule as listOrderAndResSyn, and the same request object is
        // sent again unchanged.
        if(!getTextRegRet.isSuccess && getTextRegRet.commonError.errCode == HttpConstants.ERR_NEEDREFRESHTOKEN.errCode){
            ComExeResult<String> refreshTokenRet = LoginMgr.getInstance().refreshTokenSyn(2);
            if(!refreshTokenRet.isSuccess){
                getTextRegRet = new ComExeResult(refreshTokenRet.commonError);
            }else{
                getTextRegRet = new HttpCallSynExecutor(getService().getTextRegResult(textRegReq)).execute();
            }
        }
        return getTextRegRet;
    }

    public static ComExeResult<String> userLoginSyn(){
        // Sent once, with no token refresh on failure.
        return  new HttpCallSynExecutor(getService().userLogin()).execute();
    }

    /**
     * Request body for form recognition; appointYunType starts as an empty string instead of null.
     */
    public static class IsGetFormRegResultReq{
        public String picId;
        public String picUrl;
        public String appointYunType="";
    }

    public static ComExeResult<GetFormRegResultRes> getFormRegResultSyn(IsGetFormRegResultReq req){
        ComExeResult<GetFormRegResultRes> getRet = new HttpCallSynExecutor(getService().getFormRegResult(req)).execute();
        // Refresh-and-retry-once, as in listOrderAndResSyn.
        if(!getRet.isSuccess && getRet.commonError.errCode == HttpConstants.ERR_NEEDREFRESHTOKEN.errCode){
            ComExeResult<String> refreshTokenRet = LoginMgr.getInstance().refreshTokenSyn(2);
            if(!refreshTokenRet.isSuccess){
                getRet = new ComExeResult(refreshTokenRet.commonError);
            }else{
                getRet = new HttpCallSynExecutor(getService().getFormRegResult(req)).execute();
            }
        }
        return getRet;
    }

    public static ComExeResult<StartBuyGoodRes> startBuyGoodsSyn(StartBuyGoodReq req){
        ComExeResult<StartBuyGoodRes> ret = new HttpCallSynExecutor(getService().startBuyGoods(req)).execute();
        // Retries once after a token refresh, sending the same req object again.
        if(!ret.isSuccess && ret.commonError.errCode == HttpConstants.ERR_NEEDREFRESHTOKEN.errCode){
            ComExeResult<String> refreshTokenRet = LoginMgr.getInstance().refreshTokenSyn(2);
            if(!refreshTokenRet.isSuccess){
                ret = new ComExeResult(refreshTokenRet.commonError);
            }else{
                ret = new HttpCallSynExecutor(getService().startBuyGoods(req)).execute();
            }
        }
        return ret;
    }

    public static ComExeResult<List<String>> getCysTokenList(int count,String forType){
        // The request is built inside the RetRunnable handed to LoginMgr.reqWrap, and whatever
        // reqWrap returns is returned here; count and forType are copied into the body unchanged.
        return LoginMgr.reqWrap(new RetRunnable<ComExeResult<List<String>>>() {
            @Override
            public ComExeResult<List<String>> run() {
                IAppHttpService.GetPicUploadTokenReq req = new IAppHttpService.GetPicUploadTokenReq();
                req.count = count;
                req.forType = forType;
                return new HttpCallSynExecutor(getService().getPicUploadTokenList(req)).execute();
            }
        });

    }

    public static ComExeResult<String> payConfirmSyn(PayResultReportReq req){
        ComExeResult<String> ret = new HttpCallSynExecutor(getService().payConfirm(req)).execute();
        // Refresh-and-retry-once, as in listOrderAndResSyn.
        if(!ret.isSuccess && ret.commonError.errCode == HttpConstants.ERR_NEEDREFRESHTOKEN.errCode){
            ComExeResult<String> refreshTokenRet = LoginMgr.getInstance().refreshTokenSyn(2);
            if(!refreshTokenRet.isSuccess){
                ret = new ComExeResult(refreshTokenRet.commonError);
            }else{
                ret = new HttpCallSynExecutor(getService().payConfirm(req)).execute();
            }
        }
        return ret;
    }

    public static ComExeResult<DataBackupInfoRes> getDataBrInfo(){
        // Goes through LoginMgr.reqWrap like getCysTokenList instead of retrying inline; the
        // backup and Excel calls below follow the same shape.
        return LoginMgr.reqWrap(new RetRunnable<ComExeResult<DataBackupInfoRes>>() {
            @Override
            public ComExeResult<DataBackupInfoRes> run() {
                return new HttpCallSynExecutor(getService().getDataBrInfo()).execute();
            }
        });
    }

    public static ComExeResult<String> getDataBackupPicToken(){
        return LoginMgr.reqWrap(new RetRunnable<ComExeResult<String>>() {
            @Override
            public ComExeResult<String> run() {
                return new HttpCallSynExecutor(getService().getDataBackupPicToken()).execute();
            }
        });
    }

    public static ComExeResult<String> deleteBrData(){
        return LoginMgr.reqWrap(new RetRunnable<ComExeResult<String>>() {
            @Override
            public ComExeResult<String> run() {
                return new HttpCallSynExecutor(getService().deleteBrData()).execute();
            }
        });
    }

    public static ComExeResult<String> getDataBrDownloadToken(){
        return LoginMgr.reqWrap(new RetRunnable<ComExeResult<String>>() {
            @Override
            public ComExeResult<String> run() {
                return new HttpCallSynExecutor(getService().getDataBrDownloadToken()).execute();
            }
        });
    }

    public static ComExeResult<ExcelsJointRes> jointExcels(ExcelsJointReq requestBody){
        return LoginMgr.reqWrap(new RetRunnable<ComExeResult<ExcelsJointRes>>() {
            @Override
            public ComExeResult<ExcelsJointRes> run() {
                return new HttpCallSynExecutor(getService().jointExcels(requestBody)).execute();
            }
        });
    }

    public static ComExeResult<GoodListAndDescRes> getGoodListAndDescByClsId(int clsId){
        GetGoodListAndDescReq req = new GetGoodListAndDescReq();
        // The app id and userFlag are fixed, only clsId comes from the caller, and no token
        // refresh is attempted.
        req.appId = "is";
        req.userFlag = 0;
        req.clsId = clsId;
        return   new HttpCallSynExecutor(getService().getGoodListAndDescByClsId(req)).execute();
    }

    public static ComExeResult<GetAppFunConfigRes> getAppFunListConfig(){
        GetAppFunConfigReq req = new GetAppFunConfigReq();
        req.appId =  "is";
        req.deviceType = "android";
        // The version code is sent as a decimal string, so 152 becomes "152"; the manufacturer and
        // brand come from android.os.Build.
        req.versionCode = "" +ApplicationUtils.getAppVersionCode(BaseApplication.getInstance());
        req.manufacturer = Build.MANUFACTURER;
        req.deviceBrand = Build.BRAND;
        return new HttpCallSynExecutor(getService().getAppFunListConfig(req)).execute();
    }
}
