/*
 * Decodes a QR code from a bitmap, optionally cut down to a crop rectangle first. QrDetectConfig
 * bundles the bitmap, crop, retry count and scale flag. Both synchronous overloads crop the
 * bitmap, then call QrCodeUtils.detectAndDecode with a new QrResult, which they return. The
 * listener overload hands the config overload to ThreadPollUtils' cache pool and posts the result
 * back through ModelHander.runOnUiThread.
 */
package com.obrora.escore.model;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.obrora.modbase.ModelHander;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;
import com.obrora.pscannerlib.qrcode.QrCodeUtils;
import com.obrora.pscannerlib.qrcode.QrResult;

public class QrCodeHelper {
    public static final String TAG = "QrCodeHelper";

    //在后台线程检测二维码的时候对传入的几个参数进行的对象
    public static class QrDetectConfig {
        /**
         * Only the bitmap comes through the constructor; the setters return this so calls chain,
         * e.g. new QrDetectConfig(b).setCropRect(r).setTryTimes(5).
         */
        public Bitmap bitmap = null;
        public Rect cropRect = null;
        public int tryTimes = 3;
        public boolean isScale = true;

        public QrDetectConfig (Bitmap b) {
            bitmap = b;
        }

        public QrDetectConfig setCropRect (Rect r) {
            cropRect = r;
            return this;
        }

        public QrDetectConfig setIsScale (boolean s) {
            isScale = s;
            return this;
        }

        public QrDetectConfig setTryTimes (int t) {
            tryTimes = t;
            return this;
        }
    }

    public static QrResult detectQrCode (final QrDetectConfig qrDetectConfig) {
        long startTime = System.currentTimeMillis ();
        Bitmap b = qrDetectConfig.bitmap;
        // A null or empty rect (right <= left or bottom <= top) means the whole bitmap is decoded.
        // Otherwise createBitmap cuts a sub-image, e.g. rect (10,20,110,70) yields a 100x50 bitmap
        // starting at (10,20), and it throws if the rect runs past the bitmap's edges.
        if (qrDetectConfig.cropRect != null && !qrDetectConfig.cropRect.isEmpty ()) {
            b = Bitmap.createBitmap (b,
                    qrDetectConfig.cropRect.left,
                    qrDetectConfig.cropRect.top,
                    qrDetectConfig.cropRect.width (),
                    qrDetectConfig.cropRect.height ()
            );
        }
        QrResult qrResult = new QrResult ();
        QrCodeUtils.getInst ().detectAndDecode (b, qrResult, qrDetectConfig.tryTimes, qrDetectConfig.isScale);
        return qrResult;
    }

    public static QrResult detectQrCode (final Bitmap bitmap, final Rect cropRect, int maxTryTimes) {
        long startTime = System.currentTimeMillis ();
        Bitmap b = bitmap;
        if (cropRect != null && !cropRect.isEmpty ()) {
            b = Bitmap.createBitmap (bitmap,
                    cropRect.left,
                    cropRect.top,
                    cropRect.width (),
                    cropRect.height ()
            );
        }
        QrResult qrResult = new QrResult ();
        // Unlike the config overload, scaling is fixed to false here.
        QrCodeUtils.getInst ().detectAndDecode (b, qrResult, maxTryTimes, false);
        return qrResult;
    }

    public interface IQrCodeDetectListener {
        void onDetectResult (QrResult qrResult);
    }

    public static void detectQrCode (final QrDetectConfig qrDetectConfig, final IQrCodeDetectListener listener) {
        ThreadPollUtils.executOnCacheThreadPool (new Runnable () {
            @Override public void run () {
                final QrResult qrResult = detectQrCode (qrDetectConfig);
                ModelHander.runOnUiThread (new Runnable () {
                    @Override public void run () {
                        listener.onDetectResult (qrResult);
                    }
                });

            }
        });
    }
}
