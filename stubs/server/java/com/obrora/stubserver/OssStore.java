package com.obrora.stubserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The object storage part: Aliyun OSS's V1 request signature (HMAC-SHA1 over "VERB\nContent-MD5\n
 * Content-Type\nDate\n" + x-oss- headers + "/bucket/key", sent as "Authorization: OSS id:sig")
 * made for the app's custom signer and checked on every object request, and the objects kept as
 * files under dataDir/oss/bucket/key. The app's OSS client is given the endpoint
 * http://localhost:port (a host name, so the SDK puts the key straight in the path).
 */
public class OssStore {
    final File root;
    final String bucket;
    final String accessKeyId;
    final String accessKeySecret;

    public OssStore(File dataDir, ServerData.Oss conf) {
        this.root = new File(dataDir, "oss");
        this.bucket = conf.bucket;
        this.accessKeyId = conf.accessKeyId;
        this.accessKeySecret = conf.accessKeySecret;
    }

    public String sign(String contentToSign) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(accessKeySecret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            byte[] sig = mac.doFinal(contentToSign.getBytes(StandardCharsets.UTF_8));
            return "OSS " + accessKeyId + ":" + Base64.getEncoder().encodeToString(sig);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The HTTP verb of a string the SDK asks to have signed (its first line). */
    public static String verbOf(String contentToSign) {
        int nl = contentToSign.indexOf('\n');
        return nl < 0 ? contentToSign : contentToSign.substring(0, nl);
    }

    /** The canonical resource of a string to sign (its last line). */
    public static String resourceOf(String contentToSign) {
        int nl = contentToSign.lastIndexOf('\n');
        return nl < 0 ? contentToSign : contentToSign.substring(nl + 1);
    }

    public String resourceFor(String key) {
        return "/" + bucket + "/" + key;
    }

    /** The string the client must have signed for this request, rebuilt from what arrived. */
    public String canonicalString(HttpExchange ex, String key) {
        Headers h = ex.getRequestHeaders();
        StringBuilder sb = new StringBuilder();
        sb.append(ex.getRequestMethod()).append('\n');
        sb.append(nz(h.getFirst("Content-MD5"))).append('\n');
        sb.append(nz(h.getFirst("Content-Type"))).append('\n');
        sb.append(nz(h.getFirst("Date"))).append('\n');
        TreeMap<String, String> oss = new TreeMap<>();
        for (Map.Entry<String, java.util.List<String>> e : h.entrySet()) {
            String name = e.getKey().toLowerCase(Locale.ROOT);
            if (name.startsWith("x-oss-") && !e.getValue().isEmpty()) {
                oss.put(name, e.getValue().get(0).trim());
            }
        }
        for (Map.Entry<String, String> e : oss.entrySet()) {
            sb.append(e.getKey()).append(':').append(e.getValue()).append('\n');
        }
        sb.append(resourceFor(key));
        return sb.toString();
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    /** Null when the request carries a valid signature, else why not. */
    public String checkAuthorization(HttpExchange ex, String key) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("OSS ")) {
            return "AccessDenied";
        }
        String expected = sign(canonicalString(ex, key));
        return MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8), auth.getBytes(StandardCharsets.UTF_8))
                ? null : "SignatureDoesNotMatch";
    }

    public File fileOf(String key) {
        File f = new File(new File(root, bucket), key);
        // keys are issued by the server, but never leave the bucket folder
        try {
            if (!f.getCanonicalPath().startsWith(new File(root, bucket).getCanonicalPath() + File.separator)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return f;
    }

    /** Stores the request body as the object; returns its md5 in hex (the ETag). */
    public String store(String key, InputStream body) throws IOException {
        File f = fileOf(key);
        if (f == null) {
            throw new IOException("bad key");
        }
        f.getParentFile().mkdirs();
        File tmp = new File(f.getParentFile(), f.getName() + "." + UUID.randomUUID() + ".part");
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            throw new IOException(e);
        }
        try (OutputStream out = Files.newOutputStream(tmp.toPath())) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = body.read(buf)) != -1) {
                out.write(buf, 0, n);
                md5.update(buf, 0, n);
            }
        }
        Files.move(tmp.toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        StringBuilder hex = new StringBuilder();
        for (byte b : md5.digest()) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }

    public void delete(String key) {
        File f = fileOf(key);
        if (f != null) {
            f.delete();
        }
    }

    public static String httpDate(long millis) {
        SimpleDateFormat fmt = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        fmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        return fmt.format(new Date(millis));
    }

    public static void sendError(HttpExchange ex, int status, String code, String message) throws IOException {
        String requestId = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>" + code + "</Code>\n  <Message>"
                + message + "</Message>\n  <RequestId>" + requestId + "</RequestId>\n  <HostId>localhost</HostId>\n</Error>\n";
        byte[] body = xml.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/xml");
        ex.getResponseHeaders().set("x-oss-request-id", requestId);
        ex.getResponseHeaders().set("Date", httpDate(System.currentTimeMillis()));
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(status, -1);
        } else {
            ex.sendResponseHeaders(status, body.length);
            ex.getResponseBody().write(body);
        }
        ex.close();
    }
}
