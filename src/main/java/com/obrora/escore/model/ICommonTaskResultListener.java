/*
 * Callback signalled when a task completes; it carries no result.
 */
package com.obrora.escore.model;

public interface ICommonTaskResultListener {
    public void onTaskOver();
}
