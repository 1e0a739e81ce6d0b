package cn.torsavik.magiccameralib.observer;

/**
 * Told the result each time the camera is opened: 0 when it opened, a nonzero code when it could
 * not be opened.
 */
public interface ICameraOpenEventObserver {
    void OnCameraOpenEvent(int event);
}
