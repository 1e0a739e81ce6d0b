package com.obrora.escore.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.obrora.escore.R;
import com.obrora.escore.databinding.FragmentQrcodescanBinding;
import com.obrora.escore.model.QrCodeHelper;
import com.obrora.escore.model.qrcode.ScanSoundTips;
import com.obrora.escore.ui.activity.CameraActivity;
import com.obrora.modbase.utils.SPHelperUtils;
import com.obrora.pscannerlib.qrcode.QrCodeConstant;
import com.obrora.pscannerlib.qrcode.QrResult;

import cn.torsavik.magiccameralib.MagicCamera;
import cn.torsavik.magiccameralib.capture.ImageBufferCaptureObserver;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;

/**
 * Camera tab that reads QR codes and bar codes continuously: while the tab is shown, preview
 * frames are taken one after another, the part inside the viewfinder frame is decoded, and the
 * first code found is stored (QrCodeMgr) and opened in the result screen; the camera screen then
 * closes. The check boxes switch the torch and the beep on success.
 */
public class QrCodeScanFragment extends BaseScanFragment {
    static final String VoiceTipsSPKey = "qrcodescan_voicetips";
    /**
     * Pause between two decode attempts.
     */
    static final long SCAN_INTERVAL_MS = 300;

    FragmentQrcodescanBinding qrcodescanBinding;
    final Handler handler = new Handler(Looper.getMainLooper());
    boolean isScanning = false;
    boolean isDecoding = false;
    boolean hasResult = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qrcodescan;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        qrcodescanBinding = FragmentQrcodescanBinding.bind(view);
        qrcodescanBinding.cbVoicetipswitch.setChecked(SPHelperUtils.getBoolean(VoiceTipsSPKey, true));
        qrcodescanBinding.cbVoicetipswitch.setOnClickListener(v ->
                SPHelperUtils.save(VoiceTipsSPKey, qrcodescanBinding.cbVoicetipswitch.isChecked()));
        qrcodescanBinding.cbFlashlight.setChecked(false);
        qrcodescanBinding.cbFlashlight.setOnClickListener(v -> setTorch(qrcodescanBinding.cbFlashlight.isChecked()));
    }

    void setTorch(boolean on) {
        CameraActivity activity = getCameraActivity();
        if (activity != null && activity.cameraView != null) {
            // 3 is torch, 0 is off.
            activity.cameraView.setFlash(on ? 3 : 0);
        }
    }

    @Override
    public BaseScanFragment createNew() {
        return new QrCodeScanFragment();
    }

    @Override
    protected void onFragmentVisibleAndViewValid(boolean fromUser) {
        super.onFragmentVisibleAndViewValid(fromUser);
        startScan();
    }

    @Override
    protected void onFragmentInVisible() {
        super.onFragmentInVisible();
        stopScan();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisibleToUserInner) {
            startScan();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopScan();
    }

    @Override
    public void onDestroyView() {
        stopScan();
        super.onDestroyView();
    }

    /**
     * This tab has no shutter: a tap on the take-photo button only tries a decode at once.
     */
    @Override
    public void onTakePhoto() {
        if (isScanning) {
            handler.removeCallbacks(scanRunnable);
            scanRunnable.run();
        }
    }

    void startScan() {
        if (isScanning || hasResult || qrcodescanBinding == null) {
            return;
        }
        isScanning = true;
        qrcodescanBinding.qcsvScanview.startScan();
        handler.postDelayed(scanRunnable, SCAN_INTERVAL_MS);
    }

    void stopScan() {
        isScanning = false;
        handler.removeCallbacks(scanRunnable);
        if (qrcodescanBinding != null) {
            qrcodescanBinding.qcsvScanview.stopScan();
        }
        if (qrcodescanBinding != null && qrcodescanBinding.cbFlashlight.isChecked()) {
            qrcodescanBinding.cbFlashlight.setChecked(false);
            setTorch(false);
        }
    }

    void scheduleNext() {
        if (isScanning && !hasResult) {
            handler.postDelayed(scanRunnable, SCAN_INTERVAL_MS);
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
                onDecodeOver(null);
                return;
            }
            final Rect cropRect = getFrameRectInImg(bitmap.getWidth(), bitmap.getHeight());
            ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
                @Override
                public void run() {
                    QrResult qrResult = null;
                    try {
                        qrResult = QrCodeHelper.detectQrCode(new QrCodeHelper.QrDetectConfig(bitmap).setCropRect(cropRect));
                    } catch (Throwable e) {
                        qrResult = null;
                    }
                    bitmap.recycle();
                    final QrResult finalResult = qrResult;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onDecodeOver(finalResult);
                        }
                    });
                }
            });
        }

        @Override
        public void onImageBufferCaptureFailed() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onDecodeOver(null);
                }
            });
        }
    };

    void onDecodeOver(QrResult qrResult) {
        isDecoding = false;
        if (isScanning && !hasResult && qrResult != null
                && qrResult.resultCode == QrCodeConstant.RESULT_SUCCESS && qrResult.resultText != null) {
            onScanSuccess(qrResult);
        } else {
            scheduleNext();
        }
    }

    void onScanSuccess(QrResult qrResult) {
        hasResult = true;
        stopScan();
        if (qrcodescanBinding != null && qrcodescanBinding.cbVoicetipswitch.isChecked()) {
            ScanSoundTips.getInstance().play();
        }
        OnActivityResultHander.showResult(qrResult);
        CameraActivity activity = getCameraActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * The viewfinder frame mapped into the preview frame's pixels, clipped to it; null (decode the
     * whole frame) when the preview's position is unknown.
     */
    Rect getFrameRectInImg(int imgWidth, int imgHeight) {
        CameraActivity activity = getCameraActivity();
        if (activity == null || activity.cameraView == null || qrcodescanBinding == null) {
            return null;
        }
        Rect frame = qrcodescanBinding.qcsvScanview.getFrameRect();
        if (frame.isEmpty()) {
            return null;
        }
        // The frame in the camera view's coordinates.
        int[] scanLoc = new int[2];
        int[] camLoc = new int[2];
        qrcodescanBinding.qcsvScanview.getLocationOnScreen(scanLoc);
        activity.cameraView.getLocationOnScreen(camLoc);
        frame.offset(scanLoc[0] - camLoc[0], scanLoc[1] - camLoc[1]);

        Rect displayRect = activity.cameraView.getCameraPreviewContext().getPreviewDisplayRect();
        float scale = activity.cameraView.getCameraPreviewContext().getDisplayScaleRatio();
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
}
