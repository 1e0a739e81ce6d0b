package com.obrora.escore.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import com.obrora.easyscanner.AppHost;
import com.obrora.easyscanner.ui.activity.UserCenterActivity;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.http.IHttpResultListener;
import com.obrora.escore.http.LocalServerTestSupport;
import com.obrora.escore.model.userhelp.UserHelpMgr;
import com.obrora.escore.model.userhelp.bean.ArticleListItemBean;
import com.obrora.escore.ui.dialog.PayTypeSelectDialog;
import com.obrora.modbase.CommonError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Job 42: the help centre's article list from the replacement server, and the settings switches
 * of the user centre (the main screen's button opens it) kept in GlobalSetting; the user centre's
 * shop, whose web page the server does not have, with its own list of the server's packs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class HelpAndSettingsJobsTest extends LocalServerTestSupport {

    @Test
    public void helpArticlesComeFromTheServerAndSwitchesAreKept() throws Exception {
        AppHost host = AppStart.host();
        AppHost.freshProcess();
        host.launch();
        host.step("tap:tv_ok");

        // help centre: the articles, newest first, each with its page
        AtomicReference<Object> answer = new AtomicReference<>();
        UserHelpMgr.getInstance().getHelpArticleList(1, 1, 20, new IHttpResultListener<List<ArticleListItemBean>>() {
            @Override
            public void onSuccess(List<ArticleListItemBean> response) {
                answer.set(response);
            }

            @Override
            public void onError(CommonError commonError) {
                answer.set(commonError);
            }
        });
        runUntil(() -> answer.get() != null, 30);
        assertTrue(String.valueOf(answer.get()), answer.get() instanceof List);
        @SuppressWarnings("unchecked")
        List<ArticleListItemBean> articles = (List<ArticleListItemBean>) answer.get();
        List<String> titles = new ArrayList<>();
        for (ArticleListItemBean a : articles) {
            titles.add(a.title);
        }
        assertEquals(List.of("文字识别的次数", "如何扫描文档"), titles.subList(titles.size() - 2, titles.size()));
        String url = UserHelpMgr.getInstance().getArticleUrl(articles.get(articles.size() - 1));
        try (InputStream in = new URL(url).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page, page.contains("对准文档拍照"));
        }

        // settings: the user centre of the main screen turns batch auto-cut on ...
        boolean autoCut = GlobalSetting.getBatchScanAutoCut();
        host.step("tap:iv_mainmore");
        assertTrue(String.valueOf(host.top()), host.top() instanceof UserCenterActivity);
        host.step("tap:ll_batchautocut");
        assertEquals(!autoCut, GlobalSetting.getBatchScanAutoCut());
        host.step("back");

        // ... opened again it shows it so, and its camera-at-start switch is kept as well
        host.step("tap:iv_mainmore");
        assertTrue(String.valueOf(host.top()), host.top() instanceof UserCenterActivity);
        assertEquals(!autoCut, ((Switch) host.find("sh_batchautocut")).isChecked());
        boolean camera = GlobalSetting.getIsLanchWithOpenCamera();
        host.step("tap:ll_lanchwithcamera");
        assertEquals(!camera, GlobalSetting.getIsLanchWithOpenCamera());
        assertEquals(!camera, ((Switch) host.find("sh_lanuchcamera")).isChecked());
    }

    /** The shop's page is not on the server (404): the shop lists the server's packs itself; a pack asks how to pay. */
    @Test
    public void shopWithoutItsPageListsTheServersPacks() {
        AppHost host = AppStart.host();
        AppHost.freshProcess();
        host.launch();
        host.step("tap:tv_ok");
        host.step("tap:iv_mainmore");
        host.step("tap:去购买");
        assertTrue(host.texts().toString(), host.waitUntil(() -> host.find("50次  ¥4.66") != null, 10000));
        host.step("tap:50次  ¥4.66");
        host.step("tap:微信登录");
        assertTrue(host.texts().toString(), host.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PayTypeSelectDialog, 10000));
    }
}
