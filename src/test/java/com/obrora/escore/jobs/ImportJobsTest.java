package com.obrora.escore.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.graphics.Color;
import android.os.Environment;

import com.obrora.easyscanner.AppHost;
import com.obrora.easyscanner.ui.activity.ImgSetItemListActivity;
import com.obrora.easyscanner.ui.activity.MainActivity;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.db.ObjectBoxMgr;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.model.Bean.ImgSetEntity;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.img.ImgSetHelper;
import com.obrora.escore.ui.MainTabMgr;
import com.obrora.escore.ui.activity.DocPhotoListActivity;
import com.obrora.escore.ui.activity.ImgImportTargetSelectActivity;
import com.obrora.escore.ui.activity.ImgImportTriggerBySysActivity;
import com.obrora.escore.ui.mediaimport.MatisseExActivity;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Jobs 4 and 5: pictures into a doc from the album picker, and from other apps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImportJobsTest {
    /** Job 4: home "import" -> the app's picker lists the album, two chosen pictures -> AlbumImportUtils -> a doc of two pages. */
    @Test
    public void albumPicturesChosenInThePickerBecomeADoc() throws Exception {
        File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File first = DocJobsSupport.picture(album, "page-a.jpg", 900, 1200, Color.RED);
        File second = DocJobsSupport.picture(album, "page-b.png", 600, 800, Color.BLUE);
        AppHost host = DocJobsSupport.startMain("album");

        DocJobsSupport.step(host, "tap:tv_scanimport");
        DocJobsSupport.step(host, "tap:tv_confirm");   // the storage-permission notice
        assertTrue(DocJobsSupport.log.toString(), host.top() instanceof MatisseExActivity);
        DocJobsSupport.step(host, "tap:开启后导入的图片会自动裁剪文档边缘");   // a first tap closes the guide over the picker
        MatisseExActivity picker = (MatisseExActivity) host.top();
        assertEquals(2, picker.getItems().size());
        assertNotNull("preprocess options shown", picker.crvAutoCut);
        picker.crvAutoCut.setChecked(false);
        // a tap on each picture, the PNG first
        cell(picker, second).performClick();
        DocJobsSupport.frames(host, 100);
        cell(picker, first).performClick();
        DocJobsSupport.frames(host, 100);
        assertEquals(2, picker.getSelectedItems().size());
        DocJobsSupport.step(host, "tap:button_apply");
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(false, MatisseExActivity.obtainIsAutoCut(result, true));

        // The picker's answer went back to the main screen's home tab, as the system delivers it.
        DocJobsSupport.waitFor(host, DocPhotoListActivity.class, 60);

        List<DocPicItemEntity> pages = CommonDocItemMgr.getInstance().getCurDocItem().getDocPicItemList();
        assertEquals(2, pages.size());
        for (DocPicItemEntity page : pages) {
            File original = new File(page.getOrignPicFilename());
            assertTrue(original.getPath(), original.isFile());
            assertTrue(original.getPath(), original.getPath().startsWith(GlobalSetting.getOriginalPicPath()));
        }
        // in the order chosen: the PNG (blue mark) first
        assertTrue(near(DocJobsSupport.centreColour(pages.get(0).getOrignPicFilename()), Color.BLUE));
        assertTrue(near(DocJobsSupport.centreColour(pages.get(1).getOrignPicFilename()), Color.RED));
        assertEquals(false, GlobalSetting.getBatchScanAutoCut());
    }

    /** Job 5: another app shares two pictures -> main screen -> the import screen -> "here" in the library -> a new doc. */
    @Test
    public void picturesSharedByAnotherAppGoIntoANewDoc() throws Exception {
        File shared = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "otherapp");
        File first = DocJobsSupport.picture(shared, "shot1.jpg", 800, 1000, Color.RED);
        File second = DocJobsSupport.picture(shared, "shot2.png", 700, 900, Color.GREEN);
        // a first start, from the share (the privacy notice not answered yet)
        DocJobsSupport.log.reset();
        AppHost.freshProcess();
        AppHost host = new AppHost(new File("target/screens-jobs/share-images"), new PrintStream(DocJobsSupport.log, true));

        ArrayList<Uri> uris = new ArrayList<>(Arrays.asList(Uri.fromFile(first), Uri.fromFile(second)));
        Intent send = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        assertEquals(MainActivity.class.getName(), resolve(send));
        host.deliver(send);
        long docsBefore = docCount();
        assertTrue(DocJobsSupport.log.toString(), host.top() instanceof ImgImportTriggerBySysActivity);
        assertEquals(2, ((ImgImportTriggerBySysActivity) host.top()).imgFileList.size());

        DocJobsSupport.step(host, "tap:tv_ok");
        assertTrue(DocJobsSupport.log.toString(), host.top() instanceof ImgImportTargetSelectActivity);
        DocJobsSupport.step(host, "tap:tv_move");
        DocJobsSupport.waitFor(host, DocPhotoListActivity.class, 60);

        DocItemEntity doc = CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity();
        assertEquals(2, CommonDocItemMgr.getInstance().getCurDocItem().docPicItemCount());
        assertEquals(0, doc.parentGroupID);
        assertEquals(docsBefore + 1, docCount());
        // back on the main screen the notice is on top still, though the import's dialogs showed and closed after it
        DocJobsSupport.step(host, "back");
        DocJobsSupport.awaitSpinner(host);
        assertNotNull(DocJobsSupport.log.toString(), host.find("tv_notagree"));
        DocJobsSupport.step(host, "tap:tv_ok");
    }

    /** Job 5, zip: a shared zip of pictures becomes a doc named after the zip, its pages in the entries' name order. */
    @Test
    public void sharedZipOfPicturesBecomesADocNamedAfterIt() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "otherapp");
        dir.mkdirs();
        File zip = new File(dir, "Receipts.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (String name : new String[]{"b.jpg", "notes.txt", "a.png"}) {
                out.putNextEntry(new ZipEntry("scans/" + name));
                if (name.endsWith(".txt")) {
                    out.write("not a picture".getBytes("UTF-8"));
                } else {
                    File pic = DocJobsSupport.picture(dir, name, 600, 800, name.startsWith("a") ? Color.RED : Color.BLUE);
                    out.write(java.nio.file.Files.readAllBytes(pic.toPath()));
                }
                out.closeEntry();
            }
        }
        AppHost host = DocJobsSupport.startMain("share-zip");
        Intent send = new Intent(Intent.ACTION_SEND).setType("application/zip");
        send.setClipData(ClipData.newRawUri("zip", Uri.fromFile(zip)));
        assertEquals(MainActivity.class.getName(), resolve(send));
        host.deliver(send);
        DocJobsSupport.waitFor(host, DocPhotoListActivity.class, 60);

        DocItemHelper doc = CommonDocItemMgr.getInstance().getCurDocItem();
        assertEquals("Receipts", doc.getItemEntity().getDocName());
        List<DocPicItemEntity> pages = doc.getDocPicItemList();
        assertEquals(2, pages.size());
        // a.png (red mark) comes first
        Bitmap firstPage = BitmapFactory.decodeFile(pages.get(0).getOrignPicFilename());
        int centre = firstPage.getPixel(firstPage.getWidth() / 2, firstPage.getHeight() / 2);
        assertTrue(Integer.toHexString(centre), Color.red(centre) > 180 && Color.blue(centre) < 80);
    }

    /** Job 10: home "PDF to pictures" -> a chosen password-protected PDF -> the password asked -> its pages as a doc. */
    @Test
    public void protectedPdfChosenOnHomeBecomesADocOfItsPages() throws Exception {
        File pdf = DocJobsSupport.pdf(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Contract.pdf"), "4711", java.awt.Color.RED, java.awt.Color.GREEN, java.awt.Color.BLUE);
        AppHost host = DocJobsSupport.startMain("pdf-to-doc");

        DocJobsSupport.step(host, "tap:rcll_pdf2img");
        DocJobsSupport.step(host, "pick:" + pdf.getPath());
        DocJobsSupport.runUntil(host, () -> host.find("et_pwd") != null, 30);
        DocJobsSupport.step(host, "type:et_pwd=1234");
        DocJobsSupport.step(host, "tap:tv_ok");
        assertNotNull("a wrong password keeps the dialog", host.find("et_pwd"));
        DocJobsSupport.step(host, "type:et_pwd=4711");
        DocJobsSupport.step(host, "tap:tv_ok");
        DocJobsSupport.waitFor(host, DocPhotoListActivity.class, 90);

        DocItemHelper doc = CommonDocItemMgr.getInstance().getCurDocItem();
        assertEquals("Contract", doc.getItemEntity().getDocName());
        List<DocPicItemEntity> pages = doc.getDocPicItemList();
        assertEquals(3, pages.size());
        int[] expected = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < 3; i++) {
            int c = DocJobsSupport.centreColour(pages.get(i).getOrignPicFilename());
            assertTrue("page " + i + ": " + Integer.toHexString(c), near(c, expected[i]));
        }
    }

    /** Job 10: a chosen PDF whose page list counts one page more than it holds: the import ends with a message. */
    @Test
    public void pdfWithAMissingPageEndsTheImportWithAMessage() throws Exception {
        File pdf = DocJobsSupport.pdf(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Damaged.pdf"), null, java.awt.Color.RED, java.awt.Color.GREEN);
        try (PDDocument document = PDDocument.load(pdf)) {
            document.getPages().getCOSObject().setInt(COSName.COUNT, 3);
            document.save(pdf);
        }
        AppHost host = DocJobsSupport.startMain("pdf-damaged");

        DocJobsSupport.step(host, "tap:rcll_pdf2img");
        DocJobsSupport.step(host, "pick:" + pdf.getPath());
        DocJobsSupport.runUntil(host, () -> "请检查PDF文件是否有效".equals(ShadowToast.getTextOfLatestToast()), 30);
    }

    /** Job 10, image set: the app's main screen, Pictures tab, "PDF import" -> a chosen PDF -> an image set of its pages (Pdf2ImgSet). */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void pdfChosenInPicturesTabBecomesAnImageSet() throws Exception {
        File pdf = DocJobsSupport.pdf(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Slides.pdf"), null, java.awt.Color.BLUE, java.awt.Color.RED);
        AppHost host = DocJobsSupport.startMain("pdf-to-imgset");
        DocJobsSupport.showTab(host, MainTabMgr.imgAppTab);

        DocJobsSupport.step(host, "tap:fab_expand_menu_button");
        DocJobsSupport.step(host, "tap:fab_pdfimport");
        DocJobsSupport.step(host, "pick:" + pdf.getPath());
        DocJobsSupport.waitFor(host, ImgSetItemListActivity.class, 90);

        ImgSetEntity set = ImgSetHelper.getCurImgSetEntity();
        assertEquals(2, set.getImgCount());
        assertTrue(near(DocJobsSupport.centreColour(set.imgSet.imgSetItems.get(0).imgFilename), Color.BLUE));
        assertTrue(near(DocJobsSupport.centreColour(set.imgSet.imgSetItems.get(1).imgFilename), Color.RED));
    }

    private static boolean near(int c, int expected) {
        return Math.abs(Color.red(c) - Color.red(expected)) < 60 && Math.abs(Color.green(c) - Color.green(expected)) < 60
                && Math.abs(Color.blue(c) - Color.blue(expected)) < 60;
    }

    /** The app's activity the system picks for an intent from another app (the manifest's filters). */
    private static String resolve(Intent intent) {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(new Intent(intent).setPackage(RuntimeEnvironment.getApplication().getPackageName()), 0);
        return info == null ? null : info.activityInfo.name;
    }

    private static long docCount() {
        return ObjectBoxMgr.getInstance().getBoxStore().boxFor(DocItemEntity.class).count();
    }

    /** The picker's grid cell of file (its cells are described by the file name). */
    private static android.view.View cell(MatisseExActivity picker, File file) {
        ArrayList<android.view.View> found = new ArrayList<>();
        picker.getWindow().getDecorView().findViewsWithText(found, file.getName(), android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals("cells of " + file.getName(), 1, found.size());
        return found.get(0);
    }
}
