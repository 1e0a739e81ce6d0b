package com.obrora.escore.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.obrora.escore.ESMainActivity;
import com.obrora.escore.service.DataTransferService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/**
 * Job 14, as far as it runs on this host: the main screen's Wi-Fi PC button opens the Flutter page
 * WifiPcPage (whose HTTP server is Dart code, not here), and the app's DataTransferService keeps
 * the app in the foreground with an ongoing notification that leads back to the screen named in
 * its start.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiPcJobTest extends JobsTestSupport {

    @Test
    public void wifiPcPageOpensAndTransferServiceRunsInForeground() throws Exception {
        startApp();
        host.step("tap:iv_wifipcmode");
        assertTrue(log.toString(), waitForScreen(FlutterBoostActivity.class, 5000));
        assertEquals("WifiPcPage", ((FlutterBoostActivity) host.top()).getUrl());

        Intent start = new Intent(host.app(), DataTransferService.class)
                .putExtra(DataTransferService.NotifyTitleKey, "电脑传输中")
                .putExtra(DataTransferService.NotifyClassKey, ESMainActivity.class);
        ServiceController<DataTransferService> service = Robolectric.buildService(DataTransferService.class, start).create().startCommand(0, 1);
        Notification n = shadowOf(service.get()).getLastForegroundNotification();
        assertNotNull("foreground notification", n);
        assertEquals("电脑传输中", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(ESMainActivity.class.getName(), tap.getComponent().getClassName());

        service.destroy();
        assertTrue(shadowOf(service.get()).isForegroundStopped());
    }
}
