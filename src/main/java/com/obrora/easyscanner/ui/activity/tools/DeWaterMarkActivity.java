package com.obrora.easyscanner.ui.activity.tools;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.easyscanner.R;
import com.obrora.easyscanner.databinding.ActivityDeWaterMarkBinding;
import com.obrora.easyscanner.ui.viewhelper.DeWaterMarkViewHelper;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.model.CacheDirMgr;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ui.share.CommonShareHelper;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.utils.FileUtil;

import java.util.ArrayList;

/**
 * The watermark removal tool of the pictures tab: the picture comes from /mapp/ImgSelectActivity
 * as "Img_Key" (or the first of "ImgList_Key"). Painting over a watermark removes it (see
 * DeWaterMarkViewHelper); the result can be saved to the album, shared, or opened in the picture
 * editor.
 */
@Route(path = "/mapp/DeWaterMarkActivity")
public class DeWaterMarkActivity extends ESBaseActivity {
    ActivityDeWaterMarkBinding deWaterMarkBinding;
    DeWaterMarkViewHelper deWaterMarkViewHelper;

    @Override
    public void onSetContentView() {
        deWaterMarkBinding = DataBindingUtil.setContentView(this, getLayoutID());
        deWaterMarkBinding.setOnViewClicker(this::onViewClick);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_de_water_mark;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String imgFilename = getIntent().getStringExtra("Img_Key");
        if (TextUtils.isEmpty(imgFilename)) {
            ArrayList<String> imgList = getIntent().getStringArrayListExtra("ImgList_Key");
            if (imgList != null && !imgList.isEmpty()) {
                imgFilename = imgList.get(0);
            }
        }
        if (TextUtils.isEmpty(imgFilename) || !FileUtil.isFileExist(imgFilename)) {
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
        deWaterMarkBinding.ivBack.setOnClickListener(this::onViewClick);
        deWaterMarkViewHelper = new DeWaterMarkViewHelper(this, deWaterMarkBinding.ievEdit, deWaterMarkBinding.sbPaintsize);
        deWaterMarkViewHelper.setStateListener((canUndo, hasChange) -> {
            deWaterMarkBinding.ivUndo.setEnabled(canUndo);
            deWaterMarkBinding.ivUndo.setAlpha(canUndo ? 1f : 0.4f);
        });
        deWaterMarkViewHelper.load(bitmap);
        showShortToast("涂抹需要去除的水印");
    }

    /**
     * The current result in a cache file, or null when it cannot be written.
     */
    String saveResultToCache() {
        Bitmap result = deWaterMarkViewHelper.getResultBitmap();
        if (result == null) {
            return null;
        }
        String storeFilename = CacheDirMgr.getInstance().getCacheTmpJpgFilename();
        return ESBitmapUtils.saveBitmap(result, storeFilename, 95) ? storeFilename : null;
    }

    void onViewClick(View view) {
        int vid = view.getId();
        if (R.id.iv_back == vid) {
            onBackPressed();
            return;
        }
        if (deWaterMarkViewHelper == null || deWaterMarkViewHelper.isProcessing()) {
            return;
        }
        if (R.id.iv_undo == vid) {
            deWaterMarkViewHelper.undo();
        } else if (R.id.tv_reset == vid) {
            deWaterMarkViewHelper.reset();
        } else if (R.id.tv_saveimg == vid) {
            Bitmap result = deWaterMarkViewHelper.getResultBitmap();
            ESBitmapUtils.saveBitmapToAlbum(new ESBitmapUtils.SaveBitmapConfig(this, result, GlobalSetting.timeStr() + ".jpg").setShowSaveTip(true));
        } else if (R.id.tv_imgshare == vid) {
            String file = saveResultToCache();
            if (file == null) {
                showToast("请重试");
                return;
            }
            CommonShareHelper.shareImg(this, file);
        } else if (R.id.tv_imgedit == vid) {
            String file = saveResultToCache();
            if (file == null) {
                showToast("请重试");
                return;
            }
            ARouter.getInstance().build("/mapp/ImgEditToolActivity").withString("Img_Key", file).navigation();
        }
    }

    @Override
    public void onBackPressed() {
        if (deWaterMarkViewHelper != null && deWaterMarkViewHelper.hasChange()) {
            CommonDialogHelper.showTipDialog(this, "去除水印后的图片还没有保存，确定退出吗？", new CommonDialogHelper.IDialogListener() {
                @Override
                public void onComfirm() {
                    finish();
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
