/*
 * Callback with one success method and one failure method that takes an error message.
 */
package com.obrora.escore.common;

public interface ITaskCallback {
    public void onTaskSuccess();

    public void onTaskFailed(String error);
}
