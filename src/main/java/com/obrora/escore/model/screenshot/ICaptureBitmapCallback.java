package com.obrora.escore.model.screenshot;

import android.graphics.Bitmap;

import com.obrora.modbase.CommonError;

/**
 * Receives the outcome of a Bitmap capture task; the bitmap is released after this returns.
 */
public interface ICaptureBitmapCallback  {
     void onCaptureBitmapSuccess(Bitmap bm);
     void onCaptureBitmapFailed(CommonError code);
}
