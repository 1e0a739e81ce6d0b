/*
 * Logging wrappers that forward to Android's Log only when the bridge's DEBUG flag is on;
 * otherwise each call does nothing.
 */
package com.obrora.escore.model.webjs;

import android.util.Log;

public class BridgeLog {
    public static void d(String tag,String msg){
       // The flag is read on every call, so changing it takes effect immediately.
       if (Bridge.INSTANCE.getDEBUG()) {
           Log.d(tag, msg);
       }
    }
    public static void i(String tag,String msg){
        if (Bridge.INSTANCE.getDEBUG()) {
            Log.i(tag, msg);
        }
    }

    public static void w(String tag,String msg){
        if (Bridge.INSTANCE.getDEBUG()) {
            Log.w(tag, msg);
        }
    }
    public static void e(String tag,String msg){
        if (Bridge.INSTANCE.getDEBUG()) {
            Log.e(tag, msg);
        }
    }
}
