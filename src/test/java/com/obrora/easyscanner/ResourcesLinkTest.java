package com.obrora.easyscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource build: the app's R classes agree with the linked resources, including the pinned ids. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesLinkTest {
    @Test
    public void layoutInflatesThroughRAndPinnedIdsResolve() {
        Application app = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(app).inflate(com.obrora.escore.R.layout.activity_main, null);
        assertNotNull(root);
        assertEquals("det1bin", app.getResources().getResourceEntryName(com.obrora.pscannerlib.R.raw.det1bin));
        assertEquals(app.getString(R.string.app_name), app.getString(com.obrora.pscannerlib.R.string.app_name));
    }
}
