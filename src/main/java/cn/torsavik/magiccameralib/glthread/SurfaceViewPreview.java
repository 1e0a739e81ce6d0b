package cn.torsavik.magiccameralib.glthread;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.torsavik.magiccameralib.preview.DisplayScaleType;
import cn.torsavik.openglesutils.glthread.IPreviewView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Preview view on a SurfaceView: the camera draws straight into its surface (no GL renderer), and
 * the view sizes itself to the frame's shape by the display scale type, centred in its parent, so
 * its frame in the parent is where the preview shows. Surface events go to the registered
 * IPreviewCallbacks.
 */
public class SurfaceViewPreview extends SurfaceView implements IPreviewView, SurfaceHolder.Callback {

    private final Set<IPreviewCallback> mCallbacks = new LinkedHashSet<>();
    private final ISurfaceHolder mSurfaceHolder = new ISurfaceHolder() {
        @Override
        public Surface getSurface() {
            return getHolder().getSurface();
        }
    };

    private boolean mHasSurface;
    private int mSurfaceWidth;
    private int mSurfaceHeight;

    private int mContentWidth;
    private int mContentHeight;
    private DisplayScaleType mScaleType = DisplayScaleType.CENTER_CROP;

    public SurfaceViewPreview(Context context) {
        super(context);
        // centred, so a frame smaller (fit) or larger (crop) than the parent sits in its middle
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        getHolder().addCallback(this);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void addRenderCallback(IPreviewCallback callback) {
        if (callback == null || !mCallbacks.add(callback)) {
            return;
        }
        if (mHasSurface) {
            callback.onSurfaceCreated(mSurfaceHolder, mSurfaceWidth, mSurfaceHeight);
            if (mSurfaceWidth > 0 && mSurfaceHeight > 0) {
                callback.onSurfaceChanged(mSurfaceHolder, mSurfaceWidth, mSurfaceHeight);
            }
        }
    }

    @Override
    public void removeRenderCallback(IPreviewCallback callback) {
        mCallbacks.remove(callback);
    }

    public boolean hasSurface() {
        return mHasSurface;
    }

    /**
     * Size of the frames shown (already turned to display orientation) and how they fill the
     * parent; 0x0 fills the parent.
     */
    public void setContentSize(int width, int height, DisplayScaleType scaleType) {
        if (scaleType == null) {
            scaleType = DisplayScaleType.CENTER_CROP;
        }
        if (width == mContentWidth && height == mContentHeight && scaleType == mScaleType) {
            return;
        }
        mContentWidth = width;
        mContentHeight = height;
        mScaleType = scaleType;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (mContentWidth <= 0 || mContentHeight <= 0 || parentWidth <= 0 || parentHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float scaleX = (float) parentWidth / mContentWidth;
        float scaleY = (float) parentHeight / mContentHeight;
        float scale = mScaleType == DisplayScaleType.FIT_CENTER ? Math.min(scaleX, scaleY) : Math.max(scaleX, scaleY);
        setMeasuredDimension(Math.round(mContentWidth * scale), Math.round(mContentHeight * scale));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mHasSurface = true;
        Rect frame = holder.getSurfaceFrame();
        if (frame != null && frame.width() > 0 && frame.height() > 0) {
            mSurfaceWidth = frame.width();
            mSurfaceHeight = frame.height();
        } else {
            mSurfaceWidth = getWidth();
            mSurfaceHeight = getHeight();
        }
        for (IPreviewCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onSurfaceCreated(mSurfaceHolder, mSurfaceWidth, mSurfaceHeight);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        mSurfaceWidth = width;
        mSurfaceHeight = height;
        for (IPreviewCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onSurfaceChanged(mSurfaceHolder, width, height);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mHasSurface = false;
        for (IPreviewCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onSurfaceDestroyed(mSurfaceHolder);
        }
    }
}
