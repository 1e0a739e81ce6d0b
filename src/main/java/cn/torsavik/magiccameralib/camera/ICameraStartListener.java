/*
 * Callback pair reporting whether starting the camera succeeded or failed.
 */
package cn.torsavik.magiccameralib.camera;

public interface ICameraStartListener {
    void onCameraStartSuccess();

    void onCameraStartFailed();
}
