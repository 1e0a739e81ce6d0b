/*
 * Loads pscanner and exposes a native call that combines a base bitmap and a hidden-image bitmap
 * into an output bitmap.
 */
package com.obrora.pscannerlib;

import android.graphics.Bitmap;

public class HideImgGenerator {
    static {
        System.loadLibrary("pscanner");
    }

    public static native void nativeHideImgGenerate(Bitmap baseBmp,Bitmap hideImgBmp,Bitmap outBmp);
}
