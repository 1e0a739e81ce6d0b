package com.obrora.pscannerlib.hostnative;

import android.graphics.Bitmap;

import com.obrora.pscannerlib.bean.RotateRect;
import com.obrora.pscannerlib.utils.OpenCVUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * HOST REPLACEMENT, test-only: a Robolectric shadow that binds OpenCVUtils' native methods to the
 * Java geometry of Geometry/ImageOps on this host, where the pscanner native library does not
 * exist (its static block with System.loadLibrary is replaced).
 * <ul>
 * <li>nativeGetPerspectiveMatrix: the 3x3 perspective matrix (9 floats, row-major) taking the four
 * source points to the four destination points, as OpenCV's getPerspectiveTransform; null for
 * degenerate points.</li>
 * <li>nativePerspectiveTransform: warps srcBmp by that matrix into resBmp (its size); warpVec, when
 * given, shifts the destination by (warpVec[0], warpVec[1]).</li>
 * <li>nativeGetMinRectArea: OpenCV 3's minAreaRect of the four points into rotateRectRes: its
 * corners (RotatedRect::points order) and angle ([-90, 0)), width, height and centre.</li>
 * <li>nativeSavePngImgFile: writes the bitmap as PNG (the compression level is not used).</li>
 * </ul>
 */
@Implements(OpenCVUtils.class)
public class ShadowOpenCVUtils {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static float[] nativeGetPerspectiveMatrix(float[] srcPoint, float[] dstPoint) {
        if (srcPoint == null || dstPoint == null || srcPoint.length < 8 || dstPoint.length < 8) {
            return null;
        }
        double[] h = Geometry.homography(srcPoint, dstPoint);
        if (h == null) {
            return null;
        }
        float[] out = new float[9];
        for (int i = 0; i < 9; i++) {
            out[i] = (float) h[i];
        }
        return out;
    }

    @Implementation
    protected static void nativePerspectiveTransform(Bitmap srcBmp, float[] warpMat, float[] warpVec, Bitmap resBmp) {
        if (srcBmp == null || resBmp == null || warpMat == null || warpMat.length < 9) {
            return;
        }
        double[] m = new double[9];
        for (int i = 0; i < 9; i++) {
            m[i] = warpMat[i];
        }
        double[] inv = Geometry.invert(m);
        if (inv == null) {
            return;
        }
        float offX = 0, offY = 0;
        if (warpVec != null && warpVec.length >= 2) {
            offX = -warpVec[0];
            offY = -warpVec[1];
        }
        ImageOps.Img src = new ImageOps.Img(ImageOps.pixels(srcBmp), srcBmp.getWidth(), srcBmp.getHeight());
        ImageOps.Img out = Geometry.warpWithInverse(src, inv, resBmp.getWidth(), resBmp.getHeight(), offX, offY);
        ImageOps.setPixels(resBmp, out.px);
    }

    @Implementation
    protected static void nativeGetMinRectArea(float x1, float y1, float x2, float y2,
                                               float x3, float y3, float x4, float y4,
                                               RotateRect rotateRectRes) {
        if (rotateRectRes == null) {
            return;
        }
        List<double[]> pts = new ArrayList<>();
        pts.add(new double[]{x1, y1});
        pts.add(new double[]{x2, y2});
        pts.add(new double[]{x3, y3});
        pts.add(new double[]{x4, y4});
        double[] rect = Geometry.minAreaRect(pts);
        rotateRectRes.points.clear();
        for (double[] p : Geometry.boxPoints(rect)) {
            rotateRectRes.addPoint((int) Math.round(p[0]), (int) Math.round(p[1]));
        }
        rotateRectRes.setProperty((float) rect[0], (float) rect[1], (float) rect[2], (float) rect[3], (float) rect[4]);
    }

    @Implementation
    protected static void nativeSavePngImgFile(Bitmap bitmap, String filePath, int comPress) {
        if (bitmap != null && !bitmap.isRecycled()) {
            ImageOps.savePng(bitmap, filePath);
        }
    }
}
