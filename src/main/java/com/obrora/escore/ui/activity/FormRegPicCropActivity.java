package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.obrora.commonbase.ExtraDataInProcessHelper;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityFormRegPicCropBinding;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.escore.ui.viewhelper.form.FormOperateViewHelper;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.BaseLog;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Cuts the form out of a picture too big for form recognition (over
 * FormOperateViewHelper.MAXNEEDCROP_LEN on a side). The picture path comes through the in-process
 * stash; the chosen area is written to cache JPEGs (split into pieces no bigger than the limit
 * when it is still too big) and their paths go back as RESULT_OK with "ImgList_Key", which
 * FormRegActivity puts in place of the big picture.
 */
@Route(path = "/app/FormRegPicCropActivity")
public class FormRegPicCropActivity extends ESBaseActivity {
    ActivityFormRegPicCropBinding formRegPicCropBinding;
    String picFilepath;

    @Override
    public void onSetContentView() {
        formRegPicCropBinding = DataBindingUtil.setContentView(this, getLayoutID());
        formRegPicCropBinding.setOnViewClicker(this::onViewClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        picFilepath = ExtraDataInProcessHelper.getDataFromIntent(getIntent());
        if (TextUtils.isEmpty(picFilepath)) {
            finish();
            return;
        }
        formRegPicCropBinding.ivBack.setOnClickListener(this::onViewClick);
        if (!formRegPicCropBinding.bpcvView.setImgPath(picFilepath)) {
            showToast("图片读取失败");
            finish();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_form_reg_pic_crop;
    }

    void onViewClick(View view) {
        int vid = view.getId();
        if (R.id.iv_back == vid) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        } else if (R.id.tv_startcrop == vid) {
            startCrop();
        }
    }

    void startCrop() {
        final Rect cropRect = formRegPicCropBinding.bpcvView.getCropRect();
        if (cropRect == null || cropRect.width() < FormOperateViewHelper.MINLEN || cropRect.height() < FormOperateViewHelper.MINLEN) {
            showToast("选择的区域太小");
            return;
        }
        final ArrayList<Rect> pieces = TextRegCropActivity.splitRect(cropRect, FormOperateViewHelper.MAXNEEDCROP_LEN);
        new AsynWrapViewHelper(this, "裁剪中...") {
            ArrayList<String> outFiles;

            @Override
            public void run() {
                outFiles = cropToFiles(picFilepath, pieces);
            }

            @Override
            public void onUiThreadCallback() {
                if (outFiles == null || outFiles.isEmpty()) {
                    showToast("裁剪失败");
                    return;
                }
                Intent data = new Intent();
                data.putStringArrayListExtra("ImgList_Key", outFiles);
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        };
    }

    /**
     * Decodes each piece straight from the file and saves it as a cache JPEG; null when the file
     * cannot be read or a piece cannot be saved.
     */
    static ArrayList<String> cropToFiles(String srcFilepath, ArrayList<Rect> pieces) {
        ArrayList<String> outFiles = new ArrayList<>();
        BitmapRegionDecoder decoder = null;
        try {
            decoder = BitmapRegionDecoder.newInstance(srcFilepath, false);
            Rect bounds = new Rect(0, 0, decoder.getWidth(), decoder.getHeight());
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            for (Rect piece : pieces) {
                Rect region = new Rect(piece);
                if (!region.intersect(bounds)) {
                    continue;
                }
                Bitmap bitmap = decoder.decodeRegion(region, options);
                if (bitmap == null) {
                    return null;
                }
                String outPath = NamedMgr.getInstance().genCacheJpgFilename();
                boolean saved = ESBitmapUtils.saveBitmap(bitmap, outPath, 90);
                bitmap.recycle();
                if (!saved) {
                    return null;
                }
                outFiles.add(outPath);
            }
        } catch (IOException | RuntimeException e) {
            BaseLog.e("FormRegPicCropActivity", "crop failed: " + e.getMessage());
            return null;
        } finally {
            if (decoder != null) {
                decoder.recycle();
            }
        }
        return outFiles;
    }
}
