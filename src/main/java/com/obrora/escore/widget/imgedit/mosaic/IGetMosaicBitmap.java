/*
 * Supplies mosaic strokes with the pixelated source bitmap and its block size.
 */
package com.obrora.escore.widget.imgedit.mosaic;

import android.graphics.Bitmap;

public interface IGetMosaicBitmap {
     Bitmap onGetMosaicBitmap();
     int onGetBlockSize();
}
