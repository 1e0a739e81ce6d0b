package com.obrora.pscannerlib.hostnative;

import android.graphics.Bitmap;

import com.obrora.pscannerlib.ObjectDetectUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * PLAIN STAND-IN, test-only: a Robolectric shadow for ObjectDetectUtils on this host, where the
 * pscanner native library does not exist (its static block with System.loadLibrary is replaced).
 * Object detection is not done here: nativeQrCodeDetect leaves the bitmap as it is.
 */
@Implements(ObjectDetectUtils.class)
public class ShadowObjectDetectUtils {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static void nativeQrCodeDetect(Bitmap image) {
    }
}
