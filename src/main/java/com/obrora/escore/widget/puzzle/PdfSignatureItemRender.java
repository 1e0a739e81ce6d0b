/*
 * Renders a signature image on a puzzle page, tinted with the colour held in its signature model.
 * It reuses the image-item renderer's position, rotation, scale and corner-radius fields.
 * loadImage takes the bitmap directly from the model. onDraw paints it into an offscreen layer,
 * where the tint is applied. setColor changes the model and requests a redraw of the shared edit
 * view.
 */
package com.obrora.escore.widget.puzzle;

import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import com.obrora.escore.model.puzzle.PdfSignatureItem;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.BaseLog;

public class PdfSignatureItemRender extends PuzzleImageItemRender {
    PdfSignatureItem pdfSignatureItem;
    public PdfSignatureItemRender(PdfSignatureItem imageItem, PuzzlePagerRender pagerRender) {
        super(imageItem, pagerRender);
        pdfSignatureItem=imageItem;
    }

    @Override
    public boolean loadImage() {
        // A bitmap is fetched only when none is held or the held one is recycled; both paths
        // report success.
        if(imgBitmap==null||imgBitmap.isRecycled()){
            needLoad=true;
            imgBitmap = pdfSignatureItem.getBitmap();
            BaseLog.de(TAG,"get color bitmap");
            return true;
        }
        return true;
    }

    @Override
    public void unLoadImage() {
        needLoad=false;
        // The field takes whatever the release helper returns, so the renderer does not hold the
        // released bitmap.
        imgBitmap= ESBitmapUtils.safeReleaseBitmap(imgBitmap);
    }

    public void setColor(int color){
        pdfSignatureItem.color=color;
        // The tint is applied only while drawing, so invalidating the view is enough to show the
        // new colour.
        pagerRender.editCanvasView.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas, Paint paint) {
        if (imgBitmap == null) {
            return;
        }

        Rect displayArea = pagerRender.displayArea;
        // The layer isolates the SRC_IN tint below, so it recolours only this item's pixels and
        // not the page behind it.
        int sc = canvas.saveLayer(new RectF(displayArea.left, displayArea.top, displayArea.right, displayArea.bottom), new Paint());

        float halfwidth = (float) getWidth() / 2;
        float halfheight = (float) getHeight() / 2;
        // R is half the item's diagonal and centerRotation is that diagonal's angle in degrees;
        // for a 200 by 100 item, R is about 111.8 and the angle about 26.57.
        R = (float) Math.sqrt(halfwidth * halfwidth + halfheight * halfheight);
        centerRotation = (float) Math.toDegrees(Math.atan(halfheight / halfwidth));

        // Moving the origin to the item's top-left corner places its centre at
        // centerPointX/centerPointY, so the rotation below turns it about its own centre.
        canvas.translate((int) (centerPointX - halfwidth), (int) (centerPointY - halfheight));
        canvas.rotate(rotateAngle, halfwidth, halfheight);
        canvas.scale(scaleRatio, scaleRatio);
        if (!imgBitmap.isRecycled()) {
            BitmapShader bitmapShader = new BitmapShader(imgBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(bitmapShader);
            paint.setAntiAlias(true);
            canvas.drawRoundRect(new RectF(0, 0, getImgWidth(), getImgHeight()), imageItem.roundRadius, imageItem.roundRadius, paint);
            // SRC_IN keeps the alpha of the rounded image and replaces its colour with the
            // signature colour.
            canvas.drawColor(pdfSignatureItem.color, PorterDuff.Mode.SRC_IN);
        }
        canvas.restoreToCount(sc);
        updatePuzzleImageItem();
    }

    @Override
    public boolean canDelete() {
        return true;
    }
}
