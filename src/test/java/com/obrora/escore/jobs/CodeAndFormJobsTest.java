package com.obrora.escore.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.obrora.easyscanner.AppHost;
import com.obrora.escore.R;
import com.obrora.escore.http.LocalServerTestSupport;
import com.obrora.escore.model.qrcode.QrCodeMgr;
import com.obrora.escore.model.textreg.CommonTextRegHelper;
import com.obrora.escore.ui.activity.CodeEditActivity;
import com.obrora.escore.ui.activity.FormRegActivity;
import com.obrora.escore.ui.activity.qrcode.MakeCodeActivity;
import com.obrora.escore.ui.activity.qrcode.QrResultActivity;
import com.obrora.escore.ui.dialog.LoginDialog;
import com.obrora.escore.ui.viewhelper.form.FormOperateViewHelper;
import com.obrora.modbase.LanMgr;
import com.zhihu.matisse.ui.MatisseActivity;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 23 (make a code from the home screen, the picture decodes back to the text and is saved to the album) and job 25
 * (table recognition to Excel through FormRegActivity and the replacement server).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CodeAndFormJobsTest extends LocalServerTestSupport {

    @Test
    public void madeCodeDecodesBackToTheTypedText() throws Exception {
        AppHost host = AppStart.host();
        AppHost.freshProcess();
        host.launch();
        host.step("tap:tv_ok");
        host.step("tap:tv_makecode");
        assertTrue(String.valueOf(host.top()), host.top() instanceof MakeCodeActivity);

        host.step("type:et_content=Easy Scanner code 2026");
        host.step("tap:tv_generate");
        assertTrue(String.valueOf(host.top()), host.top() instanceof CodeEditActivity);
        // the code is stored, so it shows in the code list
        assertEquals("Easy Scanner code 2026", QrCodeMgr.getInstance().getViewEntity().content);

        ImageView codeView = host.top().findViewById(R.id.iv_codeimg);
        runUntil(() -> codeView.getDrawable() instanceof BitmapDrawable, 30);
        Bitmap code = ((BitmapDrawable) codeView.getDrawable()).getBitmap();
        assertEquals("Easy Scanner code 2026", decode(code).getText());

        // saved to the album: the media store lists a PNG of the code
        host.step("tap:tv_save");
        Uri album = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Uri saved;
        try (Cursor c = host.app().getContentResolver().query(album, new String[]{MediaStore.Images.Media._ID}, null, null, null)) {
            saved = ContentUris.withAppendedId(album, c.moveToFirst() ? c.getLong(0) : -1);
        }
        try (InputStream in = host.app().getContentResolver().openInputStream(saved)) {
            assertEquals("Easy Scanner code 2026", decode(BitmapFactory.decodeStream(in)).getText());
        }

        // and the app's album picker lists it (the codes tab's import), as on a phone
        for (String step : new String[]{"back", "back", "scroll:扫码", "tap:扫码", "tap:从相册导入", "tap:确定"}) {
            host.step(step);
            host.frame();
        }
        assertTrue(((MatisseActivity) host.top()).getItems().stream().anyMatch(item -> item.uri.equals(saved)));

        // a picture of an open network's Wi-Fi code (no password) imported there is listed as a Wi-Fi network,
        // and the codes search filters it: a word not in it hides it, a word of its name shows it
        host.step("pick:" + ScanJobsTest.qrCode(host.app().getCacheDir(), "WIFI:T:nopass;S:OpenNet;;").getPath());
        AppStart.waitFor(host, () -> host.top() instanceof QrResultActivity, 30);
        host.step("back");
        String wifiRow = LanMgr.getString(R.string.wifiname) + ":OpenNet";
        host.step("tap:tv_search");
        host.step("type:et_search=Office");
        boolean hidden = host.waitUntil(() -> host.texts().stream().noneMatch(t -> t.contains("OpenNet") || t.contains("Easy Scanner")), 5000);
        assertTrue("codes list for Office: " + host.texts(), hidden);
        host.step("type:et_search=OpenNet");
        boolean shown = host.waitUntil(() -> host.texts().stream().anyMatch(t -> t.startsWith(wifiRow))
                && host.texts().stream().noneMatch(t -> t.contains("Easy Scanner")), 5000);
        assertTrue("codes list for OpenNet: " + host.texts(), shown);
    }

    /** Reads a code picture with ZXing, as a scanner would. */
    static Result decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // a quiet zone around the code, as a printed or shown code has
        int m = 40;
        int[] framed = new int[(w + 2 * m) * (h + 2 * m)];
        java.util.Arrays.fill(framed, Color.WHITE);
        for (int y = 0; y < h; y++) {
            System.arraycopy(pixels, y * w, framed, (y + m) * (w + 2 * m) + m, w);
        }
        RGBLuminanceSource source = new RGBLuminanceSource(w + 2 * m, h + 2 * m, framed);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
    }

    @Test
    public void recognisedTableGivesAnExcelFileWithItsCells() throws Exception {
        File picture = drawTable(new String[][]{
                {"Name", "Colour", "Size"},
                {"Apple", "Red", "Small"},
                {"Melon", "Green", "Large"}});
        ArrayList<String> pictures = new ArrayList<>();
        pictures.add(picture.getPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FormRegActivity.class)
                .putStringArrayListExtra("ImgList_Key", pictures);
        ActivityController<FormRegActivity> controller = Robolectric.buildActivity(FormRegActivity.class, intent).setup();
        FormRegActivity activity = controller.get();

        // recognition is a cloud service: logged out, the login dialog comes first
        activity.findViewById(R.id.tv_startreg).performClick();
        runUntil(() -> ShadowDialog.getLatestDialog() instanceof LoginDialog, 5);
        ShadowDialog.getLatestDialog().dismiss();

        String userId = logIn("form-user");
        int before = server.remainOf(userId, CommonTextRegHelper.RT_FORMREG);
        activity.findViewById(R.id.tv_startreg).performClick();
        FormOperateViewHelper.FormRegPicItem item = formItems(activity).get(0);
        runUntil(item::hasReg, 120);
        assertEquals(before - 1, server.remainOf(userId, CommonTextRegHelper.RT_FORMREG));

        File excel = new File(item.getExcelFilepath());
        assertTrue(excel.getPath(), excel.isFile());
        List<List<String>> cells = new ArrayList<>();
        try (XSSFWorkbook workbook = new XSSFWorkbook(new FileInputStream(excel))) {
            Sheet sheet = workbook.getSheetAt(0);
            for (Row row : sheet) {
                List<String> texts = new ArrayList<>();
                for (Cell cell : row) {
                    String t = cell.toString().trim();
                    if (!t.isEmpty()) {
                        texts.add(t);
                    }
                }
                if (!texts.isEmpty()) {
                    cells.add(texts);
                }
            }
        }
        assertEquals(String.valueOf(cells), 3, cells.size());
        assertEquals(List.of("Name", "Colour", "Size"), cells.get(0));
        assertEquals(List.of("Apple", "Red", "Small"), cells.get(1));
        assertEquals(List.of("Melon", "Green", "Large"), cells.get(2));
    }

    @SuppressWarnings("unchecked")
    static List<FormOperateViewHelper.FormRegPicItem> formItems(FormRegActivity activity) throws Exception {
        java.lang.reflect.Field f = FormRegActivity.class.getDeclaredField("formRegItemList");
        f.setAccessible(true);
        return (List<FormOperateViewHelper.FormRegPicItem>) f.get(activity);
    }

    /** A table of words (without ruled lines: the replacement server's tesseract misses text in ruled cells). */
    static File drawTable(String[][] rows) throws Exception {
        int cellW = 320;
        int cellH = 120;
        Bitmap bitmap = Bitmap.createBitmap(cellW * 3 + 80, cellH * rows.length + 80, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(Color.BLACK);
        text.setTextSize(52);
        for (int r = 0; r < rows.length; r++) {
            for (int c = 0; c < rows[r].length; c++) {
                canvas.drawText(rows[r][c], 40 + c * cellW + 30, 40 + r * cellH + 80, text);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "table.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
