/*
 * Draws a colored circle that fills a square view. When the view is selected, it draws an outer
 * ring with a smaller disc centered inside. setColor updates both paints and redraws. onMeasure
 * forces a square, and onSizeChanged keeps the full-size bounds used for the unselected disc.
 */
package com.obrora.escore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleColorView extends View {
    private int mColor = Color.RED;//填充的颜色
    private Paint mPaint;
    private RectF mRectF;

    /**
     * Its stroke width is reset from the current width in onDraw each time the view is drawn
     * selected.
     */
    private Paint mOuterPaint;//外环画笔

    public CircleColorView(Context context) {
        super(context);
        init();
    }

    public CircleColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CircleColorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(mColor);

        mRectF = new RectF();

        mOuterPaint = new Paint();
        mOuterPaint.setAntiAlias(true);
        mOuterPaint.setColor(mColor);
        mOuterPaint.setStrokeWidth(3);
        mOuterPaint.setStyle(Paint.Style.STROKE);

    }

    public void setColor(int color) {
        mColor = color;
        mPaint.setColor(mColor);
        mOuterPaint.setColor(mColor);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Uses the smaller side; if that is 0, the larger one is used, so 0 and 80 give 80. Both
        // specs become EXACTLY so the measured view is square.
        int size = Math.min(heightSize, widthSize);
        if (size == 0) size = Math.max(heightSize, widthSize);
        super.onMeasure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mRectF.left = 0;
        mRectF.top = 0;
        mRectF.right = w;
        mRectF.bottom = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn in the layout editor.
        if (isInEditMode()) return;
        if (isSelected()) {
            // With width 100, the stroke is 10 and the ring radius is (100 - 10) / 2 = 45, so the
            // stroke's outer edge reaches the view's edge at 50.
            int strokeWidth = getWidth() / 10;
            mOuterPaint.setStrokeWidth(strokeWidth);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, (getWidth() - strokeWidth) / 2, mOuterPaint);
            // The inner disc spans the middle half: width 100 gives a box from 25 to 75. Top and
            // bottom also use the width, which relies on the square measure.
            int l = getWidth() / 4;
            int r = l + getWidth() / 2;
            int t = getWidth() / 4;
            int b = t + getWidth() / 2;
            RectF rectF = new RectF(l, t, r, b);
            canvas.drawOval(rectF, mPaint);
        } else {
            canvas.drawOval(mRectF, mPaint);
        }
    }

    public int getColor() {
        return mColor;
    }
}
