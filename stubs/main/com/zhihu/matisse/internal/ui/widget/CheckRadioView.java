package com.zhihu.matisse.internal.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for Matisse's CheckRadioView (Matisse is not served): a radio mark drawn in code, a
 * ring when unchecked and a ring with a dot when checked, in its colour.
 */
public class CheckRadioView extends AppCompatImageView {
    private boolean mChecked;
    private int mColor = 0xFF1E8AE8;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CheckRadioView(Context context) {
        super(context);
    }

    public CheckRadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckRadioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setChecked(boolean enable) {
        mChecked = enable;
        invalidate();
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setColor(int color) {
        mColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float stroke = Math.max(1f, size / 10f);
        mPaint.setColor(mChecked ? mColor : 0xFF9E9E9E);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        canvas.drawCircle(cx, cy, size / 2f - stroke, mPaint);
        if (mChecked) {
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx, cy, size / 4f, mPaint);
        }
    }
}
