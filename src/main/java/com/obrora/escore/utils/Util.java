package com.obrora.escore.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Helpers for the WeChat share messages.
 */
public class Util {
    /**
     * WeChat rejects a message thumbnail over 32 KB.
     */
    public static final int WX_THUMB_MAX_BYTES = 32 * 1024;

    /**
     * Encodes bmp for a WeChat thumbData: JPEG, with the quality lowered step by step until the
     * data fits in 32 KB (down to quality 10). needRecycle recycles bmp afterwards.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        if (bmp == null) {
            return new byte[0];
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int quality = 90;
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
        while (output.size() > WX_THUMB_MAX_BYTES && quality > 10) {
            quality -= 10;
            output.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
        }
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
