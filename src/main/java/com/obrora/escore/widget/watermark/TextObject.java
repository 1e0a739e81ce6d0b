/*
 * Renders a multi-line string into a bitmap that is scaled and rotated about its own center, then
 * draws that bitmap centered on centerPoint. Each draw() recycles the previous target, calls
 * drawTextNew() to rebuild srcBm from the paint, mScale and mRotation, and blits the result. Paint
 * size, typeface and color come from textSize and textParamInfo through updatePaint, so style
 * changes take effect only after setTextParamInfo or setTextSize. saveSticker reads targetBitmap,
 * so draw() must have run at least once before it.
 */
package com.obrora.escore.widget.watermark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class TextObject extends ImageObject{
    static final String TAG = TextObject.class.getSimpleName();
    /**
     * Set by draw() to the same instance as srcBm, not a copy; saveSticker reads it for its size
     * and pixels.
     */
    Bitmap targetBitmap;
    /**
     * Besides the paint size, this value sets the baseline spacing in drawTextNew, where line i
     * sits at textSize * i.
     */
    private int textSize = 50;
    private String typeface;
    private int color = Color.BLACK;
    private String text;
    TextParamInfo textParamInfo = new TextParamInfo();
    TextPaint paint = new TextPaint();
    Paint bitmapPaint = new Paint();
    private Rect mTextRect = new Rect();

    /**
     * Filled by parseText with one entry per newline-separated segment of text.
     */
    private List<String> mTextContents = new ArrayList<>(2);

    //文本对象，会在位图上生成字体
    public TextObject(Context context, String text, int x, int y, Bitmap rotateBm, Bitmap deleteBm){
        isTextObject = true;
        this.text = text;
        mPoint.x = x;
        mPoint.y = y;
        this.rotateBm = rotateBm ;
        this.deleteBm = deleteBm;
        // Applies the text size, typeface and default black color to the paint before any
        // measuring happens.
        updatePaint(context);
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setDither(true);
    }

    /**
     * Appends add as a new row below rect: left and top stay fixed, right widens to add's width
     * when add is at least as wide, and bottom grows by max(add height, rowHeight) + padding.
     * Example: rect (0,0,100,40), add 120x30, padding 5, rowHeight 35 gives (0,0,120,80). If
     * either rect is null, nothing changes.
     */
    public static void rectAddV(Rect rect, Rect add, int padding, int rowHeight) {
        if (rect != null && add != null) {
            final int left = rect.left;
            final int top = rect.top;
            int right = rect.right;
            int bottom = rect.bottom;
            if (rect.width() <= add.width()) {
                right = left + add.width();
            }
            int id = Math.max(add.height(), rowHeight);
            bottom += id + padding;
            rect.set(left, top, right, bottom);
        }
    }

    protected void parseText() {
        // Null or empty text returns before the clear, so the lines from the last parse stay in
        // place.
        if (TextUtils.isEmpty(text)) return;
        mTextContents.clear();
        String[] broken = text.split("\n");
        for (String content : broken) {
            mTextContents.add(content);
        }
    }

    @Override
    public void setScale(float scale){
        // Only stores the factor; the text bitmap is rebuilt at that scale on the next draw().
        mScale = scale;
    }

    public void initWithRecoverParams(int fontSize,  float scaleFrameToDisplay, float scale,float rotation, int x, int y){
        this.textSize = fontSize;
        paint.setTextSize(fontSize);
        this.scaleFrameToDisplay=  scaleFrameToDisplay;
        this.mScale = scale;
        this.mRotation = rotation;
        // Replaces centerPoint with a new Point, so a reference taken earlier from getCenterPoint
        // no longer follows moves.
        this.centerPoint = new Point(x,y);
    }


    @Override
    public void draw(Canvas canvas)  {
        // Releases the previous bitmap's pixels before drawTextNew builds a new one.
        if (targetBitmap != null) {
            targetBitmap.recycle();
            targetBitmap = null;
        }
        long start = System.currentTimeMillis();
        drawTextNew();
        Log.d(TAG, "regenerateBitmap = "+(System.currentTimeMillis()-start));
        Matrix matrix = new Matrix();
        matrix.postRotate(mRotation);

        // srcBm already holds the rotation and scale, so it is drawn with no further transform.
        targetBitmap= srcBm;
        Log.d(TAG," target width = "+targetBitmap.getWidth()+"  height = "+targetBitmap.getHeight());

        Log.d(TAG, "createBitmap targetBitmap  = "+(System.currentTimeMillis()-start));
        //计算左上角绘制坐标
        int left;
        int top;
        // Centers the bitmap on centerPoint; for center (300,200) and a 120x80 bitmap, the
        // top-left is (240,160).
        left = centerPoint.x - targetBitmap.getWidth() / 2;
        top = centerPoint.y - targetBitmap.getHeight() / 2;


        Log.d(TAG, "generateStickerBitmapAndPosition = "+(System.currentTimeMillis()-start));
        canvas.drawBitmap(targetBitmap, left, top, paint);

        Log.d(TAG, "draw text cost time = "+(System.currentTimeMillis()-start));
    }
    /**
     * Measures the widest line, sizes a bitmap to the bounding box of the scaled text block after
     * rotation, and draws the lines into it with the canvas rotated and scaled about the bitmap
     * center.
     */
    public void drawTextNew() {

        String[] lines = text.split("\n");
        int xMaxWidth = 0;
        for (String line : lines) {
            int xWidth = (int) paint.measureText(line);
            if (xWidth > xMaxWidth) {
                xMaxWidth = xWidth;
            }
        }
        // Keeps the measured width from being zero when every line measures nothing.
        if (xMaxWidth < 1) xMaxWidth = 1;
        if (srcBm != null) {
            srcBm.recycle();
        }
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Each line takes |top| + |bottom| of the font metrics; for top -53 and bottom 14, three
        // lines need 3 * 67 = 201 px.
        final int targetHeight = lines.length * (Math.abs(fm.top) + Math.abs(fm.bottom));
        //放大后图片实际大小
        RectF rectF = new RectF(0f,0f,(float) xMaxWidth * mScale, targetHeight* mScale);

        //计算旋转之后rect的大小
        float x = rectF.width()/2;
        float y = rectF.height()/2;
        Log.d(TAG,"pre rotate width = "+rectF.width()+" height = "+rectF.height());
        // R is half the diagonal and centerRotation is the diagonal's angle in degrees; half sizes
        // 40 and 30 give R = 50 and about 36.87 degrees.
        R = (float) Math.sqrt(x*x+y*y);
        centerRotation = (float) Math.toDegrees(Math.atan(y/x));
        //生成以rectF中心为原点的坐标系，需要旋转，同样的offset-x，-y坐标系平移到原点
        rectF.offset(-x, -y);
        Matrix mtx = new Matrix();
        mtx.setRotate(mRotation);
        mtx.mapRect(rectF);//rectf生成一个坐标系，然后按mtx旋转
        rectF.offset(x, y);

        // The float bounding-box size is truncated to whole pixels.
        Bitmap bm = Bitmap.createBitmap((int) rectF.width() , (int) rectF.height() , Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        canvas.rotate(mRotation, bm.getWidth() / 2f, bm.getHeight() / 2f);

        //scale 中央缩放
        canvas.scale(mScale, mScale, bm.getWidth() / 2f, bm.getHeight() / 2f);

        // The offsets use the unscaled text size because the scale and rotation above pivot on the
        // bitmap center, so a block centered before them stays centered after.
        float left = (bm.getWidth() - xMaxWidth) / 2f;
        // The height of all lines together is used to center vertically.
        float top = (bm.getHeight() - targetHeight) / 2f;
        canvas.translate(left, top);
        //显示编辑的文字
        for (int i = 1; i <= lines.length; i++){
            // The baseline of each line is at textSize * i below the block top, so spacing follows
            // textSize rather than the font-metrics line height used for targetHeight.
            canvas.drawText(lines[i-1],0, textSize * i, paint);
        }
        //到此行为 bm就是一个旋转之后的带填充内容的bitmap
        srcBm = bm;
    }
    /**
     * Requires targetBitmap from an earlier draw(); it passes the same top-left corner that draw()
     * used to generateStickerBitmapAndPosition.
     */
    public void saveSticker(){
        //计算左上角绘制坐标
        int left;
        int top;
        left = centerPoint.x - targetBitmap.getWidth() / 2;
        top = centerPoint.y - targetBitmap.getHeight() / 2;
        generateStickerBitmapAndPosition(targetBitmap,left,top);
    }

    public void clearCache(){
        if (srcBm != null){
            srcBm.recycle();
            srcBm = null;
        }
    }

    @Override
    public void moveBy(int dx, int dy) {
        // Only the center moves; the bitmap is reused at the new position until it is regenerated.
        Log.d(TAG, "moveBy");
        centerPoint.x += dx;
        centerPoint.y += dy;
    }


    public Typeface getTypefaceObj(Context context){
        // Only the two listed typeface names load a font file from assets; any other value, or
        // null, keeps Typeface.DEFAULT. The bold, italic or bold-italic variant is then derived
        // from it, and TS_NORMAL leaves it as it is.
        Typeface face = Typeface.DEFAULT;

        //font type
        if(this.typeface != null && ("by3500".equals(this.typeface) || "bygf3500".equals(this.typeface))){
            face = Typeface.createFromAsset(context.getAssets(), "fonts/" + this.typeface + ".ttf");
        }
        //bold:是否加粗
        if (textParamInfo.textStyle == ETextStyle.TS_BOLD) {
            face = Typeface.create(face, Typeface.BOLD);

        }
        //是否倾斜
        if (textParamInfo.textStyle == ETextStyle.TS_ITALIC) {
            face = Typeface.create(face, Typeface.ITALIC);

        }
        if (textParamInfo.textStyle == ETextStyle.TS_BOLDITALIC) {
            face = Typeface.create(face, Typeface.BOLD_ITALIC);

        }
        return face;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        paint.setTextSize(textSize);
    }

    /**
     * Reads the style and color from textParamInfo each time, so it must run again after either
     * changes.
     */
    void updatePaint(Context context){
        paint.setTextSize(textSize);

        paint.setAntiAlias(true);
        Typeface face = getTypefaceObj(context);
        paint.setTypeface(face);
        paint.setColor(textParamInfo.textColor);
    }

    public void setTextParamInfo(Context context,TextParamInfo textParamInfo) {
        // Keeps the given instance itself, so later changes to that object are seen here once
        // updatePaint runs again.
        this.textParamInfo = textParamInfo;
        updatePaint(context);
    }
    public TextParamInfo getTextParamInfo(){
        return textParamInfo;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        // The paint is not touched; the next drawTextNew splits and measures the new text.
        this.text = text;
    }

    public Point getCenterPoint() {
        return centerPoint;
    }
}
