/*
 * Draws a straight segment from the start point to the end point with round caps and joins, using
 * the object's current color and width.
 */
package com.obrora.escore.widget.imgedit.paint.drawer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.obrora.escore.widget.imgedit.paint.PaintDrawer;
import com.obrora.escore.widget.imgedit.paint.PaintObject;

public class LineDrawer extends PaintDrawer {
    Paint paint;
    public LineDrawer(PaintObject paintObject) {
        super(paintObject);
    }

    void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        //设置画笔结合方式
        paint.setStrokeJoin(Paint.Join.ROUND);
        //设置画笔形状
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        PointF start = paintObject.getStartPoint();
        PointF end = paintObject.getEndPoint();
        // Nothing is drawn until a second point exists, and the paint is not created before then.
        if (start == null || end == null) return;
        if (paint == null) {
            initPaint();
        }

        canvas.save();
        // Color and width are read on every draw, so updatePaintWidth takes effect on the next
        // frame.
        paint.setColor(paintObject.getPaintParamConfig().paintColor.getRealColor());
        paint.setStrokeWidth(paintObject.getPaintParamConfig().paintLineWidth);
        canvas.drawLine(start.x, start.y, end.x, end.y, paint);
        canvas.restore();
    }
}
