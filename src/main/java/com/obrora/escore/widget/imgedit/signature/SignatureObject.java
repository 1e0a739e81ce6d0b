/*
 * Places a handwritten signature image on the edited picture and draws it with a position, scale,
 * rotation and tint color. The signature is identified only by signId. The bitmap is built lazily
 * on the first onDraw from the HandWriteSignEntity, which is looked up through HandWriteSignMgr
 * when it was not passed in, and is painted through a BitmapShader. Gesture methods such as
 * moveCenter, addScale and addRotateDegrees change the transform and stamp lastModifyTime, while
 * the plain setters do not. serialize and deSerialize store the transform, color, id and times as
 * flat JSON keys, so a restored or copied object reloads its bitmap on its next draw.
 */
package com.obrora.escore.widget.imgedit.signature;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import com.alibaba.fastjson.JSONObject;
import com.obrora.escore.model.Bean.HandWriteSignEntity;
import com.obrora.escore.model.HandWriteSignMgr;
import com.obrora.escore.widget.imgedit.EditObject;
import com.obrora.escore.widget.imgedit.EditObjectType;
import com.obrora.escore.widget.imgedit.ImageEditContext;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.utils.CostTimeUtils;

public class SignatureObject extends EditObject{
    final static String TAG = SignatureObject.class.getSimpleName();
    //保存的key
    final static  String key_signatureId = "key_signatureId";//long
    final static String key_color = "key_color";//int
    final static  String key_centerX = "key_centerX";//float
    final static  String key_centerY = "key_centerY";//float
    final static  String key_scaleRatio = "key_scaleRatio";//float
    final static  String key_rotateDegrees = "key_rotateDegrees";//float

    /**
     * Center of the signature in canvas coordinates; onDraw places the scaled bitmap so that its
     * middle lands here.
     */
    float centerX = -1;
    float centerY = -1;
    /**
     * Multiplier on the bitmap size; getWidth and getHeight already include it.
     */
    float scaleRatio = 1;
    float rotateDegrees = 0;
    /**
     * Id of the signature entity; 0 means none, in which case initSignBitmap loads nothing and
     * nothing is drawn.
     */
    long signId = 0;
    int color = Color.BLACK;

    /**
     * Built lazily by initSignBitmap and not cleared in this class, so once loaded it is reused on
     * every later draw.
     */
    Bitmap signBitmap;
    BitmapShader bitmapShader;
    Paint bitmapPaint;

