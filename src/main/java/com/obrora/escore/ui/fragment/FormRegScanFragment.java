/*
 * Runs the camera page for form capture, with a single-shot mode and a multi-shot mode. The mode
 * lives only in SPSetting: the select() methods write it and isMultiMode reads it on every call.
 * Each photo is captured to a cache file and sent to the helper for the current mode. The single
 * helper starts recognition at once with one path, while the multi helper adds the path to
 * FormItemMgr's pending list and refreshes the toolbar. The toolbar's ok button then starts
 * recognition with the whole list. initView builds the toolbar before the helpers, because both
 * helpers write straight into the toolbar's binding.
 */
package com.obrora.escore.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.torsavik.magiccameralib.MagicCamera;
import cn.torsavik.magiccameralib.capture.CameraImageCapturer;
import cn.torsavik.magiccameralib.capture.ImageCaptureObserver;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ViewFormregToolbarBinding;
import com.obrora.escore.model.SPSetting;
import com.obrora.escore.model.form.FormItemMgr;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ui.InnerViewHelper;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.escore.ui.viewhelper.form.FormOperateViewHelper;
import com.obrora.modbase.LanMgr;

import java.util.ArrayList;

public class FormRegScanFragment extends BaseScanFragment {
    /**
     * Set in initView. Both mode helpers reach through it to viewFormregToolbarBinding, so it must
     * exist before any helper method runs.
     */
    FormRegToolbarView formRegToolbarView = null;
    /**
     * Declared as an inner, non-static class so it can use the fragment's context and its two mode
     * helpers.
     */
    public class FormRegToolbarView extends CameraToolbarView {
        ViewFormregToolbarBinding viewFormregToolbarBinding;

        public FormRegToolbarView(BaseScanFragment baseScanFragment) {
            super(baseScanFragment);
        }

        @Override
        public void newToolbarRootView() {
            // Inflated with no parent and without attaching, so toolbarView is a detached view at
            // this point.
            viewFormregToolbarBinding = DataBindingUtil.inflate(LayoutInflater.from(FormRegScanFragment.this.getContext()),
                    getLayoutId(), null, false);
            toolbarView = viewFormregToolbarBinding.getRoot();
            viewFormregToolbarBinding.setOnClickListener(this::onViewClick);
        }

        @Override
        public int getLayoutId() {
            return R.layout.view_formreg_toolbar;
        }

        void onViewClick(View view) {
            int viewId = view.getId();
            if (R.id.btn_takephoto == viewId) {
                // `super` here means CameraToolbarView.onTakePhoto, not
                // FormRegScanFragment.onTakePhoto; the fragment's override is only reached if that
                // base method calls it.
                super.onTakePhoto();
            } else if (R.id.cb_takephotomode == viewId) {
                // The checkbox has already toggled when the click arrives, so its new checked
                // state picks the mode to select.
                switchTakePhotoMultiMode(viewFormregToolbarBinding.cbTakephotomode.isChecked());
            } else if (R.id.tv_ok == viewId) {
                // Only the multi-mode helper does any work on ok; in single mode each capture has
                // already started recognition.
                if (isMultiMode()) {
                    multiModeViewHelper.onStartReg();
                } else {
                    singleModeViewHelper.onStartReg();
                }
            }
        }

        /**
         * Selecting a mode persists it, which changes what isMultiMode returns for every later
         * dispatch.
         */
        void switchTakePhotoMultiMode(boolean isCheck) {
            if (isCheck) {
                multiModeViewHelper.select();
            } else {
                singleModeViewHelper.select();
            }
        }

        void refreshUi() {
            if (isMultiMode()) {
                multiModeViewHelper.refreshUi();
            } else {
                singleModeViewHelper.refreshUi();
            }
        }

        @Override
        public void onToolbarVisiable() {
            super.onToolbarVisiable();
            // Bind the flash button.
            getCommonToolbarViewHelper().bindFlashView(FormRegScanFragment.this,
                    viewFormregToolbarBinding.tvFlash);
        }
    }

    public static class SingleModeViewHelper extends InnerViewHelper {
        FormRegScanFragment formRegScanFragment;

        public SingleModeViewHelper(FormRegScanFragment formRegScanFragment) {
            this.formRegScanFragment = formRegScanFragment;
        }

        @Override
        public void initView() {

        }

        @Override
        public void select() {
            super.select();
            // The flag is saved before the checkbox is updated. setChecked does not fire the click
            // listener, so onViewClick is not re-entered.
            SPSetting.setIsFormRegTakeMultiMode(false);
            formRegScanFragment.formRegToolbarView.viewFormregToolbarBinding.cbTakephotomode.setChecked(false);
            formRegScanFragment.formRegToolbarView.viewFormregToolbarBinding.cbTakephotomode.setText("单图");
            formRegScanFragment.formRegToolbarView.viewFormregToolbarBinding.cbTakephotomode.setVisibility(View.VISIBLE);
            // The ok button, thumbnail and counter are hidden because single shots are never
            // collected.
            formRegScanFragment.formRegToolbarView.viewFormregToolbarBinding.tvOk.setVisibility(View.GONE);
            formRegScanFragment.formRegToolbarView.viewFormregToolbarBinding.ivPhotos.setVisibility(View.GONE);
            formRegScanFragment.formRegToolbarView.viewFormregToolbarBinding.tvPhotonums.setVisibility(View.GONE);
        }

