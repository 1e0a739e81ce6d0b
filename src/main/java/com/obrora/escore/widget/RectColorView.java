/*
 * Draws one rectangle of a chosen color inside this view, sized by a caller-supplied Rect and
 * placed by DisplayUtils.centerRect. Each setter stores its value and invalidates, so the next
 * onDraw uses both values.
 */
package com.obrora.escore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.obrora.modbase.utils.DisplayUtils;

public class RectColorView extends View {

    Paint paint ;
    Rect rect;
    /**
     * Stays 0 until setRectColor is called, and 0 as an ARGB int is fully transparent.
     */
    int rectColor;

    public RectColorView(Context context) {
        super(context);
        paint = new Paint();
    }

    public RectColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
    }

    public RectColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
    }

    public RectColorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until a Rect with positive width and height is set, and only its size
        // is used, never its position.
        if(rect != null && rect.width() > 0 && rect.height() > 0){
            paint.setColor(rectColor);

            Rect centerRect = DisplayUtils.centerRect(rect.width(),rect.height(),
                    getWidth(), getHeight());
            canvas.drawRect(centerRect, paint);
        }
    }

    public void setRect(Rect rect) {
        // The Rect is kept by reference, so later changes to it show only after the next redraw.
        this.rect = rect;
        invalidate();
    }

    public void setRectColor(int color){
        this.rectColor = color;
        invalidate();
    }

    public Rect getRect() {
        return rect;
    }
}
