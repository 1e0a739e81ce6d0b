/*
 * Loads the easyscanner native library and exposes a native test entry point that takes no
 * arguments.
 */
package com.obrora.pscannerlib;

public class TFTest {

    static {
        System.loadLibrary("easyscanner");
    }

    public static native void nativeTest();
}
