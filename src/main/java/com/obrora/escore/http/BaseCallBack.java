/*
 * Adapts Retrofit's asynchronous Callback to an IResultListener, turning each outcome into one
 * onSuccess or onError call; both calls are skipped when no listener is set.
 */
package com.obrora.escore.http;

import com.obrora.commonbase.http.ThrowableHandle;
import com.obrora.commonbase.http.listener.IResultListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class BaseCallBack<T> implements Callback<T> {
    protected IResultListener resultListener;

    public BaseCallBack(IResultListener<T> resultListener) {
        this.resultListener = resultListener;
    }

    public void onSuccess(T t) {
        if (resultListener != null) {
            resultListener.onSuccess(t);
        }
    }

    public void onError(int errorCode, String errorMessage) {
        if (resultListener != null) {
            resultListener.onError(errorCode, errorMessage);
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // A 2xx reply with an empty body counts as an error, reported with the HTTP code and the
        // generic server error text.
        if (!response.isSuccessful() || response.body() == null) {
            onError(response.code(), ThrowableHandle.ERROR_SERVER);
        } else {
            onSuccess(response.body());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Only an HttpException carries a status code, so network and parsing failures reach the
        // listener with code 0.
        int code = 0;
        if(t instanceof HttpException){
            HttpException e = (HttpException)t;
            code = e.code();
        }
        onError(code, ThrowableHandle.handleException(t));
    }
}
