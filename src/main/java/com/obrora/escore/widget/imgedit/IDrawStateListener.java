/*
 * Callback pair signalling when a draw state starts and when it finishes.
 */
package com.obrora.escore.widget.imgedit;

public interface IDrawStateListener {
    public void onDrawStateStart();
    public void onDrawStateFinish();
}
