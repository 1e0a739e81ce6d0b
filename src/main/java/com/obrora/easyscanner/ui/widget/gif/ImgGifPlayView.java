/*
 * Draws the current frame of an ImgGifPlayContext: a background box sized to the chosen aspect
 * ratio and centered in the view, with the frame centered inside it. The context calls back
 * through onRefresh whenever a frame or setting changes, and each draw then pulls the frame bitmap
 * from the context.
 */
package com.obrora.easyscanner.ui.widget.gif;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.obrora.modbase.utils.DisplayUtils;

public class ImgGifPlayView extends GifPlayView implements  IOnRefreshListener {
    static final String TAG = "ImgGifPlayView";
    ImgGifPlayContext imgGifPlayContext;
    Paint bitmapPaint;
    Bitmap lastBitmap = null;
    Rect gifArea = new Rect();
    public ImgGifPlayView(Context context) {
        super(context);
    }

    public ImgGifPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImgGifPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ImgGifPlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Registers this view as the context's refresh listener and builds the filtered, anti-aliased
     * paint used for both the box and the bitmap; must be called before drawing shows anything.
     */
    public void setPlayContext(ImgGifPlayContext imgGifPlayContext) {
        this.imgGifPlayContext = imgGifPlayContext;
        imgGifPlayContext.setListener(this);
        bitmapPaint = new Paint();
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setAntiAlias(true);

    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (imgGifPlayContext != null) {
            imgGifPlayContext.stop();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (imgGifPlayContext != null) {
            Bitmap cur = imgGifPlayContext.getDisplayBitmap();
            // A frame that is still loading returns null, so the last drawn bitmap is kept to
            // avoid a blank flash.
            if (cur != null) {
                lastBitmap = cur;
            }
            if (lastBitmap != null) {

                GifRatioType gifRatioType = imgGifPlayContext.getGifRatio();

                // Recomputed on every draw, so getGifDisplayRect reflects the latest view size and
                // ratio.
                gifArea = DisplayUtils.centerRect(gifRatioType.width, gifRatioType.height, getWidth(), getHeight());
                bitmapPaint.setColor(imgGifPlayContext.getBgColor());
                canvas.drawRect(gifArea, bitmapPaint);

                // The bitmap's rect is computed inside gifArea's size and then shifted by
                // gifArea's top-left, placing it relative to the box.
                Rect dest = DisplayUtils.centerRect(lastBitmap.getWidth(), lastBitmap.getHeight(), gifArea.width(), gifArea.height());
                dest.offset(gifArea.left, gifArea.top);
                canvas.drawBitmap(lastBitmap, new Rect(0, 0, lastBitmap.getWidth(), lastBitmap.getHeight()),
                        dest, bitmapPaint);
            }
        }
    }



    @Override
    public void onRefresh() {
        postInvalidate();
    }

    /**
     * Returns the box from the last draw that had a bitmap; it is empty before that draw.
     */
    public Rect getGifDisplayRect(){
        return gifArea;
    }
}
