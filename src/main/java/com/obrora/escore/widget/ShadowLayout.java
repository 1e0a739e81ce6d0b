package com.obrora.escore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container drawn as a rounded card with a soft shadow around it; its background colour follows
 * the pressed and selected states (used for switch-like buttons, e.g. the floating-window switch
 * of the main screen, whose selected state means "on").
 */
public class ShadowLayout extends FrameLayout {
    float cornerRadius;
    float shadowLimit;
    float shadowDx = 0;
    float shadowDy;
    int shadowColor = 0x2A000000;
    int backColor = Color.WHITE;
    int backColorPressed = 0xFFEEEEEE;
    int backColorSelected = 0xFF1E88E5;
    final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final RectF rect = new RectF();

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        cornerRadius = 20 * density;
        shadowLimit = 4 * density;
        shadowDy = 1 * density;
        setWillNotDraw(false);
        // The shadow blur is drawn in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        int pad = (int) (shadowLimit + Math.abs(shadowDy));
        setPadding(getPaddingLeft() + pad, getPaddingTop() + pad, getPaddingRight() + pad, getPaddingBottom() + pad);
        setClickable(true);
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidate();
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        invalidate();
    }

    public void setBackColors(int normal, int pressed, int selected) {
        backColor = normal;
        backColorPressed = pressed;
        backColorSelected = selected;
        invalidate();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(shadowLimit - shadowDx, shadowLimit - shadowDy,
                getWidth() - shadowLimit - shadowDx, getHeight() - shadowLimit - shadowDy);
        if (rect.width() <= 0 || rect.height() <= 0) {
            super.onDraw(canvas);
            return;
        }
        float radius = Math.min(cornerRadius, Math.min(rect.width(), rect.height()) / 2);
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setShadowLayer(shadowLimit, shadowDx, shadowDy, shadowColor);
        shadowPaint.setColor(backColor);
        canvas.drawRoundRect(rect, radius, radius, shadowPaint);
        int color = isSelected() ? backColorSelected : (isPressed() ? backColorPressed : backColor);
        backPaint.setColor(color);
        canvas.drawRoundRect(rect, radius, radius, backPaint);
        super.onDraw(canvas);
    }
}
