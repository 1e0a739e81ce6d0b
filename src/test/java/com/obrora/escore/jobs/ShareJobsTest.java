package com.obrora.escore.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrora.easyscanner.AppHost;
import com.obrora.escore.ESMainActivity;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.pcsave.SaveToWinPcMgr;
import com.obrora.escore.ui.MainTabMgr;
import com.obrora.escore.ui.activity.DocPhotoListActivity;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Jobs 12 and 13: a doc shared (zip, pictures), saved to the album, and the save-to-PC settings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ShareJobsTest {
    /** Job 12: a doc's "more" -> share as zip (system chooser), as pictures (the app's chooser), and save to the album. */
    @Test
    public void docSharedAsZipAndPicturesAndSavedToTheAlbum() throws Exception {
        AppHost host = DocJobsSupport.startMain("share");
        DocItemEntity trip = DocJobsSupport.makeDoc(host, "Trip", Color.RED, Color.BLUE);
        DocJobsSupport.showTab(host, MainTabMgr.commonDocTab);

        // zip: the system chooser gets a SEND of application/zip holding both pages
        DocJobsSupport.more(host, "Trip");
        DocJobsSupport.step(host, "tap:tv_share");
        DocJobsSupport.press(host, "ll_zipshare");
        Intent chooser = DocJobsSupport.startedIntent(host, 30);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/zip", send.getType());
        Uri zipUri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        List<String> entries = new ArrayList<>();
        try (InputStream in = host.app().getContentResolver().openInputStream(zipUri);
             ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) {
                entries.add(e.getName());
                byte[] bytes = zip.readAllBytes();
                assertNotNull(e.getName(), BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            }
        }
        assertEquals(entries.toString(), 2, entries.size());

        // pictures: the app's own chooser lists the other app on the phone (the host's); picking it sends both pages to it
        DocJobsSupport.more(host, "Trip");
        DocJobsSupport.step(host, "tap:tv_share");
        DocJobsSupport.step(host, "tap:ll_imgshare");
        RecyclerView apps = (RecyclerView) host.find("recycler_view");
        assertEquals(1, apps.getAdapter().getItemCount());
        apps.getChildAt(0).performClick();
        Intent toApp = DocJobsSupport.startedIntent(host, 10);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, toApp.getAction());
        assertEquals(AppHost.RECEIVING_APP, toApp.getComponent());
        ArrayList<Uri> pictures = toApp.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, pictures.size());
        for (Uri picture : pictures) {
            try (InputStream in = host.app().getContentResolver().openInputStream(picture)) {
                assertNotNull(picture.toString(), BitmapFactory.decodeStream(in));
            }
        }

        // PDF: the PDF screen's share makes the PDF and sends it to the app chosen
        DocJobsSupport.more(host, "Trip");
        DocJobsSupport.step(host, "tap:tv_share");
        DocJobsSupport.step(host, "tap:ll_pdfshare");
        DocJobsSupport.step(host, "tap:tv_pdfshare");
        DocJobsSupport.runUntil(host, () -> host.find("recycler_view") != null, 60);
        ((RecyclerView) host.find("recycler_view")).getChildAt(0).performClick();
        Intent pdfToApp = DocJobsSupport.startedIntent(host, 10);
        assertEquals("application/pdf", pdfToApp.getType());
        assertEquals(AppHost.RECEIVING_APP, pdfToApp.getComponent());
        try (InputStream in = host.app().getContentResolver().openInputStream((Uri) pdfToApp.getParcelableExtra(Intent.EXTRA_STREAM));
             PDDocument pdf = PDDocument.load(in)) {
            assertEquals(2, pdf.getNumberOfPages());
        }
        DocJobsSupport.step(host, "back");

        // save to the album: both pages land in DCIM, named after the doc
        DocJobsSupport.more(host, "Trip");
        DocJobsSupport.step(host, "tap:tv_savetoablum");
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        DocJobsSupport.runUntil(host, () -> savedPages(dcim, trip) == 2, 30);
    }

    /**
     * Job 13: a doc's "to PC" opens the SMB settings; each field is checked before anything connects, and
     * valid settings make SaveToWinPcMgr connect to the given host and port (a local socket stands in for
     * the PC, which speaks no SMB: the connection is reported failed) and are kept for the next time.
     */
    @Test
    public void saveToPcChecksItsSettingsThenConnects() throws Exception {
        AppHost host = saveToPcDialog("savetopc");
        assertNotNull(DocJobsSupport.log.toString(), host.find("et_ip"));

        try (ServerSocket pc = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            String pcAddress = InetAddress.getLoopbackAddress().getHostAddress();
            String pcPort = String.valueOf(pc.getLocalPort());
            // each rule in turn: login name, address, port, shared folder
            fill(host, "", pcAddress, pcPort, "Scans");
            assertEquals("登录名不能为空", errorTip(host));
            for (String badAddress : new String[]{"", "10.0.1", "256.1.1.1", "a.b.c.d", "1.2.3.4.5"}) {
                fill(host, "scanner", badAddress, pcPort, "Scans");
                assertEquals(badAddress, "请输入有效的ip地址", errorTip(host));
            }
            for (String badPort : new String[]{"", "1", "65536", "44x"}) {
                fill(host, "scanner", pcAddress, badPort, "Scans");
                assertEquals(badPort, "请输入有效的端口", errorTip(host));
            }
            fill(host, "scanner", pcAddress, pcPort, "");
            assertEquals("共享目录名不能为空", errorTip(host));
            assertTrue(SaveToWinPcMgr.getInstance().getHistroyList().isEmpty());

            // valid settings: the manager connects to that host and port
            pc.setSoTimeout(20000);
            fill(host, "scanner", pcAddress, pcPort, "Scans");
            try (Socket reached = pc.accept()) {
                assertTrue(reached.isConnected());
            }
            DocJobsSupport.runUntil(host, () -> errorTip(host).startsWith("连接失败"), 60);
        }
        // the settings are kept: the dialog opens with them next time
        DocJobsSupport.step(host, "tap:iv_close");
        DocJobsSupport.step(host, "tap:iv_topc");
        assertEquals("scanner", text(host, "et_loginname"));
        assertEquals("Scans", text(host, "et_sharedirname"));
        assertEquals(InetAddress.getLoopbackAddress().getHostAddress(), text(host, "et_ip"));
    }

    /** Job 13: a save to a PC whose SMB server answers with an error ends in the failure message only. */
    @Test
    public void saveToPcReportsOnlyTheFailureWhenTheServerAnswersAnError() throws Exception {
        AppHost host = saveToPcDialog("savetopcerror");
        try (ServerSocket pc = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            new Thread(() -> refuseSmb(pc)).start();
            for (String field : new String[]{"et_loginname=scanner", "et_ip=" + pc.getInetAddress().getHostAddress(),
                    "et_port=" + pc.getLocalPort(), "et_sharedirname=Scans"}) {
                DocJobsSupport.step(host, "type:" + field);
            }
            DocJobsSupport.step(host, "tap:tv_satrtsave");
            DocJobsSupport.runUntil(host, () -> host.find("tv_saveexit") != null, 60);
        }
        assertTrue(text(host, "tv_savetips"), text(host, "tv_savetips").startsWith("连接失败(code = "));
        assertNull(host.find("iv_iconcomplete"));
    }

    /** A doc "Contract" of two pages, opened from the documents tab, and its "to PC" dialog. */
    private static AppHost saveToPcDialog(String name) throws Exception {
        AppHost host = DocJobsSupport.startMain(name);
        DocJobsSupport.makeDoc(host, "Contract", Color.RED, Color.BLUE);
        DocJobsSupport.showTab(host, MainTabMgr.commonDocTab);
        DocJobsSupport.row(host, "Contract").performClick();
        host.settle();
        assertTrue(DocJobsSupport.log.toString(), host.top() instanceof DocPhotoListActivity);
        DocJobsSupport.step(host, "tap:iv_topc");
        return host;
    }

    /** A PC whose SMB server refuses the negotiation: STATUS_ACCESS_DENIED to the first request of a connection. */
    private static void refuseSmb(ServerSocket pc) {
        try (Socket client = pc.accept()) {
            DataInputStream in = new DataInputStream(client.getInputStream());
            byte[] request = new byte[in.readInt()]; // direct TCP: a zero byte and the 24-bit length
            in.readFully(request);
            byte[] answer = Arrays.copyOf(request, 64 + 9); // the request's SMB2 header, then an error body
            ByteBuffer.wrap(answer).order(ByteOrder.LITTLE_ENDIAN).putInt(8, 0xC0000022).putShort(14, (short) 1)
                    .putInt(16, 1).putLong(64, 9);
            DataOutputStream out = new DataOutputStream(client.getOutputStream());
            out.writeInt(answer.length);
            out.write(answer);
            in.read();
        } catch (IOException e) {
            // the test's socket closed
        }
    }

    /** Fills the SMB settings and taps "test connection". */
    private static void fill(AppHost host, String login, String address, String port, String share) {
        DocJobsSupport.step(host, "type:et_loginname=" + login);
        DocJobsSupport.step(host, "type:et_ip=" + address);
        DocJobsSupport.step(host, "type:et_port=" + port);
        DocJobsSupport.step(host, "type:et_sharedirname=" + share);
        DocJobsSupport.step(host, "tap:tv_connecttest");
    }

    private static String errorTip(AppHost host) {
        return text(host, "tv_errortip");
    }

    private static String text(AppHost host, String id) {
        View v = host.window().findViewById(host.app().getResources().getIdentifier(id, "id", host.app().getPackageName()));
        return String.valueOf(((TextView) v).getText());
    }

    private static int savedPages(File dcim, DocItemEntity doc) {
        int count = 0;
        for (DocPicItemEntity page : doc.picItemList) {
            File f = new File(dcim, "Trip_" + page.id + ".jpg");
            if (f.isFile() && f.length() == new File(page.getPreviewFilename()).length()) {
                count++;
            }
        }
        return count;
    }
}
