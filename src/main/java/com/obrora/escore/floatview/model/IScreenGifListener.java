/*
 * Callback for screen GIF recording; it receives the GIF file path or a CommonError.
 */
package com.obrora.escore.floatview.model;

import com.obrora.modbase.CommonError;

public interface IScreenGifListener {
    void onScreenGifSuccess(String gifPath);
    void onScreenGifError(CommonError commonError);

}
