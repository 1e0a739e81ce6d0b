package cn.torsavik.magiccameralib;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import cn.torsavik.magiccameralib.camera.Camera1;
import cn.torsavik.magiccameralib.camera.CameraImpl;
import cn.torsavik.magiccameralib.camera.Size;
import cn.torsavik.magiccameralib.camera.resolution.CameraResolutionBase;
import cn.torsavik.magiccameralib.capture.CameraImageCapturer;
import cn.torsavik.magiccameralib.capture.FrameOnCapture;
import cn.torsavik.magiccameralib.observer.ICameraOpenEventObserver;
import cn.torsavik.magiccameralib.observer.MagicCameraFrameObserver;
import cn.torsavik.magiccameralib.utils.MCLog;
import cn.torsavik.openglesutils.glthread.IPreviewView;
import cn.torsavik.openglesutils.openglcapture.OpenglCapture;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The app's one camera: the backend (getCameraImpl), the preview binding (getCameraPreviewContext),
 * picture and frame capture (getImageCapturer). The camera opens when the bound preview view has a
 * surface and closes when it loses it or on stopCameraAndRender. Control calls are made on the UI
 * thread; preview frames for a MagicCameraFrameObserver are delivered on a frame thread of their
 * own, one at a time (frames arriving while one is processed are skipped).
 */
public class MagicCamera {
    static final String TAG = "MagicCamera";

    private static volatile MagicCamera sInstance;

    public static MagicCamera getInst() {
        if (sInstance == null) {
            synchronized (MagicCamera.class) {
                if (sInstance == null) {
                    sInstance = new MagicCamera();
                }
            }
        }
        return sInstance;
    }

    /**
     * Observer of the next preview frames, in display orientation; null when no one waits.
     */
    public volatile MagicCameraFrameObserver mFrameObserver;

    private Context mContext;
    private final Camera1 mCamera;
    private final CameraSource mCameraSource;
    private final CameraPreviewContext mPreviewContext;
    private final CameraImageCapturer mImageCapturer;
    private final OpenglCapture mFrameCapture;
    private final AtomicBoolean mFrameBusy = new AtomicBoolean(false);
    private Handler mFrameHandler;

    private MagicCamera() {
        mCamera = new Camera1();
        mCameraSource = new CameraSource(mCamera);
        mPreviewContext = new CameraPreviewContext(this);
        mImageCapturer = new CameraImageCapturer(this);
        mFrameCapture = new OpenglCapture(new FrameOnCapture(this));
        mCamera.setOnPreviewFrameListener(new Camera1.OnPreviewFrameListener() {
            @Override
            public void onPreviewFrame(byte[] nv21, int width, int height, int rotation, boolean mirror, long timestampNs) {
                onCameraFrame(nv21, width, height, rotation, mirror, timestampNs);
            }
        });
    }

    public void setContext(Context context) {
        mContext = context != null ? context.getApplicationContext() : null;
    }

    public CameraImpl getCameraImpl() {
        return mCamera;
    }

    public CameraSource getCameraSource() {
        return mCameraSource;
    }

    public CameraPreviewContext getCameraPreviewContext() {
        return mPreviewContext;
    }

    public CameraImageCapturer getImageCapturer() {
        return mImageCapturer;
    }

    public void setFrameObserver(MagicCameraFrameObserver observer) {
        mFrameObserver = observer;
    }

    public void setCameraEventObserver(ICameraOpenEventObserver observer) {
        mCameraSource.setOpenEventObserver(observer);
    }

    /**
     * Rule for the preview and picture sizes; it is applied when the camera next opens.
     */
    public void setCameraResolution(CameraResolutionBase cameraResolution) {
        mCamera.setCameraResolution(cameraResolution);
    }

    /**
     * Picture sizes of the open camera (or the last one opened).
     */
    public List<Size> getCameraSupportCaptureResolutionList() {
        return mCamera.getSupportCaptureSize();
    }

    public int getFacing() {
        return mCamera.getFacing();
    }

    public boolean isFrontCamera() {
        return getFacing() == Camera1.FACING_FRONT;
    }

    public boolean isBackCamera() {
        return getFacing() == Camera1.FACING_BACK;
    }

