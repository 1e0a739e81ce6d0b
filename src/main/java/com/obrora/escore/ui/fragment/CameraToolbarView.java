/*
 * Abstract toolbar for a camera page: the constructor inflates the subclass's layout with the
 * fragment's context, binds its annotated fields, and keeps the fragment so the toolbar can reach
 * the camera activity and start captures.
 */
package com.obrora.escore.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.obrora.escore.ui.activity.CommonCameraToolbarViewHelper;

public abstract class CameraToolbarView {
    public View toolbarView = null;
    public BaseScanFragment fragment;

    public CameraToolbarView(BaseScanFragment cameraFragment) {
        fragment = cameraFragment;
        newToolbarRootView();
        // Binding must come after inflation, because the annotated views are looked up under
        // toolbarView.
        ButterKnife.bind(this, toolbarView);
    }

    public void newToolbarRootView() {
        // Inflated with no parent; BaseScanFragment attaches and detaches it in flToolbar.
        toolbarView = LayoutInflater.from(fragment.getContext()).inflate(getLayoutId(), null, false);
    }

    public abstract int getLayoutId();

    protected CommonCameraToolbarViewHelper getCommonToolbarViewHelper() {
        return fragment.getCameraActivity().cameraToolbarViewHelper;
    }

    protected void onTakePhoto() {
        fragment.onTakePhoto();
    }

    public void onToolbarVisiable(){ }
}
