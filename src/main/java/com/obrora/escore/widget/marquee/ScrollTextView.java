package com.obrora.escore.widget.marquee;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single-line text that scrolls from right to left without end, like a marquee board. The speed
 * is in pixels per frame (about 60 frames a second); the text re-enters from the right once it
 * has left on the left.
 */
public class ScrollTextView extends AppCompatTextView {
    static final long FRAME_DELAY_MS = 16;
    int speed = 4;
    float offsetX = 0;
    boolean started = false;
    boolean paused = false;

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
    }

    /**
     * Pixels moved per frame; at least 1.
     */
    public void setSpeed(int speed) {
        this.speed = Math.max(1, speed);
    }

    public int getSpeed() {
        return speed;
    }

    public void pauseScroll() {
        paused = true;
    }

    public void resumeScroll() {
        paused = false;
        invalidate();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // New text starts again at the right edge.
        started = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText();
        if (text == null || text.length() == 0) {
            return;
        }
        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        float textWidth = paint.measureText(text.toString());
        int width = getWidth();
        if (!started) {
            offsetX = width;
            started = true;
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = (getHeight() - (fm.bottom - fm.top)) / 2f - fm.top;
        canvas.drawText(text, 0, text.length(), offsetX, baseline, paint);
        if (!paused && getVisibility() == VISIBLE) {
            offsetX -= speed;
            if (offsetX < -textWidth) {
                offsetX = width;
            }
            postInvalidateDelayed(FRAME_DELAY_MS);
        }
    }
}
