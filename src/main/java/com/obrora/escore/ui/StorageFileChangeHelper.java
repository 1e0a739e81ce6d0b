/*
 * Asks the system media scanner to pick up new or changed files so that galleries can list them.
 * Single files are announced with ACTION_MEDIA_SCANNER_SCAN_FILE broadcasts, and refreshFile also
 * scans through MediaScannerConnection. Before API 19, notifySys instead sends an
 * ACTION_MEDIA_MOUNTED broadcast for the whole external storage.
 */
package com.obrora.escore.ui;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.obrora.modbase.BaseApplication;

import java.io.File;

public class StorageFileChangeHelper {
    /**
     * 通知DCIM目录文件系统刷新
     */
    public static void refreshDCIMDir() {
        // Passes the public DCIM directory path, so the scan broadcast names a directory rather
        // than a single file.
        String dcim = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM).getAbsolutePath();
        StorageFileChangeHelper.notifyFileSystemRefresh(dcim);
    }
    /**
     * 告诉系统某一个目录的文件有变化，系统会去刷新
     */
    public static void refreshFile(String filepath) {
        // Uri.parse keeps the string as given, so a plain path such as /sdcard/a.jpg yields a Uri
        // with no file scheme, unlike the Uri.fromFile calls in the methods below.
        Uri uri = Uri.parse(filepath);
        final Intent intent = new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        BaseApplication.getInstance().sendBroadcast(intent);
        // Two paths are scanned: the external storage root and the given file; with null MIME
        // types and a null callback, the caller gets no feedback.
        MediaScannerConnection.scanFile(BaseApplication.getInstance(),
                new String[] {Environment.getExternalStorageDirectory()
                        .getAbsolutePath(), filepath}, null, null);
    }
    public static void notifyFileSystemRefresh(String filepath) {
        File file = new File(filepath);
        Uri contentUri = Uri.fromFile(file);
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,contentUri);
        BaseApplication.getInstance().sendBroadcast(mediaScanIntent);
    }

    public static void notifySys(Context context, String filename) {
        File file = new File(filename);
        notifySys(context, file);
    }

    public static void notifySys(Context context, File file) {
        // A null context, or a file with an empty path on API 19+, returns quietly without sending
        // any broadcast.
        if (null == context) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if(TextUtils.isEmpty(file.getPath())){
                return;
            }
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // 通过File对象获取Uri对象
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            context.sendBroadcast(intent);
        } else {
            context.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_MOUNTED,
                    Uri.parse("file://"
                            + Environment.getExternalStorageDirectory())));
        }
    }
}
