/*
 * Callback for a screenshot saved to a file; it receives the cache path or a CommonError.
 */
package com.obrora.escore.floatview.model;

import com.obrora.modbase.CommonError;

public interface IScreenShotFileListener {
    void onScreenShotSuccess(String imgCacheFilePath);//返回 图片缓存路径
    void onScreenShotError(CommonError error);
}
