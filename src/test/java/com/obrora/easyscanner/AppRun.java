package com.obrora.easyscanner;

import com.obrora.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start command: starts the app from its launcher under Robolectric, runs the steps given in the
 * system property app.steps (separated by ';') and reports each screen (texts, and a PNG in target/screens). A
 * first step share: or open: starts the app from another app's intent instead.
 * Not part of the test run (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppRun {
    /** The replacement server on this machine, and the setting that points the app at it, before the app starts. */
    @BeforeClass
    public static void startServer() throws Exception {
        int port = StubServer.start(0, new File("target/stubserver"));
        System.setProperty("easyscanner.server", "http://127.0.0.1:" + port);
    }

    @Test
    public void run() {
        AppHost host = new AppHost(new File(System.getProperty("app.screens", "target/screens")), System.out);
        String steps = System.getProperty("app.steps", "");
        // a first step that is another app's share or open starts the app instead of the launcher
        if (!steps.trim().startsWith("share:") && !steps.trim().startsWith("open:")) {
            host.launch();
            host.report();
        }
        for (String step : steps.split(";")) {
            if (!step.trim().isEmpty()) {
                host.step(step.trim());
                host.report();
            }
        }
    }
}
