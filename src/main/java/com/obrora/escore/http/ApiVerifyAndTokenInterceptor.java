package com.obrora.escore.http;

import android.text.TextUtils;

import com.obrora.escore.login.LoginMgr;
import com.obrora.modbase.utils.Md5Util;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs every request for the app's servers and carries the login token both ways: the request
 * gets the timestamp and md5("timestamp,secret") signature headers plus the current user token,
 * and a new token the server returns in the response header is stored in LoginMgr.
 */
public class ApiVerifyAndTokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder reqBd = chain.request().newBuilder();

        String timeStamp = "" + System.currentTimeMillis();
        String md5str = Md5Util.md5(timeStamp + "," + HttpConstants.APISIGN_SECRET);
        reqBd.header(HttpConstants.HEADERKEY_Timestamp, timeStamp);
        reqBd.header(HttpConstants.HEADERKEY_Sign, md5str);

        String token = LoginMgr.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            reqBd.header(HttpConstants.REQ_HEADER_AUTHORIZATION_KEY, token);
        }

        Response response = chain.proceed(reqBd.build());
        // The server renews an expiring token by sending the new one with any answer.
        String newToken = response.header(HttpConstants.RESPONSE_TOKEN_KEY);
        if (!TextUtils.isEmpty(newToken) && !newToken.equals(token)) {
            LoginMgr.getInstance().setNewToken(newToken);
        }
        return response;
    }
}
