/*
 * Overlays a draggable red rectangle, defined by a top-left and a bottom-right corner in view
 * coordinates, on the image managed by OverlayViewBase. When a new image arrives, the rectangle
 * resets to the centred half of the image rect. A touch-down near a corner grabs it, and later
 * moves drag that corner while keeping it inside the padding and the image rect. getLtPoint and
 * getRbPoint map the corners back through the inverse image matrix to give coordinates on the
 * original image.
 */
package com.obrora.escore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.obrora.escore.utils.PointUtils;

public class GrabTestOverView extends OverlayViewBase {

    Point lt;
    Point rb;
    Paint pointPaint;
    /**
     * Records which corner is being dragged (0 none, 1 lt, 2 rb); nearToPoint sets it on a hit and
     * updatePoint reads it.
     */
    int neartype = 0;
    /**
     * Finger offset from the grabbed corner at touch-down, kept so the corner moves with the
     * finger instead of jumping under it.
     */
    int moffsetx = 0;
    int moffsety = 0;

    public GrabTestOverView(Context context) {
        super(context);
    }

    public GrabTestOverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GrabTestOverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GrabTestOverView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    boolean nearToPoint(int x, int y)
    {
        if(lt == null || rb == null)
            return false;
        // lt is tested first, so when both corners are within reach, lt is grabbed.
        if(nearToPoint(x, y, lt)){
            neartype = 1;
            return true;
        }
        if(nearToPoint(x, y, rb)){
            neartype = 2;
            return true;
        }
        return false;
    }

    boolean nearToPoint(int x, int y, Point target)
    {
        int dx = Math.abs(x - target.x);
        int dy = Math.abs(y - target.y);
        // A hit needs the touch to be strictly less than 40 pixels from the point on both axes:
        // touching (130,95) for a corner at (100,100) hits, with offsets 30 and -5.
        if(dx < 40 && dy < 40){
            moffsetx = (x - target.x);
            moffsety = (y - target.y);
            return true;
        }
        return false;
    }

    void updatePoint(int x , int y)
    {
        if(neartype == 0)
            return;
        Point target = (neartype == 1) ? lt : rb;
        target.x = x - moffsetx;
        target.y = y - moffsety;
        // Clamping happens after the offset is applied, so the corner stays on the image even if
        // the finger leaves it.
        if(backImagRect != null){
            if(target.x < backImagRect.left)
                target.x = (int)backImagRect.left;
            else if(target.x > backImagRect.right)
                target.x = (int)backImagRect.right;

            if(target.y > backImagRect.bottom)
                target.y = (int)backImagRect.bottom;
            else if(target.y < backImagRect.top)
                target.y = (int)backImagRect.top;
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float xFloat = event.getX();
        float yFloat = event.getY();
        int x = (int)xFloat;
        int y = (int)yFloat;
        // Returning true only when a corner is hit lets this view receive the gesture's following
        // move events; a miss passes the touch on.
        if((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
            return nearToPoint(x, y);
        }
        else if((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE){
            if(event.getPointerCount() == 1){
                //约束不能拖出界
                float clampedX = Math.max(xFloat, getPaddingLeft());
                clampedX = Math.min(clampedX, getWidth() - getPaddingRight());
                float clampedY = Math.max(yFloat, getPaddingTop());
                clampedY = Math.min(clampedY, getHeight() - getPaddingBottom());
                updatePoint((int)clampedX, (int)clampedY);
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(lt != null && rb != null && pointPaint != null){
            // Draws the four edges between the corners, which works whichever corner ends up
            // further left or higher.
            canvas.drawLine(lt.x, lt.y, rb.x, lt.y, pointPaint);
            canvas.drawLine(rb.x, lt.y, rb.x, rb.y, pointPaint);
            canvas.drawLine(rb.x, rb.y, lt.x, rb.y, pointPaint);
            canvas.drawLine(lt.x, rb.y, lt.x, lt.y, pointPaint);
        }
    }

    @Override
    protected void initView() {
        pointPaint = new Paint();
        pointPaint.setColor(Color.RED);
        pointPaint.setStrokeWidth(5.0f);
    }

    @Override
    void onNewImg() {
        int width = (int)backImagRect.width();
        int height = (int)backImagRect.height();
        int startX = (int)backImagRect.left;
        int starty = (int)backImagRect.top;
        // For an 800x600 image rect at (0,0) this gives lt (200,150) and rb (600,450), a centred
        // box of half the size.
        lt = new Point(startX + width/4, starty + height/4);
        rb = new Point(lt.x + width/2, lt.y +height/2);
        invalidate();
    }

    public Point getLtPoint()
    {
        //需要在原始图上的坐标
        Log.d(GrabTestOverView.class.getSimpleName(), "width = " + backImagRect.width() + "  height = " + backImagRect.height());
        if(lt != null && imgMatrix != null){
            Matrix mapMatrix = new Matrix();
            // imgMatrix maps original-image coordinates into the view, so its inverse maps the
            // on-screen corner back onto the source image.
            imgMatrix.invert(mapMatrix);
            // A copy is mapped so the on-screen corner itself is left unchanged.
            Point pt = new Point(lt);
            PointUtils.mapPoint(mapMatrix, pt);
            return pt;
        }
        return null;
    }

    public Point getRbPoint()
    {
        if(lt != null && imgMatrix != null){
            Matrix mapMatrix = new Matrix();
            imgMatrix.invert(mapMatrix);
            Point pt = new Point(rb);
            PointUtils.mapPoint(mapMatrix, pt);
            return pt;
        }
        return null;
    }
}
