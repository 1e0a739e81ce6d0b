/*
 * Runs the camera screen for ordinary document scanning, in either single-page mode (each capture
 * opens the photo editor) or multi-page mode (captures pile up on the current document and are
 * processed when the user confirms). The current document comes from CommonDocItemMgr, and the
 * state of the cbTakephotomode checkbox decides which path a finished capture takes. The inner
 * ToolbarView owns the shutter, the mode toggle and the confirm button, and ScanSettingView owns
 * the settings strip and its popups. AutoFindDocViewHelper keeps pulling preview frames through
 * document detection and presses the shutter itself once a document holds still. focusX/focusY and
 * prepareTakePhotoBeforeFocus are shared between that loop, the shutter and the
 * focus-before-capture path. scanSettingView exists only after the fragment first becomes visible,
 * and much of the code reads its checkboxes.
 */
package com.obrora.escore.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import cn.torsavik.magiccameralib.MagicCamera;
import cn.torsavik.magiccameralib.camera.AutoFocusCallback;
import cn.torsavik.magiccameralib.camera.resolution.CameraResolutionBase;
import cn.torsavik.magiccameralib.capture.ImageBufferCaptureObserver;
import cn.torsavik.magiccameralib.capture.PhotoTakeStrategy;
import cn.torsavik.magiccameralib.capture.PhotoTakeStrategy.ECaptureRotateType;
import cn.torsavik.magiccameralib.widget.OnDisplayOrDeviceOriChangedListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.databinding.FragmentScanNormalBinding;
import com.obrora.escore.databinding.ViewNormalToolbarBinding;
import com.obrora.escore.databinding.ViewNormalscanSettingBinding;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.CameraHdMgr;
import com.obrora.escore.model.DocDetectHelper;
import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.model.camera.CameraHelper;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.model.qrcode.ScanSoundTips;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.ui.CameraFunListMgr;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ui.dialog.PopWindWrap;
import com.obrora.escore.ui.dialog.TranparentWaitDialog;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.escore.ui.useraction.NormalScanActionViewHelper;
import com.obrora.escore.utils.FilterPhotoUtils;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.ModelHander;
import com.obrora.modbase.utils.UIUtils;
import com.obrora.pscannerlib.PointResult;
import com.obrora.pscannerlib.bean.RotateRect;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能: 普通模式的拍照Fragment
 */

public class NormalScanFragment extends BaseScanFragment implements OnDisplayOrDeviceOriChangedListener {

    /**
     * Inflated in newRootView. Every view of the fragment layout, such as the level meter, the
     * crop preview and the auto-find tips, is reached through this binding.
     */
    public FragmentScanNormalBinding scanNormalBinding;
    /**
     * Built only in onFragmentVisibleAndViewValid when the fragment becomes visible, so it is null
     * before then. The capture callback, getRotateDegree and the auto-find helper all read its
     * checkboxes directly.
     */
    ScanSettingView scanSettingView;
    /**
     * Created together with the fragment so lifecycle callbacks can reach it at any time. Its
     * initView still needs scanNormalBinding, so it is called from the fragment's initView.
     */
    AutoFindDocViewHelper autoFindDocHelper = new AutoFindDocViewHelper();

    /**
     * The same instance as the base class's toolbarView field, kept with its concrete type so the
     * normal-toolbar binding can be reached.
     */
    public ToolbarView normalToolbarView;
    /**
     * Set when a focus-before-capture request starts and cleared when its focus callback arrives.
     * While it is set, ToolbarView.onTakePhoto ignores shutter presses, so one focus request leads
     * to at most one capture.
     */
    boolean prepareTakePhotoBeforeFocus = false;
    /**
     * Normalized 0..1 focus point passed to onTapToFocus, where 0.5/0.5 is the frame centre.
     * Auto-find moves it to the detected document's centre, and a manual shutter press puts it
     * back to the centre.
     */
    float focusX=0.5f; //焦点坐标
    float focusY=0.5f;