    /**
     * 0 back, 1 front; an open camera on the other side is reopened on this one.
     */
    public void setCameraFacing(int facing) {
        if (facing != Camera1.FACING_BACK && facing != Camera1.FACING_FRONT) {
            return;
        }
        if (!mCamera.isCameraOpened()) {
            mCamera.setFacing(facing);
            return;
        }
        if (mCamera.getFacing() == facing) {
            return;
        }
        stopCamera();
        mCamera.setFacing(facing);
        startCameraIfReady();
    }

    public void switchCamera() {
        setCameraFacing(isFrontCamera() ? Camera1.FACING_BACK : Camera1.FACING_FRONT);
    }

    /**
     * Closes and reopens an open camera, e.g. to take a new resolution.
     */
    public void restartCamera() {
        if (!mCamera.isCameraOpened()) {
            return;
        }
        stopCamera();
        startCameraIfReady();
    }

    /**
     * Binds the preview view the camera shows in (again, e.g. when its screen comes back), and
     * starts the camera if the view has its surface.
     */
    public void setPreviewView(IPreviewView previewView) {
        mPreviewContext.setPreviewView(previewView);
        if (previewView != null) {
            startCameraIfReady();
        }
    }

    /**
     * Closes the camera and unbinds the preview view; the next setPreviewView starts again.
     */
    public void stopCameraAndRender() {
        stopCamera();
        mPreviewContext.setPreviewView(null);
    }

    void onPreviewTargetReady() {
        startCameraIfReady();
    }

    void onPreviewTargetGone() {
        stopCamera();
    }

    private void startCameraIfReady() {
        if (!mPreviewContext.isSurfaceReady()) {
            return;
        }
        if (!mCamera.isCameraOpened()) {
            applyDisplayRotationForViewlessPreview();
            if (!mCameraSource.open()) {
                MCLog.e(TAG, "camera open failed");
                return;
            }
        }
        mCamera.startPreview(mPreviewContext.getCameraTarget());
        Size previewSize = mCamera.getPreviewResolution();
        if (mCamera.isPreview() && previewSize != null) {
            int rotation = mCamera.getFrameRotation();
            boolean turned = rotation == 90 || rotation == 270;
            mPreviewContext.onCameraPreviewStarted(
                    turned ? previewSize.getHeight() : previewSize.getWidth(),
                    turned ? previewSize.getWidth() : previewSize.getHeight());
        }
    }

    private void stopCamera() {
        mCameraSource.close();
        mPreviewContext.onCameraPreviewStopped();
    }

    /**
     * A preview without an Android view (a Flutter texture) has no orientation detector: take the
     * rotation of the default display.
     */
    private void applyDisplayRotationForViewlessPreview() {
        IPreviewView view = mPreviewContext.getPreviewView();
        if (mContext == null || view == null || view.getView() != null) {
            return;
        }
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm != null ? wm.getDefaultDisplay() : null;
        if (display == null) {
            return;
        }
        int degrees;
        switch (display.getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
                break;
        }
        mCamera.setDisplayAndDeviceOrientation(degrees, degrees);
    }

    /**
     * Camera thread: hands a copy of the frame to the frame thread when an observer waits and the
     * previous frame is done.
     */
    private void onCameraFrame(byte[] nv21, final int width, final int height, final int rotation,
                               final boolean mirror, final long timestampNs) {
        if (mFrameObserver == null) {
            return;
        }
        if (!mFrameBusy.compareAndSet(false, true)) {
            return;
        }
        final byte[] frame = Arrays.copyOf(nv21, width * height * 3 / 2);
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    if (mFrameObserver != null) {
                        mFrameCapture.captureNv21Frame(frame, width, height, rotation, mirror, timestampNs);
                    }
                } catch (RuntimeException e) {
                    MCLog.e(TAG, "frame processing failed: " + e);
                } finally {
                    mFrameBusy.set(false);
                }
            }
        };
        if (!getFrameHandler().post(task)) {
            // the frame thread has quit: start a new one
            synchronized (this) {
                mFrameHandler = null;
            }
            if (!getFrameHandler().post(task)) {
                mFrameBusy.set(false);
            }
        }
    }

    private synchronized Handler getFrameHandler() {
        if (mFrameHandler == null || !mFrameHandler.getLooper().getThread().isAlive()) {
            HandlerThread thread = new HandlerThread("MagicCameraFrame");
            thread.start();
            mFrameHandler = new Handler(thread.getLooper());
        }
        return mFrameHandler;
    }
}
