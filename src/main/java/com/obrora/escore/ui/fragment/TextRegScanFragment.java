/*
 * Runs a camera screen for text recognition with two capture modes. In single mode each captured
 * photo goes straight to import. In multi mode photos collect in a holder until the user taps OK.
 * isMultiMode reads the mode from SPSetting on every call, and toolbar clicks, capture results and
 * resume all branch on it to reach the matching helper. onTakePhoto writes a timestamped jpg into
 * the app cache path and routes the result to onCameraCaptureSuccess or onCameraCaptureFailed.
 * initView must build the toolbar before either helper, because both helpers reach through
 * textRegToolbarView to its binding.
 */
package com.obrora.escore.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.torsavik.magiccameralib.MagicCamera;
import cn.torsavik.magiccameralib.capture.CameraImageCapturer;
import cn.torsavik.magiccameralib.capture.ImageCaptureObserver;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.obrora.commonbase.ExtraDataInProcessHelper;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ViewTextregToolbarBinding;
import com.obrora.escore.model.SPSetting;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ui.InnerViewHelper;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.escore.ui.viewhelper.CommonDocTextRegViewHelper;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.utils.FileUtil;

import java.util.ArrayList;

public class TextRegScanFragment extends BaseScanFragment {

    /**
     * Stays null until initView runs. It keeps the subclass type so the helpers can reach
     * textregToolbarBinding, while the inherited toolbarView holds the same object.
     */
    TextRegScanFragment.TextRegToolbarView textRegToolbarView=null;

