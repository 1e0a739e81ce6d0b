package com.obrora.modbase;

/**
 * Receives the result of an asynchronous operation, success or failure.
 */
public interface IComExeResultListener<T> {
    void onResult(ComExeResult<T> result);
}
