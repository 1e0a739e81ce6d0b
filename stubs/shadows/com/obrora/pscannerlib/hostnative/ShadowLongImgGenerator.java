package com.obrora.pscannerlib.hostnative;

import android.graphics.Bitmap;

import com.obrora.pscannerlib.longimg.LongImgGenerator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * HOST REPLACEMENT, test-only: a Robolectric shadow that binds LongImgGenerator's native methods to
 * Java on this host, where the pscanner native library does not exist (its static block with
 * System.loadLibrary is replaced). Each generator holds one destination canvas.
 * <p>
 * The app's callers (VerticalLongImgGenerator, HorizontalLongImgGenerator) pass
 * createDestImgCanvas(width, height, red, green, blue) and pasteBitmapToCanvas(bitmap, left, top),
 * whatever the Java parameter names say; this follows those calls: the canvas is filled with the
 * background colour, a pasted bitmap is drawn with its top-left corner at (left, top), clipped to
 * the canvas and blended by its alpha. pasteBitmapToCanvas returns 0, or -1 without a canvas or
 * bitmap. saveToFile writes PNG for .png names, JPEG (quality 90) otherwise; release drops the canvas.
 */
@Implements(LongImgGenerator.class)
public class ShadowLongImgGenerator {
    private int[] canvas;
    private int canvasW;
    private int canvasH;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected void nativeJpegTest(Bitmap bmp, String filePath) {
        if (bmp != null && filePath != null) {
            ImageOps.save(bmp, filePath, 90);
        }
    }

    @Implementation
    protected void nativeCreateDestImgCanvas(int width, int height, int red, int green, int blue) {
        if (width <= 0 || height <= 0) {
            canvas = null;
            return;
        }
        canvasW = width;
        canvasH = height;
        canvas = new int[width * height];
        java.util.Arrays.fill(canvas, 0xff000000 | (ImageOps.clamp(red) << 16) | (ImageOps.clamp(green) << 8) | ImageOps.clamp(blue));
    }

    @Implementation
    protected int nativePasteBitmapToCanvas(Bitmap bmp, int left, int top) {
        if (canvas == null || bmp == null || bmp.isRecycled()) {
            return -1;
        }
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] px = ImageOps.pixels(bmp);
        for (int y = 0; y < h; y++) {
            int cy = top + y;
            if (cy < 0 || cy >= canvasH) continue;
            for (int x = 0; x < w; x++) {
                int cx = left + x;
                if (cx < 0 || cx >= canvasW) continue;
                int s = px[y * w + x];
                int a = s >>> 24;
                int i = cy * canvasW + cx;
                if (a == 255) {
                    canvas[i] = s;
                } else if (a > 0) {
                    int d = canvas[i];
                    int r = (((s >> 16) & 255) * a + ((d >> 16) & 255) * (255 - a)) / 255;
                    int g = (((s >> 8) & 255) * a + ((d >> 8) & 255) * (255 - a)) / 255;
                    int b = ((s & 255) * a + (d & 255) * (255 - a)) / 255;
                    canvas[i] = 0xff000000 | (r << 16) | (g << 8) | b;
                }
            }
        }
        return 0;
    }

    @Implementation
    protected void nativeSaveToFile(String saveFilePath) {
        if (canvas == null || saveFilePath == null) {
            return;
        }
        ImageOps.save(ImageOps.toBitmap(canvas, canvasW, canvasH, false), saveFilePath, 90);
    }

    @Implementation
    protected void nativeRelease() {
        canvas = null;
        canvasW = 0;
        canvasH = 0;
    }
}
