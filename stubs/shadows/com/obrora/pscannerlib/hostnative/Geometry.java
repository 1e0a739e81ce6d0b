package com.obrora.pscannerlib.hostnative;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * HOST REPLACEMENT of part of the pscanner native library (test-only): the OpenCV-style geometry
 * the library did with OpenCV: perspective matrices and warps, convex hulls and the minimum-area
 * rotated rectangle in OpenCV 3's convention (angle in [-90, 0), points bottom-left, top-left,
 * top-right, bottom-right for angle 0), which DocDetectHelper.getDetectResultParams relies on.
 */
public final class Geometry {
    private Geometry() {
    }

    /**
     * The 3x3 homography (row-major, h[8] = 1) that maps the four points src (x0,y0,...,x3,y3) to
     * the four points dst, or null when the points are degenerate.
     */
    public static double[] homography(float[] src, float[] dst) {
        double[][] a = new double[8][9];
        for (int i = 0; i < 4; i++) {
            double x = src[2 * i], y = src[2 * i + 1], u = dst[2 * i], v = dst[2 * i + 1];
            a[2 * i] = new double[]{x, y, 1, 0, 0, 0, -u * x, -u * y, u};
            a[2 * i + 1] = new double[]{0, 0, 0, x, y, 1, -v * x, -v * y, v};
        }
        for (int col = 0; col < 8; col++) {
            int piv = col;
            for (int r = col + 1; r < 8; r++) {
                if (Math.abs(a[r][col]) > Math.abs(a[piv][col])) {
                    piv = r;
                }
            }
            if (Math.abs(a[piv][col]) < 1e-12) {
                return null;
            }
            double[] t = a[col];
            a[col] = a[piv];
            a[piv] = t;
            for (int r = 0; r < 8; r++) {
                if (r == col) {
                    continue;
                }
                double f = a[r][col] / a[col][col];
                if (f == 0) {
                    continue;
                }
                for (int c = col; c < 9; c++) {
                    a[r][c] -= f * a[col][c];
                }
            }
        }
        double[] h = new double[9];
        for (int i = 0; i < 8; i++) {
            h[i] = a[i][8] / a[i][i];
        }
        h[8] = 1;
        return h;
    }

    /**
     * Warps the source image into an outW x outH image so that the quadrilateral srcPoly lands on
     * dstPoly (both x0,y0,...,x3,y3 in pixels), sampling bilinearly (OpenCV warpPerspective with
     * replicated borders). Null when the points are degenerate.
     */
    public static ImageOps.Img warp(ImageOps.Img src, float[] srcPoly, float[] dstPoly, int outW, int outH) {
        double[] m = homography(dstPoly, srcPoly);
        if (m == null || outW <= 0 || outH <= 0) {
            return null;
        }
        return warpWithInverse(src, m, outW, outH, 0, 0);
    }

    /** Each output pixel (x + offX, y + offY) is looked up in src through inv (output to source). */
    public static ImageOps.Img warpWithInverse(ImageOps.Img src, double[] inv, int outW, int outH,
                                               float offX, float offY) {
        int[] out = new int[outW * outH];
        for (int y = 0; y < outH; y++) {
            double yy = y + offY;
            for (int x = 0; x < outW; x++) {
                double xx = x + offX;
                double d = inv[6] * xx + inv[7] * yy + inv[8];
                if (Math.abs(d) < 1e-12) {
                    continue;
                }
                float sx = (float) ((inv[0] * xx + inv[1] * yy + inv[2]) / d);
                float sy = (float) ((inv[3] * xx + inv[4] * yy + inv[5]) / d);
                out[y * outW + x] = ImageOps.sample(src.px, src.w, src.h, sx, sy);
            }
        }
        return new ImageOps.Img(out, outW, outH);
    }

    /** The inverse of a 3x3 matrix, scaled so that element 8 is 1 when possible; null if singular. */
    public static double[] invert(double[] m) {
        double a = m[0], b = m[1], c = m[2], d = m[3], e = m[4], f = m[5], g = m[6], h = m[7], i = m[8];
        double A = e * i - f * h, B = -(d * i - f * g), C = d * h - e * g;
        double det = a * A + b * B + c * C;
        if (Math.abs(det) < 1e-15) {
            return null;
        }
        double[] r = new double[]{
                A, -(b * i - c * h), b * f - c * e,
                B, a * i - c * g, -(a * f - c * d),
                C, -(a * h - b * g), a * e - b * d};
        for (int k = 0; k < 9; k++) {
            r[k] /= det;
        }
        if (Math.abs(r[8]) > 1e-12) {
            double s = r[8];
            for (int k = 0; k < 9; k++) {
                r[k] /= s;
            }
        }
        return r;
    }

