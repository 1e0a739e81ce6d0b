/*
 * Shows one page of a batch in a DocPicEditView so the user can crop and rotate it. The original
 * image is decoded asynchronously, and then the stored polygon points and rotation are applied to
 * the editor. Edits set a modified flag, and saveResult writes the new polygon and rotation back
 * to the wrapped item only if something changed. position and docPicItemEntity must be set before
 * the view is created.
 */
package com.obrora.escore.ui.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obrora.escore.ESBaseFragment;
import com.obrora.escore.R;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.model.Bean.PointEntity;
import com.obrora.escore.model.DocDetectHelper;
import com.obrora.escore.ui.BatchProcessViewHelper;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.DocPicEditView;
import com.obrora.pscannerlib.PointResult;

import java.util.List;

public class BatchPhotoCropFragment extends ESBaseFragment implements DocPicEditView.IOnAdjustOverListener {
    public @BindView(R.id.dpev_editphoto)DocPicEditView dpevEditphoto;
    @BindView(R.id.tv_previewnum) TextView tvPreviewNum;
    /**
     * Stays -1 until the owner sets it; it is passed to the editor as its index.
     */
    public int position = -1;
    public BatchProcessViewHelper.BatchDocPicItemWrap docPicItemEntity = null;
    public long id = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photoedit;
    }

    @Override
    protected void onReuseView() {
        super.onReuseView();
        // A reused view is loaded again so it shows the current item.
        displayPhoto();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The page counter in the shared layout is not used here.
        tvPreviewNum.setVisibility(View.GONE);
        displayPhoto();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    void displayPhoto() {
        ESBitmapUtils.decodeImgAsyn(docPicItemEntity.docPicItemEntity.getOrignPicFilename(), new ESBitmapUtils.IBitmapLoadListener() {
            @Override
            public void onLoadSuccess(Bitmap decodeBitmap) {
                // The decode finishes later; if the view has been unbound by then, dpevEditphoto
                // is null and the result is dropped.
                if(dpevEditphoto == null)
                    return;
                dpevEditphoto.setIndex(position);
                // The bitmap goes in first, because the points and rotation that follow are
                // applied on top of it.
                dpevEditphoto.setBitmap(decodeBitmap);
                PointResult pointResult = new PointResult();
                DocDetectHelper.fillPointResult(docPicItemEntity.getPolyPointList(), pointResult);
                dpevEditphoto.setPointResult(pointResult);
                dpevEditphoto.initRotateDegree(docPicItemEntity.getPicItemRotateDegree());
                // Editing is switched on only after the image, corners and rotation are all in
                // place.
                dpevEditphoto.setEnable(true);
            }

            @Override
            public void onLoadOutMemery() {

            }

            @Override
            public void onLoadFailed() {
                EnvModuleMgr.logError(TAG,"bitmap load failed");
            }
        });
    }

    /**
     * Set by any rotation, full-edit toggle or valid adjustment; modifyPointResult is set only by
     * a valid adjustment.
     */
    boolean beenModified = false;
    PointResult modifyPointResult = null;

    @Override
    public void onStartAdjust() {

    }

    @Override
    public void onAdjustOver() {
        // An invalid polygon is ignored and the last valid points are kept, so no bad corners are
        // saved.
        if(dpevEditphoto.isEditResultValid()) {
            beenModified = true;
            modifyPointResult = dpevEditphoto.getPointResult();
        }
    }

    @Override
    public void onFirstDraw() {

    }

    public boolean hasBeenModified() {
        return beenModified;
    }


    public void rotate() {
        dpevEditphoto.rotate90Degree();
        // A rotation marks the page as changed but leaves the points alone, so saveResult writes
        // only the angle unless the corners were also adjusted.
        beenModified = true;
    }

    public void rotateLeft() {
        dpevEditphoto.rotateLeft90Degree();
        beenModified = true;
    }

    public void setFullEditMode(boolean bFullEdit) {
        dpevEditphoto.setFullEditMode(bFullEdit);
        beenModified = true;
    }

    public boolean isFullEditMode() {
        // Returns false when the view is unbound.
        if(dpevEditphoto != null)
            return dpevEditphoto.isFullEditMode();
        return false;
    }

    /**
     * Example: the user rotates once and never drags a corner; beenModified is true and
     * modifyPointResult is null, so the stored polygon stays and only the new rotation degree is
     * written.
     */
    public void saveResult() {
        if(beenModified) {
            if(modifyPointResult != null) {
                List<PointEntity> pointEntityList =  DocDetectHelper.getPointEntityList(modifyPointResult);
                docPicItemEntity.setPolyPointList(pointEntityList);
            }
            docPicItemEntity.setRotate(dpevEditphoto.getRotateDegree());
        }
    }
}
