package com.obrora.escore.model.webjs;

/**
 * Global settings of the JS bridge (one instance, INSTANCE). DEBUG turns on BridgeLog output.
 */
public final class Bridge {
    public static final Bridge INSTANCE = new Bridge();

    /**
     * Name of the object the page sees as window.&lt;name&gt;.
     */
    public static final String JS_OBJECT_NAME = "WebViewJavascriptBridge";

    private volatile boolean DEBUG = false;

    private Bridge() {
    }

    public boolean getDEBUG() {
        return DEBUG;
    }

    public void setDEBUG(boolean debug) {
        DEBUG = debug;
    }
}
