/*
 * Shows one editable text object over the image and turns touch actions into moves, rotation and
 * scaling. The view keeps its center in display coordinates plus a rotation and a scale. onDraw
 * builds displayMatrix from these, draws the lines of text in an unscaled local frame, stores the
 * padded box and refreshes the image-space center. The hit tests use the matrix and box from the
 * last draw. onImageDisplayChange rebuilds the display center from the saved image-space center,
 * and apply writes center, rotation, scale, text and style back to the TextObject in image terms.
 */
package com.obrora.escore.widget.imgedit.editobjectview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.obrora.escore.R;
import com.obrora.escore.widget.imgedit.CommonUtils;
import com.obrora.escore.widget.imgedit.EditObjectView;
import com.obrora.escore.widget.imgedit.ImgEditorView;
import com.obrora.escore.widget.imgedit.TextObjectViewHelper;
import com.obrora.escore.widget.imgedit.text.TextObject;
import com.obrora.escore.widget.imgedit.text.TextParamConfig;
import com.obrora.escore.widget.imgedit.text.TextStyle;
import com.obrora.modbase.utils.MutableTriple;

import java.util.ArrayList;
import java.util.List;

public class TextObjectView extends EditObjectView {

    /**
     * Stays null until the first onDraw runs initData, and that null check is what triggers the
     * setup.
     */
    Paint textPaint = null;
    Paint testPaint = new Paint();
    Paint rectPaint = new Paint();

    /**
     * Center of the text box in view coordinates; it is the pivot for rotation and scale.
     */
    float centerX = 0;
    float centerY = 0;
    float rotateDegrees = 0;
    /**
     * On-screen scale of the text, including the image's own display scale.
     */
    float scaleRatio = 1.0f;

    /**
     * Maps the text's local frame to view coordinates; rebuilt on every draw.
     */
    public Matrix displayMatrix = new Matrix();
    /**
     * Local-frame box from the last draw, measured text plus padding; the hit tests and handle
     * icons use it.
     */
    public Rect displayTextBoxRect = new Rect();

    protected boolean mSelected = false;

    /**
     * Image-space copy of the center, refreshed each draw, so the text can follow pan and zoom of
     * the image.
     */
    float centerXInImage = 0;
    float centerYInImage = 0;

    /**
     * Starts true and is cleared by apply; initData reads the TextObject's own flag, not this
     * field.
     */
    boolean isNewObject = true;

    TextObjectViewHelper textObjectViewHelper;

    TextObject textObject;
    TextParamConfig textParamConfig;

    String text;

    public TextObject getTextObject() {
        return textObject;
    }

    public TextParamConfig getTextParamConfig() {
        return textParamConfig;
    }

    /**
     * Updates the stored color and then the paint; textPaint exists only after the first draw, so
     * this must come after it.
     */
    public void updateTextColor(int color) {
        getTextParamConfig().textColor.setColor(color);
        textPaint.setColor(getTextParamConfig().textColor.getRealColor());
    }

    /**
     * Sets the alpha of the stored color and refreshes the paint the same way, with the same need
     * for a prior draw.
     */
    public void updateTextColorAlpha(int color) {
        getTextParamConfig().textColor.setAlpha(color);
        textPaint.setColor(getTextParamConfig().textColor.getRealColor());
    }

    public String getText() {
        return text;
    }

    /**
     * Takes effect on the next draw, which splits and measures again; the TextObject receives it
     * only in apply.
     */
    public void updateText(String text) {
        this.text = text;
    }


    public TextObjectView(Context ctx, ImgEditorView editorView, TextObject object,
                          TextObjectViewHelper textObjectViewHelper) {
        super(ctx, editorView, object);
        this.textObjectViewHelper = textObjectViewHelper;
        this.textObject = object;
        this.textParamConfig = object.getParamConfig();
        text = object.getText() + "";
    }

    public static void rectAddV(Rect srcRect, Rect rectB, int space, int line_height) {
        if (srcRect == null || rectB == null) {
            return;
        }
        int newLeft = srcRect.left;
        int newRight = srcRect.right;
        int newTop = srcRect.top;
        int newBottom = srcRect.bottom;
        // 只有在srcRect的宽度不大于矩形B的宽度的时候，宽度才会改为矩形B的宽度。
        if (srcRect.width() <= rectB.width()) {
            newRight = newLeft + rectB.width();
        }
        newBottom = newBottom + space + Math.max(rectB.height(), line_height);
        srcRect.set(newLeft, newTop, newRight, newBottom);

    }

