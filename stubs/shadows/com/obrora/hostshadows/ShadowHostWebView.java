package com.obrora.hostshadows;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obrora.escore.model.webjs.Bridge;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HOST STAND-IN, test-only: a Robolectric shadow of android.webkit.WebView that is the host's web engine (the
 * phone's WebView is not on this host; Robolectric's loads nothing and calls no client). loadUrl fetches the page
 * with a plain HttpURLConnection (the replacement server answers the app's addresses) and calls the app's
 * WebViewClient on the main thread as the engine does: onPageStarted, then onReceivedHttpError for an HTTP error
 * status or onReceivedError for a failed connection, then onPageFinished; back and reload load the page again. No
 * layout, CSS or script engine: a page is kept as its text (tags stripped) and its links, which the host's report
 * prints (pageTexts); a tap on a link's text (tapLink) goes through the client's shouldOverrideUrlLoading as a tap
 * in the page does; a page script's call of the app's JavaScript bridge (callBridge) goes through the object the
 * app added with addJavascriptInterface, and the answer the app hands back to the page (evaluateJavascript) is
 * kept. Listed in robolectric.properties, so the start command and the tests load pages through it.
 */
@Implements(WebView.class)
public class ShadowHostWebView extends ShadowWebView {
    private static final AtomicInteger callbackIds = new AtomicInteger();

    @RealObject
    private WebView web;
    private final List<String> texts = new ArrayList<>();
    private final List<String[]> links = new ArrayList<>();
    private final List<String> scripts = new ArrayList<>();

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (url.startsWith("javascript:")) {
            scripts.add(url);
            return;
        }
        super.loadUrl(url, additionalHttpHeaders);
        pushEntryToHistory(url);
        load(url);
    }

    @Implementation
    @Override
    protected void goBack() {
        if (canGoBack()) {
            super.goBack();
            load(getUrl());
        }
    }

    @Implementation
    @Override
    protected void reload() {
        super.reload();
        if (getUrl() != null) {
            load(getUrl());
        }
    }

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        super.evaluateJavascript(script, callback);
        scripts.add(script);
    }

    /** Fetches url; the page and the client's calls come on the main thread, as the engine posts them. */
    private void load(String url) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (!wasDestroyCalled() && getWebViewClient() != null) {
                getWebViewClient().onPageStarted(web, url, null);
            }
        });
        int status = 200;
        String reason = "OK";
        byte[] body = new byte[0];
        IOException failed = null;
        try {
            URLConnection c = new URL(url).openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(20000);
            if (c instanceof HttpURLConnection) {
                status = ((HttpURLConnection) c).getResponseCode();
                reason = String.valueOf(((HttpURLConnection) c).getResponseMessage());
            }
            try (InputStream in = status >= 400 ? ((HttpURLConnection) c).getErrorStream() : c.getInputStream()) {
                body = in == null ? body : in.readAllBytes();
            }
        } catch (IOException e) {
            failed = e;
        }
        int code = status;
        String phrase = reason;
        byte[] page = body;
        IOException error = failed;
        main.post(() -> {
            if (wasDestroyCalled()) {
                return;
            }
            show(url, new String(page, StandardCharsets.UTF_8));
            WebViewClient client = getWebViewClient();
            if (client == null) {
                return;
            }
            if (error != null) {
                client.onReceivedError(web, request(url, false), new WebResourceError() {
                    @Override
                    public int getErrorCode() {
                        return error instanceof UnknownHostException ? WebViewClient.ERROR_HOST_LOOKUP
                                : error instanceof SocketTimeoutException ? WebViewClient.ERROR_TIMEOUT : WebViewClient.ERROR_CONNECT;
                    }

                    @Override
                    public CharSequence getDescription() {
                        return error.toString();
                    }
                });
            } else if (code >= 400) {
                client.onReceivedHttpError(web, request(url, false), new WebResourceResponse("text/html", "utf-8", code,
                        phrase.isEmpty() ? "Error" : phrase, Collections.emptyMap(), new ByteArrayInputStream(page)));
            }
            client.onPageFinished(web, url);
        });
    }

    /** The page as text: its blocks without tags, then its links (text and address). */
    private void show(String url, String html) {
        texts.clear();
        links.clear();
        html = html.replaceAll("(?is)<(head|script|style)\\b.*?</\\1>", "");
        Matcher a = Pattern.compile("(?is)<a\\b[^>]*?href\\s*=\\s*[\"']([^\"']*)[\"'][^>]*>(.*?)</a>").matcher(html);
        while (a.find()) {
            try {
                links.add(new String[]{plain(a.group(2)), URI.create(url).resolve(a.group(1).trim()).toString()});
            } catch (IllegalArgumentException e) {
                // an address the engine cannot follow: not a link
            }
        }
        for (String block : html.split("(?i)</?(br|p|div|li|tr|td|th|h[1-6]|ul|ol|table|section|header|footer|title)\\b[^>]*>")) {
            String t = plain(block);
            if (!t.isEmpty()) {
                texts.add(t);
            }
        }
    }

    private static String plain(String html) {
        return html.replaceAll("<[^>]*>", "").replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&").replaceAll("\\s+", " ").trim();
    }

    private static WebResourceRequest request(String url, boolean gesture) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return gesture;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    /** The page shown in web, as the report prints it: its texts, then "link: TEXT -> ADDRESS" for each link. */
    public static List<String> pageTexts(WebView web) {
        ShadowHostWebView s = Shadow.extract(web);
        List<String> out = new ArrayList<>(s.texts);
        for (String[] link : s.links) {
            out.add("link: " + link[0] + " -> " + link[1]);
        }
        return out;
    }

    /** A tap on the link whose text is text in a web page shown under root; the address followed, or null. */
    public static String tapLink(View root, String text) {
        for (WebView web : shown(root, new ArrayList<>())) {
            ShadowHostWebView s = Shadow.extract(web);
            for (String[] link : s.links) {
                if (link[0].equals(text)) {
                    WebViewClient client = s.getWebViewClient();
                    if (client == null || !client.shouldOverrideUrlLoading(web, request(link[1], true))) {
                        web.loadUrl(link[1]);
                    }
                    return link[1];
                }
            }
        }
        return null;
    }

    /**
     * A page script's call of the app's bridge in the web page shown under root: {handlerName, data, callbackId}
     * to window.WebViewJavascriptBridge.send, on the engine's bridge thread. Gives the handler's answer (null until
     * the app has sent it to the page), or null when no shown page has the bridge.
     */
    public static Supplier<String> callBridge(View root, String handler, String data) {
        for (WebView web : shown(root, new ArrayList<>())) {
            ShadowHostWebView s = Shadow.extract(web);
            Object bridge = s.getJavascriptInterface(Bridge.JS_OBJECT_NAME);
            if (bridge == null) {
                continue;
            }
            String id = "host_cb_" + callbackIds.incrementAndGet();
            JSONObject message = new JSONObject();
            message.put("handlerName", handler);
            message.put("data", data);
            message.put("callbackId", id);
            new Thread(() -> {
                try {
                    Method send = bridge.getClass().getMethod("send", String.class);
                    if (send.isAnnotationPresent(JavascriptInterface.class)) {
                        send.setAccessible(true);
                        send.invoke(bridge, message.toJSONString());
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }, "JavaBridge").start();
            return () -> s.answer(id);
        }
        return null;
    }

    /** The app's answer to the call id, from what it handed to the page's _handleMessageFromNative. */
    private String answer(String id) {
        String call = "_handleMessageFromNative(";
        for (String script : new ArrayList<>(scripts)) {
            int at = script.lastIndexOf(call);
            int end = script.lastIndexOf(")");
            if (at >= 0 && end > at) {
                JSONObject message = JSON.parseObject((String) JSON.parse(script.substring(at + call.length(), end)));
                if (id.equals(message.getString("responseId"))) {
                    return String.valueOf(message.getString("responseData"));
                }
            }
        }
        return null;
    }

    private static List<WebView> shown(View v, List<WebView> found) {
        if (v != null && v.isShown()) {
            if (v instanceof WebView) {
                found.add((WebView) v);
            } else if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    shown(((ViewGroup) v).getChildAt(i), found);
                }
            }
        }
        return found;
    }
}
