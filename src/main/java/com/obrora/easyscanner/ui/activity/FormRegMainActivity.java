/*
 * Form-recognition entry screen built with data binding; its view clicks go to onViewClick, and
 * activity results are forwarded to FormOperateViewHelper. Opening the camera takes two steps.
 * startCameraActivity first offers the permission tips dialog. startCameraActivityInner then
 * clears the shared document and credential managers, requests image-read, camera and
 * storage-write permissions, and runs the given ARouter Postcard only if they are granted. If they
 * are refused, a localized toast is shown instead.
 */
package com.obrora.easyscanner.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.Postcard;
import com.obrora.easyscanner.R;
import com.obrora.easyscanner.databinding.ActivityFormRegMainBinding;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.model.credentials.CredentialsEntityMgr;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.ui.dialog.PermissionConfirmDialog.IConfirmListener;
import com.obrora.escore.ui.dialog.PermissionConfirmDialog;
import com.obrora.escore.ui.viewhelper.form.FormOperateViewHelper;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.utils.AuthorityPermissionUtils;

@Route(path = "/mapp/FormRegMainActivity")
public class FormRegMainActivity extends ESBaseActivity {
    ActivityFormRegMainBinding formRegMainBinding;
    @Override
    public void onSetContentView() {
        formRegMainBinding = DataBindingUtil.setContentView(this,getLayoutID());
        formRegMainBinding.setOnViewClicker(this::onViewClick);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_form_reg_main;
    }

    void onViewClick(View view){
        int id = view.getId();
        if(R.id.tv_fromablum == id){
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base activity handles the result first, then FormOperateViewHelper gets the same
        // request code, result code and data.
        FormOperateViewHelper.onActivityResult(this,requestCode,resultCode,data);
    }

    public void startCameraActivity(Postcard postcard) {
        // The return value of showTipsDialog picks the path. When it returns true, the flow waits
        // for onConfirm, and a refusal through onNotAllow starts nothing. When it returns false,
        // the inner start runs at once below.
        if(!PermissionConfirmDialog.showTipsDialog(this, getResources().getString(R.string.scan_permision_tips),new IConfirmListener(){
            @Override
            public void onConfirm() {
                startCameraActivityInner(postcard);
            }

            @Override
            public void onNotAllow() {

            }
        })){
            startCameraActivityInner(postcard);
        }
    }
    void startCameraActivityInner(Postcard postcard) {
        // Both singleton managers are reset before the permission request, so the screen reached
        // through the postcard starts from empty document and credential state.
        CommonDocItemMgr.getInstance().reset();
        CredentialsEntityMgr.getInstance().reset();
        // All three permissions are requested together. The postcard is navigated only from the
        // first Runnable, and the second Runnable only shows the denial toast.
        runWithPermission(new String[]{AuthorityPermissionUtils.getImgReadPermission(), Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new Runnable() {
                    @Override
                    public void run() {
                        postcard.navigation();
                    }
                },
                new Runnable() {
                    @Override
                    public void run() {
                        showToast(LanMgr.getString(R.string.camerapermissiondenytips));
                    }
                });
    }
}
