package com.obrora.modbase;

/**
 * Outcome of a task without a value.
 */
public interface ITaskListener {
    void onSuccess();

    void onFailed(CommonError error);
}
