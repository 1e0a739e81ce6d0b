package com.obrora.escore.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;

import com.obrora.easyscanner.AppHost;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.login.LoginMgr;
import com.obrora.escore.login.UserInfo;
import com.obrora.escore.model.Bean.ImgSet;
import com.obrora.escore.model.textreg.CommonTextRegHelper;
import com.obrora.escore.ui.dialog.LoginDialog;
import com.obrora.escore.ui.viewhelper.LoginCheckViewHelper;
import com.obrora.escore.ui.viewhelper.PicTextRegViewHelper;
import com.obrora.modbase.ComExeResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An OCR before login opens the login dialog (LoginCheckViewHelper.checkAndLogin) instead of
 * reaching the server, and the server refuses an upload token without login (10004). The dialog's
 * WeChat sign-in (answered by the host's WeChat stand-in) signs in the user the server makes.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudOcrLoginGateTest extends LocalServerTestSupport {

    @Test
    public void ocrBeforeLoginOpensTheLoginDialog() throws Exception {
        assertFalse(LoginMgr.getInstance().isLoggedin());
        ESBaseActivity activity = Robolectric.buildActivity(ESBaseActivity.class).setup().get();
        File picture = new File(activity.getCacheDir(), "gate.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<ImgSet.ImgSetItem> items = Collections.singletonList(new ImgSet.ImgSetItem(picture.getPath()));

        PicTextRegViewHelper.startPicTextReg(activity, items, r -> { });
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("dialog: " + dialog, dialog instanceof LoginDialog);
        assertTrue(dialog.isShowing());
        for (String check : server.signatureChecks()) {
            assertFalse("no recognition call reached the server: " + check, check.startsWith("/comproc/"));
        }

        ComExeResult<List<String>> tokens = AppHttpHelper.getCysTokenList(1, CommonTextRegHelper.RT_TEXTREG);
        assertFalse(tokens.isSuccess);
        assertEquals(HttpConstants.AUTH_NOLOGIN.errCode, tokens.commonError.errCode);
    }

    @Test
    public void backOnTheLoginDialogTellsTheCallerTheLoginWasCancelled() {
        ESBaseActivity activity = Robolectric.buildActivity(ESBaseActivity.class).setup().get();
        AtomicReference<String> heard = new AtomicReference<>("nothing");
        LoginCheckViewHelper.checkAndLogin(activity, new LoginCheckViewHelper.ILoginListener() {
            @Override
            public void onLogSuccess() {
                heard.set("success");
            }

            @Override
            public void onUserCancel() {
                heard.set("cancel");
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("dialog: " + dialog, dialog instanceof LoginDialog);
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("cancel", heard.get());
    }

    @Test
    public void weChatSignInShowsTheServersUserInTheUserCentreAndLogoutEndsItsSession() throws Exception {
        AppHost host = new AppHost(new File("target/screens-test"), new PrintStream(OutputStream.nullOutputStream()));
        AppHost.freshProcess();
        host.launch();
        host.step("tap:tv_ok");
        host.step("tap:iv_mainmore");
        host.step("tap:点击登录");
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);

        host.step("tap:微信登录");
        runUntil(() -> {
            host.settle();
            return host.texts().contains("退出登录");
        }, 30);
        UserInfo user = LoginMgr.getInstance().getUserInfo();
        assertTrue(user.userName, user.userName.startsWith("微信用户"));
        assertTrue(host.texts().toString(), host.texts().contains(user.userName));
        assertTrue(server.remainOf(user.userId, CommonTextRegHelper.RT_TEXTREG) > 0);

        // logging out there ends the server's session of the logged-in token
        String token = LoginMgr.getInstance().getToken();
        host.step("scroll:退出登录");
        host.step("tap:退出登录");
        host.step("tap:确定");
        assertFalse(LoginMgr.getInstance().isLoggedin());
        assertTrue(host.texts().toString(), host.texts().contains("点击登录") && !host.texts().contains("退出登录"));
        // the logout request reaches the server, which ends the session of the token it carries
        assertTrue(host.waitUntil(() -> server.signatureChecks().contains("/oauth/logout ok"), 30_000));
        AtomicReference<ComExeResult<String>> check = new AtomicReference<>();
        host.waitUntil(() -> {
            LoginMgr.getInstance().saveToken(token); // asks the server about the logged-out token
            check.set(AppHttpHelper.userLoginSyn());
            LoginMgr.getInstance().clearToken();
            return !check.get().isSuccess;
        }, 10_000);
        assertFalse("the server still takes the logged-out token " + token, check.get().isSuccess);
        assertEquals(HttpConstants.ERR_NEEDRELOGIN.errCode, check.get().commonError.errCode);
    }
}
