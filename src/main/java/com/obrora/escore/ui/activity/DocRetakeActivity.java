package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.torsavik.magiccameralib.MagicCamera;
import cn.torsavik.magiccameralib.capture.CameraImageCapturer;
import cn.torsavik.magiccameralib.capture.ImageCaptureObserver;
import cn.torsavik.magiccameralib.observer.ICameraOpenEventObserver;
import cn.torsavik.magiccameralib.preview.DisplayScaleType;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;
import cn.torsavik.magiccameralib.widget.CameraView;

import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityDocRetakeBinding;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.CameraHdMgr;
import com.obrora.escore.model.DocDetectHelper;
import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.model.camera.CameraHelper;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.escore.utils.DoubleClickUtils;
import com.obrora.escore.utils.FilterPhotoUtils;
import com.obrora.modbase.BaseActivity;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.ModelHander;
import com.obrora.pscannerlib.ImageFilterProcessor;
import com.obrora.pscannerlib.PointResult;

/**
 * Retakes one page of the current document. The caller marks the page with
 * DocItemHelper.setRetakeIndex (the multi-page preview for the pictures not yet saved, the page
 * preview for a saved page); one photo is taken, the document is found in it, and the marked page
 * gets the new original, the new corners and a new cropped picture (with the page's own filter).
 * The screen then closes with RESULT_OK, which the multi-page preview (request code 10036) uses to
 * reload the page. Leaving without a photo gives RESULT_CANCELED; the retake mark is cleared either
 * way.
 */
@Route(path = "/app/DocRetakeActivity")
public class DocRetakeActivity extends ESBaseActivity implements ICameraOpenEventObserver, View.OnClickListener {
    ActivityDocRetakeBinding docRetakeBinding;
    CommonCameraToolbarViewHelper cameraToolbarViewHelper;
    boolean isTaking = false;

