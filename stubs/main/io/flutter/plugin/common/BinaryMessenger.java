package io.flutter.plugin.common;

/**
 * Stand-in for the Flutter engine's io.flutter.plugin.common.BinaryMessenger (the Flutter engine
 * is not served and is not rebuilt here). There is no Dart side and no message codec: a messenger
 * only keeps the method-call handler that each channel name has registered, so a call can be
 * dispatched to it (see MethodChannel.dispatch).
 */
public interface BinaryMessenger {
    /** Registers (or with null removes) the handler for a channel name. */
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** The handler registered for a channel name, or null. */
    MethodChannel.MethodCallHandler getMethodCallHandler(String channel);
}
