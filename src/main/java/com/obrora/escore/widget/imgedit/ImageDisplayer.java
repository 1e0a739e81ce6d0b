package com.obrora.escore.widget.imgedit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Size;

import com.obrora.modbase.BaseLog;
import com.obrora.modbase.utils.DisplayUtils;

/**
 * Draws a bitmap through a matrix built as baseMatrix (fit-to-view) followed by mSuppMatrix (user
 * zoom and pan); curMatrix always holds that product after any change.
 */
public class ImageDisplayer {
    static final String TAG = ImageDisplayer.class.getSimpleName();
    ImgEditorView imgEditorView;
    Bitmap imageBitmap = null;
    protected final float[] mMatrixValues = new float[9];
    Matrix baseMatrix = null;
    Matrix curMatrix = null;
    protected Matrix mSuppMatrix = new Matrix();

    RectF limitRect = null;
    private PointF mCenter = new PointF();
    private int mThisWidth = -1;
    private int mThisHeight = -1;
    public static final float ZOOM_INVALID = -1;
    private float mMaxZoom = ZOOM_INVALID;
    private float mMinZoom = ZOOM_INVALID;
    Paint bitmapPaint;

    public ImageDisplayer(ImgEditorView imgEditorView) {
        this.imgEditorView = imgEditorView;
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setDither(true);
    }

    /**
     * Requires a prior draw, since it copies baseMatrix, which is null until onDraw builds it.
     */
    public void reset() {
        mSuppMatrix.reset();
        curMatrix = new Matrix(baseMatrix);
    }

    public void resetDisplay() {
        // the user zoom and pan are dropped and the base matrix is rebuilt on the next draw
        mSuppMatrix.reset();
        baseMatrix = null;
    }

    public void setImageBitmap(Bitmap bitmap) {
        // A recycled or differently sized bitmap invalidates the fit matrix, so it is rebuilt on
        // the next draw; same-size bitmaps keep the current zoom and pan.
        if (imageBitmap != null && (imageBitmap.isRecycled()
                || (imageBitmap.getWidth() != bitmap.getWidth()
                || imageBitmap.getHeight() != bitmap.getHeight()))) {
            BaseLog.de(TAG, "resetDisplay");
            resetDisplay();
        }
        imageBitmap = bitmap;
    }

    public void onDraw(Canvas canvas) {
        if (imageBitmap == null || imageBitmap.isRecycled()) {
            return;
        }
        canvas.save();
        // Built lazily here because the view size is only known once layout is done; the view size
        // is also cached for the clamping code.
        if (baseMatrix == null) {
            mThisWidth = imgEditorView.getWidth();
            mThisHeight = imgEditorView.getHeight();
            baseMatrix = DisplayUtils.centerMatrix(imageBitmap.getWidth(), imageBitmap.getHeight(), mThisWidth, mThisHeight);
            curMatrix = new Matrix(baseMatrix);

            mCenter.x = mThisWidth / 2.0f;
            mCenter.y = mThisHeight / 2.0f;
        }
        canvas.drawBitmap(imageBitmap, curMatrix, bitmapPaint);
        canvas.restore();
        // Refreshed after every draw so getLimitRect reflects the latest pan and zoom.
        updateLimitRect();
    }

    public PointF getImgPointFromViewPoint(float x, float y) {
        return CommonUtils.pointInvertMap(new PointF(x, y), getCurDisplayMatrix());
    }

    /**
     * 更新可显示的区域
     */
    public void updateLimitRect() {
        if (curMatrix == null) {
            return;
        }
        if (limitRect == null) {
            limitRect = new RectF();
        }
        // Uses imageBitmap without a null check; it is only reached once curMatrix exists, which
        // onDraw creates only for a live bitmap.
        RectF imgRect = new RectF(0, 0, imageBitmap.getWidth(), imageBitmap.getHeight());
        curMatrix.mapRect(imgRect);
        RectF viewRect = new RectF(0, 0, imgEditorView.getWidth(), imgEditorView.getHeight());
        // If the image lies fully outside the view, setIntersect returns false and limitRect keeps
        // its previous contents.
        limitRect.setIntersect(imgRect, viewRect);
    }

    //获取可显示的区域
    public RectF getLimitRect() {
        // Before the first draw the whole view counts as visible.
        if (limitRect == null) {
            limitRect = new RectF(0, 0, imgEditorView.getWidth(), imgEditorView.getHeight());
        }
        return limitRect;
    }

