package com.obrora.escore.jobs;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.obrora.easyscanner.AppHost;
import com.obrora.easyscanner.ui.activity.MainActivity;
import com.obrora.escore.ui.dialog.AppScoreDialog;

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
        if (!host.waitUntil(done, seconds * 1000L)) {
            throw new AssertionError("timed out after " + seconds + " s on " + host.top());
        }
    }
}
