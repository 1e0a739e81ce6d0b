package cn.torsavik.magiccameralib.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Overlay that shows a focus ring where a focus was requested: the ring shrinks onto the point,
 * stays a moment and fades out. It takes no touches.
 */
public class FocusMarkerLayout extends FrameLayout {
    private final View mFocusMarker;
    private final int mMarkerSize;

    public FocusMarkerLayout(Context context) {
        this(context, null);
    }

    public FocusMarkerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMarkerSize = dp(64);
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setColor(Color.TRANSPARENT);
        ring.setStroke(dp(2), Color.WHITE);
        mFocusMarker = new View(context);
        mFocusMarker.setBackground(ring);
        mFocusMarker.setAlpha(0f);
        addView(mFocusMarker, new LayoutParams(mMarkerSize, mMarkerSize));
    }

    /**
     * @param x focus point as a fraction of this layout's width
     * @param y focus point as a fraction of this layout's height
     */
    public void focus(float x, float y) {
        float centerX = x * getWidth();
        float centerY = y * getHeight();
        mFocusMarker.animate().cancel();
        mFocusMarker.setTranslationX(centerX - mMarkerSize / 2f);
        mFocusMarker.setTranslationY(centerY - mMarkerSize / 2f);
        mFocusMarker.setScaleX(1.36f);
        mFocusMarker.setScaleY(1.36f);
        mFocusMarker.setAlpha(1f);
        mFocusMarker.animate().scaleX(1f).scaleY(1f).setStartDelay(0).setDuration(300)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        mFocusMarker.animate().alpha(0f).setStartDelay(800).setDuration(300).withEndAction(null).start();
                    }
                }).start();
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }
}
