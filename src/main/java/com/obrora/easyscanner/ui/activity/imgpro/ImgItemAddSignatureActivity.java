/*
 * Places handwritten signatures onto the image of one document item and saves the composed result
 * as a new file. onCreate decodes the item's image into an ImageEditContext shown by ievEdit and
 * switches the view into signature mode. It then wires two helpers together. Choosing a saved
 * signature in HandWriteSignatureViewHelper adds it to SignatureEditorViewHelper, and a colour
 * choice recolours the selected object. Selecting or deselecting an object on the canvas shows or
 * hides the signature settings panel. Tapping OK renders the display bitmap to a new JPEG and
 * repoints the item; closing discards the changes.
 */
package com.obrora.easyscanner.ui.activity.imgpro;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.obrora.easyscanner.R;
import com.obrora.easyscanner.databinding.ActivityImgitemAddSignatureBinding;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.model.Bean.HandWriteSignEntity;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.ui.activity.HandWriteSignatureViewHelper;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.IViewFinder;
import com.obrora.escore.widget.imgedit.EditObjectType;
import com.obrora.escore.widget.imgedit.ImageEditContext;
import com.obrora.escore.widget.imgedit.signature.OnSignObjectSelectedListener;
import com.obrora.escore.widget.imgedit.signature.SignatureEditorViewHelper;
import com.obrora.escore.widget.imgedit.signature.SignatureObject;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.utils.AuthorityPermissionUtils;
import com.obrora.modbase.utils.FileUtil;

@Route(path = "/mapp/ImgItemAddSignatureActivity")
public class ImgItemAddSignatureActivity extends ImgItemProceActivity {

    ActivityImgitemAddSignatureBinding imgitemAddSignatureBinding;
    /**
     * A copy of imgSetItem.imgFilename taken in onCreate. Saving deletes the file through
     * imgSetItem's own field, not this copy.
     */
    String imgFilename;
    ImageEditContext imageEditContext;
    /**
     * Unlike the plain editor, the decoded bitmap is kept, because the ImageEditContext is built
     * from it.
     */
    Bitmap photoBitmap;
    SignatureEditorViewHelper signatureEditorViewHelper;
    HandWriteSignatureViewHelper handWriteSignatureViewHelper;

    @Override
    public void onSetContentView() {
        imgitemAddSignatureBinding = DataBindingUtil.setContentView(this, getLayoutID());
        imgitemAddSignatureBinding.setOnViewClick(this::onViewClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imgFilename = imgSetItem.imgFilename;
        if (imgFilename != null && FileUtil.isFileExist(imgFilename)) {
            Bitmap bitmap = BitmapFactory.decodeFile(imgFilename);
            if (bitmap == null) {
                showToast("无效图片文件");
                finish();
                return;
            }
            photoBitmap = bitmap;
            permissionRequestLoop(new String[]{AuthorityPermissionUtils.getImgReadPermission(), Manifest.permission.WRITE_EXTERNAL_STORAGE});
            imageEditContext = new ImageEditContext(photoBitmap);
            imgitemAddSignatureBinding.ievEdit.setImageEditContext(imageEditContext);
            handWriteSignatureViewHelper = new HandWriteSignatureViewHelper(this);
            // The helper finds its views in this activity's layout through the IViewFinder
            // callback.
            handWriteSignatureViewHelper.initView(new IViewFinder() {
                @Override
                public View findViewById(int id) {
                    return ImgItemAddSignatureActivity.this.findViewById(id);
                }
            });
            handWriteSignatureViewHelper.setListener(new HandWriteSignatureViewHelper.IOnSignListener() {
                @Override
                public void onColorSelected(int color) {
                    signatureEditorViewHelper.updateSelectedObjectColor(color);
                }

                @Override
                public void onItemClick(HandWriteSignEntity handWriteSignEntity) {
                    // At most 3 signatures per image. A fourth choice shows a toast and adds
                    // nothing.
                    if (signatureEditorViewHelper.getSignCount() >= 3) {
                        showToast("最多只能添加3个签名。");
                        return;
                    }
                    // Each new signature starts in opaque black (0xFF000000) and can then be
                    // recoloured from the settings panel.
                    signatureEditorViewHelper.addOneSign(handWriteSignEntity, 0xFF000000);
                    handWriteSignatureViewHelper.signSettingView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onClose() {

                }
            });
            // The view must be switched into signature mode first, so that getObjectViewHelper
            // returns the signature helper. The cast assumes that type.
            imgitemAddSignatureBinding.ievEdit.setEditObjectType(EditObjectType.EOT_SIGNATURE);
            // The sign listener registered above reads this field when it fires. It is assigned
            // here within onCreate, after the listener is set but before any user interaction.
            signatureEditorViewHelper = (SignatureEditorViewHelper) imgitemAddSignatureBinding.ievEdit.getObjectViewHelper(EditObjectType.EOT_SIGNATURE);
            signatureEditorViewHelper.setOnSignObjectViewClickListener(new OnSignObjectSelectedListener() {
                @Override
                public void onObjectSelected(SignatureObject selectObject) {
                    handWriteSignatureViewHelper.signSettingView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onObjectUnSelected() {
                    handWriteSignatureViewHelper.signSettingView.setVisibility(View.GONE);
                }
            });
        } else {
            BaseLog.e(TAG, "图片文件不存在");
            showToast("图片文件不存在");
            finish();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_imgitem_add_signature;
    }

    @Override
    public void onBackPressed() {
        if (onBack()) {
            return;
        }
        super.onBackPressed();
    }


    boolean onBack() {
        return false;
    }

    /**
     * Asks for confirmation before discarding the image. Confirming finishes the activity, and
     * cancelling only closes the dialog.
     */
    public void showDeleteDialog(Activity context) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setMessage("确定放弃当前操作的图片?");
        alertBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        alertBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dlg = alertBuilder.create();
        dlg.show();
    }

    void onViewClick(View view) {
        int vid = view.getId();
        if (R.id.tv_ok == vid) {
            // Takes an immutable ARGB_8888 copy of what the editor displays, signatures included.
            // Releasing it after saving leaves the editor's own bitmap untouched.
            Bitmap res = imageEditContext.getImgEditGenerator().getDisplayBitmap().copy(Bitmap.Config.ARGB_8888, false);
            String newFilename = GlobalSetting.getImgPath() + NamedMgr.getInstance().newJpgFileName();
            ESBitmapUtils.saveBitmap(res, newFilename);
            // The new file is already written before the original is deleted and the item is
            // repointed to it.
            FileUtil.removeFile(imgSetItem.imgFilename, null);
            imgSetItem.setImgFilename(newFilename);
            ESBitmapUtils.safeReleaseBitmap(res);
            finish();
        } else if (R.id.iv_close == vid) {
            // With onBack returning false, the close icon finishes straight away.
            if (!onBack()) {
                finish();
                return;
            }
        }
    }

    @Override
    protected void onResume() {
        // Lets the signature helper refresh on return to the screen, before super.onResume runs.
        handWriteSignatureViewHelper.onResume();
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are handed to the signature helper first, which checks the request code, and
        // only then to super.
        handWriteSignatureViewHelper.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
