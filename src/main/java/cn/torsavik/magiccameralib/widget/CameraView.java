/*
 * Hosts the camera preview inside a layout. The constructor reads XML attributes and binds to the
 * shared MagicCamera preview context and camera implementation. When camera permission is granted,
 * it adds a SurfaceView preview and a focus marker, then replays the cached settings into the
 * camera. Extension overlays are held back until the preview reports that it has started.
 * Attaching to a window enables orientation tracking, and detaching stops the preview. Setters
 * cache each value and forward it, so the toggles work from the cached state.
 */
package cn.torsavik.magiccameralib.widget;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.hardware.display.DisplayManagerCompat;
import androidx.core.view.ViewCompat;

import cn.torsavik.magiccamera.magiccameralib.R;
import cn.torsavik.magiccameralib.CameraPreviewContext;
import cn.torsavik.magiccameralib.MagicCamera;
import cn.torsavik.magiccameralib.camera.AutoFocusCallback;
import cn.torsavik.magiccameralib.camera.CameraImpl;
import cn.torsavik.magiccameralib.camera.DisplayOrientationDetector;
import cn.torsavik.magiccameralib.camera.Size;
import cn.torsavik.magiccameralib.capture.PhotoTakeStrategy;
import cn.torsavik.magiccameralib.glthread.SurfaceViewPreview;
import cn.torsavik.magiccameralib.preview.IPreviewListener;
import cn.torsavik.magiccameralib.utils.MCLog;
import cn.torsavik.magiccameralib.utils.PermissionCheckUtil;
import cn.torsavik.openglesutils.glthread.IPreviewView;

import com.obrora.modbase.BaseLog;

/**
 * zoom 大于 1 表示放大
 */
public class CameraView extends CameraViewLayout {
    static final String TAG = "CameraView";
    CameraPreviewContext cameraPreviewContext;
    CameraImpl mCameraImpl;


    public CameraPreviewContext getCameraPreviewContext() {
        return cameraPreviewContext;
    }

    /**
     * cameraState becomes START only in a successful startPreview and STOP only in stopCamera;
     * NONE means preview never started.
     */
    public static final int MCCS_NONE = 0x00;
    public static final int MCCS_START = 0x01;
    public static final int MCCS_STOP = 0x02;
    int cameraState = MCCS_NONE;

    IPreviewView previewView;
    private int mPermissions;
    private boolean mIsStarted;//startPreview() 成功后置为true
    /**
     * When true, onMeasure sizes a wrap_content dimension to the preview's aspect ratio.
     */
    private boolean mAdjustViewBounds;
    private FocusMarkerLayout focusMarkerLayout;
    private DisplayOrientationDetector mDisplayOrientationDetector;
    OnDisplayOrDeviceOriChangedListener onDisplayOrDeviceOriChangedListener;
    private boolean mPinchToZoom;

