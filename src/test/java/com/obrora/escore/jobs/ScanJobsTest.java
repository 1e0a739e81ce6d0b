package com.obrora.escore.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.obrora.easyscanner.AppHost;
import com.obrora.easyscanner.ui.activity.MainActivity;
import com.obrora.escore.R;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.idphoto.IDPhotoHelper;
import com.obrora.escore.model.idphoto.IDPhotoMgr;
import com.obrora.escore.model.qrcode.QrCodeMgr;
import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.escore.ui.activity.CameraActivity;
import com.obrora.escore.ui.activity.DocPhotoEditActivity;
import com.obrora.escore.ui.activity.DocPhotoListActivity;
import com.obrora.escore.ui.activity.IDPhotoEditActivity;
import com.obrora.escore.ui.activity.qrcode.QrResultActivity;
import com.obrora.escore.ui.fragment.TextRegScanFragment;
import com.obrora.escore.widget.DocPicEditView;
import com.obrora.pscannerlib.Point;
import com.obrora.pscannerlib.PointResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TestName;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Jobs 1, 2, 3, 19, 21, 22 and 24 (its camera) (shared/JOBS.md) from the app's start: the camera screen opened
 * from the main screen (or a launcher shortcut), the host camera returning a picture made here
 * (system property magiccamera.host.image), and the screens each capture leads to.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ScanJobsTest {

    @Rule
    public final TestName testName = new TestName();

    private AppHost host;
    /** The host's steps and screens, told when a wait times out. */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @Before
    public void freshProcess() {
        log.reset();
        host = new AppHost(new File("target/screens-scanjobs/" + testName.getMethodName()), new PrintStream(log, true));
        AppHost.freshProcess();
    }

    @After
    public void clearImage() {
        System.clearProperty("magiccamera.host.image");
    }

    // ---- pictures the camera sees ----

    static File save(Bitmap bmp, File dir, String name) throws Exception {
        File f = new File(dir, name);
        try (FileOutputStream os = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 92, os);
        }
        return f;
    }

    /** A light sheet (800 x 1100 at 200,250) with lines of text on a dark table, 1200 x 1600. */
    static File sheetOnDarkGround(File dir) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(1200, 1600, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.rgb(40, 35, 30));
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.rgb(245, 245, 240));
        c.drawRect(200, 250, 1000, 1350, p);
        p.setColor(Color.rgb(200, 30, 30));
        p.setTextSize(40);
        for (int i = 0; i < 12; i++) {
            c.drawText("Line of text number " + i, 260, 350 + i * 80, p);
        }
        return save(bmp, dir, "sheet.jpg");
    }

    /** The sheet seen at a slant: a trapezoid, narrower at the top, on the dark table. */
    static File slantedSheet(File dir) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(1200, 1600, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.rgb(40, 35, 30));
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.rgb(245, 245, 240));
        Path path = new Path();
        path.moveTo(350, 300);
        path.lineTo(850, 300);
        path.lineTo(1050, 1300);
        path.lineTo(150, 1300);
        path.close();
        c.drawPath(path, p);
        return save(bmp, dir, "slanted.jpg");
    }

    /** A QR code made with ZXing, on a white label lying on a grey desk. */
    static File qrCode(File dir, String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 600, 600);
        Bitmap bmp = Bitmap.createBitmap(1200, 1600, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.rgb(200, 200, 195));
        Paint p = new Paint();
        p.setColor(Color.WHITE);
        c.drawRect(280, 480, 920, 1120, p);
        p.setColor(Color.BLACK);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                if (m.get(x, y)) {
                    c.drawRect(300 + x, 500 + y, 301 + x, 501 + y, p);
                }
            }
        }
        return save(bmp, dir, "qr.jpg");
    }

    /** A head (skin-coloured face, dark eyes, lips) and shoulders before a plain wall. */
    static File portrait(File dir) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(1200, 1600, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.rgb(120, 140, 120));
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.rgb(40, 40, 60));
        c.drawRect(250, 1100, 950, 1600, p);
        p.setColor(Color.rgb(225, 180, 150));
        c.drawOval(420, 450, 780, 950, p);
        p.setColor(Color.rgb(30, 25, 20));
        c.drawOval(500, 620, 560, 660, p);
        c.drawOval(640, 620, 700, 660, p);
        p.setColor(Color.rgb(150, 60, 60));
        c.drawOval(540, 820, 660, 860, p);
        return save(bmp, dir, "portrait.jpg");
    }

    // ---- steps ----

    void waitFor(String what, BooleanSupplier done) {
        if (!host.waitUntil(done, 30000)) {
            host.report();
            throw new AssertionError("timed out waiting for " + what + "\n" + log);
        }
        host.settle();
    }

    static boolean dialogShowing() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing();
    }

    /** The start (privacy notice accepted), the camera aimed at image, camera and storage allowed. */
    void start(File image) {
        host.launch();
        host.step("tap:tv_ok");
        host.step("camera:" + image.getPath());
        shadowOf(host.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** Taps a scan entry of the main screen, confirms the permission notice: the camera screen. */
    void openCamera(String entry) {
        host.step("tap:" + entry);
        host.step("tap:tv_confirm");
        assertTrue(log.toString(), host.top() instanceof CameraActivity);
    }

    DocPhotoEditActivity captureToPageEdit(File image) throws Exception {
        start(image);
        openCamera("ll_takephoto");
        host.step("tap:btn_takephoto");
        waitFor("page edit", () -> host.top() instanceof DocPhotoEditActivity
                && ((DocPhotoEditActivity) host.top()).activityDocPhotoEditBinding.dpevEditphoto.getPhotoBitmap() != null
                && !dialogShowing());
        return (DocPhotoEditActivity) host.top();
    }

    /** Confirms the page edit; the document's page list opens. Returns the saved page. */
    DocPicItemEntity confirmPage() throws Exception {
        host.step("tap:tv_ok");
        waitFor("doc list", () -> host.top() instanceof DocPhotoListActivity);
        List<DocPicItemEntity> pages = CommonDocItemMgr.getInstance().getCurDocItem().getDocPicItemList();
        assertEquals(1, pages.size());
        return pages.get(0);
    }

    static void assertNear(String what, float expected, float actual, float tolerance) {
        assertTrue(what + ": expected " + expected + " got " + actual, Math.abs(expected - actual) <= tolerance);
    }

    static void assertCorners(PointResult found, int... xy) {
        assertEquals(4, found.getPoints().size());
        for (int i = 0; i < 4; i++) {
            Point pt = found.getPoints().get(i);
            assertNear("corner " + i + " x", xy[2 * i], pt.px, 8);
            assertNear("corner " + i + " y", xy[2 * i + 1], pt.py, 8);
        }
    }

    static int luma(int c) {
        return (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
    }

    // ---- jobs ----

    /**
     * Job 1: scan button, capture, page edit with the picture and the corners the app gives (the
     * library refuses its key, so no page is found: the whole picture), saved doc.
     */
    @Test
    public void job1_scanDocumentWithTheCamera() throws Exception {
        File image = sheetOnDarkGround(host.app().getCacheDir());
        DocPhotoEditActivity edit = captureToPageEdit(image);
        Bitmap shown = edit.activityDocPhotoEditBinding.dpevEditphoto.getPhotoBitmap();
        assertEquals(1200, shown.getWidth());
        assertEquals(1600, shown.getHeight());
        assertCorners(edit.activityDocPhotoEditBinding.dpevEditphoto.getPointResult(), 0, 0, 1200, 0, 1200, 1600, 0, 1600);

        DocPicItemEntity page = confirmPage();
        DocItemEntity doc = CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity();
        assertTrue("the doc is stored", doc.id > 0);
        Bitmap original = BitmapFactory.decodeFile(page.getOrignPicFilename());
        assertEquals(1200, original.getWidth());
        Bitmap clip = BitmapFactory.decodeFile(page.getClipPicFilename());
        assertNear("page width", 1200, clip.getWidth(), 12);
        assertNear("page height", 1600, clip.getHeight(), 12);
        assertTrue("the whole picture, sheet and table", luma(clip.getPixel(900, 1300)) > 200 && luma(clip.getPixel(4, 4)) < 100);
    }

    /**
     * Job 2: a sheet photographed at a slant: the page edit starts with the whole picture, its four
     * corners are dragged onto the sheet, and the saved page is the sheet straightened (no table
     * left in its corners, as a plain rectangle crop of the trapezoid would keep).
     */
    @Test
    public void job2_cropStraightensASlantedSheet() throws Exception {
        DocPhotoEditActivity edit = captureToPageEdit(slantedSheet(host.app().getCacheDir()));
        DocPicEditView view = edit.activityDocPhotoEditBinding.dpevEditphoto;
        assertCorners(view.getPointResult(), 0, 0, 1200, 0, 1200, 1600, 0, 1600);

        // The screen as shown (the edit view builds its draggable outline when it is drawn).
        host.report();
        // DocPicEditView fits the photo below its 200 px magnifier band, 10 dp in from the sides.
        float side = 10 * view.getResources().getDisplayMetrics().density;
        float scale = Math.min((view.getWidth() - 2 * side) / 1200f, (view.getHeight() - 200 - side) / 1600f);
        float left = side + (view.getWidth() - 2 * side - 1200 * scale) / 2f;
        float top = 200 + (view.getHeight() - 200 - side - 1600 * scale) / 2f;
        // just inside the sheet's corners (350,300 850,300 1050,1300 150,1300)
        int[] sheet = {362, 312, 838, 312, 1035, 1288, 165, 1288};
        for (int i = 0; i < 4; i++) {
            Point corner = view.getPointResult().getPoints().get(i);
            float x = left + corner.px * scale;
            float y = top + corner.py * scale;
            float toX = left + sheet[2 * i] * scale;
            float toY = top + sheet[2 * i + 1] * scale;
            long t = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, toX, toY, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, toY, 0));
            Point dragged = view.getPointResult().getPoints().get(i);
            // the view takes a move's position in whole pixels
            assertNear("dragged x " + i, sheet[2 * i], dragged.px, 1.5f / scale);
            assertNear("dragged y " + i, sheet[2 * i + 1], dragged.py, 1.5f / scale);
        }

        float draggedX = view.getPointResult().getPoints().get(0).px;
        DocPicItemEntity page = confirmPage();
        assertNear("stored corner", draggedX, page.getPolyPointList().get(0).px, 1);
        Bitmap clip = BitmapFactory.decodeFile(page.getClipPicFilename());
        int w = clip.getWidth();
        int h = clip.getHeight();
        assertTrue("upright page " + w + "x" + h, h > w);
        for (int[] at : new int[][]{{3, 3}, {w - 4, 3}, {w - 4, h - 4}, {3, h - 4}}) {
            assertTrue("sheet at " + at[0] + "," + at[1], luma(clip.getPixel(at[0], at[1])) > 200);
        }
    }

    /** Job 3: the page edit's second step, the grey filter picked from the list, saved grey. */
    @Test
    public void job3_filterStepMakesTheSavedPageGrey() throws Exception {
        captureToPageEdit(sheetOnDarkGround(host.app().getCacheDir()));
        host.step("tap:ll_nextstep");
        waitFor("filter list shows 灰度", () -> host.find("灰度") != null);
        View name = host.find("灰度");
        ((View) name.getParent()).findViewById(R.id.rl_area).performClick();
        waitFor("filtered preview", () -> !dialogShowing());

        DocPicItemEntity page = confirmPage();
        assertEquals("FT_GRAY", page.getFilterType());
        Bitmap clip = BitmapFactory.decodeFile(page.getClipPicFilename());
        int maxChroma = 0;
        boolean hasInk = false;
        for (int y = 0; y < clip.getHeight(); y += 7) {
            for (int x = 0; x < clip.getWidth(); x += 7) {
                int c = clip.getPixel(x, y);
                maxChroma = Math.max(maxChroma, Math.max(Math.abs(Color.red(c) - Color.green(c)), Math.abs(Color.green(c) - Color.blue(c))));
                hasInk |= luma(c) < 150;
            }
        }
        assertTrue("red text turned grey (chroma " + maxChroma + ")", maxChroma <= 12);
        assertTrue("the text is still there", hasInk);
    }

    /**
     * Job 19: the snapshot-camera shortcut opens the camera on the snapshot doc (multi-page, cut
     * at once); confirming lists that doc; the snapshot-doc shortcut opens it again with the page.
     */
    @Test
    public void job19_snapshotShortcuts() throws Exception {
        start(sheetOnDarkGround(host.app().getCacheDir()));
        // a new start's snapshot doc holds the two sample pages (assets default.jpg, default1.jpg)
        assertEquals(2, CommonDocItemMgr.getInstance().getSnapShotDocItem().getPicCount());

        host.step("shortcut:snapshot");
        assertTrue(String.valueOf(host.top()), host.top() instanceof CameraActivity);
        assertTrue(CommonDocItemMgr.getInstance().getCurDocItem().isSnapShotDoc());
        host.step("tap:btn_takephoto");
        waitFor("page added", () -> CommonDocItemMgr.getInstance().getCurDocItem().newDocPicItemCount() == 1);
        DocPicItemEntity taken = CommonDocItemMgr.getInstance().getCurDocItem().getNewDocPicItems().get(0);
        assertEquals("cut at once", 4, taken.getPolyPointSize());
        host.step("tap:tv_ok");
        waitFor("doc list", () -> host.top() instanceof DocPhotoListActivity);
        // the first page taken replaces the sample pages
        assertEquals(1, CommonDocItemMgr.getInstance().getSnapShotDocItem().getPicCount());
        assertTrue("page cut and saved", new File(taken.getClipPicFilename()).isFile());

        host.step("back");
        assertTrue(String.valueOf(host.top()), host.top() instanceof MainActivity);
        host.step("shortcut:snapshotdoc");
        assertTrue(String.valueOf(host.top()), host.top() instanceof DocPhotoListActivity);
        DocItemEntity shown = CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity();
        assertTrue(shown.isSnapShotDoc());
        assertEquals(1, shown.getPicCount());
    }

    /**
     * Job 21: ID-photo mode from the home tab; the capture finds the face, the edit screen cuts the
     * person out onto the type's first background colour, framed with the eyes at 40% of the
     * height (IDPhotoHelper.cropPhotoByType), and saving stores the ID photo.
     */
    @Test
    public void job21_idPhotoFromTheCamera() throws Exception {
        start(portrait(host.app().getCacheDir()));
        openCamera("rcll_idphoto");
        host.step("wait:1000");
        host.step("tap:btn_takephoto");
        waitFor("id photo edit", () -> host.top() instanceof IDPhotoEditActivity && !dialogShowing());
        IDPhotoHelper photo = IDPhotoMgr.getInstance().getCurPhotoEntity();
        String file = photo.getEditItem().typePhotoFile;
        IDPhotoMgr.BgColor bg = photo.getEditItem().bgColor;
        IDPhotoMgr.getInstance().updateList(false);
        int before = IDPhotoMgr.getInstance().getListCount();

        host.step("tap:tv_save");
        IDPhotoMgr.getInstance().updateList(false);
        assertEquals(before + 1, IDPhotoMgr.getInstance().getListCount());
        Bitmap out = BitmapFactory.decodeFile(file);
        assertEquals(IDPhotoMgr.sINCH_1.getPxSize().getWidth(), out.getWidth());
        assertEquals(IDPhotoMgr.sINCH_1.getPxSize().getHeight(), out.getHeight());
        int want = photo.getBgColor(bg);
        for (int[] at : new int[][]{{3, 3}, {out.getWidth() - 4, 3}}) {
            int c = out.getPixel(at[0], at[1]);
            assertTrue("background " + Integer.toHexString(c), Math.abs(Color.red(c) - Color.red(want)) < 16
                    && Math.abs(Color.green(c) - Color.green(want)) < 16 && Math.abs(Color.blue(c) - Color.blue(want)) < 16);
        }
        int face = out.getPixel(out.getWidth() / 2, out.getHeight() / 2);
        assertTrue("face kept " + Integer.toHexString(face), Color.red(face) > Color.green(face) && Color.green(face) > Color.blue(face));
        int eyeRow = (int) (out.getHeight() * 0.4f);
        int darkest = 255;
        for (int x = 0; x < out.getWidth(); x++) {
            darkest = Math.min(darkest, luma(out.getPixel(x, eyeRow)));
        }
        assertTrue("eyes on the 40% line (darkest " + darkest + ")", darkest < 60);
    }

    /** Job 24: the home tab's text-recognition tile opens the camera in text-recognition mode. */
    @Test
    public void job24_textRecognitionTileOpensItsCamera() throws Exception {
        start(sheetOnDarkGround(host.app().getCacheDir()));
        openCamera("rcll_textreg");
        assertTrue(((CameraActivity) host.top()).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof TextRegScanFragment));
    }

    /** Job 22: QR mode from the home tab; the preview's code is read and shown in the result screen. */
    @Test
    public void job22_qrCodeScan() throws Exception {
        String text = "https://example.org/scan-test";
        start(qrCode(host.app().getCacheDir(), text));
        openCamera("rcll_qrcodescan");
        host.step("wait:2000");
        waitFor("result", () -> host.top() instanceof QrResultActivity);
        assertTrue(host.texts().contains(text));
        QrCodeResultEntity entity = QrCodeMgr.getInstance().getViewEntity();
        assertEquals(text, entity.content);
        QrCodeMgr.getInstance().updateCacheList();
        assertTrue("kept in the history", QrCodeMgr.getInstance().getListCount() >= 1);
    }
}
