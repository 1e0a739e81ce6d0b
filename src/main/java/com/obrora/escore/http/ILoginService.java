/*
 * Retrofit endpoints for the account server: password login, third-party login, token refresh,
 * logout and account deletion. Login responses carry user info, and the other calls return only a
 * string payload inside HttpResult.
 */
package com.obrora.escore.http;

import com.obrora.escore.http.bean.LoginBean;
import com.obrora.escore.login.ThirdLoginBeanReq;
import com.obrora.escore.login.ThirdLoginUserInfoRes;
import com.obrora.escore.login.bean.UserLoginInfoRes;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ILoginService {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/oauth/userLogin")
    Call<HttpResult<UserLoginInfoRes>> login(@Body LoginBean reqBean);

    /**
     * A GET without a body; the current token must reach the server through the client's headers.
     */
    @GET("/oauth/refreshToken")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HttpResult<String>> refreshToken();

    @DELETE("/oauth/deleteUser")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HttpResult<String>> deleteUser();

    /**
     * The only method here that takes the token as an argument, sent under the authorization
     * header name from HttpConstants.
     */
    @DELETE("/oauth/logout")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HttpResult<String>> logout(@Header(HttpConstants.REQ_HEADER_AUTHORIZATION_KEY) String token);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/oauth/thirdLogin")
    Call<HttpResult<ThirdLoginUserInfoRes>> thirdLogin(@Body ThirdLoginBeanReq reqBean);
}
