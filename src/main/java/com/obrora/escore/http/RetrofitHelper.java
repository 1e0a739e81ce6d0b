/*
 * Builds Retrofit service proxies with shared settings: equal connect, read and write timeouts,
 * body-level logging, an optional extra interceptor and a Gson converter. createReportService also
 * adds an RxJava2 call adapter so interfaces can return Observable. Every base url passes through
 * resolveBaseUrl, which consults a replaceable mapper held in a volatile field. Because the url is
 * resolved when a service is built, a mapper must be set before the services it should affect are
 * created.
 */
package com.obrora.escore.http;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {
    /**
     * Maps a server address the code names (AppHttpHelper.ISSERVER_URL, LoginMgr.CUC_URL ...) to
     * the address actually used. Every Retrofit client of the app takes its base url through
     * resolveBaseUrl, so one mapper set here redirects them all.
     */
    public interface IBaseUrlMapper {
        String map(String defaultUrl);
    }

    /**
     * Volatile so a mapper set on one thread is visible to threads that build services later.
     */
    static volatile IBaseUrlMapper baseUrlMapper;

    public static void setBaseUrlMapper(IBaseUrlMapper mapper) {
        baseUrlMapper = mapper;
    }

    /**
     * The address to use for defaultUrl: the mapper's answer when one is set and answers non-empty,
     * otherwise defaultUrl itself.
     */
    public static String resolveBaseUrl(String defaultUrl) {
        // Read once into a local so the null check and the map call use the same mapper even if
        // another thread replaces it in between.
        IBaseUrlMapper mapper = baseUrlMapper;
        if (mapper != null) {
            String mapped = mapper.map(defaultUrl);
            // A null or empty answer falls back to defaultUrl; for example, a mapper returning ""
            // for every address leaves all clients on their default urls.
            if (mapped != null && !mapped.isEmpty()) {
                return mapped;
            }
        }
        return defaultUrl;
    }

    /**
     * The timeout is in seconds and applies to connect, read and write alike; for example, 30
     * allows 30 seconds for each phase.
     */
    public static <T> T createService(Class<T> serviceclz, String serverUrl, int timeout, Interceptor extraInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(timeout, TimeUnit.SECONDS);
        builder.readTimeout(timeout, TimeUnit.SECONDS);
        builder.writeTimeout(timeout, TimeUnit.SECONDS);

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("http", message);
            }
        });
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(logging);

        // Added after the logging interceptor, so OkHttp runs logging first: request changes made
        // by the extra interceptor are not logged, and the logged response is the one the extra
        // interceptor passed back.
        if (extraInterceptor != null) {
            builder.addInterceptor(extraInterceptor);
        }

        // 使用系统默认的证书校验和主机名校验
        OkHttpClient okHttpClient = builder.build();

        // Retrofit requires the resolved base url to be a valid HTTP url and throws at build time
        // otherwise.
        Retrofit.Builder bd = new Retrofit.Builder().baseUrl(resolveBaseUrl(serverUrl)).client(okHttpClient);
        bd.addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = bd.build();
        T api = retrofit.create(serviceclz);
        return api;
    }

    /**
     * Same client setup as createService, plus an RxJava2 call adapter so interface methods may
     * return Observable, as IPhoneNumQueryService and IShmSampleReportService do.
     */
    public static <T> T createReportService(Class<T> serviceclz, boolean useRxJava,
                                            String serverUrl, int timeout, Interceptor extraInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(timeout, TimeUnit.SECONDS);
        builder.readTimeout(timeout, TimeUnit.SECONDS);
        builder.writeTimeout(timeout, TimeUnit.SECONDS);

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("http", message);
            }
        });
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(logging);

        if (extraInterceptor != null) {
            builder.addInterceptor(extraInterceptor);
        }

        // 使用系统默认的证书校验和主机名校验
        OkHttpClient okHttpClient = builder.build();

        Retrofit.Builder bd = new Retrofit.Builder().baseUrl(resolveBaseUrl(serverUrl)).client(okHttpClient);
        bd.addConverterFactory(GsonConverterFactory.create());
        // Without this adapter, Retrofit could not build Observable-returning methods and would
        // throw when they are created or first called.
        bd.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        Retrofit retrofit = bd.build();
        T api = retrofit.create(serviceclz);
        return api;
    }
}
