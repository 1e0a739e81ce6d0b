package com.idlefish.flutterboost;

import android.app.Activity;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;

/**
 * Stand-in for FlutterBoost's FlutterBoostPlugin: holds the app's delegate. With no Dart page stack,
 * a back press closes the top Flutter container, the page it shows.
 */
public class FlutterBoostPlugin {
    private FlutterBoostDelegate delegate;

    public FlutterBoostDelegate getDelegate() {
        return delegate;
    }

    public void setDelegate(FlutterBoostDelegate delegate) {
        this.delegate = delegate;
    }

    public void onBackPressed() {
        Activity top = FlutterBoost.instance().currentActivity();
        if (top instanceof FlutterBoostActivity && !top.isFinishing()) {
            top.finish();
        }
    }

    /** What the Dart side does for a push of a native page: the delegate opens it. */
    public void pushNativeRoute(FlutterBoostRouteOptions options) {
        if (delegate != null) {
            delegate.pushNativeRoute(options);
        }
    }
}
