/*
 * Draws rectangles or squares, solid or hollow, from a start and an end point. A hollow shape uses
 * STROKE style, so only then does the line width matter. A square takes the larger drag distance
 * as its side and grows toward the end point.
 */
package com.obrora.escore.widget.imgedit.paint.drawer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import com.obrora.escore.widget.imgedit.paint.PaintDrawer;
import com.obrora.escore.widget.imgedit.paint.PaintObject;

/**
 * 画空心实心 矩形 正方形
 */
public class RectDrawer extends PaintDrawer {

    Paint paint;
    boolean isSolid = true;
    boolean isSquare = false;

    /**
     * This form always leaves isSquare false, giving a plain rectangle.
     */
    public RectDrawer(PaintObject paintObject, boolean isSolid) {
        super(paintObject);
        this.isSolid = isSolid;
    }

    public RectDrawer(PaintObject paintObject, boolean isSolid, boolean isSquare) {
        super(paintObject);
        this.isSolid = isSolid;
        this.isSquare = isSquare;
    }

    void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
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

        paint.setColor(paintObject.getPaintParamConfig().paintColor.getRealColor());
        paint.setStrokeWidth(paintObject.getPaintParamConfig().paintLineWidth);
        if (isSquare) {
            drawSquare(canvas, start, end);
        } else {
            drawRect(canvas, start, end);
        }
    }

    void drawSquare(Canvas canvas, PointF start, PointF end1) {
        float px = end1.x - start.x;
        float py = end1.y - start.y;
        float abspx = Math.abs(px);
        float abspy = Math.abs(py);
        // The side is the larger of |dx| and |dy|.
        float dsize = abspx;
        if (abspx < abspy) {
            dsize = abspy;
        }
        // Dividing each delta by its absolute value keeps its sign. Example: start (10,10), end
        // (40,-10) gives px 30 and py -20, so dsize is 30 and the rect is (10,10,40,-20), drawn up
        // and to the right.
        RectF rectF = new RectF(start.x, start.y, start.x + dsize * px / Math.abs(px), start.y + dsize * py / Math.abs(py));
        canvas.save();
        canvas.drawRect(rectF, paint);
        canvas.restore();
    }


    void drawRect(Canvas canvas, PointF start, PointF end) {
        canvas.save();
        // Start and end are taken as opposite corners, in the order the user dragged.
        canvas.drawRect(new RectF(start.x, start.y, end.x, end.y), paint);
        canvas.restore();
    }
}
