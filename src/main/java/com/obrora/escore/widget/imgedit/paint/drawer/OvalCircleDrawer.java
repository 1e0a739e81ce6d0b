/*
 * One drawer covers four shape types: circle or oval, each solid or hollow. Both flags are fixed
 * at construction. Each draw reads the start and end points and the current color and width.
 */
package com.obrora.escore.widget.imgedit.paint.drawer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import com.obrora.escore.widget.imgedit.paint.PaintDrawer;
import com.obrora.escore.widget.imgedit.paint.PaintHelper;
import com.obrora.escore.widget.imgedit.paint.PaintObject;

public class OvalCircleDrawer extends PaintDrawer {
    Paint paint;
    boolean isCircle = false;

    boolean isSolid = true;

    public OvalCircleDrawer(PaintObject paintObject, boolean isCircle, boolean isSolid) {
        super(paintObject);
        this.isCircle = isCircle;
        this.isSolid = isSolid;
    }

    void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        // A solid shape keeps the default fill style, where stroke width has no effect. A hollow
        // shape uses STROKE, so paintLineWidth sets its outline thickness.
        if (!isSolid) {
            paint.setStyle(Paint.Style.STROKE);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (paint == null) {
            initPaint();
        }

        PointF start = paintObject.getStartPoint();
        PointF end = paintObject.getEndPoint();

        // Nothing is drawn until both points exist.
        if (start == null || end == null) return;

        paint.setStrokeWidth(paintObject.getPaintParamConfig().paintLineWidth);
        paint.setColor(paintObject.getPaintParamConfig().paintColor.getRealColor());
        if (isCircle) {
            drawCircle(canvas, start, end);
        } else {
            drawOval(canvas, start, end);
        }
    }

    void drawOval(Canvas canvas, PointF start, PointF end) {
        canvas.save();
        // The oval is inscribed in the rectangle that has start and end as opposite corners.
        canvas.drawOval(new RectF(start.x, start.y, end.x, end.y), paint);
        canvas.restore();
    }

    void drawCircle(Canvas canvas, PointF start, PointF end){
        canvas.save();
        // The circle is centred on the start, with its radius from PaintHelper.pointDis(start,
        // end), so dragging sets the radius.
        canvas.drawCircle(start.x, start.y, PaintHelper.pointDis(start, end), paint);
        canvas.restore();
    }
}
