package com.obrora.pscannerlib.hostnative;

import android.graphics.Bitmap;

import com.obrora.pscannerlib.bface.BFaceProcessor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * PLAIN STAND-IN, test-only: a Robolectric shadow for BFaceProcessor on this host, where the
 * pscanner native library does not exist (its static block with System.loadLibrary is replaced).
 * Face beautifying is not done here: nativeBFace leaves the bitmap as it is.
 */
@Implements(BFaceProcessor.class)
public class ShadowBFaceProcessor {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static void nativeBFace(Bitmap bitmap, float frontFacePercent, float cutFramePercent) {
    }
}
