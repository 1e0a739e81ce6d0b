package com.obrora.easyscanner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.obrora.easyscanner.application.DomesticApplicationInit;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.db.ObjectBoxMgr;
import com.obrora.escore.model.HandWriteSignMgr;
import com.obrora.escore.model.credentials.CredentialsEntityMgr;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.model.esdoc.ESTypeGroupMoveMgr;
import com.obrora.escore.model.esdoc.filter.DocFavoriteFilterMgr;
import com.obrora.escore.model.pcsave.SaveToWinPcMgr;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.ui.useraction.AppScoreViewHelper;
import com.obrora.escore.utils.DoubleClickUtils;
import com.obrora.hostshadows.ShadowHostMediaProjection;
import com.obrora.hostshadows.ShadowHostWebView;
import com.tencent.mm.plugin.base.stub.WXEntryActivity;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.ui.MatisseActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * The host's part of starting the app under Robolectric, doing what the system and a person do: starts the
 * launcher activity as the launcher does, follows every screen the app starts (launch modes kept) and hands a
 * finished screen's result to the screen that started it for one, answers the overlay-permission screen and the
 * screen-capture consent (whose display shows screen()), reports
 * what goes to other apps, delivers files from other apps and launcher shortcuts, restarts the process, runs the
 * steps a person takes (see step) and reports each screen it reaches: its visible texts, the toasts, and a PNG.
 */
public class AppHost {
    /** The other app on the phone that takes shares (a stand-in: SEND and SEND_MULTIPLE of any type). */
    public static final ComponentName RECEIVING_APP = new ComponentName("com.example.receiver", "com.example.receiver.ShareActivity");
    private final List<Screen> stack = new ArrayList<>();
    /** Requests for a result that went to another app (a picker) and are not answered yet. */
    private final List<Screen> waiting = new ArrayList<>();
    private final File shots;
    private final PrintStream out;
    private int shotCount;
    private int toastsSeen;