    /**
     * Leaves editContext unset; deSerializeFromJson uses this constructor and then fills the
     * fields from JSON.
     */
    protected SignatureObject(){
        super();
        editObjectType = EditObjectType.EOT_SIGNATURE;
    }
    /**
     * Needs bitmapPaint to exist, because a loaded bitmap is installed into it as a shader; onDraw
     * calls initPaint first for this reason. If the entity or the generated bitmap comes back
     * null, the fields stay null and drawing is skipped.
     */
    void initSignBitmap(){
        if(signId == 0){
            return ;
        }
        // A restored or copied object has only signId, so the entity is looked up by that id here.
        if(entity == null) {
            entity = HandWriteSignMgr.getInstance().getEntityById(signId);
        }
        if(entity != null){
            signBitmap = HandWriteSignMgr.getInstance().generateSignatureBitmap(entity, color);
            if(signBitmap != null){
                // CLAMP has no visible effect because onDraw fills exactly the bitmap's own bounds
                // with this shader.
                bitmapShader = new BitmapShader(signBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                bitmapPaint.setShader(bitmapShader);

            }
        }
    }
    HandWriteSignEntity entity = null;
    public SignatureObject(ImageEditContext editContext){
        super(editContext);
        editObjectType = EditObjectType.EOT_SIGNATURE;
    }
    /**
     * Copies transform, id, color and times but not the entity or bitmap, so the copy rebuilds its
     * bitmap on its first draw.
     */
    public SignatureObject(SignatureObject copyObj){
        this.editContext = copyObj.editContext;
        editObjectType = copyObj.editObjectType;
        this.createTime = copyObj.createTime;
        this.lastModifyTime = copyObj.lastModifyTime;
        this.centerX = copyObj.centerX;
        this.centerY = copyObj.centerY;
        this.scaleRatio = copyObj.scaleRatio;
        this.rotateDegrees = copyObj.rotateDegrees;
        this.signId = copyObj.signId;
        this.color = copyObj.color;
    }
    /**
     * entity must not be null, since its id is read at once.
     */
    public SignatureObject(ImageEditContext editContext, HandWriteSignEntity entity,int color){
        super(editContext);
        editObjectType = EditObjectType.EOT_SIGNATURE;
        this.color = color;
        this.entity = entity;
        this.signId = entity.id;
    }
    /**
     * Scaled size truncated to int; needs signBitmap, which exists only after a successful onDraw.
     * Example: a 200 px wide bitmap at scale 1.5 gives 300.
     */
    public int getWidth(){
        return (int)(signBitmap.getWidth() * scaleRatio);
    }
    public int getHeight(){
        return (int)(signBitmap.getHeight() * scaleRatio);
    }
    void  initPaint(){
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
    }
    public void setCenter(float x,float y){
        centerX =x;
        centerY = y;
    }
    public float getCenterX(){
        return centerX;
    }
    public float getCenterY(){
        return  centerY;
    }
    public float getRotateDegrees(){
        return rotateDegrees;
    }
    public void updateLastModifyTime(){
        lastModifyTime = System.currentTimeMillis();
    }
    /**
     * Gesture updates accumulate and stamp lastModifyTime; the set and reset methods below replace
     * values without stamping it.
     */
    public void addRotateDegrees(float degrees){
        rotateDegrees+=degrees;
        updateLastModifyTime();
    }
    /**
     * Multiplies the current scale, so two steps of 1.2 from 1 give 1.44.
     */
    public void addScale(float ratio){
        scaleRatio*=ratio;
        updateLastModifyTime();
    }
    public void moveCenter(float dx,float dy){
        centerX+=dx;
        centerY+=dy;
        updateLastModifyTime();
    }

    /**
     * Only a real change stamps the time. The cached bitmap is not rebuilt, but onDraw tints it
     * with the current color on every draw.
     */
    public void setColor(int colot){
        if(this.color != colot){
            this.color = colot;
            updateLastModifyTime();
        }
    }

    public void resetRotateDegrees(){
        rotateDegrees = 0;
    }
    public void setScaleRatio(float ratio){
        scaleRatio = ratio;
    }
    public float getScaleRatio(){
        return scaleRatio;
    }
    public PointF getCenter(){
        return new PointF(centerX,centerY);
    }
    public void setRotateDegrees(float degrees){
        rotateDegrees = degrees;
    }
    /**
     * Unscaled bitmap bounds at the origin, or an empty rect before the bitmap is loaded.
     */
    public Rect getImgRect(){
        if(signBitmap == null){
            BaseLog.de(TAG,"sign bitmap is null");
            return new Rect(0,0,0,0);
        }
        return new Rect(0,0,signBitmap.getWidth(), signBitmap.getHeight());
    }
    @Override
    protected void onDraw(Canvas canvas) {
        CostTimeUtils.startTimingGlobal();
        // The paint must exist before initSignBitmap, which sets the shader on it.
        if(bitmapPaint == null){
            initPaint();
        }
        if(signBitmap == null){
            initSignBitmap();
        }
        if(signBitmap != null){
            CostTimeUtils costTimeUtils = CostTimeUtils.newInstance();
            costTimeUtils.startTiming();
            // The separate layer confines the SRC_IN tint below to the pixels drawn into it, so
            // the underlying picture keeps its colors; restore then composites the layer.
            canvas.saveLayer(new RectF(0,0,canvas.getWidth(),canvas.getHeight()),new Paint());
            float imgHalfWidth = getWidth() / 2f;
            float imgHaHeight = getHeight() / 2f;
            // Example: a 200x100 bitmap at scale 1.5 is 300x150; with center (500,400) the origin
            // moves to (350,325), and the pivot (150,75) maps back to the center, so rotation
            // turns about it.
            canvas.translate((int)(centerX - imgHalfWidth), (int)(centerY - imgHaHeight));
            canvas.rotate(rotateDegrees, imgHalfWidth, imgHaHeight);
            canvas.scale(scaleRatio,scaleRatio);
            // Filling the bitmap's unscaled bounds with the shader paint draws the bitmap; the
            // scale above enlarges it.
            canvas.drawRect(new RectF(0,0,signBitmap.getWidth(), signBitmap.getHeight()), bitmapPaint);
            // SRC_IN keeps the layer's alpha and replaces its color, so the signature strokes take
            // this color.
            canvas.drawColor(color,PorterDuff.Mode.SRC_IN);
            canvas.restore();
        }
    }

    @Override
    public JSONObject serialize() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("key_createTime",createTime);
        jsonObject.put("key_lastModifyTime",lastModifyTime);
        jsonObject.put(key_centerX,centerX);
        jsonObject.put(key_centerY,centerY);
        jsonObject.put(key_scaleRatio,scaleRatio);
        jsonObject.put(key_rotateDegrees,rotateDegrees);
        jsonObject.put(key_color,color);
        jsonObject.put(key_signatureId,signId);
        return jsonObject;
    }

    @Override
    public boolean deSerialize(JSONObject jsonObject) {
        if(jsonObject.containsKey("key_createTime")){
            createTime = jsonObject.getLongValue("key_createTime");
        }
        if(jsonObject.containsKey("key_lastModifyTime")){
            lastModifyTime = jsonObject.getLongValue("key_lastModifyTime");
        }
        if(jsonObject.containsKey(key_centerX)){
            centerX = jsonObject.getFloatValue(key_centerX);
        }
        if(jsonObject.containsKey(key_centerY)){
            centerY = jsonObject.getFloatValue(key_centerY);
        }
        if(jsonObject.containsKey(key_scaleRatio)){
            scaleRatio = jsonObject.getFloatValue(key_scaleRatio);
        }
        if(jsonObject.containsKey(key_rotateDegrees)){
            rotateDegrees = jsonObject.getFloatValue(key_rotateDegrees);
        }
        if(jsonObject.containsKey(key_color)){
            color = jsonObject.getIntValue(key_color);
        }
        if(jsonObject.containsKey(key_signatureId)){
            signId = jsonObject.getLongValue(key_signatureId);
        }
        return true;
    }
    /**
     * The result has no editContext and no bitmap until its first draw.
     */
    public static SignatureObject deSerializeFromJson(JSONObject jsonObject){
        SignatureObject signatureObject = new SignatureObject();
        signatureObject.deSerialize(jsonObject);
        return signatureObject;
    }
}
