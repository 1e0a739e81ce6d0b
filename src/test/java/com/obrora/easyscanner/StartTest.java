package com.obrora.easyscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obrora.easyscanner.ui.activity.MainActivity;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.ui.MainTabMgr;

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
        assertTrue(host.top() instanceof MainActivity);
        assertEquals(com.obrora.easyscanner.application.DomesticApplicationInit.class, host.app().getClass());
        MainActivity main = (MainActivity) host.top();
        assertNotNull(main.mainTabViewHelper.getCurMainFragment());
        // every tab type, in the order of the type ids: home, documents, cards, ID photos, codes, pictures, forms
        assertEquals(7, main.esmainBinding.mainTab.getTabCount());
        for (int i = 0; i < 7; i++) {
            assertEquals(i + 1, MainTabMgr.getMainTabTypeList().get(i).tid);
            assertNotNull(MainTabMgr.getFragmentByType(MainTabMgr.getMainTabTypeList().get(i)));
        }
        // First start: the privacy notice shows over the main screen; accepting it is recorded.
        assertNotNull(host.find("tv_notagree"));
        host.step("tap:tv_ok");
        assertTrue(GlobalSetting.getHasReadUserPrivacyPolicy());
        assertNotNull(host.find("ll_takephoto"));
        // The next start from the launcher skips the notice.
        AppHost again = new AppHost(new File("target/screens-test"), new PrintStream(new ByteArrayOutputStream()));
        assertTrue(again.launch() instanceof MainActivity);
        assertNull(again.find("tv_notagree"));
    }

    @Test
    public void decliningThePrivacyNoticeClosesTheApp() {
        AppHost host = new AppHost(new File("target/screens-test"), new PrintStream(new ByteArrayOutputStream()));
        AppHost.freshProcess();
        host.launch();
        host.step("tap:tv_notagree");
        assertNull(host.top());
        // The process lives on; started again from the launcher, a new main screen asks again and its tabs work.
        host.step("launch");
        assertNotNull(host.find("tv_notagree"));
        host.step("tap:tv_ok");
        assertNotNull(host.find("ll_takephoto"));
        host.step("tap:文档");
        // the pager slides to the tab as frames are drawn
        assertTrue(host.texts().toString(), host.waitUntil(() -> {
            host.frame();
            return host.find("回收站") != null;
        }, 5000));
    }
}