        public void onStartReg() {
            if (isSelected()) {
                // do nothing
            }
        }

        public void refreshUi() {
            // Switch buttons and checkboxes
            formRegScanFragment.formRegToolbarView.viewFormregToolbarBinding.cbTakephotomode.setVisibility(View.VISIBLE);
            formRegScanFragment.formRegToolbarView.viewFormregToolbarBinding.tvOk.setVisibility(View.GONE);
            formRegScanFragment.formRegToolbarView.viewFormregToolbarBinding.ivPhotos.setVisibility(View.GONE);
            formRegScanFragment.formRegToolbarView.viewFormregToolbarBinding.tvPhotonums.setVisibility(View.GONE);
        }

        public void onCameraCaptureSuccess(String filePath) {
            // Wraps the one capture path in a single-element list and starts recognition at once,
            // with no pending list involved.
            FormOperateViewHelper.startFormRegFromUi(new FormOperateViewHelper.FormRegFromUiConfig(
                    formRegScanFragment.getCameraActivity(), new ArrayList<String>() {{
                add(filePath);
            }}));
        }
    }

    SingleModeViewHelper singleModeViewHelper;

    public static class MultiModeViewHelper extends InnerViewHelper {
        FormRegScanFragment regScanFragment;

        public MultiModeViewHelper(FormRegScanFragment regScanFragment) {
            this.regScanFragment = regScanFragment;
        }


