package com.obrora.pscannerlib.hostnative;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.obrora.pscannerlib.qrcode.BarcodeFormat;
import com.obrora.pscannerlib.qrcode.QrCodeConstant;
import com.obrora.pscannerlib.qrcode.QrCodeUtils;
import com.obrora.pscannerlib.qrcode.QrResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * HOST REPLACEMENT, test-only: a Robolectric shadow that binds QrCodeUtils' native methods to ZXing
 * core (com.google.zxing, served at 3.3.3) on this host, where the pscanner native library does not
 * exist (its static block with System.loadLibrary is replaced).
 * <p>
 * nativeDetectAndDecode decodes QR codes and barcodes of the formats in fmtArr (BarcodeFormat codes;
 * all formats when the array is empty), trying the hybrid binariser, the global-histogram one and,
 * when bFullDetect is set, ZXing's try-harder search and the inverted image. maxDetectWidth, when it
 * is a plausible width (64 or more) and smaller than the bitmap, first tries a copy scaled to that
 * width; the app also passes small try counts there, which leave the size alone. The result:
 * resultCode RESULT_SUCCESS with resultText and resultFormat (the BarcodeFormat code), or
 * RESULT_NOTFOUND.
 * <p>
 * nativeGenCodeImg draws a QR code of the text (UTF-8) into outputBitmap: white ground, black
 * modules, a quiet zone of borderWidth pixels, the code as large as min(sideLength, sideLength2)
 * allows, centred.
 */
@Implements(QrCodeUtils.class)
public class ShadowQrCodeUtils {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected void nativeDetectAndDecode(Bitmap bmp, int[] fmtArr, QrResult result, int maxDetectWidth, boolean bFullDetect) {
        if (result == null) {
            return;
        }
        result.resultCode = QrCodeConstant.RESULT_NOTFOUND;
        result.resultText = null;
        if (bmp == null || bmp.isRecycled() || bmp.getWidth() == 0 || bmp.getHeight() == 0) {
            return;
        }
        Result decoded = decode(bmp, formats(fmtArr), maxDetectWidth, bFullDetect);
        if (decoded != null) {
            result.resultCode = QrCodeConstant.RESULT_SUCCESS;
            result.resultText = decoded.getText();
            BarcodeFormat f = BarcodeFormat.valueOf(decoded.getBarcodeFormat().name());
            result.resultFormat = f.value;
        }
    }

    static List<com.google.zxing.BarcodeFormat> formats(int[] fmtArr) {
        List<com.google.zxing.BarcodeFormat> list = new ArrayList<>();
        if (fmtArr != null) {
            for (int code : fmtArr) {
                BarcodeFormat f = BarcodeFormat.fromInteger(code);
                if (f != null) {
                    list.add(com.google.zxing.BarcodeFormat.valueOf(f.name()));
                }
            }
        }
        if (list.isEmpty()) {
            for (BarcodeFormat f : BarcodeFormat.values()) {
                list.add(com.google.zxing.BarcodeFormat.valueOf(f.name()));
            }
        }
        return list;
    }

    static Result decode(Bitmap bmp, List<com.google.zxing.BarcodeFormat> formats, int maxDetectWidth, boolean full) {
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] px = ImageOps.pixels(bmp);
        // transparent pixels count as white paper, not black
        for (int i = 0; i < px.length; i++) {
            int a = px[i] >>> 24;
            if (a < 255) {
                int r = (px[i] >> 16) & 255, g = (px[i] >> 8) & 255, b = px[i] & 255;
                r = (r * a + 255 * (255 - a)) / 255;
                g = (g * a + 255 * (255 - a)) / 255;
                b = (b * a + 255 * (255 - a)) / 255;
                px[i] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        List<LuminanceSource> sources = new ArrayList<>();
        if (maxDetectWidth >= 64 && w > maxDetectWidth) {
            int nh = Math.max(1, Math.round((float) h * maxDetectWidth / w));
            sources.add(new RGBLuminanceSource(maxDetectWidth, nh, ImageOps.resize(px, w, h, maxDetectWidth, nh)));
        }
        LuminanceSource fullSource = new RGBLuminanceSource(w, h, px);
        sources.add(fullSource);
        if (full) {
            sources.add(fullSource.invert());
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        if (full) {
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        }
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        for (LuminanceSource src : sources) {
            for (int k = 0; k < 2; k++) {
                BinaryBitmap bb = new BinaryBitmap(k == 0 ? new HybridBinarizer(src) : new GlobalHistogramBinarizer(src));
                try {
                    return reader.decodeWithState(bb);
                } catch (ReaderException e) {
                    // try the next binariser / source
                } finally {
                    reader.reset();
                }
            }
        }
        return null;
    }

    @Implementation
    protected void nativeGenCodeImg(String text, int qrCodeSideLength, int qrCodeSideLength2,
                                    int borderWidth, Bitmap outputBitmap) {
        if (text == null || outputBitmap == null || outputBitmap.isRecycled()) {
            return;
        }
        int ow = outputBitmap.getWidth(), oh = outputBitmap.getHeight();
        int side = Math.min(Math.min(qrCodeSideLength > 0 ? qrCodeSideLength : ow, qrCodeSideLength2 > 0 ? qrCodeSideLength2 : oh),
                Math.min(ow, oh));
        int border = Math.max(0, borderWidth);
        int inner = side - 2 * border;
        if (inner <= 0) {
            return;
        }
        BitMatrix m;
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, 0);
            m = new QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 0, 0, hints);
        } catch (WriterException e) {
            return;
        }
        int modules = m.getWidth();
        int cell = Math.max(1, inner / modules);
        int codeSide = cell * modules;
        int ox = (ow - codeSide) / 2, oy = (oh - codeSide) / 2;
        int[] px = new int[ow * oh];
        java.util.Arrays.fill(px, 0xffffffff);
        for (int y = 0; y < codeSide; y++) {
            int yy = oy + y;
            if (yy < 0 || yy >= oh) continue;
            for (int x = 0; x < codeSide; x++) {
                int xx = ox + x;
                if (xx < 0 || xx >= ow) continue;
                if (m.get(x / cell, y / cell)) {
                    px[yy * ow + xx] = 0xff000000;
                }
            }
        }
        ImageOps.setPixels(outputBitmap, px);
    }
}
