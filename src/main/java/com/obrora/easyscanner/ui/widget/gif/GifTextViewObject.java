/*
 * Holds one text overlay placed on a range of GIF frames: its string, paint settings, center,
 * scale, rotation and the frame indices it spans. onDraw measures the text through EditTextHelper,
 * stores the measured box in textRect, and draws each line through a matrix built from the center,
 * scale and rotation, optionally followed by a background matrix. The hit tests depend on earlier
 * drawing: isContain needs textRect from onDraw, and the icon tests need displayTextBoxRect and
 * selectDisplayMatrix from drawSelectStatus. Icon bitmaps come from the owning
 * ImgToGifTextEditViewHelper, and moveBy, addScale and addRotateDegrees only change fields that
 * take effect at the next draw.
 */
package com.obrora.easyscanner.ui.widget.gif;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.text.TextPaint;

import com.obrora.escore.widget.imgedit.CommonUtils;
import com.obrora.escore.widget.imgedit.EditTextHelper;
import com.obrora.escore.widget.imgedit.text.TextAlignType;
import com.obrora.escore.widget.imgedit.text.TextParamConfig;
import com.obrora.modbase.utils.MutableTriple;

import java.util.List;

public class GifTextViewObject {
    public TextParamConfig paramConfig = new TextParamConfig();
    /**
     * Measured text box from the last onDraw; null until the first draw, so isContain returns
     * false before then.
     */
    Rect textRect;
    /**
     * textRect grown by 32 on each side in text-local units; set only by drawSelectStatus.
     */
    Rect displayTextBoxRect;
    String text;
    /**
     * Starts at -1; within this class only moveBy changes it, by adding offsets.
     */
    float centerX = -1;  //中心点坐标
    float centerY = -1;
    float scaleRatio = 1f;      //缩放因子
    float rotateDegrees = 0;   //旋转角度
    int startImgIndex = 0;  //文本创建时所对应的图片索引
    /**
     * Inclusive end; with both indices at 0 the object covers only frame 0.
     */
    int endImgIndex = 0;
    Paint textPaint = null;
    boolean isSelected = false;
    /**
     * Built in drawSelectStatus and reused by the icon hit tests to map box corners into view
     * coordinates.
     */
    Matrix selectDisplayMatrix = null;
    ImgToGifTextEditViewHelper imgToGifTextEditViewHelper;

    //设置文本
    public void setText(String text) {
        this.text = text;
    }
    //设置开始图片索引
    public void setStartImgIndex(int startImgIndex) {
        this.startImgIndex = startImgIndex;
    }
    //获取开始图片索引
    public int getStartImgIndex() {
        return startImgIndex;
    }

    public void setEndImgIndex(int endImgIndex){
        this.endImgIndex = endImgIndex;
    }
    public int getEndImgIndex(){
        return endImgIndex;
    }
    public boolean isImgIndexInObject(int imgIndex){
        // Inclusive at both ends: start 2 and end 5 cover frames 2, 3, 4 and 5; if end is below
        // start, no frame matches.
        return imgIndex>=startImgIndex && imgIndex <=endImgIndex;
    }
    //TextView初始化数据，如颜色，文本位置，字体大小等
    void initData(){
        // Text size is read only here, when textPaint is first created, while colour is read again
        // on every draw.
        textPaint = new TextPaint();
        textPaint.setColor(paramConfig.textColor.getRealColor());
        textPaint.setAntiAlias(true);//抗锯齿
        textPaint.setTextAlign(Paint.Align.CENTER);//文字局中
        textPaint.setTextSize(paramConfig.textSize);
    }

    public GifTextViewObject(String text, ImgToGifTextEditViewHelper imgToGifTextEditViewHelper){
        this.imgToGifTextEditViewHelper = imgToGifTextEditViewHelper;
        this.text = text;
        // New objects default to centered alignment.
        paramConfig.alignType = TextAlignType.ETAT_CENTER;
    }
    public Rect getLastTextRect(){
        return textRect;
    }
    public String getText(){
        return text;
    }
//绘制文本，按中心点、缩放和旋转变换后逐行绘制
    protected void onDraw(Canvas gifCanvas) {
        // Draws in the object's own coordinates with no background matrix.
        onDraw(gifCanvas, null);
    }

