/*
 * ImageReader listener that hands the first plane of each new image to MagicCamera's frame
 * observer, then closes the image whether or not forwarding succeeded.
 */
package cn.torsavik.magiccameralib.capture;

import android.media.Image;
import android.media.ImageReader;

import cn.torsavik.magiccameralib.MagicCamera;

import java.nio.ByteBuffer;

public class ImageAvailable implements ImageReader.OnImageAvailableListener {
    MagicCamera magicCamera;

    public ImageAvailable(MagicCamera magic_camera) {
        magicCamera = magic_camera;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        Image image = null;
        try {
            // A failed acquire is swallowed and treated the same as no image being available.
            image = reader.acquireNextImage();
        } catch (Exception e) {

        }
        if (image == null)
            return;
        try {
            final Image.Plane[] planes = image.getPlanes();
            // Only plane 0 is forwarded, together with its row stride, because rows may be padded
            // beyond the width.
            final ByteBuffer buffer = planes[0].getBuffer();
            int rowStride = planes[0].getRowStride();
            if (magicCamera.mFrameObserver != null) {
                magicCamera.mFrameObserver.OnProcessingFrame(buffer, rowStride, image.getWidth(), image.getHeight());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (image != null) {
                try {
                    // Closing in finally returns the image to the reader even when the observer
                    // throws.
                    image.close();
                } catch (Exception e) {

                }
            }
        }
    }
}
