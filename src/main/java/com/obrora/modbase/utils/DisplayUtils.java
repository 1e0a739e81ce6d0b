package com.obrora.modbase.utils;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;

/**
 * Fitting content into an area: the content keeps its aspect ratio, is scaled (up or down) to
 * fit inside the area and is centred in it.
 */
public class DisplayUtils {

    static float fitScale(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
        if (srcWidth <= 0 || srcHeight <= 0) {
            return 0f;
        }
        return Math.min((float) dstWidth / srcWidth, (float) dstHeight / srcHeight);
    }

    /**
     * The rectangle, in the coordinates of a dstWidth x dstHeight area, that a srcWidth x
     * srcHeight content covers when fitted and centred. For example 200x100 in 100x100 gives
     * (0, 25, 100, 75).
     */
    public static Rect centerRect(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
        float scale = fitScale(srcWidth, srcHeight, dstWidth, dstHeight);
        int width = Math.round(srcWidth * scale);
        int height = Math.round(srcHeight * scale);
        int left = (dstWidth - width) / 2;
        int top = (dstHeight - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }

    /**
     * The matrix that maps content coordinates to area coordinates for the same fit as
     * centerRect.
     */
    public static Matrix centerMatrix(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
        float scale = fitScale(srcWidth, srcHeight, dstWidth, dstHeight);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postTranslate((dstWidth - srcWidth * scale) / 2f, (dstHeight - srcHeight * scale) / 2f);
        return matrix;
    }

    /**
     * Maps a point back through the inverse of matrix (for example from view to content
     * coordinates). A matrix that cannot be inverted gives a copy of the point.
     */
    public static PointF pointInvertMap(PointF point, Matrix matrix) {
        Matrix inverse = new Matrix();
        if (matrix == null || !matrix.invert(inverse)) {
            return new PointF(point.x, point.y);
        }
        float[] pts = new float[]{point.x, point.y};
        inverse.mapPoints(pts);
        return new PointF(pts[0], pts[1]);
    }
}
