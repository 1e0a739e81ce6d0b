package com.obrora.pscannerlib.hostnative;

import android.graphics.Bitmap;

import com.obrora.pscannerlib.facedetect.MTCnnFaceDetector;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * PLAIN STAND-IN, test-only: a Robolectric shadow for MTCnnFaceDetector on this host, where the
 * pscanner native library (and its network runtime) does not exist (its static block with
 * System.loadLibrary is replaced). No face detection is done: model init answers false, and
 * nativeFaceDetect answers {0}, the callers' "no face found" (element 0 is the face count).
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
        return new int[]{0};
    }
}
