/*
 * Runs detection for the images of one credential type. A single image is first rotated to the
 * type's orientation and then queued with DocDetectHelper. An album batch is queued all at once,
 * and a counting observer stores each success in the proxy's DocItemHelper and reports to the
 * caller once every task has answered. The type's photoNumsRange, set against the proxy's item
 * count, tells whether more photos are wanted and whether the count is fixed.
 */
package com.obrora.escore.model.credentials;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Size;

import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.DocDetectHelper;
import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.model.IDetectTaskObserver;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.utils.FileUtil;
import com.obrora.pscannerlib.ImageFilterProcessor;

import java.util.List;

public class ScanHelper {
    static final String TAG = "ScanHelper";
    /**
     * Replaced by each album batch; holds the counting observer of the latest one.
     */
    IDetectTaskObserver tasksObserver = null;
    CredentialsMgr.CredentialsType type;
    CredentialsScanHelperProxy scanHelperProxy;

    public ScanHelper(CredentialsMgr.CredentialsType credentialsType, CredentialsScanHelperProxy docItemHelper) {
        this.type = credentialsType;
        this.scanHelperProxy = docItemHelper;
    }

    public CredentialsMgr.CredentialsType getType() {
        return type;
    }



    public void addAndScanImg(String path, IDetectTaskObserver detectTaskObserver) {
        // The file is rewritten before the task is queued, so detection reads the rotated image.
        preprocessImg(path);
        DocDetectHelper.addTask(DocItemHelper.newPicItem(path),
                new DocDetectHelper.DocTaskConfig(true, ImageFilterProcessor.FilterType.FT_NORMAL), detectTaskObserver);
    }

    //批量添加图片
    public void addAndScanImgFromAlbum(List<String> origPaths, final IDetectTaskObserver taskObserver) {
        // Every path is checked before anything is queued; one missing file fails the whole batch
        // with a null item and queues no task.
        for (String path : origPaths) {
            if (!FileUtil.isFileExist(path)) {
                taskObserver.onDetectFailed(null);
                return;
            }
        }
        // A one-element array lets the anonymous observer change the count; an empty list queues
        // nothing, so the caller is never called back.
        final int[] curCount = {0};
        final int docCount = origPaths.size();
        tasksObserver = new IDetectTaskObserver() {
            @Override
            public void onDetectSuccess(DocPicItemEntity docPicItemEntity) {
                scanHelperProxy.getDocItemHelper().addDocPicItem(docPicItemEntity);
                curCount[0]++;
                // Only the final answer reaches the caller, and it carries that last entity.
                if (curCount[0] == docCount) {
                    taskObserver.onDetectSuccess(docPicItemEntity);
                }
            }

            @Override
            public void onDetectFailed(DocPicItemEntity item) {
                // A failure counts toward completion but stores no item, and the caller still gets
                // onDetectSuccess: 3 paths with 1 failure store 2 items and make one success call.
                curCount[0]++;
                if (curCount[0] == docCount) {
                    taskObserver.onDetectSuccess(item);
                }
            }
        };
        // Unlike addAndScanImg, these paths are queued without preprocessImg.
        for (String path : origPaths) {
            DocDetectHelper.addTask(DocItemHelper.newPicItem(path),
                    new DocDetectHelper.DocTaskConfig(true, ImageFilterProcessor.FilterType.FT_NORMAL), tasksObserver);
        }
    }

    public void clear() {
        // Empties the proxy's new picture items; the proxy calls this before it drops this helper.
        scanHelperProxy.clear();
    }

    public boolean needContinueAddImg() {
        // True while the stored count is below the range's upper bound, e.g. bound 2 with 1 item
        // is true and with 2 items is false.
        return type.photoNumsRange.second > scanHelperProxy.docItemHelper.newDocPicItemCount();
    }

    public boolean isFixedPhotoNums(){
        // equals compares the bounds by value, so a range of (2,2) is fixed and (1,2) is not.
        return type.photoNumsRange.first.equals(type.photoNumsRange.second);
    }

    public void preprocessImg(String path) {
        //处理竖着的图片，把他旋转为横着的,如果需要
        Size sz = ESBitmapUtils.getImgSize(path);
        // Square images, and any image when the type is marked portrait, are left unchanged.
        if (!type.photoPortrait && sz.getHeight() > sz.getWidth()) {
            Bitmap bmp = ESBitmapUtils.decodeFile(path);
            Matrix matrix = new Matrix();
            int width = bmp.getWidth(), height = bmp.getHeight();
            // Turning by -90 degrees makes e.g. a 3000x4000 picture 4000x3000, which is then saved
            // over the original file.
            matrix.setRotate(-90);
            bmp = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);
            ESBitmapUtils.saveBitmap(bmp, path);
            BaseLog.d(TAG, "rotate img size = " + bmp.getWidth() + "x" + bmp.getHeight());
        }
    }
}
