/*
 * Shows a sheet preview, tiling one decoded photo in a grid with a fixed gap and scaling the whole
 * grid to fit the view. setTemplate replaces the bitmap, grid and gap, then triggers a new measure
 * and a redraw. onMeasure works out scaleRatio, and onDraw then applies it. The width of
 * templateSize is the row count and its height is the column count.
 */
package com.obrora.escore.widget.idphoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Size;
import android.view.View;

import com.obrora.escore.utils.ESBitmapUtils;

public class IDPhotoTemplateComposeView extends View {
    int padding = 0;
    Bitmap photoBitmap;
    Size templateSize;
    float scaleRatio = 1.0f;
    Paint paint;

    public IDPhotoTemplateComposeView(Context context) {
        this(context, null);
    }

    public IDPhotoTemplateComposeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTemplate(String photoFile, Size templateSize, int padding) {
        // The old bitmap is released before the new one is decoded.
        photoBitmap = ESBitmapUtils.safeReleaseBitmap(photoBitmap);
        photoBitmap = ESBitmapUtils.decodeImg(new ESBitmapUtils.ImgDecodeLoadConfig(photoFile).setis565(true));
        this.templateSize = templateSize;
        this.padding = padding;
        requestLayout();
        invalidate();
    }

    boolean hasTemplate() {
        return photoBitmap != null && templateSize != null;
    }

    void initPaint() {
        if (paint != null) {
            return;
        }
        paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasTemplate()) {
            return;
        }
        initPaint();
        // templateSize width counts rows, height counts columns
        for (int i = 0; i < templateSize.getWidth(); i++) {
            for (int j = 0; j < templateSize.getHeight(); j++) {
                // Offsets are in unscaled bitmap pixels, and the canvas scales before it
                // translates, so they scale too. Example: bitmap width 300, padding 20, j=2 gives
                // l=640, drawn at 640*scaleRatio.
                int l = (photoBitmap.getWidth() + padding) * j;
                int t = (photoBitmap.getHeight() + padding) * i;
                canvas.save();
                Matrix matrix = new Matrix();
                matrix.postScale(scaleRatio, scaleRatio);
                matrix.postTranslate(l, t);
                canvas.scale(scaleRatio, scaleRatio);
                canvas.translate(l, t);
                canvas.drawBitmap(photoBitmap, 0, 0, paint);
                canvas.restore();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (hasTemplate()) {
            // The grid size leaves out the trailing gap. Example: a 300x400 bitmap, padding 20, 2
            // rows and 4 columns give 1260x820. That is not narrower than it is tall, so the
            // height is fitted and the width is derived.
            float viewWidth = (photoBitmap.getWidth() + padding) * templateSize.getHeight() - padding;
            float viewHeight = (photoBitmap.getHeight() + padding) * templateSize.getWidth() - padding;
            if (viewWidth < viewHeight) {
                scaleRatio = widthSize / viewWidth;
                heightSize = (int) (scaleRatio * viewHeight);
            } else {
                scaleRatio = heightSize / viewHeight;
                widthSize = (int) (scaleRatio * viewWidth);
            }
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY));
    }
}
