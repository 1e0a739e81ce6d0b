/*
 * Runs login, logout and third-party login calls through a single ILoginService that is created on
 * first use. Its interceptor adds a timestamp header and a sign header to every request, and an
 * authorization header when LoginMgr holds a non-empty token. Each call runs asynchronously: a 2xx
 * reply whose body code equals SUCCESS_CODE goes to onSuccess with the body data, any other body
 * code goes to onError with that code, a non-2xx reply reports the HTTP status, and a transport
 * failure reports -1.
 */
package com.obrora.escore.login;

import android.text.TextUtils;

import com.obrora.escore.http.HttpResult;
import com.obrora.escore.http.IHttpResultListener;
import com.obrora.escore.http.ILoginService;
import com.obrora.escore.http.RetrofitHelper;
import com.obrora.escore.http.bean.LoginBean;
import com.obrora.escore.login.bean.UserLoginInfoRes;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.utils.Md5Util;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;

public class LoginHttpHelper {
    public static final String ISSERVER_URL = "https://login.service.example";
    /**
     * Cached service shared by all calls; null until getService first runs.
     */
    static ILoginService loginService;

    /**
     * Builds the service only while the cached field is null, handing RetrofitHelper false,
     * ISSERVER_URL, 30 and the interceptor; every later call returns the same instance.
     */
    static ILoginService getService() {
        if (loginService == null) {
            loginService = RetrofitHelper.createReportService(ILoginService.class, false, ISSERVER_URL, 30, new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request.Builder reqBd = chain.request().newBuilder();

                    // requests are signed with md5("<timestamp>,<secret>")
                    String timeStamp = "" + System.currentTimeMillis();
                    String signStr = "SIGN_SECRET_PLACEHOLDER";
                    // The sign hashes the same timestamp string that goes out in the timestamp
                    // header, so both headers must come from this one value.
                    String md5str = Md5Util.md5(timeStamp + "," + signStr);
                    reqBd.addHeader("timestamp", timeStamp);
                    reqBd.addHeader("sign", md5str);

                    // The token is read again on every request, so a login or logout through
                    // LoginMgr affects later calls without rebuilding the service; with an empty
                    // token the header is left out.
                    String token = LoginMgr.getInstance().getToken();
                    if (!TextUtils.isEmpty(token))
                        reqBd.addHeader("authorization", token);

                    // Sends the request with its added headers down the chain and returns the
                    // response unchanged.
                    return chain.proceed(reqBd.build());
                }

            });
        }
        return loginService;

    }


    /**
     * The listener gets exactly one callback per call: onSuccess with UserLoginInfoRes, or onError
     * with a CommonError.
     */
    public static void login(LoginBean loginBean, IHttpResultListener<UserLoginInfoRes> listener) {
        getService().login(loginBean).enqueue(new Callback<HttpResult<UserLoginInfoRes>>() {

            @Override
            public void onResponse(Call<HttpResult<UserLoginInfoRes>> call, retrofit2.Response<HttpResult<UserLoginInfoRes>> response) {
                if (response.isSuccessful()) {
                    HttpResult loginRetBean = response.body();
                    // Checks the body's code rather than the HTTP status, since a 2xx reply can
                    // still carry an application error.
                    if (loginRetBean.code == HttpResult.SUCCESS_CODE) {
                        listener.onSuccess((UserLoginInfoRes) loginRetBean.data);
                    } else {
                        listener.onError(new CommonError(loginRetBean.code, loginRetBean.getMessage()));
                    }
                } else {
                    listener.onError(new CommonError(response.code(), response.message()));
                }

            }

            @Override
            public void onFailure(Call<HttpResult<UserLoginInfoRes>> call, Throwable t) {
                // A network or conversion failure has no server code, so -1 marks it.
                listener.onError(new CommonError(-1, t.getMessage()));
            }
        });
    }

    /**
     * Same flow as login, with the token as the call argument; the data from a successful reply is
     * cast to String.
     */
    public static void logout(String token, IHttpResultListener<String> listener) {
        getService().logout(token).enqueue(new Callback<HttpResult<String>>() {
            @Override
            public void onResponse(Call<HttpResult<String>> call, retrofit2.Response<HttpResult<String>> response) {
                if (response.isSuccessful()) {
                    HttpResult loginRetBean = response.body();
                    if (loginRetBean.code == HttpResult.SUCCESS_CODE) {
                        listener.onSuccess((String) loginRetBean.data);
                    } else {
                        listener.onError(new CommonError(loginRetBean.code, loginRetBean.getMessage()));
                    }
                } else {
                    listener.onError(new CommonError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<HttpResult<String>> call, Throwable t) {
                listener.onError(new CommonError(-1, t.getMessage()));
            }
        });
    }

    /**
     * Same flow for third-party login, delivering ThirdLoginUserInfoRes on success.
     */
    public static void thirdLogin(ThirdLoginBeanReq thirdLoginBean, IHttpResultListener<ThirdLoginUserInfoRes> loginUserInfoResIHttpResultListener) {
        getService().thirdLogin(thirdLoginBean).enqueue(new Callback<HttpResult<ThirdLoginUserInfoRes>>() {
            @Override
            public void onResponse(Call<HttpResult<ThirdLoginUserInfoRes>> call, retrofit2.Response<HttpResult<ThirdLoginUserInfoRes>> response) {
                if (response.isSuccessful()) {
                    HttpResult loginRetBean = response.body();
                    if (loginRetBean.code == HttpResult.SUCCESS_CODE) {
                        loginUserInfoResIHttpResultListener.onSuccess((ThirdLoginUserInfoRes) loginRetBean.data);
                    } else {
                        loginUserInfoResIHttpResultListener.onError(new CommonError(loginRetBean.code, loginRetBean.getMessage()));
                    }
                } else {
                    loginUserInfoResIHttpResultListener.onError(new CommonError(response.code(), response.message()));
                }

            }

            @Override
            public void onFailure(Call<HttpResult<ThirdLoginUserInfoRes>> call, Throwable t) {
                loginUserInfoResIHttpResultListener.onError(new CommonError(-1, t.getMessage()));
            }
        });
    }
}
