/*
 * Callbacks for finding a quadrangle: a result bitmap with its points, a decode failure, and a
 * debug bitmap hook that returns a boolean.
 */
package com.obrora.escore.iview;

import android.graphics.Bitmap;

import com.obrora.pscannerlib.PointResult;

public interface IViewFindQuadrangle {
    void onResult(Bitmap resultBitmap, PointResult pr);
    void onFileDecodeFailed();
    boolean onDebugBitmap(Bitmap bitmap);
}
