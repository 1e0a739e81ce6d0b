/*
 * A ViewPager that can feed its touch stream to a camera view's gesture and pinch-scale listeners
 * while still paging, and that can have its paging switched off. bindCameraView builds both
 * detectors from the camera view's listeners. Until then they are null and touch handling is plain
 * ViewPager behaviour. setEnableScroll flips a flag that both touch hooks read on every event.
 */
package com.obrora.escore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import cn.torsavik.magiccameralib.widget.CameraView;

public class CameraViewPager extends ViewPager {
    final static String TAG = "CameraViewPager";
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleGestureDetector;
    /**
     * Read on every touch event; when false the pager neither takes touches from its children nor
     * pages itself.
     */
    boolean bScroll = true;//是否允许滑动

    public CameraViewPager(@NonNull Context context) {
        super(context);
        initView();
    }

    public CameraViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    void initView() {

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The detectors see each event first, even when paging is off, so taps and pinches reach
        // the camera either way.
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(ev);
        }
        if (scaleGestureDetector != null) {
            scaleGestureDetector.onTouchEvent(ev);
        }
        if (bScroll) {
            return super.onTouchEvent(ev);
        } else {
            // Consuming the event keeps the gesture stream coming to the detectors while no paging
            // happens.
            return true;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return bScroll && super.onInterceptTouchEvent(ev);
    }

    void createGestureDetector(GestureDetector.SimpleOnGestureListener listener) {
        gestureDetector = new GestureDetector(getContext(), listener);
    }

    void createScaleDetector(ScaleGestureDetector.OnScaleGestureListener listener) {
        scaleGestureDetector = new ScaleGestureDetector(getContext(), listener);
    }

    public static void bindCameraView(CameraViewPager viewPager, CameraView cameraView) {
        // If either argument is null, the binding does nothing and leaves any earlier detectors in
        // place.
        if (viewPager == null || cameraView == null) return;
        viewPager.createGestureDetector(cameraView.getOnGestureListener());
        viewPager.createScaleDetector(cameraView.getOnScaleGestureListener());
    }

    public void setEnableScroll(boolean bScroll) {
        this.bScroll = bScroll;
    }
}
