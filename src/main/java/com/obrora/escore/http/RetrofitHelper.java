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

        if (extraInterceptor != null) {
            builder.addInterceptor(extraInterceptor);
        }

        // 使用系统默认的证书校验和主机名校验
        OkHttpClient okHttpClient = builder.build();

        Retrofit.Builder bd = new Retrofit.Builder().baseUrl(serverUrl).client(okHttpClient);
        bd.addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = bd.build();
        T api = retrofit.create(serviceclz);
        return api;
    }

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

        Retrofit.Builder bd = new Retrofit.Builder().baseUrl(serverUrl).client(okHttpClient);
        bd.addConverterFactory(GsonConverterFactory.create());
        bd.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        Retrofit retrofit = bd.build();
        T api = retrofit.create(serviceclz);
        return api;
    }
}
