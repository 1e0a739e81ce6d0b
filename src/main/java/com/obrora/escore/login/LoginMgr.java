/*
 * Keeps the login session: a token and a user profile, held in fields and mirrored in
 * SPHelperUtils storage under four keys that the constructor reads back. Each login path calls
 * LoginHttpHelper. On success it stores the token, then the profile, then hands the stored token
 * to the caller's listener. Token refresh is a blocking Retrofit call that refreshTokenSyn(int)
 * retries. reqWrap uses it to rerun a request once when the server asks for a refresh. Callers
 * share one instance through getInstance, although the constructor stays public.
 */
package com.obrora.escore.login;

import android.text.TextUtils;

import com.obrora.commonbase.http.ThrowableHandle;
import com.obrora.escore.http.ApiVerifyAndTokenInterceptor;
import com.obrora.escore.http.HttpCallSynExecutor;
import com.obrora.escore.http.HttpConstants;
import com.obrora.escore.http.HttpResult;
import com.obrora.escore.http.IHttpResultListener;
import com.obrora.escore.http.ILoginService;
import com.obrora.escore.http.RetrofitHelper;
import com.obrora.escore.http.bean.HttpSynExeResult;
import com.obrora.escore.http.bean.LoginBean;
import com.obrora.escore.login.bean.UserLoginInfoRes;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.IComExeResultListener;
import com.obrora.modbase.utils.SPHelperUtils;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

public class LoginMgr {

    /**
     * Values for ThirdLoginBeanReq.thirdType, which picks the third-party login provider.
     */
    public static final int TUT_WX = 1;
    public static final int TUT_ALIPAY = 2;

    static final String TAG = "LoginMgr";
    /**
     * Storage keys for the persisted session. The constructor reads all four, and the save and
     * clear methods write them.
     */
    static final String SP_TOKENKEY = "LoginMgr_SP_TOKENKEY";
    static final String SP_USERNAMEKEY = "LoginMgr_SP_USERNAMEKEY";
    static final String SP_USERAVATARKEY = "LoginMgr_SP_USERAVATARKEY";
    static final String SP_USERIDKEY = "LoginMgr_SP_USERIDKEY";
    /**
     * An empty token means logged out. isLoggedin checks it, and getUserInfo depends on it.
     */
    String userToken = "";
    /**
     * The constructor body runs after this initializer and replaces it with the stored profile, so
     * this value never outlives construction.
     */
    UserInfo userInfo = new UserInfo("1000","");


    public static final String CUC_URL = "https://account.example";
    static ILoginService userLoginService;

    /**
     * Built lazily on first use and then reused. Every request through it goes to CUC_URL and
     * passes ApiVerifyAndTokenInterceptor.
     */
    public static ILoginService getUserLoginService() {
        if(userLoginService == null) {
            userLoginService =  RetrofitHelper.createService(ILoginService.class, CUC_URL, 10, new ApiVerifyAndTokenInterceptor());
        }
        return userLoginService;
    }

    /**
     * Restores the last session from storage. Missing keys come back as empty strings, so a first
     * run starts logged out with an empty profile.
     */
    public LoginMgr() {
        userToken = SPHelperUtils.getString(SP_TOKENKEY, "");
        userInfo = new UserInfo(SPHelperUtils.getString(SP_USERNAMEKEY, ""),
                SPHelperUtils.getString(SP_USERAVATARKEY, ""));
        userInfo.userId = SPHelperUtils.getString(SP_USERIDKEY, "");
    }

    public static LoginMgr getInstance() {
        return SingleHolder.instance;
    }

    /**
     * TextUtils.isEmpty treats null like an empty string, so a null token also counts as logged
     * out.
     */
    public boolean isLoggedin() {
        return !TextUtils.isEmpty(userToken);
    }

    /**
     * Returns null whenever there is no token, even if a profile is still held in memory.
     */
    public UserInfo getUserInfo() {
        if (!isLoggedin()) {
            return null;
        }
        return userInfo;
    }




    public String getToken() {
        return userToken;
    }

    /**
     * Same effect as saveToken. Both set the field and persist it.
     */
    public void setNewToken(String newToken) {
        userToken = newToken;
        saveToken(newToken);
    }

