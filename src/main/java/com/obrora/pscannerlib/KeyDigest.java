package com.obrora.pscannerlib;

/**
 * The digest the library is initialised with: DocDetector.init hands these bytes to the native
 * side, which holds its own copy to compare them with. It is the MD5 of the library key kept in
 * A, so a build with another key in A gives another digest.
 */
public class KeyDigest {

    /**
     * The 16-byte MD5 of the library key, or null if MD5 is unavailable.
     */
    public static byte[] getMd5Bytes() {
        return A.b();
    }
}
