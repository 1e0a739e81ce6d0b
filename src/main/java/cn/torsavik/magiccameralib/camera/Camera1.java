package cn.torsavik.magiccameralib.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import cn.torsavik.magiccameralib.utils.MCLog;

import com.obrora.modbase.CommonError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Camera backend on android.hardware.Camera (the camera1 API). Settings made while the camera is
 * closed are kept and applied when it opens. Calls are made on the thread that opened the camera,
 * and the camera reports back on that thread's looper.
 * <p>
 * Value codes, as CameraView's ck* attributes use them: facing 0 back, 1 front; flash 0 off, 1 on,
 * 2 auto, 3 torch; focus 0 off, 1 continuous, 2 tap, 3 tap with marker; method 0 takes a picture,
 * 1 grabs the next preview frame as the picture.
 */
public class Camera1 extends CameraImpl implements Camera.PreviewCallback {
    static final String TAG = "Camera1";

    public static final int FACING_BACK = 0;
    public static final int FACING_FRONT = 1;
    public static final int FLASH_OFF = 0;
    public static final int FLASH_ON = 1;
    public static final int FLASH_AUTO = 2;
    public static final int FLASH_TORCH = 3;
    public static final int FOCUS_OFF = 0;
    public static final int FOCUS_CONTINUOUS = 1;
    public static final int METHOD_STANDARD = 0;
    public static final int METHOD_STILL = 1;

    /**
     * Receives each preview frame (NV21, camera size) with the clockwise rotation and mirroring
     * that turn it into what the preview shows. The array goes back to the camera after the call.
     */
    public interface OnPreviewFrameListener {
        void onPreviewFrame(byte[] nv21, int width, int height, int rotation, boolean mirror, long timestampNs);
    }

    private Camera mCamera;
    private int mCameraId = -1;
    private final Camera.CameraInfo mCameraInfo = new Camera.CameraInfo();

    private int mFacing = FACING_BACK;
    private int mFlash = FLASH_OFF;
    private int mFocus = FOCUS_CONTINUOUS;
    private int mMethod = METHOD_STANDARD;
    private float mZoom = 1f;
    private int mDisplayOrientation = 0;
    private int mDeviceOrientation = 0;

    private Size mPreviewSize;
    private Size mCaptureSize;
    private final ArrayList<Size> mPreviewSizes = new ArrayList<>();
    private final ArrayList<Size> mCaptureSizes = new ArrayList<>();

    private boolean mPreviewing;
    private boolean mCapturing;
    private Object mPreviewTarget;
    private SurfaceTexture mDummyTexture;
    private OnPreviewFrameListener mFrameListener;
    /**
     * Pending METHOD_STILL capture, served by the next preview frame.
     */
    private ImageCapturedCallback mStillCallback;
    private int mStillRotation;
    /**
     * Pending METHOD_STANDARD capture, waiting for the picture callback.
     */
    private ImageCapturedCallback mPendingCapture;

    public Camera1() {
        super();
    }

    public void setOnPreviewFrameListener(OnPreviewFrameListener listener) {
        mFrameListener = listener;
    }

    @Override
    public boolean start() {
        if (mCamera != null) {
            return true;
        }
        int count = Camera.getNumberOfCameras();
        if (count <= 0) {
            MCLog.e(TAG, "no camera");
            return false;
        }
        int id = findCameraId(mFacing);
        if (id < 0) {
            // only the other side exists, e.g. a front-only tablet
            id = 0;
        }
        try {
            mCamera = Camera.open(id);
        } catch (RuntimeException e) {
            MCLog.e(TAG, "open camera " + id + " failed: " + e);
            mCamera = null;
        }
        if (mCamera == null) {
            return false;
        }
        mCameraId = id;
        Camera.getCameraInfo(id, mCameraInfo);
        mFacing = mCameraInfo.facing;
        try {
            loadSupportedSizes();
            adjustCameraParameters();
            mCamera.setDisplayOrientation(calcDisplayOrientation());
        } catch (RuntimeException e) {
            MCLog.e(TAG, "configure camera failed: " + e);
            releaseCamera();
            return false;
        }
        return true;
    }

    @Override
    public boolean isCameraOpened() {
        return mCamera != null;
    }

    @Override
    public void stop() {
        stopPreview();
        releaseCamera();
    }

