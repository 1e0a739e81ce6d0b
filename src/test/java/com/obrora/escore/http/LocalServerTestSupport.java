package com.obrora.escore.http;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obrora.escore.login.LoginMgr;
import com.obrora.hostshadows.ShadowNumericInetAddressUtils;
import com.obrora.escore.login.ThirdLoginBeanReq;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.IComExeResultListener;
import com.obrora.stubserver.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * Starts the local stand-in server (stubs/server) for a test class and points the app at it
 * through its setting, the system property easyscanner.server, which the app reads when it starts
 * (ServerSetting.init). The app keeps its Retrofit clients in static fields once built; they are
 * dropped before each test so that they are built again for this class's server.
 * ShadowNumericInetAddressUtils keeps the OSS client from taking the named endpoint for an IP.
 */
@Config(shadows = ShadowNumericInetAddressUtils.class)
public abstract class LocalServerTestSupport {
    protected static StubServer server;
    static File dataDir;

    @BeforeClass
    public static void startServer() throws Exception {
        dataDir = Files.createTempDirectory("stubserver").toFile();
        server = StubServer.launch(0, dataDir);
        System.setProperty(ServerSetting.PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
        System.clearProperty(ServerSetting.PROPERTY);
        deleteTree(dataDir);
    }

    @Before
    public void pointAppAtServer() throws Exception {
        ServerSetting.init();
        AppHttpHelper.appHttpService = null;
        PayHttpHelper.payService = null;
        clearStatic("com.obrora.escore.login.LoginHttpHelper", "loginService");
        clearStatic("com.obrora.escore.login.LoginMgr", "userLoginService");
        clearStatic("com.obrora.escore.model.cys.CPicSHelper", "cPicSService");
        clearStatic("com.obrora.escore.model.userhelp.UserHelpMgr", "appHelpClsService");
        // the login singleton outlives a test's application: every test starts logged out
        LoginMgr.getInstance().clearToken();
    }

    @After
    public void logOut() {
        LoginMgr.getInstance().clearToken();
    }

    static void clearStatic(String className, String field) throws Exception {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    static void deleteTree(File f) {
        if (f == null) {
            return;
        }
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                deleteTree(c);
            }
        }
        f.delete();
    }

    /** Runs the main looper until done holds (answers of async calls come through it). */
    protected static void runUntil(BooleanSupplier done, int timeoutSeconds) throws InterruptedException {
        for (int i = 0; i < timeoutSeconds * 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out after " + timeoutSeconds + " s");
    }

    /**
     * Logs in the way the login dialog does once WeChat has answered (LoginMgr.thirdLogin with
     * the auth code), then confirms with the server like LoginCheckViewHelper
     * (AppHttpHelper.userLoginSyn). Returns the server's user id.
     */
    protected static String logIn(String authCode) throws InterruptedException {
        ThirdLoginBeanReq req = new ThirdLoginBeanReq();
        req.thirdType = LoginMgr.TUT_WX;
        req.appId = "is";
        req.authCode = authCode;
        AtomicReference<ComExeResult<String>> result = new AtomicReference<>();
        LoginMgr.getInstance().thirdLogin(req, new IComExeResultListener<String>() {
            @Override
            public void onResult(ComExeResult<String> r) {
                result.set(r);
            }
        });
        runUntil(() -> result.get() != null, 30);
        assertTrue("third login: " + result.get(), result.get().isSuccess);
        assertTrue(LoginMgr.getInstance().isLoggedin());
        ComExeResult<String> confirm = AppHttpHelper.userLoginSyn();
        assertTrue("userLogin: " + confirm, confirm.isSuccess);
        return confirm.data;
    }
}
