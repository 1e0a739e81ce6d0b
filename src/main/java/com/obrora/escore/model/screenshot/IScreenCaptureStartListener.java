package com.obrora.escore.model.screenshot;

/**
 * Notifies when screen capture starts or fails to start.
 */
public interface IScreenCaptureStartListener {
    void onStart();
    void onError();
}
