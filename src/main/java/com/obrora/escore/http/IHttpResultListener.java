/*
 * Callback pair for a finished request: the payload on success, or a CommonError with code and
 * message.
 */
package com.obrora.escore.http;

import com.obrora.modbase.CommonError;

public interface IHttpResultListener<T> {
    public void onSuccess(T response);

    public void onError(CommonError commonError);
}
