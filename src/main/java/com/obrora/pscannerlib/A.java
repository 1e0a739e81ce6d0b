/*
 * Hashes the static key with MD5 and returns the 16-byte digest either as lowercase hex or as raw
 * bytes; both methods return null if MD5 is unavailable.
 */
package com.obrora.pscannerlib;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class A {

    /**
     * Both digests hash this value after encoding it with the platform default charset.
     */
    static String key =  "YOUR_KEY_HERE";

    public static String a()  {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.reset();
            md5.update(key.getBytes());
            byte[] md5bytes = md5.digest();
            // With an empty separator, the 16 digest bytes become 32 hex characters.
            return toHexString(md5bytes, "");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
       // Reached only when MD5 is unavailable, so callers receive null.
       return  null;
    }
    public static byte[] b() {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.reset();
            md5.update(key.getBytes());
            byte[] md5bytes = md5.digest();
            return md5bytes;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return  null;
        }
    }

    private static String toHexString(byte[] b, String seperator) {
        StringBuilder sb = new StringBuilder();
        for (byte element : b) {
            // Masking with 0xFF maps the signed byte to 0..255, so -1 becomes ff instead of
            // ffffffff.
            String hex = Integer.toHexString(element & 0xFF);
            // Single-digit values are left-padded so every byte yields two characters, e.g. 10
            // gives 0a.
            if (hex.length() == 1) {
                sb.append("0");
            }
            sb.append(hex);
            // The separator is appended after every byte, including the last one.
            sb.append(seperator);
        }
        return sb.toString();
    }
}
