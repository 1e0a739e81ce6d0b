package cn.torsavik.magiccameralib;

import android.graphics.Rect;
import android.view.SurfaceView;
import android.view.View;

import androidx.core.view.ViewCompat;

import cn.torsavik.magiccameralib.glthread.SurfaceViewPreview;
import cn.torsavik.magiccameralib.preview.DisplayScaleType;
import cn.torsavik.magiccameralib.preview.IPreviewListener;
import cn.torsavik.openglesutils.glthread.IPreviewView;

/**
 * Binds the camera to one preview view at a time: it follows the view's surface (the camera runs
 * while the bound view has a surface), sizes the shown frame by the display scale type and says
 * where on the view the frame shows. Used on the UI thread.
 */
public class CameraPreviewContext implements IPreviewView.IPreviewCallback {
    static final String TAG = "CameraPreviewContext";

    private final MagicCamera mMagicCamera;
    private IPreviewView mPreviewView;
    private IPreviewListener mPreviewListener;
    private DisplayScaleType mScaleType = DisplayScaleType.CENTER_CROP;

    private boolean mSurfaceReady;
    private int mSurfaceWidth;
    private int mSurfaceHeight;

    private boolean mPreviewShowing;
    /**
     * Size of the shown frames, turned to display orientation; 0 until the preview runs.
     */
    private int mContentWidth;
    private int mContentHeight;

    CameraPreviewContext(MagicCamera magicCamera) {
        mMagicCamera = magicCamera;
    }

    public void setPreviewListener(IPreviewListener listener) {
        mPreviewListener = listener;
    }

    public void setDisplayScaleType(DisplayScaleType scaleType) {
        mScaleType = scaleType != null ? scaleType : DisplayScaleType.CENTER_CROP;
        pushContentSize();
    }

    public DisplayScaleType getScaleType() {
        return mScaleType;
    }

    /**
     * True while camera frames show in the bound view.
     */
    public boolean hasPreview() {
        return mPreviewShowing;
    }

    /**
     * Binds a preview view (null unbinds). The camera follows the new view's surface; leaving the
     * old view closes the camera until the new surface is there.
     */
    public void setPreviewView(IPreviewView view) {
        if (view == mPreviewView) {
            return;
        }
        IPreviewView old = mPreviewView;
        mPreviewView = null;
        if (old != null) {
            old.removeRenderCallback(this);
            mSurfaceReady = false;
            mSurfaceWidth = 0;
            mSurfaceHeight = 0;
            mMagicCamera.onPreviewTargetGone();
        }
        mPreviewView = view;
        if (view != null) {
            pushContentSize();
            // a view that has its surface already answers with onSurfaceCreated at once
            view.addRenderCallback(this);
        }
    }

    /**
     * The bound view's Android view has left its window: stop showing into it. A bound view that
     * is still attached (another screen's, bound since) is left alone.
     */
    public void detachFromView() {
        IPreviewView view = mPreviewView;
        if (view == null) {
            return;
        }
        View androidView = view.getView();
        if (androidView != null && ViewCompat.isAttachedToWindow(androidView)) {
            return;
        }
        mSurfaceReady = false;
        mMagicCamera.onPreviewTargetGone();
    }

    /**
     * Where the frame shows, in the coordinates of the preview view's parent (for a view-less
     * preview, of its surface); with CENTER_CROP it reaches past the view. Null until the preview
     * runs and the view has a size.
     */
    public Rect getPreviewDisplayRect() {
        IPreviewView view = mPreviewView;
        if (view == null || mContentWidth <= 0 || mContentHeight <= 0) {
            return null;
        }
        int left;
        int top;
        int width;
        int height;
        View androidView = view.getView();
        if (androidView instanceof SurfaceViewPreview && androidView.getParent() instanceof View) {
            // the preview view sizes itself to the frame, centred in its parent
            View parent = (View) androidView.getParent();
            left = parent.getPaddingLeft();
            top = parent.getPaddingTop();
            width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            height = parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom();
        } else if (androidView != null) {
            left = androidView.getLeft();
            top = androidView.getTop();
            width = androidView.getWidth();
            height = androidView.getHeight();
        } else {
            left = 0;
            top = 0;
            width = mSurfaceWidth;
            height = mSurfaceHeight;
        }
        if (width <= 0 || height <= 0) {
            return null;
        }
        float scaleX = (float) width / mContentWidth;
        float scaleY = (float) height / mContentHeight;
        float scale = mScaleType == DisplayScaleType.FIT_CENTER ? Math.min(scaleX, scaleY) : Math.max(scaleX, scaleY);
        int shownWidth = Math.round(mContentWidth * scale);
        int shownHeight = Math.round(mContentHeight * scale);
        int shownLeft = left + (width - shownWidth) / 2;
        int shownTop = top + (height - shownHeight) / 2;
        return new Rect(shownLeft, shownTop, shownLeft + shownWidth, shownTop + shownHeight);
    }

    /**
     * View pixels per frame pixel: a frame point (x, y) shows at displayRect.left + x * ratio.
     * 1 while unknown.
     */
    public float getDisplayScaleRatio() {
        Rect rect = getPreviewDisplayRect();
        if (rect == null || mContentWidth <= 0) {
            return 1f;
        }
        return (float) rect.width() / mContentWidth;
    }

    @Override
    public void onSurfaceCreated(IPreviewView.ISurfaceHolder holder, int width, int height) {
        onSurfaceAvailable(width, height);
    }

    @Override
    public void onSurfaceChanged(IPreviewView.ISurfaceHolder holder, int width, int height) {
        onSurfaceAvailable(width, height);
    }

    @Override
    public void onSurfaceDestroyed(IPreviewView.ISurfaceHolder holder) {
        mSurfaceReady = false;
        mMagicCamera.onPreviewTargetGone();
    }

    private void onSurfaceAvailable(int width, int height) {
        mSurfaceReady = true;
        if (width > 0 && height > 0) {
            mSurfaceWidth = width;
            mSurfaceHeight = height;
        }
        mMagicCamera.onPreviewTargetReady();
    }

    boolean isSurfaceReady() {
        return mPreviewView != null && mSurfaceReady;
    }

    IPreviewView getPreviewView() {
        return mPreviewView;
    }

    /**
     * What the camera draws into: the SurfaceHolder of a SurfaceView preview; null for other
     * previews (the camera then keeps its frames to itself).
     */
    Object getCameraTarget() {
        View androidView = mPreviewView != null ? mPreviewView.getView() : null;
        if (androidView instanceof SurfaceView) {
            return ((SurfaceView) androidView).getHolder();
        }
        return null;
    }

    void onCameraPreviewStarted(int contentWidth, int contentHeight) {
        mContentWidth = contentWidth;
        mContentHeight = contentHeight;
        pushContentSize();
        if (!mPreviewShowing) {
            mPreviewShowing = true;
            IPreviewListener listener = mPreviewListener;
            if (listener != null) {
                listener.onStartPreview();
            }
        }
    }

    void onCameraPreviewStopped() {
        if (mPreviewShowing) {
            mPreviewShowing = false;
            IPreviewListener listener = mPreviewListener;
            if (listener != null) {
                listener.onStopPreview();
            }
        }
    }

    private void pushContentSize() {
        IPreviewView view = mPreviewView;
        if (view != null && view.getView() instanceof SurfaceViewPreview) {
            ((SurfaceViewPreview) view.getView()).setContentSize(mContentWidth, mContentHeight, mScaleType);
        }
    }
}
