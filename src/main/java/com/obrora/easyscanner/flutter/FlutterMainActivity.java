/*
 * Main Flutter container activity built on BaseFlutterActivity; its overrides defer to the base
 * class, and it registers itself with MethodCallHandlerMgr and forwards activity results there as
 * the base does.
 */
package com.obrora.easyscanner.flutter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrora.flutterbase.MethodCallHandlerMgr;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterMainActivity extends BaseFlutterActivity implements MethodCallHandlerMgr.IFlutterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, where BaseFlutterActivity sets the same instance again, so
        // the manager holds this activity from the start of creation.
        MethodCallHandlerMgr.getInstance().setFlutterActivity(this);
        super.onCreate(savedInstanceState);

    }

    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
    }

    @Override
    public void cleanUpFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        super.cleanUpFlutterEngine(flutterEngine);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MethodCallHandlerMgr.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Activity getActivity() {
        return super.getActivity();
    }
}
