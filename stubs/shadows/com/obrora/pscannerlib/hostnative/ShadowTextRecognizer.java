package com.obrora.pscannerlib.hostnative;

import android.graphics.Bitmap;

import com.obrora.pscannerlib.textreg.TextRecognizer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * PLAIN STAND-IN, test-only: a Robolectric shadow for TextRecognizer on this host, where the
 * pscanner native library (and its on-device text model) does not exist (its static block with
 * System.loadLibrary is replaced). No text lines are detected: nativeInit answers -1 and
 * nativeTextDetect adds no rectangle and answers -1.
 */
@Implements(TextRecognizer.class)
public class ShadowTextRecognizer {
    private static long nextHandle = 1;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected long nativeNewObject() {
        synchronized (ShadowTextRecognizer.class) {
            return nextHandle++;
        }
    }

    @Implementation
    protected void nativeDestroy() {
    }

    @Implementation
    protected int nativeInit() {
        return -1;
    }

    @Implementation
    protected int nativeTextDetect(Bitmap bitmap) {
        return -1;
    }
}
