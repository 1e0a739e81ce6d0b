/*
 * Callbacks for image grabbing: a debug bitmap delivery and a finish notice.
 */
package com.obrora.escore.iview;

import android.graphics.Bitmap;

public interface IViewImgGrab {
    void onDebugBitmap(Bitmap bitmap);
    void onFinish();
}
