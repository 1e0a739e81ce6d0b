package com.obrora.escore.http;

import android.text.TextUtils;

import java.net.URI;

/**
 * Where the app's servers are. The addresses the code names (AppHttpHelper.ISSERVER_URL,
 * LoginHttpHelper.ISSERVER_URL, LoginMgr.CUC_URL, CPicSHelper.CPS_URL, the OSS endpoint, the help
 * site, the shop and discover pages BuildConfig.PURCHASE_WEBURL and DISCOVER_WEBURL ...) stay as they are; the system property {@value #PROPERTY} (for example
 * "http://127.0.0.1:8765"), read by init() when the app starts, points all of them at one server
 * instead: every base url handed to RetrofitHelper.resolveBaseUrl, or to resolve here, then keeps
 * its path and takes the scheme, host and port of the setting.
 * <p>
 * Without the setting the maker's hosts stay in use, except HttpConstants.ISSERVER_URL: that is a
 * fixed address of a private network, never a default; PayHttpHelper then goes to the main api
 * host (AppHttpHelper.ISSERVER_URL) like the app's other billing calls.
 */
public class ServerSetting {
    public static final String PROPERTY = "easyscanner.server";

    static volatile boolean initDone = false;
    /** scheme://host:port of the setting, without a trailing slash; null when not set. */
    static volatile String serverBase;

    /**
     * Reads the setting again and routes RetrofitHelper's base urls through resolve. Called when
     * the application starts; calling it again picks up a changed property.
     */
    public static synchronized void init() {
        serverBase = normalize(System.getProperty(PROPERTY));
        initDone = true;
        RetrofitHelper.setBaseUrlMapper(new RetrofitHelper.IBaseUrlMapper() {
            @Override
            public String map(String defaultUrl) {
                return resolve(defaultUrl);
            }
        });
    }

    static void ensureInit() {
        if (!initDone) {
            init();
        }
    }

    /**
     * The local server's address when the setting is given, else null.
     */
    public static String getServerBase() {
        ensureInit();
        return serverBase;
    }

    /**
     * The address to use for one of the code's server addresses.
     */
    public static String resolve(String codeUrl) {
        ensureInit();
        String base = serverBase;
        if (base == null) {
            if (HttpConstants.ISSERVER_URL.equals(codeUrl)) {
                return AppHttpHelper.ISSERVER_URL;
            }
            return codeUrl;
        }
        if (TextUtils.isEmpty(codeUrl)) {
            return base;
        }
        return base + pathOf(codeUrl);
    }

    /**
     * The endpoint for the Aliyun OSS client. With the setting it is the local server under a host
     * name: the OSS SDK treats an ip endpoint as path style and then sends an empty Host header,
     * so a loopback ip is given as "localhost".
     */
    public static String ossEndpoint(String codeEndpoint) {
        String url = resolve(codeEndpoint);
        if (serverBase == null) {
            return url;
        }
        try {
            URI uri = new URI(url);
            String host = uri.getHost();
            if ("127.0.0.1".equals(host) || "[::1]".equals(host) || "::1".equals(host)) {
                return new URI(uri.getScheme(), uri.getUserInfo(), "localhost", uri.getPort(),
                        uri.getPath(), uri.getQuery(), uri.getFragment()).toString();
            }
        } catch (Exception e) {
            // Not a parsable url: used as it is.
        }
        return url;
    }

    /** "/a/b?c" of a url, "" when it has none. */
    static String pathOf(String url) {
        int schemeEnd = url.indexOf("://");
        int hostStart = schemeEnd < 0 ? 0 : schemeEnd + 3;
        int pathStart = url.indexOf('/', hostStart);
        int queryStart = url.indexOf('?', hostStart);
        int start = pathStart < 0 ? queryStart : (queryStart < 0 ? pathStart : Math.min(pathStart, queryStart));
        if (start < 0) {
            return "";
        }
        String rest = url.substring(start);
        return rest.equals("/") ? "" : rest;
    }

    /** The scheme, host and port of the setting, or null when it is empty. */
    static String normalize(String value) {
        if (value == null) {
            return null;
        }
        String v = value.trim();
        if (v.isEmpty()) {
            return null;
        }
        if (!v.contains("://")) {
            v = "http://" + v;
        }
        while (v.endsWith("/")) {
            v = v.substring(0, v.length() - 1);
        }
        return v;
    }
}
