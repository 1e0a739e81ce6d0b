package com.obrora.commonbase;

import android.util.Base64;

/**
 * Base64 helpers (standard alphabet, with padding, without line breaks).
 */
public class EncodeUtils {

    public static String base64Encode2String(byte[] input) {
        if (input == null || input.length == 0) {
            return "";
        }
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }

    /**
     * Decodes Base64 text; line breaks and missing padding are accepted. Throws
     * IllegalArgumentException on text that is not Base64.
     */
    public static byte[] base64Decode(String input) {
        if (input == null || input.isEmpty()) {
            return new byte[0];
        }
        return Base64.decode(input, Base64.DEFAULT);
    }
}
