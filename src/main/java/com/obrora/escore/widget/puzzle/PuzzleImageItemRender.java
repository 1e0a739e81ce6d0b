/*
 * Places one image on a puzzle page in view coordinates and syncs it with the page-space values in
 * its PuzzleImageItem. onRenderAreaChange maps the model into the page's displayArea, and each
 * onDraw maps the current view values back into the model. The bitmap is loaded asynchronously
 * with Glide, and needLoad lets unLoadImage discard a result that arrives late. onDraw also
 * computes R and centerRotation, so the corner points used for hit tests and handles reflect the
 * last draw.
 */
package com.obrora.escore.widget.puzzle;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obrora.escore.model.puzzle.PuzzleImageItem;
import com.obrora.escore.widget.CenterCropRoundCornerTransform;
import com.obrora.escore.widget.watermark.Lasso;
import com.obrora.modbase.utils.FileUtil;

import java.util.ArrayList;
import java.util.List;

public class PuzzleImageItemRender {
    static final String TAG = PuzzleImageItemRender.class.getSimpleName();
    /**
     * View-space state: the centre is in view pixels, and scaleRatio already includes renderScale.
     */
    public int oriImgWidth = 0;
    public int oriImgHeight = 0;
    public int centerPointX = 0;
    public int centerPointY = 0;
    public float scaleRatio = 1;
    public float rotateAngle = 0;
    /**
     * Set in onRenderAreaChange as displayArea width divided by the model page width.
     */
    float renderScale=1;//渲染的缩放比例
    public Bitmap imgBitmap = null;

    /**
     * Volatile because the flag is cleared from unLoadImage and read in the Glide callback; false
     * makes onResourceReady drop the bitmap.
     */
    volatile boolean needLoad = true;
    PuzzleImageItem imageItem;
    PuzzlePagerRender pagerRender;
    /**
     * Cached by getWidth/getHeight. lastHeight sets the scale after an image change so the
     * displayed height stays the same.
     */
    int lastWidth = 0;
    int lastHeight = 0;

    // distance from the center to each corner
    protected float R;
    /**
     * Angle of the diagonal from horizontal, in degrees. For example, a 200x100 box gives
     * atan(0.5), about 26.57.
     */
    protected float centerRotation = 0;

    boolean imageChage = false;

    public PuzzleImageItemRender(PuzzleImageItem item, PuzzlePagerRender pagerRender) {
        this.imageItem = item;
        this.pagerRender = pagerRender;

    }

    /**
     * Worked example: displayArea width 540 with pageWidth 1080 gives renderScale 0.5. A model
     * centre of (400,600), with left 20 and top 100, maps to (220,400), and a model scale of 2
     * becomes 1.0. The casts truncate the centre to whole pixels.
     */
    public void onRenderAreaChange(){
        renderScale=(float) pagerRender.displayArea.width()/pagerRender.pager.pageWidth;

        oriImgHeight = imageItem.oriImgHeight;
        oriImgWidth = imageItem.oriImgWidth;
        this.centerPointX = (int) (imageItem.centerPointX*renderScale + pagerRender.displayArea.left);
        this.centerPointY = (int) (imageItem.centerPointY*renderScale + pagerRender.displayArea.top);
        this.scaleRatio = imageItem.scaleRatio * renderScale;
    }

    public PuzzlePagerRender getPagerRender() {
        return pagerRender;
    }

    public float getImgWidth() {
        if (imgBitmap == null) {
            return 0;
        }
        return (float) imgBitmap.getWidth();
    }

    public float getImgHeight() {
        if (imgBitmap == null) {
            return 0;
        }
        return (float) imgBitmap.getHeight();
    }

