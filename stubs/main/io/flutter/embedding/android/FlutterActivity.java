package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Stand-in for the Flutter engine's FlutterActivity (an android.app.Activity that hosts a Flutter
 * view). No Flutter view is drawn here: the activity gets its engine in onCreate, hands it to
 * configureFlutterEngine, and to cleanUpFlutterEngine in onDestroy, as the real one does, and
 * applies the background mode to its window.
 */
public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;
    private boolean engineProvidedHere;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getBackgroundMode() == FlutterActivityLaunchConfigs.BackgroundMode.transparent) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        flutterEngine = provideFlutterEngine(this);
        if (flutterEngine == null) {
            flutterEngine = new FlutterEngine(this);
            engineProvidedHere = true;
        }
        configureFlutterEngine(flutterEngine);
    }

    @Override
    protected void onDestroy() {
        if (flutterEngine != null) {
            cleanUpFlutterEngine(flutterEngine);
            if (engineProvidedHere || shouldDestroyEngineWithHost()) {
                flutterEngine.destroy();
            }
        }
        super.onDestroy();
    }

    /** The engine to use; null lets the activity create its own. */
    public FlutterEngine provideFlutterEngine(Context context) {
        return null;
    }

    public boolean shouldDestroyEngineWithHost() {
        return engineProvidedHere;
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public void cleanUpFlutterEngine(FlutterEngine flutterEngine) {
    }

    protected FlutterActivityLaunchConfigs.BackgroundMode getBackgroundMode() {
        return FlutterActivityLaunchConfigs.BackgroundMode.opaque;
    }

    public Activity getActivity() {
        return this;
    }
}
