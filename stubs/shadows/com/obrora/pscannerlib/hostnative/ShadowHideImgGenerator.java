package com.obrora.pscannerlib.hostnative;

import android.graphics.Bitmap;

import com.obrora.pscannerlib.HideImgGenerator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * HOST REPLACEMENT, test-only: a Robolectric shadow that binds HideImgGenerator's native method to
 * Java on this host, where the pscanner native library does not exist (its static block with
 * System.loadLibrary is replaced).
 * <p>
 * The hidden image: a grey picture with alpha that shows baseBmp on a white ground and hideImgBmp
 * on a black one. Per pixel, with a = 127 + luma(base)/2 (a light version of the display image) and
 * b = luma(hide)/2 (a dark version of the hidden one): alpha = 255 - (a - b), grey = 255*b/alpha.
 * Over white that composites to a, over black to b. hideImgBmp is scaled to fit outBmp (kept
 * centred, black around). outBmp takes the result unpremultiplied, as its caller prepares it.
 */
@Implements(HideImgGenerator.class)
public class ShadowHideImgGenerator {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static void nativeHideImgGenerate(Bitmap baseBmp, Bitmap hideImgBmp, Bitmap outBmp) {
        if (baseBmp == null || hideImgBmp == null || outBmp == null
                || baseBmp.isRecycled() || hideImgBmp.isRecycled() || outBmp.isRecycled()) {
            return;
        }
        int w = outBmp.getWidth(), h = outBmp.getHeight();
        int[] base = ImageOps.pixels(baseBmp);
        if (baseBmp.getWidth() != w || baseBmp.getHeight() != h) {
            base = ImageOps.resize(base, baseBmp.getWidth(), baseBmp.getHeight(), w, h);
        }
        int hw = hideImgBmp.getWidth(), hh = hideImgBmp.getHeight();
        float s = Math.min((float) w / hw, (float) h / hh);
        int fw = Math.max(1, Math.round(hw * s)), fh = Math.max(1, Math.round(hh * s));
        int[] fitted = ImageOps.resize(ImageOps.pixels(hideImgBmp), hw, hh, fw, fh);
        int ox = (w - fw) / 2, oy = (h - fh) / 2;
        int[] out = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int a = 127 + (ImageOps.luma(base[y * w + x]) + 1) / 2;
                int hx = x - ox, hy = y - oy;
                int b = 0;
                if (hx >= 0 && hx < fw && hy >= 0 && hy < fh) {
                    b = ImageOps.luma(fitted[hy * fw + hx]) / 2;
                }
                int alpha = 255 - (a - b);
                int g = alpha > 0 ? Math.min(255, (255 * b + alpha / 2) / alpha) : 0;
                out[y * w + x] = (alpha << 24) | (g << 16) | (g << 8) | g;
            }
        }
        ImageOps.setPixels(outBmp, out);
    }
}
