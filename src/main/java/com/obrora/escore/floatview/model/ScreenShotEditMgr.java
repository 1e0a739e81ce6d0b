/*
 * Holder-class singleton for the screenshot-editing flow. startScreenShot captures the screen as a
 * bitmap between startSave and restoreSave and hands an RGB_565 copy to the listener on the UI
 * thread. saveToCacheForShare writes the editor's displayed image to a cache file for sharing.
 */
package com.obrora.escore.floatview.model;

import android.graphics.Bitmap;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.floatview.SaveBeforeScreenShotController;
import com.obrora.escore.model.screenshot.ICaptureBitmapCallback;
import com.obrora.escore.model.screenshot.ImgCaptureTask;
import com.obrora.escore.model.screenshot.ScreenShotHelper;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.imgedit.ImgEditorGenerator;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.ModelHander;

public class ScreenShotEditMgr {
    public static ScreenShotEditMgr getInstance()
    {
        return SingleHolder.instance;
    }


    static class SingleHolder
    {
        public static ScreenShotEditMgr instance=new ScreenShotEditMgr();
    }
    public void startScreenShot(final IScreenShotEditListener listener) {
        SaveBeforeScreenShotController.getInstance().startSave(new SaveBeforeScreenShotController.IOnSaveListener() {
            @Override
            public void onSaved() {
                // Capture begins only inside onSaved, so it never starts before startSave reports
                // that it is done.
                ScreenShotHelper.getInstance().captureScreenImg(new ImgCaptureTask(new ICaptureBitmapCallback() {
                            @Override
                            public void onCaptureBitmapSuccess(Bitmap bitmap) {
                                SaveBeforeScreenShotController.getInstance().restoreSave();
                                // RGB_565 stores two bytes per pixel with no alpha, so a 1080x2340
                                // capture copies to 5,054,400 bytes; a null copy is reported as
                                // SCSE_UNKNOW.
                                final Bitmap tmp = bitmap.copy(Bitmap.Config.RGB_565, false);
                                ModelHander.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (tmp == null)
                                            listener.onScreenShotError(CommonError.SCSE_UNKNOW);
                                        else
                                            listener.onScreenShotSuccess(tmp);

                                    }
                                });

                            }

                            @Override
                            public void onCaptureBitmapFailed(final CommonError error) {
                                // restoreSave runs on the failure path as well, so startSave is
                                // matched on both capture outcomes.
                                SaveBeforeScreenShotController.getInstance().restoreSave();
                                ModelHander.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onScreenShotError(error);
                                    }
                                });
                            }
                        }).setNeedStop(true));

            }
        });


    }

    public String saveToCacheForShare(ImgEditorGenerator imgEditorGenerator)
    {
        // The displayed bitmap is copied as ARGB_8888, the file is written from that separate
        // copy, and the copy is released right after saving.
        Bitmap bitmap=imgEditorGenerator.getDisplayBitmap().copy(Bitmap.Config.ARGB_8888,false);
        // The file name is fixed, so each call overwrites the previous share file and callers must
        // use the path before calling again.
        String path= GlobalSetting.getAppCachePath()+"tmp.jpg";
        ESBitmapUtils.saveBitmap(bitmap,path);
        ESBitmapUtils.safeReleaseBitmap(bitmap);
        return path;

    }

}
