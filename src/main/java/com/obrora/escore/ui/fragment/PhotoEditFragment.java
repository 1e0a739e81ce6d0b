/*
 * Shows one document page in a DocPicEditView for corner and rotation editing, with an "n/total"
 * counter. The host fills the public fields before the view is created. displayPhoto then decodes
 * the original image asynchronously and loads the stored corner points and rotation into the view.
 * saveResult writes the view's rotation and points back through the document helper. With
 * isAutoSave set, rotations, full-edit toggles and valid adjustments save immediately; otherwise
 * the host decides when to call saveResult.
 */
package com.obrora.escore.ui.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obrora.escore.ESBaseFragment;
import com.obrora.escore.R;
import com.obrora.escore.R2;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.utils.DocDetectUtils;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.DocPicEditView;
import com.obrora.modbase.BaseLog;
import com.obrora.pscannerlib.PointResult;

public class PhotoEditFragment extends ESBaseFragment implements DocPicEditView.IOnAdjustOverListener {
    @BindView(R2.id.dpev_editphoto)
    public DocPicEditView dpevEditphoto;
    @BindView(R2.id.tv_previewnum)
    TextView tvPreviewNum;

    public PhotoEditFragment() {
    }

   public DocPicItemEntity docPicItemEntity = null;
   public DocItemHelper docItemHelper = null;
    /**
     * Zero-based page index, where -1 means it was never set. The counter shows position + 1; for
     * example, position 2 with total 5 displays "3/5".
     */
    public int position = -1;
    public int total = 1;
    public long id = 0;
    /**
     * Applied to the edit view only after the bitmap has loaded.
     */
    public boolean defaultEditable = false;
    public boolean isAutoSave = false;
    /**
     * Set by every saveResult call and reset only through setHasModified.
     */
    boolean beenModified = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photoedit;
    }

    @Override
    protected void onReuseView() {
        super.onReuseView();
        displayPhoto();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        BaseLog.de(TAG, "initView");
        displayPhoto();
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseLog.de(TAG, "onResume");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    void displayPhoto() {
        // Without an entity, neither the counter nor the image is set.
        if (docPicItemEntity == null) return;
        tvPreviewNum.setText(position + 1 + "/" + total);
        ESBitmapUtils.decodeImgAsyn(docPicItemEntity.getOrignPicFilename(), new ESBitmapUtils.IBitmapLoadListener() {
            @Override
            public void onLoadSuccess(Bitmap newBitmap) {
                // The decode completes later, so the bound view may already be gone; in that case
                // the bitmap is dropped.
                if (dpevEditphoto == null) return;
                dpevEditphoto.setIndex(position);
                dpevEditphoto.setBitmap(newBitmap);
                PointResult pointResult = new PointResult();
                DocDetectUtils.fillPointResult(docPicItemEntity, pointResult);
                dpevEditphoto.setPointResult(pointResult);
                dpevEditphoto.initRotateDegree(docPicItemEntity.picRotateDegree);
                dpevEditphoto.setEnable(defaultEditable);
            }

            @Override
            public void onLoadFailed() {
                EnvModuleMgr.logError(TAG, "bitmap load failed");
            }

            @Override
            public void onLoadOutMemery() {

            }
        });
    }

    public void switchEditMode(boolean isEditMode) {
        dpevEditphoto.setEnable(isEditMode);
    }

    public boolean hasBeenModified() {
        return beenModified;
    }

    /**
     * Currently reports the same as hasBeenModified: true only after a save.
     */
    public boolean hasDataChange() {
        if (beenModified) return true;
        if (dpevEditphoto == null) {

        }
        return false;
    }

    public void setHasModified(boolean modified) {
        beenModified = modified;
    }

    /**
     * The flag is set at once, while the write-back is posted to the view so it reads rotation and
     * points after pending view work has run.
     */
    public void saveResult() {
        beenModified = true;
        dpevEditphoto.post(new Runnable() {
            @Override
            public void run() {
                docPicItemEntity.setPicRotateDegree(dpevEditphoto.getRotateDegree(), false);
                docItemHelper.updateWithData(docPicItemEntity, null, dpevEditphoto.getPointResult());
            }
        });
    }

    /**
     * Saving is posted after the rotation so that it reads the already-rotated degree.
     */
    public void rotate() {
        dpevEditphoto.rotate90Degree();
        dpevEditphoto.post(new Runnable() {
            @Override
            public void run() {
                if (isAutoSave) saveResult();
            }
        });
    }

    public void rotateLeft() {
        dpevEditphoto.rotateLeft90Degree();
        dpevEditphoto.post(new Runnable() {
            @Override
            public void run() {
                if (isAutoSave) saveResult();
            }
        });
    }

    public void setFullEditMode(boolean fullEditMode) {
        dpevEditphoto.setFullEditMode(fullEditMode);
        if (isAutoSave) saveResult();
    }

    public void isFullEditMode() {
        dpevEditphoto.isFullEditMode();
    }

    @Override
    public void onFirstDraw() {

    }

    @Override
    public void onStartAdjust() {

    }

    @Override
    public void onAdjustOver() {
        // Auto-save is skipped when the adjusted corners are not valid, leaving the stored points
        // unchanged.
        if (isAutoSave && dpevEditphoto.isEditResultValid()) {
            //只有当分析结果合格时才允许修改进入
            saveResult();
        }
    }

    DocPicEditView.IOnAdjustOverListener onAdjustOverListener;

    /**
     * Re-runs the full display, so image, points and rotation are read again from the entity.
     */
    public void reload() {
        displayPhoto();
    }
}
