/*
 * Camera page that collects a batch of new photos for an image set. Each capture saves a JPEG,
 * records it in ImgSetHelper's new-image list, refreshes the toolbar and updates slide switching.
 * The nested toolbar view handles capture, camera switching, preview and confirm. The new-image
 * count held by ImgSetHelper is shared state: it decides toolbar visibility, whether sliding to
 * another mode is allowed, whether back asks before discarding, and whether confirm goes ahead.
 */
package com.obrora.easyscanner.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torsavik.magiccameralib.MagicCamera;
import cn.torsavik.magiccameralib.capture.CameraImageCapturer;
import cn.torsavik.magiccameralib.capture.ImageCaptureObserver;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.obrora.easyscanner.R;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.model.Bean.ImgSetEntity;
import com.obrora.escore.model.CameraHdMgr;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.model.img.ImgSetHelper;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.escore.ui.fragment.BaseScanFragment;
import com.obrora.escore.ui.fragment.CameraToolbarView;

import java.util.ArrayList;

public class ImgSetTakeFragment extends BaseScanFragment {
    ImgTakeToolbarView takeImgToolbarView = null;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        // The base class's toolbarView is replaced with this subclass before updateToolbarVisible,
        // so the base shows this toolbar.
        takeImgToolbarView = new ImgTakeToolbarView(this);
        toolbarView = takeImgToolbarView;
        updateToolbarVisible();
    }

    @Override
    public void onTakePhoto() {
        // The progress dialog opens before capture. The observer captures filePath, so the success
        // path records the same file that was requested.
        WaitCircleProgressDialog.showProgressDialog(getCameraActivity(), "");
        String filePath = GlobalSetting.getImgPath() + NamedMgr.getInstance().newJpgFileName();
        MagicCamera.getInst().getImageCapturer().captureImg(new CameraImageCapturer.ImageCaptureConfig(filePath), new ImageCaptureObserver() {
            @Override
            public void onImageCapture(CameraImageCapturer.ImageCaptureResult imageCaptureResult) {
                if(imageCaptureResult.bSuccess){
                    onCameraCaptureSuccess(filePath);
                } else{
                    onCameraCaptureFailed(imageCaptureResult.commonError);
                }
            }
        });
    }

    @Override
    public void onCameraCaptureSuccess(String savedPath) {
        // Order matters here: the file is added first, so refreshUi and checkNeedSwitch read a
        // count that already includes it.
        super.onCameraCaptureSuccess(savedPath);
        ImgSetHelper.addNewImgFile(savedPath);
        takeImgToolbarView.refreshUi();
        checkNeedSwitch();
    }

    @Override
    public boolean interceptBackPressed() {
        // Back is consumed only while unsaved new images exist. Confirming clears them and
        // finishes the activity, and dismissing leaves them pending.
        if(ImgSetHelper.getNewImgCount() != 0){
            CommonDialogHelper.discardComfirmDialog(getCameraActivity(), "是否丢弃这些图片？", new CommonDialogHelper.IDialogListener() {
                @Override
                public void onComfirm() {
                    ImgSetHelper.clearNewImgs();
                    getCameraActivity().finish();
                }
            });
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        // takeImgToolbarView stays null until initView runs, so it is checked before refreshing.
        if (isVisibleToUserInner) {
            checkNeedSwitch();
            if(takeImgToolbarView != null){
                takeImgToolbarView.refreshUi();
            }
        }
        super.onResume();
    }

    public class ImgTakeToolbarView extends CameraToolbarView{
        public ImgTakeToolbarView(BaseScanFragment baseScanFragment) {
            super(baseScanFragment);
        }

        @Override
        public int getLayoutId() {
            return R.layout.toolbarview_imgtake;
        }

        @BindView(R.id.tv_flash)
        TextView tvFlash;

        @BindView(R.id.iv_switch)
        TextView ivSwitch;

        @BindView(R.id.tv_photonums)
        public TextView tvPhotoNums;

        @BindView(R.id.tv_ok)
        public TextView tvOk;

        @BindView(R.id.iv_photos)
        public ImageView ivPhotos;

        @OnClick({R.id.btn_takephoto,  R.id.iv_switch, R.id.tv_ok, R.id.iv_photos})
        void onViewClick(View view){
            int id = view.getId();
            if (R.id.btn_takephoto == id) {
                onTakePhoto();
            } else if(R.id.iv_switch == id){
                // Confirm is refused with a toast while no new photo is pending.
                CameraHdMgr.getInstance().switchCamera();
            } else if(R.id.tv_ok == id){
                if(ImgSetHelper.getNewImgCount() == 0){
                    ImgSetTakeFragment.this.getCameraActivity().showToast("还没有拍摄图片");
                    return;
                }

                ImgSetEntity imgSetEntity = ImgSetHelper.getCurImgSetEntity();
                // With no current set, a new set is built from the pending files and made current;
                // otherwise the files are appended to the existing set.
                if(imgSetEntity == null){
                    imgSetEntity = ImgSetHelper.newImgSet(ImgSetHelper.getNewImgFileList(), true);
                    ImgSetHelper.setCurImgSetEntity(imgSetEntity);
                } else{
                    imgSetEntity.addImgFiles(ImgSetHelper.getNewImgFileList());
                }
                // The pending list is reset after its files are handed to the set, so the pending
                // count drops to zero before the set list opens.
                ImgSetHelper.resetNewImgList();

                ARouter.getInstance().build("/mapp/ImgSetItemListActivity").navigation();
                ImgSetTakeFragment.this.getCameraActivity().finish();
            } else if(R.id.iv_photos == id){
                ARouter.getInstance().build("/app/TakeImgsPreviewActivity").navigation();
            }
        }

        @Override
        public void onToolbarVisiable() {
            super.onToolbarVisiable();
            getCommonToolbarViewHelper().bindFlashView(ImgSetTakeFragment.this, tvFlash);
            refreshUi();
        }

        public void refreshUi(){
            // tvOk, ivPhotos and tvPhotoNums share one rule: they are visible only while at least
            // one new photo is pending.
            if(ImgSetHelper.getNewImgCount() != 0){
                tvOk.setVisibility(View.VISIBLE);
                ivPhotos.setVisibility(View.VISIBLE);
                tvPhotoNums.setVisibility(View.VISIBLE);
            } else{
                tvOk.setVisibility(View.GONE);
                ivPhotos.setVisibility(View.GONE);
                tvPhotoNums.setVisibility(View.GONE);
            }

            refreshDocPicsSnapshot();
        }

        void refreshDocPicsSnapshot (){
            ArrayList<String> filenames = ImgSetHelper.getNewImgFileList();
            // The thumbnail is the last file in the list. With 3 files it loads index 2. An empty
            // list loads nothing, but the count text still becomes "0".
            if (filenames.size() != 0) {
                Glide.with(ImgSetTakeFragment.this.getContext())
                        .load(filenames.get(filenames.size() - 1))
                        .centerCrop()
                        .into(ivPhotos);
            }
            tvPhotoNums.setText("" + filenames.size());
        }
    }

    @Override
    public BaseScanFragment createNew() {
        return new ImgSetTakeFragment();
    }

    public void checkNeedSwitch() {
        // Sliding to another mode is allowed only at count 0. After the first capture the count is
        // 1, so sliding is disabled.
        getCameraActivity().setSlideSwitchEnable(ImgSetHelper.getNewImgCount() == 0);
    }
}
