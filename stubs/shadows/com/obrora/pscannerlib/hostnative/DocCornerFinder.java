package com.obrora.pscannerlib.hostnative;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * HOST REPLACEMENT of the pscanner library's document finder (test-only): finds the four corners of
 * a page that stands out by brightness from its ground (a light sheet on a darker table), without
 * the library's learned edge model.
 * <p>
 * Steps: the photo is reduced to at most 320 pixels on its longer side and blurred (3x3); Otsu's
 * threshold splits it into light and dark; the largest light region is the page candidate. Its
 * outline's convex hull is simplified (Douglas-Peucker) and the four hull points spanning the
 * largest quadrilateral are the rough corners. Each side is then refined by a least-squares line
 * through the outline points along it, and neighbouring lines are intersected. Corners come back
 * in full-size pixels, clockwise from the top-left: top-left, top-right, bottom-right, bottom-left.
 * <p>
 * No page is reported (null) when light and dark differ by less than 25 grey levels, when the
 * region covers less than 5% or more than 98% of the photo, or when it is not close to a
 * quadrilateral (the quadrilateral covers less than 85% of its hull).
 */
public final class DocCornerFinder {
    private DocCornerFinder() {
    }

    static final int WORK_SIZE = 320;

    /** The result: corners (8 values, x0,y0..x3,y3) and the quadrilateral's area, in full-size pixels. */
    public static final class Quad {
        public final float[] corners;
        public final float area;

        Quad(float[] corners, float area) {
            this.corners = corners;
            this.area = area;
        }
    }

    public static Quad find(Bitmap bmp) {
        if (bmp == null || bmp.getWidth() < 8 || bmp.getHeight() < 8) {
            return null;
        }
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] px = ImageOps.pixels(bmp);
        float scale = Math.max(1f, Math.max(w, h) / (float) WORK_SIZE);
        int sw = Math.max(8, Math.round(w / scale)), sh = Math.max(8, Math.round(h / scale));
        float sx = (float) w / sw, sy = (float) h / sh;
        int[] small = boxReduce(px, w, h, sw, sh);
        int[] y = blur3(ImageOps.lumaPlane(small), sw, sh);

