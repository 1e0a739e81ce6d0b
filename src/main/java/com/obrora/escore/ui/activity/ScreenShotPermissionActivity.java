/*
 * A transparent activity that asks for screen-capture permission through MediaProjectInstanceMgr,
 * and launchActivity can start it from the application context. onCreate posts the permission
 * request, onActivityResult passes the answer back to the manager, and the activity then finishes
 * in every case. Tapping the root layout also closes it.
 */
package com.obrora.escore.ui.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.obrora.escore.R;
import com.obrora.escore.model.screenshot.MediaProjectInstanceMgr;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.BaseLog;

public class ScreenShotPermissionActivity extends AppCompatActivity {
    static final String TAG = "ScreenShotPermissionActivity";

    public static void launchActivity() {
        Intent intent = new Intent();
        intent.setClass(BaseApplication.getInstance(), ScreenShotPermissionActivity.class);
        // NEW_TASK is needed because the start comes from the application context rather than an
        // activity, and EXCLUDE_FROM_RECENTS keeps this short-lived screen out of the recents
        // list.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        BaseApplication.getInstance().startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.activity_screen_shot);
        // Screen capture through MediaProjection needs API 21 or later, so older devices close the
        // screen at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            finish();
            return;
        }
        BaseLog.de(TAG, "onCreate");
        // Posting the request runs it after onCreate has returned, rather than during activity
        // creation.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                MediaProjectInstanceMgr.getInstance().startPermissionActivity(ScreenShotPermissionActivity.this);
            }
        });
        findViewById(R.id.fl_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initWindow() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        Resources resources = getResources();
        // The decor view background is made transparent before the content view is set, so only
        // the layout itself is visible over what lies beneath.
        decorView.setBackgroundColor(resources.getColor(R.color.transparent));
    }

    //-1 is ok   0 is cancel
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When the manager accepts the result the activity finishes at once. Otherwise the result
        // goes on to the superclass first, and the activity closes either way.
        boolean startRst = MediaProjectInstanceMgr.getInstance().onActivityResult(requestCode, resultCode, data);
        if (startRst) {
            finish();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        finish();
    }
}
