package com.idlefish.flutterboost.containers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.idlefish.flutterboost.FlutterBoost;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for FlutterBoost's container activity (FlutterBoost and Flutter are not served; the
 * Flutter pages are not rebuilt). It runs on the shared FlutterBoost engine and, in place of the
 * Flutter page, shows the page name and its arguments, plus a form that makes a method call on a
 * channel (channel name, method, JSON arguments) against the handlers the app registered, and
 * shows the answer. {@link #invokeChannelMethod} does the same from code.
 */
public class FlutterBoostActivity extends FlutterActivity {
    public static final String EXTRA_CACHED_ENGINE_ID = "cached_engine_id";
    public static final String EXTRA_DESTROY_ENGINE_WITH_ACTIVITY = "destroy_engine_with_activity";
    public static final String EXTRA_BACKGROUND_MODE = "background_mode";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_URL_PARAM = "url_param";
    public static final String EXTRA_UNIQUE_ID = "unique_id";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String uniqueId;
    protected TextView pageView;
    protected EditText channelInput;
    protected EditText methodInput;
    protected EditText argumentsInput;
    protected TextView resultView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uniqueId = getIntent().getStringExtra(EXTRA_UNIQUE_ID);
        if (uniqueId == null) {
            uniqueId = UUID.randomUUID().toString();
        }
        setContentView(buildContentView());
    }

    @Override
    public FlutterEngine provideFlutterEngine(Context context) {
        return FlutterBoost.instance().getEngine();
    }

    @Override
    public boolean shouldDestroyEngineWithHost() {
        return getIntent().getBooleanExtra(EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, false);
    }

    @Override
    protected FlutterActivityLaunchConfigs.BackgroundMode getBackgroundMode() {
        String mode = getIntent() != null ? getIntent().getStringExtra(EXTRA_BACKGROUND_MODE) : null;
        return mode != null ? FlutterActivityLaunchConfigs.BackgroundMode.valueOf(mode)
                : FlutterActivityLaunchConfigs.BackgroundMode.opaque;
    }

    /** The Flutter page name this container shows. */
    public String getUrl() {
        return getIntent().getStringExtra(EXTRA_URL);
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getUrlParams() {
        Serializable params = getIntent().getSerializableExtra(EXTRA_URL_PARAM);
        return params instanceof Map ? (Map<String, Object>) params : new HashMap<String, Object>();
    }

    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * Makes a method call on a channel as the Flutter page would; the answer is shown on the
     * screen and passed on to result (which may be null).
     */
    public void invokeChannelMethod(String channel, String method, Object arguments, MethodChannel.Result result) {
        showResult("calling " + channel + "." + method + " ...");
        MethodChannel.dispatch(channel, method, arguments, new MethodChannel.Result() {
            @Override
            public void success(Object value) {
                showResult("success: " + JSON.toJSONString(value));
                if (result != null) {
                    result.success(value);
                }
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                showResult("error: " + errorCode + " " + errorMessage);
                if (result != null) {
                    result.error(errorCode, errorMessage, errorDetails);
                }
            }

            @Override
            public void notImplemented() {
                showResult("not implemented");
                if (result != null) {
                    result.notImplemented();
                }
            }
        });
    }

    private void showResult(final String text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (resultView != null) {
                resultView.setText(text);
            }
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    showResult(text);
                }
            });
        }
    }

    private View buildContentView() {
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(pad, pad, pad, pad);

        pageView = new TextView(this);
        pageView.setTypeface(Typeface.DEFAULT_BOLD);
        pageView.setTextSize(18);
        pageView.setText("Flutter page: " + getUrl());
        pageView.setContentDescription("flutter_page");
        column.addView(pageView);

        TextView argumentsView = new TextView(this);
        argumentsView.setText("arguments: " + JSON.toJSONString(getUrlParams()));
        argumentsView.setContentDescription("flutter_arguments");
        column.addView(argumentsView);

        TextView note = new TextView(this);
        note.setText("The Flutter UI is not built here. A method call below goes to the handler "
                + "the app registered for the channel.");
        column.addView(note);

        channelInput = addInput(column, "channel", "channel, e.g. CID_IsApp");
        methodInput = addInput(column, "method", "method, e.g. getBaseUrl");
        argumentsInput = addInput(column, "arguments", "arguments as JSON, e.g. {\"type\":\"appbase\"}");

        Button invoke = new Button(this);
        invoke.setText("Invoke");
        invoke.setContentDescription("invoke");
        invoke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String args = argumentsInput.getText().toString().trim();
                Object parsed;
                try {
                    parsed = args.isEmpty() ? null : JSON.parse(args);
                } catch (RuntimeException e) {
                    showResult("arguments are not JSON: " + e.getMessage());
                    return;
                }
                invokeChannelMethod(channelInput.getText().toString().trim(),
                        methodInput.getText().toString().trim(), parsed, null);
            }
        });
        column.addView(invoke);

        resultView = new TextView(this);
        resultView.setContentDescription("result");
        column.addView(resultView);

        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return scrollView;
    }

    private EditText addInput(LinearLayout column, String name, String hint) {
        EditText input = new EditText(this);
        input.setId(View.generateViewId());
        input.setHint(hint);
        input.setContentDescription(name);
        input.setSingleLine(true);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        column.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return input;
    }

    /** Builds the intent that opens a container on the shared FlutterBoost engine. */
    public static class CachedEngineIntentBuilder {
        private final Class<? extends FlutterBoostActivity> activityClass;
        private boolean destroyEngineWithActivity = false;
        private String backgroundMode = FlutterActivityLaunchConfigs.BackgroundMode.opaque.name();
        private String url;
        private HashMap<String, Object> params;
        private String uniqueId;

        public CachedEngineIntentBuilder(Class<? extends FlutterBoostActivity> activityClass) {
            this.activityClass = activityClass;
        }

        public CachedEngineIntentBuilder destroyEngineWithActivity(boolean destroyEngineWithActivity) {
            this.destroyEngineWithActivity = destroyEngineWithActivity;
            return this;
        }

        public CachedEngineIntentBuilder backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode backgroundMode) {
            this.backgroundMode = backgroundMode.name();
            return this;
        }

        public CachedEngineIntentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineIntentBuilder urlParams(Map<String, Object> params) {
            // A plain copy: the callers' maps are often anonymous HashMap subclasses, which hold
            // their enclosing instance and would not serialize into the intent.
            this.params = params == null ? null : new HashMap<>(params);
            return this;
        }

        public CachedEngineIntentBuilder uniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, activityClass);
            intent.putExtra(EXTRA_CACHED_ENGINE_ID, FlutterBoost.ENGINE_ID);
            intent.putExtra(EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, destroyEngineWithActivity);
            intent.putExtra(EXTRA_BACKGROUND_MODE, backgroundMode);
            intent.putExtra(EXTRA_URL, url);
            intent.putExtra(EXTRA_URL_PARAM, params);
            intent.putExtra(EXTRA_UNIQUE_ID, uniqueId);
            return intent;
        }
    }
}
