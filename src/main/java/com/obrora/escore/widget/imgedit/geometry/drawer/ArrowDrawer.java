/*
 * Fills an arrow from the shape's start point to its end point as one path of two triangles: a
 * thin shaft with its tip at the start and a wider head with its tip at the end. Corners come from
 * rotating the start-to-end vector by a fixed angle and scaling it to a fixed length, measured
 * back from the end.
 */
package com.obrora.escore.widget.imgedit.geometry.drawer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.obrora.escore.widget.imgedit.geometry.GeometryDrawer;
import com.obrora.escore.widget.imgedit.geometry.GeometryHelper;
import com.obrora.escore.widget.imgedit.geometry.GeometryObject;

public class ArrowDrawer extends GeometryDrawer {
    private Path mArrowTrianglePath;
    Paint pathPaint;

    public ArrowDrawer(GeometryObject geometryObject) {
        super(geometryObject);
    }

    /**
     * Called lazily from the first onDraw, so the path and paint exist only once drawing starts.
     */
    void initDrawer(){
        mArrowTrianglePath = new Path();
        pathPaint = new Paint();
        pathPaint.setAntiAlias(true);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        if (mArrowTrianglePath == null) {
            initDrawer();
        }
        pathPaint.setColor(geometryObject.getParamConfig().colorWithAlpha.getRealColor());
        mArrowTrianglePath.reset();
        PointF startPoint = geometryObject.getStartPoint();
        PointF endPoint = geometryObject.getEndPoint();
        if(startPoint!=null&&endPoint!=null) {
            // Head size in pixels: b is how far its base sits back from the end along the arrow
            // and a is its half-width; the shaft uses half of a.
            float b = 60f;
            float a = 30f;
            float width=a/2;

            //开始画箭头部分
            double senAngle = Math.atan(width / b);//箭头角度
            double bevelLength = Math.sqrt(width * width + b * b);//外侧直线长度
            double otfsBackLineLength = bevelLength;//箭头线长度
            //箭头移动5个像素.
            otfsBackLineLength = otfsBackLineLength - 5;

            // With width 15 and b 60 the angle is about 14.04 degrees and the length about 61.85,
            // cut to 56.85, so the shaft corners lie about 55.2 back and 13.8 to each side, inside
            // the head.
            double[] px = GeometryHelper.rotateVec(endPoint.x - startPoint.x, endPoint.y - startPoint.y, senAngle, true, otfsBackLineLength);
            double[] px2 = GeometryHelper.rotateVec(endPoint.x - startPoint.x, endPoint.y - startPoint.y, -senAngle, true, otfsBackLineLength);

            float px1x = (float) (endPoint.x - px[0]);
            float px1y = (float) (endPoint.y - px[1]);
            float px2x = (float) (endPoint.x - px2[0]);
            float px2y = (float) (endPoint.y - px2[1]);

            Path triangleP1 = new Path();
            triangleP1.moveTo(startPoint.x, startPoint.y);//三角顶点
            triangleP1.lineTo(px1x, px1y);
            triangleP1.lineTo(px2x, px2y);
            triangleP1.close();


            // Here the angle is about 26.57 degrees and the length about 67.08, which puts the
            // head corners exactly 60 back and 30 to each side of the end.
            senAngle = Math.atan(a / b);//箭头角度
            bevelLength = Math.sqrt(a * a + b * b);//外侧直线长度
            otfsBackLineLength = bevelLength;//箭头线长度
            px = GeometryHelper.rotateVec(endPoint.x - startPoint.x, endPoint.y - startPoint.y, senAngle, true, otfsBackLineLength);
            px2 = GeometryHelper.rotateVec(endPoint.x - startPoint.x, endPoint.y - startPoint.y, -senAngle, true, otfsBackLineLength);

            px1x = (float) (endPoint.x - px[0]);
            px1y = (float) (endPoint.y - px[1]);
            px2x = (float) (endPoint.x - px2[0]);
            px2y = (float) (endPoint.y - px2[1]);
            mArrowTrianglePath.reset();
            mArrowTrianglePath.moveTo(endPoint.x, endPoint.y);
            mArrowTrianglePath.lineTo(px2x, px2y);
            mArrowTrianglePath.lineTo(px1x, px1y);
            mArrowTrianglePath.close();

            // Both triangles go into one path, drawn in one call with the paint's default fill
            // style.
            triangleP1.addPath(mArrowTrianglePath);
            canvas.save();
            canvas.drawPath(triangleP1, pathPaint);
            canvas.restore();
        }
    }
}
