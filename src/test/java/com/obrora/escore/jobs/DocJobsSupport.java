package com.obrora.escore.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrora.easyscanner.AppHost;
import com.obrora.escore.ESMainActivity;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.DocDetectHelper;
import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.model.PhotoImportHelper;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.ui.MainTabMgr;
import com.obrora.modbase.adapter.RecyclerViewAdapterBase;
import com.obrora.pscannerlib.ImageFilterProcessor;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/** What the job tests share: the app started to its main screen, waiting for background work, test pictures. */
class DocJobsSupport {
    /** The log of the host's steps; printed when a test fails to say where it stopped. */
    static final ByteArrayOutputStream log = new ByteArrayOutputStream();

    /**
     * Starts the app from the launcher as in a new process (the host allows the permissions it asks for)
     * and accepts the privacy notice of the first start.
     */
    static AppHost startMain(String name) {
        log.reset();
        AppHost.freshProcess();
        AppHost host = new AppHost(new File("target/screens-jobs/" + name), new PrintStream(log, true));
        host.launch();
        assertTrue(log.toString(), host.top() instanceof ESMainActivity);
        if (host.find("tv_notagree") != null) {
            host.step("tap:tv_ok");
        }
        return host;
    }

    /** Runs the main looper and waits (bounded) until done holds; the app's background work runs on its pools. */
    static void runUntil(AppHost host, BooleanSupplier done, int timeoutSeconds) {
        if (!host.waitUntil(done, timeoutSeconds * 1000L)) {
            host.report();
            fail("timed out after " + timeoutSeconds + " s\n" + log);
        }
        host.settle();
    }

    static void waitFor(AppHost host, Class<? extends Activity> screen, int timeoutSeconds) {
        runUntil(host, () -> screen.isInstance(host.top()), timeoutSeconds);
    }

    /**
     * A doc of the given pages, made as the app's imports make one (PhotoImportHelper over pictures in
     * the app's original-picture folder), then named.
     */
    static DocItemEntity makeDoc(AppHost host, String name, int... marks) throws IOException {
        List<String> paths = new ArrayList<>();
        for (int mark : marks) {
            paths.add(picture(new File(GlobalSetting.getOriginalPicPath()), name + "-" + paths.size() + "-" + System.nanoTime() + ".jpg",
                    600, 800, mark).getPath());
        }
        CommonDocItemMgr.getInstance().reset();
        DocItemHelper doc = CommonDocItemMgr.getInstance().getCurDocItem();
        AtomicBoolean done = new AtomicBoolean();
        PhotoImportHelper.getInstance().importAndDetectDoc(paths,
                new DocDetectHelper.DocTaskConfig(false, ImageFilterProcessor.FilterType.FT_NORMAL),
                new PhotoImportHelper.IPhotoImportAndDetectListener() {
                    @Override
                    public void onImportAndDetectOver() {
                        done.set(true);
                    }

                    @Override
                    public void onImportAndDetectProgress(int current, int total) {
                    }
                });
        runUntil(host, done::get, 60);
        assertTrue(CommonDocItemMgr.getInstance().renameDocEntity(doc.getItemEntity(), name));
        CommonDocItemMgr.getInstance().updateList();
        return doc.getItemEntity();
    }

