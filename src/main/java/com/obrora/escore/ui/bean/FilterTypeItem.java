/*
 * Pairs a filter type with its compressed image bytes and a private, immutable ARGB_8888 copy of a
 * preview bitmap. releaseBitmap recycles only that copy.
 */
package com.obrora.escore.ui.bean;

import android.graphics.Bitmap;

import com.obrora.pscannerlib.ImageFilterProcessor;

public class FilterTypeItem {
    public ImageFilterProcessor.FilterType type;
    public Bitmap displayBitmap; //用于显示图片的bitmap
    public byte[] bitmapBytes;//压缩图片数据
    public FilterTypeItem(ImageFilterProcessor.FilterType t, byte[] bytes, Bitmap bitmap) {
        type = t;
        bitmapBytes = bytes;
        genDisplayBitmap(bitmap);
    }

    void genDisplayBitmap(Bitmap sourceBitmap) {
        // Because this is a copy, the caller's bitmap can be recycled separately. sourceBitmap
        // must not be null.
        displayBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888,false);
    }

    public void releaseBitmap() {
        if (displayBitmap != null && !displayBitmap.isRecycled()) {
            displayBitmap.recycle();
        }
    }
}
