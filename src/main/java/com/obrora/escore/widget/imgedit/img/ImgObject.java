/*
 * An image layer of the editor. It keeps a file path plus a center, a scale and a rotation,
 * decodes the bitmap from the path when needed, and paints it with that transform in onDraw. The
 * bitmap and the paint are built lazily on the first draw. loadBitmap and unloadBitmap let callers
 * load or release the bitmap ahead of time. The add* and moveCenter mutators stamp lastModifyTime,
 * while the plain setters do not. The copy constructor and copyData take the transform and path
 * but not the bitmap, so each copy decodes its own.
 */
package com.obrora.escore.widget.imgedit.img;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.text.TextUtils;

import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.imgedit.EditObject;
import com.obrora.escore.widget.imgedit.EditObjectType;
import com.obrora.escore.widget.imgedit.ImageEditContext;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.utils.CostTimeUtils;
import com.obrora.modbase.utils.FileUtil;

public class ImgObject extends EditObject {
    static final String TAG = "ImgObject";
    public String imgFilepath;
    public boolean isCanDelete = true;

    Bitmap imgBitmap;
    Paint bitmapPaint;
    /**
     * A value of -1 marks a center that has not been set yet; onDraw does not check for it and
     * draws around whatever value is stored.
     */
    float centerX = -1;
    float centerY = -1;
    float scaleRatio = 1.0f;
    float rotateDegrees = 0;

    public ImgObject(ImageEditContext editContext){
        super(editContext);
        editObjectType = EditObjectType.EOT_IMG;
    }

    /**
     * Like the other constructors this one sets editObjectType to the image type.
     */
    public ImgObject(ImageEditContext editContext, String mImgFilepath) {
        super(editContext);
        editObjectType = EditObjectType.EOT_IMG;
        // Only the path is kept here; decoding waits for initImgBitmap.
        imgFilepath = mImgFilepath;
    }

    /**
     * Copies the transform, path, flags and times, but not imgBitmap or bitmapPaint; the copy
     * rebuilds both on its first draw.
     */
    public ImgObject(ImgObject imgObject) {
        editContext = imgObject.editContext;
        editObjectType = imgObject.editObjectType;
        createTime = imgObject.createTime;
        lastModifyTime = imgObject.lastModifyTime;

        centerX = imgObject.centerX;
        centerY = imgObject.centerY;
        scaleRatio = imgObject.scaleRatio;
        rotateDegrees = imgObject.rotateDegrees;
        imgFilepath = imgObject.imgFilepath;
        isCanDelete = imgObject.isCanDelete;
    }

    void initPaint(){
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
    }

    /**
     * Scaled size, truncated to int: a 200x100 bitmap at scaleRatio 0.5 gives 100x50. It reads
     * imgBitmap directly, so the bitmap must be loaded first, through loadBitmap or a draw.
     */
    public int getWidth(){return (int) (imgBitmap.getWidth()*scaleRatio);}
    public int getHeight(){return (int) (imgBitmap.getHeight()*scaleRatio);}

    public void setCenter(float x, float y){
        centerX = x;
        centerY = y;
    }

    public float getCenterX(){return centerX;}
    public float getCenterY(){return centerY;}
    public float getRotateDegrees(){return rotateDegrees;}

    public void updateLastModifyTime(){
          lastModifyTime=System.currentTimeMillis();
    }
    public void addRotateDegrees(float dgree){
        rotateDegrees += dgree;
          updateLastModifyTime();
    }
    public void addScale(float addScale){
        // Scaling compounds: starting from 1.0, addScale(1.2) then addScale(0.5) leaves 0.6.
        scaleRatio *= addScale;
          updateLastModifyTime();
    }
    public void moveCenter(float x, float y){
        centerX += x;
        centerY += y;
          updateLastModifyTime();
    }

    /**
     * Unlike the add* methods, these setters leave lastModifyTime unchanged.
     */
    public void resetRotateDegrees(){rotateDegrees = 0;}
    public void setScaleRatio(float ratio){scaleRatio = ratio;}
    public float getScaleRatio(){return scaleRatio;}
    public PointF getCenter(){return new PointF(centerX, centerY);}
    public void setRotateDegrees(float degree){rotateDegrees = degree;}

    /**
     * Bounds of the unscaled bitmap at the origin, or an empty rect when nothing is loaded.
     */
    public Rect getImgRect(){
        if(imgBitmap == null){
            BaseLog.de(TAG ,"img bitmap is null");
            return new Rect(0,0,0,0);
        }
        return new Rect(0,0,imgBitmap.getWidth(), imgBitmap.getHeight());
    }

    void initImgBitmap(){
        // An empty path or a missing file leaves imgBitmap as it was, so onDraw skips drawing and
        // tries to decode again on the next frame.
        if(TextUtils.isEmpty(imgFilepath))
            return;
        if(FileUtil.isFileExist(imgFilepath)){
            imgBitmap = ESBitmapUtils.decodeFile(imgFilepath);
        }
    }

    @Override
    protected void onDraw(Canvas canvas){
        CostTimeUtils.startTimingGlobal();
        if(bitmapPaint == null)
            initPaint();
        if(imgBitmap == null )
            initImgBitmap();
        if(imgBitmap == null )
            return;
        CostTimeUtils tUtils = CostTimeUtils.newInstance();
        tUtils.startTiming();
        canvas.save();
        // Worked example: a 200x100 bitmap at scale 0.5 with center (300,400) translates to
        // (250,375) and rotates about (50,25), the middle of the 100x50 box. It then scales so the
        // whole bitmap fills that box. The translation is cut to whole pixels.
        float centerX = this.centerX-getWidth()/(float)2;
        float centerY = this.centerY-getHeight()/(float)2;
        canvas.translate((int)centerX, (int)centerY);
        canvas.rotate(rotateDegrees, getWidth()/(float)2, getHeight()/(float)2);
        canvas.scale(scaleRatio, scaleRatio);
        canvas.drawBitmap(imgBitmap, 0, 0, bitmapPaint);
        canvas.restore();
    }

    public boolean loadBitmap(){
        initImgBitmap();
        return imgBitmap != null;
    }

    public void unloadBitmap(){
        imgBitmap = ESBitmapUtils.safeReleaseBitmap(imgBitmap);
    }

    /**
     * Copies the same fields as the copy constructor; keep the two in step when adding state.
     */
    public void copyData(ImgObject srcImgObject){
        editContext = srcImgObject.editContext;
        editObjectType = srcImgObject.editObjectType;
        createTime = srcImgObject.createTime;
        lastModifyTime = srcImgObject.lastModifyTime;

        centerX = srcImgObject.centerX;
        centerY = srcImgObject.centerY;
        scaleRatio = srcImgObject.scaleRatio;
        rotateDegrees = srcImgObject.rotateDegrees;
        imgFilepath = srcImgObject.imgFilepath;
        isCanDelete = srcImgObject.isCanDelete;
    }
}