    /**
     * Measures the text as stacked lines starting from an empty rect at the origin. The width ends
     * as the widest line's bound width, and each line adds at least one font height. Returns the
     * box, the font height and the lines.
     */
    public MutableTriple<Rect, Integer, List<String>> getTextRect() {
        // 获取文字的真实边框
        List<String> texts = new ArrayList<>(2);
        texts.clear();
        // split drops trailing empty strings, so "a\n\n" gives one line, while "" still gives one
        // empty line.
        String[] lines = getText().split("\n");
        for (String line : lines) {
            texts.add(line);
        }
        Rect boundRect = new Rect();
        boundRect.set(0, 0, 0, 0);
        Rect tempRect = new Rect();
        // 获取最小矩形边框
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        // top is negative above the baseline, so the absolute values add up to the full line
        // height.
        int fontHeight = Math.abs(fm.top) + Math.abs(fm.bottom);
        for (int i = 0; i < texts.size(); i++) {
            String text = texts.get(i);
            textPaint.getTextBounds(text, 0, text.length(), tempRect);
            // Empty or blank lines measure zero height; they get one font height so they still
            // take up a line.
            if (tempRect.height() <= 0) {
                tempRect.set(0, 0, 0, fontHeight);
            }
            rectAddV(boundRect, tempRect, 0, fontHeight);
        }
        return new MutableTriple<>(boundRect, fontHeight, texts);
    }

