package com.obrora.pscannerlib.hostnative;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.obrora.pscannerlib.PointResult;
import com.obrora.pscannerlib.docdect.DocDetector;
import com.obrora.pscannerlib.docdect.GetDetectResultConfig;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * HOST REPLACEMENT, test-only: a Robolectric shadow that binds DocDetector's native methods to Java
 * routines on this host, where the pscanner native library does not exist (its static block with
 * System.loadLibrary is replaced).
 * <ul>
 * <li>nativeInit(md5): the digest is recorded and the key is refused (-2, key mismatch): the
 * library holds its own copy of the key to compare the digest with, and this replacement has none,
 * so no key, setting or call passes the check.</li>
 * <li>nativeProcessImg: refuses with -2, as the library does once its key was rejected; the app's
 * own code for "no page found" takes over.</li>
 * <li>The result calls: perspective cut of srcpoly onto dstpoly in an outDstWidth x outDstHeight
 * image, then a clockwise turn by rotateDegress (multiples of 90), a scale-down to fit the view or
 * detect size when one is given, the filter of GetDetectResultConfig.nativeFilterType, and output
 * as a bitmap (RGB_565 when is565) or a file (PNG for .png names, JPEG otherwise).</li>
 * </ul>
 */
@Implements(DocDetector.class)
public class ShadowDocDetector {
    public static final int INIT_KEY_MISMATCH = -2;

    private static byte[] lastInitDigest;

    private long handle;
    private static long nextHandle = 1;

    @Resetter
    public static void reset() {
        lastInitDigest = null;
    }

    /** The digest the last nativeInit received (a copy), or null. */
    public static byte[] getLastInitDigest() {
        return lastInitDigest == null ? null : lastInitDigest.clone();
    }

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected long nativeNewObject(DocDetector.DocDeteConfig docDeteConfig) {
        synchronized (ShadowDocDetector.class) {
            handle = nextHandle++;
        }
        return handle;
    }

    @Implementation
    protected int nativeInit(byte[] md5) {
        lastInitDigest = md5 == null ? null : md5.clone();
        return INIT_KEY_MISMATCH;
    }

    @Implementation
    protected int nativeProcessImg(Bitmap bitmap, PointResult pointResult) {
        return INIT_KEY_MISMATCH;
    }

    @Implementation
    protected void nativeDestroy() {
    }

    @Implementation
    protected Bitmap nativeGetDetectResultBitmap(Bitmap bitmap, float[] srcpoly, float[] dstpoly,
                                                 int outDstWidth, int outDstHeight, int rotateDegress,
                                                 int detectWidth, int detectHeight, boolean is565) {
        ImageOps.Img img = cut(bitmap, srcpoly, dstpoly, outDstWidth, outDstHeight, rotateDegress, detectWidth, detectHeight);
        return img == null ? null : ImageOps.toBitmap(img.px, img.w, img.h, is565);
    }

    @Implementation
    protected Bitmap nativeGetDetectResultBitmapFile(String filepath, float[] srcpoly, float[] dstpoly,
                                                     int outDstWidth, int outDstHeight, int rotateDegress,
                                                     int detectWidth, int detectHeight, boolean is565) {
        Bitmap src = filepath == null ? null : BitmapFactory.decodeFile(filepath);
        return nativeGetDetectResultBitmap(src, srcpoly, dstpoly, outDstWidth, outDstHeight, rotateDegress,
                detectWidth, detectHeight, is565);
    }

    @Implementation
    protected void nativeGetDetectResultSaveFile(Bitmap inBitmap, float[] srcPoly, float[] dstPoly,
                                                 int outDstWidth, int outDstHeight, int rotateDegress,
                                                 int detectWidth, int detectHeight, String destFilepath) {
        ImageOps.Img img = cut(inBitmap, srcPoly, dstPoly, outDstWidth, outDstHeight, rotateDegress, detectWidth, detectHeight);
        if (img != null) {
            ImageOps.save(ImageOps.toBitmap(img.px, img.w, img.h, false), destFilepath, 95);
        }
    }

    @Implementation
    protected void nativeGetDetectResultFileSaveFile(String inImgPath, float[] srcPoly, float[] dstPoly,
                                                     int outDstWidth, int outDstHeight, int rotateDegress,
                                                     int detectWidth, int detectHeight, String destFilepath) {
        Bitmap src = inImgPath == null ? null : BitmapFactory.decodeFile(inImgPath);
        nativeGetDetectResultSaveFile(src, srcPoly, dstPoly, outDstWidth, outDstHeight, rotateDegress,
                detectWidth, detectHeight, destFilepath);
    }

    /**
     * With a destFilepath the result is written there and destBitmap is left alone; without one
     * the result goes to config.destBitmap.
     */
    @Implementation
    protected void nativeGetOrSaveDetectResult(GetDetectResultConfig config) {
        if (config == null) {
            return;
        }
        Bitmap src = config.inBitmap;
        if (src == null && config.inImgPath != null) {
            src = BitmapFactory.decodeFile(config.inImgPath);
        }
        ImageOps.Img img = cut(src, config.srcpoly, config.dstpoly, config.destWidth, config.destHeight,
                config.rotateDegress, config.viewWidth, config.viewHeight);
        if (img == null) {
            return;
        }
        Bitmap out = ImageOps.toBitmap(img.px, img.w, img.h, config.is565);
        ImageOps.applyNativeFilterType(out, config.nativeFilterType);
        if (config.destFilepath != null && !config.destFilepath.isEmpty()) {
            ImageOps.save(out, config.destFilepath, 95);
        } else {
            config.setResultBitmap(out);
        }
    }

    static ImageOps.Img cut(Bitmap src, float[] srcpoly, float[] dstpoly, int outW, int outH,
                            int rotate, int fitW, int fitH) {
        if (src == null || src.isRecycled() || srcpoly == null || dstpoly == null
                || srcpoly.length < 8 || dstpoly.length < 8 || outW <= 0 || outH <= 0) {
            return null;
        }
        ImageOps.Img in = new ImageOps.Img(ImageOps.pixels(src), src.getWidth(), src.getHeight());
        ImageOps.Img img = Geometry.warp(in, srcpoly, dstpoly, outW, outH);
        if (img == null) {
            return null;
        }
        img = ImageOps.rotate(img, rotate);
        return ImageOps.fitWithin(img, fitW, fitH);
    }
}
