package com.obrora.pscannerlib;

import android.graphics.Bitmap;

public class DeWaterMark {
    static {
        System.loadLibrary("pscanner");
    }


    /**
     * Writes its result into the bitmaps passed in; nothing is returned.
     */
    public static native void nativeDeWaterMarkProcess(Bitmap binaryBmp, Bitmap oriImg,boolean bSaveInk);
}
