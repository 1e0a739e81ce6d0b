package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Flutter engine's io.flutter.plugin.common.MethodChannel. A channel registers its
 * handler with its messenger under the channel name, as the engine does; with no Dart side, a
 * method call is made from Java through {@link #dispatch}, which finds the handler by channel name
 * and calls it with a MethodCall and the given Result.
 */
public class MethodChannel {
    /** Handlers by channel name, the last registration of a name wins (used by dispatch). */
    private static final Map<String, MethodCallHandler> HANDLERS = new HashMap<>();

    private final BinaryMessenger messenger;
    private final String name;

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        if (messenger != null) {
            messenger.setMethodCallHandler(name, handler);
        }
        synchronized (HANDLERS) {
            if (handler == null) {
                HANDLERS.remove(name);
            } else {
                HANDLERS.put(name, handler);
            }
        }
    }

    /** The handler registered for a channel name, or null. */
    public static MethodCallHandler getHandler(String channel) {
        synchronized (HANDLERS) {
            return HANDLERS.get(channel);
        }
    }

    /**
     * Makes a method call on a channel as the Dart side would: the handler registered for the
     * channel gets it on the calling thread. A channel with no handler answers notImplemented, and
     * an exception thrown by the handler is answered as an error, as the engine does.
     *
     * @return false when no handler is registered for the channel
     */
    public static boolean dispatch(String channel, String method, Object arguments, Result result) {
        MethodCallHandler handler = getHandler(channel);
        if (handler == null) {
            result.notImplemented();
            return false;
        }
        try {
            handler.onMethodCall(new MethodCall(method, arguments), result);
        } catch (RuntimeException e) {
            result.error("error", e.toString(), null);
        }
        return true;
    }
}
