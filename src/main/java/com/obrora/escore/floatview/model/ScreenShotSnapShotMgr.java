/*
 * Captures one screenshot and holds it as a pending file until the caller either adds it to the
 * snapshot document or discards it. startScreenShot captures between the controller's startSave
 * and restoreSave calls, then makes the new file the pending one. At most one file is pending:
 * setting a new one deletes the previous file. saveToSnapShotDoc hands the file to the document
 * and forgets the path without deleting it, while discardImgFile deletes it. A file is added to
 * the snapshot document only after the caller confirms.
 */
package com.obrora.escore.floatview.model;

import android.text.TextUtils;

import com.obrora.escore.floatview.SaveBeforeScreenShotController;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.screenshot.ICaptureImgCallback;
import com.obrora.escore.model.screenshot.ImgCaptureTask;
import com.obrora.escore.model.screenshot.ScreenShotHelper;
import com.obrora.escore.ui.bean.SnapPicChangeEvent;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.ModelHander;
import com.obrora.modbase.utils.FileUtil;

import org.greenrobot.eventbus.EventBus;

public class ScreenShotSnapShotMgr {
    static String TAG = ScreenShotSnapShotMgr.class.getSimpleName();
    static class SingleHolder{
        public static ScreenShotSnapShotMgr instance = new ScreenShotSnapShotMgr();
    }

    public static ScreenShotSnapShotMgr getInstance() {
        return ScreenShotSnapShotMgr.SingleHolder.instance;
    }

    /**
     * Path of the pending capture, null when there is none. This class deletes the file unless
     * saveToSnapShotDoc hands it over.
     */
    String prepareAddImgfile = null;


    /**
     * Order matters: startSave, then capture, then restoreSave on either outcome, then the pending
     * file is set, then the listener is called on the UI thread.
     */
    public void startScreenShot(final IScreenShotSnapShotListener listener){
        SaveBeforeScreenShotController.getInstance().startSave(new SaveBeforeScreenShotController.IOnSaveListener() {
            @Override
            public void onSaved() {
                final String imgFilename = NamedMgr.getInstance().genOriginalFilename();
                ScreenShotHelper.getInstance().captureScreenImg(new ImgCaptureTask(imgFilename, new ICaptureImgCallback() {
                    @Override
                    public void onCaptureImgSuccess(String s) {
                        SaveBeforeScreenShotController.getInstance().restoreSave();
                        setPrepareAddImgfile(imgFilename);
                        ModelHander.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onScreenShotSuccess(imgFilename);
                            }
                        });
                    }

                    @Override
                    public void onCaptureImgFailed(final CommonError commonError) {
                        SaveBeforeScreenShotController.getInstance().restoreSave();
                        ModelHander.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onScreenShotError(commonError);
                            }
                        });
                    }
                }));
            }
        });

    }

    /**
     * Deletes the previous pending file first, so repeated captures leave only the newest one on
     * disk.
     */
    public void setPrepareAddImgfile(String prepareAddImgfile) {
        deleteImgFile();
        this.prepareAddImgfile = prepareAddImgfile;
    }

    public void discardImgFile(){
        deleteImgFile();
    }

    public void deleteImgFile(){
        if(!TextUtils.isEmpty(prepareAddImgfile)){
            FileUtil.removeFile(prepareAddImgfile,null);
        }
        prepareAddImgfile = null;
    }

    /**
     * Does nothing when no file is pending. If the file has vanished, the path is still cleared
     * but nothing is added and no event is posted.
     */
    public void saveToSnapShotDoc(){
        if(!TextUtils.isEmpty(prepareAddImgfile)){
            if(FileUtil.isFileExist(prepareAddImgfile)){
                CommonDocItemMgr.getInstance().addImgToSnapDocNoDetect(prepareAddImgfile);
                EventBus.getDefault().post(new SnapPicChangeEvent());
            }
            prepareAddImgfile = null;
        }
    }

    /**
     * Both conditions must hold: a non-empty path and a file that still exists.
     */
    public boolean hasImgFile(){
        return !TextUtils.isEmpty(prepareAddImgfile) && FileUtil.isFileExist(prepareAddImgfile);
    }

    public String getPrepareAddImgfile() {
        return prepareAddImgfile;
    }
}
