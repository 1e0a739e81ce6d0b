/*
 * Callback for a plain screenshot; CommonScreenShotHelper calls it on the UI thread with the
 * bitmap or an error.
 */
package com.obrora.escore.floatview.model;

import android.graphics.Bitmap;

import com.obrora.modbase.CommonError;

public interface IScreenShotListener {
    void onScreenShotSuccess(Bitmap bitmap);
    void onScreenShotError(CommonError commonError);
}
