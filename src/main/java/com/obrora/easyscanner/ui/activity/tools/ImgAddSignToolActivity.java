/*
 * Loads the image named by the Img_Key extra into an edit view set to signature mode, where the
 * user can place up to three handwritten signatures. Picking an entry in the signature helper adds
 * it in black to the signature editor. Selecting or deselecting a placed signature shows or hides
 * the colour panel, and a colour pick recolours the selected signature. Share, save and edit each
 * copy the editor's current display bitmap, write it out, and release the copy.
 */
package com.obrora.easyscanner.ui.activity.tools;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.easyscanner.R;
import com.obrora.easyscanner.databinding.ActivityImgAddSignToolBinding;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.model.Bean.HandWriteSignEntity;
import com.obrora.escore.model.CacheDirMgr;
import com.obrora.escore.model.useranalysis.ToolsActionReport;
import com.obrora.escore.ui.activity.HandWriteSignatureViewHelper;
import com.obrora.escore.ui.share.CommonShareHelper;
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

@Route(path = "/mapp/ImgAddSignToolActivity")
public class ImgAddSignToolActivity extends ESBaseActivity {
    ActivityImgAddSignToolBinding addSignToolBinding;

    HandWriteSignatureViewHelper handWriteSignatureViewHelper;

    /**
     * Wraps photoBitmap; its generator's display bitmap is what share, save and edit copy out.
     */
    ImageEditContext imageEditContext;

    Bitmap photoBitmap;

    String imgFilename;

