/*
 * Callback for a snapshot screenshot; it receives the cached image file path or a CommonError.
 */
package com.obrora.escore.floatview.model;

import com.obrora.modbase.CommonError;

public interface IScreenShotSnapShotListener {
    void onScreenShotSuccess(String cacheImgFilePath);
    void onScreenShotError(CommonError error);
}
