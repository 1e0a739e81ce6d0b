/*
 * Receives the outcome of a file-based image capture, success or failure.
 */
package cn.torsavik.magiccameralib.capture;

public interface ImageCaptureObserver {
    void onImageCapture(CameraImageCapturer.ImageCaptureResult result);
}
