/*
 * Holds an editable text label on the picture: its string, a TextParamConfig with size, color,
 * alignment, styles and background, and a transform of center, scale and rotation. getTextRect and
 * onDraw configure one shared TextPaint from the config, and EditTextHelper measures the text and
 * splits it into lines. onDraw caches the measured bounds in textRect, which later drives hit
 * testing in isContain and rewrapping in adjustTextRect; setText and setParamConfig clear that
 * cache so the next draw measures again. serialize and deSerialize flatten the transform and
 * config into JSON keys, storing each color as separate color and alpha values and each enum by
 * name.
 */
package com.obrora.escore.widget.imgedit.text;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;

import com.alibaba.fastjson.JSONObject;
import com.obrora.escore.widget.imgedit.EditObject;
import com.obrora.escore.widget.imgedit.EditObjectType;
import com.obrora.escore.widget.imgedit.EditTextHelper;
import com.obrora.escore.widget.imgedit.ImageEditContext;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.utils.MutableTriple;
import com.obrora.modbase.utils.UIUtils;

import java.util.List;

public class TextObject extends EditObject {
    /**
     * Keys for the flattened TextParamConfig values; deSerialize looks them up by these exact
     * strings, so changing one stops it from reading JSON written with the old name.
     */
    final static String key_text = "key_text";
    final static String key_textColor = "key_textColor";
    final static String key_textAlpha = "key_textAlpha";
    final static String key_textSize = "key_textSize";
    final static String key_textStyle = "key_textStyle";
    final static String key_textCurStyle = "key_textCurStyle";
    final static String key_textAlign = "key_textAlign";
    final static String key_textBgAlpha = "key_textBgAlpha";
    final static String key_textBgColor = "key_textBgColor";
    final static String key_textBgType = "key_textBgType";
    final static String key_textBgPadding = "key_textBgPadding";

    final static  String key_centerX = "key_centerX";
    final static  String key_centerY = "key_centerY";
    final static  String key_scaleRatio = "key_scaleRatio";
    final static  String key_rotateDegrees = "key_rotateDegrees";

    String text = "";
    public TextParamConfig paramConfig = new TextParamConfig();
    /**
     * -1 on both axes marks an object that has not been placed yet; see isNewObject.
     */
    float centerX = -1;
    float centerY = -1;
    float scaleRatio = 1;
    float rotateDegrees = 0;
    /**
     * Bounds measured by the last onDraw, in unscaled text coordinates; null before the first draw
     * and after setText or setParamConfig.
     */
    Rect textRect = null;

    /**
     * Leaves editContext unset and keeps a default config, which deSerialize then fills field by
     * field.
     */
    public TextObject(){
        editObjectType = EditObjectType.EOT_TEXT;
    }
    public TextObject(ImageEditContext editContext){
        this(editContext,"",new TextParamConfig());
    }
    /**
     * paramConfig must not be null here, or drawing fails.
     */
    public TextObject(ImageEditContext editContext,String text,TextParamConfig paramConfig){
        super(editContext);
        editObjectType = EditObjectType.EOT_TEXT;
        this.text = text;
        this.paramConfig = paramConfig;
    }
    /**
     * Builds through the main constructor, then copies times and transform; paramConfig comes from
     * getParamConfig, so the copy holds its own config instance. textRect and the paints are not
     * copied, so the copy measures on its first draw.
     */
    public TextObject(TextObject copyObj){
        this(copyObj.editContext, copyObj.getText(), copyObj.getParamConfig());
        this.editContext = copyObj.editContext;
        this.editObjectType = copyObj.editObjectType;
        this.createTime = copyObj.createTime;
        this.lastModifyTime = copyObj.lastModifyTime;
        this.paramConfig = copyObj.getParamConfig();
        this.text = copyObj.text;
        this.centerX = copyObj.centerX;
        this.centerY = copyObj.centerY;
        this.scaleRatio = copyObj.scaleRatio;
        this.rotateDegrees = copyObj.rotateDegrees;
    }
    /**
     * Returns a new TextParamConfig built from the current one rather than the field itself; to
     * apply edits, pass it back through setParamConfig, which also clears the cached bounds.
     */
    public TextParamConfig getParamConfig(){
        return new TextParamConfig(paramConfig);
    }
    public String getText(){
        return text;
    }
    /**
     * Clearing textRect makes the next onDraw take fresh bounds instead of keeping the old width.
     */
    public void setText(String text){
        this.text = text;
        textRect = null;
    }
    public void setParamConfig(TextParamConfig paramConfig){
        this.paramConfig = paramConfig;
        textRect = null;
    }
    /**
     * None of the transform methods in this class stamp lastModifyTime.
     */
    public void setCenter(float x,float y){
        centerX =x;
        centerY = y;
    }
    public float getCenterX(){
        return centerX;
    }
    public void moveCenter(float dx,float dy){
        centerX+=dx;
        centerY+=dy;
    }
    public float getCenterY(){
        return  centerY;
    }
    public float getRotateDegrees(){
        return rotateDegrees;
    }
    public void addRotateDegrees(float degrees){
        rotateDegrees+=degrees;
    }
    public void resetRotateDegrees(){
        rotateDegrees = 0;
    }
    /**
     * Multiplies the current scale, so 1.5 then 2 gives 3.
     */
    public void addScale(float ratio){
        scaleRatio*=ratio;
    }
    public float getScaleRatio(){
        return scaleRatio;
    }
    public PointF getCenter(){
        return new PointF(centerX,centerY);
    }
    public void setScaleRatio(float ratio){
        scaleRatio = ratio;
    }
    public void setRotateDegrees(float degrees){
        rotateDegrees = degrees;
    }
    /**
     * True only while both coordinates are still exactly -1, so an object deliberately placed at
     * (-1,-1) also counts as new.
     */
    public boolean isNewObject(){
        return this.centerY == -1 && this.centerX == -1;
    }
    TextPaint textPaint;
    Paint bgPaint;
    /**
     * bgPaint starts blue with a 4 px stroke; drawTextBg resets its color and style on every use,
     * so only the stroke width carries over to hollow backgrounds.
     */
    void initPaint(){
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setFilterBitmap(true);
        textPaint.setDither(true);
        bgPaint = new Paint();
        bgPaint.setColor(Color.BLUE);
        bgPaint.setStrokeWidth(4f);
    }
    public Rect getLastTextRect(){
        return textRect;
    }