    /**
     * A null userId is stored as an empty string, but the in-memory profile keeps the null until
     * the next restart reads it back.
     */
    public void saveUserInfo(String userName, String userAvatar, String userId) {
        userInfo = new UserInfo(userName, userAvatar);
        userInfo.userId = userId;
        SPHelperUtils.save(SP_USERNAMEKEY, userName);
        SPHelperUtils.save(SP_USERAVATARKEY, userAvatar);
        SPHelperUtils.save(SP_USERIDKEY, userId == null ? "" : userId);
    }

    /**
     * Only the in-memory profile and the name and avatar keys are reset. getUserInfo already
     * returns null once the token is cleared as well.
     */
    public void clearUserInfo() {
        userInfo = null;
        SPHelperUtils.save(SP_USERNAMEKEY, "");
        SPHelperUtils.save(SP_USERAVATARKEY, "");
    }

    public void saveToken(String newToken) {
        userToken = newToken;
        SPHelperUtils.save(SP_TOKENKEY, newToken);
    }

    public void clearToken() {
        userToken = "";
        SPHelperUtils.save(SP_TOKENKEY, "");
    }


    /**
     * 请求用户登录 获取 Usertoken
     * @param userId 用户ID
     * @param userPwd 用户密码
     * @param listener 登录返回实体
     */
    public void reqLogin(final String userId, final String userPwd, final IHttpResultListener<String> listener) {
        // The entered userId goes into the request. After login it is stored as the display name,
        // and the server's userId is stored as the id.
        LoginBean bean = new LoginBean();
        bean.userId = userId;
        bean.userPwd = userPwd;

        LoginHttpHelper.login(bean, new IHttpResultListener<UserLoginInfoRes>() {
            @Override
            public void onSuccess(UserLoginInfoRes result) {
                saveToken(result.token);
                saveUserInfo(userId, "", result.userId);
                // The listener gets the token read back from the field, which is the value just
                // saved.
                listener.onSuccess(getToken());
            }

            @Override
            public void onError(CommonError e) {
                listener.onError(e);
            }
        });
    }

    /**
     * 请求注销用户 清SP数据
     */
    public void reqLogout() {
        // Local state is cleared before the server call, so the app is logged out even if the
        // request fails; the request carries the old token. The result is ignored.
        String token = getToken();
        clearToken();
        clearUserInfo();
        LoginHttpHelper.logout(token, new IHttpResultListener<String>() {
            @Override
            public void onSuccess(String result) {
            }
            @Override
            public void onError(CommonError e) {
            }
        });
    }

    /**
     * 默认用户登录
     */
    public void defaultUserLogin(IHttpResultListener<String> listener) {
        // Logs in with a fixed built-in account. On success it stores the session exactly as
        // reqLogin does.
        final LoginBean loginBean = new LoginBean();
        loginBean.userId = "test1";
        loginBean.userPwd = "YOUR_DEFAULT_USER_PASSWORD";
        LoginHttpHelper.login(loginBean, new IHttpResultListener<UserLoginInfoRes>() {
            @Override
            public void onSuccess(UserLoginInfoRes result) {
                saveToken(result.token);
                saveUserInfo(loginBean.userId, "", result.userId);
                listener.onSuccess(getToken());
            }

            @Override
            public void onError(CommonError e) {
                listener.onError(e);
            }
        });
    }

    /**
     * Unlike the other login paths, this one stores the provider's name and icon URL, and it
     * reports through ComExeResult instead of separate success and error callbacks.
     */
    public void thirdLogin(ThirdLoginBeanReq beanReq, final IComExeResultListener<String> listener) {
        LoginHttpHelper.thirdLogin(beanReq, new IHttpResultListener<ThirdLoginUserInfoRes>() {
            @Override
            public void onSuccess(ThirdLoginUserInfoRes result) {
                saveToken(result.token);
                saveUserInfo(result.userName, result.iconUrl, result.userId);
                listener.onResult(new ComExeResult<>(getToken()));
            }
            @Override
            public void onError(CommonError e) {
                listener.onResult(new ComExeResult<>(e));
            }
        });
    }

