/*
 * Abstract base for a camera backend: subclasses supply opening and closing the camera, preview,
 * still capture, zoom, focus, flash and facing control. The base itself only holds two shared
 * settings, a resolution configuration and a photo-take strategy. Each gets a default instance
 * when the object is created and can be replaced later through the setters at the end.
 */
package cn.torsavik.magiccameralib.camera;

import cn.torsavik.magiccameralib.camera.resolution.CameraResolutionBase;
import cn.torsavik.magiccameralib.capture.DefaultPhotoTakeStrategy;
import cn.torsavik.magiccameralib.capture.PhotoTakeStrategy;

import java.util.ArrayList;

public abstract class CameraImpl {
    /**
     * Protected so subclasses can read it; it holds the default until setCameraResolution swaps
     * it.
     */
    protected CameraResolutionBase cameraResolutionBase = new CameraResolutionBase();
    PhotoTakeStrategy photoTakeStrategy = new DefaultPhotoTakeStrategy();

    /**
     * Package-private, so only subclasses in this same package can call it.
     */
    CameraImpl() {}

    public abstract boolean start();

    public abstract boolean isCameraOpened();

    public abstract void stop();

    public abstract boolean isPreview();

    public abstract int getOrientation() ;

    public abstract void startPreview(Object sf);

    public abstract void stopPreview();

    /**
     * The outcome is reported through the callback rather than a return value.
     */
    public abstract void captureImage(ImageCapturedCallback callback);

    public abstract CameraProperties getCameraProperties();

    public abstract void switchCamera();

    public abstract void setFlash(int flash);

    public abstract void setDisplayAndDeviceOrientation(int displayOrientation, int deviceOrientation);

    public abstract void setZoom(float zoom);

    public abstract void modifyZoom(float newDistance);

    public abstract Size getCaptureResolution();

    public abstract Size getPreviewResolution();

    public abstract void setFocus(int focusMode);

    public abstract int getFacing();

    public abstract void setFacing(int Facing);

    public abstract void setMethod(int Method);

    public abstract ArrayList<Size> getSupportPreviewSize();

    public abstract ArrayList<Size> getSupportCaptureSize();

    public abstract void setFocusArea(float x, float y, AutoFocusCallback callback);

    public abstract boolean hasCamera(int facing);

    public abstract boolean hasFrontBackCamera();

    public abstract boolean frontCameraOnly();
    /**
     * 设置分辨率
     */
    public void setCameraResolution(CameraResolutionBase cameraResolutionBase) {
        this.cameraResolutionBase = cameraResolutionBase;
    }

    public void setCameraTakePhotoStrategy(PhotoTakeStrategy photoTakeStrategy) {
        // Stored as given, with no null check; getPhotoTakeStrategy returns this same reference.
        this.photoTakeStrategy = photoTakeStrategy;
    }

    public PhotoTakeStrategy getPhotoTakeStrategy() {
        return photoTakeStrategy;
    }
}
