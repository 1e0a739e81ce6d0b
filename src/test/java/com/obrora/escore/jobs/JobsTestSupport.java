package com.obrora.escore.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import com.obrora.easyscanner.AppHost;
import com.obrora.escore.ESMainActivity;
import com.obrora.escore.R;
import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.modbase.LanMgr;
import com.zhihu.matisse.ui.MatisseActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * What the job tests share: the app started from its launcher to the main screen as in a new
 * process (privacy notice accepted, pictures allowed), test pictures drawn with Canvas, a document
 * made the way the camera flow makes one (DocItemHelper, saved with the common label), the album
 * picker answered as a person does, screen frames, and bounded waits for the app's background work.
 */
public abstract class JobsTestSupport {
    protected AppHost host;
    protected ByteArrayOutputStream log = new ByteArrayOutputStream();

    /** Launches the app, as in a new process, and accepts the first start's privacy notice. */
    protected AppHost startApp() {
        AppHost.freshProcess();
        host = new AppHost(new File("target/screens-jobs"), new PrintStream(log));
        // a person who has allowed the app to read and write pictures
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.launch();
        assertTrue(host.top() instanceof ESMainActivity);
        if (host.find("tv_notagree") != null) {
            host.step("tap:tv_ok");
        }
        return host;
    }

    /** A JPEG of w x h: a page of one colour with a dark band in its top quarter. */
    protected static File jpeg(File dir, String name, int w, int h, int color) throws Exception {
        dir.mkdirs();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(color);
        Paint p = new Paint();
        p.setColor(Color.DKGRAY);
        c.drawRect(w / 8f, h / 8f, w * 7 / 8f, h / 4f, p);
        File f = new File(dir, name);
        try (FileOutputStream os = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        return f;
    }

    /** A document of the given page images, saved as the camera flow saves one, and made current. */
    protected static DocItemHelper saveDoc(File... pages) {
        DocItemHelper doc = new DocItemHelper();
        for (File page : pages) {
            doc.addNewDocPicItemForOriginalPic(page.getPath());
        }
        doc.save(ESDocLabelMgr.commonDocLable);
        CommonDocItemMgr.getInstance().setCurDocItem(doc);
        // the document list reloads when it is shown again
        CommonDocItemMgr.getInstance().updateList();
        return doc;
    }

    /** Lets background threads work (the host follows the app) until done() or timeout. */
    protected boolean waitFor(BooleanSupplier done, long timeoutMs) {
        return host.waitUntil(done, timeoutMs);
    }

    protected File filesDir() {
        return host.app().getFilesDir();
    }

    /** Where the app writes: its data and external folders, and shared storage (DCIM, Documents). */
    private List<File> roots() {
        List<File> roots = new ArrayList<>();
        roots.add(host.app().getFilesDir().getParentFile());
        roots.add(host.app().getExternalFilesDir(null));
        roots.add(Environment.getExternalStorageDirectory());
        return roots;
    }

    /** The files the app has written so far (paths). */
    protected Set<String> snapshot() {
        Set<String> paths = new HashSet<>();
        for (File root : roots()) {
            collect(root, paths);
        }
        return paths;
    }

    /** Files written since before, whose names end with one of exts, oldest first. */
    protected List<File> created(Set<String> before, String... exts) {
        List<File> out = new ArrayList<>();
        for (String path : snapshot()) {
            if (before.contains(path)) {
                continue;
            }
            for (String ext : exts) {
                if (path.toLowerCase().endsWith(ext)) {
                    out.add(new File(path));
                    break;
                }
            }
        }
        out.sort((a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        return out;
    }

    private static void collect(File f, Set<String> into) {
        File[] list = f == null ? null : f.listFiles();
        if (list == null) {
            return;
        }
        for (File c : list) {
            if (c.isDirectory()) {
                collect(c, into);
            } else {
                into.add(c.getAbsolutePath());
            }
        }
    }

    /**
     * Draws the top window once, as the display does each frame (Robolectric lays views out but
     * does not draw them; views that prepare their picture in onDraw need a frame).
     */
    protected void frame() {
        host.frame();
    }

    /** A step of the person's, then a frame of the screen. */
    protected void step(String step) {
        host.step(step);
        frame();
    }

    protected void log(String line) {
        new PrintStream(log, true).println(line);
    }

    /** The first view of this class in the top window (a dialog if one shows). */
    protected <T extends View> T first(Class<T> cls) {
        return first(host.window(), cls);
    }

    private static <T extends View> T first(View v, Class<T> cls) {
        if (cls.isInstance(v) && v.isShown()) {
            return cls.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T r = first(((ViewGroup) v).getChildAt(i), cls);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** A picture of the person's: saved in the shared Pictures folder, where the album picker finds it. */
    protected static File albumPicture(String name, int w, int h, int color, boolean png) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(color);
        File f = new File(dir, name);
        try (FileOutputStream os = new FileOutputStream(f)) {
            bmp.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, png ? 100 : 95, os);
        }
        return f;
    }

    /**
     * Picks these pictures in the album picker the app opened (the Matisse stand-in) as a person
     * does: confirms the app's one-time notice if it shows, then the host's pick: checks them and
     * applies; the result goes back to the screen that asked for it.
     */
    protected void pickInAlbum(File... pictures) {
        assertTrue("album picker open: " + host.top() + "\n" + log, waitFor(() -> {
            if (host.find("tv_tipinfo") != null) {
                // the app's one-time notice before it reads the album: allowed
                host.step("tap:tv_confirm");
            }
            return host.top() instanceof MatisseActivity;
        }, 5000));
        StringBuilder paths = new StringBuilder();
        for (File p : pictures) {
            paths.append(paths.length() > 0 ? "," : "").append(p.getAbsolutePath());
        }
        host.step("pick:" + paths);
    }

    /** Waits (bounded) until the screen on top is of this class, following the screens the app starts. */
    protected boolean waitForScreen(Class<? extends Activity> cls, long timeoutMs) {
        return waitFor(() -> cls.isInstance(host.top()), timeoutMs);
    }

    /** Waits (bounded) for the app's "share to" chooser, which opens once the shared file is written. */
    protected boolean waitForShareChooser(long timeoutMs) throws InterruptedException {
        String title = LanMgr.getString(R.string.sharetotips);
        return waitFor(() -> host.texts().contains(title), timeoutMs);
    }

    /** The view with this id name in the top window (a dialog's, else the screen's), shown or not. */
    protected View view(String idName) {
        int id = host.app().getResources().getIdentifier(idName, "id", host.app().getPackageName());
        View v = host.window().findViewById(id);
        return v != null ? v : host.top().findViewById(id);
    }

    protected static Bitmap decode(File f) {
        Bitmap b = BitmapFactory.decodeFile(f.getPath());
        assertNotNull("not an image: " + f, b);
        return b;
    }
}