    @Override
    public void onSetContentView() {
        docRetakeBinding = DataBindingUtil.setContentView(this, R.layout.activity_doc_retake);
        docRetakeBinding.setOnViewClicker(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        // Without a marked page there is nothing to replace.
        if (!CommonDocItemMgr.getInstance().hasCurDocItem() || !CommonDocItemMgr.getInstance().isRetakeMode()) {
            finish();
            return;
        }

        MagicCamera.getInst().setCameraFacing(0);
        CameraHdMgr.getInstance().clearResolution();
        MagicCamera.getInst().getCameraPreviewContext().setDisplayScaleType(DisplayScaleType.FIT_CENTER);
        MagicCamera.getInst().setCameraResolution(CameraHdMgr.getInstance().getCameraResolution());
        MagicCamera.getInst().getCameraImpl().getPhotoTakeStrategy().setCaptureRotateType(CameraHelper.getCurCaptureRotateType());
        MagicCamera.getInst().setCameraEventObserver(this);

        cameraToolbarViewHelper = new CommonCameraToolbarViewHelper(new CommonCameraToolbarViewHelper.ICameraUi() {
            @Override
            public CameraView getCameraView() {
                return docRetakeBinding.camera;
            }

            @Override
            public BaseActivity getActivity() {
                return DocRetakeActivity.this;
            }
        });
        cameraToolbarViewHelper.bindFlashView(docRetakeBinding.tvFlash);
        docRetakeBinding.camera.setFlash(GlobalSetting.getFlashMode(2));
        cameraToolbarViewHelper.bindHdView(docRetakeBinding.tvDefinition);

        docRetakeBinding.lvView.setVisible(GlobalSetting.isLevelMeterVisible());
        // One page is retaken by hand: no automatic search, no batch settings.
        docRetakeBinding.llFindtips.setVisibility(View.GONE);
        docRetakeBinding.afdvView.setVisibility(View.GONE);
        docRetakeBinding.flSetting.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        // The preview starts before the base class's start handling, as on the camera screen.
        if (docRetakeBinding != null && !isFinishing()) {
            docRetakeBinding.camera.onStart();
        }
        super.onStart();
    }

    @Override
    public void onClick(View v) {
        if (DoubleClickUtils.isDoubleClick(v)) {
            return;
        }
        if (R.id.btn_takephoto == v.getId()) {
            takePhoto();
        }
    }

    void takePhoto() {
        if (isTaking) {
            return;
        }
        isTaking = true;
        WaitCircleProgressDialog.showProgressDialog(this, "");
        final String filename = GlobalSetting.getOriginalPicPath() + System.currentTimeMillis() + ".jpg";
        MagicCamera.getInst().getImageCapturer().captureImg(new CameraImageCapturer.ImageCaptureConfig(filename), new ImageCaptureObserver() {
            @Override
            public void onImageCapture(final CameraImageCapturer.ImageCaptureResult result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result.bSuccess) {
                            onCaptureSuccess(filename);
                        } else {
                            isTaking = false;
                            WaitCircleProgressDialog.dismiss();
                            showToast(result.commonError.errorTips);
                        }
                    }
                });
            }
        });
    }

    void onCaptureSuccess(final String filename) {
        DocDetectHelper.detectDoc(filename, new DocDetectHelper.OnDetectListener() {
            @Override
            public void onFileDecodeFailed() {
                isTaking = false;
                WaitCircleProgressDialog.dismiss();
                showToast(LanMgr.getString(R.string.opencamerafailed));
            }

            @Override
            public void onResult(final Bitmap imgFileBitmap, final PointResult pointResult) {
                replaceRetakePage(filename, imgFileBitmap, pointResult);
            }
        });
    }

    /**
     * The pictures not yet saved (multi-page preview) are the ones meant while there are any;
     * otherwise the index points into the saved pages.
     */
    DocPicItemEntity getRetakeEntity(DocItemHelper docItem) {
        if (docItem.preRetakeItem != null) {
            return docItem.preRetakeItem;
        }
        int index = docItem.getRetakeIndex();
        if (docItem.newDocPicItemCount() > 0) {
            return (index >= 0 && index < docItem.newDocPicItemCount()) ? docItem.getNeedRetakeNewPicItem() : null;
        }
        if (index >= 0 && index < docItem.getItemEntity().picItemList.size()) {
            return docItem.getNeedRetakePicItem();
        }
        return null;
    }

    ImageFilterProcessor.FilterType getFilterType(DocPicItemEntity entity) {
        String filterName = entity.getFilterType();
        if (!TextUtils.isEmpty(filterName)) {
            try {
                return ImageFilterProcessor.FilterType.valueOf(filterName);
            } catch (IllegalArgumentException e) {
                // An unknown stored name falls back to the filter last chosen.
            }
        }
        return FilterPhotoUtils.filterFromId(GlobalSetting.getLastSelectedFilterTypeId());
    }

    void replaceRetakePage(final String filename, final Bitmap photoBitmap, final PointResult pointResult) {
        final DocItemHelper docItem = CommonDocItemMgr.getInstance().getCurDocItem();
        final DocPicItemEntity entity = getRetakeEntity(docItem);
        if (entity == null) {
            isTaking = false;
            WaitCircleProgressDialog.dismiss();
            finish();
            return;
        }
        final ImageFilterProcessor.FilterType filterType = getFilterType(entity);
        final String clipFilename = NamedMgr.getInstance().genClipFilename();
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                // The new page is cut out of the new photo with the page's filter, unrotated.
                DocDetectHelper.getDetectResultNative(new DocDetectHelper.GetResultConfigNative(photoBitmap, pointResult)
                        .setFilterType(filterType)
                        .setRotateDegree(0)
                        .setDstFilepath(clipFilename));
                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        boolean isNewPic = docItem.getNewDocPicItems().contains(entity);
                        entity.setPicRotateDegree(0, false);
                        entity.setFilterType(filterType.name(), false);
                        if (!isNewPic) {
                            // A saved page drops its old crop, edits, corners and annotations.
                            entity.resetWithOrignPic(filename);
                        }
                        docItem.updatePicItem(entity, new DocItemHelper.PicItemUpdateConfig()
                                .setClearAnnotation(true)
                                .setOriImgFile(filename)
                                .setClipImgFile(clipFilename)
                                .setPointResult(pointResult));
                        docItem.resetRetake();
                        WaitCircleProgressDialog.dismiss();
                        isTaking = false;
                        setResult(RESULT_OK);
                        finish();
                    }
                });
            }
        });
    }

    @Override
    protected void onPreOnDestroyBeforOnStart() {
        super.onPreOnDestroyBeforOnStart();
        // The mark must not outlive the screen, or the next camera session would retake.
        if (CommonDocItemMgr.getInstance().isRetakeMode()) {
            CommonDocItemMgr.getInstance().getCurDocItem().resetRetake();
        }
        if (docRetakeBinding != null) {
            docRetakeBinding.camera.stopCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (docRetakeBinding != null) {
            docRetakeBinding.camera.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void OnCameraOpenEvent(final int event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (event != 0) {
                    showToast(LanMgr.getString(R.string.opencamerafailed));
                    finish();
                }
            }
        });
    }
}
