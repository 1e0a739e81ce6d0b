package com.idlefish.flutterboost;

/**
 * Stand-in for FlutterBoost's FlutterBoostDelegate: the app's answer to "open a native page" and
 * "open a Flutter page".
 */
public interface FlutterBoostDelegate {
    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);
}
