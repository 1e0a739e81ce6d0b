/*
 * Takes still pictures in two ways through MagicCamera. The first asks the camera source for JPEG
 * bytes, writes them to the configured path and reports an ImageCaptureResult through
 * ImageCaptureObserverWrap. The second installs a one-shot frame observer on the MagicCamera
 * singleton, turns the next RGBA frame into a Bitmap and reports it directly on the thread that
 * delivered the frame.
 */
package cn.torsavik.magiccameralib.capture;

import android.graphics.Bitmap;

import cn.torsavik.magiccameralib.MagicCamera;
import cn.torsavik.magiccameralib.camera.ImageCapturedCallback;
import cn.torsavik.magiccameralib.observer.MagicCameraFrameObserver;
import cn.torsavik.magiccameralib.utils.MCLog;

import com.obrora.modbase.CommonError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class CameraImageCapturer {
    static final String TAG = "CameraImageCapturer";
    MagicCamera magicCamera;

    public CameraImageCapturer(MagicCamera magic) {
        magicCamera = magic;
    }

    public static class ImageCaptureResult {
        public ImageCaptureConfig config;
        public boolean bSuccess = false;
        /**
         * Starts as code 0 with a success message, and setFailed replaces it; bSuccess stays false
         * until setSuccess is called.
         */
        public CommonError commonError = new CommonError(0, "成功");

        public ImageCaptureResult(ImageCaptureConfig c) {
            config = c;
        }

        public ImageCaptureResult setSuccess() {
            bSuccess = true;
            return this;
        }

        public ImageCaptureResult setFailed(CommonError error) {
            bSuccess = false;
            commonError = error;
            return this;
        }

    }

    public static class ImageCaptureConfig {
        public ImageCaptureConfig(String img_file) {
            imgFile = img_file;
        }

        public String imgFile;
    }

    public void captureImg(final ImageCaptureConfig captureConfig, final ImageCaptureObserver listener) {
        // Both the success and failure paths go through the wrapper rather than calling the
        // listener directly.
        final ImageCaptureObserverWrap listenerWrap = new ImageCaptureObserverWrap(listener);
        magicCamera.getCameraSource().captureImg(new ImageCapturedCallback() {
            @Override
            public void imageCaptured(byte[] data) {
                // The same config is echoed in the result so the listener can tell which file was
                // meant.
                boolean bOk = saveJpeg(data, captureConfig.imgFile);
                ImageCaptureResult res = new ImageCaptureResult(captureConfig);
                if (bOk) {
                    listenerWrap.onImageCapture(res.setSuccess());
                } else {
                    listenerWrap.onImageCapture(res.setFailed(new CommonError(-1, "图片保存失败")));
                }
            }

            @Override
            public void OnCaptureFailed(CommonError error) {
                ImageCaptureResult res = new ImageCaptureResult(captureConfig);
                listenerWrap.onImageCapture(res.setFailed(error));
            }
        });
    }

    public void captureImg(final ImageBufferCaptureObserver listener) {
        MagicCamera mc = MagicCamera.getInst();
        mc.setFrameObserver(new MagicCameraFrameObserver() {
            @Override
            public void OnProcessingFrame(ByteBuffer frame, int rowStride, int width, int height) {
                // Clearing the observer first makes this a one-shot capture: only the next frame
                // is converted.
                MagicCamera.getInst().setFrameObserver(null);
                Bitmap bitmap = convertToBitmap(frame, rowStride, width, height);
                if(bitmap!=null){
                    listener.onImageBufferCaptureSuccess(bitmap);
                }else{
                    listener.onImageBufferCaptureFailed();
                }
            }
        });
    }

    /**
     * Replaces the singleton's frame observer with null, which also removes any observer not set
     * by this class.
     */
    public void cancelCaptureImg(){
        MagicCamera mc = MagicCamera.getInst();
        mc.setFrameObserver(null);
    }

    Bitmap convertToBitmap(ByteBuffer frame, int rowStride, int width, int height) {
        // Row padding is folded into the width: with 4-byte pixels, width 1080 and rowStride 4352
        // give 1080 + 8 = 1088 columns, so copyPixelsFromBuffer consumes each padded row whole.
        Bitmap bitmap = Bitmap.createBitmap(width + (rowStride - (width * 4)) / (4), height, Bitmap.Config.ARGB_8888);
        if (bitmap != null) {
            bitmap.copyPixelsFromBuffer(frame);
        } else {
            return null;
        }
        // Cropping back to the requested width drops the padding columns.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Returns true only when the whole array was written; on IOException it logs and returns
     * false, and finally closes the stream whenever it was opened.
     */
    boolean saveJpeg(byte[] data, String filepath) {
        File file = new File(filepath);
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(file);
            os.write(data);
            os.close();
            return true;
        } catch (IOException e) {
            MCLog.w(TAG, "Cannot write to " + file + e);
            e.printStackTrace();
        } finally {
            if (null != os) {
                try {
                    os.close();
                } catch (IOException e) {
                }
            }
        }
        return false;
    }
}
