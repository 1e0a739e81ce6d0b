package com.obrora.pscannerlib.hostnative;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.obrora.pscannerlib.Point;
import com.obrora.pscannerlib.PointResult;
import com.obrora.pscannerlib.docdect.DocDetector;
import com.obrora.pscannerlib.docdect.GetDetectResultConfig;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.Arrays;

/**
 * HOST REPLACEMENT, test-only: a Robolectric shadow that binds DocDetector's native methods to Java
 * routines on this host, where the pscanner native library does not exist (its static block with
 * System.loadLibrary is replaced).
 * <ul>
 * <li>nativeProcessImg: the page finder of DocCornerFinder (brightness-based, no learned edge
 * model); 0 and four corners (top-left, top-right, bottom-right, bottom-left) with the area in
 * pointResult when a page is found, -1 otherwise.</li>
 * <li>The result calls: perspective cut of srcpoly onto dstpoly in an outDstWidth x outDstHeight
 * image, then a clockwise turn by rotateDegress (multiples of 90), a scale-down to fit the view or
 * detect size when one is given, the filter of GetDetectResultConfig.nativeFilterType, and output
 * as a bitmap (RGB_565 when is565) or a file (PNG for .png names, JPEG otherwise).</li>
 * <li>nativeInit(md5): the digest is recorded, never trusted. It is checked only against the
 * digest the host names in the system property {@value #EXPECTED_DIGEST_PROPERTY} (32 hex digits):
 * 0 on a match, -2 on a mismatch (and then processImg refuses with -2, as a library rejecting its
 * key would). Without that property the replacement has no key to compare with and init answers 1
 * ("not verified"), never 0. Init also needs model data in the config (-1 without). Page finding
 * itself uses neither the model nor the key.</li>
 * </ul>
 */
@Implements(DocDetector.class)
public class ShadowDocDetector {
    public static final String EXPECTED_DIGEST_PROPERTY = "pscanner.expectedKeyDigest";

    public static final int INIT_OK = 0;
    public static final int INIT_NO_MODEL = -1;
    public static final int INIT_KEY_MISMATCH = -2;
    public static final int INIT_NOT_VERIFIED = 1;

    private static byte[] lastInitDigest;

    private DocDetector.DocDeteConfig config;
    private boolean keyRejected;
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
        config = docDeteConfig;
        keyRejected = false;
        synchronized (ShadowDocDetector.class) {
            handle = nextHandle++;
        }
        return handle;
    }

    @Implementation
    protected int nativeInit(byte[] md5) {
        lastInitDigest = md5 == null ? null : md5.clone();
        if (!hasModel(config)) {
            return INIT_NO_MODEL;
        }
        String expectedHex = System.getProperty(EXPECTED_DIGEST_PROPERTY);
        if (expectedHex == null || expectedHex.trim().isEmpty()) {
            return INIT_NOT_VERIFIED;
        }
        byte[] expected = parseHex(expectedHex.trim());
        if (md5 == null || expected == null || !Arrays.equals(expected, md5)) {
            keyRejected = true;
            return INIT_KEY_MISMATCH;
        }
        keyRejected = false;
        return INIT_OK;
    }

    static boolean hasModel(DocDetector.DocDeteConfig c) {
        if (c == null) {
            return false;
        }
        if (c.rawModelData != null && c.rawModelData.length > 0) {
            return true;
        }
        return c.modelFile != null && new java.io.File(c.modelFile).isFile();
    }

    static byte[] parseHex(String hex) {
        if (hex.length() % 2 != 0) {
            return null;
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16), lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                return null;
            }
            out[i] = (byte) (hi * 16 + lo);
        }
        return out;
    }

    @Implementation
    protected int nativeProcessImg(Bitmap bitmap, PointResult pointResult) {
        if (keyRejected) {
            return INIT_KEY_MISMATCH;
        }
        if (bitmap == null || pointResult == null) {
            return -1;
        }
        DocCornerFinder.Quad quad = DocCornerFinder.find(bitmap);
        if (quad == null) {
            return -1;
        }
        pointResult.getPoints().clear();
        for (int i = 0; i < 4; i++) {
            pointResult.getPoints().add(new Point(Math.round(quad.corners[2 * i]), Math.round(quad.corners[2 * i + 1])));
        }
        pointResult.setAreaSize(quad.area);
        return 0;
    }

    @Implementation
    protected void nativeDestroy() {
        config = null;
        keyRejected = false;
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
