/*
 * Detects faces in a bitmap and loads the detector model on the first call only. Class-level
 * synchronization keeps that load and every detection from overlapping across threads.
 */
package com.obrora.escore.model;

import android.graphics.Bitmap;

import com.obrora.modbase.BaseApplication;
import com.obrora.pscannerlib.facedetect.MTCnnFaceDetector;
import com.obrora.pscannerlib.utils.ModelLoadUtils;

public class FaceDetectHelper {
    static boolean hasInit = false;

    public static synchronized int[] faceDetect(Bitmap bitmap) {
        if (!hasInit) {
            ModelLoadUtils.fdInitWithRawResource(BaseApplication.getInstance());
            hasInit = true;
        }
        return MTCnnFaceDetector.getInst().detectFace(bitmap);
    }
}