    /**
     * Does nothing until onDraw has measured the text and created the paint. The width grows by
     * minWidth on each side, but never drops below one sample glyph plus 2 dp. For example, a 100
     * px rect with minWidth 10 becomes 120. Existing line breaks are dropped and the text is
     * rewrapped to that width.
     */
    public void adjustTextRect(float minWidth){
        if(textRect == null || textPaint == null ){
            return;
        }
        float newWidth = textRect.width() + 2*minWidth;
        float minTextWidth = textPaint.measureText("陈") + UIUtils.dip2px(BaseApplication.getInstance(),2);
        if(newWidth < minTextWidth){
            newWidth = minTextWidth;
        }

        String tempText = getText();
        tempText = tempText.replaceAll("\n","");

        // Writing the field instead of calling setText keeps textRect, so the next onDraw
        // refreshes only its bottom and the new width stays.
        text = EditTextHelper.adapterTextByWidth(tempText,(int)newWidth,textPaint);
        // Sets the right edge rather than left plus width, so the width becomes newWidth only when
        // left is 0.
        textRect.right = (int)newWidth;
    }
    /**
     * Needs textRect and bgPaint, both ready inside onDraw, and draws in text coordinates because
     * the canvas matrix is already set. The rect grows by textBackPadding on every side. FILL
     * types are filled and the others stroked; RECT types get sharp corners and ROUNDRECT types a
     * 10 px radius.
     */
    void drawTextBg(Canvas canvas){
        if(paramConfig.bgType != TextBgType.TBT_NONE){
            float padding = paramConfig.textBackPadding;
            RectF rectF = new RectF(textRect.left - padding,
            textRect.top - padding,
            textRect.right + padding,
            textRect.bottom + padding);
            if(paramConfig.bgType == TextBgType.TBT_RECT_FILL || paramConfig.bgType == TextBgType.TBT_ROUNDRECT_FILL){
                bgPaint.setStyle(Paint.Style.FILL);
            }else {
                bgPaint.setStyle(Paint.Style.STROKE);
            }
            bgPaint.setColor(paramConfig.bgColor.getRealColor());
            if(paramConfig.bgType == TextBgType.TBT_RECT_FILL || paramConfig.bgType == TextBgType.TBT_RECT_HOLLOW){

                canvas.drawRect(rectF,bgPaint);
            }else {
                canvas.drawRoundRect(rectF,10f,10f,bgPaint);

            }
        }
    }
    /**
     * Applies the same paint setup as onDraw and returns the measured bounds without caching them
     * in textRect; it creates the paints if needed.
     */
    public Rect getTextRect(){
        if(textPaint == null){
            initPaint();
        }
        textPaint.setTextSize(getParamConfig().textSize);
        if(paramConfig.alignType == TextAlignType.ETAT_LEFT){
            textPaint.setTextAlign(Paint.Align.LEFT);
        }else if(paramConfig.alignType == TextAlignType.ETAT_CENTER){
            textPaint.setTextAlign(Paint.Align.CENTER);
        }else {
            textPaint.setTextAlign(Paint.Align.RIGHT);
        }
        textPaint.setColor(getParamConfig().textColor.getRealColor());
        textPaint.setFakeBoldText(paramConfig.hasStyle(TextStyle.TS_BOLD)); // 设置是否为粗体文字
        // A skew of -0.25 leans the glyphs to the right to imitate italics.
        textPaint.setTextSkewX(paramConfig.hasStyle(TextStyle.TS_ITALIC) ? -0.25f: 0); // 设置斜体
        textPaint.setUnderlineText(paramConfig.hasStyle(TextStyle.TS_UNDERLINE)); // 设置下划线
        textPaint.setStrikeThruText(paramConfig.hasStyle(TextStyle.TS_STRIKETHROUGH)); // 设置带有删除线效果
        if(paramConfig.hasStyle(TextStyle.TS_SHADOW)){
            // Shadow with radius 10, offset 10 px right and down, in the text color.
            textPaint.setShadowLayer(10, 10, 10, paramConfig.textColor.getRealColor());
        }else {
            textPaint.clearShadowLayer();
        }
        return  EditTextHelper.getTextRect(getText(),textPaint).first;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        if(textPaint == null){
            initPaint();
        }
        textPaint.setTextSize(getParamConfig().textSize);
        if(paramConfig.alignType == TextAlignType.ETAT_LEFT){
            textPaint.setTextAlign(Paint.Align.LEFT);
        }else if(paramConfig.alignType == TextAlignType.ETAT_CENTER){
            textPaint.setTextAlign(Paint.Align.CENTER);
        }else {
            textPaint.setTextAlign(Paint.Align.RIGHT);
        }
        textPaint.setColor(getParamConfig().textColor.getRealColor());
        textPaint.setFakeBoldText(paramConfig.hasStyle(TextStyle.TS_BOLD)); // 设置是否为粗体文字
        textPaint.setTextSkewX(paramConfig.hasStyle(TextStyle.TS_ITALIC) ? -0.25f: 0); // 设置斜体
        textPaint.setUnderlineText(paramConfig.hasStyle(TextStyle.TS_UNDERLINE)); // 设置下划线
        textPaint.setStrikeThruText(paramConfig.hasStyle(TextStyle.TS_STRIKETHROUGH)); // 设置带有删除线效果
        if(paramConfig.hasStyle(TextStyle.TS_SHADOW)){
            textPaint.setShadowLayer(10, 10, 10, paramConfig.textColor.getRealColor());
        }else {
            textPaint.clearShadowLayer();
        }
        // save and restore bound the setMatrix call below, so this transform does not carry into
        // later drawing on the canvas.
        canvas.save();
        // The triple's first value is the bounds, the second is used below as the vertical step
        // between lines, and the third is the list of lines.
        MutableTriple<Rect,Integer, List<String> > textRect = EditTextHelper.getTextRect(getText(),textPaint);
        Rect rectResult = textRect.first;
        // The first draw copies the measured bounds; later draws keep left, top and right and
        // refresh only bottom, so a width set by adjustTextRect survives while a change in line
        // count still changes the height.
        if(this.textRect == null){
            this.textRect = new Rect(rectResult);
        }else {
            this.textRect.bottom = rectResult.bottom;
        }
        float initX = 0;
        // Paint.Align decides which point of each line sits at x, so left alignment starts at 0,
        // center at the middle of the rect and right at its right edge.
        if(paramConfig.alignType == TextAlignType.ETAT_CENTER){
            initX = this.textRect.width() / 2f;
        }else if(paramConfig.alignType == TextAlignType.ETAT_RIGHT) {
            initX = this.textRect.width();
        }
        Matrix matrix = new Matrix();
        matrix.reset();
        PointF center = getCenter();
        // Moves the rect so its middle lands on the center, then scales and rotates about that
        // center. Example: a 200x80 rect centered at (300,300) is translated by (200,260).
        matrix.postTranslate(center.x- this.textRect.width() / 2f, center.y - this.textRect.height() / 2f);
        matrix.postScale(getScaleRatio(),getScaleRatio(),center.x,center.y);
        matrix.postRotate(getRotateDegrees(),center.x,center.y);
        canvas.setMatrix(matrix);
        // Drawn after the matrix is set so the background follows the same transform, and before
        // the lines so it sits beneath them.
        drawTextBg(canvas);
        int width = textRect.second;
        List<String> lines = textRect.third;
        Paint.FontMetricsInt metricsInt = textPaint.getFontMetricsInt();
        // Here width is the line step: the baseline of line i is (i+1) times the step minus the
        // descent, so with a step of 40 and a descent of 8 the baselines are 32, 72 and 112.
        int y = width;
        for(int i = 0; i < lines.size() ; i ++){
            String line = lines.get(i);
            canvas.drawText(line,initX,y - metricsInt.descent,textPaint);
            y += width;
        }
        canvas.restore();
    }
    /**
     * Returns false until onDraw has cached bounds. The touch point is mapped back into text
     * coordinates through the inverse placement. It is then tested against the bounds enlarged by
     * 32 px on every side, a margin that grows on screen with scaleRatio.
     */
    public boolean isContain(float x,float y){
        Rect lastTextRect = getLastTextRect();
        if(lastTextRect != null){
            Matrix matrix = new Matrix();
            matrix.reset();
            Rect adjRect = new Rect(lastTextRect.left - 32, lastTextRect.top - 32
                    , lastTextRect.right + 32, lastTextRect.bottom + 32);
            // This matrix uses the same placement as onDraw, so the hit area lines up with what
            // is drawn.
            matrix.postTranslate(centerX - lastTextRect.width() / 2f, centerY - lastTextRect.height() / 2f);
            matrix.postScale(scaleRatio, scaleRatio, centerX, centerY);
            matrix.postRotate(rotateDegrees, centerX, centerY);
            Matrix matrixInvert = new Matrix();
            matrix.invert(matrixInvert);
            float[] points = new float[] {x,y};
            matrixInvert.mapPoints(points);
            return adjRect.contains((int)points[0],(int)points[1]);
        }
        return false;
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
        jsonObject.put(key_text,text);
        jsonObject.put(key_textColor,paramConfig.textColor.color);
        jsonObject.put(key_textAlpha,paramConfig.textColor.alpha);
        jsonObject.put(key_textSize,paramConfig.textSize);
        jsonObject.put(key_textCurStyle,paramConfig.curTextStyle);
        jsonObject.put(key_textAlign,paramConfig.alignType.name());

        jsonObject.put(key_textBgAlpha,paramConfig.bgColor.alpha);
        jsonObject.put(key_textBgColor,paramConfig.bgColor.color);
        jsonObject.put(key_textBgType,paramConfig.bgType.name());
        jsonObject.put(key_textBgPadding,paramConfig.textBackPadding);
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
        if(jsonObject.containsKey(key_text)){
            text = jsonObject.getString(key_text);
        }
        if(jsonObject.containsKey(key_textColor)){
            paramConfig.textColor.setColor(jsonObject.getIntValue(key_textColor));
        }
        if(jsonObject.containsKey(key_textAlpha)){
            paramConfig.textColor.setAlpha(jsonObject.getIntValue(key_textAlpha));
        }
        if(jsonObject.containsKey(key_textSize)){
            paramConfig.textSize = jsonObject.getIntValue(key_textSize);
        }
        if(jsonObject.containsKey(key_textAlign)){
            paramConfig.alignType = TextAlignType.valueOf(jsonObject.getString(key_textAlign));
        }
        if(jsonObject.containsKey(key_textCurStyle)){
            paramConfig.curTextStyle = jsonObject.getIntValue(key_textCurStyle);
        }
        if(jsonObject.containsKey(key_textBgType)){
            paramConfig.bgType = TextBgType.valueOf(jsonObject.getString(key_textBgType));
        }
        if(jsonObject.containsKey(key_textBgColor)){
            paramConfig.bgColor.setColor(jsonObject.getIntValue(key_textBgColor));
        }
        if(jsonObject.containsKey(key_textBgAlpha)){
            paramConfig.bgColor.setAlpha(jsonObject.getIntValue(key_textBgAlpha));
        }
        if(jsonObject.containsKey(key_textBgPadding)){
            paramConfig.textBackPadding = jsonObject.getIntValue(key_textBgPadding);
        }
        return true;
    }
    /**
     * The result has no editContext; textRect and the paints appear on its first draw.
     */
    public static TextObject deSerializeFromJson(JSONObject jsonObject){
        TextObject textObject = new TextObject();
        textObject.deSerialize(jsonObject);
        return textObject;
    }
    /**
     * Overwrites this object with another's fields in the same way as the copy constructor, taking
     * a new config from getParamConfig; textRect is left unchanged, so any cached bounds remain.
     */
    public void copyData(TextObject copyObj){
        this.editContext = copyObj.editContext;
        this.editObjectType = copyObj.editObjectType;
        this.createTime = copyObj.createTime;
        this.lastModifyTime = copyObj.lastModifyTime;
        this.paramConfig = copyObj.getParamConfig();
        this.text = copyObj.text;
        this.centerX = copyObj.centerX;
        this.centerY = copyObj.centerY;
        this.scaleRatio = copyObj.scaleRatio;
        this.rotateDegrees = copyObj.rotateDegrees;
        this.text = copyObj.getText();
        this.paramConfig = copyObj.getParamConfig();
    }
}
