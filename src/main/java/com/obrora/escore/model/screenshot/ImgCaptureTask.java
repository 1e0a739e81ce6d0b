package com.obrora.escore.model.screenshot;

import android.graphics.Bitmap;

import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.CommonError;

/**
 * One pending capture request; each task is served by at most one frame and then dropped.
 */
public class ImgCaptureTask {
    ICaptureBitmapCallback bitmapCallback;
    ICaptureImgCallback imgCallback;
    boolean needStop = false; //是否在执行完这次任务后停止截屏
    String imgname;
    EImgCaptureType type;

    public ImgCaptureTask(ICaptureBitmapCallback callback) {
        this.bitmapCallback = callback;
        type = EImgCaptureType.EICT_BITMAP;
    }

    public ImgCaptureTask(String imgname , ICaptureImgCallback callback) {
        this.imgname = imgname;
        this.imgCallback = callback;
        type = EImgCaptureType.EICT_JPG;
    }

    public ImgCaptureTask setNeedStop(boolean needStop) {
        this.needStop = needStop;
        return this;
    }

    /**
     * The bitmap is released by the caller after this returns, so callbacks must copy it if they
     * keep it.
     */
    public void onScreenCaptureBitmap(Bitmap bm) {
        if(type == EImgCaptureType.EICT_BITMAP && bitmapCallback != null) {
            bitmapCallback.onCaptureBitmapSuccess(bm);
        }

        // The file is saved before the callback, so the path is ready when it fires.
        if(type == EImgCaptureType.EICT_JPG && imgCallback != null) {
            ESBitmapUtils.saveBitmap(bm ,  imgname);
            imgCallback.onCaptureImgSuccess(imgname);
        }
    }

    /**
     * Failure goes to whichever callback was set, regardless of type.
     */
    public void onScreenCaptureFailed(CommonError err) {
        if(bitmapCallback != null) {
            bitmapCallback.onCaptureBitmapFailed(err);
        }

        if(imgCallback != null) {
            imgCallback.onCaptureImgFailed(err);
        }
    }
}
