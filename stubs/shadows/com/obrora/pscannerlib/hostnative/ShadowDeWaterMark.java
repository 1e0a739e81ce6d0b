package com.obrora.pscannerlib.hostnative;

import android.graphics.Bitmap;

import com.obrora.pscannerlib.DeWaterMark;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * PLAIN STAND-IN, test-only: a Robolectric shadow for DeWaterMark on this host, where the pscanner
 * native library does not exist (its static block with System.loadLibrary is replaced). Watermark
 * removal is not done here: nativeDeWaterMarkProcess leaves both bitmaps as they are.
 */
@Implements(DeWaterMark.class)
public class ShadowDeWaterMark {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static void nativeDeWaterMarkProcess(Bitmap binaryBmp, Bitmap oriImg, boolean bSaveInk) {
    }
}
