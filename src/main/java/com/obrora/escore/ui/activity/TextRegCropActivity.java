package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.commonbase.ExtraDataInProcessHelper;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityTextRegCropBinding;
import com.obrora.escore.http.HttpConstants;
import com.obrora.escore.ui.textreg.PicTextRegItem;
import com.obrora.escore.ui.viewhelper.CommonDocTextRegViewHelper;
import com.obrora.escore.ui.viewhelper.PurchaseViewHelper;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.IComExeResultListener;

import java.util.ArrayList;

/**
 * Picks the part of a picture too big for text recognition (over
 * CommonDocTextRegViewHelper.MAXNeedCrop_LEN on a side) that is to be recognised. The chosen area
 * goes to the cloud in pieces no bigger than that limit; their text is put back together in the
 * picture's coordinates, stored on the stashed PicTextRegItem, and the result screen
 * /app/DocPicItemOcrActivity opens for it.
 */
@Route(path = "/app/TextRegCropActivity")
public class TextRegCropActivity extends ESBaseActivity {
    ActivityTextRegCropBinding textRegCropBinding;
    PicTextRegItem textRegItem;

    @Override
    public void onSetContentView() {
        textRegCropBinding = DataBindingUtil.setContentView(this, getLayoutID());
        textRegCropBinding.setOnViewClicker(this::onViewClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textRegItem = ExtraDataInProcessHelper.getDataFromIntent(getIntent());
        if (textRegItem == null) {
            finish();
            return;
        }
        textRegCropBinding.ivBack.setOnClickListener(this::onViewClick);
        if (!textRegCropBinding.bpcvView.setImgPath(textRegItem.getPicFilepath())) {
            showToast("图片读取失败");
            finish();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_text_reg_crop;
    }

    void onViewClick(View view) {
        int vid = view.getId();
        if (R.id.iv_back == vid) {
            finish();
        } else if (R.id.tv_startreg == vid) {
            startCropReg();
        }
    }

    void startCropReg() {
        Rect cropRect = textRegCropBinding.bpcvView.getCropRect();
        if (cropRect == null || cropRect.width() < CommonDocTextRegViewHelper.MINLEN || cropRect.height() < CommonDocTextRegViewHelper.MINLEN) {
            showToast("选择的区域太小");
            return;
        }
        ArrayList<Rect> pieces = splitRect(cropRect, CommonDocTextRegViewHelper.MAXNeedCrop_LEN);
        CommonDocTextRegViewHelper.docCropImgTextReg(this, textRegItem, pieces, new IComExeResultListener<String>() {
            @Override
            public void onResult(ComExeResult<String> result) {
                if (isFinishing()) {
                    return;
                }
                if (result.isSuccess) {
                    ARouter.getInstance().build("/app/DocPicItemOcrActivity")
                            .withLong("ExtraDataInProcessKey", ExtraDataInProcessHelper.stashData(textRegItem))
                            .navigation();
                    finish();
                } else if (result.commonError != null) {
                    if (result.commonError.errCode == HttpConstants.ERR_NOTEXTREGTIMES.errCode) {
                        PurchaseViewHelper.startPurchaseActivity(getBaseActivity(), PurchaseViewHelper.textregClsId);
                    } else {
                        showToast(result.commonError.errorTips);
                    }
                }
            }
        });
    }

    /**
     * Cuts rect into a grid of equal pieces whose sides are at most maxLen, row by row from the
     * top left; a 5000x3000 area gives two 2500x3000 pieces.
     */
    static ArrayList<Rect> splitRect(Rect rect, int maxLen) {
        ArrayList<Rect> pieces = new ArrayList<>();
        int cols = (rect.width() + maxLen - 1) / maxLen;
        int rows = (rect.height() + maxLen - 1) / maxLen;
        for (int r = 0; r < rows; r++) {
            int top = rect.top + rect.height() * r / rows;
            int bottom = rect.top + rect.height() * (r + 1) / rows;
            for (int c = 0; c < cols; c++) {
                int left = rect.left + rect.width() * c / cols;
                int right = rect.left + rect.width() * (c + 1) / cols;
                pieces.add(new Rect(left, top, right, bottom));
            }
        }
        return pieces;
    }
}
