/*
 * Java entry point for native barcode detection and for generating code images. Detection takes a
 * bitmap, a list of format codes, a QrResult supplied by the caller for the outcome, a maximum
 * detection width and a full-detection flag. The shorter overload builds the format list from
 * every BarcodeFormat. Generation skips the native call for null or empty text. One shared
 * instance is reached through getInst.
 */
package com.obrora.pscannerlib.qrcode;

import android.graphics.Bitmap;

public class QrCodeUtils {
    static class SingleHolder {
        public static QrCodeUtils ins = new QrCodeUtils();
    }

    public static QrCodeUtils getInst() {
        return SingleHolder.ins;
    }
    static {
        System.loadLibrary("pscanner");
        System.loadLibrary("pscanner");
    }
    public void detectAndDecode(Bitmap bmp, QrResult qrres, int maxDetectWidth, boolean bFullDetect) {
        // Copies each constant's value in declaration order, so with the current enum the array
        // holds 0 through 16.
        BarcodeFormat[] fduArr = BarcodeFormat.values();
        int[] fmtValue = new int[fduArr.length];
        for(int i = 0; i < fmtValue.length; i++) {
            fmtValue[i] = fduArr[i].value;
        }
        nativeDetectAndDecode(bmp, fmtValue, qrres, maxDetectWidth, bFullDetect);
    }
    public void detectAndDecode(Bitmap bmp, int[] formatArr, QrResult result, int maxDetectWidth, boolean bFullDetect) {
        nativeDetectAndDecode(bmp, formatArr, result, maxDetectWidth, bFullDetect);
    }
    public void genCodeImgWithText(String text, int sideLength, int sideLength2, int borderWidth,
                                   Bitmap outputBitmap) {
        // Null or empty text returns at once, and outputBitmap is left untouched.
        if (null != text && !text.isEmpty()) {
            nativeGenCodeImg( text,sideLength,sideLength2,borderWidth, outputBitmap );
        }
    }
    native void nativeDetectAndDecode(Bitmap bmp, int[] fmtArr, QrResult result, int maxDetectWidth, boolean bFullDetect);
    native void nativeGenCodeImg(String text, int qrCodeSideLength, int qrCodeSideLength2,
                                 int borderWidth, Bitmap outputBitmap);

}
