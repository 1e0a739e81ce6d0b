package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Stand-in for Jay-Goo RangeSeekBar v3 (the library is not served): a seek bar with one thumb
 * (single mode) or two (range mode, the default as in v3), a value range (0..100 by default),
 * optional steps that thumbs snap to (auto bonding), and the v3 listener. Layout attributes read by
 * name: rsb_mode (1 single, 2 range), rsb_min, rsb_max, rsb_min_interval, rsb_steps,
 * rsb_step_auto_bonding, rsb_progress_color, rsb_progress_default_color.
 */
public class RangeSeekBar extends View {
    public static final int SEEKBAR_MODE_SINGLE = 1;
    public static final int SEEKBAR_MODE_RANGE = 2;

    private int seekBarMode = SEEKBAR_MODE_RANGE;
    private float minProgress = 0f;
    private float maxProgress = 100f;
    private float minInterval = 0f;
    private int steps = 0;
    private boolean stepsAutoBonding = false;
    private final SeekBar leftSB = new SeekBar(this, true);
    private final SeekBar rightSB = new SeekBar(this, false);
    private SeekBar touching;
    private OnRangeChangedListener callback;
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint defaultPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbRing = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressPaint.setColor(0xFF4BD962);
        defaultPaint.setColor(0xFFD7D7D7);
        thumbPaint.setColor(Color.WHITE);
        thumbRing.setStyle(Paint.Style.STROKE);
        thumbRing.setColor(0xFF888888);
        thumbRing.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        leftSB.currPercent = 0f;
        rightSB.currPercent = 1f;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("rsb_mode".equals(name)) {
                    seekBarMode = attrs.getAttributeIntValue(i, SEEKBAR_MODE_RANGE);
                } else if ("rsb_min".equals(name)) {
                    minProgress = attrs.getAttributeFloatValue(i, minProgress);
                } else if ("rsb_max".equals(name)) {
                    maxProgress = attrs.getAttributeFloatValue(i, maxProgress);
                } else if ("rsb_min_interval".equals(name)) {
                    minInterval = attrs.getAttributeFloatValue(i, minInterval);
                } else if ("rsb_steps".equals(name)) {
                    steps = attrs.getAttributeIntValue(i, steps);
                } else if ("rsb_step_auto_bonding".equals(name)) {
                    stepsAutoBonding = attrs.getAttributeBooleanValue(i, stepsAutoBonding);
                } else if ("rsb_progress_color".equals(name)) {
                    progressPaint.setColor(attrs.getAttributeIntValue(i, progressPaint.getColor()));
                } else if ("rsb_progress_default_color".equals(name)) {
                    defaultPaint.setColor(attrs.getAttributeIntValue(i, defaultPaint.getColor()));
                }
            }
        }
        if (maxProgress <= minProgress) {
            maxProgress = minProgress + 1;
        }
    }

    public void setSeekBarMode(int seekBarMode) {
        this.seekBarMode = seekBarMode;
        invalidate();
    }

    public int getSeekBarMode() {
        return seekBarMode;
    }

    public void setRange(float min, float max) {
        setRange(min, max, minInterval);
    }

    /** The value range and the least distance between the two thumbs; progress is kept in range. */
    public void setRange(float min, float max, float minInterval) {
        if (max <= min) {
            throw new IllegalArgumentException("setRange() max must be greater than min ! #max:" + max + " #min:" + min);
        }
        if (minInterval < 0 || minInterval > max - min) {
            throw new IllegalArgumentException("setRange() interval must be between 0 and max - min");
        }
        float left = leftSB.getProgress();
        float right = rightSB.getProgress();
        this.minProgress = min;
        this.maxProgress = max;
        this.minInterval = minInterval;
        setProgress(left, right);
    }

    public float getMinProgress() {
        return minProgress;
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public void setSteps(int steps) {
        this.steps = steps;
        invalidate();
    }

    public int getSteps() {
        return steps;
    }

    public void setStepsAutoBonding(boolean stepsAutoBonding) {
        this.stepsAutoBonding = stepsAutoBonding;
        invalidate();
    }

    /** Sets the left thumb; in range mode the right thumb goes to the maximum. */
    public void setProgress(float value) {
        setProgress(value, maxProgress);
    }

    public void setProgress(float leftValue, float rightValue) {
        float range = maxProgress - minProgress;
        float left = clamp((Math.min(leftValue, rightValue) - minProgress) / range);
        float right = clamp((Math.max(leftValue, rightValue) - minProgress) / range);
        if (seekBarMode == SEEKBAR_MODE_RANGE && right - left < minInterval / range) {
            right = Math.min(1f, left + minInterval / range);
            left = Math.max(0f, right - minInterval / range);
        }
        leftSB.currPercent = left;
        rightSB.currPercent = right;
        invalidate();
        if (callback != null) {
            callback.onRangeChanged(this, leftSB.getProgress(), rightSB.getProgress(), false);
        }
    }

    public SeekBar getLeftSeekBar() {
        return leftSB;
    }

    public SeekBar getRightSeekBar() {
        return rightSB;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.callback = listener;
    }

    /** The value at a place on the bar, snapped to the nearest step when auto bonding. */
    float percentToValue(float percent) {
        if (steps > 0 && stepsAutoBonding) {
            percent = Math.round(percent * steps) / (float) steps;
        }
        return minProgress + (maxProgress - minProgress) * percent;
    }

    private static float clamp(float v) {
        return Math.max(0f, Math.min(1f, v));
    }

    private float thumbRadius() {
        return Math.min(getHeight() / 2f, 12 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : (int) (32 * getResources().getDisplayMetrics().density);
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (200 * getResources().getDisplayMetrics().density) : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float xOf(float percent) {
        float r = thumbRadius();
        return getPaddingLeft() + r + (getWidth() - getPaddingLeft() - getPaddingRight() - 2 * r) * percent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float barHalf = Math.max(1f, 2 * getResources().getDisplayMetrics().density);
        float start = xOf(0f);
        float end = xOf(1f);
        canvas.drawRect(start, cy - barHalf, end, cy + barHalf, defaultPaint);
        float left = xOf(displayPercent(leftSB));
        float right = seekBarMode == SEEKBAR_MODE_RANGE ? xOf(displayPercent(rightSB)) : left;
        canvas.drawRect(seekBarMode == SEEKBAR_MODE_RANGE ? left : start, cy - barHalf, right, cy + barHalf, progressPaint);
        if (steps > 0) {
            for (int i = 0; i <= steps; i++) {
                canvas.drawCircle(xOf(i / (float) steps), cy, barHalf * 1.5f, defaultPaint);
            }
        }
        float r = thumbRadius() * 0.9f;
        canvas.drawCircle(left, cy, r, thumbPaint);
        canvas.drawCircle(left, cy, r, thumbRing);
        if (seekBarMode == SEEKBAR_MODE_RANGE) {
            canvas.drawCircle(right, cy, r, thumbPaint);
            canvas.drawCircle(right, cy, r, thumbRing);
        }
    }

    private float displayPercent(SeekBar seekBar) {
        return (seekBar.getProgress() - minProgress) / (maxProgress - minProgress);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float r = thumbRadius();
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * r;
        float percent = width <= 0 ? 0 : clamp((event.getX() - getPaddingLeft() - r) / width);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (seekBarMode == SEEKBAR_MODE_RANGE
                        && Math.abs(percent - rightSB.currPercent) < Math.abs(percent - leftSB.currPercent)) {
                    touching = rightSB;
                } else if (seekBarMode == SEEKBAR_MODE_RANGE && rightSB.currPercent == leftSB.currPercent
                        && percent > leftSB.currPercent) {
                    touching = rightSB;
                } else {
                    touching = leftSB;
                }
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                if (callback != null) {
                    callback.onStartTrackingTouch(this, touching.isLeft());
                }
                moveTouching(percent);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touching != null) {
                    moveTouching(percent);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touching != null) {
                    if (steps > 0 && stepsAutoBonding) {
                        touching.currPercent = Math.round(touching.currPercent * steps) / (float) steps;
                        invalidate();
                    }
                    if (callback != null) {
                        callback.onStopTrackingTouch(this, touching.isLeft());
                    }
                    touching = null;
                }
                return true;
            default:
                return true;
        }
    }

    private void moveTouching(float percent) {
        float interval = minInterval / (maxProgress - minProgress);
        if (seekBarMode == SEEKBAR_MODE_RANGE) {
            if (touching == leftSB) {
                percent = Math.min(percent, rightSB.currPercent - interval);
            } else {
                percent = Math.max(percent, leftSB.currPercent + interval);
            }
        }
        touching.currPercent = clamp(percent);
        invalidate();
        if (callback != null) {
            callback.onRangeChanged(this, leftSB.getProgress(), rightSB.getProgress(), true);
        }
    }
}
