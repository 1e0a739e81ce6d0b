package com.obrora.pscannerlib.hostnative;

import android.graphics.Bitmap;

import com.obrora.pscannerlib.matting.ImageMatting;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.lang.reflect.Method;

/**
 * HOST REPLACEMENT, test-only: a Robolectric shadow for ImageMatting on this host, where the
 * pscanner native library (and its network runtime) does not exist (its static block with
 * System.loadLibrary is replaced). Model init answers false (the network is not loaded here); the
 * matting itself is PortraitMatting's plain-background cut-out, which uses no model:
 * <ul>
 * <li>mattingProcess: the person's mask of the bitmap, written to the mask file (and loaded with
 * the bitmap); 0, or -1 when no person is found or the file cannot be written.</li>
 * <li>loadMask: reads the mask file and keeps a copy of the bitmap's pixels as the person to
 * place; false when the file is missing or not a mask (a mask of another size is resampled).</li>
 * <li>replaceBg: the loaded person over the given background (same size) into a new result bitmap
 * made through ImageMatting.newBitmap, as the library does; 0, or -1 with nothing loaded or
 * another size.</li>
 * <li>maskFineTuning: where the stroke bitmap is not black, the stored mask becomes the mode's
 * value (0 background, 255 person); true when the mask changed and was written back.</li>
 * <li>clean drops what was loaded; the config value is kept and not used.</li>
 * </ul>
 */
@Implements(ImageMatting.class)
public class ShadowImageMatting {
    private static long nextHandle = 1;

    @RealObject
    private ImageMatting realMatting;

    private int[] personPixels;
    private byte[] mask;
    private int width;
    private int height;
    private int config;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected long nativeNewObject() {
        synchronized (ShadowImageMatting.class) {
            return nextHandle++;
        }
    }

    @Implementation
    protected void nativeDestroy() {
        nativeClean();
    }

    @Implementation
    protected void nativeTest(String str) {
    }

    @Implementation
    protected boolean nativeModelInit(byte[] modelParam, byte[] modelBin) {
        return false;
    }

    @Implementation
    protected synchronized boolean nativeLoadMask(Bitmap oriBmp, String maskPath) {
        if (oriBmp == null || oriBmp.isRecycled()) {
            return false;
        }
        int[] size = new int[2];
        byte[] stored = PortraitMatting.read(maskPath, size);
        if (stored == null) {
            return false;
        }
        int w = oriBmp.getWidth();
        int h = oriBmp.getHeight();
        if (size[0] != w || size[1] != h) {
            stored = PortraitMatting.resize(stored, size[0], size[1], w, h);
        }
        personPixels = ImageOps.pixels(oriBmp);
        mask = stored;
        width = w;
        height = h;
        return true;
    }

    @Implementation
    protected synchronized int nativeMattingProcess(Bitmap bmp, String maskPath) {
        if (bmp == null || bmp.isRecycled()) {
            return -1;
        }
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        int[] px = ImageOps.pixels(bmp);
        byte[] found = PortraitMatting.matte(px, w, h);
        if (found == null || !PortraitMatting.write(maskPath, found, w, h)) {
            return -1;
        }
        personPixels = px;
        mask = found;
        width = w;
        height = h;
        return 0;
    }

    @Implementation
    protected synchronized int nativeReplaceBg(Bitmap colorBmp) {
        if (colorBmp == null || colorBmp.isRecycled() || mask == null
                || colorBmp.getWidth() != width || colorBmp.getHeight() != height) {
            return -1;
        }
        int[] out = PortraitMatting.compose(personPixels, ImageOps.pixels(colorBmp), mask);
        Bitmap result;
        try {
            Method newBitmap = ImageMatting.class.getDeclaredMethod("newBitmap", int.class, int.class);
            newBitmap.setAccessible(true);
            result = (Bitmap) newBitmap.invoke(realMatting, width, height);
        } catch (ReflectiveOperationException e) {
            return -1;
        }
        ImageOps.setPixels(result, out);
        return 0;
    }

    @Implementation
    protected void nativeMattingConfig(int value) {
        config = value;
    }

    @Implementation
    protected synchronized void nativeClean() {
        personPixels = null;
        mask = null;
        width = 0;
        height = 0;
    }

    @Implementation
    protected synchronized boolean nativeMaskFineTuning(String picturePath, Bitmap alphaMask, int mode) {
        if (alphaMask == null || alphaMask.isRecycled()) {
            return false;
        }
        int[] size = new int[2];
        byte[] stored = PortraitMatting.read(picturePath, size);
        if (stored == null) {
            return false;
        }
        int w = size[0];
        int h = size[1];
        int[] strokes = ImageOps.pixels(alphaMask);
        if (alphaMask.getWidth() != w || alphaMask.getHeight() != h) {
            strokes = ImageOps.resize(strokes, alphaMask.getWidth(), alphaMask.getHeight(), w, h);
        }
        byte value = (byte) (mode == 0 ? 0 : 255);
        boolean changed = false;
        for (int i = 0; i < stored.length; i++) {
            if ((strokes[i] & 0xffffff) != 0 && stored[i] != value) {
                stored[i] = value;
                changed = true;
            }
        }
        if (!changed || !PortraitMatting.write(picturePath, stored, w, h)) {
            return false;
        }
        if (mask != null && width == w && height == h) {
            mask = stored;
        }
        return true;
    }
}
