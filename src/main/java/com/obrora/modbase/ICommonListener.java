package com.obrora.modbase;

/**
 * Called once when a task has finished.
 */
public interface ICommonListener {
    void onFinished();
}
