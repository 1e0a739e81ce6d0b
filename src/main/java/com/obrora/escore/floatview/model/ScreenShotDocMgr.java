/*
 * Collects quick screenshots into one pending document and saves it. takeScreenShot captures the
 * screen to a named file between startSave and restoreSave, and addPic records that file in a
 * lazily created DocItemHelper. Count, list, delete and clear all work on that helper's new items.
 * save stores the document under the common label and then drops the helper.
 */
package com.obrora.escore.floatview.model;

import com.obrora.escore.floatview.SaveBeforeScreenShotController;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.DocDetectHelper;
import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.model.IDetectTaskObserver;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.model.screenshot.ICaptureImgCallback;
import com.obrora.escore.model.screenshot.ImgCaptureTask;
import com.obrora.escore.model.screenshot.ScreenShotHelper;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.ModelHander;
import com.obrora.pscannerlib.PointResult;

import java.util.ArrayList;

/**
 * 提供文档扫描场景下悬浮窗快速截图和截图后文档生成功能的数据管理类
 */
public class ScreenShotDocMgr {
    static String TAG="ScreenShotDocMgr";
    /**
     * Null until the first picture is added and null again after a successful save; every reader
     * checks for null first.
     */
    DocItemHelper docItemHelper;

    /**
     * Holder-class singleton: the instance is created when SingleHolder is first used, and JVM
     * class initialization makes that thread-safe.
     */
    public static ScreenShotDocMgr getInstance()
    {
        return SingleHolder.instance;
    }

    public void  takeScreenShot(final IDocPicTakeListener listener)
    {
        SaveBeforeScreenShotController.getInstance().startSave(new SaveBeforeScreenShotController.IOnSaveListener() {
            @Override
            public void onSaved() {
                // The name is kept because addPic records this name, not the filePath that the
                // callback reports.
                final String imgFilename= NamedMgr.getInstance().genOriginalFilename();//生成图片文件名
                ScreenShotHelper.getInstance().captureScreenImg(new ImgCaptureTask(imgFilename, new ICaptureImgCallback() {
                    @Override
                    public void onCaptureImgSuccess(String filePath) {
                        SaveBeforeScreenShotController.getInstance().restoreSave();
                        // The picture is added before the hop to the UI thread, so getCurPicNum
                        // already counts it when onTakeSuccess runs.
                        addPic(imgFilename);
                        ModelHander.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onTakeSuccess();
                            }
                        });
                    }

                    @Override
                    public void onCaptureImgFailed(final CommonError error) {
                        SaveBeforeScreenShotController.getInstance().restoreSave();
                        ModelHander.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onTakeFailed(error);
                            }
                        });
                    }
                }));

            }
        });

    }

    void addPic(String filename)
    {
        if(docItemHelper==null)
            docItemHelper=new DocItemHelper();
        PointResult pointResult=new PointResult();
        DocDetectHelper.getDocFullCutResult(filename,pointResult);
        docItemHelper.addDocPicItem(filename,null,pointResult); //添加默认角点
    }

    public int getCurPicNum()
    {
        if(docItemHelper==null)
            return 0;
        else
            return docItemHelper.getNewDocPicItems().size();

    }

    public void deleteByIndex(int index)
    {
        if(getCurPicNum()==0)
        {
            return;
        }
        // Out-of-range indexes are ignored: with 3 pictures, index 1 deletes the second, while
        // index 3 or -1 does nothing.
        if(index>=0&& index<getCurPicNum())
        {
            DocPicItemEntity docPicItemEntity=docItemHelper.getNewDocPicItems().get(index);
            docItemHelper.deleteNewDocPicItem(docPicItemEntity);
        }


    }

    public ArrayList<String> getImgList()
    {
        // A new list of original file names in item order is built on each call, and it is empty
        // when no helper exists.
        ArrayList<String> result=new ArrayList<>();
        if(docItemHelper==null)
            return result;
        for(DocPicItemEntity docPicItemEntity:docItemHelper.getNewDocPicItems())
        {
            result.add(docPicItemEntity.getOrignPicFilename());
        }

        return result;
    }

    public void clear()
    {
        // Keeps the helper object and empties only its new items, whereas a successful save drops
        // the helper entirely.
        if(docItemHelper==null)
            return;
        docItemHelper.clearNewDocPicItem();
    }

    public void  save(final IDocImgSaveListener listener)
    {
        if(getCurPicNum()==0)
        {
            // Fails synchronously when nothing has been captured, before docItemHelper, which may
            // be null, is touched.
            listener.onSaveFailed("还没有任何图片");
            return;
        }
        DocDetectHelper.getAndSaveResultBitmap(docItemHelper.getNewDocPicItems(), new IDetectTaskObserver() {
            @Override
            public void onDetectSuccess(DocPicItemEntity docPicItemEntity) {
                //保存大家共同使用的这个label
                docItemHelper.save(ESDocLabelMgr.commonDocLable);
                // The listener gets the helper before the field is nulled, so the next
                // takeScreenShot builds a fresh helper.
                listener.onSaveSuccess(docItemHelper);
                docItemHelper=null;
            }

            @Override
            public void onDetectFailed(DocPicItemEntity docPicItemEntity) {
                // Unlike takeScreenShot, save calls its listener straight from the observer, with
                // no hop to the UI thread.
                listener.onSaveFailed("保存出错");
            }
        });


    }


    static class SingleHolder
    {
        public static ScreenShotDocMgr instance=new ScreenShotDocMgr();
    }

}
