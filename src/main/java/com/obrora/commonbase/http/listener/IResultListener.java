package com.obrora.commonbase.http.listener;

/**
 * Result of an asynchronous http call: the parsed body on success, or the http / server error
 * code with its message. Unlike escore.http.IHttpResultListener, errors arrive as a plain code and
 * text (code 0 for failures without an http status, such as a lost connection).
 */
public interface IResultListener<T> {
    void onSuccess(T response);

    void onError(int code, String description);
}
