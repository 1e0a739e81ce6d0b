package com.obrora.pscannerlib.hostnative;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

/**
 * HOST REPLACEMENT of part of the pscanner native library (test-only, run through the Robolectric
 * shadows in this package): pixel access, the image filters of ImageFilterProcessor and
 * GetDetectResultConfig, resizing, rotation and file output. Pixels are handled as ARGB ints
 * (Bitmap.getPixels/setPixels); alpha is kept by every filter.
 */
public final class ImageOps {
    private ImageOps() {
    }

    // ---- pixel access ----

    public static int[] pixels(Bitmap bmp) {
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        int[] px = new int[w * h];
        bmp.getPixels(px, 0, w, 0, 0, w, h);
        return px;
    }

    public static void setPixels(Bitmap bmp, int[] px) {
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        if (bmp.isMutable()) {
            bmp.setPixels(px, 0, w, 0, 0, w, h);
            return;
        }
        // The native library writes through the locked pixel buffer, which an immutable bitmap
        // (e.g. a copy(config, false)) allows on a device; Bitmap.setPixels would refuse it.
        try {
            java.lang.reflect.Method set = Bitmap.class.getDeclaredMethod("nativeSetPixels", long.class,
                    int[].class, int.class, int.class, int.class, int.class, int.class, int.class);
            set.setAccessible(true);
            set.invoke(null, bmp.getNativeInstance(), px, 0, w, 0, 0, w, h);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("pixels not written", e);
        }
    }

    public static Bitmap toBitmap(int[] px, int w, int h, boolean is565) {
        Bitmap bmp = Bitmap.createBitmap(w, h, is565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888);
        bmp.setPixels(px, 0, w, 0, 0, w, h);
        return bmp;
    }

    static int clamp(int v) {
        return v < 0 ? 0 : (v > 255 ? 255 : v);
    }

    static int clamp(float v) {
        return v < 0 ? 0 : (v > 255 ? 255 : (int) (v + 0.5f));
    }

    public static int luma(int c) {
        return (77 * ((c >> 16) & 255) + 150 * ((c >> 8) & 255) + 29 * (c & 255) + 128) >> 8;
    }

    static int argb(int a, int r, int g, int b) {
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    public static int[] lumaPlane(int[] px) {
        int[] y = new int[px.length];
        for (int i = 0; i < px.length; i++) {
            y[i] = luma(px[i]);
        }
        return y;
    }

    // ---- filters on a bitmap, in place ----

    /** 灰度化: each pixel becomes its luminance. */
    public static void gray(Bitmap bmp) {
        int[] px = pixels(bmp);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int y = luma(c);
            px[i] = (c & 0xff000000) | (y << 16) | (y << 8) | y;
        }
        setPixels(bmp, px);
    }

    /** 二值化: local-mean (adaptive) threshold, ink black, the rest white. */
    public static void binary(Bitmap bmp) {
        int[] px = pixels(bmp);
        boolean[] ink = adaptiveInk(lumaPlane(px), bmp.getWidth(), bmp.getHeight(), 0.08f, 8);
        writeBinary(px, ink, false);
        setPixels(bmp, px);
    }

    /** 简单二值化: one global threshold (Otsu) over the luminance. */
    public static void binary1(Bitmap bmp) {
        int[] px = pixels(bmp);
        int[] y = lumaPlane(px);
        int t = otsu(y);
        boolean[] ink = new boolean[y.length];
        for (int i = 0; i < y.length; i++) {
            ink[i] = y[i] <= t;
        }
        writeBinary(px, ink, false);
        setPixels(bmp, px);
    }

    /** 黑白反转二值化: the adaptive binarisation with black and white swapped. */
    public static void binaryInvert(Bitmap bmp) {
        int[] px = pixels(bmp);
        boolean[] ink = adaptiveInk(lumaPlane(px), bmp.getWidth(), bmp.getHeight(), 0.08f, 8);
        writeBinary(px, ink, true);
        setPixels(bmp, px);
    }

    /**
     * 增亮: divides every channel by the local paper colour (a smooth background estimate), so the
     * paper turns white and the ink keeps its colour. No pixel gets darker.
     */
    public static void brightenUp(Bitmap bmp) {
        int[] px = pixels(bmp);
        brightenUp(px, bmp.getWidth(), bmp.getHeight());
        setPixels(bmp, px);
    }

    /** 清晰化: unsharp mask (3x3) followed by a luminance contrast stretch. */
    public static void sharpen(Bitmap bmp) {
        int[] px = pixels(bmp);
        sharpen(px, bmp.getWidth(), bmp.getHeight());
        setPixels(bmp, px);
    }

