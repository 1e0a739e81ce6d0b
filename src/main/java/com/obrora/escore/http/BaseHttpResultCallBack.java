/*
 * Retrofit callback for replies wrapped in HttpResult that reports to an IHttpResultListener. It
 * passes on only the envelope body on success, and a CommonError otherwise. Transport success is
 * checked first in onResponse, then the envelope code in onSuccess.
 */
package com.obrora.escore.http;

import com.obrora.commonbase.http.ThrowableHandle;
import com.obrora.modbase.CommonError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class BaseHttpResultCallBack<R> implements Callback<HttpResult<R>> {
    protected IHttpResultListener<R> resultListener;

    public BaseHttpResultCallBack(IHttpResultListener<R> resultListener) {
        this.resultListener = resultListener;
    }

    public void onSuccess(HttpResult<R> result) {
        // A 2xx reply whose envelope code is not SUCCESS_CODE still fails, and its envelope code
        // and message go to onError.
        if (result.getCode() == HttpResult.SUCCESS_CODE) {
            resultListener.onSuccess(result.getBody());
        } else {
            onError(result.getCode(), result.getMessage());
        }
    }

    public void onError(int errorCode, String errorMessage) {
        if (resultListener != null) {
            resultListener.onError(new CommonError(errorCode, errorMessage));
        }
    }

    @Override
    public void onResponse(Call<HttpResult<R>> call, Response<HttpResult<R>> response) {
        if (!response.isSuccessful() || response.body() == null) {
            onError(response.code(), ThrowableHandle.ERROR_SERVER);
        } else {
            HttpResult<R> result = response.body();
            onSuccess(result);
        }
    }

    @Override
    public void onFailure(Call<HttpResult<R>> call, Throwable t) {
        // The code stays 0 unless the failure is an HttpException.
        int code = 0;
        if(t instanceof HttpException){
            HttpException e = (HttpException)t;
            code = e.code();
        }
        onError(code, ThrowableHandle.handleException(t));
    }

}