    /**
     * Returns true when a bitmap is already usable or a request was started, and false when there
     * is no filename or the file is missing. Both caches are skipped, so every load decodes the
     * file again. The corner radius is multiplied by the current scaleRatio.
     */
    public boolean loadImage() {
        if (imgBitmap != null && !imgBitmap.isRecycled()) {
            return true;
        }

        if (imageItem.imgFilename == null) return false;
        if (!FileUtil.isFileExist(imageItem.imgFilename)) {
            Log.e(TAG, "file not exist");
            return false;
        }
        needLoad = true;
        Glide.with(pagerRender.editCanvasView)
                .asBitmap()
                .load(imageItem.imgFilename)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(new CenterCropRoundCornerTransform((int) (imageItem.roundRadius* scaleRatio)))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (needLoad) {
                            // A scaleRatioHeight other than 1 stretches only the height of the
                            // bitmap.
                            if (imageItem.scaleRatioHeight == 1) {
                                imgBitmap = resource;
                            } else {
                                int toHeight = (int) (resource.getHeight() * imageItem.scaleRatioHeight);
                                imgBitmap = Bitmap.createScaledBitmap(resource, resource.getWidth(), toHeight, true);
                            }
                            oriImgWidth = (int) getImgWidth();
                            oriImgHeight = (int) getImgHeight();
                            // After onImageSizeChange, the scale is set so the new bitmap shows at
                            // the previous height. For example, lastHeight 300 and a new height of
                            // 600 give 0.5.
                            if (imageChage){
                                scaleRatio = lastHeight/(float)oriImgHeight;
                                imageChage = false;
                            }
                            pagerRender.editCanvasView.invalidate();

                        }
                    }

