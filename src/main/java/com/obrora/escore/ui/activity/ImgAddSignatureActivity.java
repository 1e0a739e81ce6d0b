/*
 * Lets the user place up to three handwritten signatures on a document picture's clipped image and
 * then save the edited image. onCreate takes the picture entity held by DocPicAnnotationMgr,
 * building nothing if it is missing, invalid or its original file is gone. It then builds an
 * ImageEditContext from the original clip and wires two helpers together:
 * HandWriteSignatureViewHelper offers signatures and colours, while SignatureEditorViewHelper
 * holds the placed signatures, and its selection shows or hides the settings panel. Closing or
 * pressing back with unsaved changes asks for confirmation first.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.R2;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.common.ITaskCallback;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.Bean.HandWriteSignEntity;
import com.obrora.escore.model.DocPicAnnotationMgr;
import com.obrora.escore.widget.IViewFinder;
import com.obrora.escore.widget.imgedit.EditObjectType;
import com.obrora.escore.widget.imgedit.ImageEditContext;
import com.obrora.escore.widget.imgedit.ImgEditorView;
import com.obrora.escore.widget.imgedit.signature.OnSignObjectSelectedListener;
import com.obrora.escore.widget.imgedit.signature.SignatureEditorViewHelper;
import com.obrora.escore.widget.imgedit.signature.SignatureObject;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.utils.FileUtil;
import com.obrora.modbase.utils.ToastUtil;

@Route(path = "/app/ImgAddSignatureActivity")
public class ImgAddSignatureActivity extends ESBaseActivity {
    @BindView(R2.id.iev_edit)
    ImgEditorView ievEdit;
    SignatureEditorViewHelper signatureEditorViewHelper;
    HandWriteSignatureViewHelper handWriteSignatureViewHelper;
    ImageEditContext imageEditContext;
    DocPicItemEntity docPicItemEntity = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取DocPicAnnotationMgr保存的annotationItem
        docPicItemEntity = DocPicAnnotationMgr.getInstance().getAnnotationPicItem();
        // An entity whose clip is not valid cannot be edited, so the screen closes without
        // building anything.
        if(docPicItemEntity ==null || !docPicItemEntity.isClipPicValid()){
            finish();
            return;
        }
        if(!FileUtil.isFileExist(docPicItemEntity.getOrignPicFilename())){//原始图片文件已被删除？
            ToastUtil.showToast(BaseApplication.getInstance(), LanMgr.getString(R.string.origfilenotexist));
            finish();
            return;
        }
        Bitmap bitmap = DocPicAnnotationMgr.getInstance().getOriginalClipBitmap(docPicItemEntity);
        // The editor works on the original clip bitmap, wrapped in a context that
        // DocPicAnnotationMgr initialises before the view receives it.
        imageEditContext = new ImageEditContext(bitmap);
        DocPicAnnotationMgr.getInstance().initEditContext(imageEditContext);
        ievEdit.setImageEditContext(imageEditContext);
        handWriteSignatureViewHelper = new HandWriteSignatureViewHelper(this);
        // The helper finds its views through this activity, so they must exist in
        // activity_img_add_signature.
        handWriteSignatureViewHelper.initView(new IViewFinder() {
            @Override
            public View findViewById(int viewID) {
                return ImgAddSignatureActivity.this.findViewById(viewID);
            }
        });
        // These callbacks read signatureEditorViewHelper, which is only assigned further down in
        // onCreate.
        handWriteSignatureViewHelper.setListener(new HandWriteSignatureViewHelper.IOnSignListener() {
            @Override
            public void onClose() {
            }

            @Override
            public void onColorSelected(int color) {
                signatureEditorViewHelper.updateSelectedObjectColor(color);
            }

            @Override
            public void onItemClick(HandWriteSignEntity entity) {
                // Three placed signatures is the limit. A fourth pick only shows a toast, while an
                // accepted one is added in black and opens the settings panel.
                if(signatureEditorViewHelper.getSignCount()>=3){
                    showToast(LanMgr.getString(R.string.youcanaddthreesignatmostinpic));
                }else {
                    signatureEditorViewHelper.addOneSign(entity, Color.BLACK);
                    handWriteSignatureViewHelper.signSettingView.setVisibility(View.VISIBLE);
                }
            }
        });
        ievEdit.setEditObjectType(EditObjectType.EOT_SIGNATURE);
        signatureEditorViewHelper = (SignatureEditorViewHelper) ievEdit.getObjectViewHelper(EditObjectType.EOT_SIGNATURE);
        // Selecting a placed signature shows the colour settings panel, and deselecting hides it.
        // onColorSelected then recolours the current selection.
        signatureEditorViewHelper.setOnSignObjectViewClickListener(new OnSignObjectSelectedListener() {
            @Override
            public void onObjectSelected(SignatureObject signatureObject) {
                handWriteSignatureViewHelper.signSettingView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onObjectUnSelected() {
                handWriteSignatureViewHelper.signSettingView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_img_add_signature;
    }

    /**
     * Unsaved edits exist exactly when the signature helper reports a change; both saving and
     * closing depend on this.
     */
    boolean hasChange(){
        return signatureEditorViewHelper.hasChange();
    }

    @OnClick({R2.id.iv_close,R2.id.tv_ok})
    void onViewClick(View v){
        int id =v.getId();
        if(R.id.iv_close==id){
            if(!onBack()){
                finish();
            }
        }else if(R.id.tv_ok==id){
            // With nothing changed, OK just closes and no image is generated.
            if(!hasChange()){
                finish();
                return;
            }
            ievEdit.apply();
            //保存编辑后的图片数据
            DocPicAnnotationMgr.getInstance().startGenerateEditedImg(imageEditContext,new ITaskCallback(){

                @Override
                public void onTaskSuccess() {
                    finish();
                }

                // On failure the error is shown and the screen still closes.
                @Override
                public void onTaskFailed(String error) {
                    // On failure the user is told before the screen closes.
                    EnvModuleMgr.logError(TAG,"onGenerateFailed");
                    showToast(error);
                    finish();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // A true result means the discard dialog was shown, so the default back handling is
        // skipped.
        if(onBack()){
            return;
        }
        super.onBackPressed();
    }
    /**
     * Returns true when unsaved changes exist and the confirmation dialog has been opened; the
     * caller must then not close the screen itself.
     */
    boolean onBack(){
        if(hasChange()){
            //有未保存的修改时，确认是否放弃
            showDeleteDialog(this);
            return true;
        }
        return false;
    }
    /**
     * The positive button discards the edits by finishing the activity. The negative button only
     * dismisses the dialog, so editing continues.
     */
    public void showDeleteDialog(Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(LanMgr.getString(R.string.areyousurediscardcurpic));
        builder.setPositiveButton(LanMgr.getString(R.string.determine), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                finish();
            }
        });
        builder.setNegativeButton(LanMgr.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        builder.create().show();
    }
    @Override
    protected void onResume() {
        handWriteSignatureViewHelper.onResume();
        super.onResume();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is passed to the handwriting helper first, whatever its
        // requestCode.
        handWriteSignatureViewHelper.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
