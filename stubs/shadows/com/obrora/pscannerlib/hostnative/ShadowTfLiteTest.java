package com.obrora.pscannerlib.hostnative;

import com.obrora.pscannerlib.TfLiteTest;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * PLAIN STAND-IN, test-only: a Robolectric shadow for TfLiteTest on this host, where the
 * tensorflowLite and tflitedemo native libraries do not exist (its static block with
 * System.loadLibrary is replaced). nativeTfLiteTest does nothing.
 */
@Implements(TfLiteTest.class)
public class ShadowTfLiteTest {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static void nativeTfLiteTest(String modelFile) {
    }
}
