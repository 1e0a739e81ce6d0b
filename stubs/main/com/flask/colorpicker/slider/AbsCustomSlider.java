package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the QuadFlask colorpicker's slider base (the library is not served): a horizontal
 * bar with a handle; value runs 0..1 from left to right, set by touch.
 */
public abstract class AbsCustomSlider extends View {
    protected float value = 1f;
    protected final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handleRing = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AbsCustomSlider(Context context) {
        this(context, null);
    }

    public AbsCustomSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsCustomSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handleRing.setStyle(Paint.Style.STROKE);
        handleRing.setColor(Color.DKGRAY);
        handleRing.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : (int) (30 * getResources().getDisplayMetrics().density);
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (200 * getResources().getDisplayMetrics().density) : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /** Colour of the handle for the current value. */
    protected abstract int handleColor();

    /** Sets barPaint for a bar from left to right. */
    protected abstract void prepareBar(float left, float right);

    /** The value was set by touch. */
    protected abstract void onValueChanged(float value);

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f * 0.8f;
        float left = radius;
        float right = getWidth() - radius;
        float cy = getHeight() / 2f;
        prepareBar(left, right);
        canvas.drawRect(left, cy - radius / 3f, right, cy + radius / 3f, barPaint);
        float x = left + (right - left) * value;
        handlePaint.setColor(handleColor());
        canvas.drawCircle(x, cy, radius * 0.75f, handlePaint);
        canvas.drawCircle(x, cy, radius * 0.75f, handleRing);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float radius = getHeight() / 2f * 0.8f;
            float width = getWidth() - 2 * radius;
            value = width <= 0 ? 0 : Math.max(0f, Math.min(1f, (event.getX() - radius) / width));
            onValueChanged(value);
            invalidate();
        }
        return true;
    }
}
