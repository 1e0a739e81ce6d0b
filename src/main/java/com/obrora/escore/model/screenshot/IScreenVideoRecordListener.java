package com.obrora.escore.model.screenshot;

import com.obrora.modbase.CommonError;

/**
 * Reports the lifecycle of a screen recording, ending with the output filename.
 */
public interface IScreenVideoRecordListener {
    void onScreenRecordStart();
    void onScreenRecordFailed(CommonError code);
    void onScreenRecordFinished(String filename);
}
