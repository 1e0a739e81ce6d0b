package com.obrora.escore.model.screenshot;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.utils.UIUtils;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Captures single frames through a virtual display mirroring the screen, serving queued tasks.
 */
public class ScreenShotHelper implements IScreenCapturePermissionListener {
    public static String TAG = ScreenShotHelper.class.getName();
    private static final int VIRTUAL_DISPLAY_FLAGS = DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR;
    static HandlerThread mHandlerThread = new HandlerThread("ScreenShotHelper");
    private static MediaProjection mMediaProjection;
    ImageReader mImageReader = null;
    int screenWidth = 0;
    int screenHeight = 0;
    int screenDensity = 1;
    State mState = State.kNONE;
    boolean needStop = false; //待所有任务执行完了就真正关闭截屏功能
    /**
     * 10 * 60 * 1000 = 600000 ms; checked only when a frame arrives with no tasks queued.
     */
    int idelTime = 10 * 60 * 1000; //待关闭任务线程10min没有新的任务来就真正关闭截屏功能
    /**
     * Used as a concurrent set; the value is unused.
     */
    ConcurrentHashMap<ImgCaptureTask, Integer> imgCaptureCbList = new ConcurrentHashMap<>();
    AtomicLong lastScreenCaptureTime = new AtomicLong(0);

    private VirtualDisplay mVirtualDisplay = null;
    private Handler mHandler;

    public static ScreenShotHelper getInstance() {
        return ScreenShotHelper.SingleHolder.instance;
    }

    public ScreenShotHelper() {
        init();
    }

    public static class SingleHolder {
        public static ScreenShotHelper instance = new ScreenShotHelper();
    }


    /**
     * Callbacks run on mHandler's thread; every acquired image is closed, even when skipped or on
     * error.
     */
    private class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
        int startSaveCount = 0;

