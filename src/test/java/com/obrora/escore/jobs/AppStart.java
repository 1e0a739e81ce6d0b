package com.obrora.escore.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.obrora.easyscanner.AppHost;
import com.obrora.easyscanner.ui.activity.MainActivity;
import com.obrora.escore.ui.dialog.AppScoreDialog;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

/**
 * Starting the app for a job's test as a new process would (AppHost.freshProcess). The app's own
 * main screen (easyscanner MainActivity, with a tab for every MainTabMgr type) is what the
 * launcher and its shortcuts open.
 */
final class AppStart {
    private AppStart() {
    }

    /** A host for a job's test; its report of each step is printed with -Djobs.verbose, else dropped. */
    static AppHost host() {
        return new AppHost(new File("target/screens-test"), System.getProperty("jobs.verbose") != null ? System.out : new PrintStream(new ByteArrayOutputStream()));
    }

    /**
     * Opens MainActivity the way a launcher shortcut does (a new task on the app's main screen),
     * with the permissions the app asks for allowed, and accepts the privacy notice of the first
     * start.
     */
    static Activity mainActivityFromShortcut(AppHost host) {
        AppHost.freshProcess();
        Application app = host.app();
        host.allowPermissions();
        app.startActivity(new Intent(app, MainActivity.class).setAction(Intent.ACTION_VIEW)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle();
        if (host.find("tv_notagree") != null) {
            host.step("tap:tv_ok");
        }
        return host.top();
    }

    /** Scrolls the top screen until the view with this id name is on screen, as a person would. */
    static void scrollTo(AppHost host, String idName) {
        int id = host.app().getResources().getIdentifier(idName, "id", host.app().getPackageName());
        View v = host.window().findViewById(id);
        if (v == null) {
            throw new AssertionError("no view " + idName);
        }
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        host.settle();
    }

    /**
     * In the picker screen on top (the app's album picker): taps the pictures with these file
     * names, applies, and hands the picker's result to caller, the screen that asked for it, as
     * the system does when the picker finishes.
     */
    static void pickInPicker(AppHost host, Activity caller, String... names) {
        Activity picker = host.top();
        for (String name : names) {
            View item = findByDescription(picker.getWindow().getDecorView(), name);
            if (item == null) {
                throw new AssertionError("the picker does not list " + name);
            }
            item.performClick();
            host.settle();
        }
        host.step("tap:button_apply");
        if (!picker.isFinishing()) {
            throw new AssertionError("the picker did not finish");
        }
        // Robolectric keeps every start in one list, oldest first: the picker's is looked for.
        ShadowActivity.IntentForResult request;
        do {
            request = shadowOf(caller).getNextStartedActivityForResult();
        } while (request != null && !picker.getComponentName().equals(request.intent.getComponent()));
        if (request == null) {
            throw new AssertionError("no request for the picker");
        }
        shadowOf(caller).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        host.settle();
    }

    private static View findByDescription(View v, String description) {
        if (description.contentEquals(v.getContentDescription() == null ? "" : v.getContentDescription())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = findByDescription(((ViewGroup) v).getChildAt(i), description);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /**
     * Closes the app-rating prompt when it shows: the app asks once after the main screen has come
     * back more than ten times in a run (AppScoreViewHelper), which a run of several tests reaches.
     */
    static void closeRatingPrompt(AppHost host) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof AppScoreDialog && d.isShowing()) {
            host.step("back");
        }
    }

    /** Lets the app's background threads work (real time) and follows its screens until done holds. */
    static void waitFor(AppHost host, java.util.function.BooleanSupplier done, int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 20 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            host.settle();
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out after " + seconds + " s on " + host.top());
        }
    }
}
