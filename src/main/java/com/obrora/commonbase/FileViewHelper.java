package com.obrora.commonbase;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.obrora.modbase.utils.OpenFileUtils;
import com.obrora.modbase.utils.ToastUtil;

import java.io.File;
import java.util.Locale;

/**
 * Opens a local file in another app that can view it (video player, Word or PDF viewer ...).
 */
public class FileViewHelper {

    /**
     * Starts ACTION_VIEW on the file with its MIME type (from the extension, any type when it is
     * unknown) and read permission on its content URI. A missing file or the lack of a viewer app
     * is told to the user in a toast.
     */
    public static void startViewActivity(Activity activity, String filepath) {
        if (TextUtils.isEmpty(filepath) || !new File(filepath).exists()) {
            ToastUtil.showToast(activity, "文件不存在");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = OpenFileUtils.getUri(intent, new File(filepath), activity);
        intent.setDataAndType(uri, getMimeType(filepath));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(activity, "没有可以打开此文件的应用");
        }
    }

    static String getMimeType(String filepath) {
        int dot = filepath.lastIndexOf('.');
        if (dot >= 0 && dot < filepath.length() - 1) {
            String ext = filepath.substring(dot + 1).toLowerCase(Locale.ROOT);
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            if (!TextUtils.isEmpty(type)) {
                return type;
            }
        }
        return "*/*";
    }
}
