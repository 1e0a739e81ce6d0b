package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.obrora.escore.BuildConfig;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityDiscoverBinding;
import com.obrora.escore.http.ServerSetting;
import com.obrora.escore.model.webjs.BridgeHandler;
import com.obrora.escore.model.webjs.CallBackFunction;

import java.util.HashMap;
import java.util.Map;

/**
 * The "discover" page of the main screen: the web page BuildConfig.DISCOVER_WEBURL, whose entries
 * open app features through the JS bridge:
 * <ul>
 * <li>"openNativePage" {path, params}: an app screen by its route (/app/... or /mapp/...), with
 * string, number and boolean params as extras;</li>
 * <li>"openFlutterPage" {pageName, params}: a Flutter page;</li>
 * <li>"openUrl" {url}: an http(s) link in the app's web view;</li>
 * <li>"closePage".</li>
 * </ul>
 * Back steps through the page history before leaving.
 */
@Route(path = "/app/DiscoverActivity")
public class DiscoverActivity extends ESBaseActivity {
    ActivityDiscoverBinding discoverBinding;

    @Override
    public void onSetContentView() {
        discoverBinding = DataBindingUtil.setContentView(this, getLayoutID());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_discover;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        discoverBinding.bridgeWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Links that are not web pages (app stores, mail) go to the system.
                String scheme = request.getUrl().getScheme();
                // Pages on other hosts open in the app's web view instead of this one.
                if ("http".equals(scheme) || "https".equals(scheme)) {
                    String home = Uri.parse(ServerSetting.resolve(BuildConfig.DISCOVER_WEBURL)).getHost();
                    if (home != null && home.equalsIgnoreCase(request.getUrl().getHost())) {
                        return false;
                    }
                    ARouter.getInstance().build("/app/WebViewActivity").withString(WebViewActivity.OPENURL_Key, request.getUrl().toString()).navigation();
                    return true;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                } catch (ActivityNotFoundException e) {
                    showToast("没有可以打开此链接的应用");
                }
                return true;
            }
        });
        discoverBinding.bridgeWebview.addHandlerLocal("openNativePage", new BridgeHandler() {
            @Override
            public void handler(Context ctx, String handlerName, String data, CallBackFunction function) {
                function.onCallBack(String.valueOf(openNativePage(data)));
            }
        });
        discoverBinding.bridgeWebview.addHandlerLocal("openFlutterPage", new BridgeHandler() {
            @Override
            public void handler(Context ctx, String handlerName, String data, CallBackFunction function) {
                JSONObject obj = parse(data);
                String pageName = obj == null ? null : obj.getString("pageName");
                if (TextUtils.isEmpty(pageName)) {
                    function.onCallBack("false");
                    return;
                }
                HashMap<String, Object> args = new HashMap<>();
                JSONObject params = obj.getJSONObject("params");
                if (params != null) {
                    args.putAll(params);
                }
                FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder().pageName(pageName).arguments(args).build());
                function.onCallBack("true");
            }
        });
        discoverBinding.bridgeWebview.addHandlerLocal("openUrl", new BridgeHandler() {
            @Override
            public void handler(Context ctx, String handlerName, String data, CallBackFunction function) {
                JSONObject obj = parse(data);
                String url = obj == null ? null : obj.getString("url");
                if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
                    function.onCallBack("false");
                    return;
                }
                ARouter.getInstance().build("/app/WebViewActivity").withString(WebViewActivity.OPENURL_Key, url).navigation();
                function.onCallBack("true");
            }
        });
        discoverBinding.bridgeWebview.addHandlerLocal("closePage", new BridgeHandler() {
            @Override
            public void handler(Context ctx, String handlerName, String data, CallBackFunction function) {
                function.onCallBack("true");
                finish();
            }
        });
        discoverBinding.bridgeWebview.loadUrl(ServerSetting.resolve(BuildConfig.DISCOVER_WEBURL));
    }

    static JSONObject parse(String data) {
        try {
            return JSON.parseObject(data);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Opens the app screen named by data's path; false when the path is not an app route.
     */
    boolean openNativePage(String data) {
        JSONObject obj = parse(data);
        String path = obj == null ? null : obj.getString("path");
        if (path == null || !(path.startsWith("/app/") || path.startsWith("/mapp/"))) {
            return false;
        }
        Postcard postcard = ARouter.getInstance().build(path);
        JSONObject params = obj.getJSONObject("params");
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof String) {
                    postcard.withString(entry.getKey(), (String) value);
                } else if (value instanceof Integer) {
                    postcard.withInt(entry.getKey(), (Integer) value);
                } else if (value instanceof Long) {
                    postcard.withLong(entry.getKey(), (Long) value);
                } else if (value instanceof Boolean) {
                    postcard.withBoolean(entry.getKey(), (Boolean) value);
                }
            }
        }
        postcard.navigation(this);
        return true;
    }

    @Override
    public void onBackPressed() {
        if (discoverBinding.bridgeWebview.canGoBack()) {
            discoverBinding.bridgeWebview.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPreOnDestroyBeforOnStart() {
        super.onPreOnDestroyBeforOnStart();
        discoverBinding.bridgeWebview.destroy();
    }
}