                    // Dropping the reference here makes onDraw skip the item once Glide clears the
                    // target.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        imgBitmap = null;
                    }
                });
        return true;
    }

    public void unLoadImage() {
        needLoad = false;
        if (imgBitmap != null) {
            imgBitmap = null;
        }
    }

    /**
     * Returns false here, so the delete icon is not drawn and pointOnLTCorner never hits.
     */
    public boolean canDelete(){return false;}

    /**
     * This getter also refreshes lastWidth, and it returns 0 until a bitmap exists. getHeight does
     * the same for lastHeight.
     */
    public int getWidth() {
        if (imgBitmap != null) {
            lastWidth = (int) (getImgWidth() * scaleRatio);
        } else {
            lastWidth = 0;
        }
        return lastWidth;
    }

    public int getHeight() {
        if (imgBitmap != null) {
            lastHeight = (int) (getImgHeight() * scaleRatio);
        } else {
            lastHeight = 0;
        }

        return lastHeight;
    }

    /**
     * Order matters: translate to the top-left of the scaled box, rotate about its centre (in
     * scaled units, before the scale), then scale so the bitmap is drawn in its own pixels. The
     * shader plus drawRoundRect produce the rounded corners. Drawing also writes the view state
     * back to the model.
     */
    public void onDraw(Canvas canvas, Paint imgPaint) {
        if (imgBitmap == null) {
            return;
        }
        int nSaveCount = canvas.save();
        float halfWidth = getWidth() / 2f;
        float halfHeight = getHeight() / 2f;
        R = (float) Math.sqrt((halfWidth * halfWidth + halfHeight * halfHeight));
        centerRotation = (float) Math.toDegrees(Math
                .atan(
                        halfHeight / halfWidth
                ));
        canvas.translate((int) (centerPointX - halfWidth), (int) (centerPointY - halfHeight));
        canvas.rotate(rotateAngle, halfWidth, halfHeight);
        canvas.scale(scaleRatio,scaleRatio);
        if (!imgBitmap.isRecycled()) {
            imgPaint.setShader(new BitmapShader(imgBitmap,Shader.TileMode.CLAMP,Shader.TileMode.CLAMP));
            imgPaint.setAntiAlias(true);
            canvas.drawRoundRect(new RectF(0, 0, getImgWidth(), getImgHeight()),imageItem.roundRadius,imageItem.roundRadius, imgPaint);
        }
        canvas.restoreToCount(nSaveCount);
        updatePuzzleImageItem();
    }

    /**
     * Inverse of onRenderAreaChange. A view centre x of 220, with left 20 and renderScale 0.5,
     * gives (220-20)/0.5=400.
     */
    void updatePuzzleImageItem(){
        Rect pageArea = getPagerRender().displayArea;
        imageItem.centerPointX= (int) ((centerPointX- pageArea.left)/renderScale);
        imageItem.centerPointY= (int) ((centerPointY- pageArea.top)/renderScale);
        imageItem.rotateAngle = rotateAngle;
        imageItem.scaleRatio = scaleRatio/renderScale;
    }

    /**
     * The frame stroke is divided by scaleRatio so it stays 8 px after the canvas scale; at scale
     * 2 it is set to 4. The icons are drawn after restoring the canvas, centred on the rotated
     * corners in view coordinates.
     */
    public void drawSelectedStatus(Canvas canvas, Paint bitmapPaint, Paint framePaint, Bitmap roatteBitmap, Bitmap deleteBitmap) {
        if (imgBitmap == null) {
            return;
        }

        int nSaveCount = canvas.save();
        float halfWidth = getWidth() / 2f;
        float halfHeight = getHeight() / 2f;
        canvas.translate((int) (centerPointX - halfWidth), (int) (centerPointY - halfHeight));
        canvas.rotate(rotateAngle, halfWidth, halfHeight);
        canvas.scale(scaleRatio, scaleRatio);

        if (scaleRatio > 0) {
            framePaint.setStrokeWidth(8.0f / scaleRatio);
        }
        if (!imgBitmap.isRecycled()) {
            canvas.drawRect(new RectF(0, 0, getImgWidth(), getImgHeight()), framePaint);
        }

        canvas.restoreToCount(nSaveCount);
        nSaveCount = canvas.save();
        PointF ptLeftBottom = getPointLeftBottom();
        PointF ptRightBottom = getPointRightBottom();
        PointF ptRightTop = getPointRightTop();
        PointF ptLeftTop = getPointLeftTop();
        canvas.drawBitmap(roatteBitmap, ptRightBottom.x - roatteBitmap.getWidth() / 2f,
                ptRightBottom.y - roatteBitmap.getHeight() / 2f, bitmapPaint);
        if (canDelete()){
            canvas.drawBitmap(deleteBitmap, ptLeftTop.x - deleteBitmap.getWidth() / 2f,
                    ptLeftTop.y - deleteBitmap.getHeight() / 2f, bitmapPaint);
        }
        canvas.restoreToCount(nSaveCount);
    }

    /**
     * Tests the point against the quadrilateral of the four rotated corners, in perimeter order.
     */
    public boolean contains(float touchX, float touchY) {
        List<PointF> points = new ArrayList<>();
        points.add(getPointLeftTop());
        points.add(getPointRightTop());
        points.add(getPointRightBottom());
        points.add(getPointLeftBottom());
        Lasso lasson = new Lasso(points);
        return lasson.contains(touchX, touchY);
    }

    /**
     * With y pointing down, right-bottom lies at +centerRotation and right-top at -centerRotation,
     * and the left corners are those angles offset by 180.
     */
    protected PointF getPointLeftBottom() {
        return getPointByRotation(180 - centerRotation);
    }

    protected PointF getPointRightBottom() {
        return getPointByRotation(centerRotation);
    }

    protected PointF getPointRightTop() {
        return getPointByRotation(-centerRotation);
    }

    protected PointF getPointLeftTop() {
        return getPointByRotation(centerRotation - 180);
    }

    /**
     * Adds rotateAngle and steps R from the centre. For example, R 100 and a total angle of 90
     * give (centerPointX, centerPointY+100).
     */
    private PointF getPointByRotation(float originAngle) {
        PointF ptf = new PointF();
        double toAngle = (originAngle + rotateAngle) * Math.PI / 180;
        ptf.x = centerPointX + (float) (R * Math.cos(toAngle));
        ptf.y = centerPointY + (float) (R * Math.sin(toAngle));
        return ptf;
    }

    /**
     * Only the bitmap's presence matters; its size does not affect the hit radius.
     */
    public boolean pointOnRBCorner(float touchX, float touchY, Bitmap rotaBitmap) {
        if (rotaBitmap == null) return false;
        PointF pointF = getPointRightBottom();
        // The hit centre is the corner itself, where the icon is drawn centred, and the hit
        // radius is a fixed 50 px.
        float dx = touchX - pointF.x;
        float dy = touchY - pointF.y;
        float dis = (float) Math.sqrt(dx * dx + dy * dy);
        if (Math.abs(dis) <= 50F) {
            return true;
        }
        return false;
    }

    public boolean pointOnLTCorner(float touchX, float touchY, Bitmap deleteBitmap) {
        if (!canDelete()) return false;
        if (deleteBitmap == null) return false;
        PointF pointF = getPointLeftTop();
        float dx = touchX - pointF.x;
        float dy = touchY - pointF.y;
        float dis = (float) Math.sqrt(dx * dx + dy * dy);
        if (Math.abs(dis) <= 50F) {
            return true;
        }
        return false;
    }

    /**
     * Moves only the view position; the model picks up the change on the next onDraw.
     */
    public void moveBy(int dx, int dy) {
        centerPointX += dx;
        centerPointY += dy;
    }

    /**
     * The flag is set only when a nonzero size was measured before. On a first load the model
     * scale therefore stands, while later reloads keep the last displayed height.
     */
    public void onImageSizeChange() {
        if (lastHeight!=0&&lastWidth!=0){
            imageChage = true;
        }
    }
}