    /**
     * Reads one of the nine values of the given Matrix.
     *
     * @param matrix
     * @return The requested value of the Matrix
     */
    protected float getValue(Matrix matrix, int whichValue) {
        // Shares one value buffer across calls, so this is not safe to call from several threads
        // at once.
        matrix.getValues(mMatrixValues);
        return mMatrixValues[whichValue];
    }

    protected float getScale(Matrix matrix) {
        return getValue(matrix, Matrix.MSCALE_X);
    }


    /**
     * Scale of the user zoom only, relative to the fit scale; 1 means the image is shown as
     * fitted.
     */
    public float getScale() {
        return getScale(mSuppMatrix);
    }

    /**
     * Gets the Scale X portion of the current display Matrix.
     *
     * @return curDisplayMatrix Scale portion of the Matrix
     */
    public float getDisplayScale() {
        return getScale(curMatrix);
    }

    public Matrix getImageViewMatrix(Matrix supportMatrix) {
        Matrix ret = new Matrix();
        ret.set(baseMatrix);
        ret.postConcat(supportMatrix);
        return ret;
    }

    /**
     * Scales the support matrix around the given point and refreshes the display matrix.
     */
    protected void postScale(float scale, float centerX, float centerY) {
        mSuppMatrix.postScale(scale, scale, centerX, centerY);
        curMatrix = getImageViewMatrix(mSuppMatrix);
        imgEditorView.invalidate();
    }

    protected PointF getCenter() {
        return mCenter;
    }

    public void zoomTo(float scale, float x) {
        getCenter();
    }

    /**
     * Zooms to the specified scale, centered on the specified pointF of focus.
     *
     * @param scale  The scale to zoom to
     * @param focalX The focus x
     * @param focalY The focus y
     */
    protected void zoomTo(float scale, float focalX, float focalY) {
        if (scale > getMaxScale()) {
            scale = getMaxScale();
        }
        float oldScale = getScale();
        // Relative factor, so zoomTo(2) at a current scale of 4 applies 0.5; oldScale must not be
        // 0.
        float deltaScale = scale / oldScale;
        postScale(deltaScale, focalX, focalY);
        // Re-centers after scaling so a zoom never leaves blank space on one side while the image
        // still overflows the other.
        center(true, true);
        imgEditorView.onImageDisplayChange(curMatrix, deltaScale);
    }

    // get the bitmap show rect
    public RectF getBitmapRect() {
        RectF rect = new RectF(0, 0, imageBitmap.getWidth(), imageBitmap.getHeight());
        curMatrix.mapRect(rect);
        return rect;
    }

    public Size getBitmapSize() {
        return new Size(imageBitmap.getWidth(), imageBitmap.getHeight());
    }

    // move the image with the specified distance
    public void panBy(double dx, double dy) {
        RectF rect = getBitmapRect();
        RectF deltaRect = new RectF();
        // We need to check whether the rectangle goes beyond the view boundaries
        deltaRect.set((float) dx, (float) dy, 0, 0);
        updateRect(rect, deltaRect);
        // Finally actually translate the matrix
        postTranslate(deltaRect.left, deltaRect.top);
        imgEditorView.onImageDisplayChange(curMatrix, 1f);
    }

    protected void updateRect(RectF rect, RectF deltaRect) {
        if (rect == null) {
            return;
        }
        // An axis already fully inside the view cannot be panned along that axis.
        if (rect.top >= 0 && rect.bottom <= mThisHeight) {
            deltaRect.top = 0;
        }
        if (rect.left >= 0 && rect.right <= mThisWidth) {
            deltaRect.left = 0;
        }
        if (deltaRect.left == 0 && deltaRect.top == 0) {
            return;
        }
        // Clamps the move so an edge stops at the view border instead of pulling blank space into
        // view; e.g. top at -30 with dy 50 becomes dy 30.
        if (rect.top + deltaRect.top >= 0 && rect.bottom > mThisHeight) {
            deltaRect.top = (int) (0 - rect.top);
        }
        if (rect.bottom + deltaRect.top <= mThisHeight && rect.top < 0) {
            deltaRect.top = (int) (mThisHeight - rect.bottom);
        }
        // Like the vertical checks, these also test the opposite edge, so a move that reaches
        // either side snaps to that border only while the image overflows the other.
        if (rect.left + deltaRect.left >= 0 && rect.right > mThisWidth) {
            deltaRect.left = (int) (0 - rect.left);
        }
        if (rect.right + deltaRect.left <= mThisWidth && rect.left < 0) {
            deltaRect.left = (int) (mThisWidth - rect.right);
        }
    }

