package com.obrora.pscannerlib.hostnative;

import android.graphics.Bitmap;

import com.obrora.pscannerlib.docdect.DetectByHed;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * PLAIN STAND-IN, test-only: a Robolectric shadow for DetectByHed (the learned-edge page detector)
 * on this host, where the pscanner native library does not exist (its static block with
 * System.loadLibrary is replaced). The model is not run: nativeInit answers false and
 * nativeProcessImg -1. (DocDetector's shadow finds pages without it.)
 */
@Implements(DetectByHed.class)
public class ShadowDetectByHed {
    private static long nextHandle = 1;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected long nativeNewObject(String modelfile) {
        synchronized (ShadowDetectByHed.class) {
            return nextHandle++;
        }
    }

    @Implementation
    protected boolean nativeInit() {
        return false;
    }

    @Implementation
    protected int nativeProcessImg(Bitmap bitmap) {
        return -1;
    }

    @Implementation
    protected void nativeDestroy() {
    }
}
