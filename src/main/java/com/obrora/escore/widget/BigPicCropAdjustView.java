package com.obrora.escore.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.obrora.escore.widget.imgedit.crop.CropImageOptions;
import com.obrora.escore.widget.imgedit.crop.CropOverlayView;

/**
 * Shows a (possibly large) picture fitted into the view with a free crop window over it, for
 * choosing the part of a picture to recognise. Big files are decoded downsampled; getCropRect
 * gives the chosen area in the original file's pixels, getCropBitmap the area itself.
 */
public class BigPicCropAdjustView extends FrameLayout {
    /**
     * Longest side the picture is decoded to for display.
     */
    static final int MAX_DISPLAY_SIDE = 2048;

    final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    final Matrix displayMatrix = new Matrix();
    final RectF displayRect = new RectF();
    CropOverlayView cropOverlayView;
    Bitmap displayBitmap;
    String imgPath;
    /**
     * Size of the original picture, and how much smaller the displayed bitmap is.
     */
    int originalWidth, originalHeight;
    float decodeScale = 1f;

    public BigPicCropAdjustView(Context context) {
        this(context, null);
    }

    public BigPicCropAdjustView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BigPicCropAdjustView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        cropOverlayView = new CropOverlayView(context);
        CropImageOptions options = new CropImageOptions();
        options.initialCropWindowPaddingRatio = 0.05f;
        cropOverlayView.setInitialAttributeValues(options);
        addView(cropOverlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the picture file; returns false when it cannot be decoded.
     */
    public boolean setImgPath(String path) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        if (opts.outWidth <= 0 || opts.outHeight <= 0) {
            return false;
        }
        int sample = 1;
        while (Math.max(opts.outWidth, opts.outHeight) / sample > MAX_DISPLAY_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options decodeOpts = new BitmapFactory.Options();
        decodeOpts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, decodeOpts);
        if (bitmap == null) {
            return false;
        }
        imgPath = path;
        setBitmapInner(bitmap, opts.outWidth, opts.outHeight);
        return true;
    }

    public void setBitmap(Bitmap bitmap) {
        imgPath = null;
        if (bitmap == null) {
            return;
        }
        setBitmapInner(bitmap, bitmap.getWidth(), bitmap.getHeight());
    }

    void setBitmapInner(Bitmap bitmap, int origWidth, int origHeight) {
        if (displayBitmap != null && displayBitmap != bitmap && imgPathOwned) {
            displayBitmap.recycle();
        }
        imgPathOwned = imgPath != null;
        displayBitmap = bitmap;
        originalWidth = origWidth;
        originalHeight = origHeight;
        decodeScale = bitmap.getWidth() > 0 ? (float) origWidth / bitmap.getWidth() : 1f;
        post(this::updateLayout);
        invalidate();
    }

    boolean imgPathOwned = false;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(this::updateLayout);
    }

    void updateLayout() {
        if (displayBitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float bw = displayBitmap.getWidth(), bh = displayBitmap.getHeight();
        float scale = Math.min(getWidth() / bw, getHeight() / bh);
        float dx = (getWidth() - bw * scale) / 2, dy = (getHeight() - bh * scale) / 2;
        displayMatrix.setScale(scale, scale);
        displayMatrix.postTranslate(dx, dy);
        displayRect.set(dx, dy, dx + bw * scale, dy + bh * scale);
        cropOverlayView.setCropWindowLimits(getWidth(), getHeight(), 1, 1);
        cropOverlayView.setBounds(new float[]{displayRect.left, displayRect.top, displayRect.right, displayRect.top,
                displayRect.right, displayRect.bottom, displayRect.left, displayRect.bottom}, getWidth(), getHeight());
        cropOverlayView.resetCropWindowRect();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (displayBitmap != null && !displayBitmap.isRecycled()) {
            canvas.drawBitmap(displayBitmap, displayMatrix, bitmapPaint);
        }
    }

    /**
     * The crop window in the original picture's pixels, or null before a picture is shown.
     */
    public Rect getCropRect() {
        if (displayBitmap == null || displayRect.isEmpty()) {
            return null;
        }
        RectF window = cropOverlayView.getCropWindowRect();
        Matrix inverse = new Matrix();
        if (!displayMatrix.invert(inverse)) {
            return null;
        }
        RectF inBitmap = new RectF(window);
        inverse.mapRect(inBitmap);
        Rect rect = new Rect(Math.round(inBitmap.left * decodeScale), Math.round(inBitmap.top * decodeScale),
                Math.round(inBitmap.right * decodeScale), Math.round(inBitmap.bottom * decodeScale));
        rect.intersect(0, 0, originalWidth, originalHeight);
        return rect;
    }

    /**
     * The chosen area, cut from the original file (full resolution when small enough) or from the
     * shown bitmap.
     */
    public Bitmap getCropBitmap() {
        Rect rect = getCropRect();
        if (rect == null || rect.isEmpty()) {
            return null;
        }
        if (imgPath != null) {
            try {
                android.graphics.BitmapRegionDecoder decoder = android.graphics.BitmapRegionDecoder.newInstance(imgPath, false);
                BitmapFactory.Options opts = new BitmapFactory.Options();
                int sample = 1;
                while (Math.max(rect.width(), rect.height()) / sample > 4096) {
                    sample *= 2;
                }
                opts.inSampleSize = sample;
                Bitmap region = decoder.decodeRegion(rect, opts);
                decoder.recycle();
                if (region != null) {
                    return region;
                }
            } catch (Exception e) {
                // fall back to the shown bitmap
            }
        }
        Rect inShown = new Rect((int) (rect.left / decodeScale), (int) (rect.top / decodeScale),
                (int) (rect.right / decodeScale), (int) (rect.bottom / decodeScale));
        inShown.intersect(0, 0, displayBitmap.getWidth(), displayBitmap.getHeight());
        if (inShown.isEmpty()) {
            return null;
        }
        return Bitmap.createBitmap(displayBitmap, inShown.left, inShown.top, inShown.width(), inShown.height());
    }

    /**
     * Puts the crop window back around the whole picture.
     */
    public void resetCropRect() {
        cropOverlayView.resetCropWindowRect();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (displayBitmap != null && imgPathOwned) {
            displayBitmap.recycle();
            displayBitmap = null;
        }
    }
}
