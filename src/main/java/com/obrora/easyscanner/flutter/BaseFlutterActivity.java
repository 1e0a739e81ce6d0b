/*
 * Gives Flutter pages hosted by FlutterBoost a native activity that the shared
 * MethodCallHandlerMgr can call back into for toasts, activity results and runtime permissions.
 * Permission handling keeps one pending request in three fields: performRequestPermissions stores
 * the request code and callbacks, and onRequestPermissionsResult later runs one callback and
 * clears them. Back presses go to the FlutterBoost plugin rather than the default activity
 * handling.
 */
package com.obrora.easyscanner.flutter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.obrora.flutterbase.MethodCallHandlerMgr;
import com.obrora.modbase.BaseActivity;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.utils.AuthorityPermissionUtils;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.engine.FlutterEngine;

public class BaseFlutterActivity extends FlutterBoostActivity implements MethodCallHandlerMgr.IFlutterActivity {
    protected String TAG = getClass().getSimpleName();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registration comes before super.onCreate, so the manager already points at this activity
        // while the FlutterBoost container runs its own creation.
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
    public void showToast(String msg) {
        // The long toast is built on the application context from BaseApplication, while
        // showShortToast below uses this activity as its context.
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showShortToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after super so the shared MethodCallHandlerMgr also receives every result this
        // activity gets.
        MethodCallHandlerMgr.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only one request is held at a time, so a second request made before the first is answered
     * replaces the earlier code and callbacks.
     */
    private Runnable mSuccessRunnable;
    private Runnable mErrorRunnable;
    private int mRequestCode;

    /**
     * 执行回调必须权限
     *
     * @param permissions    所需权限
     * @param successRunnable 成功后执行的操作Runnable
     */
    public boolean runWithPermission(@NonNull String[] permissions, Runnable successRunnable) {
        // With no errorRunnable, a denial ends in the toast inside onRequestPermissionsResult
        // instead of a callback.
        return runWithPermission(permissions, successRunnable, null);
    }


    /**
     * 执行回调必须权限
     *
     * @param permissions    所需权限
     * @param successRunnable 成功后执行的操作Runnable
     * @param errorRunnable   权限拒绝后执行的操作Runnable
     */
    @Override
    public boolean runWithPermission(@NonNull String[] permissions, Runnable successRunnable, Runnable errorRunnable) {
        // A true check sends the permissions to be requested; the method returns true only when
        // successRunnable ran right away, and false means the outcome arrives later through
        // onRequestPermissionsResult.
        if (AuthorityPermissionUtils.checkEachSelfPermission(permissions, this)) {
            performRequestPermissions("没有权限无法操作，请开启权限",
                    permissions, BaseActivity.REQUEST_CODE_RUNWITHPERMISSION, successRunnable, errorRunnable);
            return false;
        } else {
            successRunnable.run();
            return true;
        }
    }

    /**
     * 请求权限
     *
     * @param rationale         提示语
     * @param permissions       权限数组
     * @param requestCode       请求码
     * @param successRunnable    允许回调
     * @param failedRunnable 拒绝回调
     */
    public void performRequestPermissions(String rationale,
                                          @NonNull String[] permissions, int requestCode,
                                          Runnable successRunnable, @Nullable Runnable failedRunnable) {
        // A null or empty array counts as failure: failedRunnable runs if given and nothing is
        // requested.
        if (permissions == null || permissions.length == 0) {
            if (failedRunnable != null)
                failedRunnable.run();
            return;
        }
        if (AuthorityPermissionUtils.checkEachSelfPermission(permissions, this)) {
            // Stored before asking, so the result callback can match the code and find the
            // callbacks.
            mRequestCode = requestCode;
            mSuccessRunnable = successRunnable;
            mErrorRunnable = failedRunnable;
            AuthorityPermissionUtils.requestEachPermissions(rationale, permissions, requestCode, this);
        } else {
            if (successRunnable != null)
                successRunnable.run();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results with any other request code are ignored; mRequestCode stays 0 until the first
        // request stores one.
        if (requestCode == mRequestCode) {
            if (AuthorityPermissionUtils.checkEachPermissionsGranted(grantResults)) {
                if (mSuccessRunnable != null) {
                    mSuccessRunnable.run();
                    // Both callbacks are cleared after one runs, so a later result with the same
                    // code runs nothing again.
                    mSuccessRunnable = null;
                    mErrorRunnable = null;
                }
            } else {
                if (mErrorRunnable != null) {
                    mErrorRunnable.run();
                    mSuccessRunnable = null;
                    mErrorRunnable = null;
                } else {
                    // In this branch no callback runs and the stored ones are left as they are.
                    showToast("没有权限无法操作，请在设置中开启");
                }
            }
        }
    }

    /**
     * @param permissions 权限被拒绝时递归重新请求
     */
    protected void permissionRequestLoop(final String[] permissions) {
        // Success does nothing; each denial calls this method again, so the permissions are asked
        // for until granted, with a toast after each new request.
        runWithPermission(permissions, new Runnable() {
            @Override
            public void run() {
            }
        }, new Runnable() {
            @Override
            public void run() {
                permissionRequestLoop(permissions);
                showToast("拒绝此权限，该功能将无法正常使用.");
            }
        });
    }

    @Override
    protected FlutterActivityLaunchConfigs.BackgroundMode getBackgroundMode() {
        return FlutterActivityLaunchConfigs.BackgroundMode.opaque;
    }

    @Override
    public Activity getActivity() {
        return super.getActivity();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called here, so closing or popping is left entirely to the
        // FlutterBoost plugin.
        FlutterBoost.instance().getPlugin().onBackPressed();
    }
}
