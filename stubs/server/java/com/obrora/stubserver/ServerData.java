package com.obrora.stubserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fixed data of the local stand-in server, read from the class path resource
 * com/obrora/stubserver/server-data.json: the request-signing secrets it shares with the app, the
 * OSS bucket and key, the free quotas, the password accounts, the goods and the help articles.
 */
public class ServerData {
    public static final String RESOURCE = "/com/obrora/stubserver/server-data.json";

    public List<String> signSecrets = new ArrayList<>();
    public long tokenTtlSeconds = 30L * 24 * 3600;
    public Oss oss = new Oss();
    public String ocrLanguages = "chi_sim+eng";
    public Map<String, Integer> freeQuota = new HashMap<>();
    public List<Account> accounts = new ArrayList<>();
    public List<GoodClass> goodClasses = new ArrayList<>();
    public List<Good> goods = new ArrayList<>();
    public List<HelpArticle> helpArticles = new ArrayList<>();

    public static class Oss {
        public String bucket = "is-cys-local";
        public String accessKeyId;
        public String accessKeySecret;
    }

    public static class Account {
        public String userId;
        public String password;
        public String userName;
    }

    public static class GoodClass {
        public int clsId;
        public String goodDesc;
        public String freeResDesc;
    }

    public static class Good {
        public int uid;
        public int clsId;
        public String goodName;
        /** In fen (0.01 yuan). */
        public int actualPrice;
        public String goodDesc;
        public String simpleGoodDesc;
        public List<GoodRes> resources = new ArrayList<>();
    }

    public static class GoodRes {
        public String resType;
        public String resName;
        public int count;
        public long durationSec;
        public String durationStr;
        public boolean canShare;
    }

    public static class HelpArticle {
        public String postId;
        public String title;
        public long createTime;
        public String firstImgUrl;
        public int viewCount;
        public String abbr;
        public String body;
    }

    public static ServerData load() throws IOException {
        InputStream in = ServerData.class.getResourceAsStream(RESOURCE);
        if (in == null) {
            throw new IOException(RESOURCE + " is not on the class path (stubs/server/resources must be a test resource folder)");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, ServerData.class);
        }
    }

    public Good findGood(int uid) {
        for (Good g : goods) {
            if (g.uid == uid) {
                return g;
            }
        }
        return null;
    }

    public GoodClass findGoodClass(int clsId) {
        for (GoodClass c : goodClasses) {
            if (c.clsId == clsId) {
                return c;
            }
        }
        return null;
    }

    public HelpArticle findArticle(String postId) {
        for (HelpArticle a : helpArticles) {
            if (a.postId.equals(postId)) {
                return a;
            }
        }
        return null;
    }

    public int freeQuotaOf(String resType) {
        Integer n = freeQuota.get(resType);
        return n == null ? 0 : n;
    }
}
