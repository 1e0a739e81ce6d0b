package com.obrora.modbase.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.obrora.modbase.BaseLog;

import java.io.File;
import java.util.Locale;

/**
 * Handing app files to other apps.
 *
 * Files are passed as content Uris of the app's FileProvider (authority
 * "&lt;package name&gt;.fileprovider", declared in the manifest with the paths it may serve); the
 * intent gets the read/write grant for it. When the provider cannot serve the file, a file Uri is
 * used instead (the app relaxes the StrictMode VM policy at start-up for that).
 */
public class OpenFileUtils {
    static final String TAG = "OpenFileUtils";
    public static final String FILEPROVIDER_SUFFIX = ".fileprovider";

    public static String getFileProviderAuthority(Context context) {
        return context.getPackageName() + FILEPROVIDER_SUFFIX;
    }

    /**
     * The Uri to put into intent for file; grants the receiver access to it.
     */
    public static Uri getUri(Intent intent, File file, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Uri uri = FileProvider.getUriForFile(context, getFileProviderAuthority(context), file);
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
                return uri;
            } catch (IllegalArgumentException e) {
                BaseLog.w(TAG, "file provider cannot serve " + file + ": " + e.getMessage());
            }
        }
        return Uri.fromFile(file);
    }

    /**
     * MIME type from the file extension, "*&#47;*" when unknown.
     */
    public static String getMimeType(String filepath) {
        String ext = FileUtil.getFileNameExtension(filepath);
        if (ext.length() > 1) {
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.substring(1).toLowerCase(Locale.ROOT));
            if (mime != null) {
                return mime;
            }
        }
        return "*/*";
    }

    /**
     * Opens the file in an app that can show its type.
     *
     * @return false when the file is missing or no app can open it
     */
    public static boolean openFile(Context context, String filepath) {
        if (!FileUtil.isFileExist(filepath)) {
            ToastUtil.showToast(context, "文件不存在");
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = getUri(intent, new File(filepath), context);
        intent.setDataAndType(uri, getMimeType(filepath));
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(context, "没有可以打开此文件的应用");
            return false;
        }
    }
}
