/*
 * Reports an image capture's result: the captured bytes, or a CommonError on failure.
 */
package cn.torsavik.magiccameralib.camera;

import com.obrora.modbase.CommonError;

public interface ImageCapturedCallback {
    /**
     * 图片获取成功
     */
    void imageCaptured(byte[] data);

    /**
     * 图片获取失败
     */
    void OnCaptureFailed(CommonError error);
}
