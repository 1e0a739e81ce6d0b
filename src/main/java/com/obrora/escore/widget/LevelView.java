package com.obrora.escore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Spirit level shown over the camera preview: a circle with a bubble that moves with the phone's
 * tilt (from the accelerometer) and turns green when the phone lies flat, which helps to shoot a
 * document square on. The sensor is only listened to while the level is visible and attached.
 */
public class LevelView extends View implements SensorEventListener {
    /**
     * Tilt (degrees) at which the bubble reaches the rim, and within which the phone counts as
     * level.
     */
    static final float MAX_ANGLE = 30f;
    static final float LEVEL_ANGLE = 2.5f;

    final Paint limitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint rulePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    int limitColor = 0x99FFFFFF;
    int bubbleColor = 0xCCFF9800;
    int horizontalColor = 0xCC4CAF50;
    float limitRadius;
    float bubbleRadius;
    float bubbleRuleRadius;
    boolean isVisible = false;
    boolean registered = false;
    /**
     * Tilt about the x and y axes in degrees, smoothed.
     */
    float angleX = 0, angleY = 0;
    SensorManager sensorManager;

    public LevelView(Context context) {
        this(context, null);
    }

    public LevelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        limitRadius = 60 * density;
        bubbleRadius = 10 * density;
        bubbleRuleRadius = 13 * density;
        limitPaint.setStyle(Paint.Style.STROKE);
        limitPaint.setStrokeWidth(2 * density);
        limitPaint.setColor(limitColor);
        rulePaint.setStyle(Paint.Style.STROKE);
        rulePaint.setStrokeWidth(1.5f * density);
        rulePaint.setColor(Color.WHITE);
        bubblePaint.setStyle(Paint.Style.FILL);
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        isVisible = getVisibility() == VISIBLE;
    }

    /**
     * Shows or hides the level; the sensor runs only while it is shown.
     */
    public void setVisible(boolean visible) {
        isVisible = visible;
        setVisibility(visible ? VISIBLE : GONE);
        updateSensor();
    }

    public boolean getIsVisible() {
        return isVisible;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateSensor();
    }

    @Override
    protected void onDetachedFromWindow() {
        unregister();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateSensor();
    }

    void updateSensor() {
        if (isVisible && isAttachedToWindow() && isShown()) {
            register();
        } else {
            unregister();
        }
    }

    void register() {
        if (registered || sensorManager == null) {
            return;
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            registered = sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    void unregister() {
        if (registered && sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        registered = false;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        float ax = event.values[0], ay = event.values[1], az = event.values[2];
        float g = (float) Math.sqrt(ax * ax + ay * ay + az * az);
        if (g < 0.1f) {
            return;
        }
        // Angle of gravity against the screen's x and y axes.
        float newX = (float) Math.toDegrees(Math.asin(Math.max(-1, Math.min(1, ax / g))));
        float newY = (float) Math.toDegrees(Math.asin(Math.max(-1, Math.min(1, ay / g))));
        angleX = angleX * 0.7f + newX * 0.3f;
        angleY = angleY * 0.7f + newY * 0.3f;
        invalidate();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public boolean isLevel() {
        return Math.abs(angleX) <= LEVEL_ANGLE && Math.abs(angleY) <= LEVEL_ANGLE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(limitRadius, Math.min(cx, cy) - limitPaint.getStrokeWidth());
        if (radius <= bubbleRadius) {
            return;
        }
        canvas.drawCircle(cx, cy, radius, limitPaint);
        canvas.drawCircle(cx, cy, bubbleRuleRadius, rulePaint);
        // The bubble floats to the high side, opposite to the pull of gravity on screen.
        float range = radius - bubbleRadius;
        float bx = angleX / MAX_ANGLE * range;
        float by = -angleY / MAX_ANGLE * range;
        float dist = (float) Math.sqrt(bx * bx + by * by);
        if (dist > range) {
            bx = bx * range / dist;
            by = by * range / dist;
        }
        bubblePaint.setColor(isLevel() ? horizontalColor : bubbleColor);
        canvas.drawCircle(cx + bx, cy + by, bubbleRadius, bubblePaint);
    }
}
