/*
 * Runs one Retrofit call on the calling thread and folds every outcome into a ComExeResult, so
 * callers check isSuccess rather than catching exceptions.
 */
package com.obrora.escore.http;

import com.obrora.commonbase.http.ThrowableHandle;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.CommonError;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

public class HttpCallSynExecutor<D> {
    Call<HttpResult<D>> call;
    public HttpCallSynExecutor(Call<HttpResult<D>> call){
        this.call = call;
    }

    public ComExeResult<D> execute(){
        try {
            Response<HttpResult<D>> resHttp = call.execute();
            if (resHttp.isSuccessful()) {
                HttpResult<D> body = resHttp.body();
                // A 2xx reply without a body throws here and is reported through the catch block
                // with code 0.
                if (body.code == HttpResult.SUCCESS_CODE) {
                    return new ComExeResult(body.data);
                }else{
                    return new ComExeResult(new CommonError(body.code,body.getMessage()));
                }
            }else {
                // Non-2xx replies collapse into CommonError.SCSE_UNKNOW, and the HTTP status is
                // not kept.
                return new ComExeResult(CommonError.SCSE_UNKNOW);
            }
        }catch (Exception e){
            int code = 0;
            if(e instanceof HttpException){
                HttpException httpException = (HttpException)e;
                code = httpException.code();
            }
            return new ComExeResult(new CommonError(code,ThrowableHandle.handleException(e)));
        }
    }
}
