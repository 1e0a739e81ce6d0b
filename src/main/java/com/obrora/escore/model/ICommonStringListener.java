/*
 * Callback that receives the file path produced by a finished operation.
 */
package com.obrora.escore.model;

public interface ICommonStringListener {
    public void onFinished(String filepath);
}