    /** A PDF (made with PDFBox) of A5 pages, each filled in the middle with one of colours; encrypted when password is given. */
    static File pdf(File file, String password, java.awt.Color... colours) throws IOException {
        file.getParentFile().mkdirs();
        try (PDDocument document = new PDDocument()) {
            for (java.awt.Color colour : colours) {
                PDPage page = new PDPage(PDRectangle.A5);
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.setNonStrokingColor(colour);
                    float w = page.getMediaBox().getWidth();
                    float h = page.getMediaBox().getHeight();
                    content.addRect(w * 0.25f, h * 0.25f, w * 0.5f, h * 0.5f);
                    content.fill();
                }
            }
            if (password != null) {
                StandardProtectionPolicy policy = new StandardProtectionPolicy(password + "-owner", password, new AccessPermission());
                policy.setEncryptionKeyLength(128);
                document.protect(policy);
            }
            document.save(file);
        }
        return file;
    }

    /** The colour in the middle of a picture file. */
    static int centreColour(String path) {
        Bitmap bitmap = android.graphics.BitmapFactory.decodeFile(path);
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** A page-like picture: white sheet with dark lines of "text" and a mark, saved as JPEG (or PNG). */
    static File picture(File dir, String name, int width, int height, int mark) throws IOException {
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(90, 90, 90));
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        canvas.drawRect(width * 0.1f, height * 0.1f, width * 0.9f, height * 0.9f, paint);
        paint.setColor(Color.BLACK);
        for (int y = (int) (height * 0.2f); y < height * 0.8f; y += height / 12) {
            canvas.drawRect(width * 0.18f, y, width * 0.82f, y + height / 40f, paint);
        }
        paint.setColor(mark);
        canvas.drawCircle(width * 0.5f, height * 0.5f, Math.min(width, height) * 0.08f, paint);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 92, out);
        }
        return file;
    }

    /** The doc names of the main list, in its order. */
    static List<String> docNames(AppHost host) {
        RecyclerView list = host.top().findViewById(R.id.rv_mainlist);
        List<String> names = new ArrayList<>();
        for (Object item : ((RecyclerViewAdapterBase<?, ?>) list.getAdapter()).getDatas()) {
            if (item instanceof DocItemEntity) {
                names.add(((DocItemEntity) item).getDocName());
            }
        }
        return names;
    }

    static GroupEntity groupNamed(String name) {
        for (GroupEntity g : CommonDocItemMgr.getInstance().getGroupMgr().getAllGroupList()) {
            if (name.equals(g.groupName)) {
                return g;
            }
        }
        return null;
    }

    /** The row of the main list whose doc or folder is named name, scrolled into view; null when the list has none. */
    static View row(AppHost host, String name) {
        return row(host, R.id.rv_mainlist, name);
    }

    static View row(AppHost host, int listId, String name) {
        awaitSpinner(host);
        RecyclerView list = host.top().findViewById(listId);
        List<?> items = ((RecyclerViewAdapterBase<?, ?>) list.getAdapter()).getDatas();
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            String itemName = item instanceof DocItemEntity ? ((DocItemEntity) item).getDocName()
                    : item instanceof GroupEntity ? ((GroupEntity) item).groupName : null;
            if (name.equals(itemName)) {
                list.scrollToPosition(i);
                nextFrame();
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                assertNotNull("row " + name + " not laid out", holder);
                return holder.itemView;
            }
        }
        return null;
    }

    /**
     * Draws the top screen once, as the display does for each frame (Robolectric lays views out but does
     * not draw them); views that render their content in drawing, such as the picture editor, need it.
     */
    static void drawFrame(AppHost host) {
        host.frame();
    }

    /** True while the app's "please wait" spinner (WaitCircleProgressDialog) is up. */
    static boolean spinnerShowing() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.getClass().getName().contains("WaitCircleProgressDialog");
    }

    /** Waits (bounded) until the app's "please wait" spinner is gone, as a person does before the next tap. */
    static void awaitSpinner(AppHost host) {
        shadowOf(Looper.getMainLooper()).idle();
        if (spinnerShowing()) {
            runUntil(host, () -> !spinnerShowing(), 60);
        }
    }

    /** Runs one host step once the app's "please wait" spinner is gone, as a person waits for it. */
    static void step(AppHost host, String step) {
        awaitSpinner(host);
        host.step(step);
    }

    /** Taps a view (id name or text) of the top window without following the screens it starts. */
    static void press(AppHost host, String name) {
        awaitSpinner(host);
        View v = host.find(name);
        assertNotNull("nothing to tap: " + name + "\n" + log, v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app starts (waiting, bounded, for its background work), not followed by the host. */
    static Intent startedIntent(AppHost host, int timeoutSeconds) {
        for (int i = 0; i < timeoutSeconds * 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Intent next = shadowOf(host.app()).getNextStartedActivity();
            if (next == null && host.top() != null) {
                next = shadowOf(host.top()).getNextStartedActivity();
            }
            if (next != null) {
                return next;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        fail("nothing started after " + timeoutSeconds + " s\n" + log);
        return null;
    }

    /** Lets the display's next frame come (the host's frames come at their times), so a scrolled list is laid out. */
    static void nextFrame() {
        shadowOf(Looper.getMainLooper()).idleFor(org.robolectric.shadows.ShadowChoreographer.getFrameDelay());
    }

    /** Lets ms of display time pass, drawing a frame each 16 ms as the display does (page scrolls advance in drawing). */
    static void frames(AppHost host, int ms) {
        for (int t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            drawFrame(host);
        }
        host.settle();
    }

    /** Switches the main screen to the tab of type, as tapping its tab does, and waits until its page is in view. */
    static void showTab(AppHost host, MainTabMgr.MainTabType type) {
        awaitSpinner(host);
        ((ESMainActivity) host.top()).mainTabViewHelper.selectTab(type);
        frames(host, 1000);
        awaitSpinner(host);
    }

    /** The row at position of the list listId of the top screen, scrolled into view. */
    static View rowAt(AppHost host, int listId, int position) {
        awaitSpinner(host);
        RecyclerView list = host.top().findViewById(listId);
        list.scrollToPosition(position);
        nextFrame();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not laid out", holder);
        return holder.itemView;
    }

    /** Taps the "more" button of the named row. */
    static void more(AppHost host, String name) {
        awaitSpinner(host);
        View row = row(host, name);
        assertNotNull("no row " + name + "\n" + DocJobsSupport.log, row);
        row.findViewById(R.id.tv_more).performClick();
        host.settle();
    }
}
