package com.obrora.escore.model.screenshot;

import com.obrora.modbase.CommonError;

/**
 * Receives the outcome of a file capture task, with the path the bitmap was saved to.
 */
public interface ICaptureImgCallback  {
     void onCaptureImgSuccess(String bmPath);
     void onCaptureImgFailed(CommonError code);
}
