/*
 * Client side of the picture-storage API: it lazily builds one Retrofit CPicSService against
 * CPS_URL and wraps its calls that fetch upload and download info and sign OSS request strings for
 * a cysToken. Upload-info, download-info and download-signing calls go through LoginMgr.reqWrap
 * and HttpCallSynExecutor. Upload signing reads the Retrofit response itself so that login-related
 * codes can be mapped to ERR_NEEDRELOGIN and other failures retried. Every request method is
 * synchronous and sends appId "is" with the caller's cysToken.
 */
package com.obrora.escore.model.cys;

import com.obrora.commonbase.http.ThrowableHandle;
import com.obrora.escore.http.ApiVerifyAndTokenInterceptor;
import com.obrora.escore.http.HttpCallSynExecutor;
import com.obrora.escore.http.HttpConstants;
import com.obrora.escore.http.HttpResult;
import com.obrora.escore.http.RetrofitHelper;
import com.obrora.escore.http.bean.HttpSynExeResult;
import com.obrora.escore.login.LoginMgr;
import com.obrora.escore.login.RetRunnable;
import com.obrora.escore.model.cys.bean.AliDownloadInfoRes;
import com.obrora.escore.model.cys.bean.AliOssInfoRes;
import com.obrora.escore.model.cys.bean.AliOssSignContentReq;
import com.obrora.escore.model.cys.bean.CysCommonReq;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.CommonError;

import retrofit2.HttpException;
import retrofit2.Response;

public class CPicSHelper {
    public static final String CPS_URL = "https://pics-api.example";
    /**
     * Created on the first call to getcPicSService and reused by every later request.
     */
    static CPicSService cPicSService;
    /**
     * Equals 50 × 365 × 86,400, fifty 365-day years in seconds.
     */
    public static final long YEAR50SEC = 1576800000L;
    public static CPicSService getcPicSService() {
        if (cPicSService == null) {
            // The interceptor and the value 10 passed to createService apply to every call made
            // through this service.
            cPicSService = RetrofitHelper.createService(CPicSService.class, CPS_URL, 10, new ApiVerifyAndTokenInterceptor());
        }
        return cPicSService;
    }

    /**
     * Asks the server for a bucket, object key and file URL for one upload; reqWrap receives the
     * request as a RetRunnable and returns its result.
     */
    public static ComExeResult<AliOssInfoRes> getOneAliOssUploadInfoSyn(String cysToken) {
        return LoginMgr.reqWrap(new RetRunnable<ComExeResult<AliOssInfoRes>>() {
            @Override
            public ComExeResult<AliOssInfoRes> run() {
                CysCommonReq cysCommonReq = new CysCommonReq();
                cysCommonReq.cysToken = cysToken;
                cysCommonReq.appId = "is";
                return new HttpCallSynExecutor<AliOssInfoRes>(getcPicSService().getAliOssUploadInfoV1(cysCommonReq)).execute();
            }
        });
    }

    /**
     * Single signing attempt without reqWrap: a non-successful HTTP response gives SCSE_UNKNOW, a
     * body whose code is not SUCCESS_CODE keeps the server's code and message, and a thrown
     * exception becomes a CommonError carrying the HTTP status for HttpException or 0 otherwise.
     */
    public static HttpSynExeResult<String> getOssSignContentForUpload(String content,String cysToken){
        AliOssSignContentReq aliOssSignContentReq = new AliOssSignContentReq();
        aliOssSignContentReq.appId = "is";
        aliOssSignContentReq.content = content;
        aliOssSignContentReq.cysToken = cysToken;
        try {
            Response<HttpResult<String>> response = getcPicSService().getOssSignContentForUpload(aliOssSignContentReq).execute();
            if(response.isSuccessful()){
                HttpResult<String> result = response.body();
                if(result.code == HttpResult.SUCCESS_CODE){
                    return new HttpSynExeResult<String>(result.data);
                }else{
                    return new HttpSynExeResult<String>(new CommonError(result.code,result.getMessage()));
                }
            }else {
                return new HttpSynExeResult<String>(CommonError.SCSE_UNKNOW) ;
            }
        }catch(Exception ep){
            int code = (ep instanceof HttpException) ? ((HttpException) ep).code() : 0;
            return new HttpSynExeResult<String>(new CommonError(code, ThrowableHandle.handleException(ep)));
        }
    }

    /**
     * retryTimes counts attempts, so 2 allows two calls and 0 or 1 allow one; relogin, no-login
     * and API-sign errors stop at once and are all reported as ERR_NEEDRELOGIN, while other errors
     * return the last attempt's error.
     */
    public static ComExeResult<String> getOssSignContentForUpload(String content,String cysToken,int retryTimes){
        do{
            HttpSynExeResult<String> httpSynExeResult = getOssSignContentForUpload(content,cysToken);
            if(httpSynExeResult.isSuccess){
                return new ComExeResult<String>(httpSynExeResult.data);
            }
            if (httpSynExeResult.commonError.errCode == HttpConstants.ERR_NEEDRELOGIN.errCode
                    || httpSynExeResult.commonError.errCode == HttpConstants.AUTH_NOLOGIN.errCode
                    || httpSynExeResult.commonError.errCode == HttpConstants.APISIGN_ERROR.errCode) {
                return new ComExeResult<String>(HttpConstants.ERR_NEEDRELOGIN);
            }
            retryTimes--;
            if(retryTimes <= 0){
                return new ComExeResult<String>(httpSynExeResult.commonError);
            }
        }while (true);
    }

    /**
     * Fetches bucket, object key and endpoint domain for downloading the object tied to cysToken.
     */
    public static ComExeResult<AliDownloadInfoRes> getAliOssDownloadInfo(String cysToken){
        return LoginMgr.reqWrap(new RetRunnable<ComExeResult<AliDownloadInfoRes>>() {
            @Override
            public ComExeResult<AliDownloadInfoRes> run() {
                CysCommonReq cysCommonReq = new CysCommonReq();
                cysCommonReq.appId = "is";
                cysCommonReq.cysToken = cysToken;
           return new HttpCallSynExecutor<AliDownloadInfoRes>(getcPicSService().getAliOssDownloadInfo(cysCommonReq)).execute();
            }
        });
    }

    /**
     * Download signing is a single attempt through reqWrap, unlike the upload path with its own
     * attempt loop.
     */
    public static ComExeResult<String> getOssSignContentForDownload(String content,String cysToken) {
        return LoginMgr.reqWrap(new RetRunnable<ComExeResult<String>>() {
            @Override
            public ComExeResult<String> run() {
                AliOssSignContentReq aliOssSignContentReq = new AliOssSignContentReq();
                aliOssSignContentReq.appId = "is";
                aliOssSignContentReq.content = content;
                aliOssSignContentReq.cysToken = cysToken;
                return new HttpCallSynExecutor<String>(getcPicSService().getOssSignContentForDownload(aliOssSignContentReq)).execute();
            }
        });
    }
}
