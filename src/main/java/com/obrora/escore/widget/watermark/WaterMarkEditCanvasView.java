/*
 * A FrameLayout that draws a photo into a rect from DisplayUtils.centerRect and hosts an
 * EditableImageView child on which a TextObject watermark is edited. On the first draw after
 * setBitmap, it computes the display rect, resets the child's items and limits, hands the text
 * object the photo-to-display scale and adds it to the child. Later draws only paint the photo
 * before the children. setTextObject must be called before a photo is drawn, because dispatchDraw
 * uses textObject with no null check.
 */
package com.obrora.escore.widget.watermark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.obrora.modbase.utils.DisplayUtils;

public class WaterMarkEditCanvasView extends FrameLayout {

    protected EditableImageView editableImageView;
    Paint bitmapPaint;
    Bitmap photoBitmap;

    //水印编辑时自动添加到 EditableImageView上面的文字对象
    TextObject textObject;
    public WaterMarkEditCanvasView(Context context) {
        super(context);
        initView(context);
    }

    public WaterMarkEditCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * A null value marks the layout as stale; setBitmap clears it and the next dispatchDraw
     * recomputes it.
     */
    Rect displayRect;
    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (!isInEditMode()){
            if(photoBitmap != null) {
                if (displayRect == null) {
                    int width = getWidth();
                    int height = getHeight();
                    displayRect = DisplayUtils.centerRect(photoBitmap.getWidth(), photoBitmap.getHeight(), width, height);
                    // clearItems runs before addItem on every recompute, so the child is reset
                    // each time textObject is added again.
                    editableImageView.clearItems();
                    editableImageView.setCanvasLimits(new RectF(displayRect.left, displayRect.top,
                            displayRect.right, displayRect.bottom));

                    //随着photoBitmap的缩放及在canvas中的位置变换 framescale 需要重新计算
                    float frameScale = (float) displayRect.width() / photoBitmap.getWidth();
                    textObject.setScaleFrameToDisplay(frameScale);
                    //将textItem放到水印canvasView上面
                    editableImageView.addItem(textObject);
                }

                //这里不处理文字水印，只画photobitmap
                canvas.drawBitmap(photoBitmap, new Rect(0, 0, photoBitmap.getWidth(), photoBitmap.getHeight()), displayRect, bitmapPaint);
            }
        }

        // Called after the photo is drawn, so the child view and its text draw on top of the
        // photo.
        super.dispatchDraw(canvas);
    }

    void initView(Context context){
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);

        editableImageView = new EditableImageView(context,null);
        addView(editableImageView);
    }
    /**
     * A new photo clears displayRect, so it is recomputed on the next draw.
     */
    public void setBitmap(Bitmap bitmap) {
        this.photoBitmap = bitmap;
        this.displayRect = null;
        // When the view is not attached, no invalidate is needed, because the first draw after
        // attaching recomputes the layout anyway.
        if (isAttachedToWindow()) {
            invalidate();
        }
    }

    public EditableImageView getEditableImageView(){
        return editableImageView;
    }

    public void setTextObject(TextObject wmObj){
        textObject = wmObj;
    }

    public TextObject getTextObject(){
        return textObject;
    }

    //颜色变化之后马上生成新的bitmap
    public void setTextColor(int color){
        // Changes the color on the shared TextParamInfo and passes it back, so updatePaint applies
        // the new color to the paint.
        TextParamInfo textParamInfo = textObject.getTextParamInfo();
        textParamInfo.textColor = color;
        textObject.setTextParamInfo(getContext(),textParamInfo);

        // Regenerates the sticker only when the view is attached or when no photo has been set.
        if(isAttachedToWindow()||photoBitmap == null) {
            editableImageView.invalidate();
            TextObject currItem = textObject;
            editableImageView.postSaveSticker(currItem);
        }
    }

    public void setObjectClickListener(EditableImageView.ObjectClickListener listener){
        editableImageView.setClickListener(listener);
    }
}
