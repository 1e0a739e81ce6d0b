package com.obrora.modbase.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.obrora.modbase.BaseLog;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.CommonError;

import java.io.File;
import java.io.InputStream;

/**
 * Turns content and file Uris into file paths the app can read.
 *
 * First the file behind the Uri is looked up (file Uris, the media store's DATA column, the
 * system document providers for storage, downloads and media). When there is none, or it cannot
 * be read, the content is copied into the app's cache directory (".cache/uriimport/" under the
 * app's external files directory, emptied with the rest of the cache) under its display name, and
 * that copy's path is returned.
 */
public class PathUtils {
    static final String TAG = "PathUtils";

    /**
     * @return a readable file path for the Uri, or null when its content cannot be read
     */
    public static String getPath(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        String path = getRealPath(context, uri);
        if (isReadableFile(path)) {
            return path;
        }
        ComExeResult<String> copy = copyToCache(context, uri, guessExtension(context, uri));
        return copy.isSuccess ? copy.data : null;
    }

    /**
     * Like getPath, with the reason of a failure; defaultExtend ("pdf", "jpg"...) is used as the
     * extension of a copy whose name has none.
     */
    public static ComExeResult<String> getPathEx(Context context, Uri uri, String defaultExtend) {
        if (context == null || uri == null) {
            return new ComExeResult<>(new CommonError("文件路径无效"));
        }
        String path = getRealPath(context, uri);
        if (isReadableFile(path)) {
            return new ComExeResult<>(path);
        }
        String ext = guessExtension(context, uri);
        if (TextUtils.isEmpty(ext)) {
            ext = defaultExtend;
        }
        return copyToCache(context, uri, ext);
    }

    static boolean isReadableFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.canRead();
    }

    /**
     * The path of the file behind the Uri, or null when it has none that can be found.
     */
    static String getRealPath(Context context, Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equalsIgnoreCase(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(scheme)) {
            return null;
        }
        try {
            if (DocumentsContract.isDocumentUri(context, uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                if (isExternalStorageDocument(uri)) {
                    String[] split = docId.split(":", 2);
                    if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                        return Environment.getExternalStorageDirectory() + "/" + split[1];
                    }
                    return null;
                }
                if (isDownloadsDocument(uri)) {
                    if (docId.startsWith("raw:")) {
                        return docId.substring(4);
                    }
                    try {
                        Uri contentUri = ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                        return getDataColumn(context, contentUri, null, null);
                    } catch (NumberFormatException e) {
                        return null;
                    }
                }
                if (isMediaDocument(uri)) {
                    String[] split = docId.split(":", 2);
                    Uri contentUri = null;
                    if ("image".equals(split[0])) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(split[0])) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(split[0])) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }
                    if (contentUri == null || split.length < 2) {
                        return null;
                    }
                    return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
                }
                return null;
            }
            return getDataColumn(context, uri, null, null);
        } catch (Exception e) {
            BaseLog.w(TAG, "getRealPath failed: " + e.getMessage());
            return null;
        }
    }

    static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(projection[0]);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            // The provider has no DATA column or refuses the query.
        }
        return null;
    }

    static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Extension (without dot) from the display name or the MIME type; "" when unknown.
     */
    static String guessExtension(Context context, Uri uri) {
        String name = getDisplayName(context, uri);
        if (name != null) {
            String ext = FileUtil.getFileNameExtension(name);
            if (ext.length() > 1) {
                return ext.substring(1);
            }
        }
        try {
            String mime = context.getContentResolver().getType(uri);
            if (mime != null) {
                String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
                if (ext != null) {
                    return ext;
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    static String getDisplayName(Context context, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) {
                        String name = cursor.getString(index);
                        if (!TextUtils.isEmpty(name)) {
                            return name;
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
        String last = uri.getLastPathSegment();
        if (last != null) {
            last = FileUtil.getFileNameWithoutDir(last);
        }
        return TextUtils.isEmpty(last) ? null : last;
    }

    static File getImportCacheDir(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        // A directory per copy, so files of the same name from different sources do not clash.
        File dir = new File(base, ".cache" + File.separator + "uriimport" + File.separator + System.nanoTime());
        dir.mkdirs();
        return dir;
    }

    static ComExeResult<String> copyToCache(Context context, Uri uri, String extension) {
        String name = getDisplayName(context, uri);
        if (name != null) {
            // Keep only characters a file name may hold.
            StringBuilder sb = new StringBuilder();
            for (char c : name.toCharArray()) {
                sb.append(FileUtil.specCharStr.indexOf(c) >= 0 ? '_' : c);
            }
            name = sb.toString();
        }
        if (TextUtils.isEmpty(name)) {
            name = "import_" + System.currentTimeMillis();
        }
        if (FileUtil.getFileNameExtension(name).isEmpty() && !TextUtils.isEmpty(extension)) {
            name = name + "." + extension;
        }
        File target = new File(getImportCacheDir(context), name);
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return new ComExeResult<>(new CommonError("无法读取文件"));
            }
            FileUtil.copy(in, target.getAbsolutePath());
            return new ComExeResult<>(target.getAbsolutePath());
        } catch (Exception e) {
            BaseLog.w(TAG, "copy of " + uri + " failed: " + e.getMessage());
            target.delete();
            return new ComExeResult<>(new CommonError("无法读取文件"));
        }
    }
}
