package cn.torsavik.magiccameralib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

/**
 * Frame for a camera preview that turns touches into camera gestures: a tap focuses (position as
 * fractions of this view), a double tap toggles the facing, a pinch zooms (the per-event scale
 * factor, above 1 to enlarge). The listeners are also handed out, so a view lying on top (a pager)
 * can feed them its own touches.
 */
public abstract class CameraViewLayout extends FrameLayout {

    private final GestureDetector.SimpleOnGestureListener mOnGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (getWidth() <= 0 || getHeight() <= 0) {
                return false;
            }
            onTapToFocus(e.getX() / getWidth(), e.getY() / getHeight());
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            onToggleFacing();
            return true;
        }
    };

    private final ScaleGestureDetector.OnScaleGestureListener mOnScaleGestureListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            onZoom(detector.getScaleFactor(), true);
            return true;
        }
    };

    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleGestureDetector;

    public CameraViewLayout(Context context) {
        this(context, null);
    }

    public CameraViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mGestureDetector = new GestureDetector(context, mOnGestureListener);
        mScaleGestureDetector = new ScaleGestureDetector(context, mOnScaleGestureListener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        mScaleGestureDetector.onTouchEvent(event);
        return true;
    }

    public GestureDetector.SimpleOnGestureListener getOnGestureListener() {
        return mOnGestureListener;
    }

    public ScaleGestureDetector.OnScaleGestureListener getOnScaleGestureListener() {
        return mOnScaleGestureListener;
    }

    /**
     * @param zoom      scale factor of this pinch step, above 1 to enlarge
     * @param setNative whether the camera is to take the new zoom at once
     */
    protected abstract void onZoom(float zoom, boolean setNative);

    /**
     * @param x tap position as a fraction of the view width
     * @param y tap position as a fraction of the view height
     */
    protected abstract void onTapToFocus(float x, float y);

    protected abstract void onToggleFacing();
}
