package com.obrora.escore.utils;

import android.os.Environment;
import android.text.TextUtils;

/**
 * Short forms of storage paths for the "saved to ..." messages.
 */
public class DirUtils {
    public static final String SDCARD_NAME = "sdcard";

    /**
     * Replaces the external storage root at the start of path with "sdcard", so
     * "/storage/emulated/0/DCIM/a.pdf" reads "sdcard/DCIM/a.pdf". Paths elsewhere (for example the
     * app's private files) come back unchanged; null gives "".
     */
    public static String getDirNameWithSdcard(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String root = getExternalRoot();
        if (!TextUtils.isEmpty(root) && path.startsWith(root)) {
            String rest = path.substring(root.length());
            if (rest.isEmpty() || rest.charAt(0) == '/') {
                return SDCARD_NAME + rest;
            }
        }
        String[] aliases = {"/sdcard", "/mnt/sdcard", "/storage/emulated/0"};
        for (String alias : aliases) {
            if (path.startsWith(alias) && (path.length() == alias.length() || path.charAt(alias.length()) == '/')) {
                return SDCARD_NAME + path.substring(alias.length());
            }
        }
        return path;
    }

    static String getExternalRoot() {
        try {
            String root = Environment.getExternalStorageDirectory().getAbsolutePath();
            while (root.endsWith("/") && root.length() > 1) {
                root = root.substring(0, root.length() - 1);
            }
            return root;
        } catch (Exception e) {
            return null;
        }
    }
}