    protected void onDraw(Canvas canvas, Matrix bgMatrix){
        canvas.save();
        if(textPaint == null) {
            initData();
        }
        // Colour is refreshed on each draw, so colour changes in paramConfig show without
        // rebuilding the paint.
        textPaint.setColor(paramConfig.textColor.getRealColor());
        canvas.save();
        // Yields the bounding box, a per-line height and the split lines; the box is copied into
        // textRect for later hit testing.
        MutableTriple<Rect, Integer, List<String>> textInfo = EditTextHelper.getTextRect(getText(), textPaint);
        Rect rect = textInfo.first;
        this.textRect = new Rect(rect);
        float textLineStartX = 0;
        // The paint is center-aligned, so this is each line's anchor x: half the box width for
        // centered text (a 200-wide box gives 100), the full width for right alignment, and 0
        // otherwise.
        if(paramConfig.alignType == TextAlignType.ETAT_CENTER){
            textLineStartX = this.textRect.width() / 2.0f;
        }else if(paramConfig.alignType == TextAlignType.ETAT_RIGHT){
            textLineStartX = this.textRect.width();
        }
        Matrix textMatrix = new Matrix();
        textMatrix.reset();

        PointF curCenter = getCenter();
        // The order matters: first move the box so its middle sits on the center, then scale and
        // rotate about that center. A 200x60 box at center (500, 300) has its top-left at (400,
        // 270) before scaling.
        textMatrix.postTranslate(curCenter.x - rect.width()/2.0f, curCenter.y - rect.height()/2.0f);
        textMatrix.postScale(getScaleRatio(), getScaleRatio(), curCenter.x, curCenter.y);
        textMatrix.postRotate(getRotateDegrees(), curCenter.x, curCenter.y);
        if(bgMatrix != null){
            // postConcat applies bgMatrix after the text's own transform.
            textMatrix.postConcat(bgMatrix);
        }
        // setMatrix replaces the canvas matrix rather than combining with it.
        canvas.setMatrix(textMatrix);
        int lineHeight = textInfo.second;
        List<String> strings = textInfo.third;
        // Baselines step by lineHeight, and subtracting descent puts each line's lower edge on its
        // slot boundary; lineHeight 40 and descent 9 give baselines at 31, 71 and 111.
        int startY = lineHeight;
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        for(int i = 0; i < strings.size(); i++){
            String curString = strings.get(i);
            canvas.drawText(curString, textLineStartX, startY - fontMetricsInt.descent, textPaint);
            startY += lineHeight;
        }
        canvas.restore();
    }

