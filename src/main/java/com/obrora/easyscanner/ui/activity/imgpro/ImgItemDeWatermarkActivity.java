package com.obrora.easyscanner.ui.activity.imgpro;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.obrora.easyscanner.R;
import com.obrora.easyscanner.databinding.ActivityImgItemDeWatermarkBinding;
import com.obrora.easyscanner.ui.viewhelper.DeWaterMarkViewHelper;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.utils.FileUtil;

/**
 * Watermark removal on one picture of the current picture set (the index comes as
 * EditImgSetItemIndex_Key from the picture preview). Painting over a watermark removes it (see
 * DeWaterMarkViewHelper); OK writes the result as a new file, points the picture at it and
 * removes the old file, and the set is saved as the screen closes.
 */
@Route(path = "/mapp/ImgItemDeWatermarkActivity")
public class ImgItemDeWatermarkActivity extends ImgItemProceActivity {
    ActivityImgItemDeWatermarkBinding deWatermarkBinding;
    DeWaterMarkViewHelper deWaterMarkViewHelper;

    @Override
    public void onSetContentView() {
        deWatermarkBinding = DataBindingUtil.setContentView(this, getLayoutID());
        deWatermarkBinding.setOnViewClick(this::onViewClick);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_img_item_de_watermark;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String imgFilename = imgSetItem.imgFilename;
        if (imgFilename == null || !FileUtil.isFileExist(imgFilename)) {
            showToast("图片文件不存在");
            finish();
            return;
        }
        Bitmap bitmap = ESBitmapUtils.decodeFile(imgFilename);
        if (bitmap == null) {
            showToast("无效图片文件");
            finish();
            return;
        }
        deWaterMarkViewHelper = new DeWaterMarkViewHelper(this, deWatermarkBinding.ievEdit, deWatermarkBinding.sbPaintsize);
        deWaterMarkViewHelper.setStateListener((canUndo, hasChange) -> {
            deWatermarkBinding.ivUndo.setEnabled(canUndo);
            deWatermarkBinding.ivUndo.setAlpha(canUndo ? 1f : 0.4f);
            deWatermarkBinding.tvOk.setEnabled(hasChange);
        });
        deWaterMarkViewHelper.load(bitmap);
        showShortToast("涂抹需要去除的水印");
    }

    void onViewClick(View view) {
        if (deWaterMarkViewHelper == null || deWaterMarkViewHelper.isProcessing()) {
            return;
        }
        int vid = view.getId();
        if (R.id.iv_undo == vid) {
            deWaterMarkViewHelper.undo();
        } else if (R.id.tv_reset == vid) {
            deWaterMarkViewHelper.reset();
        } else if (R.id.tv_ok == vid) {
            saveAndFinish();
        }
    }

    void saveAndFinish() {
        if (!deWaterMarkViewHelper.hasChange()) {
            finish();
            return;
        }
        String newFilename = GlobalSetting.getImgPath() + NamedMgr.getInstance().newJpgFileName();
        if (!ESBitmapUtils.saveBitmap(deWaterMarkViewHelper.getResultBitmap(), newFilename, 95)) {
            showToast("保存失败");
            return;
        }
        // The old file goes only once the new one is written.
        FileUtil.removeFile(imgSetItem.imgFilename, null);
        imgSetItem.setImgFilename(newFilename);
        finish();
    }

    @Override
    public void onBackPressed() {
        if (deWaterMarkViewHelper != null && deWaterMarkViewHelper.hasChange()) {
            CommonDialogHelper.showTipDialog(this, "确定放弃去除水印的结果吗？", new CommonDialogHelper.IDialogListener() {
                @Override
                public void onComfirm() {
                    ImgItemDeWatermarkActivity.super.onBackPressed();
                }
            });
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPreOnDestroyBeforOnStart() {
        super.onPreOnDestroyBeforOnStart();
        if (deWaterMarkViewHelper != null) {
            deWaterMarkViewHelper.release();
        }
    }
}
