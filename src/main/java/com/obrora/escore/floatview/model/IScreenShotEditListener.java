/*
 * Callback for a screenshot meant for editing; ScreenShotEditMgr calls it on the UI thread with
 * the bitmap or an error.
 */
package com.obrora.escore.floatview.model;

import android.graphics.Bitmap;

import com.obrora.modbase.CommonError;

public interface IScreenShotEditListener {
    void onScreenShotSuccess(Bitmap bitmap);
    void onScreenShotError(CommonError commonError);

}