    /** A screen of the app, or a request to another app; requester and request when started for a result. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Activity requester;
        final Intent request;

        Screen(ActivityController<? extends Activity> controller, Activity requester, Intent request) {
            this.controller = controller;
            this.requester = requester;
            this.request = request;
        }
    }

    public AppHost(File shots, PrintStream out) {
        this.shots = shots;
        this.out = out;
        shots.mkdirs();
        // frames come at their times as the clock runs, as a display's do (Robolectric's default moves the clock on a
        // frame at each frame the app asks for, so an animation ran the clock past a finger's tap to a long press)
        ShadowChoreographer.setPaused(true);
        // the screen a screen capture's display shows (none while a closing screen is on top)
        ShadowHostMediaProjection.screen = () -> top() == null || top().isFinishing() ? null : screen();
        installReceivingApp();
        WXEntryActivity.install(app());
    }

    /** Another app installed on the phone that takes what is shared (RECEIVING_APP), as the app's chooser lists it. */
    private void installReceivingApp() {
        ShadowPackageManager pm = shadowOf(app().getPackageManager());
        pm.addActivityIfNotPresent(RECEIVING_APP).nonLocalizedLabel = "Receiving app";
        IntentFilter filter = IntentFilter.create(Intent.ACTION_SEND, "*/*");
        filter.addAction(Intent.ACTION_SEND_MULTIPLE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(RECEIVING_APP, filter);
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
        stack.add(new Screen(Robolectric.buildActivity(SplashActivity.class, intent).setup(), null, null));
        settle();
        return top();
    }

    /**
     * Robolectric keeps the app's static fields from one test to the next, while each test gets a new
     * Application and empty storage: what a new process would not have yet is cleared here, before launch()
     * (ARouter's Application, the singletons caching the last test's
     * docs, filters, PC settings, cards and signatures, the rating prompt's count of main-screen resumes, the
     * current doc label and the double-tap guard's last tap).
     */
    public static void freshProcess() {
        try {
            pointRouterAtThisApp();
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
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    /** Runs the looper, starts the activities the app asked for, drops the finished ones. */
    public void settle() {
        follow(Duration.ofSeconds(3));
    }

    /**
     * Rounds of: the looper run for idle (in slices; the round ends with the slice in which screens start or finish),
     * started screens opened, finished ones dropped (their results handed back; as on Android, a screen that finishes
     * as it starts another does not bring back the one below it).
     */
    private void follow(Duration idle) {
        for (int round = 0; round < 20; round++) {
            boolean changed = false;
            // time passes in short slices: a screen the app starts opens within one, as the system opens it at once
            for (Duration left = idle; !changed && !left.isZero(); ) {
                Duration slice = left.compareTo(SLICE) < 0 ? left : SLICE;
                shadowOf(Looper.getMainLooper()).idleFor(slice);
                left = left.minus(slice);
                List<Intent> started = new ArrayList<>();
                for (Intent next; (next = shadowOf(app()).getNextStartedActivity()) != null; ) {
                    started.add(0, next);
                }
                for (Intent next : started) {
                    open(next, top(), requestCode(next));
                }
                changed = dropFinished() || !started.isEmpty();
            }
            if (!changed) {
                return;
            }
        }
    }

    private static final Duration SLICE = Duration.ofMillis(100);

    /** The request code the app started intent with (-1: not for a result), as Robolectric's instrumentation logged it. */
    private static int requestCode(Intent intent) {
        try {
            Object logged = ReflectionHelpers.callInstanceMethod(Shadow.extract(InstrumentationRegistry.getInstrumentation()),
                    "getTargetAndRequestCodeForIntent", ReflectionHelpers.ClassParameter.from(Intent.class, intent));
            return ReflectionHelpers.getField(logged, "requestCode");
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /**
     * Opens intent as the system does: a screen of the app (an existing one gets it through onNewIntent when its
     * launch mode says so), the overlay-permission screen (allowed), the screen-capture consent (allowed: it hands over
     * the system's projection, ShadowHostMediaProjection), or another app (reported; a request for a result waits for
     * pick:).
     */
    @SuppressWarnings("unchecked")
    private void open(Intent intent, Activity from, int requestCode) {
        Screen request = new Screen(null, requestCode >= 0 ? from : null, requestCode >= 0 ? intent : null);
        if (intent.getComponent() == null && app().getPackageName().equals(intent.getPackage())) {
            ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
            if (info != null) {
                intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            }
        }
        if (intent.getComponent() == null
                || !app().getPackageName().equals(intent.getComponent().getPackageName()) && !standsInOnHost(intent)) {
            if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(intent.getAction())) {
                out.println("-- the system's overlay-permission screen: the person allows it and comes back");
                ShadowSettings.setCanDrawOverlays(true);
                if (request.requester != null) {
                    shadowOf(request.requester).receiveResult(intent, Activity.RESULT_CANCELED, null);
                }
                return;
            }
            if (app().getSystemService(MediaProjectionManager.class).createScreenCaptureIntent().getComponent().equals(intent.getComponent())) {
                out.println("-- the system's screen-capture consent: the person allows it");
                if (request.requester != null) {
                    shadowOf(request.requester).receiveResult(intent, Activity.RESULT_OK, new Intent().putExtra(
                            MediaProjectionManager.EXTRA_MEDIA_PROJECTION, new ShadowHostMediaProjection.SystemProjection().asBinder()));
                }
                return;
            }
            out.println("!! to another app: " + describe(intent));
            if (request.requester != null) {
                waiting.add(request);
            }
            return;
        }
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            out.println("!! no screen for " + intent);
            return;
        }
        int launchMode = ActivityInfo.LAUNCH_MULTIPLE;
        try {
            launchMode = app().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            // not in the manifest: a standard screen
        }
        boolean singleTop = launchMode == ActivityInfo.LAUNCH_SINGLE_TOP || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        boolean clearTop = launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
                || (singleTop && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).controller.get().getClass() == cls && (clearTop || (singleTop && i == stack.size() - 1))) {
                boolean wasTop = i == stack.size() - 1;
                while (stack.size() > i + 1) {
                    close(stack.size() - 1);
                }
                ActivityController<? extends Activity> existing = stack.get(i).controller;
                (wasTop ? existing.pause() : existing.restart()).newIntent(intent).resume();
                return;
            }
        }
        if (top() != null) {
            stack.get(stack.size() - 1).controller.pause().stop();
        }
        stack.add(new Screen(Robolectric.buildActivity(cls, intent).setup(), request.requester, request.request));
    }

    /** Another app's screen that the host stands in for (stubs/shadows: WeChat's sign-in) starts like the app's own. */
    private static boolean standsInOnHost(Intent intent) {
        try {
            return Activity.class.isAssignableFrom(Class.forName(intent.getComponent().getClassName()));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Ends the screen at index i of the stack (the top one is resumed, the others are stopped already) and removes its
     * window, as the system does.
     */
    private Screen close(int i) {
        Screen s = stack.remove(i);
        (i == stack.size() ? s.controller.pause().stop() : s.controller).destroy();
        View decor = s.controller.get().getWindow().peekDecorView();
        if (decor != null && decor.isAttachedToWindow()) {
            s.controller.get().getWindowManager().removeViewImmediate(decor);
        }
        return s;
    }

    /** Drops the finished screens; each result goes to the screen that asked for it, as the system hands it back. */
    private boolean dropFinished() {
        List<Screen> ended = new ArrayList<>();
        Activity before = top();
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).controller.get().isFinishing()) {
                ended.add(close(i));
            }
        }
        boolean back = top() != null && top() != before;
        if (back) {
            stack.get(stack.size() - 1).controller.restart();
        }
        for (Screen s : ended) {
            if (s.requester != null && !s.requester.isDestroyed()) {
                Activity a = s.controller.get();
                shadowOf(s.requester).receiveResult(s.request, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
            }
        }
        if (back) {
            stack.get(stack.size() - 1).controller.resume();
        }
        return !ended.isEmpty();
    }

    /** The intent as the report shows it: action, type, data, component, extras' keys (and a chooser's intent). */
    static String describe(Intent intent) {
        StringBuilder b = new StringBuilder("Intent{act=").append(intent.getAction());
        if (intent.getType() != null) {
            b.append(" typ=").append(intent.getType());
        }
        if (intent.getData() != null) {
            b.append(" dat=").append(intent.getData());
        }
        if (intent.getComponent() != null) {
            b.append(" cmp=").append(intent.getComponent().flattenToShortString());
        }
        if (intent.getExtras() != null) {
            b.append(" extras=").append(new TreeSet<>(intent.getExtras().keySet()));
        }
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        if (inner != null) {
            b.append(" intent=").append(describe(inner));
        }
        return b.append('}').toString();
    }

    /** The activity a dialog or popup belongs to (null: none, e.g. the application's context). */
    private static Activity owner(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    /** The popup window showing over the top screen, or null. */
    private PopupWindow popup() {
        PopupWindow p = shadowOf(app()).getLatestPopupWindow();
        if (p == null || !p.isShowing() || p.getContentView() == null) {
            return null;
        }
        Activity owner = owner(p.getContentView().getContext());
        return owner == null || owner == top() ? p : null;
    }

    /** The newest dialog still showing over the top screen, or null (one that closed since does not hide it). */
    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            Activity owner = owner(d.getContext());
            if (d.isShowing() && d.getWindow() != null && (owner == null || owner == top())) {
                return d;
            }
        }
        return null;
    }

