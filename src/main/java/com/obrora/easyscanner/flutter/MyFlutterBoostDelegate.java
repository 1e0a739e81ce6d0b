/*
 * Routes FlutterBoost navigation requests: native pages are opened through ARouter with the route
 * arguments copied onto the Postcard, and Flutter pages start a container activity on the shared
 * cached engine. Both paths start from FlutterBoost's current activity, unless a native route asks
 * for a new task.
 */
package com.obrora.easyscanner.flutter;

import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostDelegate;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.obrora.modbase.BaseLog;

import java.util.HashMap;
import java.util.Map;

public class MyFlutterBoostDelegate implements FlutterBoostDelegate {
    final static String TAG = "MyFlutterBoostDelegate";

    @Override
    public void pushNativeRoute(FlutterBoostRouteOptions options) {
        try {
            Postcard post = ARouter.getInstance().build(options.pageName());
            // Only String, Long, Integer, HashMap and Boolean values are copied; values of any
            // other type are skipped without notice.
            for (Map.Entry<String, Object> entry : options.arguments().entrySet()) {
                if (entry.getValue() instanceof String) {
                    post.withString(entry.getKey(), (String) entry.getValue());
                } else if (entry.getValue() instanceof Long) {
                    post.withLong(entry.getKey(), (Long) entry.getValue());
                } else if (entry.getValue() instanceof Integer) {
                    post.withInt(entry.getKey(), (Integer) entry.getValue());
                } else if (entry.getValue() instanceof HashMap) {
                    post.withSerializable(entry.getKey(), (HashMap) entry.getValue());
                } else if (entry.getValue() instanceof Boolean) {
                    post.withBoolean(entry.getKey(), (Boolean) entry.getValue());
                }
            }
            // A newTask value of true opens the page in a new task with no history entry, started
            // without the current activity.
            if (options.arguments().containsKey("newTask") && ((Boolean)options.arguments().get("newTask"))) {
                post.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                post.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                post.navigation();
            } else {
                BaseLog.de(TAG, "cur activity name = " + FlutterBoost.instance().currentActivity().getClass().getSimpleName());
                // Navigating from the current activity with the request code lets that activity
                // receive the page's result.
                post.navigation(FlutterBoost.instance().currentActivity(), options.requestCode());
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void pushFlutterRoute(FlutterBoostRouteOptions options) {
        Class activityClass = options.opaque() ? BaseFlutterActivity.class :  TransparencyPageActivity.class;
        // The engine is not destroyed when the activity closes, because the cached engine is
        // shared by all Flutter pages.
        Intent intent = new FlutterBoostActivity.CachedEngineIntentBuilder(activityClass)
                .destroyEngineWithActivity(false)
                .uniqueId(options.uniqueId())
                .url(options.pageName())
                .urlParams(options.arguments())
                .build(FlutterBoost.instance().currentActivity());
        // As on the native path, only a "newTask" value of Boolean true starts a new task.
        if (Boolean.TRUE.equals(options.arguments().get("newTask"))) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            FlutterBoost.instance().currentActivity().startActivity(intent);
            BaseLog.de(TAG, "start newTask activity");
        } else {
            BaseLog.de("start activity");
            FlutterBoost.instance().currentActivity().startActivity(intent);
        }
    }
}
