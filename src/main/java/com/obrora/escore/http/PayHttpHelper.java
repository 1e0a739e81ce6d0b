/*
 * Runs the two IPayService calls asynchronously and turns each reply into a listener callback. A
 * single IPayService is built lazily on first use with 20-second timeouts, full body logging and a
 * Gson converter. Each reply takes one of three paths: an HTTP 2xx response whose body code is 200
 * gives onSuccess with data; a 2xx response with another body code, or a non-2xx status, gives
 * onError with that code and message; a transport failure gives onError with the HTTP status if
 * present, else 0. startBuyGoods reports errors as a code and text to IResultListener, while
 * payResultReport wraps them in a CommonError for IHttpResultListener.
 */
package com.obrora.escore.http;

import android.util.Log;

import com.obrora.commonbase.http.ThrowableHandle;
import com.obrora.commonbase.http.listener.IResultListener;
import com.obrora.escore.http.bean.PayResultReportReq;
import com.obrora.escore.http.bean.StartBuyGoodReq;
import com.obrora.escore.http.bean.StartBuyGoodRes;
import com.obrora.modbase.CommonError;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PayHttpHelper {
    static final String TAG = "PayHttpHelper";
    /**
     * Computed once when the class loads, by passing the HttpConstants address through
     * ServerSetting.resolve.
     */
    static String baseUrl = ServerSetting.resolve(HttpConstants.ISSERVER_URL);
    /**
     * Cached service shared by both calls, set on the first getPayService call.
     */
    static IPayService payService;

    static IPayService createService() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(20, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("http", message);
            }
        });
        // BODY level logs the full request and response bodies to logcat under the tag "http".
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(logging);

        OkHttpClient okHttpClient = builder.build();
        // The base url is also passed through RetrofitHelper.resolveBaseUrl, but only when the
        // service is first built, so a mapper set after the first call does not redirect the
        // cached service.
        Retrofit.Builder bd = new Retrofit.Builder().baseUrl(RetrofitHelper.resolveBaseUrl(baseUrl)).client(okHttpClient);
        bd.addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = bd.build();
        IPayService api = retrofit.create(IPayService.class);
        return api;
    }

    /**
     * Lazily creates the service on first use and returns the same instance afterwards.
     */
    static IPayService getPayService() {
        if (payService == null) {
            payService = createService();
        }
        return payService;
    }

    public static void startBuyGoods(StartBuyGoodReq req, IResultListener<StartBuyGoodRes> listener) {
        getPayService().startBuyGoods(req).enqueue(new Callback<HttpResult<StartBuyGoodRes>>() {
            @Override
            public void onResponse(Call<HttpResult<StartBuyGoodRes>> call, Response<HttpResult<StartBuyGoodRes>> response) {
                // isSuccessful means an HTTP status from 200 to 299; the server's own result code
                // is checked separately below.
                if (response.isSuccessful()) {
                    HttpResult<StartBuyGoodRes> result = response.body();
                    // A 2xx reply can still carry an application error, for example code 20001 for
                    // an unknown item, which goes to onError.
                    if (result.code == HttpResult.SUCCESS_CODE) {
                        listener.onSuccess(result.data);
                    } else {
                        listener.onError(result.code, result.getMessage());
                    }
                } else {
                    // A non-2xx reply reports the HTTP status and reason phrase, for example 404
                    // with its status text.
                    listener.onError(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResult<StartBuyGoodRes>> call, Throwable t) {
                // Failures that are not HttpException, such as timeouts or an unreachable host,
                // have no status and report code 0.
                int code = 0;
                if (t instanceof HttpException) {
                    HttpException httpException = (HttpException) t;
                    code = httpException.code();
                }
                // ThrowableHandle.handleException turns the throwable into the error text passed
                // with the code.
                listener.onError(code, ThrowableHandle.handleException(t));
            }
        });
    }

    /**
     * Follows the same three-way handling as startBuyGoods but wraps each error in a CommonError
     * for IHttpResultListener.
     */
    public static void payResultReport(PayResultReportReq req, IHttpResultListener<String> resultListener) {
        getPayService().payResultReport(req).enqueue(new Callback<HttpResult<String>>() {
            @Override
            public void onResponse(Call<HttpResult<String>> call, Response<HttpResult<String>> response) {
                if (response.isSuccessful()) {
                    HttpResult<String> result = response.body();
                    if (result.code == HttpResult.SUCCESS_CODE) {
                        resultListener.onSuccess(result.data);
                    } else {
                        resultListener.onError(new CommonError(result.code, result.getMessage()));
                    }
                } else {
                    resultListener.onError(new CommonError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<HttpResult<String>> call, Throwable t) {
                // As above, 0 stands for any failure that carries no HTTP status.
                int code = 0;
                if (t instanceof HttpException) {
                    HttpException httpException = (HttpException) t;
                    code = httpException.code();
                }
                resultListener.onError(new CommonError(code, ThrowableHandle.handleException(t)));
            }
        });
    }
}
