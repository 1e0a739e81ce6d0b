/*
 * Holds one paint stroke or shape as a list of points plus a PaintParamConfig, and hands drawing
 * to a drawer that PaintHelper creates for it. The public constructor creates that drawer at once.
 * The protected no-arg constructor leaves it null until deSerialize succeeds. Hand drawing keeps
 * every sampled point, while every other type keeps at most a start and an end point. The drawers
 * read those two points and a config copy on each draw. serialize and deSerialize turn the config
 * and points into a fastjson JSONObject and back.
 */
package com.obrora.escore.widget.imgedit.paint;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrora.escore.widget.imgedit.EditObject;
import com.obrora.escore.widget.imgedit.EditObjectType;
import com.obrora.escore.widget.imgedit.ImageEditContext;

import java.util.ArrayList;

public class PaintObject extends EditObject {
    static final String key_paintColor = "key_paintColor";
    static final String key_paintAlpha = "key_paintAlpha";
    static final String key_paintWidth = "key_paintWidth";
    static final String key_paintType = "key_painttype";
    static final String key_points = "key_points";
    static final String key_x = "key_x";
    static final String key_y = "key_y";
    ArrayList<PointF> pointFArrayList = new ArrayList<>();//如果是线性绘制 则为起点和终点  如果是手绘 为连续的点列
    PaintParamConfig paintParamConfig = new PaintParamConfig();
    PaintDrawer paintDrawer;


    protected PaintObject() {
        editObjectType = EditObjectType.EOT_PAINT;
    }

    public PaintObject(ImageEditContext editContext, PaintParamConfig config) {
        super(editContext);
        editObjectType = EditObjectType.EOT_PAINT;
        paintParamConfig = config;
        // Runs after paintParamConfig is assigned, so createDrawer works from the caller's config;
        // deSerialize likewise creates the drawer only after the saved values are read.
        paintDrawer = PaintHelper.createDrawer(this);
    }

    public PaintParamConfig getPaintParamConfig() {
        // Returns a copy, so changing the result never changes the stored config. The drawers call
        // this on every draw, so each draw allocates a new config and ColorWithAlpha, while the
        // bitmap reference stays shared.
        return new PaintParamConfig(paintParamConfig);
    }

    public boolean isNeedUpdate(){
        // True only while no point has been recorded yet.
        if (pointFArrayList.size() == 0) return true;
        return false;
    }

    public void updatePoints(ArrayList<PointF> pointFArrayList){
        // Ignored once any point exists. The given list is adopted as is, not copied, so later
        // changes to it by the caller show up here.
        if (isNeedUpdate()){
            this.pointFArrayList = pointFArrayList;
        }
    }

    public int getPaintSize(){
        return paintParamConfig.paintLineWidth;
    }

    public void addPoint(PointF p) {
        // Other types keep two points. The first call adds the start, the second adds the end, and
        // later calls overwrite the end in place. Example: adding A, B, then C leaves [A, B], with
        // B's object now holding C's coordinates.
        if (paintParamConfig.paintType == PaintType.PT_HANDDRAW) {
            pointFArrayList.add(p);
        } else {
            if (pointFArrayList.size() >= 2) {
                pointFArrayList.get(1).set(p);
            } else {
                pointFArrayList.add(p);
            }
        }
    }


    public void updateStartPoint(PointF p) {
        if (pointFArrayList.size() == 0) {
            pointFArrayList.add(p);
        } else {
            // Replaces only the start and keeps any end point.
            pointFArrayList.set(0, p);
        }
    }

    public void updatePaintWidth(int width){
        paintParamConfig.paintLineWidth = width;
    }

    public ArrayList<PointF> getPointFArrayList() {
        return pointFArrayList;
    }

    public PointF getStartPoint() {
        if (!pointFArrayList.isEmpty()) {
            return pointFArrayList.get(0);
        }

        return null;
    }

    public PointF getEndPoint() {
        // For hand drawing this is the second sampled point, not the last one.
        if (pointFArrayList.size() >= 2) {
            return pointFArrayList.get(1);
        }
        return null;
    }


    @Override
    public boolean isValid() {
        // A single tap, one point, never counts as valid.
        return pointFArrayList.size() >= 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The drawer is null for an object built by the no-arg constructor until deSerialize
        // succeeds.
        if (null != paintDrawer) {
            paintDrawer.onDraw(canvas);
        }
    }

    @Override
    public JSONObject serialize(){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("key_createTime", createTime);
        // Color and alpha are stored separately. The type is stored by enum name, so renaming a
        // PaintType constant stops old data from loading.
        jsonObject.put(key_paintColor, paintParamConfig.paintColor.color);
        jsonObject.put(key_paintAlpha, paintParamConfig.paintColor.alpha);
        jsonObject.put(key_paintWidth, paintParamConfig.paintLineWidth);
        jsonObject.put(key_paintType, paintParamConfig.paintType.name());
        JSONArray points = new JSONArray();
        for (PointF p : pointFArrayList){
            JSONObject pointObj = new JSONObject();
            pointObj.put(key_x, p.x);
            pointObj.put(key_y, p.y);
            points.add(pointObj);
        }
        jsonObject.put(key_points, points);
        return jsonObject;
    }
    @Override
    public boolean deSerialize(JSONObject jsonObject){
        try{
            // A missing key keeps the default from the field initializer, PaintParamConfig's
            // defaults.
            if (jsonObject.containsKey("key_createTime")){
                createTime = jsonObject.getLongValue("key_createTime");
            }
            if (jsonObject.containsKey(key_paintColor)){
                paintParamConfig.paintColor.setColor(jsonObject.getIntValue(key_paintColor));
            }
            if (jsonObject.containsKey(key_paintAlpha)){
                paintParamConfig.paintColor.setAlpha(jsonObject.getIntValue(key_paintAlpha));
            }
            if (jsonObject.containsKey(key_paintWidth)){
                paintParamConfig.paintLineWidth = jsonObject.getInteger(key_paintWidth);
            }
            if (jsonObject.containsKey(key_paintType)){
                // valueOf throws on an unknown name, and the catch below turns that into false.
                paintParamConfig.paintType = PaintType.valueOf(jsonObject.getString(key_paintType));
            }
            if (jsonObject.containsKey(key_points)){
                JSONArray pointsArray = jsonObject.getJSONArray(key_points);
                for (int i = 0; i < pointsArray.size(); i++){
                    // This cast throws if an element is not an object. Points missing x or y are
                    // skipped silently.
                    JSONObject pointObj =  (JSONObject)pointsArray.get(i);
                    if (pointObj.containsKey(key_x) && pointObj.containsKey(key_y)){
                        // Points are appended to any already held, so deSerializing twice into one
                        // object doubles them.
                        pointFArrayList.add(new PointF(pointObj.getFloatValue(key_x), pointObj.getFloatValue(key_y)));
                    }
                }
            }
            paintDrawer = PaintHelper.createDrawer(this);
            return true;
        }catch (Exception e){

        }

        // Any exception, such as a null argument or a wrongly typed value, gives false. Fields set
        // before the failure stay changed.
        return false;
    }

    public static PaintObject deSerializeFromJson(JSONObject jsonObject){
        PaintObject paintObject = new PaintObject();
        // Gives null rather than a partly filled object.
        if (paintObject.deSerialize(jsonObject)){
            return paintObject;
        }

        return null;
    }
}
