/*
 * Web view abstraction that the JS bridge drives. It loads pages, injects script objects, runs
 * scripts and keeps named native handlers for JavaScript to call, and it also calls named
 * JavaScript handlers from native code.
 */
package com.obrora.escore.model.webjs;

import android.content.Context;

import java.util.Map;

public interface IWebView {
    Context getContext();
    public void loadUrl(String url);
    void addJavascriptInterface(Object object,String name);
    void removeJavascriptInterface(String name);

    void evaluateJavascript(String script,Object object);
    Map<String,BridgeHandler> getLocalMessageHandlers();


    // 这两个函数， 被bindbirdge的类来实现，因为只有在bindBridge时原生到js才能建立
    public void callHandler(String handlerName, Object data, OnBridgeCallback callBack);
    public void addHandlerLocal(String handerName, BridgeHandler handler);

}
