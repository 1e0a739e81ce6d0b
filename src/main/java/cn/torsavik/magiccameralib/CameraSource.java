package cn.torsavik.magiccameralib;

import cn.torsavik.magiccameralib.camera.CameraImpl;
import cn.torsavik.magiccameralib.camera.ImageCapturedCallback;
import cn.torsavik.magiccameralib.observer.ICameraOpenEventObserver;

/**
 * The camera MagicCamera drives: opens and closes its backend, reports each open to the
 * ICameraOpenEventObserver (OPEN_SUCCESS or OPEN_FAILED) and takes pictures.
 */
public class CameraSource {
    public static final int OPEN_SUCCESS = 0;
    public static final int OPEN_FAILED = -1;

    private final CameraImpl mCameraImpl;
    private volatile ICameraOpenEventObserver mOpenEventObserver;

    CameraSource(CameraImpl cameraImpl) {
        mCameraImpl = cameraImpl;
    }

    void setOpenEventObserver(ICameraOpenEventObserver observer) {
        mOpenEventObserver = observer;
    }

    /**
     * Opens the camera unless it is open already; only a real open attempt is reported.
     */
    boolean open() {
        if (mCameraImpl.isCameraOpened()) {
            return true;
        }
        boolean opened = mCameraImpl.start();
        ICameraOpenEventObserver observer = mOpenEventObserver;
        if (observer != null) {
            observer.OnCameraOpenEvent(opened ? OPEN_SUCCESS : OPEN_FAILED);
        }
        return opened;
    }

    void close() {
        if (mCameraImpl.isCameraOpened()) {
            mCameraImpl.stop();
        }
    }

    /**
     * Takes a picture with the running preview; the JPEG bytes (or the failure) come back through
     * the callback on the camera's thread.
     */
    public void captureImg(ImageCapturedCallback callback) {
        mCameraImpl.captureImage(callback);
    }
}
