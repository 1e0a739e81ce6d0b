/*
 * Callback contract that passes back a loaded bitmap or reports that the load was cleared.
 */
package com.obrora.escore.widget.puzzle;

import android.graphics.Bitmap;

/**
 * 图片加载回调接口
 *
 */
public interface IImgLoadListener {
    void onBitmapLoadSuccess(Bitmap bitmap);
    void onLoadCleared();
}
