package com.obrora.pscannerlib.hostnative;

import android.graphics.Bitmap;

import com.obrora.pscannerlib.EasyScanner;
import com.obrora.pscannerlib.FindPolygonConfig;
import com.obrora.pscannerlib.Point;
import com.obrora.pscannerlib.PointResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * HOST REPLACEMENT, test-only: a Robolectric shadow for EasyScanner on this host, where the
 * pscanner native library does not exist (its static block with System.loadLibrary is replaced).
 * nativeFindMaxPolygon hands on to DocCornerFinder (the Canny thresholds and dilate/erode options
 * of FindPolygonConfig are not used by it) and fills the result with the four corners and area.
 * nativeImageGrab is a PLAIN STAND-IN: it grabs nothing and returns false.
 */
@Implements(EasyScanner.class)
public class ShadowEasyScanner {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected boolean nativeImageGrab(Bitmap inputBitmap, int iGrabX, int iGrabY, int iZoom, int iCurDispW) {
        return false;
    }

    @Implementation
    protected boolean nativeFindMaxPolygon(Bitmap inputBmp, FindPolygonConfig config, PointResult result) {
        if (inputBmp == null || result == null) {
            return false;
        }
        DocCornerFinder.Quad quad = DocCornerFinder.find(inputBmp);
        if (quad == null) {
            return false;
        }
        result.getPoints().clear();
        for (int i = 0; i < 4; i++) {
            result.getPoints().add(new Point(Math.round(quad.corners[2 * i]), Math.round(quad.corners[2 * i + 1])));
        }
        result.setAreaSize(quad.area);
        return true;
    }
}
