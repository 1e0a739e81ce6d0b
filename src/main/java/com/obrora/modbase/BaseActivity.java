package com.obrora.modbase;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.obrora.modbase.utils.AuthorityPermissionUtils;
import com.obrora.modbase.utils.ToastUtil;

/**
 * Base of the app's activities. onCreate sets the content view through onSetContentView() (by
 * default the layout from getLayoutID(); subclasses using data binding override it), then binds
 * the ButterKnife fields. It also offers toasts and running code once permissions are granted.
 */
public class BaseActivity extends AppCompatActivity {
    /** Request code used by runWithPermission. */
    public static final int REQUEST_CODE_RUNWITHPERMISSION = 1111;

    protected String TAG = getClass().getSimpleName();

    private Runnable mSuccessRunnable;
    private Runnable mErrorRunnable;
    private int mRequestCode = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onSetContentView();
        // Fields annotated with @BindView need the content view in place.
        ButterKnife.bind(this);
    }

    /**
     * The layout for the default onSetContentView; 0 means none.
     */
    protected int getLayoutID() {
        return 0;
    }

    public void onSetContentView() {
        int layoutId = getLayoutID();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
    }

    public BaseActivity getBaseActivity() {
        return this;
    }

    /**
     * Long toast, callable from any thread.
     */
    public void showToast(String msg) {
        ToastUtil.showToast(this, msg, Toast.LENGTH_LONG);
    }

    public void showShortToast(String msg) {
        ToastUtil.showToast(this, msg, Toast.LENGTH_SHORT);
    }

    /**
     * Runs successRunnable at once when all permissions are held, otherwise after they have been
     * granted.
     *
     * @return true when it ran at once
     */
    public boolean runWithPermission(@NonNull String[] permissions, Runnable successRunnable) {
        return runWithPermission(permissions, successRunnable, null);
    }

    /**
     * Like runWithPermission(permissions, successRunnable); errorRunnable runs when the user
     * refuses.
     */
    public boolean runWithPermission(@NonNull String[] permissions, Runnable successRunnable, Runnable errorRunnable) {
        if (AuthorityPermissionUtils.checkEachSelfPermission(permissions, this)) {
            performRequestPermissions("没有权限无法操作，请开启权限", permissions, REQUEST_CODE_RUNWITHPERMISSION,
                    successRunnable, errorRunnable);
            return false;
        }
        if (successRunnable != null) {
            successRunnable.run();
        }
        return true;
    }

    /**
     * Requests the permissions and keeps the callbacks until the answer for requestCode arrives;
     * a later request replaces the callbacks of one still pending.
     */
    public void performRequestPermissions(String rationale, @NonNull String[] permissions, int requestCode,
                                          Runnable successRunnable, @Nullable Runnable failedRunnable) {
        if (permissions == null || permissions.length == 0) {
            if (failedRunnable != null) {
                failedRunnable.run();
            }
            return;
        }
        if (AuthorityPermissionUtils.checkEachSelfPermission(permissions, this)) {
            mRequestCode = requestCode;
            mSuccessRunnable = successRunnable;
            mErrorRunnable = failedRunnable;
            AuthorityPermissionUtils.requestEachPermissions(rationale, permissions, requestCode, this);
        } else if (successRunnable != null) {
            successRunnable.run();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != mRequestCode) {
            return;
        }
        Runnable success = mSuccessRunnable;
        Runnable error = mErrorRunnable;
        if (AuthorityPermissionUtils.checkEachPermissionsGranted(grantResults)) {
            mSuccessRunnable = null;
            mErrorRunnable = null;
            mRequestCode = -1;
            if (success != null) {
                success.run();
            }
        } else if (error != null) {
            mSuccessRunnable = null;
            mErrorRunnable = null;
            mRequestCode = -1;
            error.run();
        } else {
            showToast("没有权限无法操作，请在设置中开启");
        }
    }

    /**
     * Asks for the permissions again after every refusal, until all are granted or one is refused
     * for good.
     */
    protected void permissionRequestLoop(final String[] permissions) {
        runWithPermission(permissions, new Runnable() {
            @Override
            public void run() {
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (canAskAgain(permissions)) {
                    permissionRequestLoop(permissions);
                }
                showToast("拒绝此权限，该功能将无法正常使用.");
            }
        });
    }

    private boolean canAskAgain(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                return false;
            }
        }
        return true;
    }
}
