/*
 * Base fragment for camera pages hosted in CameraActivity. onTakePhoto shows a wait dialog, asks
 * MagicCamera to save a capture to a file named from the current time, and sends the result to the
 * success or failure hook, each of which dismisses the dialog. When visibility changes,
 * updateToolbarVisible adds this fragment's CameraToolbarView root to the activity's flToolbar or
 * removes it, based on the isVisibleToUserInner flag. Subclasses supply the toolbar, the
 * resolution, the rotation type and createNew.
 */
package com.obrora.escore.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.torsavik.magiccameralib.MagicCamera;
import cn.torsavik.magiccameralib.camera.resolution.CameraResolutionBase;
import cn.torsavik.magiccameralib.capture.CameraImageCapturer;
import cn.torsavik.magiccameralib.capture.ImageCaptureObserver;
import cn.torsavik.magiccameralib.capture.PhotoTakeStrategy;

import com.obrora.escore.ESBaseFragment;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.model.CameraHdMgr;
import com.obrora.escore.ui.activity.CameraActivity;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.modbase.CommonError;

public class BaseScanFragment extends ESBaseFragment {
    protected @Nullable CameraActivity cameraActivity = null;
    // for:根据TAB选择情况，动态调整更新主Fragment中的工具栏
    protected boolean isVisibleToUserInner = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_scan;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void onTakePhoto() {
        WaitCircleProgressDialog.showProgressDialog(getCameraActivity(), "");
        // The path is the original-picture directory plus the current time in milliseconds plus
        // ".jpg", so captures taken in different milliseconds get different files.
        String filename = GlobalSetting.getOriginalPicPath() +System.currentTimeMillis()+".jpg";
        MagicCamera.getInst().getImageCapturer().captureImg(new CameraImageCapturer.ImageCaptureConfig(filename), new ImageCaptureObserver() {
            @Override
            public void onImageCapture(CameraImageCapturer.ImageCaptureResult result) {
                // The anonymous observer captures filename, so the success hook gets the same path
                // the capturer was told to write.
                if(result.bSuccess) {
                    onCameraCaptureSuccess(filename);
                } else {
                    onCameraCaptureFailed(result.commonError);
                }
            }
        });
    }

    /**
     * Overrides should call super; if they skip it, the wait dialog opened in onTakePhoto stays on
     * screen.
     */
    public void onCameraCaptureSuccess(String filePathName) {
        //拍照结束，隐藏等待框
        WaitCircleProgressDialog.dismiss();
    }

    public void onCameraCaptureFailed(CommonError error) {
        //拍照结束，隐藏等待框
        WaitCircleProgressDialog.dismiss();
        // Shows the error's tip text to the user after the dialog is gone.
        showToast(error.errorTips);
    }

    /**
     * Same lookup order as the main fragment: a live cached activity first, then getActivity()
     * cast to CameraActivity, then the static CameraActivity.sCameraActivity after logging, which
     * may be null.
     */
    public @Nullable
    CameraActivity getCameraActivity() {
        if (cameraActivity != null) {
            if (cameraActivity == null || cameraActivity.isFinishing() || cameraActivity.isDestroyed()) {
                cameraActivity = null;
            } else {
                return cameraActivity;
            }
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            cameraActivity = (CameraActivity) activity;
            return cameraActivity;
        }
        EnvModuleMgr.logError(TAG, "getActivity is null");
        cameraActivity = CameraActivity.sCameraActivity;
        return cameraActivity;
    }

    public BaseScanFragment setCameraActivity(CameraActivity cameraActivity) {
        this.cameraActivity = cameraActivity;
        return this;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //标记Fragment的可见性，便于进行可见性处理
        setFragmentVisible(isVisibleToUser);
    }

    @Override
    public void onAttach(Context context) {
        // The host is cached before super runs, so it is available to code that runs during
        // attachment.
        cameraActivity = (CameraActivity) getActivity();
        super.onAttach(context);
    }

    //根据Fragment可见性添加或移除工具栏
    public void updateToolbarVisible() {
        // A null toolbar means the subclass has none, and nothing happens. Adding only when the
        // view has no parent avoids Android's IllegalStateException for a child that already has a
        // parent, and onToolbarVisiable fires only on a real add.
        if (toolbarView != null) {
            if (isVisibleToUserInner) {
                if(toolbarView.toolbarView.getParent() == null) {
                    getCameraActivity().flToolbar.addView(toolbarView.toolbarView);
                    toolbarView.onToolbarVisiable();
                }
            } else {
                // Removes the view only while it is attached, so hiding twice does nothing.
                if(toolbarView.toolbarView.getParent() != null)
                    getCameraActivity().flToolbar.removeView(toolbarView.toolbarView);
            }
        }

    }

    public void onFragmentSelected() {
        setFragmentVisible(true);
    }

    /**
     * updateToolbarVisible reads this flag, not the visibility hint, so callers must set it before
     * the visible or invisible callbacks run.
     */
    public boolean isVisibleToUserInner() {
        return isVisibleToUserInner;
    }

    public void setVisibleToUserInner(boolean visibleToUserInner) {
        this.isVisibleToUserInner = visibleToUserInner;
    }

    /**
     * The toolbar is added first, so refreshActivityUi can rely on it being attached.
     */
    protected void onFragmentVisibleAndViewValid(boolean fromUser) {
        super.onFragmentVisibleAndViewValid(fromUser);
        updateToolbarVisible();
        refreshActivityUi();
    }

    public void refreshActivityUi() { }

    @Override
    protected void onFragmentInVisible() {
        super.onFragmentInVisible();
        updateToolbarVisible();
    }

    /**
     * Default capture resolution comes from CameraHdMgr; subclasses may ask for another one.
     */
    public CameraResolutionBase getCameraResolution() {
        return CameraHdMgr.getInstance().getDefaultCameraResolution();
    }

    public PhotoTakeStrategy.ECaptureRotateType getCaptureRotateType() {
        // ECRT_AUTO is the default rotation type for captures from this page.
        return PhotoTakeStrategy.ECaptureRotateType.ECRT_AUTO;
    }

    /**
     * Stays null until a subclass builds its toolbar; updateToolbarVisible skips null.
     */
    protected CameraToolbarView toolbarView = null;

    public BaseScanFragment createNew() {
        // The base returns null; subclasses return a fresh instance of their own type.
        return null;
    }

}
