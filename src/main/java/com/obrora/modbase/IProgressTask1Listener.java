package com.obrora.modbase;

/**
 * Progress of a task that produces a value: onProgress(current, total) while it runs, then
 * either onFinished with the value or onFailed.
 */
public interface IProgressTask1Listener {
    void onProgress(int current, int total);

    void onFinished(Object result);

    void onFailed(CommonError error);
}
