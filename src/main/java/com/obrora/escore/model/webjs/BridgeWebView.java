package com.obrora.escore.model.webjs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * WebView with a two-way JS bridge.
 * <ul>
 * <li>Page to native: the page calls window.WebViewJavascriptBridge.send(json) with
 * {handlerName, data, callbackId}; the handler registered under handlerName (addHandlerLocal)
 * runs, and when a callbackId was given its answer goes back as {responseId, responseData}
 * through window.WebViewJavascriptBridge._handleMessageFromNative(json).</li>
 * <li>Native to page: callHandler(name, data, callback) sends {handlerName, data, callbackId} to
 * _handleMessageFromNative; the page answers with window.WebViewJavascriptBridge.response(json)
 * holding {responseId, responseData}, which reaches the callback.</li>
 * </ul>
 */
public class BridgeWebView extends WebView implements IWebView {
    static final String TAG = "BridgeWebView";

    private final Map<String, BridgeHandler> localMessageHandlers = new HashMap<>();
    private final Map<String, OnBridgeCallback> callbacks = new HashMap<>();
    private final AtomicLong uniqueId = new AtomicLong(0);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        addJavascriptInterface(new JsInterface(), Bridge.JS_OBJECT_NAME);
    }

    @Override
    public Map<String, BridgeHandler> getLocalMessageHandlers() {
        return localMessageHandlers;
    }

    @Override
    public void addHandlerLocal(String handerName, BridgeHandler handler) {
        if (handerName == null) {
            return;
        }
        if (handler == null) {
            localMessageHandlers.remove(handerName);
        } else {
            localMessageHandlers.put(handerName, handler);
        }
    }

    @Override
    public void callHandler(String handlerName, Object data, OnBridgeCallback callBack) {
        JSONObject message = new JSONObject();
        message.put("handlerName", handlerName);
        message.put("data", data == null ? null : (data instanceof String ? data : JSON.toJSONString(data)));
        if (callBack != null) {
            String callbackId = "native_cb_" + uniqueId.incrementAndGet() + "_" + System.currentTimeMillis();
            synchronized (callbacks) {
                callbacks.put(callbackId, callBack);
            }
            message.put("callbackId", callbackId);
        }
        dispatchToJs(message.toJSONString());
    }

    @Override
    public void evaluateJavascript(String script, Object object) {
        if (object instanceof ValueCallback) {
            @SuppressWarnings("unchecked")
            ValueCallback<String> callback = (ValueCallback<String>) object;
            super.evaluateJavascript(script, callback);
        } else {
            super.evaluateJavascript(script, null);
        }
    }

    /**
     * Hands a JSON message to the page's _handleMessageFromNative, on the UI thread.
     */
    void dispatchToJs(String messageJson) {
        final String script = "javascript:window." + Bridge.JS_OBJECT_NAME + " && window." + Bridge.JS_OBJECT_NAME
                + "._handleMessageFromNative && window." + Bridge.JS_OBJECT_NAME
                + "._handleMessageFromNative(" + JSON.toJSONString(messageJson) + ");";
        BridgeLog.d(TAG, "to js: " + messageJson);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, (Object) null);
            }
        });
    }

    /**
     * A request from the page: runs the local handler and answers when a callbackId was given.
     */
    void onJsRequest(String requestJson) {
        BridgeLog.d(TAG, "from js: " + requestJson);
        final JSRequest request;
        try {
            request = JSON.parseObject(requestJson, JSRequest.class);
        } catch (Exception e) {
            BridgeLog.e(TAG, "bad request: " + e.getMessage());
            return;
        }
        if (request == null) {
            return;
        }
        final CallBackFunction responseFunction = new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (request.callbackId == null || request.callbackId.isEmpty()) {
                    return;
                }
                JSResponse response = new JSResponse();
                response.responseId = request.callbackId;
                response.responseData = data;
                JSONObject message = new JSONObject();
                message.put("responseId", response.responseId);
                message.put("responseData", response.responseData);
                dispatchToJs(message.toJSONString());
            }
        };
        runOnMain(new Runnable() {
            @Override
            public void run() {
                BridgeHandler handler = request.handlerName == null ? null : localMessageHandlers.get(request.handlerName);
                if (handler == null) {
                    BridgeLog.w(TAG, "no handler for " + request.handlerName);
                    responseFunction.onCallBack(null);
                    return;
                }
                handler.handler(getContext(), request.handlerName, request.data, responseFunction);
            }
        });
    }

    /**
     * The page's answer to a callHandler call.
     */
    void onJsResponse(String responseJson) {
        final JSResponse response;
        try {
            response = JSON.parseObject(responseJson, JSResponse.class);
        } catch (Exception e) {
            BridgeLog.e(TAG, "bad response: " + e.getMessage());
            return;
        }
        if (response == null || response.responseId == null) {
            return;
        }
        final OnBridgeCallback callback;
        synchronized (callbacks) {
            callback = callbacks.remove(response.responseId);
        }
        if (callback != null) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    callback.onCallBack(response.responseData);
                }
            });
        }
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    @Override
    public void destroy() {
        synchronized (callbacks) {
            callbacks.clear();
        }
        localMessageHandlers.clear();
        mainHandler.removeCallbacksAndMessages(null);
        super.destroy();
    }

    /**
     * The object the page reaches as window.WebViewJavascriptBridge.
     */
    class JsInterface {
        @JavascriptInterface
        public void send(String requestJson) {
            onJsRequest(requestJson);
        }

        @JavascriptInterface
        public void response(String responseJson) {
            onJsResponse(responseJson);
        }
    }
}
