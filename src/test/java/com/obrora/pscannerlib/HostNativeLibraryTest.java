package com.obrora.pscannerlib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.util.Size;

import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.obrora.escore.model.Bean.HandWriteSignEntity;
import com.obrora.escore.model.DocDetectHelper;
import com.obrora.escore.model.HandWriteSignMgr;
import com.obrora.escore.model.QrCodeHelper;
import com.obrora.escore.utils.FilterPhotoUtils;
import com.obrora.escore.widget.puzzle.IGenerateListener;
import com.obrora.escore.widget.puzzle.PuzzleContext;
import com.obrora.escore.widget.puzzle.puzzlemode.VerticalLongImgMode;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.CommonError;
import com.obrora.pscannerlib.docdect.DocDetector;
import com.obrora.pscannerlib.hostnative.ShadowDocDetector;
import com.obrora.pscannerlib.qrcode.BarcodeFormat;
import com.obrora.pscannerlib.qrcode.QrCodeConstant;
import com.obrora.pscannerlib.qrcode.QrResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The replacement of the pscanner native library (the shadows in stubs/shadows/com/obrora/pscannerlib/hostnative),
 * driven through the app's own callers on images made here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HostNativeLibraryTest {
    static final int PAPER = Color.rgb(205, 200, 190);
    static final int INK = Color.rgb(40, 40, 45);

    /** Paper with a dark bar of "ink" across its middle. */
    static Bitmap paperWithInk() {
        Bitmap bmp = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(PAPER);
        for (int y = 36; y < 44; y++) {
            for (int x = 20; x < 100; x++) {
                bmp.setPixel(x, y, INK);
            }
        }
        return bmp;
    }

    static int luma(int c) {
        return (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
    }

    @Test
    public void filtersChangePixelsAsTheirNamesSay() {
        Bitmap gray = paperWithInk();
        FilterPhotoUtils.filterProcess(ImageFilterProcessor.FilterType.FT_GRAY, gray);
        int p = gray.getPixel(5, 5);
        assertTrue(Color.red(p) == Color.green(p) && Color.green(p) == Color.blue(p));

        Bitmap binary = paperWithInk();
        FilterPhotoUtils.filterProcess(ImageFilterProcessor.FilterType.FT_BINARY, binary);
        assertEquals(Color.WHITE, binary.getPixel(5, 5));
        assertEquals(Color.BLACK, binary.getPixel(60, 40));

        Bitmap bright = paperWithInk();
        FilterPhotoUtils.filterProcess(ImageFilterProcessor.FilterType.FT_BRIGHTNUP, bright);
        assertTrue(luma(bright.getPixel(5, 5)) >= 245);
        assertTrue(luma(bright.getPixel(60, 40)) < 100);
    }

    @Test
    public void qrCodeMadeWithZxingDecodesToItsText() throws Exception {
        String text = "https://example.org/scan?doc=42";
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.MARGIN, 4);
        BitMatrix m = new QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 240, 240, hints);
        Bitmap bmp = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                bmp.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }

        QrResult result = QrCodeHelper.detectQrCode(new QrCodeHelper.QrDetectConfig(bmp));
        assertEquals(QrCodeConstant.RESULT_SUCCESS, result.resultCode);
        assertEquals(text, result.resultText);
        assertEquals(BarcodeFormat.QR_CODE, BarcodeFormat.fromInteger(result.resultFormat));
    }

    @Test
    public void twoImagesJoinIntoOneOfTheSummedHeight() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        String top = savePng(solid(200, 100, Color.RED), new File(dir, "top.png"));
        String bottom = savePng(solid(200, 150, Color.BLUE), new File(dir, "bottom.png"));
        ArrayList<PuzzleContext.ImgItemBean> items = new ArrayList<>();
        items.add(new PuzzleContext.ImgItemBean(top));
        items.add(new PuzzleContext.ImgItemBean(bottom));
        PuzzleContext puzzle = new PuzzleContext(items);
        puzzle.setPuzzleMode(new VerticalLongImgMode(puzzle));
        String out = new File(dir, "long.png").getPath();

        AtomicReference<String> outcome = new AtomicReference<>();
        puzzle.generateImgFile(new PuzzleContext.GenerateConfig(200, 0, out), new IGenerateListener() {
            @Override
            public void onSuccess() {
                outcome.set("ok");
            }

            @Override
            public void onProgress(int cur, int max) {
            }

            @Override
            public void onFailed(CommonError error) {
                outcome.set("failed");
            }
        });
        long until = System.currentTimeMillis() + 20000;
        while (outcome.get() == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("ok", outcome.get());
        Bitmap joined = BitmapFactory.decodeFile(out);
        assertEquals(200, joined.getWidth());
        assertEquals(250, joined.getHeight());
        assertEquals(Color.RED, joined.getPixel(100, 50));
        assertEquals(Color.BLUE, joined.getPixel(100, 200));
    }

    @Test
    public void signaturePhotoKeepsTheInkAndClearsThePaper() {
        Bitmap photo = paperWithInk();
        HandWriteSignEntity entity = HandWriteSignMgr.getInstance().getSignEntityByImg(photo, new Size(120, 80));
        assertNotNull(entity);
        Bitmap sign = BitmapFactory.decodeFile(HandWriteSignMgr.getInstance().getPngFilepath(entity));
        assertEquals(0, Color.alpha(sign.getPixel(5, 5)));
        assertEquals(255, Color.alpha(sign.getPixel(60, 40)));
    }

    @Test
    public void hiddenImageShowsOneImageOnWhiteAndTheOtherOnBlack() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        String display = savePng(solid(60, 40, Color.rgb(200, 200, 200)), new File(dir, "display.png"));
        String hidden = savePng(solid(60, 40, Color.rgb(40, 40, 40)), new File(dir, "hidden.png"));
        // the steps of GenHideImgToolActivity.genHideImg
        Bitmap displayBitmap = BitmapFactory.decodeFile(display);
        Bitmap hideBitmap = BitmapFactory.decodeFile(hidden);
        Bitmap generated = Bitmap.createBitmap(displayBitmap.getWidth(), displayBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        generated.setPremultiplied(false);
        HideImgGenerator.nativeHideImgGenerate(displayBitmap, hideBitmap, generated);
        String result = savePng(generated, new File(dir, "result.png"));

        int p = BitmapFactory.decodeFile(result).getPixel(30, 20);
        int a = Color.alpha(p), g = Color.red(p);
        assertTrue(Math.abs(g * a / 255 + 255 - a - (127 + 200 / 2)) <= 2); // on white: the light display image
        assertTrue(Math.abs(g * a / 255 - 40 / 2) <= 2);                    // on black: the dark hidden image
    }

    @Test
    public void theLibraryKeyIsRefusedAndTheAppTakesTheWholePicture() {
        DocDetector detector = DocDetector.getInst();
        try {
            assertEquals(ShadowDocDetector.INIT_KEY_MISMATCH, detector.init(new DocDetector.DocDeteConfig(new byte[]{1})));
            assertArrayEquals(KeyDigest.getMd5Bytes(), ShadowDocDetector.getLastInitDigest());
            assertEquals(ShadowDocDetector.INIT_KEY_MISMATCH, detector.processImg(paperWithInk(), new PointResult()));
        } finally {
            detector.destroy();
        }

        // the app's own answer when no page is found: the whole picture
        PointResult found = new PointResult();
        DocDetectHelper.detectDoc(paperWithInk(), found);
        assertEquals(4, found.getPoints().size());
        int[] whole = {0, 0, 120, 0, 120, 80, 0, 80};
        for (int i = 0; i < 4; i++) {
            assertEquals(whole[2 * i], found.getPoints().get(i).px, 0f);
            assertEquals(whole[2 * i + 1], found.getPoints().get(i).py, 0f);
        }
    }

    static Bitmap solid(int w, int h, int color) {
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(color);
        return bmp;
    }

    static String savePng(Bitmap bmp, File file) throws Exception {
        try (OutputStream os = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return file.getPath();
    }
}
