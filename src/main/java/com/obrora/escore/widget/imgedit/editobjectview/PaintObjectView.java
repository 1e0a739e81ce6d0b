/*
 * Shows one freehand stroke for a PaintObject as straight segments between consecutive points held
 * in display coordinates. When the object does not need updating, initData rebuilds those points
 * from the object's stored image points; new points arrive through addPoint. Each draw appends
 * image-space copies of any unconverted points, onImageDisplayChange maps those copies back to
 * display space, and scaleRatio tracks zoom since initData. When the object needs updating, apply
 * writes the image points and a width converted back to image pixels into the object.
 */
package com.obrora.escore.widget.imgedit.editobjectview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

import com.obrora.escore.widget.imgedit.CommonUtils;
import com.obrora.escore.widget.imgedit.EditObjectView;
import com.obrora.escore.widget.imgedit.ImgEditorView;
import com.obrora.escore.widget.imgedit.paint.PaintObject;
import com.obrora.escore.widget.imgedit.paint.PaintParamConfig;
import com.obrora.modbase.BaseLog;

import java.util.ArrayList;

public class PaintObjectView extends EditObjectView {

    private Paint mPaint;

    PaintParamConfig paintParamConfig;
    PaintObject paintObject;
    ArrayList<PointF> paintPoints = new ArrayList<>();// 这里的坐标都是显示坐标
    ArrayList<PointF> paintImagePointList = new ArrayList<>();// 原始图片坐标数据
    /**
     * Product of the display scale ratios reported since initData; the stroke is drawn at
     * paintLineWidth times this.
     */
    float scaleRatio = 1.0f;


    public PaintObjectView(Context ctx, ImgEditorView editorView, PaintObject paintObject) {
        super(ctx, editorView, paintObject);
        this.paintObject = paintObject;
        paintParamConfig = paintObject.getPaintParamConfig();

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(paintParamConfig.paintColor.getRealColor());
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(paintParamConfig.paintLineWidth);
    }

    public void initData() {
        Matrix imgDisplayMatrix = imgEditorView.getImageDisplayer().getCurDisplayMatrix();
        float curImgDisplayScale = CommonUtils.getScale(imgDisplayMatrix);

        // Only an object that does not need updating is rebuilt from its stored points; otherwise
        // the view keeps the points gathered through addPoint.
        if (paintObject.isNeedUpdate() == false) {
            paintPoints.clear();
            // Width is stored in image pixels and turned into display pixels here, e.g. 10 at
            // scale 0.5 gives 5. The cast truncates, and the new value goes into this view's copy
            // of the config. It is at the current scale, so the display ratio starts again.
            paintParamConfig.paintLineWidth = (int) (curImgDisplayScale * paintObject.getPaintParamConfig().paintLineWidth);
            scaleRatio = 1.0f;
            // Each stored image point goes through the display matrix, e.g. with scale 2 and
            // translate (10,0) the image point (5,5) becomes (20,10).
            for (PointF imgPoint : paintObject.getPointFArrayList()) {
                float[] dstPoint = new float[]{imgPoint.x, imgPoint.y};
                imgDisplayMatrix.mapPoints(dstPoint);

                paintPoints.add(new PointF(dstPoint[0], dstPoint[1]));
            }
        }
    }


    /**
     * The point is in display coordinates; its image-space copy is made at the next draw.
     */
    public void addPoint(PointF point) {
        paintPoints.add(point);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        mPaint.setStrokeWidth(paintParamConfig.paintLineWidth * scaleRatio);
        // n points give n-1 segments, so with fewer than two points nothing is drawn.
        for (int i = 0; i < paintPoints.size() - 1; i++) {
            PointF startPoint = paintPoints.get(i);
            PointF endPoint = paintPoints.get(i + 1);
            canvas.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, mPaint);
            // Runs once per segment, but after the first call every point already has a copy, so
            // the later calls convert nothing.
            updatePaintImgPointList();
        }
        canvas.restore();
    }

    /**
     * The image list mirrors paintPoints by index. Points from its current size to the end are
     * converted with the inverse of the current display matrix and appended.
     */
    void updatePaintImgPointList() {
        if (paintImagePointList.size() <paintPoints.size()) {
            Matrix imgDisplayMatrix = imgEditorView.getImageDisplayer().getCurDisplayMatrix();
            Matrix invertMatrix = new Matrix();
            imgDisplayMatrix.invert(invertMatrix);
            for (int i=paintImagePointList.size(); i<paintPoints.size(); i++) {
                PointF pointF = paintPoints.get(i);
                float[] imgPos = new float[]{pointF.x, pointF.y};
                invertMatrix.mapPoints(imgPos);

                paintImagePointList.add(new PointF(imgPos[0], imgPos[1]));
            }
        }
    }

    @Override
    public void onImageDisplayChange(Matrix imgDisplayMatrix, float imgDisplayScaleRatio) {
        // Only points that already have an image copy can be remapped; a point added since the
        // last draw keeps its old display position.
        int posSize = Math.min(paintImagePointList.size(), paintPoints.size());
        for (int i=0;i<posSize;i++) {
            float[] newPos = new float[]{paintImagePointList.get(i).x, paintImagePointList.get(i).y};
            imgDisplayMatrix.mapPoints(newPos);
            paintPoints.get(i).set(newPos[0], newPos[1]);
        }

        // Relative ratios multiply, e.g. 2 and then 0.5 bring scaleRatio back to 1.
        scaleRatio *= imgDisplayScaleRatio;
    }

    @Override
    public void apply() {
        if (paintObject.isNeedUpdate()) {
            // Image-space list, so it holds only the points converted during draws.
            paintObject.updatePoints(paintImagePointList);
            Matrix imgDisplayMatrix = imgEditorView.getImageDisplayer().getCurDisplayMatrix();
            float curImgDisplayScale = CommonUtils.getScale(imgDisplayMatrix);

            // Display width back to image pixels, e.g. width 10 with scaleRatio 1.5 and display
            // scale 0.5 gives (int)(15 / 0.5) = 30.
            int newPaintWidth = (int) (paintParamConfig.paintLineWidth * scaleRatio / curImgDisplayScale);

            BaseLog.de(TAG, "newwidth = "+newPaintWidth);
            paintObject.updatePaintWidth(newPaintWidth);

        } else {
            BaseLog.de(TAG, "oldwidth = "+paintObject.getPaintParamConfig().paintLineWidth);
        }

    }
}
