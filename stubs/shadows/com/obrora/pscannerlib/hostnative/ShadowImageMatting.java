package com.obrora.pscannerlib.hostnative;

import android.graphics.Bitmap;

import com.obrora.pscannerlib.matting.ImageMatting;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * PLAIN STAND-IN, test-only: a Robolectric shadow for ImageMatting on this host, where the pscanner
 * native library (and its network runtime) does not exist (its static block with
 * System.loadLibrary is replaced). No portrait matting is done: model init, loadMask and mask fine
 * tuning answer false, mattingProcess -1 (and writes no mask), replaceBg -1 (so the caller gets
 * its error code and no bitmap); the other calls do nothing.
 */
@Implements(ImageMatting.class)
public class ShadowImageMatting {
    private static long nextHandle = 1;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected long nativeNewObject() {
        synchronized (ShadowImageMatting.class) {
            return nextHandle++;
        }
    }

    @Implementation
    protected void nativeDestroy() {
    }

    @Implementation
    protected void nativeTest(String str) {
    }

    @Implementation
    protected boolean nativeModelInit(byte[] modelParam, byte[] modelBin) {
        return false;
    }

    @Implementation
    protected boolean nativeLoadMask(Bitmap oriBmp, String maskPath) {
        return false;
    }

    @Implementation
    protected int nativeMattingProcess(Bitmap bmp, String maskPath) {
        return -1;
    }

    @Implementation
    protected int nativeReplaceBg(Bitmap colorBmp) {
        return -1;
    }

    @Implementation
    protected void nativeMattingConfig(int value) {
    }

    @Implementation
    protected void nativeClean() {
    }

    @Implementation
    protected boolean nativeMaskFineTuning(String picturePath, Bitmap alphaMask, int mode) {
        return false;
    }
}