        @Override
        public void onImageAvailable(ImageReader reader) {
            Image image = null;

            try {
                image = mImageReader.acquireLatestImage();
                // startSaveCount starts at 0, so no frames are skipped as written.
                if (startSaveCount > 0) {
                    //跳过开头的startSaveCount帧
                    --startSaveCount;
                } else if (image != null) {
                    onScreenImage(image);
                }


            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (image != null) {
                    image.close();
                }
            }
        }
    }

    @Override
    public void onPermissionConfirm() {
        startScreenCapture();
    }

    @Override
    public void onPermissionFailed(CommonError code) {
        onScreenCaptureStartError(code);
    }

    @Override
    public void onForceStop() {
        stop();
    }

    void onScreenCaptureStartSuccess() {

    }

    void init() {
        UIUtils.Size screenSize = UIUtils.getScreenSize(BaseApplication.getInstance());
        screenWidth = screenSize.width;
        screenHeight = screenSize.height;
        screenDensity = UIUtils.getScreenMetrics(BaseApplication.getInstance()).densityDpi;

        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
    }

    /**
     * Fails every queued task and drains the queue.
     */
    void onScreenCaptureStartError(CommonError code) {
        for (ImgCaptureTask task : imgCaptureCbList.keySet()) {
            task.onScreenCaptureFailed(code);
            imgCaptureCbList.remove(task);
        }
    }

    //处理从屏幕中获取到的帧数据
    void onScreenImage(Image image) {
        // With no tasks, frames still arrive; an idle capture is stopped only after a stop-marked
        // batch and 10 idle minutes.
        if (imgCaptureCbList.size() == 0) {
            if (needStop) {
                long lastTime = lastScreenCaptureTime.get();
                if ((System.currentTimeMillis() - lastTime) >= idelTime) {
                    BaseLog.de(TAG, "idle time is too long stop ");
                    stop();
                }
            }
            return;
        }

        Bitmap bitmap = null;
        int width = image.getWidth();
        int height = image.getHeight();
        final Image.Plane[] planes = image.getPlanes();
        final ByteBuffer buffer = planes[0].getBuffer();
        int pixelStride = planes[0].getPixelStride();
        int rowStride = planes[0].getRowStride();
        // Rows may be padded: e.g. width 1080, pixelStride 4, rowStride 4352 gives padding 32
        // bytes, 8 extra pixels.
        int rowPadding = rowStride - pixelStride * width;

        // The bitmap is made wide enough to take the padded rows as-is, then cropped to the real
        // width.
        bitmap = Bitmap.createBitmap(width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(buffer);
        Bitmap cropBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height);

        //通知所有截屏监听器截屏成功
        Iterator<ImgCaptureTask> imgiterator = imgCaptureCbList.keySet().iterator();
        // Stops only if every task served by this frame asked to stop.
        needStop = true;
        while (imgiterator.hasNext()) {
            ImgCaptureTask task = imgiterator.next();
            if (!task.needStop) {
                needStop = false;
            }
            task.onScreenCaptureBitmap(cropBitmap);
            // Each task is removed after its callback, so one frame serves it once.
            imgCaptureCbList.remove(task);
        }

        //for recyle bitmap
        ESBitmapUtils.safeReleaseBitmap(cropBitmap);
    }

    //截屏并把截屏的结果回调给task
    public synchronized void captureScreenImg(ImgCaptureTask task) {
        // Recorded before queuing so the idle timeout counts from the latest request.
        lastScreenCaptureTime.set(System.currentTimeMillis());
        imgCaptureCbList.put(task, 0);
        startScreenCapture();
    }

    boolean createVirtualDisplay() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Two buffers let acquireLatestImage drop stale frames; RGBA_8888 matches the 4-byte
            // ARGB_8888 copy.
            mImageReader = ImageReader.newInstance(screenWidth, screenHeight, PixelFormat.RGBA_8888, 2);
            long startT = System.currentTimeMillis();
            try {
                // The name carries the time so repeated displays do not share a name.
                mVirtualDisplay = mMediaProjection.createVirtualDisplay(
                        "EasyScanner" + System.currentTimeMillis(), screenWidth, screenHeight, 1,
                        VIRTUAL_DISPLAY_FLAGS, mImageReader.getSurface(), null, mHandler);
            } catch (RuntimeException e) {
                EnvModuleMgr.logError(TAG, e.getMessage());
                mVirtualDisplay = null;
            }

            if (mVirtualDisplay == null) {
                return false;
            }
            Log.d(TAG, "create vd time = " + (System.currentTimeMillis() - startT));

            mImageReader.setOnImageAvailableListener(new ScreenShotHelper.ImageAvailableListener(), mHandler);
        } else {
            Log.d(TAG, "cann't newInstance for Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT");
            return false;
        }

        return true;
    }

    /**
     * Without a projection this asks for permission and returns; onPermissionConfirm calls back in
     * to finish starting.
     */
    public synchronized void startScreenCapture() {
        if (mState == State.kStarted || mState == State.kStartting) {
            Log.d(TAG, "startScreenCapture has started");
            return;
        }

        mMediaProjection = MediaProjectInstanceMgr.getInstance().getMediaProjection();
        if (mMediaProjection == null) {
            MediaProjectInstanceMgr.getInstance().checkPermissionForTask(this);
            return;
        }

        mState = State.kStartting;

        if (mMediaProjection == null) {
            mState = State.kNONE;
            onScreenCaptureStartError(CommonError.SCSE_UNKNOW);
            return;
        }

        // Failure drops back to kNONE so a later request retries.
        mState = createVirtualDisplay() ? State.kStarted : State.kNONE;
    }

    /**
     * Only a started capture is torn down; the listener is removed before close so no callback
     * hits a closed reader.
     */
    public synchronized void stop() {
        if (mState != State.kStarted) {
            return;
        }
        BaseLog.de(TAG, "start stop screen shot");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (mVirtualDisplay != null) {
                mVirtualDisplay.release();
            }

            if (mImageReader != null) {
                mImageReader.setOnImageAvailableListener(null, null);
                mImageReader.close();
            }
        }

        mState = State.kStopped;
    }

    public enum State {
        kNONE,
        kStartting,
        kStarted,
        kStopped,
    }
}
