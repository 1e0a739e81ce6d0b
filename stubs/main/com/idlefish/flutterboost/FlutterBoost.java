package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Stand-in for FlutterBoost's FlutterBoost (FlutterBoost and the Flutter engine are not served and
 * are not rebuilt here). setup creates the shared engine, tracks the top activity and calls back
 * onStart(engine), so the app binds its method channels; open hands a Flutter page to the app's
 * delegate (pushFlutterRoute), which starts a container activity that names the page.
 */
public class FlutterBoost {
    public static final String ENGINE_ID = "flutter_boost_default_engine";

    private static final FlutterBoost INSTANCE = new FlutterBoost();

    private FlutterEngine engine;
    private final FlutterBoostPlugin plugin = new FlutterBoostPlugin();
    private WeakReference<Activity> topActivity = new WeakReference<>(null);
    /** The application whose activities are tracked (a host may create the application again). */
    private Application lifecycleApplication;

    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        if (engine == null) {
            engine = new FlutterEngine(application);
        }
        plugin.setDelegate(delegate);
        if (lifecycleApplication != application) {
            lifecycleApplication = application;
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    topActivity = new WeakReference<>(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    topActivity = new WeakReference<>(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (topActivity.get() == activity) {
                        topActivity = new WeakReference<>(null);
                    }
                }
            });
        }
        if (callback != null) {
            callback.onStart(engine);
        }
    }

    public FlutterEngine getEngine() {
        return engine;
    }

    public FlutterBoostPlugin getPlugin() {
        return plugin;
    }

    /** The activity most recently created or resumed, or null. */
    public Activity currentActivity() {
        return topActivity.get();
    }

    public void open(FlutterBoostRouteOptions options) {
        FlutterBoostDelegate delegate = plugin.getDelegate();
        if (delegate == null) {
            throw new IllegalStateException("FlutterBoost.setup has not been called");
        }
        delegate.pushFlutterRoute(options);
    }

    public void open(String pageName, Map<String, Object> arguments) {
        open(new FlutterBoostRouteOptions.Builder().pageName(pageName).arguments(arguments).build());
    }
}