    /** Convex hull (Andrew's monotone chain), counter-clockwise in x-right/y-up terms, no repeats. */
    public static List<double[]> convexHull(List<double[]> pts) {
        List<double[]> p = new ArrayList<>(pts);
        p.sort((u, v) -> u[0] != v[0] ? Double.compare(u[0], v[0]) : Double.compare(u[1], v[1]));
        int n = p.size();
        if (n < 3) {
            return p;
        }
        double[][] hull = new double[2 * n][];
        int k = 0;
        for (int i = 0; i < n; i++) {
            while (k >= 2 && cross(hull[k - 2], hull[k - 1], p.get(i)) <= 0) {
                k--;
            }
            hull[k++] = p.get(i);
        }
        for (int i = n - 2, t = k + 1; i >= 0; i--) {
            while (k >= t && cross(hull[k - 2], hull[k - 1], p.get(i)) <= 0) {
                k--;
            }
            hull[k++] = p.get(i);
        }
        return new ArrayList<>(Arrays.asList(hull).subList(0, Math.max(1, k - 1)));
    }

    static double cross(double[] o, double[] a, double[] b) {
        return (a[0] - o[0]) * (b[1] - o[1]) - (a[1] - o[1]) * (b[0] - o[0]);
    }

    /** Area of a simple polygon (absolute value). */
    public static double polygonArea(List<double[]> poly) {
        double s = 0;
        for (int i = 0; i < poly.size(); i++) {
            double[] a = poly.get(i), b = poly.get((i + 1) % poly.size());
            s += a[0] * b[1] - b[0] * a[1];
        }
        return Math.abs(s) / 2;
    }

    /**
     * OpenCV 3's minAreaRect of the given points: {angle, width, height, centerX, centerY} with
     * angle in [-90, 0) degrees; width runs along (cos angle, sin angle), height along
     * (sin angle, -cos angle). An upright rectangle comes out with angle -90, its vertical side as
     * width.
     */
    public static double[] minAreaRect(List<double[]> pts) {
        List<double[]> hull = convexHull(pts);
        double bestArea = Double.MAX_VALUE;
        double bestAngle = -90;
        if (hull.size() < 2) {
            double[] c = hull.isEmpty() ? new double[]{0, 0} : hull.get(0);
            return new double[]{-90, 0, 0, c[0], c[1]};
        }
        for (int i = 0; i < hull.size(); i++) {
            double[] a = hull.get(i), b = hull.get((i + 1) % hull.size());
            double dx = b[0] - a[0], dy = b[1] - a[1];
            if (dx == 0 && dy == 0) {
                continue;
            }
            double deg = Math.toDegrees(Math.atan2(dy, dx));
            double alpha = ((deg % 90) + 90) % 90 - 90; // [-90, 0)
            double[] box = boxAt(hull, alpha);
            double area = box[1] * box[2];
            if (area < bestArea - 1e-9) {
                bestArea = area;
                bestAngle = alpha;
            }
        }
        return boxAt(hull, bestAngle);
    }

    private static double[] boxAt(List<double[]> pts, double alphaDeg) {
        double t = Math.toRadians(alphaDeg);
        double ux = Math.cos(t), uy = Math.sin(t); // width axis
        double vx = Math.sin(t), vy = -Math.cos(t); // height axis
        double umin = Double.MAX_VALUE, umax = -Double.MAX_VALUE, vmin = Double.MAX_VALUE, vmax = -Double.MAX_VALUE;
        for (double[] p : pts) {
            double u = p[0] * ux + p[1] * uy, v = p[0] * vx + p[1] * vy;
            umin = Math.min(umin, u);
            umax = Math.max(umax, u);
            vmin = Math.min(vmin, v);
            vmax = Math.max(vmax, v);
        }
        double cu = (umin + umax) / 2, cv = (vmin + vmax) / 2;
        return new double[]{alphaDeg, umax - umin, vmax - vmin, cu * ux + cv * vx, cu * uy + cv * vy};
    }

    /** OpenCV's RotatedRect::points for {angle, width, height, cx, cy}: four {x, y}. */
    public static double[][] boxPoints(double[] rect) {
        double t = Math.toRadians(rect[0]);
        double b = Math.cos(t) * 0.5, a = Math.sin(t) * 0.5;
        double w = rect[1], h = rect[2], cx = rect[3], cy = rect[4];
        double[][] p = new double[4][];
        p[0] = new double[]{cx - a * h - b * w, cy + b * h - a * w};
        p[1] = new double[]{cx + a * h - b * w, cy - b * h - a * w};
        p[2] = new double[]{2 * cx - p[0][0], 2 * cy - p[0][1]};
        p[3] = new double[]{2 * cx - p[1][0], 2 * cy - p[1][1]};
        return p;
    }
}
