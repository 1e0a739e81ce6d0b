package com.obrora.pscannerlib.hostnative;

import android.graphics.Bitmap;

import com.obrora.pscannerlib.SealMatting;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * PLAIN STAND-IN, test-only: a Robolectric shadow for SealMatting on this host, where the pscanner
 * native library does not exist. Seal matting is not done here: nativeSealMattingProcess leaves the
 * bitmap as it is.
 */
@Implements(SealMatting.class)
public class ShadowSealMatting {

    @Implementation
    protected static void nativeSealMattingProcess(Bitmap bmp, int x, int y, int boundWidth, int boundHeight,
                                                   int iBrightUpThresh, int iRgbbImgThresh) {
    }
}
