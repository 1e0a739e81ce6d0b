package com.obrora.pscannerlib.hostnative;

import android.graphics.Bitmap;

import com.obrora.pscannerlib.facedetect.MTCnnFaceDetector;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * HOST REPLACEMENT, test-only: a Robolectric shadow for MTCnnFaceDetector on this host, where the
 * pscanner native library (and its network runtime) does not exist (its static block with
 * System.loadLibrary is replaced). Model init answers false (the networks are not loaded here);
 * nativeFaceDetect finds a face by skin colour with FaceFinder, which uses no model, and answers
 * in the library's layout (face count, box, five landmarks), or {0} when it finds none.
 */
@Implements(MTCnnFaceDetector.class)
public class ShadowMTCnnFaceDetector {
    private static long nextHandle = 1;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected long nativeNewObject() {
        synchronized (ShadowMTCnnFaceDetector.class) {
            return nextHandle++;
        }
    }

    @Implementation
    protected void nativeDestroy() {
    }

    @Implementation
    protected boolean nativeFaceDetectionModelInit(byte[] det1mparam, byte[] det1mbin, byte[] det2mparam,
                                                   byte[] det2mbin, byte[] det3mparam, byte[] det3mbin) {
        return false;
    }

    @Implementation
    protected int[] nativeFaceDetect(Bitmap inputBmp) {
        if (inputBmp == null || inputBmp.isRecycled()) {
            return new int[]{0};
        }
        return FaceFinder.find(ImageOps.pixels(inputBmp), inputBmp.getWidth(), inputBmp.getHeight());
    }
}