    /** True while the newest dialog showing is the app's "please wait" spinner (WaitCircleProgressDialog). */
    private boolean spinnerShowing() {
        Dialog d = dialog();
        return d != null && d.getClass().getName().contains("WaitCircleProgressDialog");
    }

    /** The window a person sees on top: a showing popup, else a showing dialog, else the top activity's. */
    public View window() {
        PopupWindow p = popup();
        return p != null ? p.getContentView().getRootView() : under();
    }

    /** The window under a popup: a showing dialog, else the top activity's. */
    private View under() {
        Dialog d = dialog();
        if (d != null) {
            return d.getWindow().getDecorView();
        }
        return top() == null ? null : top().getWindow().getDecorView();
    }

    /**
     * Runs one step and follows the app. NAME is an id name, a text or a view's description; NAME#N is the Nth match
     * shown (from 1). Steps: tap:NAME, longtap:NAME, type:NAME=TEXT, drag:NAME=X1,Y1>X2,Y2 (the view's own pixels),
     * scroll:NAME, tapitem:LIST#N, back, pick:FILE[,FILE], wait:MS, share:FILE[,FILE], open:FILE, camera:FILE,
     * shortcut:ID, launch, restart, web:HANDLER=DATA (a tap: on a link's text in the shown web page follows it).
     */
    public void step(String step) {
        out.println("-- step " + step);
        String arg = step.substring(step.indexOf(':') + 1);
        if (step.equals("back") || step.matches("(tap|longtap|type|drag|scroll|tapitem):.*")) {
            // a person's touch waits (bounded) until the app's "please wait" spinner is gone and the screen has settled
            if (spinnerShowing()) {
                waitUntil(() -> !spinnerShowing(), 60000);
                settle();
            }
            // what the display has shown meanwhile (a page a pager scrolls to while a dialog showed moves on when drawn)
            frame();
        }
        if (step.equals("back")) {
            Dialog d = dialog();
            if (top() == null) {
                out.println("!! no screen");
            } else if (popup() != null) {
                popup().dismiss();
            } else if (d != null) {
                d.onBackPressed();
            } else {
                top().onBackPressed();
            }
        } else if (step.equals("restart")) {
            restart();
        } else if (step.equals("launch")) {
            launch();
        } else if (step.startsWith("tap:") || step.startsWith("longtap:")) {
            View v = find(arg);
            String link = v == null && step.startsWith("tap:") ? ShadowHostWebView.tapLink(window(), arg) : null;
            if (link != null) {
                out.println("   link followed: " + link);
            } else if (v == null) {
                out.println("!! nothing to tap: " + arg);
            } else if (step.startsWith("tap:")) {
                tap(v);
            } else {
                longTap(v);
            }
        } else if (step.startsWith("type:")) {
            String[] kv = arg.split("=", 2);
            View v = find(kv[0]);
            if (v instanceof EditText) {
                ((EditText) v).setText(kv.length > 1 ? kv[1] : "");
            } else {
                out.println("!! no text field: " + kv[0]);
            }
        } else if (step.startsWith("drag:")) {
            String[] kv = arg.split("=", 2);
            View v = find(kv[0]);
            if (v == null || kv.length < 2) {
                out.println("!! nothing to drag on: " + kv[0]);
            } else {
                drag(v, path(kv[1].split(">")));
            }
        } else if (step.startsWith("scroll:")) {
            View v = findAny(arg, false);
            if (v == null) {
                out.println("!! nothing to scroll to: " + arg);
            } else {
                v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            }
        } else if (step.startsWith("tapitem:")) {
            tapItem(arg);
        } else if (step.startsWith("pick:")) {
            pick(arg.split(","));
        } else if (step.startsWith("wait:")) {
            waitUntil(() -> false, Long.parseLong(arg));
        } else if (step.startsWith("share:") || step.startsWith("open:")) {
            share(step.startsWith("open:"), arg.split(","));
        } else if (step.startsWith("camera:")) {
            // the host camera (ShadowHostCamera) reads the picture at each capture
            System.setProperty("magiccamera.host.image", new File(arg).getAbsolutePath());
        } else if (step.startsWith("shortcut:")) {
            shortcut(arg);
        } else if (step.startsWith("web:")) {
            // the shown page's script calls the app's JavaScript bridge (the host's web engine: ShadowHostWebView)
            String[] kv = arg.split("=", 2);
            Supplier<String> answer = ShadowHostWebView.callBridge(window(), kv[0], kv.length > 1 ? kv[1] : "");
            if (answer == null) {
                out.println("!! no web page with the app's bridge is shown");
            } else {
                out.println(waitUntil(() -> answer.get() != null, 10000) ? "   web answer: " + answer.get() : "!! no answer from " + kv[0]);
            }
        } else {
            out.println("!! unknown step: " + step);
        }
        settle();
    }

