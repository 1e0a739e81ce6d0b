/*
 * Applies an android.graphics.Matrix to a single point in place, for integer Point, the scanner
 * library's Point and PointF. Each method copies the coordinates into a two-float array, lets
 * mapPoints transform it, then writes the result back into the same object.
 */
package com.obrora.escore.utils;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;

public class PointUtils {
    public static void mapPoint(Matrix matrix, Point scannedPaperRectPoint) {
        float[] pts =new float[]{scannedPaperRectPoint.x,scannedPaperRectPoint.y};
        matrix.mapPoints(pts);
        // The cast truncates toward zero, so 10.7 becomes 10 and -0.6 becomes 0. Only the PointF
        // variant keeps the fraction.
        scannedPaperRectPoint.x= (int) pts[0];
        scannedPaperRectPoint.y= (int) pts[1];
    }

    public static void mapPoint(Matrix matrix, com.obrora.pscannerlib.Point scannedPaperRectPoint) {
        float[] pts =new float[]{scannedPaperRectPoint.px,scannedPaperRectPoint.py};
        matrix.mapPoints(pts);
        scannedPaperRectPoint.px= (int) pts[0];
        scannedPaperRectPoint.py= (int) pts[1];
    }

    public static void mapPointF(Matrix matrix, PointF scannedPaperRectPoint) {
        float[] pts =new float[]{scannedPaperRectPoint.x,scannedPaperRectPoint.y};
        matrix.mapPoints(pts);
        scannedPaperRectPoint.x= pts[0];
        scannedPaperRectPoint.y= pts[1];
    }
}
