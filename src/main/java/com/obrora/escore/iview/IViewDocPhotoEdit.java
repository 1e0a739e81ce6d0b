/*
 * Callbacks for document photo editing: a cropped bitmap with its points, a decode failure, or no
 * picture item.
 */
package com.obrora.escore.iview;

import android.graphics.Bitmap;

import com.obrora.pscannerlib.PointResult;

public interface IViewDocPhotoEdit {
    void onResult(Bitmap croppedResultBitmap, PointResult pointResult);
    void onFileDecodeFailed();
    void onNoDocPicItem();
}
