/*
 * Collects screen captures as cache JPG paths in one in-memory list, then moves the whole batch to
 * one destination: an image set, a detected document, the snapshot document or the album.
 * takeScreenShot appends to the list only after a capture succeeds. Each save method copies or
 * exports every listed file, deletes the cache file and empties the list, so a batch is consumed
 * once. The list is the only state, and it is shared by all methods of the singleton. Three of the
 * save methods read and clear it on a pool thread, while saveToDoc does its copying on the
 * caller's thread.
 */
package com.obrora.escore.floatview.model;

import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.floatview.SaveBeforeScreenShotController;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.Bean.ImgSetEntity;
import com.obrora.escore.model.DocDetectHelper;
import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.model.IDetectTaskObserver;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.model.img.ImgSetHelper;
import com.obrora.escore.model.screenshot.ICaptureImgCallback;
import com.obrora.escore.model.screenshot.ImgCaptureTask;
import com.obrora.escore.model.screenshot.ScreenShotHelper;
import com.obrora.escore.ui.bean.SnapPicChangeEvent;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.ITaskListener;
import com.obrora.modbase.ModelHander;
import com.obrora.modbase.utils.FileUtil;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;
import com.obrora.pscannerlib.PointResult;

import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ScreenShotImgMgr {
    /**
     * Codes naming the four destinations handled by saveToImgSet, saveToDoc, saveToSnapShotDoc and
     * saveToAlbum, in that order.
     */
    public static final int SaveType_ImgSet = 0;
    public static final int SaveType_Doc = 1;
    public static final  int SaveType_Snapshot = 2;
    public static final int SaveType_SaveToAlbum = 3;
    /**
     * Cache paths in capture order: index 0 is the oldest and the last element is the newest,
     * which getNewestPicFilename returns. clear and every save method empty it.
     */
    ArrayList<String> screenShotImgList = new ArrayList<>();
    static String TAG = ScreenShotImgMgr.class.getSimpleName();
    /**
     * Holder idiom: the instance is built when the JVM first initialises this nested class, which
     * happens on the first getInstance call.
     */
    static class SingleHolder{
        public static ScreenShotImgMgr instance = new ScreenShotImgMgr();
    }

    public static ScreenShotImgMgr getInstance() {
        return ScreenShotImgMgr.SingleHolder.instance;
    }

    /**
     * Capture runs only after the controller reports onSaved. restoreSave is called on both
     * success and failure before the listener is notified, so the controller's saved state is
     * undone whatever the outcome. The listener always runs on the UI thread.
     */
    public void takeScreenShot(IDocPicTakeListener listener){
        SaveBeforeScreenShotController.getInstance().startSave(new SaveBeforeScreenShotController.IOnSaveListener() {
            @Override
            public void onSaved() {
                // The path is generated before the capture so the success callback can add this
                // same path to the list; the string passed back to the callback is not used.
                final String imgFilename = NamedMgr.getInstance().genCacheJpgFilename();
                ScreenShotHelper.getInstance().captureScreenImg(new ImgCaptureTask(imgFilename, new ICaptureImgCallback() {
                    @Override
                    public void onCaptureImgSuccess(String s) {
                        SaveBeforeScreenShotController.getInstance().restoreSave();
                        addPic(imgFilename);
                        ModelHander.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onTakeSuccess();
                            }
                        });
                    }

                    @Override
                    public void onCaptureImgFailed(final CommonError commonError) {
                        SaveBeforeScreenShotController.getInstance().restoreSave();
                        ModelHander.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onTakeFailed(commonError);
                            }
                        });
                    }
                }));
            }
        });

    }

    void addPic(String imgfilename){
        screenShotImgList.add(imgfilename);
    }

    public  int  getCurPicNum(){
        return screenShotImgList.size();
    }

    /**
     * Removes only the list entry; the file stays on disk, unlike clear. An out-of-range index is
     * ignored, e.g. index 3 on a list of 3.
     */
    public void  deleteByIndex(int index){
        if(getCurPicNum() == 0){
            return ;
        }
        if(index>=0 && index < getCurPicNum()) {
            screenShotImgList.remove(index);
        }
    }

    /**
     * Out-of-range indexes give an empty string instead of throwing.
     */
    public String getImgFilenameByIndex(int index){
        if(index>=0 && index < getCurPicNum()){
            return screenShotImgList.get(index);
        }
        return "";
    }

    /**
     * Returns the live list rather than a copy, so changes made by the caller change this
     * manager's batch.
     */
    public ArrayList<String> getImgList(){
        return screenShotImgList;
    }

    public String getNewestPicFilename(){
        if(getCurPicNum() == 0){
            return "";
        }
        return screenShotImgList.get(screenShotImgList.size()-1);
    }

    /**
     * Deletes every cached file before emptying the list, which discards the batch entirely.
     */
    public void clear(){
        for(String imgPath:screenShotImgList){
            FileUtil.removeFile(imgPath,null);
        }
        screenShotImgList.clear();
    }

    /**
     * With an empty list the failure is reported at once on the caller's thread. Otherwise the
     * work runs on a pool thread and success is posted to the UI thread.
     */
    public void saveToImgSet(final IImgSetSaveListener listener){
       if(screenShotImgList.size() == 0){
           listener.onSaveFailed(new CommonError("\u65e0\u56fe\u7247"));
           return;
       }
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                ArrayList<String> imgOriPathList = new ArrayList<>();
                for(String oriImgCache:screenShotImgList){
                    // Each cache file moves to a freshly generated path by copy then delete; the
                    // cache file is removed even when the copy throws.
                    String imgCachePath = NamedMgr.getInstance().genImgOriFilename();
                    try {
                        FileUtil.copy(oriImgCache,imgCachePath);
                        FileUtil.removeFile(oriImgCache,null);
                    } catch (IOException e) {
                        FileUtil.removeFile(oriImgCache,null);
                        e.printStackTrace();
                    }
                    imgOriPathList.add(imgCachePath);
                }
                // Clearing after the loop leaves the new image set as the only owner of the copied
                // files.
                screenShotImgList.clear();
                final ImgSetEntity imgSetEntity =  ImgSetHelper.newImgSet(imgOriPathList,true);
                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSaveSuccess(imgSetEntity);
                    }
                });
            }
        });
    }


    /**
     * Runs its copy loop and the detection setup on the caller's thread, and failures are reported
     * as plain strings. A file whose copy fails is deleted and skipped, e.g. three shots with the
     * second copy failing give two document items.
     */
    public void saveToDoc(IDocImgSaveListener listener){
        if(getCurPicNum() == 0){
            listener.onSaveFailed("\u8fd8\u6ca1\u6709\u4efb\u4f55\u56fe\u7247");
            return;
        }
        DocItemHelper docItemHelper = new DocItemHelper();
        for(String shotImgPath:screenShotImgList){
            String oriImgPath = NamedMgr.getInstance().genOriginalFilename();
            try {
                FileUtil.copy(shotImgPath,oriImgPath);
                FileUtil.removeFile(shotImgPath,null);
            } catch (IOException e) {
                e.printStackTrace();
                FileUtil.removeFile(shotImgPath,null);
                continue;
            }
            // Full-cut detection fills pointResult for this image before it is added as a document
            // item.
            PointResult pointResult = new PointResult();
            DocDetectHelper.getDocFullCutResult(oriImgPath,pointResult);
            docItemHelper.addDocPicItem(oriImgPath,null,pointResult);
        }
        screenShotImgList.clear();
        // When detection succeeds, the items are saved under the common document label and group
        // id 0 before the listener gets the helper. The listener runs on whatever thread the
        // observer is called on, not necessarily the UI thread.
        DocDetectHelper.getAndSaveResultBitmap(docItemHelper.getNewDocPicItems(), new IDetectTaskObserver() {
            @Override
            public void onDetectSuccess(DocPicItemEntity newDocItem) {
                docItemHelper.save(ESDocLabelMgr.commonDocLable);
                docItemHelper.getItemEntity().updateGroupById(0L);
                listener.onSaveSuccess(docItemHelper);
            }

            @Override
            public void onDetectFailed(DocPicItemEntity newDocItem) {
                listener.onSaveFailed("\u4fdd\u5b58\u51fa\u9519");
            }
        });
    }

    /**
     * Follows the same flow as saveToImgSet, but each copy is handed to the snapshot document
     * without detection.
     */
    public void saveToSnapShotDoc(final ITaskListener listener){
        if(screenShotImgList.size() == 0){
            listener.onFailed(new CommonError("\u65e0\u56fe\u7247"));
            return;
        }
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                for(String oriImgCache:screenShotImgList){
                    String imgCachePath = NamedMgr.getInstance().genOriginalFilename();
                    try {
                        FileUtil.copy(oriImgCache,imgCachePath);
                        FileUtil.removeFile(oriImgCache,null);
                    } catch (IOException e) {
                        FileUtil.removeFile(oriImgCache,null);
                        e.printStackTrace();
                    }
                    CommonDocItemMgr.getInstance().addImgToSnapDocNoDetect(imgCachePath);
                }
                screenShotImgList.clear();
                // Posted once after the whole batch is added, so subscribers refresh once per save
                // rather than once per image.
                EventBus.getDefault().post(new SnapPicChangeEvent());
                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess();
                    }
                });
            }
        });

    }

    /**
     * Has no empty check: with an empty list it still posts success. Each file is exported under
     * its own name without the directory, and then the cache file is deleted.
     */
    public void saveToAlbum(final ITaskListener listener){
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                for(String imgfilename:screenShotImgList){
                    FileSaveHelper.copyImgfileToAlbum(imgfilename, FileUtil.getFileNameWithoutDir(imgfilename),false);
                    FileUtil.removeFile(imgfilename,null);
                }
                screenShotImgList.clear();
                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess();
                    }
                });
            }
        });
    }
}
