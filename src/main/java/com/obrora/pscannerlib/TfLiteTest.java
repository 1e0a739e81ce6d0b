/*
 * Loads tensorflowLite and then tflitedemo, and exposes a native test that takes a model file
 * path.
 */
package com.obrora.pscannerlib;

public class TfLiteTest {
        static {
            System.loadLibrary("tensorflowLite");
            System.loadLibrary("tflitedemo");
        }

        public static native void nativeTfLiteTest(String modelFile);
}
