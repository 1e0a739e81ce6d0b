package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.commonbase.ExtraDataInProcessHelper;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityOneFormRegTmpBinding;
import com.obrora.escore.http.HttpConstants;
import com.obrora.escore.model.form.bean.FormRegItemEntity;
import com.obrora.escore.ui.GlideUtils;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.escore.ui.viewhelper.LoginCheckViewHelper;
import com.obrora.escore.ui.viewhelper.PurchaseViewHelper;
import com.obrora.escore.ui.viewhelper.form.FormOperateViewHelper;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.CommonError;

import java.util.ArrayList;

/**
 * Form recognition of a single picture: the path comes as the in-process stash (a String) or as
 * the "Img_Key" extra. A picture too big for recognition is cut first on
 * /app/FormRegPicCropActivity. "Start" (login required) sends the picture to
 * /comproc/getFormRegResult, stores the returned workbook with the picture as a new form in
 * FormItemMgr and opens its result screen; running out of recognitions opens the purchase page.
 */
@Route(path = "/app/OneFormRegTmpActivity")
public class OneFormRegTmpActivity extends ESBaseActivity {
    static final int REQ_CROP = 10047;
    ActivityOneFormRegTmpBinding oneFormRegTmpBinding;
    FormOperateViewHelper.FormRegPicItem picItem;

    @Override
    public void onSetContentView() {
        oneFormRegTmpBinding = DataBindingUtil.setContentView(this, getLayoutID());
        oneFormRegTmpBinding.setOnViewClicker(this::onViewClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object stash = ExtraDataInProcessHelper.getDataFromIntent(getIntent());
        String picFilepath = stash instanceof String ? (String) stash : getIntent().getStringExtra("Img_Key");
        if (TextUtils.isEmpty(picFilepath) || !FileSaveHelper.isFileValide(picFilepath)) {
            finish();
            return;
        }
        oneFormRegTmpBinding.tvTitle.setText("表格识别");
        setPicture(picFilepath);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_one_form_reg_tmp;
    }

    void setPicture(String picFilepath) {
        picItem = new FormOperateViewHelper.FormRegPicItem(picFilepath);
        GlideUtils.loadImg(this, picFilepath, oneFormRegTmpBinding.ivPic);
        oneFormRegTmpBinding.tvStartreg.setText(picItem.isBigPic() ? "裁剪后识别" : "开始识别");
    }

    void onViewClick(View view) {
        int vid = view.getId();
        if (R.id.iv_back == vid) {
            finish();
        } else if (R.id.tv_startreg == vid) {
            if (picItem.isBigPic()) {
                ARouter.getInstance().build("/app/FormRegPicCropActivity")
                        .withLong("ExtraDataInProcessKey", ExtraDataInProcessHelper.stashData(picItem.getPicFilepath()))
                        .navigation(this, REQ_CROP);
            } else {
                startReg();
            }
        }
    }

    void startReg() {
        LoginCheckViewHelper.checkAndLogin(this, new LoginCheckViewHelper.ILoginListener() {
            @Override
            public void onLogSuccess() {
                final String picFilepath = picItem.getPicFilepath();
                new AsynWrapViewHelper(OneFormRegTmpActivity.this, "表格识别中...") {
                    FormRegItemEntity newItem;
                    CommonError error;

                    @Override
                    public void run() {
                        ComExeResult<FormRegItemEntity> regRet = FormOperateViewHelper.regFormPic(picFilepath);
                        error = regRet.commonError;
                        newItem = regRet.data;
                    }

                    @Override
                    public void onUiThreadCallback() {
                        if (isFinishing()) {
                            return;
                        }
                        if (newItem != null) {
                            ARouter.getInstance().build("/app/FormRegResultActivity")
                                    .withLong("ExtraDataInProcessKey", ExtraDataInProcessHelper.stashData(newItem))
                                    .navigation();
                            finish();
                        } else if (error != null && error.errCode == HttpConstants.ERR_NOTEXTREGTIMES.errCode) {
                            PurchaseViewHelper.startPurchaseActivity(getBaseActivity(), PurchaseViewHelper.formregClsId);
                        } else {
                            showToast(error != null ? error.errorTips : "识别失败");
                        }
                    }
                };
            }

            @Override
            public void onUserCancel() {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CROP && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> cropFiles = data.getStringArrayListExtra("ImgList_Key");
            if (cropFiles != null && !cropFiles.isEmpty()) {
                // One form per screen: the first piece is recognised; a crop that had to be split
                // further keeps its other pieces in the cache only.
                if (cropFiles.size() > 1) {
                    showToast("选择的区域太大，只识别了第一部分");
                }
                setPicture(cropFiles.get(0));
            }
        }
    }
}
