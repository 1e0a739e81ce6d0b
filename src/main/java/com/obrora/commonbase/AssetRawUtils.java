package com.obrora.commonbase;

import android.content.Context;
import android.content.res.Resources;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads resources bundled with the app.
 */
public class AssetRawUtils {

    /**
     * The whole content of the raw resource resId; an empty array when the id is 0 or the
     * resource cannot be read.
     */
    public static byte[] readRawToBuffer(Context context, int resId) {
        if (resId == 0) {
            return new byte[0];
        }
        InputStream is = null;
        try {
            is = context.getResources().openRawResource(resId);
            return readAll(is);
        } catch (Resources.NotFoundException | IOException e) {
            return new byte[0];
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // nothing left to do
                }
            }
        }
    }

    static byte[] readAll(InputStream is) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[8 * 1024];
        int len;
        while ((len = is.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        return bos.toByteArray();
    }
}