    private void releaseCamera() {
        if (mCamera != null) {
            try {
                mCamera.release();
            } catch (RuntimeException e) {
                MCLog.w(TAG, "release camera: " + e);
            }
        }
        mCamera = null;
        mCameraId = -1;
        mPreviewing = false;
        mCapturing = false;
        mPreviewTarget = null;
        if (mDummyTexture != null) {
            mDummyTexture.release();
            mDummyTexture = null;
        }
        ImageCapturedCallback still = mStillCallback;
        mStillCallback = null;
        if (still != null) {
            still.OnCaptureFailed(new CommonError(-1, "相机已关闭"));
        }
        ImageCapturedCallback pending = mPendingCapture;
        mPendingCapture = null;
        if (pending != null) {
            pending.OnCaptureFailed(new CommonError(-1, "相机已关闭"));
        }
    }

    @Override
    public boolean isPreview() {
        return mCamera != null && mPreviewing;
    }

    /**
     * The sensor's mounting angle (clockwise degrees), 0 while no camera is open.
     */
    @Override
    public int getOrientation() {
        return mCamera != null ? mCameraInfo.orientation : 0;
    }

    /**
     * sf is where the camera draws its preview: a SurfaceHolder or a SurfaceTexture. Anything else
     * (null, a bare Surface) gets a private texture, so frames still reach the preview callback.
     */
    @Override
    public void startPreview(Object sf) {
        if (mCamera == null) {
            return;
        }
        if (mPreviewing && sf == mPreviewTarget) {
            return;
        }
        if (mPreviewing) {
            stopPreview();
        }
        try {
            if (sf instanceof SurfaceHolder) {
                mCamera.setPreviewDisplay((SurfaceHolder) sf);
            } else if (sf instanceof SurfaceTexture) {
                mCamera.setPreviewTexture((SurfaceTexture) sf);
            } else {
                if (mDummyTexture == null) {
                    mDummyTexture = new SurfaceTexture(0);
                }
                mCamera.setPreviewTexture(mDummyTexture);
            }
            mPreviewTarget = sf;
            setupPreviewCallback();
            mCamera.startPreview();
            mPreviewing = true;
        } catch (IOException | RuntimeException e) {
            MCLog.e(TAG, "start preview failed: " + e);
            mPreviewing = false;
        }
    }

    private void setupPreviewCallback() {
        if (mPreviewSize == null) {
            return;
        }
        int bufferSize = mPreviewSize.getWidth() * mPreviewSize.getHeight()
                * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8;
        mCamera.setPreviewCallbackWithBuffer(this);
        // two buffers: the camera fills one while the other is being read
        mCamera.addCallbackBuffer(new byte[bufferSize]);
        mCamera.addCallbackBuffer(new byte[bufferSize]);
    }

    @Override
    public void stopPreview() {
        if (mCamera != null) {
            try {
                mCamera.setPreviewCallbackWithBuffer(null);
                mCamera.stopPreview();
            } catch (RuntimeException e) {
                MCLog.w(TAG, "stop preview: " + e);
            }
        }
        mPreviewing = false;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (data == null) {
            return;
        }
        Size size = mPreviewSize;
        if (size != null && data.length >= size.getWidth() * size.getHeight() * 3 / 2) {
            ImageCapturedCallback still = mStillCallback;
            if (still != null) {
                mStillCallback = null;
                deliverStill(still, data, size, mStillRotation);
            }
            OnPreviewFrameListener listener = mFrameListener;
            if (listener != null) {
                listener.onPreviewFrame(data, size.getWidth(), size.getHeight(), getFrameRotation(),
                        isFrontFacing(), SystemClock.elapsedRealtimeNanos());
            }
        }
        if (camera != null && camera == mCamera) {
            camera.addCallbackBuffer(data);
        }
    }

