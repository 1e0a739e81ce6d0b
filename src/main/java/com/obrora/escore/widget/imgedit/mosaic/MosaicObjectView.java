/*
 * Draws a freehand trace through collected points with a paint set up once from a copy of a
 * MosaicObject's config. The path is rebuilt from scratch on every draw, and the stored bitmap is
 * handed to the release helper after each draw.
 */
package com.obrora.escore.widget.imgedit.mosaic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.imgedit.EditObjectView;
import com.obrora.escore.widget.imgedit.ImgEditorView;

import java.util.ArrayList;

public class MosaicObjectView extends EditObjectView {
    Path path;
    ArrayList<PointF> paintPoints = new ArrayList<>();
    Bitmap mosaicBitmap;
    Paint pathPaint;
    MosaicParamConfig mosaicParamConfig;

    public MosaicObjectView(Context context, ImgEditorView parent, MosaicObject mosaicObject) {
        super(context, parent, mosaicObject);
        // A copy, so later edits to the object's config do not change this view's stroke.
        mosaicParamConfig = mosaicObject.getParamConfig();
        pathPaint = new Paint();
        pathPaint.setStrokeWidth(mosaicParamConfig.size);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setAntiAlias(true);
        path = new Path();
    }

    public Path getPath() {
        return path;
    }

    public void addPoint(PointF pt) {
        paintPoints.add(pt);
    }

    void releaseShader() {
        ESBitmapUtils.safeReleaseBitmap(mosaicBitmap);
    }

    public void updateBitmapShader(){
    }

    @Override
    protected void onDraw(Canvas canvas) {
        updateBitmapShader();
        canvas.save();
        path.reset();
        // At least two points are needed before anything is drawn.
        if (paintPoints.size() > 1) {
            path.moveTo(paintPoints.get(0).x, paintPoints.get(0).y);
            for (int i = 0; i < paintPoints.size(); i++) {
                path.lineTo(paintPoints.get(i).x, paintPoints.get(i).y);
            }
            canvas.drawPath(path, pathPaint);
        }
        // Runs after the path is drawn, on every draw.
        releaseShader();
        canvas.restore();
    }
}
