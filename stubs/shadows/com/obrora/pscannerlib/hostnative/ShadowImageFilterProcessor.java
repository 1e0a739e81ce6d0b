package com.obrora.pscannerlib.hostnative;

import android.graphics.Bitmap;

import com.obrora.pscannerlib.ImageFilterProcessor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * HOST REPLACEMENT, test-only: a Robolectric shadow that binds ImageFilterProcessor's native
 * filters to the Java routines of ImageOps on this host, where the pscanner native library does
 * not exist (its static block with System.loadLibrary is replaced). Every filter works on the
 * bitmap in place and keeps its size and alpha.
 */
@Implements(ImageFilterProcessor.class)
public class ShadowImageFilterProcessor {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static void nativeGrayFilter(Bitmap bitmap) {
        if (usable(bitmap)) ImageOps.gray(bitmap);
    }

    @Implementation
    protected static void nativeBinaryFilter(Bitmap bitmap) {
        if (usable(bitmap)) ImageOps.binary(bitmap);
    }

    @Implementation
    protected static void nativeBinary1Filter(Bitmap bitmap) {
        if (usable(bitmap)) ImageOps.binary1(bitmap);
    }

    @Implementation
    protected static void nativeBinaryInvertFilter(Bitmap bitmap) {
        if (usable(bitmap)) ImageOps.binaryInvert(bitmap);
    }

    @Implementation
    protected static void nativeBrightenUpFilter(Bitmap bitmap) {
        if (usable(bitmap)) ImageOps.brightenUp(bitmap);
    }

    @Implementation
    protected static void nativeSharpeningFilter(Bitmap bitmap) {
        if (usable(bitmap)) ImageOps.sharpen(bitmap);
    }

    @Implementation
    protected static void nativeSaveInkFilter(Bitmap bitmap) {
        if (usable(bitmap)) ImageOps.saveInk(bitmap);
    }

    @Implementation
    protected static void nativeMoreInkBinaryFilter(Bitmap bitmap) {
        if (usable(bitmap)) ImageOps.moreInk(bitmap);
    }

    @Implementation
    protected static void nativeRgbImgEnhance(Bitmap bitmap, int curractIdx, float fBright) {
        if (usable(bitmap)) ImageOps.rgbEnhance(bitmap, curractIdx, fBright);
    }

    /**
     * The test filter: iMode is taken as an ImageFilterProcessor.FilterType ordinal and that filter
     * is applied; other modes leave the bitmap as it is.
     */
    @Implementation
    protected static void nativeTestFilter(Bitmap bitmap, int iMode) {
        if (!usable(bitmap)) {
            return;
        }
        ImageFilterProcessor.FilterType[] types = ImageFilterProcessor.FilterType.values();
        if (iMode < 0 || iMode >= types.length) {
            return;
        }
        switch (types[iMode]) {
            case FT_GRAY: ImageOps.gray(bitmap); break;
            case FT_BINARY: ImageOps.binary(bitmap); break;
            case FT_BINARYINVERT: ImageOps.binaryInvert(bitmap); break;
            case FT_BRIGHTNUP: ImageOps.brightenUp(bitmap); break;
            case FT_SHARPENING: ImageOps.sharpen(bitmap); break;
            case FT_BINARY1: ImageOps.binary1(bitmap); break;
            case FT_SAVEINK: ImageOps.saveInk(bitmap); break;
            case FT_MOREINK: ImageOps.moreInk(bitmap); break;
            default: break;
        }
    }

    static boolean usable(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0;
    }
}
