package com.obrora.modbase;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;
import android.widget.Toast;

import com.obrora.modbase.utils.SPHelperUtils;
import com.obrora.modbase.utils.ToastUtil;

import java.util.List;

/**
 * Base of the app's Application. It keeps the instance for getInstance(), opens the settings
 * file named by spKey (subclasses set spKey before calling super.onCreate()) and then calls
 * onCreateUnique() once, in the app's main process only; code that must run once per app start
 * (not in helper processes such as a separately running service) goes there.
 */
public class BaseApplication extends Application {
    protected static final String TAG = "BaseApplication";
    static BaseApplication sInstance;

    /**
     * Name of the SharedPreferences file used by SPHelperUtils; when left empty the package name
     * with "_sp" is used.
     */
    protected String spKey;

    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set this early, so content providers and static initialisers that run before onCreate
        // already find the instance.
        sInstance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        if (TextUtils.isEmpty(spKey)) {
            spKey = getPackageName() + "_sp";
        }
        SPHelperUtils.initSpHelper(this, spKey);
        if (isMainProcess()) {
            onCreateUnique();
        } else {
            BaseLog.de(TAG, "not the main process, onCreateUnique skipped: " + getCurProcessName());
        }
    }

    /**
     * One-time initialisation of the app, called from onCreate in the main process only.
     */
    public void onCreateUnique() {
    }

    /**
     * The main process carries the package name. When the process name cannot be found out,
     * the process counts as the main one.
     */
    public boolean isMainProcess() {
        String processName = getCurProcessName();
        return TextUtils.isEmpty(processName) || processName.equals(getPackageName());
    }

    public String getCurProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                String name = Application.getProcessName();
                if (!TextUtils.isEmpty(name)) {
                    return name;
                }
            } catch (RuntimeException e) {
                BaseLog.w(TAG, "getProcessName failed: " + e.getMessage());
            }
        }
        try {
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
                if (processes != null) {
                    int pid = Process.myPid();
                    for (ActivityManager.RunningAppProcessInfo info : processes) {
                        if (info.pid == pid) {
                            return info.processName;
                        }
                    }
                }
            }
        } catch (Exception e) {
            BaseLog.e(TAG, "getCurProcessName failed: " + e.getMessage());
        }
        return null;
    }

    /**
     * Long toast, callable from any thread.
     */
    public void showToast(String msg) {
        ToastUtil.showToast(this, msg, Toast.LENGTH_LONG);
    }
}
