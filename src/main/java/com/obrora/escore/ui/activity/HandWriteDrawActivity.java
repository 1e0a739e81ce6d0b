package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.databinding.ActivityHandWriteDrawBinding;
import com.obrora.escore.model.HandWriteSignMgr;
import com.obrora.escore.model.Bean.HandWriteSignEntity;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.escore.utils.DoubleClickUtils;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.CommonError;

/**
 * Draw a signature by hand ("手写签名" of the signature panel's add menu). tv_ok turns the drawing
 * into a saved signature (HandWriteSignMgr: strokes kept, background made transparent) at the head
 * of the signature list, which the panel shows again when its screen resumes; tv_clear starts over,
 * tv_back leaves without saving.
 */
@Route(path = "/app/HandWriteDrawActivity")
public class HandWriteDrawActivity extends ESBaseActivity implements View.OnClickListener {
    ActivityHandWriteDrawBinding handWriteDrawBinding;
    boolean hasDrawn = false;
    boolean isSaving = false;

    @Override
    public void onSetContentView() {
        handWriteDrawBinding = ActivityHandWriteDrawBinding.inflate(getLayoutInflater());
        setContentView(handWriteDrawBinding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handWriteDrawBinding.tvBack.setOnClickListener(this);
        handWriteDrawBinding.tvClear.setOnClickListener(this);
        handWriteDrawBinding.tvOk.setOnClickListener(this);
        // The view draws on its own; a touch means something may have been drawn.
        handWriteDrawBinding.hdvDraw.setOnTouchListener((v, event) -> {
            hasDrawn = true;
            return false;
        });
    }

    @Override
    public void onClick(View v) {
        if (DoubleClickUtils.isDoubleClick(v)) {
            return;
        }
        if (v == handWriteDrawBinding.tvBack) {
            finish();
        } else if (v == handWriteDrawBinding.tvClear) {
            handWriteDrawBinding.hdvDraw.clear();
            hasDrawn = false;
        } else if (v == handWriteDrawBinding.tvOk) {
            saveSign();
        }
    }

    void saveSign() {
        if (isSaving) {
            return;
        }
        Bitmap drawBitmap = handWriteDrawBinding.hdvDraw.getDrawBitmap();
        if (!hasDrawn || !ESBitmapUtils.isBitmapValid(drawBitmap)) {
            showShortToast("请先写下签名");
            return;
        }
        isSaving = true;
        // The view releases its bitmap when it goes away, so the extraction works on a copy.
        Bitmap copy = drawBitmap.copy(Bitmap.Config.ARGB_8888, false);
        WaitCircleProgressDialog.showProgressDialog(this, "");
        HandWriteSignMgr.getInstance().getAndSaveSignSimpleByBitmap(copy, true, new HandWriteSignMgr.ITaskListener() {
            @Override
            public void onSuccess(HandWriteSignEntity entity) {
                WaitCircleProgressDialog.dismiss();
                ESBitmapUtils.safeReleaseBitmap(copy);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailed(CommonError error) {
                WaitCircleProgressDialog.dismiss();
                ESBitmapUtils.safeReleaseBitmap(copy);
                isSaving = false;
                showShortToast(error.errorTips);
            }
        });
    }
}
