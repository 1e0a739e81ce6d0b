package com.obrora.easyscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obrora.escore.ESMainActivity;
import com.obrora.escore.GlobalSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

/** The start: from the launcher, through the app's own Application and SplashActivity, to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherReachesMainScreenWithItsTabs() {
        AppHost host = new AppHost(new File("target/screens-test"), new PrintStream(new ByteArrayOutputStream()));
        AppHost.freshProcess();
        host.launch();
        assertTrue(host.top() instanceof ESMainActivity);
        assertEquals(com.obrora.easyscanner.application.DomesticApplicationInit.class, host.app().getClass());
        ESMainActivity main = (ESMainActivity) host.top();
        assertNotNull(main.mainTabViewHelper.getCurMainFragment());
        assertEquals(3, main.esmainBinding.mainTab.getTabCount());
        // First start: the privacy notice shows over the main screen; accepting it is recorded.
        assertNotNull(host.find("tv_notagree"));
        host.step("tap:tv_ok");
        assertTrue(GlobalSetting.getHasReadUserPrivacyPolicy());
        assertNotNull(host.find("ll_takephoto"));
        // The next start from the launcher skips the notice.
        AppHost again = new AppHost(new File("target/screens-test"), new PrintStream(new ByteArrayOutputStream()));
        assertTrue(again.launch() instanceof ESMainActivity);
        assertNull(again.find("tv_notagree"));
    }

    @Test
    public void decliningThePrivacyNoticeClosesTheApp() {
        AppHost host = new AppHost(new File("target/screens-test"), new PrintStream(new ByteArrayOutputStream()));
        AppHost.freshProcess();
        host.launch();
        host.step("tap:tv_notagree");
        assertNull(host.top());
    }
}