        int t = ImageOps.otsu(y);
        long sumL = 0, sumD = 0;
        int nL = 0, nD = 0;
        boolean[] light = new boolean[y.length];
        for (int i = 0; i < y.length; i++) {
            if (y[i] > t) {
                light[i] = true;
                sumL += y[i];
                nL++;
            } else {
                sumD += y[i];
                nD++;
            }
        }
        if (nL == 0 || nD == 0 || (float) sumL / nL - (float) sumD / nD < 25) {
            return null;
        }
        int[] label = new int[y.length];
        int best = largestComponent(light, sw, sh, label);
        if (best <= 0) {
            return null;
        }
        // outline points: the first and last region pixel of each row and of each column
        List<double[]> outline = new ArrayList<>();
        int area = 0;
        for (int yy = 0; yy < sh; yy++) {
            int first = -1, last = -1;
            for (int xx = 0; xx < sw; xx++) {
                if (label[yy * sw + xx] == best) {
                    area++;
                    if (first < 0) first = xx;
                    last = xx;
                }
            }
            if (first >= 0) {
                outline.add(new double[]{first, yy});
                outline.add(new double[]{last + 1, yy});
                outline.add(new double[]{first, yy + 1});
                outline.add(new double[]{last + 1, yy + 1});
            }
        }
        for (int xx = 0; xx < sw; xx++) {
            int first = -1, last = -1;
            for (int yy = 0; yy < sh; yy++) {
                if (label[yy * sw + xx] == best) {
                    if (first < 0) first = yy;
                    last = yy;
                }
            }
            if (first >= 0) {
                outline.add(new double[]{xx, first});
                outline.add(new double[]{xx + 1, first});
                outline.add(new double[]{xx, last + 1});
                outline.add(new double[]{xx + 1, last + 1});
            }
        }
        float frac = (float) area / (sw * sh);
        if (frac < 0.05f || frac > 0.98f) {
            return null;
        }
        List<double[]> hull = Geometry.convexHull(outline);
        List<double[]> simple = simplifyClosed(hull, 1.0);
        if (simple.size() < 4) {
            return null;
        }
        double[][] quad = maxQuad(simple);
        double quadArea = Geometry.polygonArea(java.util.Arrays.asList(quad));
        if (quadArea < 0.85 * Geometry.polygonArea(hull)) {
            return null;
        }
        double[][] refined = refine(quad, outline);
        double[][] ordered = order(refined);
        float[] out = new float[8];
        for (int i = 0; i < 4; i++) {
            out[2 * i] = (float) Math.max(0, Math.min(w, ordered[i][0] * sx));
            out[2 * i + 1] = (float) Math.max(0, Math.min(h, ordered[i][1] * sy));
        }
        List<double[]> full = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            full.add(new double[]{out[2 * i], out[2 * i + 1]});
        }
        return new Quad(out, (float) Geometry.polygonArea(full));
    }

    /** Area-average reduction of an ARGB array to sw x sh. */
    static int[] boxReduce(int[] px, int w, int h, int sw, int sh) {
        if (sw == w && sh == h) {
            return px;
        }
        int[] out = new int[sw * sh];
        for (int y = 0; y < sh; y++) {
            int y0 = y * h / sh, y1 = Math.max(y0 + 1, (y + 1) * h / sh);
            for (int x = 0; x < sw; x++) {
                int x0 = x * w / sw, x1 = Math.max(x0 + 1, (x + 1) * w / sw);
                long r = 0, g = 0, b = 0;
                int n = 0;
                for (int yy = y0; yy < y1; yy++) {
                    for (int xx = x0; xx < x1; xx++) {
                        int c = px[yy * w + xx];
                        r += (c >> 16) & 255;
                        g += (c >> 8) & 255;
                        b += c & 255;
                        n++;
                    }
                }
                out[y * sw + x] = 0xff000000 | (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
            }
        }
        return out;
    }

    static int[] blur3(int[] v, int w, int h) {
        int[] out = new int[v.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int s = 0, n = 0;
                for (int dy = -1; dy <= 1; dy++) {
                    int yy = y + dy;
                    if (yy < 0 || yy >= h) continue;
                    for (int dx = -1; dx <= 1; dx++) {
                        int xx = x + dx;
                        if (xx < 0 || xx >= w) continue;
                        s += v[yy * w + xx];
                        n++;
                    }
                }
                out[y * w + x] = s / n;
            }
        }
        return out;
    }

    /** Labels 4-connected regions of mask; returns the label (from 1) of the largest, or 0. */
    static int largestComponent(boolean[] mask, int w, int h, int[] label) {
        int next = 0, best = 0, bestSize = 0;
        int[] stack = new int[mask.length];
        for (int i = 0; i < mask.length; i++) {
            if (!mask[i] || label[i] != 0) {
                continue;
            }
            next++;
            int size = 0, sp = 0;
            stack[sp++] = i;
            label[i] = next;
            while (sp > 0) {
                int p = stack[--sp];
                size++;
                int x = p % w, y = p / w;
                if (x > 0 && mask[p - 1] && label[p - 1] == 0) { label[p - 1] = next; stack[sp++] = p - 1; }
                if (x < w - 1 && mask[p + 1] && label[p + 1] == 0) { label[p + 1] = next; stack[sp++] = p + 1; }
                if (y > 0 && mask[p - w] && label[p - w] == 0) { label[p - w] = next; stack[sp++] = p - w; }
                if (y < h - 1 && mask[p + w] && label[p + w] == 0) { label[p + w] = next; stack[sp++] = p + w; }
            }
            if (size > bestSize) {
                bestSize = size;
                best = next;
            }
        }
        return best;
    }

    /** Douglas-Peucker on a closed polygon, starting from its two farthest-apart vertices. */
    static List<double[]> simplifyClosed(List<double[]> poly, double eps) {
        int n = poly.size();
        if (n <= 4) {
            return poly;
        }
        int ia = 0, ib = 0;
        double far = -1;
        for (int i = 0; i < n; i++) {
            for (int j = i + 1; j < n; j++) {
                double d = dist2(poly.get(i), poly.get(j));
                if (d > far) {
                    far = d;
                    ia = i;
                    ib = j;
                }
            }
        }
        List<double[]> chainA = new ArrayList<>(), chainB = new ArrayList<>();
        for (int i = ia; i <= ib; i++) chainA.add(poly.get(i));
        for (int i = ib; i != ia; i = (i + 1) % n) chainB.add(poly.get(i));
        chainB.add(poly.get(ia));
        List<double[]> a = dp(chainA, eps), b = dp(chainB, eps);
        List<double[]> out = new ArrayList<>(a.subList(0, a.size() - 1));
        out.addAll(b.subList(0, b.size() - 1));
        return out;
    }

    static List<double[]> dp(List<double[]> pts, double eps) {
        if (pts.size() < 3) {
            return new ArrayList<>(pts);
        }
        double[] a = pts.get(0), b = pts.get(pts.size() - 1);
        int idx = -1;
        double dmax = -1;
        for (int i = 1; i < pts.size() - 1; i++) {
            double d = segDist(pts.get(i), a, b);
            if (d > dmax) {
                dmax = d;
                idx = i;
            }
        }
        List<double[]> out = new ArrayList<>();
        if (dmax > eps) {
            List<double[]> l = dp(pts.subList(0, idx + 1), eps), r = dp(pts.subList(idx, pts.size()), eps);
            out.addAll(l.subList(0, l.size() - 1));
            out.addAll(r);
        } else {
            out.add(a);
            out.add(b);
        }
        return out;
    }

    static double dist2(double[] a, double[] b) {
        double dx = a[0] - b[0], dy = a[1] - b[1];
        return dx * dx + dy * dy;
    }

    static double segDist(double[] p, double[] a, double[] b) {
        double dx = b[0] - a[0], dy = b[1] - a[1];
        double len2 = dx * dx + dy * dy;
        if (len2 == 0) {
            return Math.sqrt(dist2(p, a));
        }
        double t = Math.max(0, Math.min(1, ((p[0] - a[0]) * dx + (p[1] - a[1]) * dy) / len2));
        double qx = a[0] + t * dx, qy = a[1] + t * dy;
        return Math.hypot(p[0] - qx, p[1] - qy);
    }

    /** The four vertices of a convex polygon (in order) that span the largest quadrilateral. */
    static double[][] maxQuad(List<double[]> p) {
        int n = p.size();
        double best = -1;
        int[] bi = {0, 1, 2, 3};
        if (n > 40) {
            // keep it cubic-sized: every k-th vertex (the simplified hull is normally much smaller)
            List<double[]> q = new ArrayList<>();
            int k = (n + 39) / 40;
            for (int i = 0; i < n; i += k) q.add(p.get(i));
            p = q;
            n = q.size();
        }
        for (int a = 0; a < n; a++) {
            for (int c = a + 2; c < n; c++) {
                double bestB = -1, bestD = -1;
                int ib = -1, id = -1;
                for (int b = a + 1; b < c; b++) {
                    double t = Math.abs(Geometry.cross(p.get(a), p.get(b), p.get(c)));
                    if (t > bestB) { bestB = t; ib = b; }
                }
                for (int d = c + 1; d < n + a; d++) {
                    double t = Math.abs(Geometry.cross(p.get(a), p.get(c), p.get(d % n)));
                    if (t > bestD) { bestD = t; id = d % n; }
                }
                if (ib >= 0 && id >= 0 && bestB + bestD > best) {
                    best = bestB + bestD;
                    bi = new int[]{a, ib, c, id};
                }
            }
        }
        return new double[][]{p.get(bi[0]), p.get(bi[1]), p.get(bi[2]), p.get(bi[3])};
    }

    /**
     * Fits a line to the outline points near each side (inner 80% of the side, within 1.5 px) and
     * intersects neighbouring sides; a corner moves only when its new place is within 3 px.
     */
    static double[][] refine(double[][] q, List<double[]> outline) {
        double[][] lines = new double[4][];
        for (int s = 0; s < 4; s++) {
            double[] a = q[s], b = q[(s + 1) % 4];
            double dx = b[0] - a[0], dy = b[1] - a[1];
            double len2 = dx * dx + dy * dy;
            if (len2 < 1) {
                return q;
            }
            double mx = 0, my = 0;
            List<double[]> sel = new ArrayList<>();
            for (double[] p : outline) {
                double t = ((p[0] - a[0]) * dx + (p[1] - a[1]) * dy) / len2;
                if (t < 0.1 || t > 0.9) continue;
                if (segDist(p, a, b) > 1.5) continue;
                sel.add(p);
                mx += p[0];
                my += p[1];
            }
            if (sel.size() < 4) {
                return q;
            }
            mx /= sel.size();
            my /= sel.size();
            double sxx = 0, sxy = 0, syy = 0;
            for (double[] p : sel) {
                double ux = p[0] - mx, uy = p[1] - my;
                sxx += ux * ux;
                sxy += ux * uy;
                syy += uy * uy;
            }
            double theta = 0.5 * Math.atan2(2 * sxy, sxx - syy); // direction of the line
            lines[s] = new double[]{mx, my, Math.cos(theta), Math.sin(theta)};
        }
        double[][] out = new double[4][];
        for (int i = 0; i < 4; i++) {
            double[] l1 = lines[(i + 3) % 4], l2 = lines[i];
            double det = l1[2] * (-l2[3]) - l1[3] * (-l2[2]);
            if (Math.abs(det) < 1e-9) {
                out[i] = q[i];
                continue;
            }
            double rx = l2[0] - l1[0], ry = l2[1] - l1[1];
            double t = (rx * (-l2[3]) - ry * (-l2[2])) / det;
            double[] p = {l1[0] + t * l1[2], l1[1] + t * l1[3]};
            out[i] = Math.hypot(p[0] - q[i][0], p[1] - q[i][1]) <= 3 ? p : q[i];
        }
        return out;
    }

    /** Clockwise on screen (y down) from the corner nearest the top-left. */
    static double[][] order(double[][] q) {
        double cx = 0, cy = 0;
        for (double[] p : q) {
            cx += p[0] / 4;
            cy += p[1] / 4;
        }
        final double fcx = cx, fcy = cy;
        double[][] s = q.clone();
        java.util.Arrays.sort(s, (u, v) -> Double.compare(Math.atan2(u[1] - fcy, u[0] - fcx), Math.atan2(v[1] - fcy, v[0] - fcx)));
        int start = 0;
        for (int i = 1; i < 4; i++) {
            if (s[i][0] + s[i][1] < s[start][0] + s[start][1]) start = i;
        }
        double[][] out = new double[4][];
        for (int i = 0; i < 4; i++) out[i] = s[(start + i) % 4];
        return out;
    }
}
