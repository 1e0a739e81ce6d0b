package com.obrora.flutterbase;

import android.content.Intent;

import io.flutter.plugin.common.MethodChannel;

/**
 * Base of the handlers for one Flutter method channel each. A handler reaches the Flutter screen
 * that is showing through getBaseFlutterActivity(), and gets the activity result of a request
 * code after registering for it with methodCallHandlerMgr.registerOnActivityResultCallback.
 */
public abstract class BaseMethodCallHandler implements MethodChannel.MethodCallHandler {
    protected MethodCallHandlerMgr methodCallHandlerMgr;

    public BaseMethodCallHandler(MethodCallHandlerMgr methodCallHandlerMgr) {
        this.methodCallHandlerMgr = methodCallHandlerMgr;
    }

    /**
     * The Flutter screen most recently created; null before any Flutter screen was opened.
     */
    public MethodCallHandlerMgr.IFlutterActivity getBaseFlutterActivity() {
        return methodCallHandlerMgr.getFlutterActivity();
    }

    /**
     * Called with the result of a request code this handler registered for; nothing by default.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
