package com.obrora.escore.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Color;
import android.print.PrintAttributes;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.obrora.easyscanner.flutter.BatchGenPDFCallHandler;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.ui.activity.DocPhotoListActivity;
import com.obrora.escore.ui.activity.PdfUtilsActivity;
import com.obrora.escore.ui.activity.PdfViewActivity;
import com.obrora.escore.ui.activity.PrintPreviewActivity;
import com.obrora.escore.ui.activity.doctools.PdfFileMergeActivity;
import com.obrora.escore.ui.viewhelper.FlutterOpenPageViewHelper;
import com.obrora.hostshadows.ShadowHostPrintManager;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.flutter.plugin.common.MethodChannel;

/** Jobs 8, 9, 11 and 15: PDF export, batch PDF generation, PDF merge and encryption, printing. */
@RunWith(RobolectricTestRunner.class)
public class PdfJobsTest extends JobsTestSupport {

    private DocItemHelper openThreePageDoc() throws Exception {
        File in = new File(filesDir(), "in");
        DocItemHelper doc = saveDoc(jpeg(in, "p1.jpg", 600, 800, Color.WHITE),
                jpeg(in, "p2.jpg", 800, 600, Color.YELLOW), jpeg(in, "p3.jpg", 600, 800, Color.CYAN));
        // as the document list opens a tapped document
        ARouter.getInstance().build("/app/DocPhotoListActivity").navigation();
        host.settle();
        assertTrue(String.valueOf(host.top()), host.top() instanceof DocPhotoListActivity);
        return doc;
    }

    /** Job 8: a three-page document, "to PDF" on its page list, then share: a three-page PDF. */
    @Test
    public void docExportsAsPdfWithOnePagePerImage() throws Exception {
        startApp();
        DocItemHelper doc = openThreePageDoc();
        host.step("tap:tv_convertpdf");
        assertTrue(String.valueOf(host.top()), host.top() instanceof PdfViewActivity);

        host.step("tap:tv_pdfshare");
        assertTrue(log.toString(), waitForShareChooser(20000));
        File pdf = new File(GlobalSetting.getAppCachePath() + doc.getItemEntity().docName + ".pdf");
        try (PDDocument read = PDDocument.load(pdf)) {
            assertEquals(3, read.getNumberOfPages());
            assertTrue(read.getPage(0).getResources().getXObjectNames().iterator().hasNext());
        }
    }

    /** Opens BatchGenPDFPage for the document, as the list's batch button does. */
    private FlutterBoostActivity openBatchPage(DocItemHelper doc) throws Exception {
        FlutterOpenPageViewHelper.openBatchGenPDFPage(Collections.singletonList(doc.getItemEntity()));
        assertTrue(log.toString(), waitForScreen(FlutterBoostActivity.class, 5000));
        FlutterBoostActivity page = (FlutterBoostActivity) host.top();
        assertEquals("BatchGenPDFPage", page.getUrl());
        return page;
    }

    /** The page's call on CID_BatchGenPdf, as its Dart code makes it; the handler's answer. */
    private static Object call(FlutterBoostActivity page, String method, long docId, String filepath) {
        Map<String, Object> args = new HashMap<>();
        args.put("docId", docId);
        if (filepath != null) {
            args.put("filepath", filepath);
        }
        AtomicReference<Object> answer = new AtomicReference<>();
        page.invokeChannelMethod(BatchGenPDFCallHandler.CID_BATCHGENPDF, method, args, result(answer));
        return answer.get();
    }

    /** Polls getGenState until generation has ended; the last state. */
    private int finalState(FlutterBoostActivity page, long docId) throws InterruptedException {
        AtomicReference<Integer> state = new AtomicReference<>(0);
        waitFor(() -> {
            state.set((Integer) ((Map<?, ?>) call(page, "getGenState", docId, null)).get("state"));
            return state.get() >= 2;
        }, 20000);
        return state.get();
    }

    /**
     * Job 9: the documents chosen in the list open the Flutter page BatchGenPDFPage; the page's
     * startGen over CID_BatchGenPdf writes the PDF, and its getGenState polls report success.
     */
    @Test
    public void batchGenChannelWritesThePdf() throws Exception {
        startApp();
        File in = new File(filesDir(), "in");
        DocItemHelper doc = saveDoc(jpeg(in, "a.jpg", 500, 700, Color.WHITE), jpeg(in, "b.jpg", 500, 700, Color.GREEN));
        FlutterBoostActivity page = openBatchPage(doc);
        long docId = ((Number) ((List<?>) page.getUrlParams().get("docIds")).get(0)).longValue();
        assertEquals(doc.getItemEntity().id, docId);

        File out = new File(filesDir(), "batch/" + docId + ".pdf");
        out.getParentFile().mkdirs();
        assertEquals("", call(page, "startGen", docId, out.getPath()));
        assertEquals("success state", 2, finalState(page, docId));
        try (PDDocument read = PDDocument.load(out)) {
            assertEquals(2, read.getNumberOfPages());
        }
    }

    /** A PDF that cannot be written (its folder is missing) ends in the failed state, not "generating" for ever. */
    @Test
    public void batchGenReportsAFileThatCannotBeWritten() throws Exception {
        startApp();
        DocItemHelper doc = saveDoc(jpeg(new File(filesDir(), "in"), "a.jpg", 500, 700, Color.WHITE));
        FlutterBoostActivity page = openBatchPage(doc);
        long docId = doc.getItemEntity().id;
        assertEquals("", call(page, "startGen", docId, new File(filesDir(), "no-such-folder/x.pdf").getPath()));
        assertEquals("failed state", 3, finalState(page, docId));
    }

