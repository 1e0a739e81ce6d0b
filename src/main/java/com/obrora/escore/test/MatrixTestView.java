package com.obrora.escore.test;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Test view for the image-edit test screen: draws a bitmap (or a grid when there is none) through
 * a Matrix that one finger moves and two fingers zoom, and prints the matrix values.
 */
public class MatrixTestView extends View {
    final Matrix matrix = new Matrix();
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final ScaleGestureDetector scaleDetector;
    Bitmap bitmap;
    float lastX, lastY;

    public MatrixTestView(Context context) {
        this(context, null);
    }

    public MatrixTestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.RED);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                invalidate();
                return true;
            }
        });
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        matrix.reset();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.concat(matrix);
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, 0, 0, paint);
        } else {
            paint.setColor(Color.LTGRAY);
            float step = 50 * getResources().getDisplayMetrics().density;
            for (float x = 0; x <= getWidth(); x += step) {
                canvas.drawLine(x, 0, x, getHeight(), paint);
            }
            for (float y = 0; y <= getHeight(); y += step) {
                canvas.drawLine(0, y, getWidth(), y, paint);
            }
        }
        canvas.restore();
        float[] values = new float[9];
        matrix.getValues(values);
        canvas.drawText(String.format("scale %.2f  tx %.0f  ty %.0f", values[Matrix.MSCALE_X],
                values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]), 10, textPaint.getTextSize() + 10, textPaint);
    }
}
