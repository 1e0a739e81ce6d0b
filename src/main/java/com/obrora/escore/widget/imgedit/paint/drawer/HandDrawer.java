package com.obrora.escore.widget.imgedit.paint.drawer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.obrora.escore.widget.imgedit.paint.PaintDrawer;
import com.obrora.escore.widget.imgedit.paint.PaintObject;
import com.obrora.escore.widget.imgedit.paint.PaintParamConfig;

import java.util.ArrayList;

/**
 * Freehand stroke: a smooth path through every recorded point (quadratic curves through the
 * midpoints), drawn with round caps and joins in the stroke's colour and width. A single point is
 * drawn as a dot.
 */
public class HandDrawer extends PaintDrawer {
    Paint paint;
    final Path path = new Path();

    public HandDrawer(PaintObject paintObject) {
        super(paintObject);
    }

    void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        ArrayList<PointF> points = paintObject.getPointFArrayList();
        if (points == null || points.isEmpty()) {
            return;
        }
        if (paint == null) {
            initPaint();
        }
        PaintParamConfig config = paintObject.getPaintParamConfig();
        paint.setColor(config.paintColor.getRealColor());
        paint.setStrokeWidth(config.paintLineWidth);

        canvas.save();
        if (points.size() == 1) {
            PointF p = points.get(0);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(p.x, p.y, config.paintLineWidth / 2.0f, paint);
            paint.setStyle(Paint.Style.STROKE);
        } else {
            path.reset();
            PointF first = points.get(0);
            path.moveTo(first.x, first.y);
            PointF prev = first;
            for (int i = 1; i < points.size(); i++) {
                PointF cur = points.get(i);
                // Curves pass through the midpoints, with the recorded points as control points.
                path.quadTo(prev.x, prev.y, (prev.x + cur.x) / 2, (prev.y + cur.y) / 2);
                prev = cur;
            }
            path.lineTo(prev.x, prev.y);
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }
}