    /**
     * Job 11: two PDFs (one protected) merged in PdfFileMergeActivity, the result encrypted in
     * PdfUtilsActivity: it opens only with the new password and keeps every page.
     */
    @Test
    public void mergedPdfIsEncryptedWithTheNewPassword() throws Exception {
        startApp();
        File in = new File(filesDir(), "in");
        in.mkdirs();
        File a = writePdf(new File(in, "a.pdf"), 2, null);
        File b = writePdf(new File(in, "b.pdf"), 3, "open-b");

        // the discover page's entry for the PDF tools: its script calls the app's bridge
        host.step("tap:iv_discover");
        host.step("web:openNativePage={\"path\":\"/app/DocToolsListActivity\"}");
        host.step("tap:PDF文件合并");
        assertTrue(String.valueOf(host.top()), host.top() instanceof PdfFileMergeActivity);
        host.step("tap:fab_importpdf");
        host.step("pick:" + a.getPath());
        assertTrue(log.toString(), waitFor(() -> host.texts().contains("a.pdf"), 5000));
        host.step("tap:fab_importpdf");
        host.step("pick:" + b.getPath());
        assertTrue("password asked", waitFor(() -> host.find("et_pwd") != null, 5000));
        host.step("type:et_pwd=open-b");
        host.step("tap:tv_ok");
        assertTrue(log.toString(), waitFor(() -> host.texts().contains("b.pdf"), 5000));
        host.step("tap:tv_startmerge");
        assertTrue(log.toString(), waitFor(() -> host.find("tv_pdfname") != null, 20000));
        File merged = new File(GlobalSetting.getAppCachePath(), ((TextView) host.find("tv_pdfname")).getText().toString());
        try (PDDocument read = PDDocument.load(merged)) {
            assertEquals(5, read.getNumberOfPages());
        }
        host.step("tap:iv_close");
        host.step("back");

        host.step("tap:PDF文件加密");
        assertTrue(String.valueOf(host.top()), host.top() instanceof PdfUtilsActivity);
        host.step("tap:tv_selectpdffile");
        host.step("pick:" + merged.getPath());
        assertTrue(log.toString(), waitFor(() -> host.texts().contains(merged.getName()), 5000));
        host.step("type:et_pwd=k7-secret");
        host.step("tap:iv_dataexport");
        assertTrue(log.toString(), waitFor(() -> host.find("tv_pdfname") != null, 20000));
        File encrypted = findNewest(new File(GlobalSetting.getAppCachePath()), merged.getName(), merged);
        assertNotNull(encrypted);
        try (PDDocument ignored = PDDocument.load(encrypted)) {
            fail("opened without its password");
        } catch (InvalidPasswordException expected) {
        }
        try (PDDocument read = PDDocument.load(encrypted, "k7-secret")) {
            assertTrue(read.isEncrypted());
            assertEquals(5, read.getNumberOfPages());
        }
    }

    /** Job 15: select all pages, print: the print preview's PDF goes through PrintManager to the spooler. */
    @Test
    public void printHandsTheDocPdfToPrintManager() throws Exception {
        startApp();
        openThreePageDoc();
        host.step("tap:tv_multiselect");
        host.step("tap:cb_allselect");
        host.step("tap:tv_print");
        assertTrue(String.valueOf(host.top()), host.top() instanceof PrintPreviewActivity);
        int before = ShadowHostPrintManager.getPrintedJobs().size();
        host.step("tap:tv_print");
        assertTrue(log.toString(), waitFor(() -> ShadowHostPrintManager.getPrintedJobs().size() > before, 20000));
        ShadowHostPrintManager.HostPrintJob job = ShadowHostPrintManager.getPrintedJobs().get(before);
        assertTrue(String.valueOf(job.error), job.written);
        assertEquals(PrintAttributes.COLOR_MODE_COLOR, job.attributes.getColorMode());
        try (PDDocument read = PDDocument.load(job.output)) {
            assertEquals(3, read.getNumberOfPages());
        }
    }

    private static MethodChannel.Result result(AtomicReference<Object> into) {
        return new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                into.set(result);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                into.set("error " + errorMessage);
            }

            @Override
            public void notImplemented() {
                into.set("notImplemented");
            }
        };
    }

    /** A PDF from another app: pages of A5, protected with openPwd when given. */
    private static File writePdf(File f, int pages, String openPwd) throws Exception {
        try (PDDocument d = new PDDocument()) {
            for (int i = 0; i < pages; i++) {
                d.addPage(new PDPage(PDRectangle.A5));
            }
            if (openPwd != null) {
                StandardProtectionPolicy p = new StandardProtectionPolicy(openPwd + "-owner", openPwd, new AccessPermission());
                p.setEncryptionKeyLength(128);
                d.protect(p);
            }
            d.save(f);
        }
        return f;
    }

    private static File findNewest(File dir, String name, File not) {
        File best = null;
        File[] list = dir.listFiles();
        if (list == null) {
            return null;
        }
        for (File f : list) {
            File hit = f.isDirectory() ? findNewest(f, name, not) : (f.getName().equals(name) && !f.equals(not) ? f : null);
            if (hit != null && (best == null || hit.lastModified() > best.lastModified())) {
                best = hit;
            }
        }
        return best;
    }
}
