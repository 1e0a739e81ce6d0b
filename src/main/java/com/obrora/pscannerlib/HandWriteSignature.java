/*
 * Loads pscanner and turns a byte array of stroke data into a signature bitmap; three further
 * native calls fill a supplied bitmap and return a success flag.
 */
package com.obrora.pscannerlib;

import android.graphics.Bitmap;

public class HandWriteSignature {

    static {
        System.loadLibrary("pscanner");
    }

    /**
     * 处理PT轨迹，生成签名的Bitmap
     * imgWidth 目标Bmp的宽
     * imgHeight 目标Bmp的高
     * byLineData PT轨迹数组
     * penColor 签名颜色
     */
    public static Bitmap generateSignatureBitmap(int imgWidth, int imgHeight, byte[] byLineData, int penColor) {
        // Zero or negative sizes make createBitmap throw, and ARGB_8888 uses four bytes per pixel.
        Bitmap bmpHandWrite = Bitmap.createBitmap(imgWidth, imgHeight, Bitmap.Config.ARGB_8888);
        // Turns off premultiplied alpha before the fill, so the stored color values are not scaled
        // by alpha.
        bmpHandWrite.setPremultiplied(false);
        // Fills the whole bitmap with the pen color first; the native call then works on this
        // bitmap in place.
        bmpHandWrite.eraseColor(penColor);
        nativeGenerateSignatureImg(bmpHandWrite,byLineData, penColor);
        return  bmpHandWrite;
    }


    public static native void nativeGenerateSignatureImg(Bitmap handWriteBmp, byte[] byLineData, int penColor);

    public static native boolean nativeGetHandWriteSignatureBitmap(Bitmap  signatureBmp, byte[] byLineData, int penColor, int imgWidth);
    public static native boolean nativeGetHandWriteSignBitmap(Bitmap  signatureBmp, String kmIdenti);
    public static native boolean nativeGetHandWriteSignSimple(Bitmap  signatureBmp, String kmIdenti);
}
