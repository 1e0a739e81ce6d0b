package cn.torsavik.magiccameralib.camera;

/**
 * Told once when a focus request (tap to focus, focus before capture) has finished.
 */
public interface AutoFocusCallback {
    void onAutoFocusFinished(boolean isSuccess);
}
