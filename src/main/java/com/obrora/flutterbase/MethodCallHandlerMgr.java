package com.obrora.flutterbase;

import android.app.Activity;
import android.content.Intent;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the Flutter method-channel handlers by channel id and binds them on the engine, keeps the
 * Flutter screen that is showing, and routes activity results to the handler that asked for them.
 * The channels of this package (common calls, data export, file selection) are registered here;
 * the app registers its own with registerCallHanlder before the engine starts.
 */
public class MethodCallHandlerMgr {

    /**
     * What a handler may ask of the Flutter screen that is showing.
     */
    public interface IFlutterActivity {
        Activity getActivity();

        void showToast(String msg);

        void showShortToast(String msg);

        /**
         * Runs successRunnable once every permission is granted (at once when they already are),
         * or errorRunnable when one is refused; true when it ran at once.
         */
        boolean runWithPermission(String[] permissions, Runnable successRunnable, Runnable errorRunnable);
    }

    private static class SingleHolder {
        static final MethodCallHandlerMgr instance = new MethodCallHandlerMgr();
    }

    public static MethodCallHandlerMgr getInstance() {
        return SingleHolder.instance;
    }

    /** The engine the channels are bound on; null until bindChannel. */
    public FlutterEngine flutterEngine;

    private final Map<String, BaseMethodCallHandler> callHandlers = new LinkedHashMap<>();
    private final Map<Integer, BaseMethodCallHandler> activityResultCallbacks = new HashMap<>();
    private WeakReference<IFlutterActivity> flutterActivity = new WeakReference<>(null);

    protected MethodCallHandlerMgr() {
        registerCallHanlder(ChannelConstants.CID_Common, new CommonCallHandler(this));
        registerCallHanlder(DataExportCallHandler.CID_DataExport, new DataExportCallHandler(this));
        registerCallHanlder(FileSelectCallHandler.CID_SelectFile, new FileSelectCallHandler(this));
    }

    /**
     * Keeps the handler for a channel id, replacing an earlier one; once the engine is bound the
     * handler is bound at once.
     */
    public synchronized void registerCallHanlder(String channelId, BaseMethodCallHandler handler) {
        callHandlers.put(channelId, handler);
        if (flutterEngine != null) {
            new MethodChannel(flutterEngine.getDartExecutor(), channelId).setMethodCallHandler(handler);
        }
    }

    public synchronized BaseMethodCallHandler getCallHandler(String channelId) {
        return callHandlers.get(channelId);
    }

    /** Binds every registered handler to its channel on the engine. */
    public synchronized void bindChannel(FlutterEngine engine) {
        flutterEngine = engine;
        for (Map.Entry<String, BaseMethodCallHandler> entry : callHandlers.entrySet()) {
            new MethodChannel(engine.getDartExecutor(), entry.getKey()).setMethodCallHandler(entry.getValue());
        }
    }

    /** Called by each Flutter screen as it is created, so handlers act on the one showing. */
    public void setFlutterActivity(IFlutterActivity activity) {
        flutterActivity = new WeakReference<>(activity);
    }

    public IFlutterActivity getFlutterActivity() {
        return flutterActivity.get();
    }

    /** The handler gets the next result of requestCode; a later registration replaces it. */
    public synchronized void registerOnActivityResultCallback(int requestCode, BaseMethodCallHandler handler) {
        activityResultCallbacks.put(requestCode, handler);
    }

    /** Hands a result to the handler registered for its request code, once. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        BaseMethodCallHandler handler;
        synchronized (this) {
            handler = activityResultCallbacks.remove(requestCode);
        }
        if (handler != null) {
            handler.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A whole-number argument as long: the Flutter codec sends small ints as Integer and large ones
     * as Long, and a string of digits is read too; -1 when absent or not a number.
     */
    public long getLongFromArag(MethodCall call, String key) {
        Object value = call.argument(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong(((String) value).trim());
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        return -1;
    }
}
