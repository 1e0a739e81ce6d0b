/*
 * Holds one crop rectangle in bitmap pixels and applies it as an edit step. onProcess returns the
 * input itself when the rectangle's size matches it. Otherwise it returns a cut-out copy and
 * releases the input, so callers must use only the returned bitmap.
 */
package com.obrora.escore.widget.imgedit.crop;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.imgedit.EditObjectGroup;
import com.obrora.escore.widget.imgedit.EditObjectType;
import com.obrora.escore.widget.imgedit.ImageEditContext;

public class CropObjectGroup extends EditObjectGroup {
    static final String TAG = "CropObjectGroup";
    Rect cropRect;
    public CropObjectGroup(ImageEditContext imgContext, Rect cropRect) {
        super(imgContext);
        this.cropRect = cropRect;
        editObjectType = EditObjectType.EOT_CROP;
    }


    @Override
    public Bitmap onProcess(Bitmap bitmap) {
        if (cropRect.width() == bitmap.getWidth() && cropRect.height() == bitmap.getHeight()) {
            return bitmap;
        } else {
            Bitmap newBitmap = Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
            ESBitmapUtils.safeReleaseBitmap(bitmap);
            return newBitmap;
        }
    }
}