    SignatureEditorViewHelper signatureEditorViewHelper;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_img_add_sign_tool;
    }

    @Override
    public void onSetContentView() {
        addSignToolBinding = DataBindingUtil.setContentView(this, getLayoutID());
        addSignToolBinding.setOnViewClicker(this::onViewClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imgFilename = getIntent().getStringExtra("Img_Key");
        // After finish() inside onCreate, Android skips onResume, so the helper that onResume
        // uses, which is never created on this path, is not touched. The return stops any further
        // setup.
        if (imgFilename == null || !FileUtil.isFileExist(imgFilename)) {
            BaseLog.e(TAG, "图片文件不存在");
            showToast("图片文件不存在");
            finish();
            return;
        }
        // A file that exists but cannot be decoded also ends the activity here.
        photoBitmap = BitmapFactory.decodeFile(imgFilename);
        if(photoBitmap == null){
            showToast("无效图片文件");
            finish();
            return;
        }
        ToolsActionReport.getInstance().reportEvent(ToolsActionReport.ToolsImgAddSign);
        permissionRequestLoop(new String[]{AuthorityPermissionUtils.getImgReadPermission(), Manifest.permission.WRITE_EXTERNAL_STORAGE});

        imageEditContext = new ImageEditContext(photoBitmap);
        addSignToolBinding.ievEdit.setImageEditContext(imageEditContext);
        handWriteSignatureViewHelper = new HandWriteSignatureViewHelper(this);
        // The helper finds its views in this activity's layout.
        handWriteSignatureViewHelper.initView(new IViewFinder() {
            @Override
            public View findViewById(int id) {
                return ImgAddSignToolActivity.this.findViewById(id);
            }
        });
        handWriteSignatureViewHelper.setListener(new HandWriteSignatureViewHelper.IOnSignListener() {
            @Override
            public void onColorSelected(int color) {
                // signatureEditorViewHelper is assigned further down in onCreate; these callbacks
                // run only on later user action, by which time it is set.
                signatureEditorViewHelper.updateSelectedObjectColor(color);
            }
            @Override
            public void onClose() {
            }
            @Override
            public void onItemClick(HandWriteSignEntity entity) {
                // The count is checked before adding: with three signatures placed, a fourth tap
                // shows the limit toast and adds nothing.
                if(signatureEditorViewHelper.getSignCount() >= 3){
                    showToast("最多只能添加3个签名。");
                    return;
                }
                signatureEditorViewHelper.addOneSign(entity, Color.BLACK);
                handWriteSignatureViewHelper.signSettingView.setVisibility(View.VISIBLE);
            }
        });
        addSignToolBinding.ievEdit.setEditObjectType(EditObjectType.EOT_SIGNATURE);
        // The edit type is set first, and then the helper for that same type is fetched and cast.
        signatureEditorViewHelper = (SignatureEditorViewHelper)addSignToolBinding.ievEdit.getObjectViewHelper(EditObjectType.EOT_SIGNATURE);
        signatureEditorViewHelper.setOnSignObjectViewClickListener(new OnSignObjectSelectedListener() {
            @Override
            public void onObjectSelected(SignatureObject signObject) {
                handWriteSignatureViewHelper.signSettingView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onObjectUnSelected() {
                handWriteSignatureViewHelper.signSettingView.setVisibility(View.GONE);
            }
        });
    }

    boolean hasChange() {
        return signatureEditorViewHelper.hasChange();
    }

    @Override
    public void onBackPressed() {
        // onBack returns false, so back goes straight to the default behaviour.
        if(onBack()){
            return;
        }
        super.onBackPressed();
    }

    /**
     * The confirm button finishes this activity, not the passed-in one, which only hosts the
     * dialog; cancel just closes the dialog.
     */
    public void showDeleteDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("确定放弃当前操作的图片?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                ImgAddSignToolActivity.this.finish();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    void onViewClick(View view){
        int viewId = view.getId();
        if(R.id.tv_share == viewId){
            String storeFilename = CacheDirMgr.getInstance().getCacheTmpJpgFilename();
            // The copy is what gets written and then released, so the bitmap the editor displays
            // is left alone. It is shared from a temporary JPEG in the cache.
            Bitmap resultBitmap = imageEditContext.getImgEditGenerator().getDisplayBitmap().copy(Bitmap.Config.ARGB_8888, false);
            ESBitmapUtils.saveBitmap(resultBitmap, storeFilename);
            ESBitmapUtils.safeReleaseBitmap(resultBitmap);
            CommonShareHelper.shareImg(this, storeFilename);
        }else if(R.id.tv_savetoablum == viewId){
            Bitmap resultBitmap = imageEditContext.getImgEditGenerator().getDisplayBitmap().copy(Bitmap.Config.ARGB_8888, false);
            // The album file is named from the time string plus .jpg.
            String name = GlobalSetting.timeStr() + ".jpg";
            ESBitmapUtils.saveBitmapToAlbum(new ESBitmapUtils.SaveBitmapConfig(this, resultBitmap, name).setShowSaveTip(true));
            ESBitmapUtils.safeReleaseBitmap(resultBitmap);
        }else if(R.id.iv_close == viewId){
            // Close finishes the activity unless onBack handles it, and onBack returns false.
            if(!onBack()){
                finish();
            }
        }else if(R.id.tv_edit == viewId){
            String storeFilename = CacheDirMgr.getInstance().getCacheTmpJpgFilename();
            Bitmap resultBitmap = imageEditContext.getImgEditGenerator().getDisplayBitmap().copy(Bitmap.Config.ARGB_8888, false);
            // Bitmap.copy can return null, for example when memory runs out, so this branch stops
            // before writing or navigating.
            if(resultBitmap == null){
                showToast("请重试");
                return;
            }
            ESBitmapUtils.saveBitmap(resultBitmap, storeFilename);
            ESBitmapUtils.safeReleaseBitmap(resultBitmap);
            // The result goes to the edit tool as a file path under Img_Key, the same key this
            // activity reads in onCreate.
            ARouter.getInstance().build("/mapp/ImgEditToolActivity").withString("Img_Key", storeFilename).navigation();
        }
    }

    @Override
    protected void onResume() {
        handWriteSignatureViewHelper.onResume();
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result reaches the signature helper before the base class, whatever its
        // request code.
        handWriteSignatureViewHelper.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    boolean onBack(){
        return false;
    }
}
