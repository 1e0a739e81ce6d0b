package com.obrora.pscannerlib.hostnative;

import android.graphics.Bitmap;

import com.obrora.pscannerlib.HandWriteSignature;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * HOST REPLACEMENT, test-only: a Robolectric shadow that binds HandWriteSignature's native methods
 * to Java on this host, where the pscanner native library does not exist (its static block with
 * System.loadLibrary is replaced).
 * <ul>
 * <li>nativeGetHandWriteSignBitmap(photo, pngPath): cuts a signature out of a photo of paper. The
 * paper colour is estimated locally (as the brighten filter does); a pixel's opacity grows with how
 * much darker it is than the paper around it (fully clear below max(12, 10%) darker, fully opaque
 * from max(t+20, 35%) darker), its colour is kept. The result is scaled so its longer side is at
 * most 800 (the size HandWriteSignMgr records) and written as PNG. False when no ink is found or
 * the file cannot be written.</li>
 * <li>nativeGetHandWriteSignSimple(bitmap, pngPath): for a drawn signature (strokes on white or on
 * a clear ground): opacity from darkness times the pixel's own alpha, written as PNG at half the
 * bitmap's size (the size HandWriteSignMgr records for a drawing). False when the bitmap holds no
 * stroke.</li>
 * <li>nativeGenerateSignatureImg(bitmap, mask, penColor): the legacy one-byte-per-pixel mask
 * becomes the alpha of the pen colour (a 0/1 mask counts as 0/255).</li>
 * <li>nativeGetHandWriteSignatureBitmap(bitmap, mask, penColor, imgWidth): the same for a mask of
 * rows imgWidth wide, scaled to the bitmap; false when the mask does not fit that width.</li>
 * </ul>
 */
@Implements(HandWriteSignature.class)
public class ShadowHandWriteSignature {
    static final int MAX_SIDE = 800;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static boolean nativeGetHandWriteSignBitmap(Bitmap photo, String pngPath) {
        if (photo == null || photo.isRecycled() || pngPath == null) {
            return false;
        }
        int w = photo.getWidth(), h = photo.getHeight();
        int[] px = ImageOps.pixels(photo);
        float[][] paper = ImageOps.paperColour(px, w, h);
        int[] out = new int[px.length];
        int inked = 0;
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int y = ImageOps.luma(c);
            float bg = 0.299f * paper[0][i] + 0.587f * paper[1][i] + 0.114f * paper[2][i];
            float d = bg - y;
            float t0 = Math.max(12f, bg * 0.10f), t1 = Math.max(t0 + 20f, bg * 0.35f);
            int a = d <= t0 ? 0 : (d >= t1 ? 255 : (int) ((d - t0) * 255f / (t1 - t0)));
            if (a > 0) {
                out[i] = (a << 24) | (c & 0xffffff);
                if (a >= 128) inked++;
            }
        }
        if (inked == 0) {
            return false;
        }
        int[] size = appropriateSize(w, h);
        if (size[0] != w || size[1] != h) {
            out = ImageOps.resize(out, w, h, size[0], size[1]);
        }
        return writePng(out, size[0], size[1], pngPath);
    }

    @Implementation
    protected static boolean nativeGetHandWriteSignSimple(Bitmap bitmap, String pngPath) {
        if (bitmap == null || bitmap.isRecycled() || pngPath == null) {
            return false;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = ImageOps.pixels(bitmap);
        int[] out = new int[px.length];
        int inked = 0;
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int srcA = c >>> 24;
            int dark = ImageOps.clamp((255 - ImageOps.luma(c) - 20) * 255f / 120f);
            int a = srcA * dark / 255;
            if (a > 0) {
                out[i] = (a << 24) | (c & 0xffffff);
                if (a >= 128) inked++;
            }
        }
        return inked > 0 && writePng(ImageOps.resize(out, w, h, w / 2, h / 2), w / 2, h / 2, pngPath);
    }

    @Implementation
    protected static void nativeGenerateSignatureImg(Bitmap handWriteBmp, byte[] byLineData, int penColor) {
        if (handWriteBmp == null || byLineData == null) {
            return;
        }
        int w = handWriteBmp.getWidth(), h = handWriteBmp.getHeight();
        maskToBitmap(handWriteBmp, byLineData, w, Math.min(h, byLineData.length / Math.max(1, w)), penColor);
    }

    @Implementation
    protected static boolean nativeGetHandWriteSignatureBitmap(Bitmap signatureBmp, byte[] byLineData, int penColor, int imgWidth) {
        if (signatureBmp == null || byLineData == null || imgWidth <= 0 || byLineData.length < imgWidth
                || byLineData.length % imgWidth != 0) {
            return false;
        }
        maskToBitmap(signatureBmp, byLineData, imgWidth, byLineData.length / imgWidth, penColor);
        return true;
    }

    static void maskToBitmap(Bitmap dst, byte[] mask, int mw, int mh, int penColor) {
        int w = dst.getWidth(), h = dst.getHeight();
        if (mw <= 0 || mh <= 0) {
            return;
        }
        boolean binary = true;
        for (int i = 0; i < mw * mh && binary; i++) {
            if ((mask[i] & 255) > 1) binary = false;
        }
        int rgb = penColor & 0xffffff;
        int[] out = new int[w * h];
        for (int y = 0; y < h; y++) {
            int my = (int) ((long) y * mh / h);
            for (int x = 0; x < w; x++) {
                int mx = (int) ((long) x * mw / w);
                int a = mask[my * mw + mx] & 255;
                if (binary) a *= 255;
                out[y * w + x] = (a << 24) | rgb;
            }
        }
        ImageOps.setPixels(dst, out);
    }

    /** The size HandWriteSignMgr.getAppropriateImgSize gives: longer side at most 800. */
    static int[] appropriateSize(int w, int h) {
        if (w > h) {
            if (w > MAX_SIDE) {
                return new int[]{MAX_SIDE, Math.max(1, (int) ((float) MAX_SIDE / w * h))};
            }
        } else if (h > MAX_SIDE) {
            int nw = (int) ((float) MAX_SIDE / h * w);
            nw = Math.max(4, (nw >> 2) << 2);
            return new int[]{nw, MAX_SIDE};
        }
        return new int[]{w, h};
    }

    static boolean writePng(int[] px, int w, int h, String path) {
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bmp.setPremultiplied(false);
        bmp.setPixels(px, 0, w, 0, 0, w, h);
        return ImageOps.savePng(bmp, path);
    }
}