    AutoFocusCallback autoFocusCallback = null;
    /**
     * An overlay parked here while no preview exists; it is added to the layout from
     * onStartPreview or setExtendView.
     */
    CameraExtendView mExtendView = null;


    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private    int mFacing;
    private int mFlash;
    private int mFocus;
    private int mMethod;
    private   float mZoom;
/**
 * Hands the preview view back to MagicCamera only while the state is START, so after stopCamera
 * this does nothing.
 */
public void onStart(){
    if(previewView!=null && cameraState==MCCS_START){
        MagicCamera.getInst().setPreviewView(previewView);
    }
}
    /**
     * Without attrs, the fields keep Java defaults (focus 0, zoom 0.0, pinch-to-zoom off), and
     * startPreview replays those instead of the XML defaults of 1, 1.0 and true.
     */
    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs, cn.torsavik.magiccamera.magiccameralib.R.styleable.CameraView, 0, 0);
            try {
                mFacing = a.getInteger(cn.torsavik.magiccamera.magiccameralib.R.styleable.CameraView_ckFacing, 0);
                mFlash = a.getInteger(cn.torsavik.magiccamera.magiccameralib.R.styleable.CameraView_ckFlash, 0);
                mFocus = a.getInteger(cn.torsavik.magiccamera.magiccameralib.R.styleable.CameraView_ckFocus,
                        1);
                mMethod = a.getInteger(cn.torsavik.magiccamera.magiccameralib.R.styleable.CameraView_ckMethod, 0);
                mPinchToZoom = a.getBoolean(cn.torsavik.magiccamera.magiccameralib.R.styleable.CameraView_ckPinchToZoom, true);
                mZoom = a.getFloat(cn.torsavik.magiccamera.magiccameralib.R.styleable.CameraView_ckZoom, 1.0f);
                mPermissions = a.getInteger(cn.torsavik.magiccamera.magiccameralib.R.styleable.CameraView_ckPermissions, 0);
                mAdjustViewBounds = a.getBoolean(R.styleable.CameraView_android_adjustViewBounds, false);
            } finally {
                // Recycled in finally so the TypedArray is released even if reading an attribute
                // throws.
                a.recycle();
            }
        }
        // The layout editor has no camera, so binding and preview are skipped there.
        if (!isInEditMode()) {
            initView(context);
        }
    }

    /**
     * The preview listener is registered before startPreview runs, so the first preview start
     * already finds it in place.
     */
    void initView(Context context) {
        cameraPreviewContext = MagicCamera.getInst().getCameraPreviewContext();
        cameraPreviewContext.setPreviewListener(new IPreviewListener() {
            @Override
            public void onStartPreview() {
                // post defers the add to this view's message queue, so it runs on the UI thread
                // whichever thread reports the start.
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (mExtendView != null) {
                            // Goes through the overridden addView; once the context reports a
                            // preview, the overlay is passed to the layout instead of being parked
                            // again.
                            addView(mExtendView);
                        }
                    }
                });
            }

            @Override
            public void onStopPreview() {

            }
        });
        mCameraImpl = MagicCamera.getInst().getCameraImpl();
        // Display orientation detector
        mDisplayOrientationDetector = new DisplayOrientationDetector(context) {
            @Override
            public void onDisplayOrDeviceOrientationChanged(int displayOrientation, int deviceOrientation) {
                // The camera is updated first; the external listener only hears about the change
                // afterwards.
                mCameraImpl.setDisplayAndDeviceOrientation(
                        displayOrientation, deviceOrientation);

                if (onDisplayOrDeviceOriChangedListener != null) {
                    onDisplayOrDeviceOriChangedListener.onDisplayOrDeviceOrientationChanged(displayOrientation, deviceOrientation);
                }

            }
        };
        startPreview(context);
    }

    /**
     * Request code 1 matches the one onRequestPermissionsResult checks. If permission is denied
     * nothing is added and mIsStarted stays false, so zoom and tap focus are ignored.
     */
    void startPreview(Context context) {
        int permission = PermissionCheckUtil.check(context, 1, Manifest.permission.CAMERA);
        if (PermissionCheckUtil.AUTHPERMISSION == permission) {
            cameraState = MCCS_START;
            SurfaceViewPreview preview = new SurfaceViewPreview(getContext());
            previewView = preview;
            cameraPreviewContext.setPreviewView(preview);
            // Added before the focus marker, so the marker draws on top of the preview.
            addView(previewView.getView());
            WindowManager wm = (WindowManager) (context.getSystemService(Context.WINDOW_SERVICE));
            PackageManager pm = context.getPackageManager();
            // Treated as Chrome ARC only when that system feature exists and the default display
            // is at rotation 0.
            boolean chromeArc = pm.hasSystemFeature("org.chromium.arc.device_management") && wm.getDefaultDisplay().getRotation() == Surface.ROTATION_0;
            //如果是chrome ARC, 默认打开前置
            if (mCameraImpl.frontCameraOnly() || chromeArc) {
                mFacing = 1;
            }

            focusMarkerLayout = new FocusMarkerLayout(getContext());
            addView(focusMarkerLayout);

            // Replays the XML or default settings into the camera after the preview view exists.
            setFacing(mFacing);
            setFlash(mFlash);
            setFocus(mFocus);
            setMethod(mMethod);
            setPinchToZoom(mPinchToZoom);
            setZoom(mZoom);
            // Set last, so zoom and tap handling only act once every setting has been applied.
            mIsStarted = true;
        }
    }

    /**
     * Clears the preview view only when the state is still START; after stopCamera it only
     * disables the detector and detaches the context.
     */
    void stopPreview() {
        mDisplayOrientationDetector.disable();
        cameraPreviewContext.detachFromView();
        BaseLog.de("stopPreview");
        if (cameraState == MCCS_START) {
            cameraPreviewContext.setPreviewView(null);
        } else {
            BaseLog.de("has stopped");
        }

    }

    @Override
    public void addView(View child) {
        // A CameraExtendView arriving before a preview exists is parked rather than added; every
        // other child goes to the layout.
        if (child instanceof CameraExtendView && !cameraPreviewContext.hasPreview()) {
            mExtendView = (CameraExtendView) child;
        } else {
            super.addView(child);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof CameraExtendView && !cameraPreviewContext.hasPreview()) {
            mExtendView = (CameraExtendView) child;
        } else {
            // ViewGroup throws for a child that already has a parent, so such children are skipped
            // instead.
            if (child.getParent() == null) {
                super.addView(child, index, params);
            }
        }
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        if (child instanceof CameraExtendView && !cameraPreviewContext.hasPreview()) {
            mExtendView = (CameraExtendView) child;
        } else {
            if (child.getParent() == null) {
                super.addView(child);
            }
        }
    }

    @Override
    public void addView(View child, int width, int height) {
        if (child instanceof CameraExtendView && !cameraPreviewContext.hasPreview()) {
            mExtendView = (CameraExtendView) child;
        } else {
            if (child.getParent() == null) {
                super.addView(child, width, height);
            }
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            // Passes the default display when ViewCompat reports this view attached, and null
            // otherwise.
            mDisplayOrientationDetector.enable(ViewCompat.isAttachedToWindow(this) ?
                    DisplayManagerCompat.getInstance(getContext().getApplicationContext()).getDisplay(Display.DEFAULT_DISPLAY) : null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (!isInEditMode()) {
            // Detaching from the window ends the preview and disables orientation tracking.
            stopPreview();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Falls back to normal measuring when there is no preview size or neither dimension is
        // wrap_content. For example, a 1920x1080 preview in a wrap_content height with width 720
        // gives scale 720/1920 = 0.375, so the height is 1080*0.375 = 405, fixed as EXACTLY.
        if (mAdjustViewBounds) {
            final Size previewSize = getPreviewSize();
            if (previewSize == null) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
            if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                float scale = (float) MeasureSpec.getSize(heightMeasureSpec) / previewSize.getHeight();
                super.onMeasure(MeasureSpec.makeMeasureSpec((int) (previewSize.getWidth() * scale), MeasureSpec.EXACTLY), heightMeasureSpec);
                return;
            }
            if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                float scale = (float) MeasureSpec.getSize(widthMeasureSpec) / previewSize.getWidth();
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (previewSize.getHeight() * scale), MeasureSpec.EXACTLY));
                return;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public boolean isStarted() {
        return mIsStarted;
    }

    @Override
    protected void onZoom(float zoom, boolean setNative) {
        // Damps the pinch factor by 0.8 around 1: a pinch of 2.0 becomes 1.8, and 0.5 becomes 0.6.
        // Ignored unless pinch-to-zoom is on and the preview has started.
        if (mPinchToZoom && isStarted()) {
            zoom = 1 + 0.8f * (zoom - 1f);
            mCameraImpl.modifyZoom(zoom);
        }
    }


    @Override
    protected void onToggleFacing() {

    }


    /**
     * Taps outside the displayed preview rect are dropped. For example, in a 1080x1920 view with
     * rect (0,240,1080,1680), a tap at 0.5,0.5 is at 540,960; shifted by the rect's origin that is
     * 540,720, giving relative 0.5,0.5. A tap exactly on the rect's left or top edge shows the
     * marker but requests no focus.
     */
    @Override
    public void onTapToFocus(float x, float y) { //x,y为相对于视图宽高的比例
        if (!isStarted()) {
            return;
        }
        Rect dispRect = cameraPreviewContext.getPreviewDisplayRect();
        if (dispRect == null) {
            return;
        }
        float viewX = x * getWidth();
        float viewY = y * getHeight();
        if (!dispRect.contains((int) viewX, (int) viewY)) {
            return;
        }
        focusMarkerLayout.focus(x, y);
        MCLog.d(TAG, "tap focus x = " + x + " y = " + y);
        MCLog.d(TAG, "display rect = " + dispRect.toString());
        viewX -= dispRect.left;
        viewY -= dispRect.top;
        if (viewX > 0 && viewY > 0) {
            float relativeX = viewX / dispRect.width();  //相对于预览区域左上角的比例
            float relativeY = viewY / dispRect.height();
            MCLog.d(TAG, "onTapToFocus");
            try {
                mCameraImpl.setFocusArea(relativeX, relativeY, autoFocusCallback);
            } catch (Exception e) {
                // On failure the callback still fires with true, so a caller waiting for focus to
                // finish is released.
                if (autoFocusCallback != null) {
                    autoFocusCallback.onAutoFocusFinished(true);
                }
            }
        }
    }


    public int getFacing() {
        // Read from MagicCamera rather than the cached mFacing, so it reflects switches made
        // through switchCamera.
        return MagicCamera.getInst().getFacing();
    }

    public void setFacing(int facing) {
        mFacing = facing;
        MagicCamera.getInst().setCameraFacing(facing);
    }

    public void setFlash(int flash) {
        mFlash = flash;
        mCameraImpl.setFlash(flash);

    }

    public int getFlash() {
        return mFlash;
    }

    /**
     * Value 3 is cached as 3 but sent to the camera as 2.
     */
    public void setFocus(int focus) {
        mFocus = focus;
        // 长按对焦按点击对焦处理
        if (focus == 3) {
            mCameraImpl.setFocus(2);
        } else
            mCameraImpl.setFocus(focus);
    }

    public void setMethod(int method) {
        mMethod = method;
        mCameraImpl.setMethod(method);

    }

    /**
     * Only cached; onZoom consults it on each pinch.
     */
    public void setPinchToZoom(boolean pinchToZoom) {
        mPinchToZoom = pinchToZoom;

    }

    public void setZoom(float zoom) {
        mZoom = zoom;
        mCameraImpl.setZoom(zoom);
    }


    /**
     * Flips 0 and 1; any other cached value is left unchanged and returned as is.
     */
    public int toggleFacing() {
        switch (mFacing) {
            case 1:
                setFacing(0);
                break;

            case 0:
                setFacing(1);
                break;
        }
        return mFacing;
    }

    /**
     * Cycles 0 to 1 to 2 and back to 0, with 3 also going to 0; other values are unchanged.
     */
    public int toggleFlash() {
        switch (mFlash) {
            case 0:
                setFlash(1);
                break;

            case 1:
                setFlash(2);
                break;

            case 2:
                setFlash(0);
                break;

            case 3:
                setFlash(0);
                break;
        }
        return mFlash;
    }


    public Size getPreviewSize() {
        return mCameraImpl != null ? mCameraImpl.getPreviewResolution() : null;
    }


    public void setTapFocusCallBack(AutoFocusCallback callBack) {
        this.autoFocusCallback = callBack;
    }

    /**
     * Any previous overlay is detached and removed first, so passing null just clears it. A new
     * overlay is added now only if a preview exists; otherwise onStartPreview adds it later.
     */
    public void setExtendView(CameraExtendView extendView) {
        if (mExtendView != null) {
            mExtendView.detachParentView();
            this.removeView(mExtendView);
            mExtendView = null;
        }
        if (extendView == null) return;

        mExtendView = extendView;
        if (cameraPreviewContext.hasPreview()) {
            addView(mExtendView);
        }
    }

    /**
     * 切换前后摄像头
     */
    public void switchCamera() {
        MagicCamera.getInst().switchCamera();
    }

    /**
     * @return 是否为前置摄像头
     */
    public boolean isFrontCamera() {
        return MagicCamera.getInst().isFrontCamera();
    }

    /**
     * @return 是否为后置摄像头
     */
    public boolean isBackCamera() {
        return MagicCamera.getInst().isBackCamera();
    }

    /**
     * 权限申请的结果，重新尝试打开预览
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any result for code 1 with non-empty arrays retries startPreview, whose own permission
        // check decides whether the preview starts.
        if (requestCode == 1 && permissions != null && grantResults != null && permissions.length > 0 && grantResults.length > 0) {
            for (int i = 0; i < permissions.length; i++) {
                if (permissions[i].equals(Manifest.permission.CAMERA)) {
                    int state = grantResults[i];
                }
            }

            startPreview(getContext());

        }
    }

    public void setOnDisplayOrDeviceOriChangedListener(OnDisplayOrDeviceOriChangedListener onDisplayOrDeviceOriChangedListener) {
        this.onDisplayOrDeviceOriChangedListener = onDisplayOrDeviceOriChangedListener;
    }

    public int getCurDeviceOrientation() {
        // Returns 0 when no detector exists.
        return mDisplayOrientationDetector != null ? mDisplayOrientationDetector.getLastKnownDeviceOrientation() : 0;
    }

    public PhotoTakeStrategy getTakeStrategy() {
        return mCameraImpl != null ? mCameraImpl.getPhotoTakeStrategy() : null;
    }

    /**
     * 停止摄像头和渲染
     */
    public void stopCamera() {
        // Only the first call after a successful start stops the camera and renderer; later calls
        // do nothing.
        if (cameraState == MCCS_START) {
            cameraState = MCCS_STOP;
            MagicCamera.getInst().stopCameraAndRender();
        }
    }
}
