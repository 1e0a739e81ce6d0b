/*
 * Receives CameraView's display and device orientation changes after the camera is updated.
 */
package cn.torsavik.magiccameralib.widget;

public interface OnDisplayOrDeviceOriChangedListener {
    void onDisplayOrDeviceOrientationChanged(int displayOrientation, int cameraOrientation);
}
