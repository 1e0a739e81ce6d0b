/*
 * Draws an arrow as one filled path made of two triangles. A thin shaft runs from the start to two
 * points just behind the end, and a wider head has its tip at the end. Both sizes come from the
 * line width.
 */
package com.obrora.escore.widget.imgedit.paint.drawer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.obrora.escore.widget.imgedit.geometry.GeometryHelper;
import com.obrora.escore.widget.imgedit.paint.PaintDrawer;
import com.obrora.escore.widget.imgedit.paint.PaintObject;

public class ArrowDrawer extends PaintDrawer {
    private Path mArrowTrianglePath;

    public ArrowDrawer(PaintObject paintObject) {
        super(paintObject);
    }

    void initDrawer(){
        mArrowTrianglePath = new Path();
        pathPaint = new Paint();
        pathPaint.setAntiAlias(true);
    }

    Paint pathPaint;
    @Override
    protected void onDraw(Canvas canvas) {
        // Path and paint are created lazily on the first draw.
        if (mArrowTrianglePath == null) {
            initDrawer();
        }
        pathPaint.setColor(paintObject.getPaintParamConfig().paintColor.getRealColor());
        mArrowTrianglePath.reset();
        PointF start = paintObject.getStartPoint();
        PointF end = paintObject.getEndPoint();

        if (start != null && end != null) {
            float lineWidth = paintObject.getPaintParamConfig().paintLineWidth/1.0f;
            double extenSize = 5;
            // (w/4)/w is always 0.25, so the half angle is atan(0.25), about 0.245 rad, whatever
            // the width. For w = 20, dis = sqrt(400 + 25) - 5, about 15.62.
            double disFactor = Math.atan(lineWidth / 2 / 2 / lineWidth);
            double dis = Math.sqrt(1.0f * lineWidth * lineWidth + (lineWidth / 2.0f / 2.0f) * (lineWidth / 2.0f / 2.0f)) - extenSize;
            double[] vec1 = GeometryHelper.rotateVec(end.x - start.x, end.y - start.y, disFactor, true, dis);
            double[] vec2 = GeometryHelper.rotateVec(end.x - start.x, end.y - start.y, -disFactor, true, dis);
            // The shaft's base corners are the end point minus each of the two vectors rotated
            // either way.
            float x1 = (float) (end.x - vec1[0]);
            float y1 = (float) (end.y - vec1[1]);
            float x2 = (float) (end.x - vec2[0]);
            float y2 = (float) (end.y - vec2[1]);
            // The shaft triangle's apex is the start, so the shaft tapers to a point there.
            Path linePath = new Path();
            linePath.moveTo(start.x, start.y);
            linePath.lineTo(x1, y1);
            linePath.lineTo(x2, y2);
            linePath.close();
            // The head uses atan(0.5), about 0.464 rad, and length sqrt(w²/4 + w²), about 1.118w
            // (22.36 for w = 20), so it is wider and longer than the shaft base.
            double factor = Math.atan((lineWidth / 2.0f) / lineWidth);
            double mFactor = Math.sqrt((lineWidth / 2.0f) * (lineWidth / 2.0f) + lineWidth * lineWidth);
            double[] vc1 = GeometryHelper.rotateVec(end.x - start.x, end.y - start.y, factor, true, mFactor);
            double[] vc2 = GeometryHelper.rotateVec(end.x - start.x, end.y - start.y, -factor, true, mFactor);
            float xc1 = (float) (end.x - vc1[0]);
            float yc1 = (float) (end.y - vc1[1]);
            float xc2 = (float) (end.x - vc2[0]);
            float yc2 = (float) (end.y - vc2[1]);
            mArrowTrianglePath.reset();
            mArrowTrianglePath.moveTo(end.x, end.y);
            mArrowTrianglePath.lineTo(xc2, yc2);
            mArrowTrianglePath.lineTo(xc1, yc1);
            mArrowTrianglePath.close();
            // Merged into one path so a single drawPath fills both triangles with the paint's
            // default fill style.
            linePath.addPath(mArrowTrianglePath);
            canvas.save();
            canvas.drawPath(linePath, pathPaint);
            canvas.restore();
        }
    }
}
