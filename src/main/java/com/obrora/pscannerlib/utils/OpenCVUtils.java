/*
 * Static Java wrappers around native geometry routines. They compute a perspective matrix from
 * four point pairs, warp a bitmap with a matrix and vector, find a minimum-area rotated rectangle
 * around four points, and save a PNG. Point lists are flattened into x,y floats before each native
 * call. Results come back either as a returned array or through a caller-supplied object.
 */
package com.obrora.pscannerlib.utils;

import android.graphics.Bitmap;

import com.obrora.pscannerlib.Point;
import com.obrora.pscannerlib.bean.RotateRect;

import java.util.ArrayList;

public class OpenCVUtils {
    static {
        System.loadLibrary("pscanner");
    }
    /**
     * Reads exactly the first four points of each list and packs them as x0,y0,x1,y1 and so on. A
     * list shorter than four throws IndexOutOfBoundsException, and extra points are ignored. For
     * example, (0,0),(10,0),(10,5),(0,5) becomes {0,0,10,0,10,5,0,5}.
     */
    public static float[] getPerspectiveMatrix(ArrayList<Point> srcPoint, ArrayList<Point> dstPoint) {
        float[] f1 = new float[8];
        for (int i = 0; i < 4; i++) {
            f1[i*2] = srcPoint.get(i).px;
            f1[i*2+1] = srcPoint.get(i).py;
        }
        float[] f2 = new float[8];
        for (int i = 0; i < 4; i++) {
            f2[i*2] = dstPoint.get(i).px;
            f2[i*2+1] = dstPoint.get(i).py;
        }
        return nativeGetPerspectiveMatrix(f1, f2);
    }

    static native float[] nativeGetPerspectiveMatrix(float[] srcPoint, float[] dstPoint);

    public static void perspectiveTransform(Bitmap srcBmp, float[] warpMat, float[] warpVec,
                                            Bitmap resBmp) {
        nativePerspectiveTransform(srcBmp, warpMat, warpVec, resBmp);
    }

    static native void nativePerspectiveTransform(Bitmap srcBmp, float[] warpMat, float[] warpVec,
                                                  Bitmap resBmp);

    /**
     * Uses points 0 to 3 in list order and throws if fewer are given. rotateRectRes is passed
     * through as the native call's output object.
     */
    public static void getMinRectArea(ArrayList<Point> points, RotateRect rotateRectRes) {
        nativeGetMinRectArea(
                points.get(0).px,
                points.get(0).py,
                points.get(1).px,
                points.get(1).py,
                points.get(2).px,
                points.get(2).py,
                points.get(3).px,
                points.get(3).py,
                rotateRectRes
        );
    }



    static native void nativeGetMinRectArea(float x1, float y1, float x2, float y2,
                                            float x3, float y3,
                                            float x4, float y4,
                                            RotateRect rotateRectRes);

    public static native void nativeSavePngImgFile(Bitmap bitmap, String filePath, int comPress);
}
