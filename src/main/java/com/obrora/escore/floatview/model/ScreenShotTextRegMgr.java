/*
 * Captures one screenshot, keeps it as the pending image for text recognition and runs recognition
 * on it. startScreenShot captures between the controller's startSave and restoreSave calls, then
 * makes the new file the pending one. Setting a new pending file deletes the old one, so at most
 * one is kept. startTextReg wraps the pending path in an image-set item, stores that item in
 * mRegItem and starts asynchronous recognition, mapping the result onto an ITaskListener.
 * Recognition never deletes or clears the pending file; it stays until deleteImgFile is called or
 * another capture replaces it.
 */
package com.obrora.escore.floatview.model;

import android.text.TextUtils;

import com.obrora.escore.floatview.SaveBeforeScreenShotController;
import com.obrora.escore.model.Bean.ImgSet;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.model.screenshot.ICaptureImgCallback;
import com.obrora.escore.model.screenshot.ImgCaptureTask;
import com.obrora.escore.model.screenshot.ScreenShotHelper;
import com.obrora.escore.ui.viewhelper.PicTextRegViewHelper;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.IComExeResultListener;
import com.obrora.modbase.ITaskListener;
import com.obrora.modbase.ModelHander;
import com.obrora.modbase.utils.FileUtil;

public class ScreenShotTextRegMgr {
    static String TAG = ScreenShotTextRegMgr.class.getSimpleName();
    static class SingleHolder{
        public static ScreenShotTextRegMgr instance = new ScreenShotTextRegMgr();
    }

    public static ScreenShotTextRegMgr getInstance() {
        return SingleHolder.instance;
    }

    /**
     * Path of the screenshot waiting for recognition, null when none is pending.
     */
    String prepareRegImgfile = null;

    public void startScreenShot(final IScreenShotFileListener listener){

        SaveBeforeScreenShotController.getInstance().startSave(new SaveBeforeScreenShotController.IOnSaveListener() {
            @Override
            public void onSaved() {
                // The path is generated before the capture so the success callback can store and
                // report this same path.
                final String imgFilename = NamedMgr.getInstance().genOriginalFilename();
                ScreenShotHelper.getInstance().captureScreenImg(new ImgCaptureTask(imgFilename, new ICaptureImgCallback() {
                    @Override
                    public void onCaptureImgSuccess(String s) {
                        SaveBeforeScreenShotController.getInstance().restoreSave();
                        setPrepareRegImgfile(imgFilename);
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
     * Deletes the previous pending file before storing the new path, so only the latest capture
     * stays on disk.
     */
    public void setPrepareRegImgfile(String prepareRegImgfile) {
        deleteImgFile();
        this.prepareRegImgfile = prepareRegImgfile;
    }


    /**
     * Both removes the file and forgets the path, so hasImgFile becomes false and startTextReg
     * will fail.
     */
    public void deleteImgFile(){
        if(!TextUtils.isEmpty(prepareRegImgfile)){
            FileUtil.removeFile(prepareRegImgfile,null);
        }
        prepareRegImgfile = null;
    }

    /**
     * Requires both a non-empty path and a file that still exists.
     */
    public boolean hasImgFile(){
        return !TextUtils.isEmpty(prepareRegImgfile) && FileUtil.isFileExist(prepareRegImgfile);
    }

    public String getPrepareRegImgfile() {
        return prepareRegImgfile;
    }

    /**
     * The item most recently passed to recognition, null before the first startTextReg. It is
     * replaced on each call that gets past the path check, and getRegItem returns that same item
     * to callers.
     */
    ImgSet.ImgSetItem mRegItem;
    public ImgSet.ImgSetItem getRegItem() {
        return mRegItem;
    }
    /**
     * Only the path is checked here, not whether the file exists. With an empty path the call
     * fails at once on the caller's thread and leaves mRegItem unchanged.
     */
    public void startTextReg(final ITaskListener listener){


        if(TextUtils.isEmpty(prepareRegImgfile)){
            listener.onFailed(new CommonError("\u56fe\u7247\u6587\u4ef6\u65e0\u6548"));
            return;
        }
        mRegItem = new ImgSet.ImgSetItem(prepareRegImgfile);
        PicTextRegViewHelper.startOnePicTextRegAsync(mRegItem, new IComExeResultListener<String>() {
            @Override
            public void onResult(ComExeResult<String> exeResult) {
                // The listener is called on whatever thread delivers the result. Failures pass on
                // the recognizer's own error.
                if(exeResult.isSuccess){
                    listener.onSuccess();
                }else{
                    listener.onFailed(exeResult.commonError);
                }
            }
        });
    }
}
