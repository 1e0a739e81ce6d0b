package com.obrora.escore.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrora.easyscanner.AppHost;
import com.obrora.easyscanner.ui.activity.ImgSetItemListActivity;
import com.obrora.easyscanner.ui.activity.ImgSetItemMoveActivity;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.db.ObjectBoxMgr;
import com.obrora.escore.floatview.FloatViewHelper;
import com.obrora.escore.floatview.model.ScreenShotImgMgr;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.Bean.ImgSetEntity;
import com.obrora.escore.model.backup.CommonDocBackMgr;
import com.obrora.escore.model.backup.CredBRHelper;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.esdoc.ESDocOperateHelper;
import com.obrora.escore.model.form.FormItemMgr;
import com.obrora.escore.model.form.bean.FormRegItemEntity;
import com.obrora.escore.model.img.ImgSetHelper;
import com.obrora.escore.model.screenshot.ScreenShotHelper;
import com.obrora.escore.service.FloatService;
import com.obrora.escore.ui.MainTabMgr;
import com.obrora.escore.ui.activity.ScreenShotPermissionActivity;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.IProgressTaskListener;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Jobs that need no server: image sets on the pictures tab, moved and copied (job 28), the
 * floating-window tools as far as the host runs them (job 37), a document kept over a new
 * start of the app (job 6), and local backup and restore (job 38). The screen is a phone's that
 * shows the plain layouts' tools.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MiscJobsTest {

    /** A picture in the phone's Pictures folder, where the album picker finds it. */
    static File picture(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Imports pictures on the pictures tab: a new image set opens with them. */
    static ImgSetEntity importSet(AppHost host, String... names) throws Exception {
        host.step("tap:fab_expand_menu_button");
        host.step("tap:fab_albumimport");
        if (host.find("tv_notallow") != null) {
            // the storage notice of the first import
            host.step("tap:tv_confirm");
        }
        host.step("pick:" + String.join(",", names));
        AppStart.waitFor(host, () -> host.top() instanceof ImgSetItemListActivity, 30);
        return ImgSetHelper.getCurImgSetEntity();
    }

    /** In the open set: multi-select, pick the first picture, move or copy it into target. */
    static void moveOrCopyFirst(AppHost host, String action, ImgSetEntity target) throws Exception {
        long source = ImgSetHelper.getCurImgSetEntity().id;
        host.step("tap:tv_multiselect");
        RecyclerView grid = host.top().findViewById(com.obrora.easyscanner.R.id.rv_photolist);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.step("tap:" + action);
        assertTrue(String.valueOf(host.top()), host.top() instanceof ImgSetItemMoveActivity);
        RecyclerView sets = host.top().findViewById(com.obrora.easyscanner.R.id.rv_imgsetlist);
        for (int i = 0; "tv_move".equals(action) && i < sets.getAdapter().getItemCount(); i++) {
            assertNotEquals("a move does not offer the pictures' own set", source, setAt(sets, i).id);
        }
        View row = null;
        for (int i = 0; i < sets.getChildCount(); i++) {
            View child = sets.getChildAt(i);
            RecyclerView.ViewHolder holder = sets.getChildViewHolder(child);
            if (holder.getAdapterPosition() >= 0 && setAt(sets, holder.getAdapterPosition()).id == target.id) {
                row = child;
            }
        }
        assertNotNull("target set listed", row);
        row.performClick();
        AppStart.waitFor(host, () -> host.top() instanceof ImgSetItemListActivity, 30);
    }

    @SuppressWarnings("unchecked")
    static ImgSetEntity setAt(RecyclerView list, int position) {
        return ((CommonRecyclerViewAdapter<?, ImgSetEntity>) list.getAdapter()).getDatas().get(position);
    }

    @Test
    public void imageSetsImportMoveAndCopy() throws Exception {
        AppHost host = AppStart.host();
        AppStart.mainActivityFromShortcut(host);
        DocJobsSupport.showTab(host, MainTabMgr.imgAppTab);
        picture("red.jpg", Color.RED);
        picture("green.jpg", Color.GREEN);
        picture("blue.jpg", Color.BLUE);

        ImgSetEntity first = importSet(host, "red.jpg", "green.jpg");
        assertEquals(2, first.imgSet.imgCount());
        host.step("back");
        AppStart.closeRatingPrompt(host);
        ImgSetEntity second = importSet(host, "blue.jpg");
        assertEquals(1, second.imgSet.imgCount());

        // copy the blue picture into the first set: a picture file of its own
        moveOrCopyFirst(host, "tv_copy", first);
        assertEquals(first.id, ImgSetHelper.getCurImgSetEntity().id);
        assertEquals(3, stored(first).imgSet.imgCount());
        assertEquals(1, stored(second).imgSet.imgCount());
        String copied = stored(first).imgSet.imgSetItems.get(2).imgFilename;
        assertNotEquals(stored(second).imgSet.imgSetItems.get(0).imgFilename, copied);
        assertTrue(copied, new File(copied).isFile());

        // back in the second set's list (shown again after the copy): its blue picture moves into the first set
        host.step("back");
        String blue = stored(second).imgSet.imgSetItems.get(0).imgFilename;
        moveOrCopyFirst(host, "tv_move", first);
        assertEquals(first.id, ImgSetHelper.getCurImgSetEntity().id);
        assertEquals(4, stored(first).imgSet.imgCount());
        assertNull("the emptied set is gone", stored(second));
        assertEquals(blue, stored(first).imgSet.imgSetItems.get(3).imgFilename);
        assertTrue(new File(blue).isFile());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void floatingWindowToolsAsFarAsTheHostRunsThem() throws Exception {
        AppHost host = AppStart.host();
        AppHost.freshProcess();
        host.launch();
        host.step("tap:tv_ok");
        // the main screen keeps the floating window's service running
        boolean floatService = false;
        for (Intent started; (started = shadowOf(host.app()).getNextStartedService()) != null; ) {
            floatService |= FloatService.class.getName().equals(started.getComponent().getClassName());
        }
        assertTrue(floatService);

        // the person switches the floating window on and allows drawing over other apps: the ball
        host.step("tap:sl_floatswitch");
        assertTrue(GlobalSetting.getFloatSwitch());
        assertTrue(FloatViewHelper.getInstance().isShow());
        assertEquals(1, host.floatWindows().size());

        // a tap on the ball opens the tool panel in its place: a window as big as its content, on the screen
        host.step("tap:iv_min");
        assertFalse(FloatViewHelper.getInstance().isShow());
        assertNotNull(host.find("tv_mainscreenshot"));
        View panel = host.floatWindows().get(0);
        int[] at = new int[2];
        panel.getLocationOnScreen(at);
        assertTrue(at[0] + panel.getWidth() <= host.top().getWindow().getDecorView().getWidth());

        // a screenshot asks the system for screen capture first (the person allows it): the shot is the screen
        Bitmap screen = Bitmap.createBitmap(host.top().getWindow().getDecorView().getWidth(),
                host.top().getWindow().getDecorView().getHeight(), Bitmap.Config.ARGB_8888);
        host.top().getWindow().getDecorView().draw(new Canvas(screen));
        host.step("tap:tv_mainscreenshot");
        AppStart.waitFor(host, () -> ScreenShotImgMgr.getInstance().getCurPicNum() == 1, 20);
        assertFalse(host.top() instanceof ScreenShotPermissionActivity);
        Bitmap shot = BitmapFactory.decodeFile(ScreenShotImgMgr.getInstance().getNewestPicFilename());
        assertEquals(screen.getWidth(), shot.getWidth());
        assertTrue(difference(shot, screen) < 8);

        // 完成, 保存到文档: a new doc whose page is the screenshot; the panel's main tools show again
        host.step("tap:完成");
        host.step("tap:保存到文档");
        AppStart.waitFor(host, () -> host.find("查看详情") != null, 20);
        DocItemEntity saved = Collections.max(CommonDocItemMgr.getInstance().getAllDocItemList(), (a, b) -> Long.compare(a.id, b.id));
        assertTrue(difference(BitmapFactory.decodeFile(saved.picItemList.get(0).getOrignPicFilename()), screen) < 8);

        // the question closed, 截屏扫码 finds no code on the home tab; minimising the panel brings the ball back
        host.step("tap:取消");
        host.step("tap:截屏扫码");
        AppStart.waitFor(host, () -> "未识别到二维码或条形码".equals(ShadowToast.getTextOfLatestToast()), 20);
        host.step("tap:tv_min");
        assertTrue(FloatViewHelper.getInstance().isShow());

        // with the capture running since the first 截屏, 截屏扫码 over a generated code reads the screen as it is
        // after the panel hides for the shot, also when the capture's thread is busy a moment (as on a loaded phone),
        // and its result window shows the code's text
        for (String step : new String[]{"scroll:iv_title", "tap:iv_title", "tap:生成二维码", "type:et_content=float code 37",
                "tap:tv_generate", "tap:iv_min"}) {
            host.step(step);
        }
        // (the capture's thread busy until the shot is asked for, at most two seconds: a frame drawn before the
        // panel hides waits there, and with the host's frames passing the clock it must not serve the shot)
        HandlerThread capture = ReflectionHelpers.getStaticField(ScreenShotHelper.class, "mHandlerThread");
        Map<?, ?> asked = ReflectionHelpers.getField(ScreenShotHelper.getInstance(), "imgCaptureCbList");
        new Handler(capture.getLooper()).post(() -> {
            long end = System.currentTimeMillis() + 2000;
            while (asked.isEmpty() && System.currentTimeMillis() < end) {
                Thread.yield();
            }
        });
        host.step("tap:截屏扫码");
        AppStart.waitFor(host, () -> host.find("float code 37") != null && host.find("全部复制") != null, 20);

        // a tap beside the result closes it, the panel goes back to the ball; back on the home tab, switching off
        // removes the floating windows
        host.drag(host.find("全部复制").getRootView(), new float[]{10, 10});
        host.step("tap:tv_min");
        host.step("back");
        host.step("back");
        host.step("tap:sl_floatswitch");
        assertFalse(GlobalSetting.getFloatSwitch());
        assertTrue(host.floatWindows().isEmpty());
    }

    /** How much two pictures differ: the mean difference of their 9x18 reductions' channels (0..255). */
    static double difference(Bitmap a, Bitmap b) {
        Bitmap x = Bitmap.createScaledBitmap(a, 9, 18, true);
        Bitmap y = Bitmap.createScaledBitmap(b, 9, 18, true);
        double sum = 0;
        for (int i = 0; i < 9 * 18; i++) {
            int p = x.getPixel(i % 9, i / 9);
            int q = y.getPixel(i % 9, i / 9);
            sum += Math.abs(Color.red(p) - Color.red(q)) + Math.abs(Color.green(p) - Color.green(q)) + Math.abs(Color.blue(p) - Color.blue(q));
        }
        return sum / (9 * 18 * 3);
    }

    @Test
    public void documentIsFoundAfterTheAppStartsAgain() throws Exception {
        AppHost host = AppStart.host();
        AppHost.freshProcess();
        host.launch();
        host.step("tap:tv_ok");
        Bitmap bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.CYAN);
        String original = CommonDocItemMgr.genOriginalFilepath();
        try (FileOutputStream out = new FileOutputStream(original)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        DocItemEntity doc = CommonDocItemMgr.getInstance().newEmptyCommonItem(true);
        doc.docName = "Kept over a restart";
        DocPicItemEntity page = new DocPicItemEntity();
        page.setOrignPic(original);
        page.setClipPic(original);
        ESDocOperateHelper.addNewPicItems(doc, Collections.singletonList(page));

        // the process ends and the app starts again, whose start clears the cache
        File leftOver = new File(GlobalSetting.getAppCachePath(), "left-over.tmp");
        assertTrue(leftOver.createNewFile());
        host.step("restart");
        AppStart.waitFor(host, () -> !leftOver.exists(), 10);

        CommonDocItemMgr.getInstance().updateList(false);
        DocItemEntity found = CommonDocItemMgr.getInstance().getDocItemByID(doc.id);
        assertNotNull(found);
        assertEquals("Kept over a restart", found.docName);
        assertEquals(1, found.getPicCount());
        assertTrue(new File(found.picItemList.get(0).getOrignPicFilename()).isFile());
    }

    /** Job 38: a backup whose storage is full is told to its listener, the documents' as the cards'. */
    @Test
    public void backupOnAFullStorageIsReported() throws Exception {
        AppHost host = AppStart.host();
        AppStart.mainActivityFromShortcut(host);
        List<String> told = new ArrayList<>();
        IProgressTaskListener listener = new IProgressTaskListener() {
            @Override
            public void onProgress(int current, int total) {
            }

            @Override
            public void onFinished() {
                told.add("finished");
            }

            @Override
            public void onFailed(CommonError error) {
                told.add(error.errorTips);
            }
        };
        CommonDocBackMgr.getInstance().backUp(CommonDocItemMgr.getInstance().getAllDocItemList(), new ArrayList<>(), fullStorage(), listener);
        CredBRHelper.backUp(new ArrayList<>(), new ArrayList<>(), fullStorage(), listener);
        AppStart.waitFor(host, () -> told.size() == 2, 20);
        assertEquals(List.of("备份失败", "备份失败"), told);
    }

    /** A file on a storage with no space left: every write fails. */
    static OutputStream fullStorage() {
        return new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("No space left on device");
            }
        };
    }

    /**
     * Job 38: a backup made when a form kept several pictures, each with its table's Excel file,
     * restored from the phone's storage: every picture comes back, each a form of its own.
     */
    @Test
    public void formOfTwoPicturesIsRestoredWhole() throws Exception {
        AppHost host = AppStart.host();
        AppStart.mainActivityFromShortcut(host);
        ByteArrayOutputStream forms = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(forms)) {
            zip.putNextEntry(new ZipEntry("config"));
            zip.write(("{\"formItemList\":[{\"formName\":\"Prices\",\"formCreateTime\":1,\"formModifyTime\":1,\"parentGroupId\":0,\"picItemList\":["
                    + "{\"picFilename\":\"a.jpg\",\"excelFilename\":\"a.xlsx\",\"hasReg\":true,\"extendData\":\"{}\"},"
                    + "{\"picFilename\":\"b.jpg\",\"excelFilename\":\"b.xlsx\",\"hasReg\":true,\"extendData\":\"{}\"}]}]}").getBytes());
            for (String name : new String[]{"a.jpg", "a.xlsx", "b.jpg", "b.xlsx"}) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(name.getBytes());
            }
        }
        File backup = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "backup.zip");
        backup.getParentFile().mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(backup))) {
            zip.putNextEntry(new ZipEntry("forms.zip"));
            zip.write(forms.toByteArray());
        }
        for (String step : new String[]{"tap:tv_more", "tap:tv_databackrestore", "tap:rtv_restore", "pick:" + backup.getPath(), "tap:确定"}) {
            host.step(step);
        }
        AppStart.waitFor(host, () -> "还原成功".equals(ShadowToast.getTextOfLatestToast()), 20);
        Set<String> restored = new HashSet<>();
        for (FormRegItemEntity form : FormItemMgr.getInstance().getFormRegItemList()) {
            if ("Prices".equals(form.formName)) {
                restored.add(new String(Files.readAllBytes(Paths.get(FormItemMgr.getInstance().getFormItemPicFilepath(form))))
                        + " " + new String(Files.readAllBytes(Paths.get(FormItemMgr.getInstance().getFormItemExcelFilepath(form)))));
            }
        }
        assertEquals(Set.of("a.jpg a.xlsx", "b.jpg b.xlsx"), restored);
    }

    /** The set as stored in the database. */
    static ImgSetEntity stored(ImgSetEntity set) {
        return ObjectBoxMgr.getInstance().getBoxStore().boxFor(ImgSetEntity.class).get(set.id);
    }
}
