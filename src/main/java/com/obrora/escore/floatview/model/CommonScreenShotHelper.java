/*
 * Takes a screenshot as a bitmap. startSave is called first, and ScreenShotHelper starts the
 * capture only inside its onSaved callback. On both success and failure restoreSave runs before
 * the listener hears the result, which ModelHander.runOnUiThread delivers.
 */
package com.obrora.escore.floatview.model;

import android.graphics.Bitmap;

import com.obrora.escore.floatview.SaveBeforeScreenShotController;
import com.obrora.escore.model.screenshot.ICaptureBitmapCallback;
import com.obrora.escore.model.screenshot.ImgCaptureTask;
import com.obrora.escore.model.screenshot.ScreenShotHelper;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.ModelHander;

/**
 *屏幕截图的帮助类 提供封装库
 */
public class CommonScreenShotHelper {
    public static void startScreenShot(final IScreenShotListener listener) {
        SaveBeforeScreenShotController.getInstance().startSave(new SaveBeforeScreenShotController.IOnSaveListener() {
            @Override
            public void onSaved() {
                ScreenShotHelper.getInstance().captureScreenImg(new ImgCaptureTask(new ICaptureBitmapCallback() {
                    @Override
                    public void onCaptureBitmapSuccess(Bitmap bitmap) {
                        SaveBeforeScreenShotController.getInstance().restoreSave();
                        // The copy uses RGB_565, two bytes per pixel with no alpha, so a 1080x1920
                        // capture takes 4,147,200 bytes. Bitmap.copy returns null when it cannot
                        // convert, and that case is reported as SCSE_UNKNOW.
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
                        // Failures call restoreSave too, so startSave and restoreSave stay paired
                        // on both capture outcomes.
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
}
