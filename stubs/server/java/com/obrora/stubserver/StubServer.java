package com.obrora.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A local stand-in for the maker's servers, on the JDK's com.sun.net.httpserver. The app reaches
 * it through the system property easyscanner.server (com.obrora.escore.http.ServerSetting).
 * <p>
 * What it does for real: login tokens with their checks (none: 10004, unknown: 20007, expired:
 * 10011), the request signature md5("timestamp,secret") of the app's interceptors (else 10006),
 * upload tokens and object storage in files behind Aliyun OSS's request signature, OCR through
 * tesseract, table recognition from tesseract's word boxes with the table as an .xlsx (Apache
 * POI), joining .xlsx files, cloud backup store / list / download / delete, quotas (none left:
 * 40008), help articles from server-data.json. The shop and discover web pages (/appweb/) are the
 * maker's web content and not on this machine: they answer 404, as a server without them does.
 * <p>
 * Plain stand-ins: sign-in (a password account of server-data.json, or a WeChat / Alipay auth code
 * taken as the user's identity: the code is not checked with WeChat or Alipay), and billing:
 * orders are made but never paid, as no payment provider is reached; only a test's own call of
 * markOrderPaid sets one paid.
 */
public class StubServer {
    public static final String TAG = "StubServer";

    public static final int OK = 200;
    public static final int ERR_AUTH = 10001;
    public static final int ERR_PARAMS = 10002;
    public static final int ERR_NOLOGIN = 10004;
    public static final int ERR_INVALID = 10005;
    public static final int ERR_APISIGN = 10006;
    public static final int ERR_REFRESHTOKEN = 10011;
    public static final int ERR_NOTEXIST = 10013;
    public static final int ERR_SERVER = 10000;
    public static final int ERR_NOGOODS = 20001;
    public static final int ERR_PAYTYPE = 20002;
    public static final int ERR_ORDERNOTEXIST = 20004;
    public static final int ERR_ORDERWAITFORPAY = 20005;
    public static final int ERR_NEEDRELOGIN = 20007;
    public static final int ERR_NOTIMES = 40008;

    public static final String RT_TEXTREG = "rt_textreg";
    public static final String RT_FORMREG = "rt_formreg";
    public static final String RT_BDRESTORE = "rt_bdrestore";
    public static final String P_BACKUP = "databackup";
    public static final String P_BACKUPDL = "databackupdl";

    static final List<StubServer> STARTED = new CopyOnWriteArrayList<>();

    final File dataDir;
    final File stateFile;
    final ServerData data;
    final ServerState state;
    final OssStore oss;
    final TesseractOcr ocr;
    final HttpServer http;
    final ExecutorService executor;
    final SecureRandom random = new SecureRandom();
    final Gson gson = new GsonBuilder().serializeNulls().create();
    final List<String> signatureChecks = new CopyOnWriteArrayList<>();

    /**
     * Starts a server on 127.0.0.1 (port 0: any free port) keeping its data in dataDir, for a
     * start command; it runs until the JVM ends. Returns the bound port.
     */
    public static int start(int port, File dataDir) throws IOException {
        StubServer s = launch(port, dataDir);
        STARTED.add(s);
        return s.port();
    }

    /** Starts a server and hands it to the caller (tests: stop() it when done). */
    public static StubServer launch(int port, File dataDir) throws IOException {
        StubServer s = new StubServer(port, dataDir);
        s.http.start();
        return s;
    }

    StubServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        if (!dataDir.isDirectory() && !dataDir.mkdirs()) {
            throw new IOException("cannot make " + dataDir);
        }
        this.stateFile = new File(dataDir, "state.json");
        this.data = ServerData.load();
        this.state = ServerState.load(stateFile);
        this.oss = new OssStore(dataDir, data.oss);
        this.ocr = new TesseractOcr(data.ocrLanguages);
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        AtomicInteger n = new AtomicInteger();
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver-" + n.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's easyscanner.server setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The endpoint the app's OSS client is given. */
    public String ossEndpoint() {
        return "http://localhost:" + port();
    }

    public File dataDir() {
        return dataDir;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        STARTED.remove(this);
    }

    // ------------------------------------------------------------------ test-only calls

    /**
     * Test-only: the payment provider's word that this order is paid (no provider is reached
     * here). Returns false when there is no such order.
     */
    public synchronized boolean markOrderPaid(String payOrderNum) {
        ServerState.Order o = state.orders.get(payOrderNum);
        if (o == null) {
            return false;
        }
        o.paid = true;
        save();
        return true;
    }

    /** Test-only: sets a user's free uses left of a resource type (rt_textreg ...). */
    public synchronized void setFreeRemain(String userId, String resType, int remain) {
        ServerState.User u = state.users.get(userId);
        if (u == null) {
            throw new IllegalArgumentException("no user " + userId);
        }
        u.remain.put(resType, remain);
        save();
    }

    /** Uses of a resource type a user has left (free and bought). */
    public synchronized int remainOf(String userId, String resType) {
        ServerState.User u = state.users.get(userId);
        return u == null ? 0 : totalRemain(u, resType);
    }

    /** The request-signature checks done so far, "path ok" or "path failed: why". */
    public List<String> signatureChecks() {
        return new ArrayList<>(signatureChecks);
    }

    /** Whether an order was paid (false also for no such order). */
    public synchronized boolean isOrderPaid(String payOrderNum) {
        ServerState.Order o = state.orders.get(payOrderNum);
        return o != null && o.paid;
    }

    // ------------------------------------------------------------------ plumbing

    static class ApiError extends Exception {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class Req {
        HttpExchange ex;
        String method;
        String path;
        Map<String, String> query = new LinkedHashMap<>();
        JsonObject body;

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String str(String name) {
            JsonElement e = body == null ? null : body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        int num(String name, int def) {
            JsonElement e = body == null ? null : body.get(name);
            if (e == null || e.isJsonNull()) {
                return def;
            }
            try {
                return e.getAsInt();
            } catch (RuntimeException ex) {
                return def;
            }
        }
    }

    interface Api {
        Object call(Req r) throws Exception;
    }

    final Map<String, Api> apis = new LinkedHashMap<>();
    {
        // login
        apis.put("POST /oauth/userLogin", this::oauthUserLogin);
        apis.put("POST /oauth/thirdLogin", this::oauthThirdLogin);
        apis.put("GET /oauth/refreshToken", this::oauthRefreshToken);
        apis.put("DELETE /oauth/logout", this::oauthLogout);
        apis.put("DELETE /oauth/deleteUser", this::oauthDeleteUser);
        // main api
        apis.put("GET /common/userLogin", this::commonUserLogin);
        apis.put("POST /common/getAppFunListConfig", r -> Collections.singletonMap("display_aiart", false));
        apis.put("POST /goodMgr/v2/getGoodListAndDescByClsId", this::goodList);
        apis.put("POST /goodPurc/startBuy", r -> startBuy(r, true));
        apis.put("POST /goodPurc/payConfirmV2", r -> payConfirm(r, true));
        apis.put("GET /goodPurc/listOrderAndRes", this::listOrderAndRes);
        apis.put("POST /comproc/getPicUploadTokenList", this::picUploadTokenList);
        apis.put("POST /comproc/getTextRegResult", this::textRegResult);
        apis.put("POST /comproc/getFormRegResult", this::formRegResult);
        apis.put("POST /docutils/jointExcels", this::jointExcels);
        apis.put("GET /databr/getDataBackupPicToken", this::dataBackupPicToken);
        apis.put("GET /databr/getDataBrInfo", this::dataBrInfo);
        apis.put("GET /databr/getDataBrDownloadTokenV2", this::dataBrDownloadToken);
        apis.put("DELETE /databr/deleteBrData", this::deleteBrData);
        // cloud pictures (OSS tokens and signatures)
        apis.put("POST /aliyuyso/getAliOssUploadInfoV1", this::aliOssUploadInfo);
        apis.put("POST /aliyuyso/getOssSignContentForUpload", r -> ossSignContent(r, true));
        apis.put("POST /aliyuyso/getAliOssDownloadInfo", this::aliOssDownloadInfo);
        apis.put("POST /aliyuyso/getOssSignContentForDownload", r -> ossSignContent(r, false));
        // the old pay api of PayHttpHelper (no signature, no login)
        apis.put("POST /goods/startBuy", r -> startBuy(r, false));
        apis.put("POST /goods/payResultReport", r -> payConfirm(r, false));
        // help
        apis.put("GET /apphelp/getArticleList", this::articleList);
    }

    boolean isApiPath(String path) {
        for (String key : apis.keySet()) {
            if (key.endsWith(" " + path)) {
                return true;
            }
        }
        return false;
    }

    /** Paths the app signs (ApiVerifyAndTokenInterceptor, LoginHttpHelper's interceptor). */
    static boolean isSignedPath(String path) {
        return path.startsWith("/oauth/") || path.startsWith("/common/") || path.startsWith("/goodMgr/")
                || path.startsWith("/goodPurc/") || path.startsWith("/comproc/") || path.startsWith("/docutils/")
                || path.startsWith("/databr/") || path.startsWith("/aliyuyso/");
    }

    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            Api api = apis.get(method + " " + path);
            if (api != null) {
                handleApi(ex, method, path, api);
            } else if (isApiPath(path)) {
                sendJson(ex, 405, new Shapes.Envelope(405, "method not allowed: " + method + " " + path, null));
            } else if ("GET".equals(method) && isHelpPage(path) && ex.getRequestHeaders().getFirst("Authorization") == null) {
                handleHelpPage(ex, path);
            } else if ("GET".equals(method) && path.equals("/appweb/")) {
                sendPage(ex, 404, page("没有找到", "<p>没有这个网页</p>"));
            } else if (path.length() > 1 && ("PUT".equals(method) || "GET".equals(method) || "HEAD".equals(method))) {
                handleObject(ex, method, path.substring(1));
            } else {
                sendJson(ex, 404, new Shapes.Envelope(404, "no such api: " + method + " " + path, null));
            }
        } catch (Throwable t) {
            try {
                sendJson(ex, 500, new Shapes.Envelope(ERR_SERVER, "服务器异常: " + t, null));
            } catch (Throwable ignored) {
                ex.close();
            }
        }
    }

    void handleApi(HttpExchange ex, String method, String path, Api api) throws IOException {
        Req r = new Req();
        r.ex = ex;
        r.method = method;
        r.path = path;
        r.query = parseQuery(ex.getRequestURI().getRawQuery());
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = TesseractOcr.readAll(in);
        }
        Object result;
        try {
            if (body.length > 0) {
                try {
                    JsonElement e = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
                    r.body = e.isJsonObject() ? e.getAsJsonObject() : null;
                } catch (RuntimeException e) {
                    throw new ApiError(10003, "Json解析错误");
                }
            }
            if (isSignedPath(path)) {
                checkSignature(r);
            }
            result = api.call(r);
            sendJson(ex, 200, new Shapes.Envelope(OK, "成功", result));
        } catch (ApiError e) {
            sendJson(ex, 200, new Shapes.Envelope(e.code, e.getMessage(), null));
        } catch (Exception e) {
            sendJson(ex, 200, new Shapes.Envelope(ERR_SERVER, "服务器异常: " + e.getMessage(), null));
        }
    }

    void sendJson(HttpExchange ex, int status, Object obj) throws IOException {
        byte[] out = gson.toJson(obj).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return q;
        }
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), "UTF-8");
                q.put(k, v);
            } catch (Exception ignored) {
            }
        }
        return q;
    }

    synchronized void save() {
        try {
            state.save(stateFile);
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + stateFile, e);
        }
    }

    static long now() {
        return System.currentTimeMillis();
    }

    String newToken() {
        byte[] b = new byte[20];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    // ------------------------------------------------------------------ checks

    static String md5Hex(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** sign must be md5("timestamp,secret") for one of the secrets the server shares with the app. */
    void checkSignature(Req r) throws ApiError {
        String ts = r.header("timestamp");
        String sign = r.header("sign");
        String why = null;
        if (ts == null || sign == null) {
            why = "no timestamp or sign header";
        } else {
            boolean ok = false;
            for (String secret : data.signSecrets) {
                if (md5Hex(ts + "," + secret).equalsIgnoreCase(sign)) {
                    ok = true;
                    break;
                }
            }
            if (!ok) {
                why = "signature does not match";
            }
        }
        if (signatureChecks.size() > 500) {
            signatureChecks.remove(0);
        }
        signatureChecks.add(r.path + (why == null ? " ok" : " failed: " + why));
        if (why != null) {
            throw new ApiError(ERR_APISIGN, "接口签名错误");
        }
    }

    /** The caller's user, from the authorization header. */
    synchronized ServerState.User requireUser(Req r) throws ApiError {
        String token = r.header("authorization");
        if (token == null || token.isEmpty()) {
            throw new ApiError(ERR_NOLOGIN, "未登录");
        }
        ServerState.LoginToken t = state.tokens.get(token);
        if (t == null || !state.users.containsKey(t.userId)) {
            throw new ApiError(ERR_NEEDRELOGIN, "需要重新登录");
        }
        if (t.expiresAt < now()) {
            throw new ApiError(ERR_REFRESHTOKEN, "需要刷新登录token");
        }
        return state.users.get(t.userId);
    }

    synchronized String issueLoginToken(ServerState.User u) {
        ServerState.LoginToken t = new ServerState.LoginToken();
        t.token = newToken();
        t.userId = u.userId;
        t.issuedAt = now();
        t.expiresAt = t.issuedAt + data.tokenTtlSeconds * 1000L;
        state.tokens.put(t.token, t);
        save();
        return t.token;
    }

    synchronized ServerState.User newUser(String userName, String thirdKey) {
        ServerState.User u = new ServerState.User();
        u.userId = "u" + (++state.seq);
        u.userName = userName;
        u.thirdKey = thirdKey;
        u.createTime = now();
        for (Map.Entry<String, Integer> e : data.freeQuota.entrySet()) {
            u.remain.put(e.getKey(), e.getValue());
        }
        state.users.put(u.userId, u);
        save();
        return u;
    }

    synchronized ServerState.User findUserByKey(String key) {
        for (ServerState.User u : state.users.values()) {
            if (key.equals(u.thirdKey)) {
                return u;
            }
        }
        return null;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    // ------------------------------------------------------------------ /oauth

    Object oauthUserLogin(Req r) throws ApiError {
        String id = r.str("userId");
        String pwd = r.str("userPwd");
        if (id == null || pwd == null) {
            throw new ApiError(ERR_PARAMS, "参数错误");
        }
        ServerData.Account acc = null;
        for (ServerData.Account a : data.accounts) {
            if (a.userId.equals(id)) {
                acc = a;
            }
        }
        if (acc == null || !MessageDigest.isEqual(acc.password.getBytes(StandardCharsets.UTF_8), pwd.getBytes(StandardCharsets.UTF_8))) {
            throw new ApiError(ERR_AUTH, "认证失败");
        }
        synchronized (this) {
            ServerState.User u = findUserByKey("pwd:" + id);
            if (u == null) {
                u = newUser(acc.userName, "pwd:" + id);
            }
            return map("token", issueLoginToken(u), "userId", u.userId, "userName", u.userName, "iconUrl", u.iconUrl);
        }
    }

    /**
     * thirdType 1 WeChat, 2 Alipay. The auth code is not checked with WeChat or Alipay (they are not
     * reached from here): it stands for the user.
     */
    Object oauthThirdLogin(Req r) throws ApiError {
        int type = r.num("thirdType", 0);
        String code = r.str("authCode");
        if ((type != 1 && type != 2) || code == null || code.trim().isEmpty()) {
            throw new ApiError(ERR_PARAMS, "参数错误");
        }
        String key = (type == 1 ? "wx:" : "alipay:") + code.trim();
        synchronized (this) {
            ServerState.User u = findUserByKey(key);
            if (u == null) {
                u = newUser((type == 1 ? "微信用户" : "支付宝用户") + (state.seq + 1), key);
            }
            return map("userName", u.userName, "iconUrl", u.iconUrl, "token", issueLoginToken(u), "userId", u.userId);
        }
    }

    /** A new token for a known one, expired or not; the old one stops working. */
    synchronized Object oauthRefreshToken(Req r) throws ApiError {
        String token = r.header("authorization");
        if (token == null || token.isEmpty()) {
            throw new ApiError(ERR_NOLOGIN, "未登录");
        }
        ServerState.LoginToken t = state.tokens.get(token);
        if (t == null || !state.users.containsKey(t.userId)) {
            throw new ApiError(ERR_NEEDRELOGIN, "需要重新登录");
        }
        state.tokens.remove(token);
        return issueLoginToken(state.users.get(t.userId));
    }

    synchronized Object oauthLogout(Req r) {
        String token = r.header("authorization");
        if (token != null && state.tokens.remove(token) != null) {
            save();
        }
        return "";
    }

    synchronized Object oauthDeleteUser(Req r) throws ApiError {
        ServerState.User u = requireUser(r);
        state.users.remove(u.userId);
        state.tokens.values().removeIf(t -> t.userId.equals(u.userId));
        state.cysTokens.values().removeIf(t -> t.userId.equals(u.userId));
        for (Iterator<ServerState.StoredObject> it = state.objects.values().iterator(); it.hasNext(); ) {
            ServerState.StoredObject o = it.next();
            if (u.userId.equals(o.userId)) {
                oss.delete(o.key);
                it.remove();
            }
        }
        save();
        return "";
    }

    // ------------------------------------------------------------------ /common, goods, billing

    Object commonUserLogin(Req r) throws ApiError {
        return requireUser(r).userId;
    }

    Object goodList(Req r) {
        int clsId = r.num("clsId", 0);
        List<Map<String, Object>> items = new ArrayList<>();
        for (ServerData.Good g : data.goods) {
            if (g.clsId != clsId) {
                continue;
            }
            List<Map<String, Object>> res = new ArrayList<>();
            for (ServerData.GoodRes gr : g.resources) {
                res.add(map("count", gr.count, "durationStr", gr.durationStr, "canShare", gr.canShare));
            }
            items.add(map("uid", g.uid, "actualPrice", g.actualPrice, "goodDesc", g.goodDesc,
                    "simpleGoodDesc", g.simpleGoodDesc, "resInfoBeans", res));
        }
        ServerData.GoodClass cls = data.findGoodClass(clsId);
        return map("goodInfoItemList", items, "goodDesc", cls == null ? "" : cls.goodDesc,
                "freeResDesc", cls == null ? "" : cls.freeResDesc);
    }

    Object startBuy(Req r, boolean withLogin) throws ApiError {
        ServerState.User u = withLogin ? requireUser(r) : null;
        int payType = r.num("payType", 0);
        int goodUid = r.num("goodUid", 0);
        ServerData.Good g = data.findGood(goodUid);
        if (g == null) {
            throw new ApiError(ERR_NOGOODS, "查无此商品");
        }
        if (payType != 1 && payType != 2) {
            throw new ApiError(ERR_PAYTYPE, "不支持的支付类型");
        }
        synchronized (this) {
            ServerState.Order o = new ServerState.Order();
            o.payOrderNum = "IS" + now() + String.format("%06d", random.nextInt(1000000));
            o.userId = u == null ? null : u.userId;
            o.goodUid = g.uid;
            o.goodName = g.goodName;
            o.payType = payType;
            o.price = g.actualPrice;
            o.createTime = now();
            state.orders.put(o.payOrderNum, o);
            save();
            String payInfo;
            if (payType == 2) {
                // the fields WxPayRes reads; no WeChat merchant is behind them
                Map<String, Object> wx = map("payOrderNum", o.payOrderNum, "prepayId", "local-" + o.payOrderNum,
                        "partnerId", "local", "appId", "local", "timeStamp", String.valueOf(o.createTime / 1000),
                        "randomNum", newToken().substring(0, 16));
                wx.put("sign", md5Hex(gson.toJson(wx)));
                payInfo = gson.toJson(wx);
            } else {
                payInfo = "app_id=local&method=alipay.trade.app.pay&out_trade_no=" + o.payOrderNum
                        + "&total_amount=" + String.format(Locale.ROOT, "%.2f", g.actualPrice / 100.0);
            }
            return map("payInfo", payInfo, "payOrderNum", o.payOrderNum);
        }
    }

    /** Answers unpaid (20005) until the order is paid; then grants the good's resources once. */
    Object payConfirm(Req r, boolean withLogin) throws ApiError {
        ServerState.User u = withLogin ? requireUser(r) : null;
        String num = r.str("payOrderNum");
        synchronized (this) {
            ServerState.Order o = num == null ? null : state.orders.get(num);
            if (o == null || (u != null && !u.userId.equals(o.userId))) {
                throw new ApiError(ERR_ORDERNOTEXIST, "订单不存在");
            }
            if (!o.paid) {
                throw new ApiError(ERR_ORDERWAITFORPAY, "用户还未支付此订单");
            }
            if (!o.granted && o.userId != null) {
                ServerData.Good g = data.findGood(o.goodUid);
                if (g != null) {
                    for (ServerData.GoodRes gr : g.resources) {
                        ServerState.GrantedRes res = new ServerState.GrantedRes();
                        res.resType = gr.resType;
                        res.resName = gr.resName;
                        res.count = gr.count;
                        res.expireTime = now() + gr.durationSec * 1000L;
                        o.res.add(res);
                    }
                }
                o.granted = true;
                save();
            }
            return "success";
        }
    }

    synchronized Object listOrderAndRes(Req r) throws ApiError {
        ServerState.User u = requireUser(r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (ServerState.Order o : state.orders.values()) {
            if (!u.userId.equals(o.userId) || !o.granted) {
                continue;
            }
            List<Map<String, Object>> usage = new ArrayList<>();
            for (ServerState.GrantedRes res : o.res) {
                usage.add(map("resName", res.resName, "remainTimes", res.count, "expireTime", res.expireTime));
            }
            list.add(map("goodUid", o.goodUid, "goodName", o.goodName, "price", o.price, "createTime", o.createTime,
                    "usageInfoResItems", usage));
        }
        return list;
    }

    /** Free uses first, then bought ones that have not expired. */
    int totalRemain(ServerState.User u, String resType) {
        Integer free = u.remain.get(resType);
        int total = free == null ? 0 : free;
        for (ServerState.Order o : state.orders.values()) {
            if (u.userId.equals(o.userId)) {
                for (ServerState.GrantedRes res : o.res) {
                    if (resType.equals(res.resType) && res.expireTime > now()) {
                        total += res.count;
                    }
                }
            }
        }
        return total;
    }

    synchronized boolean consume(ServerState.User u, String resType) {
        Integer free = u.remain.get(resType);
        if (free != null && free > 0) {
            u.remain.put(resType, free - 1);
            save();
            return true;
        }
        ServerState.GrantedRes pick = null;
        for (ServerState.Order o : state.orders.values()) {
            if (u.userId.equals(o.userId)) {
                for (ServerState.GrantedRes res : o.res) {
                    if (resType.equals(res.resType) && res.count > 0 && res.expireTime > now()
                            && (pick == null || res.expireTime < pick.expireTime)) {
                        pick = res;
                    }
                }
            }
        }
        if (pick == null) {
            return false;
        }
        pick.count--;
        save();
        return true;
    }

    // ------------------------------------------------------------------ /comproc

    Object picUploadTokenList(Req r) throws ApiError {
        ServerState.User u = requireUser(r);
        int count = r.num("count", 0);
        String forType = r.str("forType");
        if (count < 1 || count > 20 || !(RT_TEXTREG.equals(forType) || RT_FORMREG.equals(forType))) {
            throw new ApiError(ERR_PARAMS, "参数错误");
        }
        synchronized (this) {
            if (totalRemain(u, forType) < count) {
                throw new ApiError(ERR_NOTIMES, RT_TEXTREG.equals(forType) ? "文字检测的次数已用完" : "表格识别的次数已用完");
            }
            List<String> tokens = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                tokens.add(issueCysToken(u, forType, null).token);
            }
            return tokens;
        }
    }

    synchronized ServerState.CysToken issueCysToken(ServerState.User u, String purpose, String fileId) {
        ServerState.CysToken t = new ServerState.CysToken();
        t.token = "cys" + newToken();
        t.userId = u.userId;
        t.purpose = purpose;
        t.fileId = fileId;
        t.issuedAt = now();
        state.cysTokens.put(t.token, t);
        save();
        return t;
    }

    /** The uploaded picture picId of this user, sent for recognition of this kind and not yet used. */
    synchronized ServerState.CysToken pictureToken(ServerState.User u, String picId, String purpose) throws ApiError {
        if (picId == null || picId.isEmpty()) {
            throw new ApiError(ERR_PARAMS, "参数错误");
        }
        for (ServerState.CysToken t : state.cysTokens.values()) {
            if (picId.equals(t.fileId) && u.userId.equals(t.userId) && purpose.equals(t.purpose) && t.uploaded) {
                if (t.consumed) {
                    throw new ApiError(ERR_INVALID, "图片已识别过");
                }
                return t;
            }
        }
        throw new ApiError(ERR_NOTEXIST, "图片不存在");
    }

    Object textRegResult(Req r) throws Exception {
        ServerState.User u = requireUser(r);
        ServerState.CysToken t = pictureToken(u, r.str("picId"), RT_TEXTREG);
        synchronized (this) {
            if (totalRemain(u, RT_TEXTREG) < 1) {
                throw new ApiError(ERR_NOTIMES, "文字检测的次数已用完");
            }
        }
        File pic = oss.fileOf(t.fileId);
        Shapes.TextRegResult res;
        try {
            res = ocr.recognizeText(pic);
        } catch (IOException e) {
            throw new ApiError(ERR_SERVER, "文字识别失败: " + e.getMessage());
        }
        synchronized (this) {
            if (!consume(u, RT_TEXTREG)) {
                throw new ApiError(ERR_NOTIMES, "文字检测的次数已用完");
            }
            t.consumed = true;
            save();
        }
        return res;
    }

    Object formRegResult(Req r) throws Exception {
        ServerState.User u = requireUser(r);
        ServerState.CysToken t = pictureToken(u, r.str("picId"), RT_FORMREG);
        synchronized (this) {
            if (totalRemain(u, RT_FORMREG) < 1) {
                throw new ApiError(ERR_NOTIMES, "表格识别的次数已用完");
            }
        }
        File pic = oss.fileOf(t.fileId);
        Shapes.FormRegResult res = new Shapes.FormRegResult();
        try {
            TableBuilder.Table table = TableBuilder.build(ocr.words(pic));
            res.tableDetectInfos.add(TableBuilder.toDetectInfo(table));
            res.excelData = Base64.getEncoder().encodeToString(ExcelTool.tableToXlsx(table));
            res.angle = 0;
        } catch (IOException e) {
            throw new ApiError(ERR_SERVER, "表格识别失败: " + e.getMessage());
        }
        synchronized (this) {
            if (!consume(u, RT_FORMREG)) {
                throw new ApiError(ERR_NOTIMES, "表格识别的次数已用完");
            }
            t.consumed = true;
            save();
        }
        return res;
    }

    Object jointExcels(Req r) throws ApiError {
        requireUser(r);
        JsonElement listEl = r.body == null ? null : r.body.get("excelDataList");
        if (listEl == null || !listEl.isJsonArray() || listEl.getAsJsonArray().size() == 0) {
            throw new ApiError(ERR_PARAMS, "参数错误");
        }
        List<byte[]> books = new ArrayList<>();
        JsonArray arr = listEl.getAsJsonArray();
        for (JsonElement e : arr) {
            try {
                books.add(Base64.getMimeDecoder().decode(e.getAsString()));
            } catch (RuntimeException ex) {
                throw new ApiError(ERR_PARAMS, "参数错误");
            }
        }
        try {
            return map("excelData", Base64.getEncoder().encodeToString(ExcelTool.join(books)));
        } catch (Exception e) {
            throw new ApiError(ERR_INVALID, "表格文件无效: " + e.getMessage());
        }
    }

    // ------------------------------------------------------------------ /databr

    Object dataBackupPicToken(Req r) throws ApiError {
        return issueCysToken(requireUser(r), P_BACKUP, null).token;
    }

    synchronized Object dataBrInfo(Req r) throws ApiError {
        ServerState.User u = requireUser(r);
        if (u.backup == null) {
            return map("fileId", null, "lastTime", 0L);
        }
        return map("fileId", u.backup.fileId, "lastTime", u.backup.lastTime);
    }

    synchronized Object dataBrDownloadToken(Req r) throws ApiError {
        ServerState.User u = requireUser(r);
        if (u.backup == null) {
            throw new ApiError(ERR_NOTEXIST, "没有云备份");
        }
        return issueCysToken(u, P_BACKUPDL, u.backup.fileId).token;
    }

    synchronized Object deleteBrData(Req r) throws ApiError {
        ServerState.User u = requireUser(r);
        if (u.backup != null) {
            oss.delete(u.backup.fileId);
            state.objects.remove(u.backup.fileId);
            u.backup = null;
            save();
        }
        return "";
    }

    // ------------------------------------------------------------------ /aliyuyso

    synchronized ServerState.CysToken cysTokenOf(Req r, ServerState.User u) throws ApiError {
        String token = r.str("cysToken");
        ServerState.CysToken t = token == null ? null : state.cysTokens.get(token);
        if (t == null || !t.userId.equals(u.userId)) {
            throw new ApiError(ERR_INVALID, "非法参数");
        }
        return t;
    }

    static boolean isUploadPurpose(String p) {
        return RT_TEXTREG.equals(p) || RT_FORMREG.equals(p) || P_BACKUP.equals(p);
    }

    synchronized Object aliOssUploadInfo(Req r) throws ApiError {
        ServerState.User u = requireUser(r);
        ServerState.CysToken t = cysTokenOf(r, u);
        if (!isUploadPurpose(t.purpose) || t.uploaded) {
            throw new ApiError(ERR_INVALID, "非法参数");
        }
        if (t.fileId == null) {
            t.fileId = t.purpose + "/" + u.userId + "/" + UUID.randomUUID().toString().replace("-", "");
            save();
        }
        return map("fileId", t.fileId, "fileUrl", ossEndpoint() + "/" + t.fileId, "bucketName", oss.bucket,
                "endPointDomain", ossEndpoint());
    }

    synchronized Object aliOssDownloadInfo(Req r) throws ApiError {
        ServerState.User u = requireUser(r);
        ServerState.CysToken t = cysTokenOf(r, u);
        if (!P_BACKUPDL.equals(t.purpose) || t.fileId == null || !state.objects.containsKey(t.fileId)) {
            throw new ApiError(ERR_INVALID, "非法参数");
        }
        return map("fileId", t.fileId, "bucketName", oss.bucket, "endPointDomain", ossEndpoint());
    }

    /** Signs only a request for the token's own object: a PUT for an upload, a GET for a download. */
    synchronized Object ossSignContent(Req r, boolean upload) throws ApiError {
        ServerState.User u = requireUser(r);
        ServerState.CysToken t = cysTokenOf(r, u);
        String content = r.str("content");
        if (content == null || t.fileId == null) {
            throw new ApiError(ERR_INVALID, "非法参数");
        }
        String verb = OssStore.verbOf(content);
        boolean allowed = upload
                ? isUploadPurpose(t.purpose) && !t.uploaded && "PUT".equals(verb)
                : P_BACKUPDL.equals(t.purpose) && ("GET".equals(verb) || "HEAD".equals(verb));
        if (!allowed || !oss.resourceFor(t.fileId).equals(OssStore.resourceOf(content))) {
            throw new ApiError(ERR_INVALID, "非法参数");
        }
        return oss.sign(content);
    }

    // ------------------------------------------------------------------ objects

    void handleObject(HttpExchange ex, String method, String key) throws IOException {
        // path style (/bucket/key) as well as the host style the app's endpoint gives (/key)
        if (key.startsWith(oss.bucket + "/")) {
            key = key.substring(oss.bucket.length() + 1);
        }
        String denied = oss.checkAuthorization(ex, key);
        if (denied != null) {
            drain(ex);
            OssStore.sendError(ex, 403, denied, "The request signature we calculated does not match the signature you provided.");
            return;
        }
        if ("PUT".equals(method)) {
            ServerState.CysToken t;
            synchronized (this) {
                t = null;
                for (ServerState.CysToken c : state.cysTokens.values()) {
                    if (key.equals(c.fileId) && isUploadPurpose(c.purpose) && !c.uploaded) {
                        t = c;
                    }
                }
            }
            if (t == null) {
                drain(ex);
                OssStore.sendError(ex, 403, "AccessDenied", "No upload was granted for this object.");
                return;
            }
            String etag;
            try (InputStream in = ex.getRequestBody()) {
                etag = oss.store(key, in);
            }
            synchronized (this) {
                ServerState.StoredObject o = new ServerState.StoredObject();
                o.key = key;
                o.bucket = oss.bucket;
                o.userId = t.userId;
                o.purpose = t.purpose;
                o.size = oss.fileOf(key).length();
                o.etag = etag;
                o.contentType = ex.getRequestHeaders().getFirst("Content-Type");
                o.lastModified = now();
                state.objects.put(key, o);
                t.uploaded = true;
                if (P_BACKUP.equals(t.purpose)) {
                    ServerState.User u = state.users.get(t.userId);
                    if (u != null) {
                        if (u.backup != null && !u.backup.fileId.equals(key)) {
                            oss.delete(u.backup.fileId);
                            state.objects.remove(u.backup.fileId);
                        }
                        u.backup = new ServerState.Backup();
                        u.backup.fileId = key;
                        u.backup.lastTime = o.lastModified;
                    }
                }
                save();
            }
            ex.getResponseHeaders().set("ETag", "\"" + etag + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
            ex.getResponseHeaders().set("Date", OssStore.httpDate(now()));
            ex.sendResponseHeaders(200, -1);
            ex.close();
            return;
        }
        ServerState.StoredObject o;
        synchronized (this) {
            o = state.objects.get(key);
        }
        File f = o == null ? null : oss.fileOf(key);
        if (f == null || !f.isFile()) {
            OssStore.sendError(ex, 404, "NoSuchKey", "The specified key does not exist.");
            return;
        }
        ex.getResponseHeaders().set("Content-Type", o.contentType == null ? "application/octet-stream" : o.contentType);
        ex.getResponseHeaders().set("ETag", "\"" + o.etag + "\"");
        ex.getResponseHeaders().set("Last-Modified", OssStore.httpDate(o.lastModified));
        ex.getResponseHeaders().set("Date", OssStore.httpDate(now()));
        ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
        if ("HEAD".equals(method)) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(f.length()));
            ex.sendResponseHeaders(200, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(200, f.length());
        try (OutputStream os = ex.getResponseBody()) {
            Files.copy(f.toPath(), os);
        }
    }

    static void drain(HttpExchange ex) {
        try (InputStream in = ex.getRequestBody()) {
            byte[] buf = new byte[8192];
            while (in.read(buf) != -1) {
                // discard
            }
        } catch (IOException ignored) {
        }
    }

    // ------------------------------------------------------------------ help

    /** Newest first; pageindex counts from 1. */
    Object articleList(Req r) throws ApiError {
        int page;
        int size;
        try {
            page = Integer.parseInt(r.query.getOrDefault("pageindex", "1"));
            size = Integer.parseInt(r.query.getOrDefault("pageitemcount", "20"));
        } catch (NumberFormatException e) {
            throw new ApiError(ERR_PARAMS, "参数错误");
        }
        if (page < 1) {
            page = 1;
        }
        if (size < 1) {
            throw new ApiError(ERR_PARAMS, "参数错误");
        }
        List<ServerData.HelpArticle> all = new ArrayList<>(data.helpArticles);
        all.sort((a, b) -> Long.compare(b.createTime, a.createTime));
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            ServerData.HelpArticle a = all.get(i);
            out.add(map("title", a.title, "createTime", a.createTime, "postId", a.postId, "firstImgUrl", a.firstImgUrl,
                    "viewCount", a.viewCount, "abbr", a.abbr));
        }
        return out;
    }

    static boolean isHelpPage(String path) {
        return path.startsWith("/oetp/p/") || (path.indexOf('/', 1) < 0 && path.endsWith(".html"));
    }

    void handleHelpPage(HttpExchange ex, String path) throws IOException {
        String html;
        if (path.equals("/embed.html")) {
            StringBuilder sb = new StringBuilder("<ul>");
            for (ServerData.HelpArticle a : data.helpArticles) {
                sb.append("<li><a href=\"/").append(esc(a.postId)).append(".html?embed=true\">").append(esc(a.title))
                        .append("</a><p>").append(esc(a.abbr)).append("</p></li>");
            }
            html = page("使用帮助", sb.append("</ul>").toString());
        } else {
            String id = path.startsWith("/oetp/p/") ? path.substring("/oetp/p/".length())
                    : path.substring(1, path.length() - ".html".length());
            ServerData.HelpArticle a = data.findArticle(id);
            if (a == null) {
                byte[] b = page("没有找到", "<p>没有这篇文章</p>").getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
                ex.sendResponseHeaders(404, b.length);
                ex.getResponseBody().write(b);
                ex.close();
                return;
            }
            html = page(a.title, "<h1>" + esc(a.title) + "</h1><p>" + esc(a.body) + "</p>");
        }
        sendPage(ex, html);
    }

    static void sendPage(HttpExchange ex, String html) throws IOException {
        sendPage(ex, 200, html);
    }

    static void sendPage(HttpExchange ex, int status, String html) throws IOException {
        byte[] b = html.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body>" + body + "</body></html>";
    }

    static String esc(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ------------------------------------------------------------------ standalone

    /** java ... com.obrora.stubserver.StubServer [port] [dataDir] */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File dir = new File(args.length > 1 ? args[1] : "stubserver-data");
        StubServer s = launch(port, dir);
        System.out.println("easyscanner.server=" + s.baseUrl());
        Thread.currentThread().join();
    }
}
