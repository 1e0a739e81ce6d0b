package com.obrora.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the local server remembers: users with their quotas and cloud backup, login tokens, upload
 * and download tokens (cys tokens), orders and stored objects. Kept as JSON in dataDir/state.json
 * and written after every change (callers hold the server's lock).
 */
public class ServerState {
    public Map<String, User> users = new LinkedHashMap<>();
    public Map<String, LoginToken> tokens = new LinkedHashMap<>();
    public Map<String, CysToken> cysTokens = new LinkedHashMap<>();
    public Map<String, Order> orders = new LinkedHashMap<>();
    /** By object key (the fileId handed to the app). */
    public Map<String, StoredObject> objects = new LinkedHashMap<>();
    public long seq = 0;

    public static class User {
        public String userId;
        public String userName;
        public String iconUrl = "";
        /** "wx:code" or "alipay:code" for third-party users, null for password accounts. */
        public String thirdKey;
        /** Remaining uses by resource type (rt_textreg, rt_formreg, rt_bdrestore). */
        public Map<String, Integer> remain = new LinkedHashMap<>();
        public Backup backup;
        public long createTime;
    }

    public static class Backup {
        public String fileId;
        public long lastTime;
    }

    public static class LoginToken {
        public String token;
        public String userId;
        public long issuedAt;
        public long expiresAt;
    }

    public static class CysToken {
        public String token;
        public String userId;
        /** rt_textreg, rt_formreg, databackup (upload of a backup), databackupdl (its download). */
        public String purpose;
        /** Object key given to this token (upload: on getAliOssUploadInfoV1; download: the backup). */
        public String fileId;
        public boolean uploaded;
        /** Set once a recognition has used the uploaded picture. */
        public boolean consumed;
        public long issuedAt;
    }

    public static class Order {
        public String payOrderNum;
        /** Null for orders of the old pay api (/goods/*), which carries no login. */
        public String userId;
        public int goodUid;
        public String goodName;
        public int payType;
        public int price;
        public long createTime;
        /** Set only by the test-only StubServer.markOrderPaid. */
        public boolean paid;
        /** Resources granted (once, on the first confirmation after payment). */
        public boolean granted;
        public List<GrantedRes> res = new ArrayList<>();
    }

    public static class GrantedRes {
        public String resType;
        public String resName;
        public int count;
        public long expireTime;
    }

    public static class StoredObject {
        public String key;
        public String bucket;
        public String userId;
        public String purpose;
        public long size;
        public String etag;
        public String contentType;
        public long lastModified;
    }

    static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static ServerState load(File file) throws IOException {
        if (!file.exists()) {
            return new ServerState();
        }
        String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        ServerState s = GSON.fromJson(json, ServerState.class);
        return s == null ? new ServerState() : s;
    }

    public void save(File file) throws IOException {
        File tmp = new File(file.getPath() + ".tmp");
        Files.write(tmp.toPath(), GSON.toJson(this).getBytes(StandardCharsets.UTF_8));
        Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