    /**
     * Blocks the calling thread on call.execute. There are four outcomes. A server success code
     * returns the data. Any other server code returns that code and message. A non-2xx HTTP status
     * returns SCSE_UNKNOW. A thrown exception returns its HTTP status if it is an HttpException,
     * otherwise 0, with a message from ThrowableHandle.
     */
    public HttpSynExeResult<String> refreshTokenSyn() {
        try {
            Call<HttpResult<String>> call = getUserLoginService().refreshToken();
            Response<HttpResult<String>> response = call.execute();
            if (response.isSuccessful()) {
                HttpResult<String> result = response.body();
                if (result.code == HttpResult.SUCCESS_CODE) {
                    HttpSynExeResult<String> retVal = new HttpSynExeResult<String>(result.data);
                    return retVal;
                } else {
                    return new HttpSynExeResult<String>(new CommonError(result.code, result.getMessage()));
                }
            } else {
                return new HttpSynExeResult<String>(CommonError.SCSE_UNKNOW);
            }
        } catch (Exception e) {
            int code = 0;
            if(e instanceof HttpException) {
                HttpException he = (HttpException) e;
                code = he.code();
            }
            return new HttpSynExeResult<>(new CommonError(code, ThrowableHandle.handleException(e)));
        }
    }

    /**
     * @param tryTimes 尝试请求刷新token的次数，>0
     */
    public ComExeResult<String> refreshTokenSyn(int tryTimes) {
        // Example with tryTimes = 2 and two network failures: the first failure drops the count to
        // 1 and the loop repeats, the second drops it to 0 and that error is returned. Errors that
        // mean the user must log in again return at once and use up no tries.
        do {
            HttpSynExeResult<String> res = refreshTokenSyn();
            if(res.isSuccess == true) {
                // On success the new token is stored, and the result carries an empty string
                // rather than the token.
                ComExeResult<String> retVal = new ComExeResult<>("");
                setNewToken(res.data);
                return retVal;
            } else {
                int err = res.commonError.errCode;
                // Three server codes collapse into ERR_NEEDRELOGIN, so callers only need to check
                // that one code.
                if(err == HttpConstants.ERR_NEEDRELOGIN.errCode || err == HttpConstants.AUTH_NOLOGIN.errCode
                || err == HttpConstants.APISIGN_ERROR.errCode) {
                    return new ComExeResult<>(HttpConstants.ERR_NEEDRELOGIN);
                } else {
                    tryTimes--;
                }
                if(tryTimes <= 0) {
                    return new ComExeResult<>(res.commonError);
                }
            }
        } while (tryTimes > 0);
        return null;
    }

    public ComExeResult<String> deleteUser() {
        // Runs synchronously. The local session is cleared only after the server confirms the
        // deletion, so a failed call leaves the user logged in.
        ComExeResult<String> result = new HttpCallSynExecutor<String>(getUserLoginService().deleteUser()).execute();
        if(result.isSuccess == true) {
            clearUserInfo();
            clearToken();
        }
        return result;
    }

    /**
     * 执行请求，若返回需要刷新token，则刷新token后重新执行一次
     *
     * @param runnable r.run不成功的时候c.commonError=HttpConstants.ERR_NEEDRELOGIN表示需要重复登录
     */
    public static <T> ComExeResult<T> reqWrap(RetRunnable<ComExeResult<T>> runnable) {
        // Retries at most once. If the refresh fails, its error, which can be ERR_NEEDRELOGIN, is
        // returned in place of the original. If the refresh succeeds, the second run's result is
        // returned whether or not it succeeds.
        ComExeResult<T> result = runnable.run();
        if(result.isSuccess == false && result.commonError.errCode == HttpConstants.ERR_NEEDREFRESHTOKEN.errCode) {
            LoginMgr loginMgr = LoginMgr.getInstance();
            // Two tries means a network failure during the refresh is attempted once more before
            // giving up.
            ComExeResult<String> tokenResult = loginMgr.refreshTokenSyn(2);
            if(tokenResult.isSuccess == false) {
                return new ComExeResult<>(tokenResult.commonError);
            } else {
                result = runnable.run();
                return result;
            }
        } else {
            return result;
        }
    }

    /**
     * The instance is created when this holder class is first initialized, which happens on the
     * first getInstance call.
     */
    static class SingleHolder {
        public static LoginMgr instance = new LoginMgr();
    }
}