    /**
     * 除绿色水印二值化 (save ink): green-dominant marks (watermarks) count as paper, then an adaptive
     * binarisation that keeps only clearly dark strokes, so the paper prints as pure white.
     */
    public static void saveInk(Bitmap bmp) {
        int[] px = pixels(bmp);
        int[] y = new int[px.length];
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int r = (c >> 16) & 255, g = (c >> 8) & 255, b = c & 255;
            y[i] = (g - Math.max(r, b) > 25) ? 255 : luma(c);
        }
        boolean[] ink = adaptiveInk(y, bmp.getWidth(), bmp.getHeight(), 0.12f, 12);
        writeBinary(px, ink, false);
        setPixels(bmp, px);
    }

    /**
     * 加强GRB的二值化 (more ink): each pixel counts by its darkest channel, so coloured ink (blue pen,
     * red stamp) turns black too, with a lower threshold offset than the plain binarisation.
     */
    public static void moreInk(Bitmap bmp) {
        int[] px = pixels(bmp);
        int[] y = new int[px.length];
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            y[i] = Math.min((c >> 16) & 255, Math.min((c >> 8) & 255, c & 255));
        }
        boolean[] ink = adaptiveInk(y, bmp.getWidth(), bmp.getHeight(), 0.05f, 6);
        writeBinary(px, ink, false);
        setPixels(bmp, px);
    }

    /**
     * 彩色图像增强: index 0 stretches each channel's levels (1%..99%), 1 whitens the paper as
     * brightenUp does, 2 sharpens and raises the saturation by 30%; any other index leaves the
     * colours. Then every channel is multiplied by fBright (1 = unchanged; 0 or less is taken as 1).
     */
    public static void rgbEnhance(Bitmap bmp, int index, float fBright) {
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] px = pixels(bmp);
        switch (index) {
            case 0:
                autoLevels(px);
                break;
            case 1:
                brightenUp(px, w, h);
                break;
            case 2:
                sharpen(px, w, h);
                saturate(px, 1.3f);
                break;
            default:
                break;
        }
        if (fBright > 0 && fBright != 1f) {
            for (int i = 0; i < px.length; i++) {
                int c = px[i];
                px[i] = (c & 0xff000000) | (clamp(((c >> 16) & 255) * fBright) << 16)
                        | (clamp(((c >> 8) & 255) * fBright) << 8) | clamp((c & 255) * fBright);
            }
        }
        setPixels(bmp, px);
    }

    /**
     * The filter codes GetDetectResultConfig.setFilterType writes: 0 none, 1 gray, 2 brighten,
     * 3 sharpen, 4 save ink, 5 more ink.
     */
    public static void applyNativeFilterType(Bitmap bmp, int nativeFilterType) {
        switch (nativeFilterType) {
            case 1:
                gray(bmp);
                break;
            case 2:
                brightenUp(bmp);
                break;
            case 3:
                sharpen(bmp);
                break;
            case 4:
                saveInk(bmp);
                break;
            case 5:
                moreInk(bmp);
                break;
            default:
                break;
        }
    }

    // ---- building blocks on pixel arrays ----

    static void writeBinary(int[] px, boolean[] ink, boolean invert) {
        for (int i = 0; i < px.length; i++) {
            boolean black = ink[i] != invert;
            px[i] = (px[i] & 0xff000000) | (black ? 0x000000 : 0xffffff);
        }
    }

    /**
     * Ink where a value lies below its local mean by more than max(minDiff, mean*ratio), or is
     * very dark (below 50). The window side is about a twentieth of the shorter image side.
     */
    static boolean[] adaptiveInk(int[] v, int w, int h, float ratio, int minDiff) {
        long[] integral = integral(v, w, h);
        int r = Math.max(7, Math.min(w, h) / 20);
        boolean[] ink = new boolean[v.length];
        for (int y = 0; y < h; y++) {
            int y0 = Math.max(0, y - r), y1 = Math.min(h - 1, y + r);
            for (int x = 0; x < w; x++) {
                int x0 = Math.max(0, x - r), x1 = Math.min(w - 1, x + r);
                long sum = boxSum(integral, w, x0, y0, x1, y1);
                int cnt = (x1 - x0 + 1) * (y1 - y0 + 1);
                float mean = (float) sum / cnt;
                int val = v[y * w + x];
                ink[y * w + x] = val < 50 || val < mean - Math.max(minDiff, mean * ratio);
            }
        }
        return ink;
    }

    static long[] integral(int[] v, int w, int h) {
        long[] s = new long[(w + 1) * (h + 1)];
        for (int y = 0; y < h; y++) {
            long row = 0;
            for (int x = 0; x < w; x++) {
                row += v[y * w + x];
                s[(y + 1) * (w + 1) + x + 1] = s[y * (w + 1) + x + 1] + row;
            }
        }
        return s;
    }

    /** Sum over the inclusive rectangle x0..x1, y0..y1. */
    static long boxSum(long[] s, int w, int x0, int y0, int x1, int y1) {
        int W = w + 1;
        return s[(y1 + 1) * W + x1 + 1] - s[y0 * W + x1 + 1] - s[(y1 + 1) * W + x0] + s[y0 * W + x0];
    }

    /** Otsu's threshold over 0..255 values: the largest value still counted as dark. */
    public static int otsu(int[] v) {
        long[] hist = new long[256];
        for (int x : v) {
            hist[x]++;
        }
        long total = v.length;
        double sumAll = 0;
        for (int i = 0; i < 256; i++) {
            sumAll += (double) i * hist[i];
        }
        double sumB = 0, best = -1;
        long wB = 0;
        int t = 127;
        for (int i = 0; i < 256; i++) {
            wB += hist[i];
            if (wB == 0) {
                continue;
            }
            long wF = total - wB;
            if (wF == 0) {
                break;
            }
            sumB += (double) i * hist[i];
            double mB = sumB / wB, mF = (sumAll - sumB) / wF;
            double between = (double) wB * wF * (mB - mF) * (mB - mF);
            if (between > best) {
                best = between;
                t = i;
            }
        }
        return t;
    }

    /**
     * Per-pixel paper colour: each block of about 1/32 of the longer side takes its brightest
     * pixel's colour; blocks are widened by a 3x3 maximum (so blocks full of ink take the paper
     * around them), smoothed by a 3x3 mean and interpolated bilinearly. Returns {r[], g[], b[]}.
     */
    static float[][] paperColour(int[] px, int w, int h) {
        int bs = Math.max(8, Math.max(w, h) / 32);
        int gw = (w + bs - 1) / bs, gh = (h + bs - 1) / bs;
        int[] grid = new int[gw * gh];
        for (int gy = 0; gy < gh; gy++) {
            for (int gx = 0; gx < gw; gx++) {
                int best = 0, bestY = -1;
                for (int y = gy * bs; y < Math.min(h, gy * bs + bs); y++) {
                    for (int x = gx * bs; x < Math.min(w, gx * bs + bs); x++) {
                        int c = px[y * w + x];
                        int l = luma(c);
                        if (l > bestY) {
                            bestY = l;
                            best = c;
                        }
                    }
                }
                grid[gy * gw + gx] = best;
            }
        }
        int[] dil = new int[grid.length];
        for (int gy = 0; gy < gh; gy++) {
            for (int gx = 0; gx < gw; gx++) {
                int best = grid[gy * gw + gx];
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int yy = gy + dy, xx = gx + dx;
                        if (yy >= 0 && yy < gh && xx >= 0 && xx < gw && luma(grid[yy * gw + xx]) > luma(best)) {
                            best = grid[yy * gw + xx];
                        }
                    }
                }
                dil[gy * gw + gx] = best;
            }
        }
        float[][] g = new float[3][gw * gh];
        for (int gy = 0; gy < gh; gy++) {
            for (int gx = 0; gx < gw; gx++) {
                float r = 0, gg = 0, b = 0;
                int n = 0;
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int yy = gy + dy, xx = gx + dx;
                        if (yy >= 0 && yy < gh && xx >= 0 && xx < gw) {
                            int c = dil[yy * gw + xx];
                            r += (c >> 16) & 255;
                            gg += (c >> 8) & 255;
                            b += c & 255;
                            n++;
                        }
                    }
                }
                g[0][gy * gw + gx] = r / n;
                g[1][gy * gw + gx] = gg / n;
                g[2][gy * gw + gx] = b / n;
            }
        }
        float[][] out = new float[3][w * h];
        for (int y = 0; y < h; y++) {
            float fy = (y + 0.5f) / bs - 0.5f;
            int y0 = (int) Math.floor(fy);
            float ty = fy - y0;
            int ya = Math.max(0, Math.min(gh - 1, y0)), yb = Math.max(0, Math.min(gh - 1, y0 + 1));
            for (int x = 0; x < w; x++) {
                float fx = (x + 0.5f) / bs - 0.5f;
                int x0 = (int) Math.floor(fx);
                float tx = fx - x0;
                int xa = Math.max(0, Math.min(gw - 1, x0)), xb = Math.max(0, Math.min(gw - 1, x0 + 1));
                for (int ch = 0; ch < 3; ch++) {
                    float[] gc = g[ch];
                    float top = gc[ya * gw + xa] * (1 - tx) + gc[ya * gw + xb] * tx;
                    float bot = gc[yb * gw + xa] * (1 - tx) + gc[yb * gw + xb] * tx;
                    out[ch][y * w + x] = top * (1 - ty) + bot * ty;
                }
            }
        }
        return out;
    }

    static void brightenUp(int[] px, int w, int h) {
        float[][] paper = paperColour(px, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int r = (c >> 16) & 255, g = (c >> 8) & 255, b = c & 255;
            int nr = Math.max(r, clamp(r * 255f / Math.max(40f, paper[0][i])));
            int ng = Math.max(g, clamp(g * 255f / Math.max(40f, paper[1][i])));
            int nb = Math.max(b, clamp(b * 255f / Math.max(40f, paper[2][i])));
            px[i] = (c & 0xff000000) | (nr << 16) | (ng << 8) | nb;
        }
    }

    static void sharpen(int[] px, int w, int h) {
        // the stretch is measured on the picture before sharpening, so edge overshoot does not count
        int[] lohi = percentiles(lumaPlane(px), 0.01f);
        int[] out = new int[px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int sr = 0, sg = 0, sb = 0, n = 0;
                for (int dy = -1; dy <= 1; dy++) {
                    int yy = Math.max(0, Math.min(h - 1, y + dy));
                    for (int dx = -1; dx <= 1; dx++) {
                        int xx = Math.max(0, Math.min(w - 1, x + dx));
                        int c = px[yy * w + xx];
                        sr += (c >> 16) & 255;
                        sg += (c >> 8) & 255;
                        sb += c & 255;
                        n++;
                    }
                }
                int c = px[y * w + x];
                int r = (c >> 16) & 255, g = (c >> 8) & 255, b = c & 255;
                out[y * w + x] = (c & 0xff000000) | (clamp(2 * r - sr / (float) n) << 16)
                        | (clamp(2 * g - sg / (float) n) << 8) | clamp(2 * b - sb / (float) n);
            }
        }
        System.arraycopy(out, 0, px, 0, px.length);
        // contrast stretch over the luminance, 1% clipped at each end
        int lo = lohi[0], hi = lohi[1];
        if (hi - lo > 10 && (lo > 0 || hi < 255)) {
            float k = 255f / (hi - lo);
            for (int i = 0; i < px.length; i++) {
                int c = px[i];
                px[i] = (c & 0xff000000) | (clamp((((c >> 16) & 255) - lo) * k) << 16)
                        | (clamp((((c >> 8) & 255) - lo) * k) << 8) | clamp(((c & 255) - lo) * k);
            }
        }
    }

    static int[] percentiles(int[] v, float clip) {
        int[] hist = new int[256];
        for (int x : v) {
            hist[x]++;
        }
        long cut = (long) (v.length * clip);
        int lo = 0, hi = 255;
        long acc = 0;
        for (int i = 0; i < 256; i++) {
            acc += hist[i];
            if (acc > cut) {
                lo = i;
                break;
            }
        }
        acc = 0;
        for (int i = 255; i >= 0; i--) {
            acc += hist[i];
            if (acc > cut) {
                hi = i;
                break;
            }
        }
        return new int[]{lo, hi};
    }

    static void autoLevels(int[] px) {
        int[][] ch = new int[3][px.length];
        for (int i = 0; i < px.length; i++) {
            ch[0][i] = (px[i] >> 16) & 255;
            ch[1][i] = (px[i] >> 8) & 255;
            ch[2][i] = px[i] & 255;
        }
        for (int c = 0; c < 3; c++) {
            int[] lohi = percentiles(ch[c], 0.01f);
            if (lohi[1] - lohi[0] > 10) {
                float k = 255f / (lohi[1] - lohi[0]);
                for (int i = 0; i < px.length; i++) {
                    ch[c][i] = clamp((ch[c][i] - lohi[0]) * k);
                }
            }
        }
        for (int i = 0; i < px.length; i++) {
            px[i] = (px[i] & 0xff000000) | (ch[0][i] << 16) | (ch[1][i] << 8) | ch[2][i];
        }
    }

    static void saturate(int[] px, float factor) {
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int r = (c >> 16) & 255, g = (c >> 8) & 255, b = c & 255;
            int y = luma(c);
            px[i] = (c & 0xff000000) | (clamp(y + (r - y) * factor) << 16)
                    | (clamp(y + (g - y) * factor) << 8) | clamp(y + (b - y) * factor);
        }
    }

    // ---- geometry on pixel arrays ----

    /** Bilinear resize of an ARGB array. */
    public static int[] resize(int[] px, int w, int h, int nw, int nh) {
        int[] out = new int[nw * nh];
        float sx = (float) w / nw, sy = (float) h / nh;
        for (int y = 0; y < nh; y++) {
            float fy = (y + 0.5f) * sy - 0.5f;
            for (int x = 0; x < nw; x++) {
                float fx = (x + 0.5f) * sx - 0.5f;
                out[y * nw + x] = sample(px, w, h, fx, fy);
            }
        }
        return out;
    }

    /** Bilinear sample with the border pixels repeated outside the image. */
    static int sample(int[] px, int w, int h, float fx, float fy) {
        if (fx < 0) fx = 0;
        if (fy < 0) fy = 0;
        if (fx > w - 1) fx = w - 1;
        if (fy > h - 1) fy = h - 1;
        int x0 = (int) fx, y0 = (int) fy;
        int x1 = Math.min(w - 1, x0 + 1), y1 = Math.min(h - 1, y0 + 1);
        float tx = fx - x0, ty = fy - y0;
        int c00 = px[y0 * w + x0], c10 = px[y0 * w + x1], c01 = px[y1 * w + x0], c11 = px[y1 * w + x1];
        int res = 0;
        for (int shift = 0; shift <= 24; shift += 8) {
            float top = ((c00 >>> shift) & 255) * (1 - tx) + ((c10 >>> shift) & 255) * tx;
            float bot = ((c01 >>> shift) & 255) * (1 - tx) + ((c11 >>> shift) & 255) * tx;
            res |= clamp(top * (1 - ty) + bot * ty) << shift;
        }
        return res;
    }

    /** An ARGB pixel array with its size. */
    public static final class Img {
        public final int[] px;
        public final int w;
        public final int h;

        public Img(int[] px, int w, int h) {
            this.px = px;
            this.w = w;
            this.h = h;
        }
    }

    /** Rotates clockwise by the multiple of 90 nearest to degrees. */
    public static Img rotate(Img img, int degrees) {
        int q = Math.round(((degrees % 360) + 360) % 360 / 90f) % 4;
        if (q == 0) {
            return img;
        }
        int w = img.w, h = img.h;
        int nw = (q % 2 == 0) ? w : h, nh = (q % 2 == 0) ? h : w;
        int[] out = new int[img.px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int nx, ny;
                if (q == 1) {
                    nx = h - 1 - y;
                    ny = x;
                } else if (q == 2) {
                    nx = w - 1 - x;
                    ny = h - 1 - y;
                } else {
                    nx = y;
                    ny = w - 1 - x;
                }
                out[ny * nw + nx] = img.px[y * w + x];
            }
        }
        return new Img(out, nw, nh);
    }

    /** Scales down, keeping the aspect ratio, to fit in maxW x maxH; no change when it fits already or a bound is 0 or less. */
    public static Img fitWithin(Img img, int maxW, int maxH) {
        if (maxW <= 0 || maxH <= 0 || (img.w <= maxW && img.h <= maxH)) {
            return img;
        }
        float s = Math.min((float) maxW / img.w, (float) maxH / img.h);
        int nw = Math.max(1, Math.round(img.w * s)), nh = Math.max(1, Math.round(img.h * s));
        return new Img(resize(img.px, img.w, img.h, nw, nh), nw, nh);
    }

    // ---- files ----

    /**
     * Writes PNG when the name ends in .png, JPEG (quality) otherwise. False when the file cannot
     * be written.
     */
    public static boolean save(Bitmap bmp, String path, int jpegQuality) {
        if (path == null) {
            return false;
        }
        boolean png = path.toLowerCase(Locale.US).endsWith(".png");
        return write(bmp, path, png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, png ? 100 : jpegQuality);
    }

    /** Writes PNG whatever the name. */
    public static boolean savePng(Bitmap bmp, String path) {
        return write(bmp, path, Bitmap.CompressFormat.PNG, 100);
    }

    static boolean write(Bitmap bmp, String path, Bitmap.CompressFormat format, int quality) {
        if (bmp == null || path == null || path.isEmpty()) {
            return false;
        }
        try (OutputStream os = new FileOutputStream(new File(path))) {
            return bmp.compress(format, quality, os);
        } catch (IOException e) {
            return false;
        }
    }
}
