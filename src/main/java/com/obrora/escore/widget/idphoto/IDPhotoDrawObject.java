/*
 * One placed ID photo on the composition canvas, held as a center point and a display size in view
 * pixels. setComposeDrawView must come before any drawing, sizing or hit test, because the bitmap,
 * close icon and view bounds all come from it. addDrawObject calls it, then setPos and calSize.
 * Drawing, hit tests and the close-icon area all build the rectangle from the same center and
 * size, so they stay in step. getComposeItem turns the center back into page units.
 */
package com.obrora.escore.widget.idphoto;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.obrora.escore.model.Bean.IDTypeItemEntity;
import com.obrora.escore.model.idphoto.ComposeIDPhotoItem;

public class IDPhotoDrawObject {
    ComposeDrawView composeDrawView;
    float centerX = 0;
    float centerY = 0;
    float width;
    float height;
    /**
     * Cached by calSize for the clamping in moveBy; the other methods work the halves out again
     * from width and height.
     */
    float halfHeight;
    float halfWidth;
    IDTypeItemEntity idTypeItemEntity;

    public IDPhotoDrawObject(IDTypeItemEntity idTypeItemEntity) {
        this.idTypeItemEntity = idTypeItemEntity;
    }

    public void setComposeDrawView(ComposeDrawView composeDrawView) {
        this.composeDrawView = composeDrawView;
    }

    public void onDraw(Canvas canvas, Paint paint) {
        canvas.save();
        Bitmap bitmap = composeDrawView.getIDPhotoBitmap(idTypeItemEntity);
        if (bitmap != null) {
            float w2 = width / 2;
            float h2 = height / 2;
            RectF rectF = new RectF(centerX - w2, centerY - h2, centerX + w2, centerY + h2);
            // The whole bitmap is stretched into the destination rectangle, so the drawn aspect
            // follows width and height.
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), rectF, paint);
        }
        canvas.restore();
    }

    public void setPos(float x, float y) {
        centerX = x;
        centerY = y;
    }

    /**
     * Example: a ratio of 2.0 and a 300x400 bitmap give 600x800. This needs a decoded, non-null
     * bitmap.
     */
    public void calSize(float scaleRatio) {
        Bitmap bitmap = composeDrawView.getIDPhotoBitmap(idTypeItemEntity);
        width = scaleRatio * bitmap.getWidth();
        height = scaleRatio * bitmap.getHeight();
        halfHeight = height / 2;
        halfWidth = width / 2;
    }

    // close button sits centered on the top-right corner
    public boolean isInCloseBitmap(float touchX, float touchY) {
        // Uses the same math as drawSelectedStatus, so touches match what is drawn. Example:
        // center (200,300), size 100x140 and a 40x40 icon give the rectangle (230,210)-(270,250).
        float w2 = width / 2;
        float h2 = height / 2;
        Bitmap bitmap = composeDrawView.getCloseBitmap();
        float bw2 = bitmap.getWidth() / 2.0F;
        float bh2 = bitmap.getHeight() / 2.0F;
        float cx = centerX + w2;
        float cy = centerY - h2;
        RectF bitmapRect = new RectF(cx - bw2, cy - bh2, cx + bw2, cy + bh2);
        return bitmapRect.contains(touchX, touchY);
    }

    /**
     * RectF.contains counts the left and top edges as inside and the right and bottom edges as
     * outside.
     */
    public boolean contain(float touchX, float touchY) {
        float w2 = width / 2;
        float h2 = height / 2;
        RectF rectF = new RectF(centerX - w2, centerY - h2, centerX + w2, centerY + h2);
        return rectF.contains(touchX, touchY);
    }

    // clamps the object inside the view bounds
    public void moveBy(float dx, float dy) {
        // Keeps the whole photo inside the view. Example: a view width of 1000, halfWidth 150 and
        // a center pushed to 1200 give a center of 850.
        centerX += dx;
        if (centerX < halfWidth) {
            centerX = halfWidth;
        }
        if (centerX > composeDrawView.getViewWidth() - halfWidth) {
            centerX = composeDrawView.getViewWidth() - halfWidth;
        }
        centerY += dy;
        if (centerY < halfHeight) {
            centerY = halfHeight;
        }
        if (centerY > composeDrawView.getViewHeight() - halfHeight) {
            centerY = composeDrawView.getViewHeight() - halfHeight;
        }
    }

    RectF selectedStatusBoxRect = null;

    public void drawSelectedStatus(Canvas canvas, Paint bitmapPaint, Paint statusPaint) {
        canvas.save();
        Bitmap bitmap = composeDrawView.getIDPhotoBitmap(idTypeItemEntity);
        if (bitmap != null) {
            float w2 = width / 2;
            float h2 = height / 2;
            RectF rectF = new RectF(centerX - w2, centerY - h2, centerX + w2, centerY + h2);
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), rectF, bitmapPaint);
            // Set only here, to the last frame drawn.
            selectedStatusBoxRect = rectF;
            canvas.drawRect(rectF, statusPaint);
            bitmap = composeDrawView.getCloseBitmap();
            float bw2 = bitmap.getWidth() / 2.0F;
            float bh2 = bitmap.getHeight() / 2.0F;
            float cx = centerX + w2;
            float cy = centerY - h2;
            RectF bitmapRect = new RectF(cx - bw2, cy - bh2, cx + bw2, cy + bh2);
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), bitmapRect, bitmapPaint);
        }
        canvas.restore();
    }

    public ComposeIDPhotoItem getComposeItem(float pageScaleRatio) {
        // Example: a center of (600,900) at ratio 2 becomes (300,450).
        ComposeIDPhotoItem composeIDPhotoItem = new ComposeIDPhotoItem(idTypeItemEntity, centerX / pageScaleRatio, centerY / pageScaleRatio);
        return composeIDPhotoItem;
    }
}
