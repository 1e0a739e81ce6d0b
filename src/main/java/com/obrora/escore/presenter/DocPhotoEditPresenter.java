package com.obrora.escore.presenter;

import android.graphics.Bitmap;

import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.iview.IViewDocPhotoEdit;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.DocDetectHelper;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.utils.DocDetectUtils;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.mvp.PresenterBase;
import com.obrora.pscannerlib.PointResult;

public class DocPhotoEditPresenter extends PresenterBase<IViewDocPhotoEdit> {

    public DocPhotoEditPresenter(IViewDocPhotoEdit view) {
        super(view);
    }

    /**
     * Null until a detectDoc callback succeeds. It is overwritten by each later success.
     */
    PointResult pointResult = null;

    /**
     * False when no picture is marked for editing; otherwise the item decides.
     */
    public boolean hasOriginImg() {
        DocPicItemEntity docPicItem = CommonDocItemMgr.getInstance().getCurDocItem().getDocPicItemNeedEdit();
        if (docPicItem == null) {
            return false;
        }
        return docPicItem.hasOrignPic();
    }

    public void detectDoc() {
        final DocPicItemEntity docPicItem = CommonDocItemMgr.getInstance().getCurDocItem().getDocPicItemNeedEdit();
        if (docPicItem == null) {
            view.onNoDocPicItem();
            return;
        }
        String imgFilename = docPicItem.getOrignPicFilename();
        // Valid stored points mean the user's earlier corners are kept; detection runs only when
        // they are not.
        if (docPicItem.isPolyPointValid()) {
            ESBitmapUtils.decodeImgAsyn(imgFilename, new ESBitmapUtils.IBitmapLoadListener() {
                @Override
                public void onLoadSuccess(Bitmap bitmap) {
                    PointResult pointResult = new PointResult();
                    // The points come from the stored item, not from the decoded bitmap.
                    DocDetectUtils.fillPointResult(docPicItem, pointResult);
                    DocPhotoEditPresenter.this.pointResult = pointResult;
                    view.onResult(bitmap, pointResult);
                }

                @Override
                public void onLoadFailed() {
                    EnvModuleMgr.logError(TAG, "file decode failed");
                    view.onFileDecodeFailed();
                }

                @Override
                public void onLoadOutMemery() {

                }
            });
        } else {
            // This path both decodes and detects, so a decode failure reports through the same
            // view callback as the other branch.
            DocDetectHelper.detectDoc(imgFilename, new DocDetectHelper.OnDetectListener() {
                @Override
                public void onFileDecodeFailed() {
                    EnvModuleMgr.logError(TAG, "file decode failed");
                    view.onFileDecodeFailed();
                }

                @Override
                public void onResult(Bitmap bitmap, PointResult pointResult) {
                    DocPhotoEditPresenter.this.pointResult = pointResult;
                    view.onResult(bitmap, pointResult);
                }
            });
        }
    }

    /**
     * Null when no picture is marked for editing.
     */
    public String getImgFilename() {
        DocPicItemEntity docPicItem = CommonDocItemMgr.getInstance().getCurDocItem().getDocPicItemNeedEdit();
        if (docPicItem != null) {
            return docPicItem.getOrignPicFilename();
        }
        return null;
    }

    public PointResult getPointResult() {
        return pointResult;
    }
}
