/*
 * Records one mosaic stroke or rectangle as a list of points and paints it by filling the covered
 * area with a pixelated copy of the image. Points arrive through addPoint. On each draw the paint
 * is built lazily, a shader is rebuilt from the bitmap and block size supplied by the
 * IGetMosaicBitmap callback, and a stroked path or a filled rectangle is drawn with it. Nothing is
 * drawn until that callback is set. serialize and deSerialize convert the config and points to and
 * from a fastjson object using the key constants.
 */
package com.obrora.escore.widget.imgedit.mosaic;

import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrora.escore.widget.imgedit.EditObject;
import com.obrora.escore.widget.imgedit.EditObjectType;
import com.obrora.escore.widget.imgedit.ImageEditContext;

import java.util.ArrayList;

public class MosaicObject extends EditObject {
    /**
     * Defaults apply to objects made by the no-argument constructor; deSerialize then overwrites
     * each field whose key is present.
     */
    MosaicParamConfig paramConfig = new MosaicParamConfig();
    /**
     * Freehand mode keeps every point; rectangle mode keeps at most two, the drag start and the
     * latest position.
     */
    ArrayList<PointF> pointFArrayList = new ArrayList<>();
    IGetMosaicBitmap getMosaicBitmapCallback;
    Paint pathPaint;
    Path path;

    public MosaicObject() {
        super();
        editObjectType = EditObjectType.EOT_MOSAIC;
    }

    public MosaicObject(ImageEditContext editContext, MosaicParamConfig paramConfig) {
        super(editContext);
        editObjectType = EditObjectType.EOT_MOSAIC;
        this.paramConfig = paramConfig;
    }

    public MosaicParamConfig getParamConfig() {
        // Hands out a new config built from this one, so callers cannot change the fields this
        // object draws with.
        return new MosaicParamConfig(paramConfig);
    }

    public void addPoint(PointF pt) {
        if (paramConfig.isHandDraw) {
            pointFArrayList.add(pt);
        } else {
            // rectangle mode keeps only the start point and the current end point
            if (pointFArrayList.size() < 2) {
                pointFArrayList.add(pt);
            } else {
                // set copies the new coordinates into the PointF already held at index 1, so that
                // instance is changed in place; e.g. adding A, B, C leaves [A, B] with B holding
                // C's coordinates.
                pointFArrayList.get(1).set(pt);
            }
        }
    }

    void initPaint() {
        pathPaint = new Paint();
        // Stroke width is read once, when onDraw first builds the paint; later changes to size do
        // not reach it.
        pathPaint.setStrokeWidth(paramConfig.size);

        pathPaint.setAntiAlias(true);

        path = new Path();
    }

