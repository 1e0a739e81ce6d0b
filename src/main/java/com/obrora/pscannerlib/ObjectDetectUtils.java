/*
 * Loads pscanner and exposes a native QR code detection call on a bitmap.
 */
package com.obrora.pscannerlib;

import android.graphics.Bitmap;

public class ObjectDetectUtils {
    static {
        System.loadLibrary("pscanner");
    }

    public static native void nativeQrCodeDetect(Bitmap image);
}
