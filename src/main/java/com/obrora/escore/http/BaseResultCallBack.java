/*
 * Specialises BaseCallBack for HttpResult replies so the listener receives only the unwrapped
 * body, with an option to accept an empty body as success.
 */
package com.obrora.escore.http;

import com.obrora.commonbase.http.ThrowableHandle;
import com.obrora.commonbase.http.listener.IResultListener;

public class BaseResultCallBack<R> extends BaseCallBack<HttpResult<R>> {
    private boolean responseBodyNullable = false;
    private boolean mIsLoginRequest = false;

    public BaseResultCallBack(IResultListener<R> resultListener) {
        // The parent constructor takes a listener typed for HttpResult<R>, while this one takes
        // IResultListener<R>, so null is passed up and the inherited field is set directly.
        super(null);
        this.resultListener = resultListener;
    }

    public BaseResultCallBack(IResultListener<R> resultListener, boolean responseBodyNullable) {
        super(null);
        this.resultListener = resultListener;
        this.responseBodyNullable = responseBodyNullable;
    }


    public BaseResultCallBack(boolean isLoginReq, IResultListener<R> resultListener) {
        super(null);
        this.mIsLoginRequest = isLoginReq;
        this.resultListener = resultListener;
    }

    @Override
    public void onSuccess(HttpResult<R> result) {
        if (resultListener != null) {
            if (result.getCode() == HttpResult.SUCCESS_CODE) {
                // When the code is SUCCESS_CODE but there is no body, responseBodyNullable chooses
                // between onSuccess(null) and an error that carries the success code with the
                // generic server error text.
                if (result.getBody() != null) {
                    resultListener.onSuccess(result.getBody());
                } else if (responseBodyNullable) {
                    resultListener.onSuccess(null);
                } else {
                    onError(result.getCode(),  ThrowableHandle.ERROR_SERVER);
                }
            } else {
                onError(result.getCode(), result.getMessage());
            }
        }
    }
}
