/*
 * Holds one sticker image with its time window and frame rectangle.
 * generateStickerBitmapAndPosition crops a source bitmap to the frame, shrinks it by
 * scaleFrameToDisplay, and stores the result with its offset inside the frame.
 * setFrameDisplayPosition must run first, because the crop reads frameRect.
 */
package com.obrora.escore.widget.watermark;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;

public class StickerObject {
    public int ownerIndexId = 0;
    public float scaleFrameToDisplay = 1.0f;
    public Bitmap stickerBitmap;
    public Rect frameRect;
    public long startTimeMs = 0;
    public long endTimeMs = 3000;

    //相对frameRect位置
    public int xoffset = 0, yoffset = 0;

    /**
     * Both ends are inclusive, and the defaults give a window from 0 to 3000 ms.
     */
    public boolean isDuringTime(long srcTimeMs) {
        return srcTimeMs >= startTimeMs && srcTimeMs <= endTimeMs;
    }

    public void setTimeInterval(long start, long end) {
        // A window whose end is not after its start is ignored, and the previous window stays.
        if (end - start > 0) {
            startTimeMs = start;
            endTimeMs = end;
        }
    }

    public void setScaleFrameToDisplay(float scaleFrameToDisplay) {
        this.scaleFrameToDisplay = scaleFrameToDisplay;
    }

    public Bitmap getStickerBitmap() {
        return stickerBitmap;
    }

    public void setFrameDisplayPosition(int left, int top, int right, int bottom) {
        frameRect = new Rect(left, top, right, bottom);
    }

    public void generateStickerBitmapAndPosition(Bitmap sourceBitmap, int left, int top) {
        // The old sticker is released first, so if the source misses the frame the method returns
        // with stickerBitmap null.
        if (stickerBitmap != null) {
            stickerBitmap.recycle();
            stickerBitmap = null;
        }
        Rect rect2 = new Rect(left, top, sourceBitmap.getWidth() + left, sourceBitmap.getHeight() + top);
        Rect IntersectionRect = new Rect();
        if (!IntersectionRect.setIntersect(frameRect, rect2)) {
            return;
        }
        // Subtracting left and top converts the overlap into the source bitmap's own coordinates.
        Bitmap subBitmap = Bitmap.createBitmap(sourceBitmap,
                IntersectionRect.left - left, IntersectionRect.top - top,
                IntersectionRect.width(),
                IntersectionRect.height());

        Matrix mDisplayMatrix = new Matrix();
        // Example: with scale 2 and an overlap starting 40,20 inside the frame, the offset becomes
        // 20,10, and a 100×60 crop becomes 50×30.
        mDisplayMatrix.setScale(1 / scaleFrameToDisplay, 1 / scaleFrameToDisplay);
        {
            float[] pt = new float[]{IntersectionRect.left - frameRect.left, IntersectionRect.top - frameRect.top};
            mDisplayMatrix.mapPoints(pt);
            xoffset = (int) pt[0];
            yoffset = (int) pt[1];
        }

        stickerBitmap = Bitmap.createScaledBitmap(subBitmap, (int) (subBitmap.getWidth() / scaleFrameToDisplay),
                (int) (subBitmap.getHeight() / scaleFrameToDisplay), true);
        // createBitmap / createScaledBitmap may hand back their input unchanged
        if (subBitmap != stickerBitmap && subBitmap != sourceBitmap) {
            subBitmap.recycle();
        }
    }
}
