/*
 * Holds an empty static test hook that takes a Context and does nothing.
 */
package com.obrora.escore.test;

import android.content.Context;

public class ForTest {
    public static void forTest(Context context) {
    }
}
