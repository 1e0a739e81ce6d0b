/*
 * Passes a bitmap and two percentages straight to the native face routine in the pscanner library,
 * which is loaded when the class initializes.
 */
package com.obrora.pscannerlib.bface;

import android.graphics.Bitmap;

public class BFaceProcessor {
    public static void processFace(Bitmap bitmap, float frontFacePercent , float cutFramePercent)
    {
        nativeBFace(bitmap ,frontFacePercent,  cutFramePercent);
    }

    static  {
        System.loadLibrary("pscanner");
    }
    static native void nativeBFace(Bitmap bitmap,float frontFacePercent , float cutFramePercent);
}
