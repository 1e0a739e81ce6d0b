package com.obrora.modbase;

/**
 * Progress of a task that produces no value: onProgress(current, total) while it runs, then
 * either onFinished or onFailed.
 */
public interface IProgressTaskListener {
    void onProgress(int current, int total);

    void onFinished();

    void onFailed(CommonError error);
}
