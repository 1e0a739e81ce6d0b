package com.obrora.modbase;

import android.util.Log;

import java.io.File;

/**
 * The app's storage directories on the module level: the root is the app's external files
 * directory, the cache is ".cache/" under it. Both are created when missing and end with a
 * separator.
 */
public class BaseGlobalSetting {
    static final String TAG = "BaseGlobalSetting";

    public static String getAppRootDir() {
        BaseApplication app = BaseApplication.getInstance();
        File dir = app.getExternalFilesDir(null);
        if (dir == null) {
            // No external storage mounted: the internal files directory is used instead.
            dir = app.getFilesDir();
        }
        String root = dir.getAbsolutePath() + File.separator;
        mkdirs(root);
        return root;
    }

    public static String getAppCachePath() {
        String path = getAppRootDir() + ".cache" + File.separator;
        mkdirs(path);
        return path;
    }

    static void mkdirs(String path) {
        File file = new File(path);
        if (!file.exists() && !file.mkdirs()) {
            Log.e(TAG, "mkdirs failed: " + path);
        }
    }
}