        @Override
        public void initView() {
            // Tapping the thumbnail navigates to the preview route for the collected images.
            regScanFragment.formRegToolbarView.viewFormregToolbarBinding.ivPhotos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Postcard postcard = ARouter.getInstance().build("/app/MultiTakeFormRegImgPreviewActivity");
                    postcard.navigation();
                }
            });
        }

        @Override
        public void select() {
            super.select();
            // Only the checkbox state and label change here; which buttons show is left to
            // refreshUi.
            SPSetting.setIsFormRegTakeMultiMode(true);
            regScanFragment.formRegToolbarView.viewFormregToolbarBinding.cbTakephotomode.setChecked(true);
            regScanFragment.formRegToolbarView.viewFormregToolbarBinding.cbTakephotomode.setText("多图");
        }

        @Override
        public void unSelect() {
            super.unSelect();
        }

        public void onStartReg() {
            // multiple mode .  Using multiple selection mode
            if (isSelected()) {
                // With no pending images, ok only refreshes the toolbar back to its empty state.
                if (FormItemMgr.getInstance().getNewImgCount() == 0) {
                    refreshUi();
                    return;
                }
                ArrayList<String> newImgFilePathList = FormItemMgr.getInstance().getNewImgFileList();
                // The path list is taken first and the pending images are emptied before
                // recognition starts, so the next capture session begins with none pending.
                FormItemMgr.getInstance().emptyNewImgs();
                FormOperateViewHelper.startFormRegFromUi(new FormOperateViewHelper.FormRegFromUiConfig(
                        regScanFragment.getCameraActivity(), newImgFilePathList
                ));
            }
        }

        public void refreshUi() {
            // Show the confirm button and the photo thumbnail only once images have been taken
            if (FormItemMgr.getInstance().getNewImgCount() != 0) {
                // While images are pending, the mode checkbox is hidden, so the mode cannot be
                // switched with images still collected.
                regScanFragment.formRegToolbarView.viewFormregToolbarBinding.cbTakephotomode.setVisibility(View.GONE);
                regScanFragment.formRegToolbarView.viewFormregToolbarBinding.tvOk.setVisibility(View.VISIBLE);
                regScanFragment.formRegToolbarView.viewFormregToolbarBinding.ivPhotos.setVisibility(View.VISIBLE);
                regScanFragment.formRegToolbarView.viewFormregToolbarBinding.tvPhotonums.setVisibility(View.VISIBLE);
            } else {
                regScanFragment.formRegToolbarView.viewFormregToolbarBinding.cbTakephotomode.setVisibility(View.VISIBLE);
                regScanFragment.formRegToolbarView.viewFormregToolbarBinding.tvOk.setVisibility(View.GONE);
                regScanFragment.formRegToolbarView.viewFormregToolbarBinding.ivPhotos.setVisibility(View.GONE);
                regScanFragment.formRegToolbarView.viewFormregToolbarBinding.tvPhotonums.setVisibility(View.GONE);
            }
            // Runs in both branches, so the counter text is always rewritten, including "0".
            refreshDocPicsSnapshot();
        }


        public void onCameraCaptureSuccess(String filePath) {
            // The pending count goes up by one, for example from 2 to 3, and the refresh shows the
            // toolbar for pending images with a counter of 3.
            FormItemMgr.getInstance().addNewImg(filePath);
            refreshUi();
        }

        void refreshDocPicsSnapshot() {
            ArrayList<FormItemMgr.MultiTakeImgItem> newImgItemList = FormItemMgr.getInstance().getNewImgList();
            // Set the snapshot
            if (newImgItemList.size() != 0 && regScanFragment.getContext() != null) {
                Glide.with(regScanFragment.getContext())
                        .load(newImgItemList.get(newImgItemList.size() - 1).imgFilepath)
                        .centerCrop().into(regScanFragment.formRegToolbarView.viewFormregToolbarBinding.ivPhotos);
            }
            // Set the number of snapshots
            regScanFragment.formRegToolbarView.viewFormregToolbarBinding.tvPhotonums.setText("" + newImgItemList.size());
        }
    }

    MultiModeViewHelper multiModeViewHelper;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // toolbarView and formRegToolbarView point to the same object. It is created before the
        // helpers because MultiModeViewHelper.initView reads its binding.
        toolbarView = formRegToolbarView = new FormRegToolbarView(this);
        updateToolbarVisible();
        singleModeViewHelper = new SingleModeViewHelper(this);
        singleModeViewHelper.initView();

        multiModeViewHelper = new MultiModeViewHelper(this);
        multiModeViewHelper.initView();

        // Restores the saved mode flag; select() on the matching helper writes that value back and
        // sets up the checkbox.
        formRegToolbarView.switchTakePhotoMultiMode(SPSetting.getIsFormRegMultiMode());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scan_formreg;
    }

    @Override
    public void onCameraCaptureSuccess(String compressedImgFilePath) {
        // The base class handles the capture first, then the path goes to the helper for the
        // current mode.
        super.onCameraCaptureSuccess(compressedImgFilePath);
        if (isMultiMode()) {
            multiModeViewHelper.onCameraCaptureSuccess(compressedImgFilePath);
        } else {
            singleModeViewHelper.onCameraCaptureSuccess(compressedImgFilePath);
        }
    }

    @Override
    public void onResume() {
        // 当在专门显示ui的方法中更新Ui时需要进行判断,不显示的时候不应该更新其UI.
        if (isVisibleToUserInner()) {
            // The toolbar is refreshed before super.onResume runs.
            if (isMultiMode()) {
                multiModeViewHelper.refreshUi();
            } else {
                singleModeViewHelper.refreshUi();
            }
        }
        super.onResume();
    }

    @Override
    public void onTakePhoto() {
        WaitCircleProgressDialog.showProgressDialog(getCameraActivity(), "");
        // The output name is the cache path followed by the current millisecond count and ".jpg",
        // for example 123456789.jpg, so each capture gets a distinct file.
        String captureOutFile = GlobalSetting.getAppCachePath() + System.currentTimeMillis() + ".jpg";
        MagicCamera.getInst().getImageCapturer().captureImg(new CameraImageCapturer.ImageCaptureConfig(captureOutFile)
                , new ImageCaptureObserver() {
                    @Override
                    public void onImageCapture(CameraImageCapturer.ImageCaptureResult imageCaptureResult) {
                        // On success, the same path given in the capture config is passed on, as
                        // the value onCameraCaptureSuccess names compressedImgFilePath.
                        if (imageCaptureResult.bSuccess) {
                            FormRegScanFragment.this.onCameraCaptureSuccess(captureOutFile);
                        } else {
                            FormRegScanFragment.this.onCameraCaptureFailed(imageCaptureResult.commonError);
                        }
                    }
                });
    }

    public boolean isMultiMode(){
        // No mode is cached on the fragment; the saved setting is read on every call.
        return SPSetting.getIsFormRegMultiMode();
    }

    @Override
    public BaseScanFragment createNew() {
        // Supplies a fresh instance of this fragment to the base class.
        return new FormRegScanFragment();
    }

    @Override
    public boolean interceptBackPressed() {
        // Back is intercepted only in multi mode with pending images. It returns true whether or
        // not the user confirms, so the press is consumed while the dialog is up. Confirming
        // clears the pending images and finishes the activity.
        if(isMultiMode()){
            if (FormItemMgr.getInstance().getNewImgCount() != 0) {
                // Ask whether to discard the pictures and return
                CommonDialogHelper.discardComfirmDialog(getCameraActivity(),
                        LanMgr.getString(R.string.ifdiscardpictures), new CommonDialogHelper.IDialogListener() {
                    @Override
                    public void onComfirm() {
                        FormItemMgr.getInstance().clearNewImgs();
                        getCameraActivity().finish();
                    }
                });
                return true;
            }
        }
        return false;
    }
}