    @Override
    public void captureImage(final ImageCapturedCallback callback) {
        if (callback == null) {
            return;
        }
        if (mCamera == null || !mPreviewing) {
            callback.OnCaptureFailed(new CommonError(-1, "相机未打开"));
            return;
        }
        if (mCapturing || mStillCallback != null) {
            callback.OnCaptureFailed(new CommonError(-1, "正在拍照"));
            return;
        }
        int rotation = photoTakeStrategy != null
                ? photoTakeStrategy.getCaptureRotate(mDisplayOrientation, mDeviceOrientation, mCameraInfo.orientation, isFrontFacing())
                : getFrameRotation();
        if (mMethod == METHOD_STILL) {
            mStillRotation = rotation;
            mStillCallback = callback;
            return;
        }
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setRotation(rotation);
            mCamera.setParameters(parameters);
        } catch (RuntimeException e) {
            MCLog.w(TAG, "set picture rotation " + rotation + ": " + e);
        }
        mCapturing = true;
        mPendingCapture = callback;
        try {
            mCamera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    if (mPendingCapture != callback) {
                        // already reported as failed when the camera closed
                        return;
                    }
                    mPendingCapture = null;
                    mCapturing = false;
                    // taking a picture stops the preview; bring it back
                    if (mCamera != null && camera == mCamera) {
                        try {
                            mCamera.startPreview();
                            mPreviewing = true;
                        } catch (RuntimeException e) {
                            MCLog.w(TAG, "restart preview: " + e);
                            mPreviewing = false;
                        }
                    }
                    if (data == null || data.length == 0) {
                        callback.OnCaptureFailed(new CommonError(-1, "拍照失败"));
                    } else {
                        callback.imageCaptured(data);
                    }
                }
            });
        } catch (RuntimeException e) {
            mCapturing = false;
            mPendingCapture = null;
            MCLog.e(TAG, "takePicture failed: " + e);
            callback.OnCaptureFailed(new CommonError(-1, "拍照失败"));
        }
    }

    /**
     * METHOD_STILL: the preview frame becomes the picture, turned by the capture rotation.
     */
    private void deliverStill(ImageCapturedCallback callback, byte[] nv21, Size size, int rotation) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        boolean ok;
        try {
            YuvImage image = new YuvImage(nv21, ImageFormat.NV21, size.getWidth(), size.getHeight(), null);
            ok = image.compressToJpeg(new Rect(0, 0, size.getWidth(), size.getHeight()), 95, out);
        } catch (RuntimeException e) {
            ok = false;
        }
        byte[] jpeg = out.toByteArray();
        if (ok && jpeg.length > 0 && rotation % 360 != 0) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            if (bitmap != null) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                out.reset();
                ok = rotated.compress(Bitmap.CompressFormat.JPEG, 95, out);
                jpeg = out.toByteArray();
                if (rotated != bitmap) {
                    rotated.recycle();
                }
                bitmap.recycle();
            }
        }
        if (ok && jpeg.length > 0) {
            callback.imageCaptured(jpeg);
        } else {
            callback.OnCaptureFailed(new CommonError(-1, "拍照失败"));
        }
    }

    @Override
    public CameraProperties getCameraProperties() {
        if (mCamera == null) {
            return null;
        }
        float vertical = 0f;
        float horizontal = 0f;
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            vertical = parameters.getVerticalViewAngle();
            horizontal = parameters.getHorizontalViewAngle();
        } catch (RuntimeException e) {
            // the camera does not report its angles
        }
        return new CameraProperties(vertical, horizontal);
    }

    /**
     * Changes between back and front; an open camera is reopened on the other side and keeps its
     * preview target.
     */
    @Override
    public void switchCamera() {
        setFacing(getFacing() == FACING_FRONT ? FACING_BACK : FACING_FRONT);
    }

    @Override
    public void setFlash(int flash) {
        mFlash = flash;
        if (mCamera != null) {
            try {
                Camera.Parameters parameters = mCamera.getParameters();
                applyFlash(parameters);
                mCamera.setParameters(parameters);
            } catch (RuntimeException e) {
                MCLog.w(TAG, "set flash " + flash + ": " + e);
            }
        }
    }

    @Override
    public void setDisplayAndDeviceOrientation(int displayOrientation, int deviceOrientation) {
        mDisplayOrientation = displayOrientation;
        mDeviceOrientation = deviceOrientation;
        if (mCamera != null) {
            try {
                mCamera.setDisplayOrientation(calcDisplayOrientation());
            } catch (RuntimeException e) {
                MCLog.w(TAG, "set display orientation: " + e);
            }
        }
    }

    /**
     * Zoom ratio, 1 for none; above 1 enlarges. Clamped to what the camera supports.
     */
    @Override
    public void setZoom(float zoom) {
        mZoom = Math.max(1f, zoom);
        if (mCamera != null) {
            try {
                Camera.Parameters parameters = mCamera.getParameters();
                if (parameters.isZoomSupported()) {
                    applyZoom(parameters);
                    mCamera.setParameters(parameters);
                }
            } catch (RuntimeException e) {
                MCLog.w(TAG, "set zoom " + zoom + ": " + e);
            }
        }
    }

    /**
     * Multiplies the current zoom by the given factor, as a pinch gesture reports it.
     */
    @Override
    public void modifyZoom(float newDistance) {
        if (newDistance <= 0f) {
            return;
        }
        setZoom(mZoom * newDistance);
    }

    @Override
    public Size getCaptureResolution() {
        return mCaptureSize;
    }

    @Override
    public Size getPreviewResolution() {
        return mPreviewSize;
    }

    @Override
    public void setFocus(int focusMode) {
        mFocus = focusMode;
        if (mCamera != null) {
            try {
                Camera.Parameters parameters = mCamera.getParameters();
                applyFocus(parameters);
                mCamera.setParameters(parameters);
            } catch (RuntimeException e) {
                MCLog.w(TAG, "set focus " + focusMode + ": " + e);
            }
        }
    }

    @Override
    public int getFacing() {
        return mCamera != null ? mCameraInfo.facing : mFacing;
    }

    @Override
    public void setFacing(int facing) {
        if (facing != FACING_BACK && facing != FACING_FRONT) {
            return;
        }
        if (mCamera == null) {
            mFacing = facing;
            return;
        }
        if (mCameraInfo.facing == facing) {
            return;
        }
        Object target = mPreviewTarget;
        boolean wasPreviewing = mPreviewing;
        stop();
        mFacing = facing;
        if (start() && wasPreviewing) {
            startPreview(target);
        }
    }

    @Override
    public void setMethod(int method) {
        mMethod = method;
    }

    /**
     * Preview sizes of the open camera (or of the last one opened).
     */
    @Override
    public ArrayList<Size> getSupportPreviewSize() {
        return new ArrayList<>(mPreviewSizes);
    }

    /**
     * Picture sizes of the open camera (or of the last one opened).
     */
    @Override
    public ArrayList<Size> getSupportCaptureSize() {
        return new ArrayList<>(mCaptureSizes);
    }

    /**
     * Focuses (and meters) on a point given as fractions of the shown preview, 0..1 from its
     * top-left. Throws IllegalStateException when no preview runs.
     */
    @Override
    public void setFocusArea(float x, float y, final AutoFocusCallback callback) {
        if (mCamera == null || !mPreviewing) {
            throw new IllegalStateException("camera is not previewing");
        }
        Camera.Parameters parameters = mCamera.getParameters();
        List<String> modes = parameters.getSupportedFocusModes();
        boolean canAutoFocus = modes != null && modes.contains(Camera.Parameters.FOCUS_MODE_AUTO);
        Rect area = toCameraArea(x, y);
        ArrayList<Camera.Area> areas = new ArrayList<>();
        areas.add(new Camera.Area(area, 1000));
        if (parameters.getMaxNumFocusAreas() > 0) {
            parameters.setFocusAreas(areas);
        }
        if (parameters.getMaxNumMeteringAreas() > 0) {
            parameters.setMeteringAreas(areas);
        }
        if (canAutoFocus) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        mCamera.setParameters(parameters);
        if (!canAutoFocus) {
            // fixed-focus camera: nothing to wait for
            if (callback != null) {
                callback.onAutoFocusFinished(true);
            }
            return;
        }
        mCamera.cancelAutoFocus();
        mCamera.autoFocus(new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
                if (mCamera != null && camera == mCamera && mFocus == FOCUS_CONTINUOUS) {
                    // back to continuous focus once the tap focus is done
                    try {
                        mCamera.cancelAutoFocus();
                        Camera.Parameters p = mCamera.getParameters();
                        applyFocus(p);
                        mCamera.setParameters(p);
                    } catch (RuntimeException e) {
                        MCLog.w(TAG, "restore focus mode: " + e);
                    }
                }
                if (callback != null) {
                    callback.onAutoFocusFinished(success);
                }
            }
        });
    }

    /**
     * Maps a point on the shown preview to the camera's area space (-1000..1000 over the sensor
     * frame), as a 200x200 square clipped to that space.
     */
    private Rect toCameraArea(float x, float y) {
        float dx = Math.max(0f, Math.min(1f, x));
        float dy = Math.max(0f, Math.min(1f, y));
        if (isFrontFacing()) {
            dx = 1f - dx;
        }
        float sx, sy;
        switch (getFrameRotation()) {
            case 90:
                sx = dy;
                sy = 1f - dx;
                break;
            case 180:
                sx = 1f - dx;
                sy = 1f - dy;
                break;
            case 270:
                sx = 1f - dy;
                sy = dx;
                break;
            default:
                sx = dx;
                sy = dy;
                break;
        }
        int cx = Math.round(sx * 2000f - 1000f);
        int cy = Math.round(sy * 2000f - 1000f);
        int half = 100;
        int left = Math.max(-1000, cx - half);
        int top = Math.max(-1000, cy - half);
        int right = Math.min(1000, cx + half);
        int bottom = Math.min(1000, cy + half);
        return new Rect(left, top, right, bottom);
    }

    @Override
    public boolean hasCamera(int facing) {
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasFrontBackCamera() {
        return hasCamera(FACING_BACK) && hasCamera(FACING_FRONT);
    }

    @Override
    public boolean frontCameraOnly() {
        return hasCamera(FACING_FRONT) && !hasCamera(FACING_BACK);
    }

    public boolean isFrontFacing() {
        return getFacing() == FACING_FRONT;
    }

    /**
     * Clockwise rotation that turns a preview frame into what the display shows (before the
     * mirroring of a front camera).
     */
    public int getFrameRotation() {
        int orientation = mCamera != null ? mCameraInfo.orientation : 0;
        if (isFrontFacing()) {
            return (orientation + mDisplayOrientation) % 360;
        }
        return (orientation - mDisplayOrientation + 360) % 360;
    }

    /**
     * The value for Camera.setDisplayOrientation; the camera mirrors a front preview itself.
     */
    private int calcDisplayOrientation() {
        if (mCameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (mCameraInfo.orientation + mDisplayOrientation) % 360) % 360;
        }
        return (mCameraInfo.orientation - mDisplayOrientation + 360) % 360;
    }

    private int findCameraId(int facing) {
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    private void loadSupportedSizes() {
        Camera.Parameters parameters = mCamera.getParameters();
        mPreviewSizes.clear();
        List<Camera.Size> previews = parameters.getSupportedPreviewSizes();
        if (previews != null) {
            for (Camera.Size s : previews) {
                mPreviewSizes.add(new Size(s.width, s.height));
            }
        }
        mCaptureSizes.clear();
        List<Camera.Size> pictures = parameters.getSupportedPictureSizes();
        if (pictures != null) {
            for (Camera.Size s : pictures) {
                mCaptureSizes.add(new Size(s.width, s.height));
            }
        }
    }

    /**
     * Sizes come from the resolution rule; a rule that gives none (or one the camera lacks) leaves
     * the choice to chooseDefault*.
     */
    private void adjustCameraParameters() {
        Size preview = cameraResolutionBase != null ? cameraResolutionBase.getPreviewResolution(this) : null;
        if (preview == null || !mPreviewSizes.contains(preview)) {
            preview = chooseDefaultPreviewSize();
        }
        Size capture = cameraResolutionBase != null ? cameraResolutionBase.getCaptureResolution(this) : null;
        if (capture == null || !mCaptureSizes.contains(capture)) {
            capture = chooseDefaultCaptureSize(preview);
        }
        Camera.Parameters parameters = mCamera.getParameters();
        if (preview != null) {
            parameters.setPreviewSize(preview.getWidth(), preview.getHeight());
        }
        if (capture != null) {
            parameters.setPictureSize(capture.getWidth(), capture.getHeight());
        }
        parameters.setPreviewFormat(ImageFormat.NV21);
        parameters.setPictureFormat(ImageFormat.JPEG);
        parameters.setJpegQuality(95);
        applyFocus(parameters);
        applyFlash(parameters);
        if (parameters.isZoomSupported()) {
            applyZoom(parameters);
        }
        try {
            mCamera.setParameters(parameters);
        } catch (RuntimeException e) {
            MCLog.w(TAG, "camera refused parameters: " + e);
        }
        // read back what the camera really uses
        Camera.Parameters applied = mCamera.getParameters();
        Camera.Size p = applied.getPreviewSize();
        mPreviewSize = p != null ? new Size(p.width, p.height) : preview;
        Camera.Size c = applied.getPictureSize();
        mCaptureSize = c != null ? new Size(c.width, c.height) : capture;
        MCLog.d(TAG, "preview size = " + mPreviewSize + " capture size = " + mCaptureSize);
    }

    /**
     * The largest preview size no wider than 1920, 4:3 ones first.
     */
    private Size chooseDefaultPreviewSize() {
        Size best = null;
        boolean bestIs43 = false;
        for (Size s : mPreviewSizes) {
            int longSide = Math.max(s.getWidth(), s.getHeight());
            if (longSide > 1920) {
                continue;
            }
            boolean is43 = s.getWidth() * 3 == s.getHeight() * 4;
            if (best == null || (is43 && !bestIs43) || (is43 == bestIs43 && s.compareTo(best) > 0)) {
                best = s;
                bestIs43 = is43;
            }
        }
        if (best == null && !mPreviewSizes.isEmpty()) {
            best = mPreviewSizes.get(0);
        }
        return best;
    }

    /**
     * The largest picture size with the preview's shape, or the largest of all.
     */
    private Size chooseDefaultCaptureSize(Size preview) {
        Size best = null;
        Size largest = null;
        for (Size s : mCaptureSizes) {
            if (largest == null || s.compareTo(largest) > 0) {
                largest = s;
            }
            if (preview != null && Math.abs((float) s.getWidth() / s.getHeight()
                    - (float) preview.getWidth() / preview.getHeight()) < 0.02f) {
                if (best == null || s.compareTo(best) > 0) {
                    best = s;
                }
            }
        }
        return best != null ? best : largest;
    }

    private void applyFocus(Camera.Parameters parameters) {
        List<String> modes = parameters.getSupportedFocusModes();
        if (modes == null || modes.isEmpty()) {
            return;
        }
        String mode = null;
        if (mFocus == FOCUS_CONTINUOUS && modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            mode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
        } else if (mFocus != FOCUS_OFF && modes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            mode = Camera.Parameters.FOCUS_MODE_AUTO;
        } else if (mFocus == FOCUS_OFF && modes.contains(Camera.Parameters.FOCUS_MODE_FIXED)) {
            mode = Camera.Parameters.FOCUS_MODE_FIXED;
        } else if (mFocus == FOCUS_OFF && modes.contains(Camera.Parameters.FOCUS_MODE_INFINITY)) {
            mode = Camera.Parameters.FOCUS_MODE_INFINITY;
        }
        if (mode != null) {
            parameters.setFocusMode(mode);
        }
    }

    private void applyFlash(Camera.Parameters parameters) {
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes == null || modes.isEmpty()) {
            return;
        }
        String mode;
        switch (mFlash) {
            case FLASH_ON:
                mode = Camera.Parameters.FLASH_MODE_ON;
                break;
            case FLASH_AUTO:
                mode = Camera.Parameters.FLASH_MODE_AUTO;
                break;
            case FLASH_TORCH:
                mode = Camera.Parameters.FLASH_MODE_TORCH;
                break;
            default:
                mode = Camera.Parameters.FLASH_MODE_OFF;
                break;
        }
        if (modes.contains(mode)) {
            parameters.setFlashMode(mode);
        } else if (modes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        }
    }

    private void applyZoom(Camera.Parameters parameters) {
        List<Integer> ratios = parameters.getZoomRatios();
        if (ratios == null || ratios.isEmpty()) {
            return;
        }
        int target = Math.round(mZoom * 100f);
        int index = 0;
        for (int i = 0; i < ratios.size() && i <= parameters.getMaxZoom(); i++) {
            if (ratios.get(i) <= target) {
                index = i;
            }
        }
        // keep the stored zoom within what the camera can do, so pinching back works at once
        mZoom = Math.min(mZoom, ratios.get(Math.min(parameters.getMaxZoom(), ratios.size() - 1)) / 100f);
        parameters.setZoom(index);
    }
}
