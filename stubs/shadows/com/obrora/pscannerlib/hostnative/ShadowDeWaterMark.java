package com.obrora.pscannerlib.hostnative;

import android.graphics.Bitmap;

import com.obrora.pscannerlib.DeWaterMark;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * HOST REPLACEMENT, test-only: a Robolectric shadow for DeWaterMark on this host, where the pscanner
 * native library does not exist (its static block with System.loadLibrary is replaced).
 * Watermark removal: each pixel of oriImg under the mask (binaryBmp, white strokes on black, the
 * picture's size) is filled from the picture around it: the nearest pixels outside the mask to its
 * left, right, top and bottom, the nearer weighing more. bSaveInk is not used.
 */
@Implements(DeWaterMark.class)
public class ShadowDeWaterMark {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static void nativeDeWaterMarkProcess(Bitmap binaryBmp, Bitmap oriImg, boolean bSaveInk) {
        int w = oriImg.getWidth();
        int h = oriImg.getHeight();
        int[] mask = ImageOps.pixels(binaryBmp);
        int[] src = ImageOps.pixels(oriImg);
        int[] px = src.clone();
        int[][] steps = {{-1, 0}, {1, 0}, {0, -1}, {0, 1}};
        for (int i = 0; i < px.length; i++) {
            if (ImageOps.luma(mask[i]) < 128) {
                continue;
            }
            float[] sum = new float[4];
            float weights = 0;
            for (int[] step : steps) {
                int x = i % w;
                int y = i / w;
                int d = 0;
                do {
                    x += step[0];
                    y += step[1];
                    d++;
                } while (x >= 0 && y >= 0 && x < w && y < h && ImageOps.luma(mask[y * w + x]) >= 128);
                if (x >= 0 && y >= 0 && x < w && y < h) {
                    weights += 1f / d;
                    for (int k = 0; k < 4; k++) {
                        sum[k] += ((src[y * w + x] >>> (8 * k)) & 255) / (float) d;
                    }
                }
            }
            if (weights > 0) {
                px[i] = 0;
                for (int k = 0; k < 4; k++) {
                    px[i] |= ImageOps.clamp(sum[k] / weights) << (8 * k);
                }
            }
        }
        ImageOps.setPixels(oriImg, px);
    }
}
