/*
 * Wraps routines of the native "pscanner" library that build one tall image from several bitmaps,
 * save it to a file and release it. jpegTest, createDestImgCanvas, pasteBitmapToCanvas, saveToFile
 * and release each pass their arguments unchanged to a matching native method. The class has no
 * instance fields, so any state these calls share is held on the native side.
 */
package com.obrora.pscannerlib.longimg;

import android.graphics.Bitmap;

public class LongImgGenerator {
    static {
        // Loads the library when the class is first initialized, before any native method here can
        // run; without it the first native call throws UnsatisfiedLinkError.
        System.loadLibrary("pscanner");
    }
    public void jpegTest(Bitmap bmp, String filePath) {
        nativeJpegTest(bmp, filePath);
    }
    public void createDestImgCanvas(int width, int height, int channelCnt, int jpegQuality,
                                    int imgSplitHeight) {
        nativeCreateDestImgCanvas(width, height, channelCnt, jpegQuality, imgSplitHeight);
    }
    /**
     * The returned int comes straight from the native method, and this wrapper adds no checks of
     * its own.
     */
    public int pasteBitmapToCanvas(Bitmap bmp, int rotationDgree, int bottomOffset) {
        return nativePasteBitmapToCanvas(bmp, rotationDgree, bottomOffset);
    }

    public void saveToFile(String saveFilePath) {
        nativeSaveToFile(saveFilePath);
    }

    public void release() {
        nativeRelease();
    }

    native void nativeJpegTest(Bitmap bmp, String filePath);
    native void nativeCreateDestImgCanvas(int width, int height, int channelCnt, int jpegQuality,
                                          int imgSplitHeight);
    native int nativePasteBitmapToCanvas(Bitmap bmp, int rotationDgree, int bottomOffset);
    native void nativeSaveToFile(String saveFilePath);
    native void nativeRelease();

    static Object object = new Object();
}