    /**
     * Builds the paints and places the view. A new object starts at the editor's center with zero
     * rotation and scale 1. An existing one maps its stored image center to display coordinates
     * and multiplies its stored scale by the image's display scale.
     */
    void initData() {
        textPaint = new TextPaint();
        textPaint.setColor(getTextParamConfig().textColor.getRealColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);//抗锯齿

        // This second alignment call wins, so drawText's x is the left edge of each line.
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(getTextParamConfig().textSize);

        testPaint.setColor(0xffff0000);
        rectPaint.setColor(imgEditorView.getResources().getColor(R.color.main_theme_color1));
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStrokeWidth(2f);
        rectPaint.setAntiAlias(true);

        if (textObject.isNewObject()) {
            centerX = imgEditorView.getWidth() / 2f;
            centerY = imgEditorView.getHeight() / 2f;
        } else {    // 已有对象：把图片坐标换算成显示坐标。
            Matrix imgDisplayMatrix = imgEditorView.getImageDisplayer().getCurDisplayMatrix();
            float[] dstPoint = new float[2];
            dstPoint[0] = textObject.getCenterX();
            dstPoint[1] = textObject.getCenterY();
            imgDisplayMatrix.mapPoints(dstPoint);
            centerX = dstPoint[0];
            centerY = dstPoint[1];

            rotateDegrees = textObject.getRotateDegrees();
            // E.g. a stored scale of 1.5 at display scale 0.5 shows at 0.75.
            scaleRatio = textObject.getScaleRatio() * CommonUtils.getScale(imgDisplayMatrix);

        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        if (textPaint == null) {
            initData();
        }
        // Measured on every draw because the text and its color can change between draws.
        MutableTriple<Rect, Integer, List<String>> textRectTriple = getTextRect();
        Rect textRect = textRectTriple.first;
        displayMatrix.reset();
        // 先移动，再旋转和缩放
        displayMatrix.postTranslate(centerX - textRect.width() / 2f, centerY - textRect.height() / 2f);
        displayMatrix.postRotate(rotateDegrees, centerX, centerY);
        displayMatrix.postScale(scaleRatio, scaleRatio, centerX, centerY);

        // setMatrix replaces the canvas matrix, so the drawing below is in the text's local frame.
        canvas.setMatrix(displayMatrix);

        int line_height = textRectTriple.second;
        int X = 0;
        int Y = X;
        // The first baseline sits at half the line height plus 32, e.g. line height 40 gives 52,
        // and each later line is 40 lower.
        Y += line_height >> 1;
        Y += 32;
        List<String> texts = textRectTriple.third;
        for (int i = 0; i < texts.size(); i++) {
            canvas.drawText(texts.get(i), X, Y, textPaint);
            Y += line_height;
        }
        displayTextBoxRect = new Rect(textRect.left - 32, textRect.top - 32, textRect.right + 32, textRect.bottom + 32);
        // Keeps the image-space center current so that a later display change can place the text
        // again.
        updatePosInImage();

        if (mSelected) {
            drawSelectStatus(canvas);
        }

        canvas.restore();
    }

    // 要绘制的东西就是整个 距离背景 外围32 的矩形(正负32像素)
    //先绘制出 当前 选中状态的矩形
    // 关闭按钮的中心点位置就是 外围矩形的 左上角位置
    // 旋转缩放按钮 中心位置就是 外围矩形的右下角
    void drawSelectStatus(Canvas canvas) {
        canvas.drawRect(displayTextBoxRect, rectPaint);

        Bitmap rotateBitmap = textObjectViewHelper.getRotateBitmap();

        // Each icon is centered on a box corner, and its size is divided by scaleRatio because the
        // canvas scales it again. E.g. a 48-px icon at scale 2 spans 24 local units, which is 48
        // on screen.
        canvas.drawBitmap(rotateBitmap, new Rect(0, 0, rotateBitmap.getWidth(), rotateBitmap.getHeight()),
                new Rect((int) (displayTextBoxRect.right - rotateBitmap.getWidth() / (2 * scaleRatio)),
                        (int) (displayTextBoxRect.bottom - rotateBitmap.getHeight() / (2 * scaleRatio)),
                        (int) (displayTextBoxRect.right + rotateBitmap.getWidth() / (2 * scaleRatio)),
                        (int) (displayTextBoxRect.bottom + rotateBitmap.getHeight() / (2 * scaleRatio))), textObjectViewHelper.getBitmapPaint());

        Bitmap closeBitmap = textObjectViewHelper.getCloseBitmap();
        // Same sizing for the close icon, centered on the top-left corner.
        canvas.drawBitmap(closeBitmap, new Rect(0, 0, closeBitmap.getWidth(), closeBitmap.getHeight()),
                new Rect((int) (displayTextBoxRect.left - closeBitmap.getWidth() / (2 * scaleRatio)),
                        (int) (displayTextBoxRect.top - closeBitmap.getHeight() / (2 * scaleRatio)),
                        (int) (displayTextBoxRect.left + closeBitmap.getWidth() / (2 * scaleRatio)),
                        (int) (displayTextBoxRect.top + closeBitmap.getHeight() / (2 * scaleRatio))), textObjectViewHelper.getBitmapPaint());
    }

    /**
     * Moves in view coordinates, so it is not affected by the text's rotation or scale.
     */
    public void moveBy(float dx, float dy) {
        centerX += dx;
        centerY += dy;
    }

    /**
     * Loads an asset font only for the two listed names; any other name, or null, keeps the
     * default typeface. textStyle holds a single value, so at most one of bold or italic is
     * applied.
     */
    public static Typeface getTypefaceObj(Context ctx, TextParamConfig paramConfig, String fontName) {
        Typeface typeface = Typeface.DEFAULT;
        // 设置当前的字体信息。
        if (fontName != null) {
            if ("by3500".equals(fontName) || "bygf3500".equals(fontName)) {
                typeface = Typeface.createFromAsset(ctx.getAssets(), "fonts/" + fontName + ".ttf");
            }
        }
        if (paramConfig.textStyle == TextStyle.TS_BOLD) {
            typeface = Typeface.create(typeface, Typeface.BOLD);
        }
        if (paramConfig.textStyle == TextStyle.TS_ITALIC) {
            typeface = Typeface.create(typeface, Typeface.ITALIC);
        }
        return typeface;
    }

    /**
     * Maps the touch back into the local frame and tests it against the padded box, so rotated or
     * scaled text is still hit where it appears.
     */
    public boolean contain(float x, float y) {
        if (displayMatrix == null || displayTextBoxRect == null) {
            return false;
        }
        // 对于当前的旋转、缩放、左右平移的 对象 、进行判断当前的 坐标是否在文件范围内用于 触摸选择对象
        Matrix invertMatrix = new Matrix();
        displayMatrix.invert(invertMatrix);
        float[] originPoint = new float[2];
        originPoint[0] = x;
        originPoint[1] = y;
        invertMatrix.mapPoints(originPoint);
        // The casts truncate toward zero before the integer contains test.
        return displayTextBoxRect.contains((int) originPoint[0], (int) originPoint[1]);
    }

    /**
     * Maps the box's bottom-right corner to the screen. A touch within half the bitmap width
     * counts as a hit, e.g. a 48-px icon gives a 24-px radius at any scaleRatio, matching the
     * drawn size.
     */
    public boolean isInRotateIcon(Bitmap rotateBitmap, float x, float y) {
        if (displayMatrix == null || displayTextBoxRect == null) {
            return false;
        }
        float[] bottomRight = new float[2];
        bottomRight[0] = displayTextBoxRect.right;
        bottomRight[1] = displayTextBoxRect.bottom;
        displayMatrix.mapPoints(bottomRight);
        float dist = CommonUtils.pointDist(new PointF(bottomRight[0], bottomRight[1]),
                new PointF(x, y));
        return dist <= (rotateBitmap.getWidth() / 2f);
    }

    /**
     * Same test around the top-left corner; only the bitmap's width is used.
     */
    public boolean isInCloseIcon(Bitmap rotateBitmap, float x, float y) {
        if (displayMatrix == null || displayTextBoxRect == null) {
            return false;
        }
        float[] topLeft = new float[2];
        topLeft[0] = displayTextBoxRect.left;
        topLeft[1] = displayTextBoxRect.top;
        displayMatrix.mapPoints(topLeft);

        float dist = CommonUtils.pointDist(new PointF(topLeft[0], topLeft[1]),
                new PointF(x, y));
        return dist <= (rotateBitmap.getWidth() / 2f);
    }


    public PointF getCenter() {
        return new PointF(centerX, centerY);
    }

    /**
     * Screen position of the rotate handle from the last draw; (0,0) only if a field is null.
     */
    public PointF getRBPos() {
        if (displayTextBoxRect == null || displayMatrix == null) {
            return new PointF(0, 0);
        } else {
            float[] bottomRight = new float[2];
            bottomRight[0] = displayTextBoxRect.right;
            bottomRight[1] = displayTextBoxRect.bottom;
            displayMatrix.mapPoints(bottomRight);
            return new PointF(bottomRight[0], bottomRight[1]);
        }
    }

    public PointF getLTPos() {
        if (displayTextBoxRect == null || displayMatrix == null) {
            return new PointF(0, 0);
        } else {
            float[] topLeft = new float[2];
            topLeft[0] = displayTextBoxRect.left;
            topLeft[1] = displayTextBoxRect.top;
            displayMatrix.mapPoints(topLeft);
            return new PointF(topLeft[0], topLeft[1]);
        }
    }

    public float getScaleRatio() {
        return scaleRatio;
    }

    /**
     * Multiplicative, e.g. 1.2 applied twice gives 1.44.
     */
    public void addScale(float addVal) {
        scaleRatio *= addVal;
    }

    /**
     * Degrees add up without wrapping, so values can pass 360.
     */
    public void addRotateDegrees(float addDegrees) {
        rotateDegrees += addDegrees;
    }

    public float getRotateDegrees() {
        return rotateDegrees;
    }

    public void resetRotateDegrees() {
        rotateDegrees = 0.0f;
    }

    public void setSelected(boolean state) {
        mSelected = state;
    }

    public boolean isSelected() {
        return mSelected;
    }

    /**
     * Reverses initData's conversion. The center goes through the inverse display matrix and is
     * truncated to int. The scale is divided by the display scale, e.g. 0.75 at display scale 0.5
     * gives 1.5 back.
     */
    @Override
    public void apply() {
        Matrix imgDisplayMatrix = imgEditorView.getImageDisplayer().getCurDisplayMatrix();
        if (imgDisplayMatrix == null) {
            return;
        }
        Matrix invertDisplayMatrix = new Matrix();
        imgDisplayMatrix.invert(invertDisplayMatrix);
        float[] dstPoint = new float[2];
        dstPoint[0] = centerX;
        dstPoint[1] = centerY;
        invertDisplayMatrix.mapPoints(dstPoint);

        textObject.setCenter((int) dstPoint[0], (int) dstPoint[1]);
        textObject.setRotateDegrees(rotateDegrees);
        float realScale = scaleRatio / CommonUtils.getScale(imgDisplayMatrix);
        textObject.setScaleRatio(realScale);
        textObject.setText(getText());
        // Passes this view's config instance, with any color changes made through it.
        textObject.setParamConfig(getTextParamConfig());
        // Only this view's flag changes here; the TextObject's own isNewObject is not touched.
        isNewObject = false;
    }

    /**
     * Same inverse mapping as apply, kept as floats and stored only in this view.
     */
    void updatePosInImage() {
        Matrix imgDisplayMatrix = imgEditorView.getImageDisplayer().getCurDisplayMatrix();
        if (imgDisplayMatrix == null) {
            return;
        }
        Matrix invertDisplayMatrix = new Matrix();
        imgDisplayMatrix.invert(invertDisplayMatrix);
        float[] dstPoint = new float[2];
        dstPoint[0] = centerX;
        dstPoint[1] = centerY;
        invertDisplayMatrix.mapPoints(dstPoint);
        centerXInImage = dstPoint[0];
        centerYInImage = dstPoint[1];
    }

    @Override
    public void onImageDisplayChange(Matrix imgDisplayMatrix, float imgDisplayScaleRatio) {
        // Multiplies by the relative change so the text keeps its size relative to the image, and
        // then places the center from the image-space center saved at the last draw.
        scaleRatio *= imgDisplayScaleRatio;
        float[] dstPoint = new float[2];
        dstPoint[0] = centerXInImage;
        dstPoint[1] = centerYInImage;
        imgDisplayMatrix.mapPoints(dstPoint);

        centerX = dstPoint[0];
        centerY = dstPoint[1];

    }

    public void setIsNewObject(boolean isNew) {
        isNewObject = isNew;
    }

    public boolean getIsNewObject() {
        return isNewObject;
    }


}
