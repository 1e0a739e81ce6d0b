package com.obrora.escore.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Drawing of a bitmap into a canvas of another size.
 */
public class BitmapDrawHelper {

    /**
     * Draws bitmap scaled to fit the canvas with its aspect kept (fit-center): a 400x200 image on
     * a 300x300 canvas is drawn 300x150 at y 75. Nothing is drawn for a null or recycled bitmap.
     */
    public static void drawCenter(Canvas canvas, Bitmap bitmap, Paint paint) {
        if (canvas == null || bitmap == null || bitmap.isRecycled()) {
            return;
        }
        RectF dst = getCenterRect(canvas.getWidth(), canvas.getHeight(), bitmap.getWidth(), bitmap.getHeight());
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), dst, paint);
    }

    /**
     * The fit-center rectangle of a srcW x srcH image inside a dstW x dstH area.
     */
    public static RectF getCenterRect(int dstW, int dstH, int srcW, int srcH) {
        if (srcW <= 0 || srcH <= 0 || dstW <= 0 || dstH <= 0) {
            return new RectF(0, 0, Math.max(dstW, 0), Math.max(dstH, 0));
        }
        float scale = Math.min((float) dstW / srcW, (float) dstH / srcH);
        float w = srcW * scale;
        float h = srcH * scale;
        float left = (dstW - w) / 2f;
        float top = (dstH - h) / 2f;
        return new RectF(left, top, left + w, top + h);
    }
}
