/*
 * Holds one draggable marker that starts at (50,50), plus an optional PointResult whose points are
 * also drawn as red circles of radius 10. A touch down within 40 px of the marker on each axis
 * grabs it and stores the finger's offset from it. Single-finger moves are clamped to the padded
 * view and shifted by that offset. Once setBackImgViewInfo has supplied an image matrix, they are
 * also clamped to the image's mapped rectangle, and reset drops that rectangle again.
 */
package com.obrora.escore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.obrora.pscannerlib.Point;
import com.obrora.pscannerlib.PointResult;

/**
 * Draws the detected points and lets a single point be dragged within the image bounds.
 */
public class OverlayView extends View {
    /**
     * The dragged marker, in view coordinates.
     */
    Point point;
    Paint pointPaint = null;
    /**
     * Offset from the marker to where the finger first touched, so the marker keeps its place
     * relative to the finger instead of jumping under it.
     */
    int moffsetx  = 0;
    int moffsety = 0;
    /**
     * Image bounds mapped into view coordinates; null until setBackImgViewInfo runs and again
     * after reset.
     */
    RectF backImagRect = null;
    Matrix imgMatrix = null;
    PointResult pointResult = null;
    public OverlayView(Context context) {
        super(context);
        initView();
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OverlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public OverlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    void initView(){
        pointPaint = new Paint();
        pointPaint.setColor(Color.RED);
        pointPaint.setStrokeWidth(40);
        point = new Point(50,50);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(this.point.px,this.point.py,10,this.pointPaint);
        if(pointResult == null){
          return;
        }
        // The result points are drawn in addition to the dragged point.
        for(Point point : pointResult.getPoints()){
            canvas.drawCircle(point.px,point.py,10,this.pointPaint);
        }
    }
    boolean nearToPoint(int x ,int y){
        int dx = Math.abs(x - point.px);
        int dy = Math.abs(y - point.py);
        // The hit area is an 80 px square centred on the marker. With the marker at (50,50), a
        // touch at (80,30) gives dx 30 and dy 20, so it grabs the marker with offset (30,-20).
        if(dx < 40 && dy <40){
            moffsetx = x - point.px;
            moffsety = y - point.py;
            return true;
        }
        return false;
    }

    void updatePoint(int x ,int y){
        // With the finger at (120,60) and offset (30,-20), the marker lands at (90,80) before
        // clamping.
        this.point.px =x - moffsetx;
        this.point.py = y - moffsety;
        // Clamping to the mapped image rectangle keeps the marker over the image; the float edges
        // are truncated to int.
        if(backImagRect != null) {
            if (this.point.px < backImagRect.left) {
                this.point.px = (int) backImagRect.left;
            }else if(this.point.px > backImagRect.right){
                this.point.px = (int) backImagRect.right;
            }
            if (this.point.py > backImagRect.bottom) {
               this.point.py = (int) backImagRect.bottom;
            } else if (this.point.py < backImagRect.top) {
                this.point.py = (int) backImagRect.top;
            }
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float evx = event.getX();
        float evy = event.getY();
        if((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN){
           // The return value decides the gesture: if the marker was missed, the view receives no
           // further events of this gesture, so moves arrive only after a grab.
           return nearToPoint((int)evx,(int)evy);
        }
        if((event.getAction()& MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE){
          // Moves with more than one pointer are ignored.
          if(event.getPointerCount() ==1){
            // limit to in imgview
              int newx =(int) Math.min(
                                       Math.max(evx,this.getPaddingLeft()),
                                       this.getWidth() - this.getPaddingRight());
              int newy =(int) Math.min(
                      Math.max(evy,this.getPaddingTop()),
                      this.getHeight() - this.getPaddingBottom());
              updatePoint(newx,newy);
          }
        }
        return false ;
    }

    public void reset(){
        backImagRect = null;
        imgMatrix = null;
        postInvalidate();
    }
    /**
     * Maps the image's 0..width by 0..height rectangle through the matrix, which must be non-null.
     * A scale of 0.5 with translation (10,20) turns a 400 by 300 image into left 10, top 20, right
     * 210, bottom 170.
     */
    void setBackImgViewInfo(Matrix imgMatrix,int imgWidth,int imgHeight ){
        this.imgMatrix = imgMatrix;
        // Re-applies the current result so that it is handled with the new matrix.
        if(pointResult != null){
            setPointResult(pointResult);
        }
        this.backImagRect = new RectF(0, 0, imgWidth, imgHeight);
        this.imgMatrix.mapRect(this.backImagRect);
        postInvalidate();
    }
    public void setPointResult(PointResult pointResult){
        this.pointResult = pointResult;
        if(imgMatrix  !=null){
            for(Point point : pointResult.getPoints()){

            }
        }
        // postInvalidate schedules a redraw and can be called from any thread.
        postInvalidate();
    }
}
