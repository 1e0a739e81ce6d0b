package com.obrora.pscannerlib.hostnative;

import com.obrora.pscannerlib.TFTest;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * PLAIN STAND-IN, test-only: a Robolectric shadow for TFTest on this host, where the easyscanner
 * native library does not exist (its static block with System.loadLibrary is replaced). nativeTest
 * does nothing.
 */
@Implements(TFTest.class)
public class ShadowTFTest {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static void nativeTest() {
    }
}
