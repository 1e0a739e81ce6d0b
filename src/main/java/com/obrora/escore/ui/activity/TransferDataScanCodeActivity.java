package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityTransferDataScanCodeBinding;
import com.obrora.escore.model.QrCodeHelper;
import com.obrora.escore.model.datatransfer.DataTransferHelper;
import com.obrora.pscannerlib.qrcode.QrCodeConstant;
import com.obrora.pscannerlib.qrcode.QrResult;

import cn.torsavik.magiccameralib.MagicCamera;
import cn.torsavik.magiccameralib.capture.ImageBufferCaptureObserver;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;

/**
 * The new phone's side of phone-to-phone transfer, step one: scans the QR code shown by the old
 * phone (/app/TransferDataSenderActivity). A preview frame is decoded every SCAN_INTERVAL_MS
 * inside the viewfinder; a transfer code ("es:" + base64 of the download address) opens
 * /app/TransferDataRecvActivity with the address, other codes are refused with a tip.
 */
@Route(path = "/app/TransferDataScanCodeActivity")
public class TransferDataScanCodeActivity extends ESBaseActivity {
    public static final String TransferUrl_Key = "TransferUrl_Key";
    static final long SCAN_INTERVAL_MS = 300;
    ActivityTransferDataScanCodeBinding scanCodeBinding;
    final Handler handler = new Handler(Looper.getMainLooper());
    boolean isScanning = false;
    boolean isDecoding = false;
    boolean hasResult = false;
    long lastWrongTipTime = 0;

    @Override
    public void onSetContentView() {
        scanCodeBinding = DataBindingUtil.setContentView(this, getLayoutID());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_transfer_data_scan_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scanCodeBinding.qcsvScanview.setTipText("扫描旧手机上的迁移二维码");
        scanCodeBinding.cbFlashlight.setOnClickListener(v -> setTorch(scanCodeBinding.cbFlashlight.isChecked()));
    }

    void setTorch(boolean on) {
        scanCodeBinding.camera.setFlash(on ? 3 : 0);
    }

    @Override
    protected void onStart() {
        if (scanCodeBinding != null && !isFinishing()) {
            scanCodeBinding.camera.onStart();
        }
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startScan();
    }

    @Override
    protected void onPause() {
        stopScan();
        super.onPause();
    }

    void startScan() {
        if (isScanning || hasResult) {
            return;
        }
        isScanning = true;
        scanCodeBinding.qcsvScanview.startScan();
        handler.postDelayed(scanRunnable, SCAN_INTERVAL_MS);
    }

    void stopScan() {
        isScanning = false;
        handler.removeCallbacks(scanRunnable);
        scanCodeBinding.qcsvScanview.stopScan();
        if (scanCodeBinding.cbFlashlight.isChecked()) {
            scanCodeBinding.cbFlashlight.setChecked(false);
            setTorch(false);
        }
    }

    final Runnable scanRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isScanning || isDecoding || hasResult) {
                return;
            }
            isDecoding = true;
            MagicCamera.getInst().getImageCapturer().captureImg(captureObserver);
        }
    };

    final ImageBufferCaptureObserver captureObserver = new ImageBufferCaptureObserver() {
        @Override
        public void onImageBufferCaptureSuccess(final Bitmap bitmap) {
            if (!isScanning || bitmap == null) {
                if (bitmap != null) {
                    bitmap.recycle();
                }
                handler.post(() -> onDecodeOver(null));
                return;
            }
            final Rect cropRect = getFrameRectInImg(bitmap.getWidth(), bitmap.getHeight());
            ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
                @Override
                public void run() {
                    QrResult qrResult;
                    try {
                        qrResult = QrCodeHelper.detectQrCode(new QrCodeHelper.QrDetectConfig(bitmap).setCropRect(cropRect));
                    } catch (Throwable e) {
                        qrResult = null;
                    }
                    bitmap.recycle();
                    final QrResult finalResult = qrResult;
                    handler.post(() -> onDecodeOver(finalResult));
                }
            });
        }

        @Override
        public void onImageBufferCaptureFailed() {
            handler.post(() -> onDecodeOver(null));
        }
    };

    void scheduleNext() {
        if (isScanning && !hasResult) {
            handler.postDelayed(scanRunnable, SCAN_INTERVAL_MS);
        }
    }

    void onDecodeOver(QrResult qrResult) {
        isDecoding = false;
        if (isScanning && !hasResult && qrResult != null
                && qrResult.resultCode == QrCodeConstant.RESULT_SUCCESS && qrResult.resultText != null) {
            String url = DataTransferHelper.parseQrCodeInfo(qrResult.resultText);
            if (!TextUtils.isEmpty(url) && url.startsWith("http://") && url.contains(DataTransferHelper.TransferDataPath)) {
                hasResult = true;
                stopScan();
                ARouter.getInstance().build("/app/TransferDataRecvActivity").withString(TransferUrl_Key, url).navigation();
                finish();
                return;
            }
            long now = System.currentTimeMillis();
            if (now - lastWrongTipTime > 3000) {
                lastWrongTipTime = now;
                showShortToast("这不是数据迁移的二维码");
            }
        }
        scheduleNext();
    }

    /**
     * The viewfinder mapped into the preview frame's pixels; null (whole frame) when unknown.
     */
    Rect getFrameRectInImg(int imgWidth, int imgHeight) {
        Rect frame = scanCodeBinding.qcsvScanview.getFrameRect();
        if (frame == null || frame.isEmpty()) {
            return null;
        }
        int[] scanLoc = new int[2];
        int[] camLoc = new int[2];
        scanCodeBinding.qcsvScanview.getLocationOnScreen(scanLoc);
        scanCodeBinding.camera.getLocationOnScreen(camLoc);
        frame.offset(scanLoc[0] - camLoc[0], scanLoc[1] - camLoc[1]);
        Rect displayRect = scanCodeBinding.camera.getCameraPreviewContext().getPreviewDisplayRect();
        float scale = scanCodeBinding.camera.getCameraPreviewContext().getDisplayScaleRatio();
        if (displayRect == null || scale <= 0) {
            return null;
        }
        Rect imgRect = new Rect(
                (int) ((frame.left - displayRect.left) / scale),
                (int) ((frame.top - displayRect.top) / scale),
                (int) ((frame.right - displayRect.left) / scale),
                (int) ((frame.bottom - displayRect.top) / scale));
        if (!imgRect.intersect(0, 0, imgWidth, imgHeight) || imgRect.width() < 16 || imgRect.height() < 16) {
            return null;
        }
        return imgRect;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (scanCodeBinding != null) {
            scanCodeBinding.camera.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onPreOnDestroyBeforOnStart() {
        super.onPreOnDestroyBeforOnStart();
        isScanning = false;
        handler.removeCallbacks(scanRunnable);
        scanCodeBinding.camera.stopCamera();
    }
}
