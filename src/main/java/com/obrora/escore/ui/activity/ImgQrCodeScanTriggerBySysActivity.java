package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityImgQrCodeScanTriggerBySysBinding;
import com.obrora.escore.model.QrCodeHelper;
import com.obrora.escore.ui.ExtraDataHelper;
import com.obrora.escore.ui.fragment.OnActivityResultHander;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.LanMgr;
import com.obrora.pscannerlib.qrcode.QrCodeConstant;
import com.obrora.pscannerlib.qrcode.QrResult;

import java.util.ArrayList;

/**
 * Reads a QR code or barcode from a picture another app hands over (ACTION_SEND with the picture
 * as stream, or ACTION_VIEW with it as data; a Uri list under "imglist_key" works too). A code that
 * is found is stored like a camera scan and its result screen opens; otherwise a "not recognised"
 * tip is shown. The screen itself only waits and then closes.
 */
@Route(path = "/app/ImgQrCodeScanTriggerBySysActivity")
public class ImgQrCodeScanTriggerBySysActivity extends ESBaseActivity {
    ActivityImgQrCodeScanTriggerBySysBinding triggerBinding;

    @Override
    public void onSetContentView() {
        triggerBinding = ActivityImgQrCodeScanTriggerBySysBinding.inflate(getLayoutInflater());
        setContentView(triggerBinding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Uri imgUri = getImgUri(getIntent());
        if (imgUri == null) {
            finish();
            return;
        }
        new AsynWrapViewHelper(this, true) {
            QrResult qrResult = null;
            boolean decodeFailed = false;

            @Override
            public void run() {
                // Large photos are read at a bounded size; the detector scales and retries.
                Bitmap bitmap = new ESBitmapUtils.GetThumbnailConfig(imgUri, 2048, 2048).getThumbnail();
                if (!ESBitmapUtils.isBitmapValid(bitmap)) {
                    decodeFailed = true;
                    return;
                }
                qrResult = QrCodeHelper.detectQrCode(new QrCodeHelper.QrDetectConfig(bitmap).setIsScale(true).setTryTimes(4));
            }

            @Override
            public void onUiThreadCallback() {
                if (qrResult != null && qrResult.resultCode == QrCodeConstant.RESULT_SUCCESS && qrResult.resultText != null) {
                    OnActivityResultHander.showResult(qrResult);
                    finish();
                } else {
                    showNoResult(decodeFailed ? "图片解码失败" : LanMgr.getString(R.string.notrecogqrcode));
                }
            }
        }.show("");
    }

    static Uri getImgUri(Intent intent) {
        if (intent == null) {
            return null;
        }
        if (Intent.ACTION_SEND.equals(intent.getAction())) {
            Uri uri = ExtraDataHelper.getActionSendData(intent);
            if (uri == null) {
                uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            }
            return uri;
        }
        if (intent.getData() != null) {
            return intent.getData();
        }
        ArrayList<Uri> uriList = intent.getParcelableArrayListExtra("imglist_key");
        if (uriList != null && !uriList.isEmpty()) {
            return uriList.get(0);
        }
        return null;
    }

    void showNoResult(String msg) {
        if (isFinishing()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(LanMgr.getString(R.string.tip))
                .setMessage(msg)
                .setPositiveButton(LanMgr.getString(R.string.determine), null)
                .create();
        dialog.setOnDismissListener(d -> finish());
        dialog.show();
    }
}
