/*
 * Captures the current screen as a bitmap rather than a file, searches it for a QR code and
 * reports the parsed result. Detection runs on the capture callback's thread. Parsing and saving
 * of the result happen on the UI thread, where the listener is also called, for both the success
 * and the failure paths.
 */
package com.obrora.escore.floatview.model;

import android.graphics.Bitmap;
import android.util.Pair;

import com.obrora.escore.model.QrCodeHelper;
import com.obrora.escore.model.qrcode.QrCodeMgr;
import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.escore.model.screenshot.ICaptureBitmapCallback;
import com.obrora.escore.model.screenshot.ImgCaptureTask;
import com.obrora.escore.model.screenshot.ScreenShotHelper;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.ModelHander;
import com.obrora.pscannerlib.qrcode.QrResult;

public class ScreenShotScanCodeMgr {
    static class SingleHolder{
        public static ScreenShotScanCodeMgr instance = new ScreenShotScanCodeMgr();
    }

    public static ScreenShotScanCodeMgr getInstance() {
        return ScreenShotScanCodeMgr.SingleHolder.instance;
    }

    public void startCodeScan(final ICodeScanListener listener){
       ScreenShotHelper.getInstance().captureScreenImg(new ImgCaptureTask(new ICaptureBitmapCallback() {
           @Override
           public void onCaptureBitmapSuccess(Bitmap bitmap) {
               // Detection makes up to four attempts with scaling enabled. The result is carried
               // into the UI-thread runnable, where parseAndSaveQrResult both stores it and
               // returns a pair whose second element is the entity.
               final QrResult result = QrCodeHelper.detectQrCode(new QrCodeHelper.QrDetectConfig(bitmap)
                                       .setTryTimes(4).setIsScale(true));
               ModelHander.runOnUiThread(new Runnable() {
                   @Override
                   public void run() {
                       Pair resultPair = QrCodeMgr.getInstance().parseAndSaveQrResult(result);
                       // A null pair means nothing usable was found, which is reported as
                       // QSE_NOTFOUND.
                       if(resultPair != null){
                           listener.onScanResultSuccess((QrCodeResultEntity) resultPair.second);
                       }else{
                           listener.onScanFailed(CommonError.QSE_NOTFOUND);
                       }
                   }
               });
           }

           @Override
           public void onCaptureBitmapFailed(final CommonError error) {
               ModelHander.runOnUiThread(new Runnable() {
                   @Override
                   public void run() {
                       listener.onScanFailed(error);
                   }
               });
           }
       }).setNeedStop(true));
    }
}