    /**
     * A person's tap on v: a finger down and up at v's centre, sent through v's window (activity, dialog, popup or
     * floating window), so the view drawn on top at that point takes it (a row, its list, an overlay), as a finger's;
     * the step then runs the looper (a click is posted).
     */
    private void tap(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        View window = v.getRootView();
        long down = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        window.dispatchTouchEvent(e);
        e.recycle();
        // the finger rests as long as a tap takes (a view in a scrolling list shows pressed only then)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout()));
        e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(e);
        e.recycle();
    }

    /** A person's long press on v: its own long click, else that of the view (or list row) it is part of. */
    private void longTap(View v) {
        View p = v;
        while (!p.performLongClick() && p.getParent() instanceof View && !(p.getParent() instanceof AdapterView)) {
            p = (View) p.getParent();
        }
    }

    /** tapitem:LIST#N: a tap on the Nth item (from 1) of the list or grid LIST shown (a RecyclerView or an AdapterView). */
    private void tapItem(String arg) {
        int hash = arg.lastIndexOf('#');
        int position = hash < 0 ? 0 : Integer.parseInt(arg.substring(hash + 1)) - 1;
        View list = find(hash < 0 ? arg : arg.substring(0, hash));
        View item;
        if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            rv.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
            item = holder == null ? null : holder.itemView;
        } else if (list instanceof AdapterView) {
            AdapterView<?> av = (AdapterView<?>) list;
            item = av.getChildAt(position - av.getFirstVisiblePosition());
        } else {
            out.println("!! no list or grid: " + arg);
            return;
        }
        if (item == null) {
            out.println("!! no item " + (position + 1) + " in " + arg);
            return;
        }
        tap(item);
    }

    /** "X1,Y1>X2,Y2..." as a finger's path: the given points with eight moves between each two. */
    private static float[][] path(String[] points) {
        List<float[]> path = new ArrayList<>();
        float[] last = null;
        for (String point : points) {
            String[] xy = point.split(",");
            float[] p = {Float.parseFloat(xy[0].trim()), Float.parseFloat(xy[1].trim())};
            for (int i = 1; last != null && i < 8; i++) {
                path.add(new float[]{last[0] + (p[0] - last[0]) * i / 8, last[1] + (p[1] - last[1]) * i / 8});
            }
            path.add(p);
            last = p;
        }
        return path.toArray(new float[0][]);
    }

    /** A finger on v through the given points (v's own pixels), 40 ms apart, then lifted (after a frame is drawn). */
    public void drag(View v, float[]... points) {
        frame();
        long down = SystemClock.uptimeMillis();
        long t = down;
        for (int i = 0; i < points.length; i++) {
            MotionEvent e = MotionEvent.obtain(down, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, points[i][0], points[i][1], 0);
            v.dispatchTouchEvent(e);
            e.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            t += 40;
        }
        float[] last = points[points.length - 1];
        MotionEvent up = MotionEvent.obtain(down, t, MotionEvent.ACTION_UP, last[0], last[1], 0);
        v.dispatchTouchEvent(up);
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets up to ms of real time pass while the main looper runs (its clock kept with it) and the screens the app
     * starts are followed, until done holds; true when it did.
     */
    public boolean waitUntil(BooleanSupplier done, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            follow(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return done.getAsBoolean();
    }

    /**
     * pick: answers the last request of the app's to another app's picker with these files; else, in the app's own
     * album picker on top, checks these pictures (a file not in the album is put there first) and applies.
     */
    private void pick(String[] files) {
        for (int i = waiting.size() - 1; i >= 0; i--) {
            Screen req = waiting.remove(i);
            if (!req.requester.isDestroyed() && !req.requester.isFinishing()) {
                ArrayList<Uri> uris = new ArrayList<>();
                ArrayList<String> paths = new ArrayList<>();
                for (String f : files) {
                    File file = new File(f.trim()).getAbsoluteFile();
                    uris.add(Uri.fromFile(file));
                    paths.add(file.getPath());
                }
                Intent data = new Intent().setData(uris.get(0));
                data.setClipData(clip(uris));
                data.putParcelableArrayListExtra("extra_result_selection", uris);
                data.putStringArrayListExtra("extra_result_selection_path", paths);
                shadowOf(req.requester).receiveResult(req.request, Activity.RESULT_OK, data);
                return;
            }
        }
        if (!(top() instanceof MatisseActivity)) {
            out.println("!! no picker is waiting");
            return;
        }
        MatisseActivity picker = (MatisseActivity) top();
        for (String f : files) {
            File file = new File(f.trim()).getAbsoluteFile();
            int index = itemOf(picker, file);
            if (index < 0 && file.isFile()) {
                File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                try {
                    album.mkdirs();
                    Files.copy(file.toPath(), new File(album, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException e) {
                    out.println("!! " + e);
                }
                picker.reloadItems();
                index = itemOf(picker, file);
            }
            if (index < 0) {
                out.println("!! the picker does not list " + f);
                return;
            }
            picker.toggleItem(index);
        }
        picker.apply();
    }

    /** The picker's item of file: the same path, else the same name; -1 when none. */
    private static int itemOf(MatisseActivity picker, File file) {
        List<Item> items = picker.getItems();
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < items.size(); i++) {
                String path = items.get(i).path;
                if (path != null && (pass == 0 ? file.getPath().equals(path) : file.getName().equals(new File(path).getName()))) {
                    return i;
                }
            }
        }
        return -1;
    }

    private static ClipData clip(List<Uri> uris) {
        ClipData clip = ClipData.newRawUri("files", uris.get(0));
        for (int i = 1; i < uris.size(); i++) {
            clip.addItem(new ClipData.Item(uris.get(i)));
        }
        return clip;
    }

    /**
     * Another app shares files (ACTION_SEND, ACTION_SEND_MULTIPLE for several) or opens one (ACTION_VIEW), the type
     * from the file names, as that app's intent does.
     */
    private void share(boolean view, String[] files) {
        ArrayList<Uri> uris = new ArrayList<>();
        String type = null;
        for (String f : files) {
            File file = new File(f.trim()).getAbsoluteFile();
            uris.add(Uri.fromFile(file));
            String t = URLConnection.guessContentTypeFromName(file.getName());
            t = t != null ? t : f.toLowerCase().endsWith(".zip") ? "application/zip" : "*/*";
            type = type == null || type.equals(t) ? t : type.split("/")[0].equals(t.split("/")[0]) ? t.split("/")[0] + "/*" : "*/*";
        }
        Intent intent;
        if (view) {
            intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uris.get(0), type);
        } else if (uris.size() > 1) {
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE).setType(type).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        } else {
            intent = new Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, uris.get(0));
        }
        if (!view) {
            // as the system does when an app starts a share
            intent.setClipData(clip(uris));
        }
        deliver(intent);
    }

    /**
     * An intent from another app: the system gives it to the app's activity whose intent filter in the manifest takes it
     * (a new task; the app starts with it when it does not run), and the host follows the app.
     */
    public void deliver(Intent intent) {
        ResolveInfo info = app().getPackageManager().resolveActivity(new Intent(intent).setPackage(app().getPackageName()), 0);
        if (info == null) {
            out.println("!! no screen of the app takes " + describe(intent));
            return;
        }
        if (stack.isEmpty()) {
            allowPermissions();
        }
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        open(intent, null, -1);
        settle();
    }

    /** shortcut:ID: the launcher starts the intent of the app's shortcut ID (set by the app before), as a new task. */
    private void shortcut(String id) {
        List<String> ids = new ArrayList<>();
        for (ShortcutInfo s : app().getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
            if (s.getId().equals(id)) {
                open(new Intent(s.getIntent()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), null, -1);
                return;
            }
            ids.add(s.getId());
        }
        out.println("!! no shortcut " + id + "; the app set " + ids);
    }

    private void closeAll() {
        while (!stack.isEmpty()) {
            close(stack.size() - 1);
        }
        waiting.clear();
    }

    /**
     * restart: the process ends (every screen closes, the database closes with it) and a new one starts: a new
     * Application on the same files runs its start (DomesticApplicationInit.onCreate: the cache cleared, the database
     * opened), then the launcher starts the app, on what it stored.
     */
    private void restart() {
        closeAll();
        out.println("-- the process ends; the launcher starts the app again");
        ObjectBoxMgr.getInstance().getBoxStore().close();
        DomesticApplicationInit again = new DomesticApplicationInit();
        ReflectionHelpers.callInstanceMethod(Application.class, again, "attach",
                ReflectionHelpers.ClassParameter.from(Context.class, app().getBaseContext()));
        again.onCreate();
        freshProcess();
        launch();
    }

    /**
     * A shown view of the top window or of the app's floating windows (over it) whose id name, text or description is
     * NAME (NAME#N: the Nth), on screen.
     */
    public View find(String name) {
        return findAny(name, true);
    }

    private View findAny(String name, boolean onScreen) {
        View root = window();
        int hash = name.lastIndexOf('#');
        int nth = 1;
        if (hash > 0 && name.substring(hash + 1).matches("\\d+")) {
            nth = Integer.parseInt(name.substring(hash + 1));
            name = name.substring(0, hash);
        }
        if (root == null) {
            return null;
        }
        int id = app().getResources().getIdentifier(name, "id", app().getPackageName());
        if (id == 0) {
            id = app().getResources().getIdentifier(name, "id", "android");
        }
        List<View> found = new ArrayList<>();
        findShown(root, id, name, onScreen, found);
        for (View w : floatWindows()) {
            findShown(w, id, name, onScreen, found);
        }
        return found.size() >= nth ? found.get(nth - 1) : null;
    }

    /** The views shown (and on screen: inside the window, not on a page scrolled away) with the id, text or description. */
    private static void findShown(View v, int id, String text, boolean onScreen, List<View> found) {
        if (!v.isShown() || (onScreen && !v.getGlobalVisibleRect(new Rect()))) {
            return;
        }
        if ((id != 0 && v.getId() == id)
                || (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim()))
                || text.contentEquals(v.getContentDescription() == null ? "" : v.getContentDescription())) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                findShown(g.getChildAt(i), id, text, onScreen, found);
            }
        }
    }

    /** The visible texts of the top window, in drawing order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        View root = window();
        collect(root, texts, false);
        return texts;
    }

    /** The texts shown under v; with states, a switch or check box also says whether it is on. */
    private static void collect(View v, List<String> texts, boolean states) {
        if (v == null || !v.isShown()) {
            return;
        }
        String t = v instanceof TextView && ((TextView) v).getText() != null ? ((TextView) v).getText().toString().trim() : "";
        if (states && v instanceof CompoundButton) {
            t = (t + (((CompoundButton) v).isChecked() ? " [on]" : " [off]")).trim();
        }
        if (t.length() > 0) {
            texts.add(t);
        }
        if (v instanceof WebView) {
            // the page a web view shows, as text with its links (the host's web engine)
            texts.addAll(ShadowHostWebView.pageTexts((WebView) v));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), texts, states);
            }
        }
    }

    /** The floating windows the app shows over other apps (its window manager's overlay views). */
    public List<View> floatWindows() {
        List<View> windows = new ArrayList<>();
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(app().getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            if (v.getLayoutParams() instanceof WindowManager.LayoutParams && v.isAttachedToWindow()
                    && ((WindowManager.LayoutParams) v.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
                windows.add(v);
            }
        }
        return windows;
    }

    /** Draws the top windows once, as the display does for a frame (views that prepare their picture in onDraw need it). */
    public void frame() {
        View screen = top() == null ? null : top().getWindow().getDecorView();
        View under = under();
        // the screen under a dialog is on the display too
        draw(screen);
        if (under != screen) {
            draw(under);
        }
        draw(window());
    }

    private static Bitmap draw(View root) {
        if (root == null || root.getWidth() <= 0 || root.getHeight() <= 0) {
            return null;
        }
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        return bmp;
    }

    /** Prints the top screen's name and texts, the toasts shown since the last report, and writes its PNG. */
    public void report() {
        Activity a = top();
        String name = a == null ? "(no screen)" : a.getClass().getSimpleName();
        Dialog d = dialog();
        PopupWindow p = popup();
        out.println("== screen " + name + (d != null ? " with dialog " + d.getClass().getSimpleName() : "")
                + (p != null ? " with popup" : ""));
        List<String> texts = new ArrayList<>();
        collect(window(), texts, true);
        for (String t : texts) {
            out.println("   " + t.replace('\n', ' '));
        }
        List<Toast> toasts = shadowOf(app()).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            Object text = ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsSeen)), "text");
            out.println("   toast: " + String.valueOf(text).replace('\n', ' '));
        }
        for (View w : floatWindows()) {
            List<String> floating = new ArrayList<>();
            collect(w, floating, true);
            out.println("   floating window: " + String.join(" | ", floating));
        }
        Bitmap bmp = screen();
        if (bmp != null) {
            File f = new File(shots, String.format("%02d-%s.png", ++shotCount, name));
            try (FileOutputStream os = new FileOutputStream(f)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
                out.println("   png: " + f.getPath());
            } catch (Exception e) {
                out.println("!! png not written: " + e);
            }
        }
    }

    /** The screen as the display shows it (the report's PNG): the top window, a popup over it and the app's floating windows. */
    public Bitmap screen() {
        Bitmap bmp = draw(under());
        PopupWindow p = popup();
        if (bmp != null && p != null) {
            // the popup over the window under it, where the system puts it
            View pv = p.getContentView().getRootView();
            Bitmap pop = draw(pv);
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) pv.getLayoutParams();
            if (pop != null) {
                new Canvas(bmp).drawBitmap(pop, lp.x, lp.y, null);
            }
        }
        for (View w : floatWindows()) {
            // the app's windows over other apps (the floating ball and its panel), where the system puts them: inside the screen
            Bitmap fb = draw(w);
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) w.getLayoutParams();
            if (bmp != null && fb != null) {
                new Canvas(bmp).drawBitmap(fb, Math.max(0, Math.min(lp.x, bmp.getWidth() - fb.getWidth())),
                        Math.max(0, Math.min(lp.y, bmp.getHeight() - fb.getHeight())), null);
            }
        }
        return bmp;
    }
}
