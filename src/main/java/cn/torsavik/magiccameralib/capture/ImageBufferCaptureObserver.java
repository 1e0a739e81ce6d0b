/*
 * Receives a converted Bitmap from a buffer capture, or a failure notice.
 */
package cn.torsavik.magiccameralib.capture;

import android.graphics.Bitmap;

public interface ImageBufferCaptureObserver {
    void onImageBufferCaptureSuccess(Bitmap bitmap);
    void onImageBufferCaptureFailed();
}
