package com.obrora.escore.widget.imgedit;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.utils.UIUtils;

public class CommonUtils {

    /**
     * Shared scratch buffer, so getValue is not safe to call from several threads at once.
     */
    protected static final float[] mMatrixValues = new float[9];

    static int defaultTextSizeDp = 20 ;
    static int defaultTextSize = 0;
    static int defaultPaintLineWidthDp = 4;
    static int defaultPaintLineWidth = 0;

    public static int getDefaultTextSize(){
        // Lazy dp-to-pixel cache; 0 means not yet computed, so a result of 0 would be computed
        // again on every call.
        if(defaultTextSize == 0){
            defaultTextSize = UIUtils.dip2px(BaseApplication.getInstance(), defaultTextSizeDp);
        }
        return defaultTextSize;
    }

    public static int getDefaultPaintLineWidth(){
        if(defaultPaintLineWidth == 0){
            defaultPaintLineWidth = UIUtils.dip2px(BaseApplication.getInstance(), defaultPaintLineWidthDp);
        }
        return defaultPaintLineWidth;
    }

    /**
     * Euclidean distance: (0,0) to (3,4) gives 5.
     */
    public static float pointDist(PointF p1, PointF p2){
        float x = p1.x - p2.x;
        float y = p1.y - p2.y ;
        return (float)Math.sqrt(x*x + y*y);
    }

    public static float getValue(Matrix matrix, int whichValue) {
        matrix.getValues(mMatrixValues);
        return mMatrixValues[whichValue];
    }


    /**
     * @param matrix matrix to find the scaling factor for
     *
     * @return scaling factor e0 of the given coordinate transformation matrix.
     * </br>
     * <b>WARNING:
     * no matter what kind of coordinate transformations have been concatenated
     * into the matrix, the function will simply read the {@code x(0,0)}
     * entry of the matrix without any further computations</b>
     */
    public static float getScale(Matrix matrix) {
        return getValue(matrix, Matrix.MSCALE_X);
    }

    public static Matrix getInvertMatrix(Matrix matrix){
        Matrix invertMatrix = new Matrix();
        // If matrix cannot be inverted, invertMatrix stays identity.
        matrix.invert(invertMatrix);
        return invertMatrix;
    }

    /**
     * Maps a screen point back to image space. A null matrix returns the same instance, not a
     * copy.
     */
    public static PointF pointInvertMap(PointF srcPoint, Matrix drawMatrix){
        if(drawMatrix == null){
            return srcPoint;
        }

        Matrix invertMatrix = new Matrix();
        // A non-invertible drawMatrix leaves the identity, so the point comes back unchanged.
        drawMatrix.invert(invertMatrix);
        float[] pts = new float[2];
        pts[0] = srcPoint.x;
        pts[1] = srcPoint.y;
        invertMatrix.mapPoints(pts);

        return new PointF(pts[0], pts[1]);
    }

    public static RectF rectInvertMap(RectF src, Matrix drawMatrix){
        if(drawMatrix == null){
            return src;
        }

        Matrix invertMatrix = new Matrix();
        drawMatrix.invert(invertMatrix);
        RectF dst = new RectF();
        // mapRect returns the bounding box, so with rotation the result is larger than the true
        // mapped shape.
        invertMatrix.mapRect(dst, src);
        return dst;
    }

    /**
     * True when min <= value <= max (both ends included): 7..15 accepts 7 and 15.
     */
    public static boolean isNumberBetween(int value, int min, int max) {
        return value >= min && value <= max;
    }
}
