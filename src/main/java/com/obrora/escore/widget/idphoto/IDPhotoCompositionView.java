/*
 * A FrameLayout whose height follows the aspect ratio of the chosen composition page, and which
 * hosts a ComposeDrawView for the placed photos. Single-finger touches go straight to the
 * ComposeDrawView's touch handler. Every touch also feeds a GestureDetector, whose confirmed
 * single taps change the selection. When a photo is selected at touch-down, the enclosing
 * IDPotoComposeScrollView is told not to intercept, so a drag moves the photo instead of
 * scrolling; interception comes back on lift. Changing the page size clears the placed photos and
 * measures again.
 */
package com.obrora.escore.widget.idphoto;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.obrora.escore.model.idphoto.ECompositionPageSize;

public class IDPhotoCompositionView extends FrameLayout {
    protected GestureDetector mGestureDetector;
    protected GestureDetector.OnGestureListener mGestureListener;
    ComposeDrawView composeDrawView;
    /**
     * While this is null, onMeasure keeps the given height, but getPageScaleRatio cannot be used.
     */
    ECompositionPageSize compositionPageSize = null;

    public IDPhotoCompositionView(Context context) {
        this(context, null);
    }

    public IDPhotoCompositionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Optional; when it is absent, the interception toggling is skipped.
     */
    IDPotoComposeScrollView scrollView;

    public void setScrollView(IDPotoComposeScrollView idPotoComposeScrollView) {
        scrollView = idPotoComposeScrollView;
    }

    void initView() {
        mGestureListener = getGestureListener();
        mGestureDetector = new GestureDetector(getContext(), mGestureListener, null, true);
        composeDrawView = new ComposeDrawView(this);
    }

    public ComposeDrawView getComposeDrawView() {
        return composeDrawView;
    }

    protected GestureDetector.OnGestureListener getGestureListener() {
        return new GestureListener();
    }

    public void setCompositionPageSize(ECompositionPageSize pageSize) {
        compositionPageSize = pageSize;
        if (composeDrawView != null) {
            composeDrawView.clearObejcts();
        }
        requestLayout();
    }

    public ECompositionPageSize getCompositionPageSize() {
        return compositionPageSize;
    }

    /**
     * View pixels per page unit, for example a width of 1080 over a page width of 540 gives 2.0.
     */
    public float getPageScaleRatio() {
        return getWidth() / (float) compositionPageSize.size.getWidth();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (composeDrawView != null) {
            composeDrawView.onDraw(canvas);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a width of 1000 and a 600x900 page give a height of 1500. The spec sizes are
        // used whatever the spec mode is.
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int newHeight = 0;
        // keep the page's aspect ratio at the available width
        if (compositionPageSize != null) {
            newHeight = (int) ((widthSize * (float) compositionPageSize.size.getHeight()) / (float) compositionPageSize.size.getWidth());
        } else {
            newHeight = heightSize;
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events with more than one pointer skip photo manipulation but still reach the gesture
        // detector.
        if (event.getPointerCount() == 1) {
            handleSingleTouchManipulateEvent(event);
        }
        invalidate();
        mGestureDetector.onTouchEvent(event);

        // Always true, so this view keeps getting the rest of the gesture.
        return true;
    }

    private void handleSingleTouchManipulateEvent(final MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                composeDrawView.dispatchTouchEvent(event);
                // Read after dispatch, so if this DOWN deleted the selected photo, the scroll view
                // may intercept again.
                setMyScrollViewIntercept(!composeDrawView.isSelectedMode());
                break;
            }
            case MotionEvent.ACTION_UP: {
                composeDrawView.dispatchTouchEvent(event);
                setMyScrollViewIntercept(true);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                composeDrawView.dispatchTouchEvent(event);
            }
        }
    }

    void setMyScrollViewIntercept(boolean isenable) {
        if (scrollView != null) {
            scrollView.setEnableInterceptEvent(isenable);
        }
    }

    /**
     * onSingleTapConfirmed fires only once a second tap is ruled out, so selection changes
     * slightly after the finger lifts.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (composeDrawView != null) {
                composeDrawView.onSingleTapConfirmed(e);
            }
            return super.onSingleTapConfirmed(e);
        }
    }
}
