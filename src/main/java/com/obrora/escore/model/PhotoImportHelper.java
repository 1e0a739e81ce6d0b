/*
 * Imports a list of image paths into the current document, queues document detection for each new
 * page item, and reports progress to a listener. importAndDetectDoc adds the images through
 * CommonDocItemMgr, saves the document, appends the new items to config.resultList, then passes
 * each item to DocDetectHelper.addTask with one shared observer. That observer counts finished
 * tasks, successful or not, and notifyImportAndDetectEvent turns the count into progress calls and
 * a final over call.
 */
package com.obrora.escore.model;

import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;

import java.util.List;

public class PhotoImportHelper {
    static final String TAG = "PhotoImportHelper";

    static class SingleHolder {
        public static PhotoImportHelper instance = new PhotoImportHelper();
    }

    public static PhotoImportHelper getInstance() {
        return SingleHolder.instance;
    }

    /**
     * Replaced on every importAndDetectDoc call. Tasks already queued keep the observer object
     * they were handed.
     */
    IDetectTaskObserver observer = null;

    public interface IPhotoImportAndDetectListener {
        public void onImportAndDetectOver();
        public void onImportAndDetectProgress(int current,int total);
    }

    /**
     * With total 3, counts 1 and 2 give progress callbacks and count 3 gives
     * onImportAndDetectOver. A null listener turns every report into a no-op.
     */
    void notifyImportAndDetectEvent(int current, int total, IPhotoImportAndDetectListener listener) {
        if (listener == null) {
            return;
        }
        if (current >= total) {
            listener.onImportAndDetectOver();
        } else {
            listener.onImportAndDetectProgress(current, total);
        }
    }

    /**
     * @param fullPathList 导入图片的完整路径列表
     * @param config   文档检测的配置
     * @param listener 监听
     */
    public void importAndDetectDoc(List<String> fullPathList, DocDetectHelper.DocTaskConfig config, IPhotoImportAndDetectListener listener) {
        List<DocPicItemEntity> taskPicList = null;
        // fullPathList must not be null because size() is called on it. An empty list reports
        // completion at once and queues no task.
        if (fullPathList.size() != 0) {
            taskPicList = CommonDocItemMgr.getInstance().getCurDocItem().addOriginalImgs(fullPathList);
            // The document is saved before any task is queued, under the common document label and
            // with config.isAddFront.
            CommonDocItemMgr.getInstance().getCurDocItem().save(ESDocLabelMgr.commonDocLable, config.isAddFront);
            //将导入的picItem加到config.resultList中
            config.resultList.addAll(taskPicList);
        } else {
            if (listener != null) {
                listener.onImportAndDetectOver();
            }
            return;
        }
        final int docCount = taskPicList.size();
        // A one-element array lets the anonymous observer change the count from inside its
        // callbacks.
        final int[] curCount = {0};//已经处理完的任务数量
        observer = new IDetectTaskObserver() {
            @Override
            public void onDetectSuccess(DocPicItemEntity docPicItem) {
                curCount[0]++;
                notifyImportAndDetectEvent(curCount[0], docCount, listener);
            }

            @Override
            public void onDetectFailed(DocPicItemEntity docPicItem) {
                // Failures count the same as successes, so the over callback still arrives when
                // some detections fail.
                curCount[0]++;
                notifyImportAndDetectEvent(curCount[0], docCount, listener);
            }
        };
        for (DocPicItemEntity epi : taskPicList) {
            DocDetectHelper.addTask(epi, config, observer);
        }

    }

}
