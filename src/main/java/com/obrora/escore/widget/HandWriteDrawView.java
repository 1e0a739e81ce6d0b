/*
 * Lets the user draw freehand black strokes on a white bitmap the size of the view. Single-finger
 * down, move and up events build the current stroke in touchingPointList, and on release the
 * stroke is appended to pointList and the bitmap is flagged for a rebuild. onDraw repaints the
 * bitmap from all finished strokes only when flagged, draws it, then draws the stroke in progress
 * over it. getDrawBitmap exposes the bitmap, which exists only after the first draw with strokes
 * and is released on detach.
 */
package com.obrora.escore.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;

public class HandWriteDrawView extends View {
    Paint paint;
    Bitmap bitmap;
    Canvas bitmapCanvas;
    Paint bitmapPaint;
    /**
     * When true, the next draw clears the bitmap to white and repaints every finished stroke onto
     * it.
     */
    boolean needDrawBitmap = false;

    /**
     * Points of the stroke being drawn; null while no finger is down.
     */
    ArrayList<PointF> touchingPointList;
    /**
     * Finished strokes in drawing order, kept so the bitmap can be rebuilt after clear or detach.
     */
    ArrayList<ArrayList<PointF>> pointList = new ArrayList<>();
    public HandWriteDrawView(Context context) {
        super(context);
    }

    public HandWriteDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HandWriteDrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HandWriteDrawView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawPoints(canvas);
    }

    void initPaint()
    {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        // The stroke width is 5dp, converted to pixels for this display.
        paint.setStrokeWidth(UIUtils.dip2px(getContext(), 5.0f));
        bitmapPaint = new Paint();
    }

    void createBitmap()
    {
        if(bitmap == null){
            // Uses the view's current size, so it is created lazily in onDraw, after layout has
            // given the view its size.
            bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(bitmap);
            bitmapCanvas.drawColor(Color.WHITE);
        }
    }

    void drawPoints(Canvas canvas)
    {
        // With nothing to draw yet, this return also keeps the bitmap from being created before
        // the first stroke.
        if(pointList.isEmpty() && touchingPointList == null)
           return;

        if(paint == null)
            initPaint();

        if(bitmap == null)
            createBitmap();

        Path path = new Path();
        // Finished strokes are rasterized into the bitmap once per change rather than every frame,
        // so moves during a long drawing do not replay every stored point.
        if(needDrawBitmap){
            bitmapCanvas.drawColor(Color.WHITE);
            if(!pointList.isEmpty()){
                for(ArrayList<PointF> arrayPoint : pointList){
                    for(int i = 0; i < arrayPoint.size(); i++){
                        PointF ptf = arrayPoint.get(i);
                        if(i == 0){
                            path.moveTo(ptf.x, ptf.y);
                        }
                        else {
                            path.lineTo(ptf.x, ptf.y);
                        }
                    }
                    bitmapCanvas.drawPath(path, paint);
                }
            }
            needDrawBitmap = false;
        }
        // Draws the bitmap at the view's origin without scaling, since it matched the view's size
        // when created.
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);

        // The live stroke is drawn straight onto the view canvas, not into the bitmap, until the
        // finger lifts.
        if(touchingPointList != null){
            for(int i = 0; i < touchingPointList.size(); i++){
                PointF ptf = touchingPointList.get(i);
                if(i == 0){
                    path.moveTo(ptf.x, ptf.y);
                }
                else{
                    path.lineTo(ptf.x, ptf.y);
                }
            }
            canvas.drawPath(path, paint);
        }
    }

    void startHandDrawing(PointF pt)
    {
        touchingPointList = new ArrayList<>();
        touchingPointList.add(pt);
        // Starting a stroke adds nothing to pointList, so no bitmap rebuild is needed.
        needDrawBitmap = false;
    }

    void addHandDrawPoint(PointF pt)
    {
        touchingPointList.add(pt);
    }

    void stopHandDrawing()
    {
        pointList.add(touchingPointList);
        touchingPointList = null;
        needDrawBitmap = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches with two or more fingers are ignored but still consumed, because the method
        // always returns true.
        if(event.getPointerCount() == 1){
            float x = event.getX();
            float y = event.getY();
            int actionMask = event.getAction();
            switch (actionMask) {
                case MotionEvent.ACTION_DOWN:
                    startHandDrawing(new PointF(x, y));
                    break;
                case MotionEvent.ACTION_MOVE:
                    addHandDrawPoint(new PointF(x, y));
                    break;
                case MotionEvent.ACTION_UP:
                    stopHandDrawing();
                    break;
            }
            invalidate();
        }
        return true;
    }

    /**
     * Drops every stroke and whitens any existing bitmap, so getDrawBitmap afterwards returns a
     * blank white bitmap if one existed.
     */
    public void clear()
    {
        pointList.clear();
        touchingPointList = null;
        needDrawBitmap = true;
        if(bitmapCanvas != null)
            bitmapCanvas.drawColor(Color.WHITE);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The bitmap is released and cleared, so it is created and rebuilt from the stored
        // strokes if the view is attached and drawn again.
        ESBitmapUtils.safeReleaseBitmap(bitmap);
        bitmap = null;
        bitmapCanvas = null;
        needDrawBitmap = true;
        super.onDetachedFromWindow();
    }

    public Bitmap getDrawBitmap()
    {
        return bitmap;
    }
}
