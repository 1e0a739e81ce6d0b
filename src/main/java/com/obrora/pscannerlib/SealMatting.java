/*
 * Exposes a native call that works on a bitmap region at x, y with given bounds and two
 * thresholds.
 */
package com.obrora.pscannerlib;

import android.graphics.Bitmap;

public class SealMatting {

    public static native void nativeSealMattingProcess(Bitmap bmp,int x ,int y,int boundWidth, int boundHeight,int iBrightUpThresh,int iRgbbImgThresh);

}