    @Override
    protected void newRootView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the container only supplies layout parameters; the inflated
        // root becomes the base class's rootView.
        scanNormalBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = scanNormalBinding.getRoot();
    }

    @Override
    protected void initView(View inflaterView) {
        super.initView(inflaterView);
        // The toolbar must exist before the mode branches below, because each of them checks,
        // hides or relabels its cbTakephotomode checkbox.
        normalToolbarView = new ToolbarView(this);
        toolbarView = normalToolbarView;
        normalToolbarView.refreshUi();
        // Toolbar visibility is applied before the mode is chosen; refreshUi above has already set
        // the visibility of each toolbar control from the current document.
        updateToolbarVisible();

        // Starts the spinning document icon; this does not start detection.
        autoFindDocHelper.initView();

        // Restores the level meter from the persisted setting that the "more" popup writes.
        scanNormalBinding.lvView.setVisible(GlobalSetting.isLevelMeterVisible());
        // Three exclusive start states: retake forces single page, a snapshot document forces
        // multi-page, and otherwise the intent extra or the saved preference decides.
        if (CommonDocItemMgr.getInstance().isRetakeMode()) {
            initForRetakeMode();

        } else if (CommonDocItemMgr.getInstance().getCurDocItem().isSnapShotDoc()) {
            // 初始化快照模式
            initForSnapShotMode();
        } else {
            // 此时应该考虑是单页、连拍模式了
            Intent intent = getCameraActivity().getIntent();
            // When the launching intent carries the key, its value overrides the saved preference
            // and is written back through switchTakePhotoMultiMode.
            if (intent.hasExtra("CommonScanMode_Key")) {
                switchTakePhotoMultiMode(intent.getBooleanExtra("CommonScanMode_Key", true));
            } else {
                // Retake and snapshot are handled above, so isBatchMode here reduces to the saved
                // GlobalSetting multi-mode preference.
                switchTakePhotoMultiMode(isBatchMode());
            }
        }

        // Device rotation events from the camera view drive the rotation of the orientation label
        // in updateRotateView.
        getCameraActivity().cameraView.setOnDisplayOrDeviceOriChangedListener(this);
    }

    @Override
    protected void onFragmentVisibleAndViewValid(boolean isVisible) {
        super.onFragmentVisibleAndViewValid(isVisible);
        // Each time the fragment becomes visible, a report event carrying this fragment is sent
        // and a new settings panel is built and added to the activity's flSetting.
        if (isVisible) {
            UserActionReport.CUSTOMEVENT reportEvent = new UserActionReport.CUSTOMEVENT(NormalScanActionViewHelper.NormalScanFragmentOnViewInitOk);
            reportEvent.setAdditionalObject(this);
            UserActionReport.getInstance().reportEvent(reportEvent);

            scanSettingView = new ScanSettingView();
            scanSettingView.initView();
        }
        // This event is reported on both the visible and the hidden transition.
        UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_CommonScanFragment_Visible);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scan_normal;
    }

    @Override
    public CameraResolutionBase getCameraResolution() {
        return CameraHdMgr.getInstance().getCameraResolution();
    }

    @Override
    public ECaptureRotateType getCaptureRotateType() {
        return CameraHelper.getCurCaptureRotateType();
    }

    @Override
    public void onTakePhoto() {
        // With focus-before-capture on, a tap-focus callback is registered and focus is requested
        // at focusX/focusY. The capture happens only in that callback and only when focusing
        // succeeds.
        if(GlobalSetting.focusBeforeTakePhoto()){
            prepareTakePhotoBeforeFocus = true;
            getCameraActivity().cameraView.setTapFocusCallBack(new AutoFocusCallback() {
                @Override
                public void onAutoFocusFinished(boolean isSuccess) {
                    // The callback stays registered after this capture, so later focus completions
                    // also arrive here. The flag, already cleared by then, stops them from taking
                    // a photo.
                    if(prepareTakePhotoBeforeFocus){
                        prepareTakePhotoBeforeFocus = false;
                        if(isSuccess){
                            // Calls the base class capture directly, which skips this override and
                            // so avoids a second focus round.
                            NormalScanFragment.super.onTakePhoto();
                        }else{
                            // The flag was cleared above, so the user can press the shutter again
                            // right after this toast.
                            getCameraActivity().showToast("对焦失败,请重试");
                        }
                    }
                }
            });
            getCameraActivity().cameraView.onTapToFocus(focusX,focusY);
        }else{
            super.onTakePhoto();
        }
    }

    @Override
    public void onCameraCaptureSuccess(String filename) {
        // Whether the toolbar checkbox is checked at the moment the capture finishes picks the
        // path: checked means multi-page and an accumulating document, unchecked means single page
        // and the editor.
        if (normalToolbarView.normalToolbarBinding.cbTakephotomode.isChecked()) {
            //多页模式,即时自动裁切并显示
            if (GlobalSetting.getBatchScanAutoCut()
                    || (CommonDocItemMgr.getInstance().getCurDocItem().isSnapShotDoc())
            ) {
                DocDetectHelper.detectDoc(filename, new DocDetectHelper.OnDetectListener() {
                    @Override
                    public void onFileDecodeFailed() {
                        // Only the progress dialog is closed; the captured file is not added to
                        // the document in this case.
                        WaitCircleProgressDialog.dismiss();
                    }

                    @Override
                    public void onResult(Bitmap resultDocBitmap, PointResult pointResult) {

                        // The detected crop points are stored with the new picture, and the second
                        // argument is passed as null.
                        CommonDocItemMgr.getInstance().getCurDocItem().addDocPicItem(filename, null, pointResult);
                        normalToolbarView.refreshUi();
                        checkNeedSwitch();

                        WaitCircleProgressDialog.dismiss();
                        // With auto-find off, the detected crop is shown over the preview for 1000
                        // ms behind a transparent wait dialog and then cleared. With auto-find on,
                        // the loop, which the shutter stopped, restarts after 1000 ms instead.
                        if (!scanSettingView.normalscanSettingBinding.cbAutofinddoc.isChecked()) {
                            // 非自动模式下
                            TranparentWaitDialog.showWaitDialog(getCameraActivity());
                            scanNormalBinding.dpevPhoto.setBitmap(resultDocBitmap);
                            // The preview uses the orientation label's current rotation, which is
                            // 0, 90 or the device angle set by updateRotateView.
                            scanNormalBinding.dpevPhoto.initRotateDegree(getRotateDegree());
                            scanNormalBinding.dpevPhoto.setPointResult(pointResult);
                            scanNormalBinding.dpevPhoto.setVisibility(View.VISIBLE);

                            // afdvView is used only as a handler to run the cleanup on the UI
                            // thread after one second.
                            scanNormalBinding.afdvView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    TranparentWaitDialog.dismiss();
                                    scanNormalBinding.dpevPhoto.setBitmap(null);
                                    scanNormalBinding.dpevPhoto.setVisibility(View.GONE);
                                }
                            }, 1 * 1000);
                        } else {
                            autoFindDocHelper.startAutoFindDocDelay(1 * 1000);
                        }
                    }
                });
            } else {
                //未启用自动裁切功能。先将照片加入列表，等到用户点击下一步后再对照片进行处理。
                PointResult pointResult = new PointResult();
                DocDetectHelper.getDocFullCutResult(filename, pointResult);
                CommonDocItemMgr.getInstance().getCurDocItem().addDocPicItem(new DocItemHelper.AddNewPicItemConfig(filename, pointResult).setHasAutoDetect(false));
                normalToolbarView.refreshUi();
                checkNeedSwitch();
                WaitCircleProgressDialog.dismiss();
                // The restart is still requested here; startAutoFindDocDelay itself checks the
                // auto-find checkbox and does nothing when it is off.
                autoFindDocHelper.startAutoFindDocDelay(1 * 1000);
            }
        } else {
            // In single page mode the picture is added without crop points and marked as the one
            // to edit. The editor route is then opened with the camera route passed as
            // ACTIVITY_KEY.
            DocPicItemEntity newPic = CommonDocItemMgr.getInstance().getCurDocItem().addDocPicItem(filename, null, null);
            CommonDocItemMgr.getInstance().getCurDocItem().setDocPicItemNeedEdit(newPic);
            WaitCircleProgressDialog.dismiss();
            //单页模式,需要启动编辑界面
            ARouter.getInstance().build("/app/DocPhotoEditActivity")
                    .withString("ACTIVITY_KEY", "/app/CameraActivity")
                    .navigation();
        }
            
    }

    @Override
    public BaseScanFragment createNew() {
        NormalScanFragment fragment = new NormalScanFragment();
        return fragment;
    }

    /**
     * Hook with an empty body, called after each picture is added and on resume.
     */
    public void checkNeedSwitch(){

    }

    @Override
    public void refreshActivityUi() {
        // Only the front camera triggers a switch, so an active rear camera is left as it is.
        if (getCameraActivity().cameraView.isFrontCamera()) {
            CameraHdMgr.getInstance().switchCamera();
        }
    }

    @Override
    public void onResume() {
        // The toolbar and auto-find are refreshed only while the fragment is visible to the user;
        // super.onResume runs afterwards.
        if (isVisibleToUserInner()) {
            checkNeedSwitch();
            normalToolbarView.refreshUi();
            if (autoFindDocHelper != null) {
                autoFindDocHelper.tryStartAutoFindDoc();
            }
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the detection loop while paused; onResume restarts it through tryStartAutoFindDoc
        // when the checkbox is on.
        if (autoFindDocHelper != null) {
            autoFindDocHelper.stopAutoFindDoc();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Retake data is cleared only when the activity itself is finishing or destroyed, not when
        // this fragment alone is destroyed.
        if ((getCameraActivity().isFinishing() || getCameraActivity().isDestroyed())) {
            if (CommonDocItemMgr.getInstance().isRetakeMode()) {
                //当退出重拍模式的时候要清除相关带重拍的信息。
                CommonDocItemMgr.getInstance().getCurDocItem().resetRetake();
            }
        }
    }

    @Override
    public boolean interceptBackPressed() {
        // In multi-page mode with unsaved new pictures, the back press is consumed and a discard
        // dialog is shown. Confirming clears the new pictures and finishes the activity. Returning
        // false lets normal back handling run.
        if (normalToolbarView.normalToolbarBinding.cbTakephotomode.isChecked() && CommonDocItemMgr.getInstance().getCurDocItem().newDocPicItemCount() != 0) {
            CommonDialogHelper.discardComfirmDialog(getCameraActivity(), LanMgr.getString(R.string.ifdiscardpictures), new CommonDialogHelper.IDialogListener() {
                @Override
                public void onComfirm() {
                    CommonDocItemMgr.getInstance().getCurDocItem().clearNewDocPicItem();
                    getCameraActivity().finish();
                }
            });
            return true;
        }
        return false;
    }


    /* -- 重拍模式 --- */
    void initForRetakeMode() {
        // Retake always shoots single pages, and the toggle is hidden so the mode cannot be
        // changed.
        normalToolbarView.normalToolbarBinding.cbTakephotomode.setChecked(false);
        //切换为不是多页模式
        normalToolbarView.normalToolbarBinding.cbTakephotomode.setVisibility(View.GONE);
    }
    /* --- 快照模式 ---- */
    void initForSnapShotMode() {
        // Snapshot documents always shoot multi-page with the toggle hidden; ToolbarView.refreshUi
        // keeps it hidden afterwards.
        normalToolbarView.normalToolbarBinding.cbTakephotomode.setChecked(true);
        normalToolbarView.normalToolbarBinding.cbTakephotomode.setVisibility(View.GONE);
    }

    /**
     * Snapshot gives true; otherwise retake gives false; otherwise the saved preference decides.
     * The live checkbox is not read. For example, retake with the preference true gives false.
     */
    boolean isBatchMode() {
        return CommonDocItemMgr.getInstance().getCurDocItem().isSnapShotDoc() || (CommonDocItemMgr.getInstance().isRetakeMode() ? false : GlobalSetting.getIsTakeMultiMode());
    }


    /* --- 单页、多页模式 --- */
    void switchTakePhotoMultiMode(boolean isMultiMode) {
        // The setting is written first so that isBatchMode and ScanSettingView.refreshUi, which
        // read it, see the new mode.
        GlobalSetting.setIsTakeMultiMode(isMultiMode);
        CameraFunListMgr.ESFunType esFun = getCameraActivity().getCurFunType();
        if (isMultiMode) {
            //多页模式时候设置工具栏显示定义为多页模式。
            if (!GlobalSetting.isShowMoreWhenMultiMode()) {
                GlobalSetting.setShowMoreWhenMultiMode(true);
            }

            normalToolbarView.normalToolbarBinding.cbTakephotomode.setChecked(true);
            normalToolbarView.normalToolbarBinding.cbTakephotomode.setText(LanMgr.getString(R.string.multipagemode));
            // The toast appears only when the activity's function type is ESFT_NORMAL; for any
            // other type the checkbox changes silently.
            if (esFun == CameraFunListMgr.ESFunType.ESFT_NORMAL) {
                getCameraActivity().showToast(LanMgr.getString(R.string.multipagemode));
            }
        } else {

            normalToolbarView.normalToolbarBinding.cbTakephotomode.setChecked(false);
            normalToolbarView.normalToolbarBinding.cbTakephotomode.setText(LanMgr.getString(R.string.singlepagemode));
            if (esFun == CameraFunListMgr.ESFunType.ESFT_NORMAL) {
                // 仅仅对扫描模式有效
                getCameraActivity().showToast(LanMgr.getString(R.string.singlepagemode));
            }
        }
    }

    /**
     * Bottom toolbar of the scan screen. It binds view_normal_toolbar, sends every click to
     * onViewClick, and shows the thumbnail and count of new pictures in multi-page mode.
     */
    public class ToolbarView extends CameraToolbarView {
        public ViewNormalToolbarBinding normalToolbarBinding;

        @Override
        public int getLayoutId() {
            return R.layout.view_normal_toolbar;
        }

        public ToolbarView(BaseScanFragment fragment) {
            super(fragment);
        }

        @Override
        public void newToolbarRootView() {
            super.newToolbarRootView();
            // Must follow super.newToolbarRootView, which supplies the toolbarView that this
            // binding attaches to.
            normalToolbarBinding = DataBindingUtil.bind(toolbarView);
            normalToolbarBinding.setOnViewClicker(this::onViewClick);
        }

        @Override
        public void onToolbarVisiable() {
            super.onToolbarVisiable();
            // The flash and HD controls are bound again each time the toolbar becomes visible.
            getCommonToolbarViewHelper().bindFlashView(NormalScanFragment.this, normalToolbarBinding.tvFlash);
            getCommonToolbarViewHelper().bindHdView(NormalScanFragment.this, normalToolbarBinding.tvDefinition);

        }

        public void onTakePhoto(View view) {
            // A focus-first capture still waiting for its callback blocks both manual and
            // automatic shutter presses.
            if(prepareTakePhotoBeforeFocus){
                //如果当前已经在对焦了,就不能再触发拍照
                return;
            }
            if (GlobalSetting.isNormalScanSoundOn()) {
                ScanSoundTips.getInstance().play();
            }
            // A null view means auto-find pressed the shutter. In that case the focus point it set
            // to the document centre is kept and no user event is reported.
            if (view != null) {
                //如果是用户点击拍照按钮而不是自动拍照
                UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_CommonTakePhoto);
                focusX=0.5f; //点击屏幕操作的时候要重置对焦区域
                focusY=0.5f;
            }
            // Sets the auto-find stop flag so frames still in flight stop the loop; the
            // capture-success paths restart it after one second.
            autoFindDocHelper.stopAutoFindDoc();
            super.onTakePhoto();
        }

        /**
         * Shows the newest new picture's original file as a center-cropped thumbnail and the
         * number of new pictures. When the list is empty only the count, "0", is updated.
         */
        void refreshDocPicsSnapshot() {

            ArrayList<DocPicItemEntity> docPicItems = CommonDocItemMgr.getInstance().getCurDocItem().getNewDocPicItems();
            // Glide needs a context, and getContext is null once the fragment is detached, so the
            // thumbnail load is skipped then.
            if (docPicItems.size() != 0 && NormalScanFragment.this.getContext() != null) {
                RequestBuilder<?> requestBuilder = Glide.with(NormalScanFragment.this.getContext()).load(docPicItems.get(docPicItems.size() - 1).getOrignPicFilename());
                requestBuilder.centerCrop().into(normalToolbarBinding.ivPhotos);
            }
            normalToolbarBinding.tvPhotonums.setText("" + docPicItems.size());
        }

        void refreshUi() {

            // Multi-page mode with at least one new picture swaps the mode toggle for the confirm
            // button, the thumbnail and the count; otherwise the reverse.
            if (normalToolbarBinding.cbTakephotomode.isChecked() && CommonDocItemMgr.getInstance().getCurDocItem().newDocPicItemCount() != 0) {
                normalToolbarBinding.cbTakephotomode.setVisibility(View.GONE);
                normalToolbarBinding.tvOk.setVisibility(View.VISIBLE);
                normalToolbarBinding.ivPhotos.setVisibility(View.VISIBLE);
                normalToolbarBinding.tvPhotonums.setVisibility(View.VISIBLE);
            } else {
                normalToolbarBinding.cbTakephotomode.setVisibility(View.VISIBLE);
                normalToolbarBinding.tvOk.setVisibility(View.GONE);
                normalToolbarBinding.ivPhotos.setVisibility(View.GONE);
                normalToolbarBinding.tvPhotonums.setVisibility(View.GONE);
            }

            // Retake and snapshot documents hide the toggle whatever the branch above decided.
            if (CommonDocItemMgr.getInstance().isRetakeMode() || CommonDocItemMgr.getInstance().getCurDocItem().isSnapShotDoc()) {
                normalToolbarBinding.cbTakephotomode.setVisibility(View.GONE);
            }
            refreshDocPicsSnapshot();
        }

        void onViewClick(View view) {
            int id = view.getId();
            // A CompoundButton toggles itself before its click listener runs, so isChecked already
            // gives the newly chosen mode.
            if (R.id.cb_takephotomode == id) {
                switchTakePhotoMultiMode(normalToolbarBinding.cbTakephotomode.isChecked());
                if (normalToolbarBinding.cbTakephotomode.isChecked()) {
                    UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_CommonMultiPage);
                } else {
                    UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_CommonSinglePage);
                }
                // The settings panel is refreshed because its auto-cut and filter rows depend on
                // batch mode. If refreshUi unchecks auto-find, the loop is stopped as well.
                scanSettingView.refreshUi();
                if (!scanSettingView.normalscanSettingBinding.cbAutofinddoc.isChecked()) {
                    autoFindDocHelper.stopAutoFindDoc();
                }
            } else if (R.id.btn_takephoto == id) {
                onTakePhoto(view);
            } else if (R.id.tv_ok == id) {
                // Auto-find stops first. With no new pictures, the toolbar is only refreshed and
                // nothing is saved.
                autoFindDocHelper.onUserTakePhoto();
                if (CommonDocItemMgr.getInstance().getCurDocItem().newDocPicItemCount() == 0) {
                    refreshUi();
                    return;
                }
                // run does the picture processing, then onUiThreadCallback saves the document and
                // leaves; "处理中..." is the message shown during the work.
                new AsynWrapViewHelper(getCameraActivity(), "处理中...") {
                    boolean showSaveSuccess = false;

                    @Override
                    public void run() {
                        DocItemHelper docItemHelper = CommonDocItemMgr.getInstance().getCurDocItem();
                        List<DocPicItemEntity> docPicItems = docItemHelper.getNewDocPicItems();
                        // Result bitmaps are built for every new picture with the last selected
                        // enhance filter, including pictures that were stored earlier with only
                        // the full-cut points.
                        DocDetectHelper.getAndSaveResultBitmapSync(docPicItems, FilterPhotoUtils.filterFromId(GlobalSetting.getLastSelectedFilterTypeId()));
                        if (CommonDocItemMgr.getInstance().getCurDocItem().isSnapShotDoc()) {
                            // Only for snapshot documents: either album option copies each
                            // picture's preview file to the album under a name built from the
                            // document name. The "only" option then clears the new pictures so the
                            // document keeps none of them.
                            if (GlobalSetting.getIsSaveAlbumAfterConfirm() || GlobalSetting.getIsOnlySaveAlbumAfterConfirm()) {
                                //保存到手机相册(用户设置)
                                String docName = docItemHelper.getItemEntity().getDocName();
                                for (int i = 0; i < docPicItems.size(); i++) {
                                    DocPicItemEntity pic = docPicItems.get(i);
                                    FileSaveHelper.copyImgfileToAlbum(pic.getPreviewFilename(), pic.getImgSaveFilename(docName), false);
                                }
                                showSaveSuccess = true;
                            }
                            if (GlobalSetting.getIsOnlySaveAlbumAfterConfirm()) {
                                docItemHelper.clearNewDocPicItem(); //仅保存到相册,不保存到文档
                            }
                        }
                    }

                    @Override
                    public void onUiThreadCallback() {
                        // 此时所有的图片应该已经处理好了
                        CommonDocItemMgr.getInstance().getCurDocItem().save(ESDocLabelMgr.commonDocLable);
                        if (showSaveSuccess) {
                            BaseApplication.getInstance().showToast("已保存到系统相册");
                        }
                        // Opens the document list and closes the camera.
                        ARouter.getInstance().build("/app/DocPhotoListActivity").navigation();
                        getCameraActivity().finish();
                    }
                };
            } else if (R.id.iv_photos == id) {
                // Tapping the thumbnail opens the multi-photo preview.
                ARouter.getInstance().build("/app/MultiTakePhotoPreviewActivity").navigation();
            }
        }
    }

    @Override
    public void onDisplayOrDeviceOrientationChanged(int displayOrentation, int deviceOrientation) {
        // Only the device orientation is used; the display orientation is ignored.
        updateRotateView(deviceOrientation);
    }

    /**
     * Rotates the orientation label by the device angle in auto mode, 0 for the portrait lock and
     * 90 for the landscape lock. An empty stored type means auto. Nothing happens before the
     * settings panel exists.
     */
    void updateRotateView(int deviceOrientation){
        ECaptureRotateType rotateType = ECaptureRotateType.ECRT_AUTO;
        String rotateTypeStr = GlobalSetting.getTakePhotoOriType();
        if(!TextUtils.isEmpty(rotateTypeStr)){
            rotateType = ECaptureRotateType.valueOf(rotateTypeStr);
        }

        if(scanSettingView!=null){
            if(rotateType==ECaptureRotateType.ECRT_AUTO){
                scanSettingView.normalscanSettingBinding.tvOrientation.setRotation(deviceOrientation);
            }else if (rotateType==ECaptureRotateType.ECRT_Portrait){
                scanSettingView.normalscanSettingBinding.tvOrientation.setRotation(0);
            }else if(rotateType==ECaptureRotateType.ECRT_Landscape){
                scanSettingView.normalscanSettingBinding.tvOrientation.setRotation(90);
            }
        }
    }

    /**
     * Reads back the label rotation set by updateRotateView so the crop preview matches it;
     * scanSettingView must already exist.
     */
    int getRotateDegree(){
        return (int) scanSettingView.normalscanSettingBinding.tvOrientation.getRotation();
    }

    /**
     * Settings strip added to the activity's flSetting. It carries the level meter, enhance
     * filter, auto-cut, auto-find, sound, orientation and "more" controls, and every click goes to
     * onViewClick.
     */
    class ScanSettingView {
        ViewNormalscanSettingBinding normalscanSettingBinding;
        View rootView;
        PopupWindow popupWindow=null;

        public void initView() {
            // Inflated with no parent and then added to flSetting explicitly.
            rootView = LayoutInflater.from(getCameraActivity()).inflate(R.layout.view_normalscan_setting, null, false);
            normalscanSettingBinding = DataBindingUtil.bind(rootView);
            normalscanSettingBinding.setOnViewClicker(this::onViewClick);
            getCameraActivity().flSetting.addView(rootView);

            // refreshUi runs before tryStartAutoFindDoc so the auto-find checkbox already reflects
            // the saved setting and batch mode.
            refreshUi();
            autoFindDocHelper.tryStartAutoFindDoc();
            // Attached after the first refreshUi, so that initial setChecked does not fire it.
            // Later setChecked calls, including those from refreshUi, start or stop the loop.
            normalscanSettingBinding.cbAutofinddoc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        autoFindDocHelper.tryStartAutoFindDoc();
                    } else {
                        autoFindDocHelper.stopAutoFindDoc();
                    }
                }
            });

            updateOriView();

            normalToolbarView.getCommonToolbarViewHelper().bindSoundView(normalscanSettingBinding.cbSoundonoff);

            // Every panel initialization resets save-to-album to off. The album-only option comes
            // from the intent extra and defaults to false.
            GlobalSetting.setSaveAlbumAfterConfirm(false ); // 默认确认后不保存到相册

            GlobalSetting.setOnlySaveAlbumAfterConfirm( getCameraActivity().getIntent().getBooleanExtra("IsOnlySaveAlbum_Key",false));
        }

        void onViewClick(View view) {
            // This toggle does not persist the level meter state; the entry in the "more" popup
            // also saves it.
            if (R.id.tv_levelmeter == view.getId()) {
                if (scanNormalBinding.lvView != null) {
                    boolean isVisible = !scanNormalBinding.lvView.getIsVisible();
                    scanNormalBinding.lvView.setVisible(isVisible);
                }
            } else if (R.id.tv_enhancefilter == view.getId()) {
                // The single-choice list opens at the saved filter's index. The list's item
                // listener is replaced after create, so a tap saves the filter id, updates the
                // label and closes the dialog.
                final AlertDialog dialog = new AlertDialog.Builder(getCameraActivity())
                        .setTitle(LanMgr.getString(R.string.selectimgenhancetype))
                        .setSingleChoiceItems(FilterPhotoUtils.getFilterNames(), FilterPhotoUtils.filterIndexById(GlobalSetting.getLastSelectedFilterTypeId()), null)
                        .setNegativeButton(getCameraActivity().getString(R.string.cancel), null)
                        .create();
                dialog.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        GlobalSetting.setLastSelectedFilterTypeId(FilterPhotoUtils.filterIdFromIndex(position));
                        normalscanSettingBinding.tvEnhancefilter.setText(FilterPhotoUtils.filterName(FilterPhotoUtils.filterFromId(GlobalSetting.getLastSelectedFilterTypeId())));
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else if (R.id.cb_autocut == view.getId()) {
                // The checkbox already shows its new state here. It is announced, persisted and
                // followed by refreshUi, which may uncheck auto-find in batch mode.
                getCameraActivity().showToast(LanMgr.getString(R.string.autocut) + ":" + LanMgr.getString(normalscanSettingBinding.cbAutocut.isChecked() ? R.string.on : R.string.off));
                GlobalSetting.setBatchScanAutoCut(normalscanSettingBinding.cbAutocut.isChecked());
                refreshUi();
            } else if (R.id.cb_autofinddoc == view.getId()) {
                // Turning auto-find on also forces auto-cut on and persists it. Starting and
                // stopping the loop is left to the checked-change listener.
                if (normalscanSettingBinding.cbAutofinddoc.isChecked()) {
                    if (!normalscanSettingBinding.cbAutocut.isChecked()) {
                        // 自动模式则打开自动裁切功能
                        normalscanSettingBinding.cbAutocut.setChecked(true);
                        getCameraActivity().showToast(LanMgr.getString(R.string.autocut) + ":" + LanMgr.getString(normalscanSettingBinding.cbAutocut.isChecked() ? R.string.on : R.string.off));
                        GlobalSetting.setBatchScanAutoCut(normalscanSettingBinding.cbAutocut.isChecked());
                    }
                    GlobalSetting.setAutoFindDoc(true);
                } else {
                    GlobalSetting.setAutoFindDoc(false);
                }
            }
            else if(R.id.tv_more==view.getId()){
                showMoreDialog(view);
            }else if(R.id.tv_orientation==view.getId()){
                showTakeOriWindow(view);
            }
        }

        /**
         * Popup with the level meter, focus-before-capture and two album options, the album
         * options shown only for snapshot documents. Each click closes the popup before its
         * setting is applied.
         */
        void showMoreDialog(View anchorView){
            new PopWindWrap(getCameraActivity(), R.layout.popupwin_normalscanmore,new PopWindWrap.IPopupShowConfigCallback() {
                CheckBox cbFocus;
                CheckBox cbSaveAlbumAfterComfirm;
                CheckBox cbOnlySaveAlbumAfterConfirm;
                @Override
                public void initView(PopWindWrap popWindWrap, View contentView) {
                    contentView.findViewById(R.id.ll_levelmeter).setOnClickListener(popWindWrap);
                    cbFocus = contentView.findViewById(R.id.cb_focusbeforetakepic);
                    cbFocus.setChecked(GlobalSetting.focusBeforeTakePhoto());
                    cbFocus.setOnClickListener(popWindWrap);
                    cbSaveAlbumAfterComfirm =  contentView.findViewById(R.id.cb_savealbumaftercomfirm);
                    cbSaveAlbumAfterComfirm.setOnClickListener(popWindWrap);
                    cbSaveAlbumAfterComfirm.setVisibility(CommonDocItemMgr.getInstance().getCurDocItem().isSnapShotDoc() ? View.VISIBLE : View.GONE);
                    cbSaveAlbumAfterComfirm.setChecked(GlobalSetting.getIsSaveAlbumAfterConfirm());
                    cbOnlySaveAlbumAfterConfirm = contentView.findViewById(R.id.cb_onlysavealbumaftercomfirm);
                    cbOnlySaveAlbumAfterConfirm.setOnClickListener(popWindWrap);
                    cbOnlySaveAlbumAfterConfirm.setVisibility(CommonDocItemMgr.getInstance().getCurDocItem().isSnapShotDoc() ? View.VISIBLE : View.GONE);
                    cbOnlySaveAlbumAfterConfirm.setChecked(GlobalSetting.getIsOnlySaveAlbumAfterConfirm());

                    // The x offset is -25 dp, or 0 for snapshot documents, and is added to the
                    // content's measured width for setLocation.
                    int xoff = -UIUtils.dip2px(getContext(), 25);
                    if (CommonDocItemMgr.getInstance().getCurDocItem().isSnapShotDoc()) {
                        xoff = 0;
                    }
                    popWindWrap.setLocation(anchorView, xoff + contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
                }

                @Override
                public void onViewClick(PopWindWrap popWindWrap, View view) {
                    popWindWrap.dismiss();
                    int vId = view.getId();
                    if(R.id.ll_levelmeter==vId){
                        boolean visiable = !scanNormalBinding.lvView.getIsVisible();
                        scanNormalBinding.lvView.setVisible(visiable);
                        GlobalSetting.setLevelMeterVisible(visiable);
                    }else if(R.id.cb_focusbeforetakepic==vId){
                        GlobalSetting.setFocusBeforeTakePhoto(cbFocus.isChecked());
                    }else if(R.id.cb_savealbumaftercomfirm==vId){
                        GlobalSetting.setSaveAlbumAfterConfirm(cbSaveAlbumAfterComfirm.isChecked());
                        // The two album options exclude each other: checking one clears the other
                        // setting. The popup is already closed, so the other checkbox is only
                        // updated when the popup reopens.
                        if(cbSaveAlbumAfterComfirm.isChecked()){
                            GlobalSetting.setOnlySaveAlbumAfterConfirm(false);
                        }
                    }else if(R.id.cb_onlysavealbumaftercomfirm==vId){
                        GlobalSetting.setOnlySaveAlbumAfterConfirm(cbOnlySaveAlbumAfterConfirm.isChecked());
                        if(cbOnlySaveAlbumAfterConfirm.isChecked()){
                            GlobalSetting.setSaveAlbumAfterConfirm(false);
                        }
                    }
                }
            });
        }

        /**
         * Sets the orientation label's text and top icon from the stored capture rotation type; an
         * empty value means auto.
         */
        void updateOriView(){
            // 拍照相关
            PhotoTakeStrategy.ECaptureRotateType rotateType = ECaptureRotateType.ECRT_AUTO;
            String rotateTypeStr = GlobalSetting.getTakePhotoOriType();
            if (!TextUtils.isEmpty(rotateTypeStr)) {
                rotateType = ECaptureRotateType.valueOf(rotateTypeStr);
            }
            if (rotateType == ECaptureRotateType.ECRT_AUTO) {
                normalscanSettingBinding.tvOrientation.setText("自动转向");
                normalscanSettingBinding.tvOrientation.setCompoundDrawablesWithIntrinsicBounds(null,
                        getContext().getResources().getDrawable(R.drawable.ic_screenauto_portrait_18),null,null);
            } else if (rotateType == ECaptureRotateType.ECRT_Landscape) {
                normalscanSettingBinding.tvOrientation.setText("横屏拍照");
                normalscanSettingBinding.tvOrientation.setCompoundDrawablesWithIntrinsicBounds(null,
                        getContext().getResources().getDrawable(R.drawable.ic_screen_lock_landscape_18),null,null);
            } else if (rotateType == ECaptureRotateType.ECRT_Portrait) {
                normalscanSettingBinding.tvOrientation.setText("竖屏拍照");
                normalscanSettingBinding.tvOrientation.setCompoundDrawablesWithIntrinsicBounds(null,
                        getContext().getResources().getDrawable(R.drawable.ic_screen_lock_portrait_18),null,null);
            }
        }

        /**
         * Orientation picker. The radio states come from the saved type. Tapping a radio button or
         * its row saves the type, applies it to the camera's take strategy, refreshes the label
         * and closes the popup.
         */
        void showTakeOriWindow(View anchorView){
            // 加载弹出框的布局
            WindowManager wm = (WindowManager) cameraActivity.getSystemService(Context.WINDOW_SERVICE);
            LayoutInflater inflater = (LayoutInflater) cameraActivity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popupView = inflater.inflate(R.layout.popupwin_takeoritype, null);


            // Measured before it is shown so its measured width can be used for the x position
            // below.
            popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

            PhotoTakeStrategy.ECaptureRotateType rotateType = ECaptureRotateType.ECRT_AUTO;
            String rotateTypeStr = GlobalSetting.getTakePhotoOriType();
            if(!TextUtils.isEmpty(rotateTypeStr)){
                rotateType = ECaptureRotateType.valueOf(rotateTypeStr);
            }

            RadioButton rbAutoOri =  popupView.findViewById(R.id.rb_autoori);
            rbAutoOri.setChecked(rotateType== ECaptureRotateType.ECRT_AUTO);
            RadioButton rbPortrait =  popupView.findViewById(R.id.rb_portraitlock);
            rbPortrait.setChecked(rotateType== ECaptureRotateType.ECRT_Portrait);
            RadioButton rbLand =  popupView.findViewById(R.id.rb_landlock);
            rbLand.setChecked(rotateType== ECaptureRotateType.ECRT_Landscape);

            View.OnClickListener autoClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GlobalSetting.setTakePhotoOriType(ECaptureRotateType.ECRT_AUTO.name());
                    getCameraActivity().cameraView.getTakeStrategy().setCaptureRotateType(ECaptureRotateType.ECRT_AUTO);
                    updateOriView();
                    // Passing 0 leaves the label upright in auto mode until the next device
                    // orientation event.
                    updateRotateView(0);
                    popupWindow.dismiss();
                }
            };
            View.OnClickListener portraitClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GlobalSetting.setTakePhotoOriType(ECaptureRotateType.ECRT_Portrait.name());
                    getCameraActivity().cameraView.getTakeStrategy().setCaptureRotateType(ECaptureRotateType.ECRT_Portrait);
                    updateOriView();
                    updateRotateView(0);
                    popupWindow.dismiss();
                }
            };
            View.OnClickListener landscapeClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GlobalSetting.setTakePhotoOriType(ECaptureRotateType.ECRT_Landscape.name());
                    getCameraActivity().cameraView.getTakeStrategy().setCaptureRotateType(ECaptureRotateType.ECRT_Landscape);
                    updateOriView();
                    updateRotateView(0);
                    popupWindow.dismiss();
                }
            };
            rbAutoOri.setOnClickListener(autoClick);
            popupView.findViewById(R.id.ll_autoori).setOnClickListener(autoClick);
            rbPortrait.setOnClickListener(portraitClick);
            popupView.findViewById(R.id.ll_portraitlock).setOnClickListener(portraitClick);
            rbLand.setOnClickListener(landscapeClick);
            popupView.findViewById(R.id.ll_landlock).setOnClickListener(landscapeClick);



            // Assigned before it is shown, and therefore before any click, so the listeners above
            // always see this instance.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            //获取需要在其上方显示的控件的位置信息
            int[] location = new int[2];
            // Worked example: anchor at x=900 and 120 px wide, popup 400 px wide, and 4 dp = 12 px
            // give x = 900+120-400-12 = 608.
            anchorView.getLocationOnScreen(location);
            //在控件上方显示
            popupWindow.setFocusable(true);
            // Places the popup 4 dp in from the anchor's right edge and 100 dp above its top.
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, (location[0] + anchorView.getWidth() - popupView.getMeasuredWidth()-UIUtils.dip2px(cameraActivity,4)),
                    (location[1]-UIUtils.dip2px(cameraActivity,100)));
        }

        /**
         * Syncs the panel with the settings. The auto-cut and filter rows appear only in batch
         * mode. In batch mode without auto-cut, the auto-find checkbox is forced off while its
         * saved setting is left unchanged.
         */
        public void refreshUi() {
            normalToolbarView.getCommonToolbarViewHelper().bindSoundView(normalscanSettingBinding.cbSoundonoff);
            normalscanSettingBinding.cbAutocut.setChecked(GlobalSetting.getBatchScanAutoCut());
            normalscanSettingBinding.tvEnhancefilter.setText(FilterPhotoUtils.filterName(FilterPhotoUtils.filterFromId(GlobalSetting.getLastSelectedFilterTypeId())));
            boolean isBatchMode = isBatchMode();
            normalscanSettingBinding.flAutocut.setVisibility(isBatchMode ? View.VISIBLE : View.GONE);
            normalscanSettingBinding.flEnhencefilter.setVisibility(isBatchMode ? View.VISIBLE : View.GONE);

            normalscanSettingBinding.cbAutofinddoc.setChecked(GlobalSetting.getIsAutoFindDoc());
            if(isBatchMode&&!GlobalSetting.getBatchScanAutoCut()){
                normalscanSettingBinding.cbAutofinddoc.setChecked(false);
            }
        }
    }

    /**
     * Automatic shutter. Each preview frame is grabbed and run through detection, and each result
     * asks for the next frame, so the loop runs until stopAutoFind is set or the checkbox is off.
     * A document that stays stable long enough triggers a capture.
     */
    public class AutoFindDocViewHelper {
        /**
         * The previous frame's detection, compared with the current one by checkHasDoc.
         */
        RotateRect lastRotateRect = null;
        PointResult lastPointResult = null;
        /**
         * Count of consecutive stable comparisons: from 3 the "don't move" hint shows, and at 10 a
         * capture fires.
         */
        int hasDocTimes = 0;
        /**
         * Set by stopAutoFindDoc, cleared by startAutoFindDoc, and checked on every frame through
         * isNeedAudoFindDoc.
         */
        boolean stopAutoFind = false;
        Animation iconAnimation = null;
        /**
         * Time of the last accepted comparison; frames that arrive sooner than 200 ms after it are
         * skipped.
         */
        long lastCheckTimeMs = 0;

        public void initView() {
            // Spins the icon around its own centre once every 2 s, forever.
            iconAnimation = new RotateAnimation(0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            iconAnimation.setDuration(2 * 1000);
            iconAnimation.setRepeatMode(Animation.RESTART);
            iconAnimation.setRepeatCount(Animation.INFINITE);
            iconAnimation.setFillAfter(true);
            scanNormalBinding.tvDoc.startAnimation(iconAnimation);
        }

        public boolean isNeedAudoFindDoc() {
            return scanSettingView.normalscanSettingBinding.cbAutofinddoc.isChecked() && !stopAutoFind;
        }


        public void startAutoFindDocDelay(int delayMs) {
            // The checkbox is read only when scheduling; the delayed startAutoFindDoc does not
            // check it again, although each frame's callback still does.
            if (scanSettingView.normalscanSettingBinding.cbAutofinddoc.isChecked()) {
                ModelHander.runOnUiThreadDelay(new Runnable() {
                    @Override
                    public void run() {
                        startAutoFindDoc();
                    }
                }, delayMs);
            }
        }

        public void tryStartAutoFindDoc() {
            if (scanSettingView.normalscanSettingBinding.cbAutofinddoc.isChecked()) {
                startAutoFindDoc();
            } else {
                // When auto-find is off, only the tip is hidden; no frame is requested.
                scanNormalBinding.llFindtips.setVisibility(View.GONE);
            }
        }

        public void startAutoFindDoc() {
            // Clears the stop flag before requesting the first frame, since the frame callbacks
            // check it.
            stopAutoFind = false;
            if (scanNormalBinding.llFindtips != null) {
                scanNormalBinding.llFindtips.setVisibility(View.VISIBLE);
                startFindDoc();
            }
        }

        void startFindDoc() {
            // The failure callback is empty, so a failed frame grab ends the loop until something
            // restarts it.
            MagicCamera.getInst().getImageCapturer().captureImg(new ImageBufferCaptureObserver() {
                @Override
                public void onImageBufferCaptureSuccess(Bitmap data) {
                    if (isNeedAudoFindDoc()) {
                        DocDetectHelper.detectDoc(data, new DocDetectHelper.OnBitmapDetectListener() {

                            @Override
                            public void onDocDetected(PointResult pointResult, RotateRect rotateRect) {
                                // Results that arrive without the overlay view are dropped.
                                if (scanNormalBinding.afdvView == null) {
                                    return;
                                }
                                if (!isNeedAudoFindDoc()) {
                                    resetDataAndView();
                                    return;
                                }
                                // Example: a check accepted at t=1000 ms and a result at t=1150
                                // give 150 < 200, so another frame is requested and the stability
                                // count is left as it is.
                                if ((System.currentTimeMillis() - lastCheckTimeMs) < 200) {
                                    //距上次检测不足200ms,重新取帧
                                    startFindDoc();
                                    return;
                                }
                                lastCheckTimeMs = System.currentTimeMillis();
                                boolean hasDoc = checkHasDoc(pointResult, rotateRect);
                                if (!hasDoc) {
                                    // Not yet stable: the detected outline is drawn scaled to the
                                    // frame size and the next frame is requested.
                                    scanNormalBinding.afdvView.setPointResult(pointResult, new UIUtils.Size(data.getWidth(), data.getHeight()));
                                    startFindDoc();
                                } else {
                                    // State is reset before the shutter so that the next round
                                    // starts counting from zero.
                                    resetDataAndView();
                                    onAutoFoundDoc(rotateRect, data.getWidth(), data.getHeight());
                                }
                            }

                            @Override
                            public void onNoDoc() {
                                // With no document in the frame, the stability count is reset and
                                // the loop continues while auto-find is needed.
                                resetDataAndView();
                                if (isNeedAudoFindDoc()) {
                                    startFindDoc();
                                }
                            }
                        });
                    }
                }

                @Override
                public void onImageBufferCaptureFailed() {

                }
            });

        }

        /**
         * Unlike stopAutoFindDoc, this neither sets the stop flag nor resets the hint text.
         */
        public void switchNoAutoFind() {
            resetDataAndView();
            scanNormalBinding.llFindtips.setVisibility(View.GONE);
        }

        public void stopAutoFindDoc() {
            resetDataAndView();
            scanNormalBinding.llFindtips.setVisibility(View.GONE);
            scanNormalBinding.tvTexttips.setText(scanNormalBinding.tvTexttips.getContext().getString(R.string.lookfordocument));
            // Detections still in flight see this flag through isNeedAudoFindDoc and end the loop.
            stopAutoFind = true;
        }

        /**
         * A frame counts as stable when its centre moved less than 100 from the last one and its
         * area changed by under a tenth. Example: centre (500,800)→(530,840) gives a distance of
         * 50; area 200000→190000 gives 10000*10 < 200000, so the count rises.
         */
        boolean checkHasDoc(PointResult pointResult, RotateRect rotateRect) {
            //计算和上一个的rotateRect的误差
            if (scanNormalBinding.tvTexttips == null) {
                // Without the tip view, no frame is ever counted as stable.
                return false;
            }
            // The first frame after a reset only becomes the reference.
            if (lastRotateRect == null) {
                lastRotateRect = rotateRect;
                lastPointResult = pointResult;
                return false;
            } else {
                PointF cPoint1 = new PointF(rotateRect.centerPx, rotateRect.centerPy);
                PointF cPoint2 = new PointF(lastRotateRect.centerPx, lastRotateRect.centerPy);

                float distCenterX = Math.abs(cPoint1.x - cPoint2.x);
                float distCenterY = Math.abs(cPoint1.y - cPoint2.y);
                float distCenter = (float) Math.sqrt(distCenterX * distCenterX + distCenterY * distCenterY);

                float widthDelta = Math.abs(rotateRect.width - lastRotateRect.width);
                float heightDelta = Math.abs(rotateRect.height - lastRotateRect.height);
                float areaSizeDelta = Math.abs(lastPointResult.areaSize - pointResult.areaSize);
                if (distCenter < 50 * 2 && (areaSizeDelta * 10 < lastPointResult.areaSize)) {
                    hasDocTimes++;
                } else {
                    hasDocTimes = 0;
                }
                if (hasDocTimes >= 3) {
                    scanNormalBinding.tvTexttips.setText(scanNormalBinding.tvTexttips.getContext().getString(R.string.dontmove));
                } else {
                    scanNormalBinding.tvTexttips.setText(scanNormalBinding.tvTexttips.getContext().getString(R.string.lookfordocument));
                }

                // The count rises by one and is reset here on reaching 10, so it can hit 10
                // exactly.
                if (hasDocTimes == 10) {
                    hasDocTimes = 0;
                    lastRotateRect = null;
                    return true;
                } else {
                    lastRotateRect = rotateRect;
                    lastPointResult = pointResult;
                    return false;
                }

            }
        }

        void onAutoFoundDoc(RotateRect rotateRect, int actualWidth, int actualHeight) {
            if (isNeedAudoFindDoc()) {
                // The focus point is the detected centre divided by the frame's width and height,
                // so the focus-first capture aims at the document.
                focusX = rotateRect.centerPx / actualWidth;
                focusY = rotateRect.centerPy / actualHeight;
                // Passing null marks this as an automatic press, so the focus point just set is
                // kept.
                normalToolbarView.onTakePhoto(null);
            }
        }

        public void resetDataAndView() {
            // Clears the reference rect and count so the next detection starts as a first frame;
            // the overlay and hint are reset only when the views exist.
            lastRotateRect = null;
            hasDocTimes = 0;
            if (scanNormalBinding.afdvView != null) {
                scanNormalBinding.afdvView.clearPointResult();
                scanNormalBinding.tvTexttips.setText(scanNormalBinding.tvTexttips.getContext().getString(R.string.lookfordocument));
            }
        }

        public void onUserTakePhoto() {
            // Used by the confirm button so that no automatic capture fires while the document is
            // being saved.
            stopAutoFindDoc();
        }
    }
}