    //触摸点是否落在文本框内，文本框四周外扩32
    public boolean isContain(float toucheX, float touchY){
        Rect textRect = getLastTextRect();
        if(textRect != null){
            Matrix textMatrix = new Matrix();
            textMatrix.reset();
            // The hit area is textRect grown by 32 on every side, so touches just outside the text
            // still count.
            Rect rect = new Rect(textRect.left - 32, textRect.top - 32, textRect.right + 32, textRect.bottom + 32);
            // The touch is mapped back into text-local coordinates with the inverse of a transform
            // built like the one in drawSelectStatus: the translation is truncated to int, and
            // rotation comes before scaling.
            textMatrix.postTranslate((int)(centerX - textRect.width() / 2.0f), (int)(centerY - textRect.height() / 2.0f));
            textMatrix.postRotate(rotateDegrees, centerX, centerY);
            textMatrix.postScale(scaleRatio, scaleRatio, centerX, centerY);
            Matrix texReverseMatrix = new Matrix();
            textMatrix.invert(texReverseMatrix);
            float finalPoint[] = {toucheX, touchY};
            texReverseMatrix.mapPoints(finalPoint);
            if(rect.contains((int)finalPoint[0], (int)finalPoint[1])){
                return true;
            }
        }
        return false;
    }
    public boolean getIsSelected(){
        return isSelected;
    }
    public void setSelected(boolean selected){
        isSelected = selected;
    }
    public boolean isInRotateIcon(float touchX, float touchY){
        // Icons exist only while the object is selected, so an unselected object never reports an
        // icon hit.
        if(!getIsSelected()){
            return false;
        }
        if(displayTextBoxRect != null && selectDisplayMatrix != null){
            float rbPoint[] = {displayTextBoxRect.right, displayTextBoxRect.bottom};
            selectDisplayMatrix.mapPoints(rbPoint);
            // A hit is a touch within half the rotate bitmap's width of the box's bottom-right
            // corner in view coordinates; a 64-pixel-wide icon gives a 32-pixel radius.
            if(CommonUtils.pointDist(new PointF(rbPoint[0], rbPoint[1]),
                    new PointF(touchX, touchY)) <= imgToGifTextEditViewHelper.getRotateBitmap().getWidth() / 2.0f){
                return true;
            }
        }
        return false;
    }
    public boolean isInCloseIcon(float touchX, float touchY){
        if(!getIsSelected()){
            return false;
        }
        if(displayTextBoxRect != null && selectDisplayMatrix != null){
            // The close icon sits on the top-left corner and uses the same radius rule with the
            // close bitmap.
            float rbPoint[] = {displayTextBoxRect.left, displayTextBoxRect.top};
            selectDisplayMatrix.mapPoints(rbPoint);
            if(CommonUtils.pointDist(new PointF(rbPoint[0], rbPoint[1]),
                    new PointF(touchX, touchY)) <= imgToGifTextEditViewHelper.getCloseBitmap().getWidth() / 2.0f){
                return true;
            }
        }
        return false;
    }
    public float getScaleRatio() {
        return scaleRatio;
    }
    public PointF getCenter(){
        return new PointF(centerX, centerY);
    }
    /**
     * Returns (0, 0) when unselected or before drawSelectStatus has run, so callers cannot tell
     * that case from a real corner at the origin.
     */
    public PointF getRBPosInView(){
        if(!getIsSelected()){
            return new PointF(0,0);
        }
        if(displayTextBoxRect != null && selectDisplayMatrix != null){
            float rbPoint[] = {displayTextBoxRect.right, displayTextBoxRect.bottom};
            selectDisplayMatrix.mapPoints(rbPoint);
            return new PointF(rbPoint[0], rbPoint[1]);
        }
        return new PointF(0,0);
    }
    public float getRotateDegrees(){
        return rotateDegrees;
    }
    public void addRotateDegrees(float degrees){
        // Degrees add up without wrapping: 350 plus 20 gives 370, which draws the same as 10.
        this.rotateDegrees += degrees;
    }
    public void resetRotateDegrees(){
        this.rotateDegrees = 0;
    }
    public void addScale(float scale){
        // Scaling is multiplicative: two calls with 1.5 give a ratio of 2.25.
        this.scaleRatio *= scale;
    }
    public void moveBy(float xoffset, float yoffset){
        // Shifting the center moves both the drawn text and its hit area.
        this.centerX += xoffset;
        this.centerY += yoffset;
    }
//被选中时绘制选中框以及旋转、关闭图标
    void drawSelectStatus(Canvas gifCanvas, Paint drawRectPaint, Paint iconPaint){
        Rect textRect = getLastTextRect();
        if(textRect != null){
            gifCanvas.save();
            // The matrix is reused across draws and reset each time so transforms do not pile up.
            if(selectDisplayMatrix == null){
                selectDisplayMatrix = new Matrix();
            }
            selectDisplayMatrix.reset();
            int left = (int) (centerX - textRect.width() / 2.0f);
            int top = (int) (centerY - textRect.height() / 2.0f);
            selectDisplayMatrix.postTranslate(left, top);
            selectDisplayMatrix.postRotate(rotateDegrees, centerX, centerY);
            selectDisplayMatrix.postScale(scaleRatio, scaleRatio, centerX, centerY);
            gifCanvas.concat(selectDisplayMatrix);
            // Uses the same 32-unit margin as isContain, so the drawn frame matches the touch
            // area.
            this.displayTextBoxRect = new Rect(textRect.left - 32, textRect.top - 32, textRect.right + 32, textRect.bottom + 32);
            gifCanvas.drawRect(this.displayTextBoxRect, drawRectPaint);
            Bitmap tmpBitmap = imgToGifTextEditViewHelper.getRotateBitmap();
            // The icon size is divided by scaleRatio because the canvas is already scaled. A
            // 64-pixel icon at scale 2 spans 32 local units centered on the corner, which the
            // matrix scales back to 64 on screen.
            gifCanvas.drawBitmap(tmpBitmap, new Rect(0, 0, tmpBitmap.getWidth(), tmpBitmap.getHeight()),
                    new Rect((int)(displayTextBoxRect.right - tmpBitmap.getWidth() / (2 * scaleRatio)),
                            (int)(displayTextBoxRect.bottom - tmpBitmap.getHeight() / (2 * scaleRatio)),
                            (int)(displayTextBoxRect.right + tmpBitmap.getWidth() / (2 * scaleRatio)),
                            (int)(displayTextBoxRect.bottom + tmpBitmap.getHeight() / (2 * scaleRatio))), iconPaint);
            tmpBitmap = imgToGifTextEditViewHelper.getCloseBitmap();
            gifCanvas.drawBitmap(tmpBitmap, new Rect(0, 0, tmpBitmap.getWidth(), tmpBitmap.getHeight()),
                    new Rect((int)(displayTextBoxRect.left - tmpBitmap.getWidth() / (2 * scaleRatio)),
                            (int)(displayTextBoxRect.top - tmpBitmap.getHeight() / (2 * scaleRatio)),
                            (int)(displayTextBoxRect.left + tmpBitmap.getWidth() / (2 * scaleRatio)),
                            (int)(displayTextBoxRect.top + tmpBitmap.getHeight() / (2 * scaleRatio))), iconPaint);
            gifCanvas.restore();
        }
    }
}
