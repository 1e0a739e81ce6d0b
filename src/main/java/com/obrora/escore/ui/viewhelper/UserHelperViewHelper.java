/*
 * Builds help-page URLs from a fixed base host passed through ServerSetting.resolve, and opens a
 * URL in the in-app web view route via ARouter.
 */
package com.obrora.escore.ui.viewhelper;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.http.ServerSetting;

public class UserHelperViewHelper {

    public static final String HeplerBaseHost = "https://help.example";
    /**
     * Computed once at class initialization: the resolved host followed by "/4.html?embed=true".
     */
    public static String ptowHPUrl_1 = getHelperPostUrl("4");

    public static String getHelperPostUrl(String id) {
        return ServerSetting.resolve(HeplerBaseHost) + "/" + id + ".html?embed=true";
    }

    public static void openHPUrl(Activity activity, String url) {
        // The URL travels as the "OPENURL_Key" extra, which the web view screen must read.
        ARouter.getInstance().build("/app/WebViewActivity")
                .withString("OPENURL_Key", url)
                .navigation(activity);
    }

    public static String getHelperListUrl() {
        return ServerSetting.resolve(HeplerBaseHost) + "/embed.html?appid=1&platid=1";

    }
}
