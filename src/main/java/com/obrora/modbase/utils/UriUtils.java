package com.obrora.modbase.utils;

import android.content.Context;
import android.net.Uri;

/**
 * Uri helpers.
 */
public class UriUtils {
    /**
     * A readable file path for the Uri (see PathUtils.getPath), or null.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        return PathUtils.getPath(context, uri);
    }
}