    /**
     * Returns the needed translation packed in left/top; the matrix argument is not used, the
     * current display rect is read instead.
     */
    protected RectF getCenter(Matrix m, boolean horizontal, boolean vertical) {
        RectF rect = new RectF();
        rect.set(0, 0, 0, 0);
        RectF rectSource = getBitmapRect();
        float deltaX = 0, deltaY = 0;
        float height = rectSource.height();
        float width = rectSource.width();
        if (vertical) {
            // Simply checks the height of the rectangle against the view height
            if (height < mThisHeight) {
                // There is blank space above and below the image
                deltaY = (mThisHeight - height) / 2 - rectSource.top;
            } else {
                // Image taller than the view: only pull back an edge that has left a gap.
                if (rectSource.top > 0) {
                    deltaY = -rectSource.top;
                } else if (rectSource.bottom < mThisHeight) {
                    deltaY = mThisHeight - rectSource.bottom;
                }
            }
        }
        if (horizontal) {
            // Simply checks the width of the rectangle against the view width
            if (width < mThisWidth) {
                // Image is thinner than the view
                deltaX = (mThisWidth - width) / 2 - rectSource.left;
            } else {
                if (rectSource.left > 0) {
                    deltaX = -rectSource.left;
                } else if (rectSource.right < mThisWidth) {
                    deltaX = mThisWidth - rectSource.right;
                }
            }
        }
        rect.set(deltaX, deltaY, 0, 0);
        return rect;
    }

    protected void center(boolean horizontal, boolean vertical) {
        RectF deltaRect = getCenter(mSuppMatrix, horizontal, vertical);
        if (deltaRect.left != 0 || deltaRect.top != 0) {
            postTranslate(deltaRect.left, deltaRect.top);
        }
    }

    public Matrix getImageViewMatrix() {
        return getImageViewMatrix(mSuppMatrix);
    }

    public Matrix getCurDisplayMatrix() {
        return curMatrix;
    }

    /**
     * Translate the matrix
     *
     * @param deltaX the amount to scroll in the x direction
     * @param deltaY the amount to scroll in the y direction
     */
    protected void postTranslate(float deltaX, float deltaY) {
        // Skips the matrix rebuild and redraw when nothing moves.
        if (deltaX != 0 || deltaY != 0) {
            mSuppMatrix.postTranslate(deltaX, deltaY);
            curMatrix = getImageViewMatrix();
            imgEditorView.invalidate();
        }
    }

    protected void transplateTo() {

    }

    /**
     * The maximum zoom available for the current image.  All calculations are based on the width / height of the bitmap and the size of the
     * editor view.
     *
     * @return The maximum zoom available.
     */
    protected float computeMaxZoom() {
        if (imageBitmap == null || imgEditorView.getWidth() == 0 || imgEditorView.getHeight() == 0) {
            return ZOOM_INVALID;
        }
        float hRatio = imageBitmap.getWidth() / (float) imgEditorView.getWidth();
        float vRatio = imageBitmap.getHeight() / (float) imgEditorView.getHeight();
        // Allows zooming until one bitmap pixel spans eight view pixels on the larger-ratio axis.
        float max = Math.max(hRatio, vRatio) * 8;
        return max;
    }

    /**
     * The minimum zoom available for the current image.  All calculations are based on the width / height of the bitmap and the size of the
     * editor view.
     *
     * @return The minimum zoom available.
     */
    protected float computeMinZoom() {
        if (imageBitmap == null || imgEditorView.getWidth() == 0 || imgEditorView.getHeight() == 0) {
            return ZOOM_INVALID;
        }
        float hRatio = imageBitmap.getWidth() / (float) imgEditorView.getWidth();
        float vRatio = imageBitmap.getHeight() / (float) imgEditorView.getHeight();
        // Fits the whole bitmap in the view but never asks for magnification, e.g. a 4000x3000
        // bitmap in a 1000x1000 view gives 0.25.
        float min = 1f / Math.max(vRatio, hRatio);
        min = Math.min(1f, min);
        return min;
    }

    /**
     * Returns the maximum allowable zoom scale.
     *
     * @return The maximum zoom scale.
     */
    public float getMaxScale() {
        // Cached after the first valid result; while the view is unmeasured the invalid marker is
        // returned and the value is recomputed on the next call.
        if (mMaxZoom == ZOOM_INVALID) {
            mMaxZoom = computeMaxZoom();
        }
        return mMaxZoom;
    }

    /**
     * Returns the minimum allowable zoom scale.
     *
     * @return The minimum zoom scale.
     */
    public float getMinScale() {
        if (mMinZoom == ZOOM_INVALID) {
            mMinZoom = computeMinZoom();
        }
        return mMinZoom;
    }
}
