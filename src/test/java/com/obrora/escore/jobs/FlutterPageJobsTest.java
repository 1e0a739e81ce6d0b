package com.obrora.escore.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.obrora.easyscanner.AppHost;
import com.obrora.easyscanner.flutter.IsAppCallHandler;
import com.obrora.easyscanner.ui.activity.MainActivity;
import com.obrora.escore.db.ObjectBoxMgr;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.datatransfer.DataTransferHelper;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.esdoc.ESDocOperateHelper;
import com.obrora.escore.model.wordfile.WordFileHelper;
import com.obrora.escore.ui.viewhelper.FlutterOpenPageViewHelper;
import com.obrora.flutterbase.DataExportCallHandler;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.utils.FileUtil;
import com.sun.net.httpserver.HttpServer;

import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.flutter.plugin.common.MethodChannel;

/**
 * Jobs that run in Flutter pages: the pages open in the stand-in container that names them
 * (job 27), the picture-to-Word page's .docx goes out through the CID_DataExport channel (job 26),
 * and the transfer page packs the data that the new phone restores (job 39). The app's own main
 * screen (the one its launcher shortcuts open) is the start.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterPageJobsTest {
    AppHost host;

    @Before
    public void startApp() throws Exception {
        host = AppStart.host();
        assertTrue(String.valueOf(host.top()), AppStart.mainActivityFromShortcut(host) instanceof MainActivity);
    }

    /** Taps a home tile: the container names its Flutter page; back returns to the main screen. */
    String openedPage(String tile) {
        host.step("scroll:" + tile);
        host.step("tap:" + tile);
        assertTrue(tile + ": " + host.top(), host.top() instanceof FlutterBoostActivity);
        String page = ((FlutterBoostActivity) host.top()).getUrl();
        assertTrue(host.texts().contains("Flutter page: " + page));
        host.step("back");
        assertTrue(host.top() instanceof MainActivity);
        AppStart.closeRatingPrompt(host);
        return page;
    }

    @Test
    public void homeTilesOpenTheirFlutterPages() {
        assertEquals("PicTranslateMainPage", openedPage("ll_pictrans"));
        assertEquals("BCardRegMainPage", openedPage("rcll_bcardreg"));
        assertEquals("HuanstMainPage", openedPage("rcll_huanstyle"));
        assertEquals("PicToWordMainPage", openedPage("rcll_pictoword"));
    }

    @Test
    public void pictureToWordPageSavesItsDocxThroughTheExportChannel() throws Exception {
        host.step("scroll:rcll_pictoword");
        host.step("tap:rcll_pictoword");
        FlutterBoostActivity page = (FlutterBoostActivity) host.top();
        assertEquals("PicToWordMainPage", page.getUrl());

        // The page's Word file (the Dart side writes it; here the app's own writer does).
        File docx = new File(host.app().getCacheDir(), "pictoword.docx");
        assertTrue(WordFileHelper.createNewDocx(docx.getPath(), "Invoice 42\nTotal 17.50").isSuccess);

        // Android 10+ saves through MediaStore: the host's media store hands the app a stream for
        // its first new entry (id 1) and keeps what is written.
        ByteArrayOutputStream mediaFile = new ByteArrayOutputStream();
        ShadowContentResolver media = shadowOf(host.app().getContentResolver());
        media.registerOutputStreamSupplier(ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1), () -> mediaFile);

        Map<String, Object> args = new HashMap<>();
        args.put("filepath", docx.getPath());
        args.put("showTip", true);
        args.put("filename", "invoice.docx");
        assertEquals(Boolean.TRUE, call(page, DataExportCallHandler.CID_DataExport, "saveDocxFile", args));

        // the copy runs on the app's pool thread, then the entry is published (no longer pending)
        AppStart.waitFor(host, () -> !media.getUpdateStatements().isEmpty(), 10);
        ContentValues entry = media.getInsertStatements().get(0).getContentValues();
        assertEquals("invoice.docx", entry.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertTrue(entry.getAsString(MediaStore.MediaColumns.RELATIVE_PATH).startsWith("Download"));
        try (XWPFDocument read = new XWPFDocument(new ByteArrayInputStream(mediaFile.toByteArray()));
             XWPFWordExtractor extractor = new XWPFWordExtractor(read)) {
            String text = extractor.getText();
            assertTrue(text, text.contains("Invoice 42"));
            assertTrue(text, text.contains("Total 17.50"));
        }
    }

    /** Makes a method call on a channel as the Flutter page does and waits for its answer. */
    Object call(FlutterBoostActivity page, String channel, String method, Object args) throws Exception {
        AtomicReference<Object> answer = new AtomicReference<>();
        page.invokeChannelMethod(channel, method, args, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                answer.set(result);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                answer.set("error " + errorCode + " " + errorMessage);
            }

            @Override
            public void notImplemented() {
                answer.set("notImplemented");
            }
        });
        AppStart.waitFor(host, () -> answer.get() != null, 60);
        return answer.get();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void transferPackagesTheDocumentsAndTheNewPhoneRestoresThem() throws Exception {
        // the old phone: the transfer page counts the data (the app's own snapshot document too)
        FlutterOpenPageViewHelper.openTransferDataTypeSelectPage();
        host.settle();
        FlutterBoostActivity transferPage = (FlutterBoostActivity) host.top();
        assertEquals("TransferDataTypeSelectPage", transferPage.getUrl());
        Map<String, Object> before = (Map<String, Object>) call(transferPage, IsAppCallHandler.CID_ISAPP, "getDataTransferCount", null);

        // a document with one scanned page
        Bitmap bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.YELLOW);
        String original = CommonDocItemMgr.genOriginalFilepath();
        try (FileOutputStream out = new FileOutputStream(original)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        String clip = CommonDocItemMgr.genClipFilepath();
        FileUtil.copy(original, clip);
        DocItemEntity doc = CommonDocItemMgr.getInstance().newEmptyCommonItem(true);
        doc.docName = "Moving house";
        DocPicItemEntity page = new DocPicItemEntity();
        page.setOrignPic(original);
        page.setClipPic(clip);
        ESDocOperateHelper.addNewPicItems(doc, Collections.singletonList(page));

        // counted, then packed
        Map<String, Object> counts = (Map<String, Object>) call(transferPage, IsAppCallHandler.CID_ISAPP, "getDataTransferCount", null);
        assertEquals(((Number) before.get("doc")).intValue() + 1, ((Number) counts.get("doc")).intValue());
        Map<String, Object> what = new HashMap<>();
        what.put("doc", true);
        what.put("cred", false);
        what.put("idp", false);
        what.put("qrcode", false);
        what.put("form", false);
        Map<String, Object> prepared = (Map<String, Object>) call(transferPage, IsAppCallHandler.CID_ISAPP, "prepareTransferData", what);
        assertEquals(200, ((Number) prepared.get("code")).intValue());
        File pack = new File((String) prepared.get("data"));
        assertTrue(pack.isFile());

        // the new phone has no such document; it downloads the package the old phone serves
        CommonDocItemMgr.getInstance().deleteItemEntity(doc);
        CommonDocItemMgr.getInstance().updateList(false);
        HttpServer oldPhone = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        oldPhone.createContext("/datatransfer/getdata/data.zip", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/zip");
            exchange.sendResponseHeaders(200, pack.length());
            try (OutputStream out = exchange.getResponseBody()) {
                Files.copy(pack.toPath(), out);
            }
        });
        oldPhone.start();
        int port = oldPhone.getAddress().getPort();
        AtomicReference<ComExeResult<String>> restored = new AtomicReference<>();
        Thread newPhone = new Thread(() -> restored.set(DataTransferHelper.getAndRestoreData(
                "http://localhost:" + port + "/datatransfer/getdata/data.zip", (tip, progress, delta) -> { })));
        newPhone.start();
        AppStart.waitFor(host, () -> restored.get() != null, 60);
        oldPhone.stop(0);
        assertTrue(String.valueOf(restored.get()), restored.get().isSuccess);

        CommonDocItemMgr.getInstance().updateList(false);
        DocItemEntity back = null;
        for (DocItemEntity d : ObjectBoxMgr.getInstance().getDocItemOperator().getDocItemList()) {
            if ("Moving house".equals(d.docName)) {
                back = d;
            }
        }
        assertNotNull("restored document", back);
        assertNotEquals(doc.id, back.id);
        assertEquals(1, back.getPicCount());
        assertTrue(new File(back.picItemList.get(0).getOrignPicFilename()).isFile());
    }
}
