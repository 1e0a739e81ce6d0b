package com.obrora.pscannerlib.hostnative;

import com.obrora.pscannerlib.DebugForBitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * PLAIN STAND-IN, test-only: a Robolectric shadow for DebugForBitmap on this host, where the
 * pscanner native library does not exist. bindObject binds nothing: this replacement produces no
 * debug bitmaps, so the callback is never called.
 */
@Implements(DebugForBitmap.class)
public class ShadowDebugForBitmap {

    @Implementation
    protected void bindObject() {
    }
}