    MultiModeViewHelper multiModeViewHelper;
    SingleModeViewHelper singleModeViewHelper;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // The chained assignment points both fields at one toolbar. It has to come before the
        // helpers, since MultiModeViewHelper.initView dereferences this field.
        toolbarView=textRegToolbarView=new TextRegScanFragment.TextRegToolbarView(this);
        updateToolbarVisible();
        singleModeViewHelper=new SingleModeViewHelper(this);
        singleModeViewHelper.initView();
        multiModeViewHelper=new MultiModeViewHelper(this);
        multiModeViewHelper.initView();
        // Applies the stored mode by calling select() on the matching helper, which sets the
        // checkbox state and its label.
        textRegToolbarView.switchTakePhotoMultiMode(SPSetting.getIsTextRegMultiMode());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scan_formreg;
    }


    /**
     * Holds an ordered list of captured image paths, and duplicates are kept. getNewImgFileList
     * returns the live list itself. emptyNewImgs only forgets the paths and leaves the files on
     * disk, while clearNewImgs deletes each file as well.
     */
    public static class MultiTakeImgsHolder{
        ArrayList<String> newImgList = new ArrayList<>();

        public int getNewImgCount(){
            return newImgList.size();
        }

        public ArrayList<String> getNewImgFileList(){
            return newImgList;
        }

        public void emptyNewImgs(){
            newImgList.clear();
        }

        public void addNewImg(String imgPath){
            newImgList.add(imgPath);
        }

        /**
         * remove drops only the first matching path, but the file at that path is deleted whether
         * or not it was in the list.
         */
        public void deleteNewImg(String imgPath){
            newImgList.remove(imgPath);
            FileUtil.removeFile(imgPath, null);
        }

        public void clearNewImgs(){
            for(String file:newImgList){
                FileUtil.removeFile(file, null);
            }
            newImgList.clear();
        }
    }

    public static class MultiModeViewHelper extends InnerViewHelper {
        TextRegScanFragment regScanFragment;
        MultiTakeImgsHolder multiTakeImgsHolder=new MultiTakeImgsHolder();

        public MultiModeViewHelper(TextRegScanFragment scanMainFragment){
            this.regScanFragment =scanMainFragment;
        }

        @Override
        public void initView() {
            regScanFragment.textRegToolbarView.textregToolbarBinding.ivPhotos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder is stashed in process, and only the returned long key travels
                    // with the route.
                    ARouter.getInstance().build("/app/MultiTakeTextRegPreviewActivity")
                            .withLong("ExtraDataInProcessKey", ExtraDataInProcessHelper.stashData(multiTakeImgsHolder))
                            .navigation();

                }
            });
        }

        @Override
        public void select() {
            super.select();
            // setChecked keeps the checkbox in step when select is reached from code, as in
            // initView, rather than from a tap.
            SPSetting.setIsTextRegTakeMultiMode(true);
            regScanFragment.textRegToolbarView.textregToolbarBinding.cbTakephotomode.setChecked(true);
            regScanFragment.textRegToolbarView.textregToolbarBinding.cbTakephotomode.setText("多图");
        }

        @Override
        public void unSelect() {
            super.unSelect();
        }

        /**
         * Acts only while this mode is selected, and with zero photos it just refreshes the
         * toolbar. The copy is required: getNewImgFileList returns the same list that emptyNewImgs
         * clears, so without it onImportPic would receive an empty list. With 3 photos, a 3-item
         * copy is imported and the holder count drops to 0, and the files stay on disk for the
         * import.
         */
        public void onStartReg(){
            if(isSelected()) {
                if (multiTakeImgsHolder.getNewImgCount() == 0) {
                    refreshUi();
                } else {
                    ArrayList<String> imgs = new ArrayList<>(multiTakeImgsHolder.getNewImgFileList());
                    multiTakeImgsHolder.emptyNewImgs();
                    CommonDocTextRegViewHelper.onImportPic(imgs);
                }
            }
        }

        public void refreshUi(){
            // While any photo is pending, the mode checkbox is hidden and the OK button, thumbnail
            // and count are shown, so the mode cannot be switched with unsent photos. At zero
            // photos this is reversed.
            if(multiTakeImgsHolder.getNewImgCount() != 0){
                regScanFragment.textRegToolbarView.textregToolbarBinding.cbTakephotomode.setVisibility(View.GONE);
                regScanFragment.textRegToolbarView.textregToolbarBinding.tvOk.setVisibility(View.VISIBLE);
                regScanFragment.textRegToolbarView.textregToolbarBinding.ivPhotos.setVisibility(View.VISIBLE);
                regScanFragment.textRegToolbarView.textregToolbarBinding.tvPhotonums.setVisibility(View.VISIBLE);
            }else{
                regScanFragment.textRegToolbarView.textregToolbarBinding.cbTakephotomode.setVisibility(View.VISIBLE);
                regScanFragment.textRegToolbarView.textregToolbarBinding.tvOk.setVisibility(View.GONE);
                regScanFragment.textRegToolbarView.textregToolbarBinding.ivPhotos.setVisibility(View.GONE);
                regScanFragment.textRegToolbarView.textregToolbarBinding.tvPhotonums.setVisibility(View.GONE);
            }
            refreshDocPicsSnapshot();
        }

        /**
         * Appending before refreshUi makes the count go up and the thumbnail show this newest
         * photo.
         */
        public void onCameraCaptureSuccess(String fileName){
            multiTakeImgsHolder.addNewImg(fileName);
            refreshUi();
        }

        /**
         * Loads the last path, which is the newest capture, as a center-cropped thumbnail. The
         * load is skipped when the fragment has no context. The count text is always updated, so 2
         * paths give "2" and an empty list gives "0".
         */
        void refreshDocPicsSnapshot(){
            ArrayList<String> headerFiles = multiTakeImgsHolder.newImgList;
            if (headerFiles.size() != 0) {
                if (regScanFragment.getContext() != null) {
                    Glide.with(regScanFragment.getContext()).load(headerFiles.get(headerFiles.size() - 1)).centerCrop().into(regScanFragment.textRegToolbarView.textregToolbarBinding.ivPhotos);
                }
            }
            regScanFragment.textRegToolbarView.textregToolbarBinding.tvPhotonums.setText(headerFiles.size() + "");
        }

    }

    /**
     * Single mode keeps no state, and each capture is handed off as soon as it arrives.
     */
    public static class SingleModeViewHelper extends InnerViewHelper {
        TextRegScanFragment textRegScanFragment;

        public SingleModeViewHelper(TextRegScanFragment textRegScanFragment) {
            this.textRegScanFragment = textRegScanFragment;
        }

        @Override
        public void initView() {

        }

        @Override
        public void select() {
            super.select();
            // Stores single mode and hides the multi-only controls directly, giving the same
            // visibility that refreshUi sets.
            SPSetting.setIsTextRegTakeMultiMode(false);
            textRegScanFragment.textRegToolbarView.textregToolbarBinding.cbTakephotomode.setChecked(false);
            textRegScanFragment.textRegToolbarView.textregToolbarBinding.cbTakephotomode.setText("单图");
            textRegScanFragment.textRegToolbarView.textregToolbarBinding.cbTakephotomode.setVisibility(View.VISIBLE);
            textRegScanFragment.textRegToolbarView.textregToolbarBinding.tvOk.setVisibility(View.GONE);
            textRegScanFragment.textRegToolbarView.textregToolbarBinding.ivPhotos.setVisibility(View.GONE);
            textRegScanFragment.textRegToolbarView.textregToolbarBinding.tvPhotonums.setVisibility(View.GONE);
        }

        public void onStartReg(){
            // do nothing
            if(isSelected()){

            }
        }

        public void refreshUi(){
            textRegScanFragment.textRegToolbarView.textregToolbarBinding.cbTakephotomode.setVisibility(View.VISIBLE);
            textRegScanFragment.textRegToolbarView.textregToolbarBinding.tvOk.setVisibility(View.GONE);
            textRegScanFragment.textRegToolbarView.textregToolbarBinding.ivPhotos.setVisibility(View.GONE);
            textRegScanFragment.textRegToolbarView.textregToolbarBinding.tvPhotonums.setVisibility(View.GONE);
        }

        public void onCameraCaptureSuccess(String fileName){
            // Wraps the one path in a one-element list, built through an anonymous ArrayList
            // subclass with an initializer block, and imports it at once.
            CommonDocTextRegViewHelper.onImportPic(new ArrayList<String>(){
                {
                    add(fileName);
                }
            });
        }

    }

    /**
     * An inner, non-static class, so it can reach the enclosing fragment's helpers and context.
     */
    public class TextRegToolbarView extends CameraToolbarView{
        ViewTextregToolbarBinding textregToolbarBinding;

        public TextRegToolbarView(BaseScanFragment scanFragment){
            super(scanFragment);
        }

        @Override
        public void newToolbarRootView() {
            // Inflates with no parent and without attaching. The root goes into the inherited
            // toolbarView, and one click handler set on the binding serves every control.
            textregToolbarBinding=DataBindingUtil.inflate(LayoutInflater.from(TextRegScanFragment.this.getContext()), getLayoutId(), null, false);
            toolbarView =textregToolbarBinding.getRoot();
            textregToolbarBinding.setOnClickListener(this::onViewClick);
        }

        @Override
        public int getLayoutId() {
            return R.layout.view_textreg_toolbar;
        }

        /**
         * Routes taps by view id to the shutter button, the mode checkbox or the OK button.
         */
        void onViewClick(View view){
            int id=view.getId();
            if(R.id.btn_takephoto==id){
                onTakePhoto();
            }else if(R.id.cb_takephotomode==id){
                // A checkbox has already toggled by the time its click handler runs, so isChecked
                // gives the newly chosen mode.
                switchTakePhotoMultiMode(textregToolbarBinding.cbTakephotomode.isChecked());
            }else if(R.id.tv_ok==id){
                if(isMultiMode()) {
                    multiModeViewHelper.onStartReg();
                }else{
                    singleModeViewHelper.onStartReg();
                }
            }
        }

        void switchTakePhotoMultiMode(boolean multi){
            if(multi){
                multiModeViewHelper.select();
            }else{
                singleModeViewHelper.select();
            }
        }

        void refreshUi(){
            if(isMultiMode()){
                multiModeViewHelper.refreshUi();
            }else{
                singleModeViewHelper.refreshUi();
            }
        }

        @Override
        public void onToolbarVisiable() {
            super.onToolbarVisiable();
            // The flash control is bound each time the toolbar becomes visible.
            getCommonToolbarViewHelper().bindFlashView(
                    TextRegScanFragment.this,
                    textregToolbarBinding.tvFlash);
        }
    }

    @Override
    public void onCameraCaptureSuccess(final String imgFileName) {
        super.onCameraCaptureSuccess(imgFileName);
        // The mode is read when the result arrives, not when the shot was taken.
        if(isMultiMode()){
            multiModeViewHelper.onCameraCaptureSuccess(imgFileName);
        }else{
            singleModeViewHelper.onCameraCaptureSuccess(imgFileName);
        }
    }

    @Override
    public void onResume() {
        // Refreshes only when the fragment is visible to the user, so the count and thumbnail
        // match the holder after returning from another screen.
        if(isVisibleToUserInner()){
            if(isMultiMode()){
                multiModeViewHelper.refreshUi();
            }else{
                singleModeViewHelper.refreshUi();
            }
        }
        super.onResume();
    }

    @Override
    public void onTakePhoto() {
        WaitCircleProgressDialog.showProgressDialog(getCameraActivity(),"");
        // The name is the cache path plus the current milliseconds plus ".jpg". It is final so the
        // observer can pass this same path on success.
        final String filename=GlobalSetting.getAppCachePath()+System.currentTimeMillis()+".jpg";
        MagicCamera.getInst().getImageCapturer().captureImg(
                new CameraImageCapturer.ImageCaptureConfig(filename),
                new ImageCaptureObserver() {
                    @Override
                    public void onImageCapture(CameraImageCapturer.ImageCaptureResult result) {
                        if(result.bSuccess){
                            onCameraCaptureSuccess(filename);
                        }else{
                            onCameraCaptureFailed(result.commonError);
                        }
                    }

                });
    }

    /**
     * Reads the stored flag on every call, and no copy is cached in a field.
     */
    public boolean isMultiMode(){
        return SPSetting.getIsTextRegMultiMode();
    }

    @Override
    public BaseScanFragment createNew() {
        return new TextRegScanFragment();
    }

    @Override
    public boolean interceptBackPressed() {
        // Back is intercepted only in multi mode with pending photos, and then the method returns
        // true after showing the discard dialog. Confirming deletes each pending file and finishes
        // the activity. In every other case it returns false and the dialog is never shown.
        if (isMultiMode() && multiModeViewHelper.multiTakeImgsHolder.getNewImgCount() != 0) {
            CommonDialogHelper.discardComfirmDialog(getCameraActivity(), LanMgr.getString(R.string.ifdiscardpictures), new CommonDialogHelper.IDialogListener() {
                @Override
                public void onComfirm() {
                    multiModeViewHelper.multiTakeImgsHolder.clearNewImgs();
                    getCameraActivity().finish();
                }
            });
            return true;
        }
        return false;
    }
}
