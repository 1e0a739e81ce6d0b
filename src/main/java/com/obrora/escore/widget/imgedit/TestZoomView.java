/*
 * Draws the frame's children twice: once normally, and once shifted 500 pixels up and left inside
 * a circular clip of radius 300 centered at (300,300), so the circle shows the children's content
 * around (800,800) without scaling.
 */
package com.obrora.escore.widget.imgedit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class TestZoomView extends FrameLayout {

    Paint paint = new Paint();
    public TestZoomView(Context context) {
        super(context);
        initView();
    }

    public TestZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TestZoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    void initView(){
        paint.setColor(Color.RED);
        setLayerType(LAYER_TYPE_SOFTWARE,null);
        foregroundView = new ForegroundView(getContext());
        addView(foregroundView);
    }

    ForegroundView foregroundView;

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        Path path = new Path();
        path.addCircle(300,300,300, Path.Direction.CCW);
        // The clip is set before save, so it stays in force after restore for the rest of this
        // draw call.
        canvas.clipPath(path);
        canvas.save();
        canvas.translate(  -500, -500);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    /**
     * Child that draws a red circle of radius 200 at its own center using the outer view's paint.
     */
    class ForegroundView extends View{

        public ForegroundView(Context context) {
            super(context);
            setLayerType(LAYER_TYPE_SOFTWARE,null);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.save();
            canvas.drawCircle(getWidth()/2,getHeight()/2,200,paint);
            canvas.restore();
        }
    }
}
