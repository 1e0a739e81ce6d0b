package com.obrora.easyscanner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.model.HandWriteSignMgr;
import com.obrora.escore.model.credentials.CredentialsEntityMgr;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.model.esdoc.ESTypeGroupMoveMgr;
import com.obrora.escore.model.esdoc.filter.DocFavoriteFilterMgr;
import com.obrora.escore.model.pcsave.SaveToWinPcMgr;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.ui.MainTabMgr;
import com.obrora.escore.ui.useraction.AppScoreViewHelper;
import com.obrora.escore.utils.DoubleClickUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The host's part of starting the app under Robolectric: starts the launcher activity as the launcher does,
 * follows every screen the app starts, runs the steps a person would take (tap, type, back, answer a picker,
 * wait) and reports each screen it reaches: its visible texts, and a PNG of it.
 */
public class AppHost {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final File shots;
    private final PrintStream out;
    private int shotCount;

    public AppHost(File shots, PrintStream out) {
        this.shots = shots;
        this.out = out;
        shots.mkdirs();
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Starts SplashActivity with the launcher's intent and follows the app to the screen it settles on (a start in
     * a new process comes after freshProcess()).
     */
    public Activity launch() {
        allowPermissions();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app(), SplashActivity.class.getName());
        stack.add(Robolectric.buildActivity(SplashActivity.class, intent).setup());
        settle();
        return top();
    }

    /**
     * Robolectric keeps the app's static fields from one test to the next, while each test gets a new
     * Application and empty storage: what a new process would not have yet is cleared here, before launch()
     * (ARouter's Application, the main tabs of the first main screen, the singletons caching the last test's
     * docs, filters, PC settings, cards and signatures, the rating prompt's count of main-screen resumes, the
     * current doc label and the double-tap guard's last tap).
     */
    public static void freshProcess() {
        try {
            pointRouterAtThisApp();
            field(MainTabMgr.class, "hasInit").set(null, false);
            field(MainTabMgr.class, "curTabType").set(null, null);
            MainTabMgr.getMainTabTypeList().clear();
            ((Map<?, ?>) field(MainTabMgr.class, "mainTabFragments").get(null)).clear();
            for (Class<?> owner : new Class<?>[]{CommonDocItemMgr.class, DocFavoriteFilterMgr.class, ESTypeGroupMoveMgr.class,
                    SaveToWinPcMgr.class, CredentialsEntityMgr.class, HandWriteSignMgr.class, AppScoreViewHelper.class}) {
                Field instance = field(Class.forName(owner.getName() + "$SingleHolder"), "instance");
                if (owner == AppScoreViewHelper.class) {
                    UserActionReport.getInstance().unRegisterListener((AppScoreViewHelper) instance.get(null));
                }
                Constructor<?> make = owner.getDeclaredConstructor();
                make.setAccessible(true);
                instance.set(null, make.newInstance());
            }
            field(ESDocLabelMgr.class, "curDocLabelType").set(null, ESDocLabelMgr.getLabelById(GlobalSetting.getCurrentLabelType()));
            field(DoubleClickUtils.class, "lastView").set(null, null);
            field(DoubleClickUtils.class, "lastViewId").set(null, View.NO_ID);
            field(DoubleClickUtils.class, "lastClickTime").set(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Field field(Class<?> owner, String name) throws ReflectiveOperationException {
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** ARouter initialises once per process and keeps the Application of that first start in static fields. */
    private static void pointRouterAtThisApp() throws ReflectiveOperationException {
        for (String cls : new String[]{"com.alibaba.android.arouter.launcher._ARouter",
                "com.alibaba.android.arouter.core.LogisticsCenter"}) {
            field(Class.forName(cls), "mContext").set(null, RuntimeEnvironment.getApplication());
        }
    }

    /** The person using the app allows the permissions it asks for (the system's permission dialog). */
    public void allowPermissions() {
        try {
            String[] requested = app().getPackageManager()
                    .getPackageInfo(app().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (requested != null) {
                shadowOf(app()).grantPermissions(requested);
            }
        } catch (PackageManager.NameNotFoundException e) {
            out.println("!! " + e);
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the looper, starts the activities the app asked for, drops the finished ones. */
    @SuppressWarnings("unchecked")
    public void settle() {
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next == null && top() != null) {
                next = shadowOf(top()).getNextStartedActivity();
            }
            boolean changed = dropFinished();
            if (next != null && next.getComponent() != null) {
                try {
                    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                    if (top() != null) {
                        stack.get(stack.size() - 1).pause().stop();
                    }
                    stack.add(Robolectric.buildActivity(cls, next).setup());
                    changed = true;
                } catch (ClassNotFoundException e) {
                    out.println("!! no screen for " + next);
                }
            }
            if (!changed) {
                return;
            }
        }
    }

    private boolean dropFinished() {
        boolean dropped = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                ActivityController<? extends Activity> c = stack.remove(i);
                c.pause().stop().destroy();
                dropped = true;
            }
        }
        if (dropped && top() != null) {
            stack.get(stack.size() - 1).restart().resume();
        }
        return dropped;
    }

    /** The window a person sees on top: a showing dialog, else the top activity's. */
    public View window() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d.getWindow() != null) {
            return d.getWindow().getDecorView();
        }
        return top() == null ? null : top().getWindow().getDecorView();
    }

    /** Runs one step: tap:NAME, type:NAME=TEXT, back, pick:FILE[,FILE], wait:MS. NAME is an id name or a text. */
    public void step(String step) {
        out.println("-- step " + step);
        if (step.equals("back")) {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing()) {
                d.onBackPressed();
            } else {
                top().onBackPressed();
            }
        } else if (step.startsWith("tap:")) {
            View v = find(step.substring(4));
            if (v == null) {
                out.println("!! nothing to tap: " + step.substring(4));
            } else if (!v.performClick()) {
                View p = v;
                while (p.getParent() instanceof View && !p.isClickable()) {
                    p = (View) p.getParent();
                }
                p.performClick();
            }
        } else if (step.startsWith("type:")) {
            String[] kv = step.substring(5).split("=", 2);
            View v = find(kv[0]);
            if (v instanceof EditText) {
                ((EditText) v).setText(kv.length > 1 ? kv[1] : "");
            } else {
                out.println("!! no text field: " + kv[0]);
            }
        } else if (step.startsWith("pick:")) {
            pick(step.substring(5).split(","));
        } else if (step.startsWith("wait:")) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(step.substring(5))));
        } else {
            out.println("!! unknown step: " + step);
        }
        settle();
    }

    /** Answers the last picker the app started for a result with the given files. */
    private void pick(String[] files) {
        ShadowActivity.IntentForResult req = shadowOf(top()).getNextStartedActivityForResult();
        if (req == null) {
            out.println("!! no picker is waiting");
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        for (String f : files) {
            File file = new File(f.trim()).getAbsoluteFile();
            uris.add(Uri.fromFile(file));
            paths.add(file.getPath());
        }
        Intent data = new Intent().setData(uris.get(0));
        ClipData clip = ClipData.newRawUri("files", uris.get(0));
        for (int i = 1; i < uris.size(); i++) {
            clip.addItem(new ClipData.Item(uris.get(i)));
        }
        data.setClipData(clip);
        data.putParcelableArrayListExtra("extra_result_selection", uris);
        data.putStringArrayListExtra("extra_result_selection_path", paths);
        shadowOf(top()).receiveResult(req.intent, Activity.RESULT_OK, data);
    }

    /** A shown view whose id name or text is NAME, in the top window. */
    public View find(String name) {
        View root = window();
        if (root == null) {
            return null;
        }
        int id = app().getResources().getIdentifier(name, "id", app().getPackageName());
        return findShown(root, id, name);
    }

    /** The first view on screen (shown and inside the window, not on a page scrolled away) with the id or text. */
    private View findShown(View v, int id, String text) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if ((id != 0 && v.getId() == id)
                || (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = findShown(g.getChildAt(i), id, text);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** The visible texts of the top window, in drawing order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        View root = window();
        if (root != null) {
            collect(root, texts);
        }
        return texts;
    }

    private void collect(View v, List<String> texts) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                texts.add(t.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), texts);
            }
        }
    }

    /** Prints the top screen's name and texts and writes its PNG. */
    public void report() {
        Activity a = top();
        String name = a == null ? "(no screen)" : a.getClass().getSimpleName();
        Dialog d = ShadowDialog.getLatestDialog();
        boolean dialog = d != null && d.isShowing();
        out.println("== screen " + name + (dialog ? " with dialog " + d.getClass().getSimpleName() : ""));
        for (String t : texts()) {
            out.println("   " + t.replace('\n', ' '));
        }
        View root = window();
        if (root != null && root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            File f = new File(shots, String.format("%02d-%s.png", ++shotCount, name));
            try (FileOutputStream os = new FileOutputStream(f)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
                out.println("   png: " + f.getPath());
            } catch (Exception e) {
                out.println("!! png not written: " + e);
            }
        }
    }
}