    public void updateBitmapShader() {
        if (getMosaicBitmapCallback == null) {
            return;
        }
        // CLAMP repeats the edge pixels wherever the path reaches past the bitmap's bounds.
        final BitmapShader bitmapShader = new BitmapShader(getMosaicBitmapCallback.onGetMosaicBitmap(), Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP);
        Matrix m = new Matrix();
        // Scaling by the block size stretches each mosaic-bitmap pixel over a square of that many
        // canvas units, e.g. 28 by 28 with the group's value.
        m.setScale(getMosaicBitmapCallback.onGetBlockSize(), getMosaicBitmapCallback.onGetBlockSize());
        bitmapShader.setLocalMatrix(m);
        pathPaint.setShader(bitmapShader);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pathPaint == null) {
            initPaint();
        }
        if (getMosaicBitmapCallback == null) {
            return;
        }
        // Rebuilt on every draw because the callback's bitmap may have been released and
        // regenerated since the last frame.
        updateBitmapShader();
        canvas.save();
        path.reset();
        // A single point, or none, draws nothing.
        if (pointFArrayList.size() > 1) {
            if (paramConfig.isHandDraw) {
                pathPaint.setStyle(Paint.Style.STROKE);
                // STROKE with round caps makes the trace as wide as size and rounded at its ends.
                pathPaint.setStrokeCap(Paint.Cap.ROUND);
                path.moveTo(pointFArrayList.get(0).x, pointFArrayList.get(0).y);
                for (int i = 0; i < pointFArrayList.size(); i++) {
                    path.lineTo(pointFArrayList.get(i).x, pointFArrayList.get(i).y);
                }
                canvas.drawPath(path, pathPaint);
            } else {
                pathPaint.setStyle(Paint.Style.FILL);
                pathPaint.setStrokeCap(Paint.Cap.SQUARE);
                PointF srcPt = pointFArrayList.get(0);
                PointF posPt = pointFArrayList.get(1);
                pathPaint.setColor(Color.WHITE);
                // min and max order the corners so dragging in any direction works, e.g. start
                // (50,80) and end (10,20) give the rectangle from 10,20 to 50,80.
                path.addRect(Math.min(srcPt.x, posPt.x), Math.min(srcPt.y, posPt.y),
                        Math.max(srcPt.x, posPt.x), Math.max(srcPt.y, posPt.y), Path.Direction.CW);
                canvas.drawPath(path, pathPaint);
            }
        }
        canvas.restore();
    }

    public void setGetMosaicBitmapCallback(IGetMosaicBitmap getMosaicBitmapCallback) {
        this.getMosaicBitmapCallback = getMosaicBitmapCallback;
    }

    static final String key_mosaicSize = "key_mosaicSize";
    static final String key_mosaicStyle = "key_mosaicStyle";
    static final String key_mosaicIsHandDraw = "key_mosaicIsHandDraw";
    static final String key_mosaicPoints = "key_mosaicPoints";
    static final String key_mosaicPx = "key_mosaicPx";
    static final String key_mosaicPy = "key_mosaicPy";

    static public MosaicObject deSerializeFromJson(JSONObject json) {
        MosaicObject object = new MosaicObject();
        if (object.deSerialize(json)) {
            return object;
        }
        return null;
    }

    @Override
    public JSONObject serialize() {
        JSONObject mosaicJson = new JSONObject();
        // createTime is stored under a literal key that deSerialize reads back.
        mosaicJson.put("key_createTime", createTime);
        mosaicJson.put(key_mosaicSize, paramConfig.size);
        // The style is stored by its enum name and read back with valueOf.
        mosaicJson.put(key_mosaicStyle, paramConfig.sytle.name());
        mosaicJson.put(key_mosaicIsHandDraw, paramConfig.isHandDraw);
        JSONArray serArr = new JSONArray();
        for (PointF pt : pointFArrayList) {
            JSONObject temp = new JSONObject();
            temp.put(key_mosaicPx, pt.x);
            temp.put(key_mosaicPy, pt.y);
            serArr.add(temp);
        }
        mosaicJson.put(key_mosaicPoints, serArr);
        return mosaicJson;
    }

    @Override
    public boolean deSerialize(JSONObject objectJson) {
        // Any exception, such as an unknown style name in valueOf or a point entry that is not a
        // JSON object, is caught and turns into false, which makes deSerializeFromJson return
        // null.
        try {
            if (objectJson.containsKey("key_createTime")) {
                createTime = objectJson.getLongValue("key_createTime");
            }
            if (objectJson.containsKey(key_mosaicSize)) {
                paramConfig.size = objectJson.getIntValue(key_mosaicSize);
            }
            if (objectJson.containsKey(key_mosaicStyle)) {
                paramConfig.sytle = MosaicParamConfig.MosaicSytle.valueOf(objectJson.getString(key_mosaicStyle));
            }
            if (objectJson.containsKey(key_mosaicIsHandDraw)) {
                paramConfig.isHandDraw = objectJson.getBooleanValue(key_mosaicIsHandDraw);
            }
            // Points are appended to the current list; entries missing either coordinate are
            // skipped.
            if (objectJson.containsKey(key_mosaicPoints)) {
                JSONArray arr = objectJson.getJSONArray(key_mosaicPoints);
                for (int i = 0; i < arr.size(); i++) {
                    JSONObject temp = (JSONObject) arr.get(i);
                    if (temp.containsKey(key_mosaicPx) && temp.containsKey(key_mosaicPy)) {
                        PointF pt = new PointF(temp.getFloatValue(key_mosaicPx), temp.getFloatValue(key_mosaicPy));
                        pointFArrayList.add(pt);
                    }
                }
            }
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }
}
