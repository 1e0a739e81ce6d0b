/*
 * Shows a bitmap decoded asynchronously from a file path and outlines each recognized text item's
 * four-point polygon on top of it, with pinch zoom, drag panning, eased fling and tap hit-testing.
 * Three matrices work together: imgDrawMatrix is the base placement built on the first draw after
 * a load, mSuppMatrix collects the user's scale and translation, and curMatrix is the base
 * followed by the support matrix. postScale and postTranslate rebuild curMatrix, which is used
 * both for drawing and for mapping taps back into bitmap pixels. Touch events go to the scale
 * detector first, and to the gesture detector only while no pinch is in progress. Scroll and fling
 * pan through updateRect, which stops the edges at the view bounds, and a successful load resets
 * all three matrices so the next onDraw fits the new image.
 */
package com.obrora.escore.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Size;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.obrora.escore.R;
import com.obrora.escore.http.bean.RegTextItem;
import com.obrora.escore.model.Bean.PicExtendTextData;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.utils.DisplayUtils;
import com.obrora.modbase.utils.UIUtils;

import it.sephiroth.android.library.easing.Cubic;
import it.sephiroth.android.library.easing.Easing;

import java.util.Iterator;

/**
 * 类介绍：用来显示图片并标识文字位置的View
 */
public class TextAreaImageView extends View {
    static final String TAG = TextAreaImageView.class.getSimpleName();
    /**
     * Sentinel meaning the max zoom has not been computed yet; getMaxScale recomputes while the
     * cached value equals it.
     */
    public static final float ZOOM_INVALID = -1f;
    /**
     * Pixel tolerance used by canScroll and canScrollVertical, so an edge within one pixel of its
     * limit does not count as scrollable.
     */
    static final float SCROLL_DELTA_THRESHOLD = 1.0f;

    /**
     * Called only for single-pointer ACTION_DOWN and ACTION_UP, before the detectors see the
     * event.
     */
    public static interface IOnTouchListener {
        void onTouchDown(TextAreaImageView textAreaImageView);

        void onTouchUp(TextAreaImageView textAreaImageView);
    }

    /**
     * Receives the first text item whose polygon contains a confirmed single tap.
     */
    public static interface IOnItemClickListener {
        void onTextItemClick(RegTextItem regTextItem);
    }

    IOnTouchListener onTouchListener;
    IOnItemClickListener itemClickListener;

    /**
     * Support-matrix scale reached right after the first-draw fit; pinch zoom is clamped so it
     * never goes below this.
     */
    float minScale = 1.0f;

    Paint bitmapPaint;
    Paint textAreaPaint;
    Bitmap imgBitmap = null;//图片Bitmap

    /**
     * Base placement from DisplayUtils.centerMatrix; null tells onDraw to rebuild it together with
     * the initial fit.
     */
    Matrix imgDrawMatrix;
    /**
     * User zoom and pan applied after the base matrix; getScale reads its x scale, so every scale
     * value in this class is relative to the base placement.
     */
    Matrix mSuppMatrix = new Matrix();
    /**
     * imgDrawMatrix followed by mSuppMatrix, rebuilt by postScale and postTranslate; null until
     * the first fit after a load.
     */
    Matrix curMatrix=null;//当前的显示矩阵
    String imgFilepath;

    public PicExtendTextData picExtendTextData;

    /**
     * Scratch buffer reused by getValue, so each call overwrites the previous values.
     */
    protected final float[] mMatrixValues = new float[9];

    /**
     * Part of the mapped bitmap that is visible in the view, filled by updateLimitRect.
     */
    RectF limitRect = null;

    private PointF mCenter = new PointF();

    /**
     * View size captured on the first draw after a load; updateRect and getCenter clamp against
     * it, and it stays -1 until then.
     */
    private int mThisWidth = -1,
            mThisHeight = -1;

    /**
     * Cached by getMaxScale once a value other than the sentinel has been computed.
     */
    private float mMaxZoom = ZOOM_INVALID;
    private float mMinZoom = ZOOM_INVALID;

    /**
     * Bound to the looper of the thread that constructs the view; runs the frames of the animated
     * scrollBy.
     */
    protected Handler mHandler = new Handler();

    protected GestureDetector.OnGestureListener mGestureListener;

    protected ScaleGestureDetector.OnScaleGestureListener mScaleListener;

    protected ScaleGestureDetector mScaleDetector;

    protected GestureDetector mGestureDetector;

    protected int mDoubleTapDirection;

    protected Easing mEasing = new Cubic();//滚动动画插值处理

    protected boolean mUserScaled = false;

    public TextAreaImageView(Context context) {
        super(context);
        initView();
    }

    public TextAreaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TextAreaImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Sets up a filtered bitmap paint, a themed 2dp stroke paint for the polygon outlines, and
     * both gesture detectors.
     */
    void initView() {
        bitmapPaint = new Paint();
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setAntiAlias(true);

        textAreaPaint = new Paint();
        textAreaPaint.setColor(getResources().getColor(R.color.main_theme_color1));
        textAreaPaint.setStyle(Paint.Style.STROKE);
        textAreaPaint.setStrokeWidth(UIUtils.dip2px(getContext(), 2));

        mScaleListener = getScaleListener();
        mScaleDetector = new ScaleGestureDetector(getContext(), mScaleListener);
        mGestureListener = getGestureListener();
        // GestureListener extends SimpleOnGestureListener, which also implements the double-tap
        // interface, so the detector registers it for double taps too; this is why
        // onSingleTapConfirmed fires, after the double-tap timeout.
        mGestureDetector = new GestureDetector(getContext(), mGestureListener, null, true);

    }

    /**
     * Keeps the current matrices until the new decode succeeds. The polygons are drawn through the
     * same matrix as the bitmap, so their points are in bitmap pixels.
     */
    public void setExtendTextData(PicExtendTextData picExtendTextData, String imgFilepath) {
        this.picExtendTextData = picExtendTextData;
        this.imgFilepath = imgFilepath;
        loadBitmap();
    }

    /**
     * Unlike setExtendTextData, clears the text items and the matrices right away, so no outlines
     * are drawn while the new image loads.
     */
    public void setImgFilepath(String imgFilepath) {
        this.imgFilepath = imgFilepath;
        this.picExtendTextData = null;
        imgDrawMatrix = null;
        curMatrix=null;
        mSuppMatrix = new Matrix();
        loadBitmap();
    }

    public void loadBitmap() {

        // Only a successful decode changes state; the failure callbacks leave the previous bitmap
        // and matrices as they were.
        ESBitmapUtils.decodeImgAsyn(new ESBitmapUtils.ImgDecodeLoadConfig(imgFilepath).setis565(true), new ESBitmapUtils.IBitmapLoadListener() {
            @Override
            public void onLoadSuccess(Bitmap bitmap) {
                // Resetting the matrices makes the next onDraw rebuild the base placement and
                // initial fit for the new bitmap's size.
                imgBitmap = bitmap;
                imgDrawMatrix = null;
                curMatrix=null;
                mSuppMatrix = new Matrix();
                invalidate();
            }

            @Override
            public void onLoadFailed() {

            }

            @Override
            public void onLoadOutMemery() {

            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Multi-finger events skip the listener but still reach both detectors.
        if (event.getPointerCount() == 1 && onTouchListener != null) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                onTouchListener.onTouchDown(this);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                onTouchListener.onTouchUp(this);
            }
        }

        mScaleDetector.onTouchEvent(event);

        // We do not take any action except zooming if the user is zooming
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }

        // Consuming every event keeps the moves and ups flowing to both detectors.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (ESBitmapUtils.isBitmapValid(imgBitmap)) {
            // First draw after a load builds the base placement, then moves the
            // DisplayUtils.centerRect area to the origin and scales it about (0,0) to the view
            // width. Example: a 540 px wide rect in a 1080 px view gives postScale(2), so the
            // support scale and minScale become 2; the translation does not touch the scale entry.
            if (imgDrawMatrix == null) {
                mThisWidth = getWidth();
                mThisHeight = getHeight();
                imgDrawMatrix = DisplayUtils.centerMatrix(imgBitmap.getWidth(), imgBitmap.getHeight(), getWidth(), getHeight());
                Rect rect = DisplayUtils.centerRect(imgBitmap.getWidth(), imgBitmap.getHeight(), getWidth(), getHeight());
                // postTranslate skips a zero move, but postScale always assigns curMatrix, so
                // curMatrix is non-null after this block.
                postTranslate(0 - rect.left, 0 - rect.top);
                postScale(((float) mThisWidth / (float) rect.width()), 0, 0);
                minScale = this.getScale();
                this.mCenter.x = (float) mThisWidth / 2.0f;
                this.mCenter.y = (float) mThisHeight / 2.0f;

            }

            canvas.save();
            // Because the canvas draws through curMatrix, both the bitmap and the polygon points
            // below are given in bitmap pixels.
            canvas.setMatrix(curMatrix);
            canvas.drawBitmap(imgBitmap, 0, 0, bitmapPaint);


            if (picExtendTextData != null) {
                // Each item is drawn as a closed quadrilateral 0→1→2→3→0; polyPoints needs at
                // least four entries, and any after the fourth are ignored.
                for (RegTextItem regTextItem : picExtendTextData.regTextItems) {
                    canvas.drawLine(regTextItem.polyPoints.get(0).x, regTextItem.polyPoints.get(0).y, regTextItem.polyPoints.get(1).x, regTextItem.polyPoints.get(1).y, textAreaPaint);
                    canvas.drawLine(regTextItem.polyPoints.get(1).x, regTextItem.polyPoints.get(1).y, regTextItem.polyPoints.get(2).x, regTextItem.polyPoints.get(2).y, textAreaPaint);
                    canvas.drawLine(regTextItem.polyPoints.get(2).x, regTextItem.polyPoints.get(2).y, regTextItem.polyPoints.get(3).x, regTextItem.polyPoints.get(3).y, textAreaPaint);
                    canvas.drawLine(regTextItem.polyPoints.get(3).x, regTextItem.polyPoints.get(3).y, regTextItem.polyPoints.get(0).x, regTextItem.polyPoints.get(0).y, textAreaPaint);
                }
            }

            canvas.restore();
        } else {
            // With no valid bitmap, another decode starts here; its success invalidates the view
            // and brings drawing back to the branch above.
            loadBitmap();
        }


        super.onDraw(canvas);
    }

    /**
     * Drops the bitmap and matrices without starting a load; the next onDraw finds no valid bitmap
     * and calls loadBitmap.
     */
    public void unLoad(){
        imgBitmap=null;
        imgDrawMatrix=null;
        mSuppMatrix=new Matrix();
        curMatrix=null;
    }

    /**
     * Intersects the bitmap's on-screen bounds with the view bounds, so imgBitmap must be set
     * whenever curMatrix is. RectF.setIntersect leaves limitRect unchanged when the two do not
     * overlap.
     */
    public void updateLimitRect() {
        if (curMatrix == null) {
            return;
        }
        if (limitRect == null) {
            limitRect = new RectF();
        }

        RectF bitmapRect = new RectF(0, 0, imgBitmap.getWidth(), imgBitmap.getHeight());
        curMatrix.mapRect(bitmapRect);

        RectF imageViewRect = new RectF(0, 0, this.getWidth(), this.getHeight());
        limitRect.setIntersect(bitmapRect, imageViewRect);
    }

    /**
     * Falls back to the full view bounds if updateLimitRect has never filled it.
     */
    public RectF getLimitRect() {
        if (limitRect == null) {
            limitRect = new RectF(0, 0, this.getWidth(), this.getHeight());
        }

        return limitRect;
    }

    protected float getValue(Matrix matrix, int whichValue) {
        matrix.getValues(mMatrixValues);
        return mMatrixValues[whichValue];
    }

    /**
     * Reads only the x scale entry; with no rotation or skew in the matrix this equals the uniform
     * zoom factor.
     */
    protected float getScale(Matrix matrix) {
        return getValue(matrix, Matrix.MSCALE_X);
    }

    public float getScale() {
        return getScale(mSuppMatrix);
    }

    /**
     * Combines the base draw matrix with the given support matrix.
     *
     * @return Matrix
     */

    public Matrix getImageViewMatrix(Matrix supportMatrix) {
        // Matrix.set with a null imgDrawMatrix resets to identity, so before the first fit the
        // result is the support matrix alone.
        Matrix matrix = new Matrix();
        matrix.set(imgDrawMatrix);
        matrix.postConcat(supportMatrix);

        return matrix;
    }



    protected void postScale(float scale, float centerX, float centerY) {
        // Scaling about (centerX, centerY) keeps that view point fixed; curMatrix is rebuilt at
        // once so drawing and hit tests see the new zoom.
        mSuppMatrix.postScale(scale, scale, centerX, centerY);
        curMatrix = getImageViewMatrix(mSuppMatrix);
        invalidate();
    }

    protected PointF getCenter() {
        return this.mCenter;
    }

    /**
     * Zooms to the given scale (capped at the max scale) around the given point, then re-centers.
     *
     * @param scale
     * @param centerX
     * @param centerY
     */
    protected void zoomTo(float scale, float centerX, float centerY) {
        // The step is relative: with a current support scale of 2 and a target of 3, deltaScale is
        // 1.5. Only the upper bound is clamped here; the pinch listener clamps the lower one.
        float oldScale = this.getScale();

        if (scale > this.getMaxScale()) {
            scale = this.getMaxScale();
        }

        float deltaScale = scale / oldScale;
        postScale(deltaScale, centerX, centerY);
        // Recentering afterwards closes any gap that zooming out opened at an edge.
        this.center(true, true);
    }




    /**
     * Maps the bitmap bounds into view coordinates with curMatrix, so both a bitmap and curMatrix
     * must exist.
     */
    public RectF getBitmapRect() {
        RectF drawableRect = new RectF(0, 0, imgBitmap.getWidth(), imgBitmap.getHeight());
        curMatrix.mapRect(drawableRect);
        return drawableRect;
    }



    public Size getBitmapSize() {

        return new Size(imgBitmap.getWidth(), imgBitmap.getHeight());
    }

    /**
     * srcRect only carries the requested move in left and top; updateRect trims it to the edge
     * limits before the translation is applied.
     */
    public void panBy(double dx, double dy) {
        RectF rect = this.getBitmapRect();
        RectF srcRect  = new RectF();
        srcRect.set((float)dx,(float)dy, 0,0);
        this.updateRect(rect, srcRect);
        this.postTranslate(srcRect.left, srcRect.top);
    }

    /**
     * 滑动要求，比如止边等逻辑
     *
     * @param rect
     * @param srcRect
     */
    protected void updateRect(RectF rect, RectF srcRect) {
        // if the image is not bigger than the view
        if (rect == null) {
            return;
        }

        // If the image fits vertically, vertical movement is dropped; the next check does the same
        // horizontally.
        if (rect.top >= 0 && rect.bottom <= mThisHeight) {
            srcRect.top = 0;
        }

        if (rect.left >= 0 && rect.right <= mThisWidth) {
            srcRect.left = 0;
        }

        if (srcRect.left == 0 && srcRect.top == 0) {
            return;
        }
        // if the image is bigger than the view
        if (rect.top + srcRect.top >= 0 && rect.bottom > mThisHeight) {
            srcRect.top = (int) (0 - rect.top);
        }

        // Mirror stop for the bottom edge. It sees any value the previous check wrote, and the int
        // casts truncate fractional moves toward zero.
        if (rect.bottom + srcRect.top <= mThisHeight && rect.top < 0) {
            srcRect.top = (int) (mThisHeight - rect.bottom);
        }

        // The same two stops, applied horizontally to the left and right edges.
        if (rect.left + srcRect.left >= 0 && rect.right > mThisWidth) {
            srcRect.left = (int) (0 - rect.left);
        }

        if(rect.right + srcRect.left <= mThisWidth && rect.left < 0){
            srcRect.left = (int)(mThisWidth - rect.right);
        }
    }

    /**
     * Returns, in left and top, the move that centers an axis where the image is smaller than the
     * view, or else closes a gap at one edge. It works from getBitmapRect, that is from curMatrix.
     * Example: view height 1000, image height 600 with top 100 gives deltaY = 200 - 100 = 100, so
     * the image then spans 200 to 800.
     */
    protected RectF getCenter(Matrix supportMatrix, boolean horizontal, boolean vertical) {
        RectF rect = new RectF();
        rect.set(0, 0, 0, 0);

        RectF drawableRect = getBitmapRect();
        float height = drawableRect.height();
        float width = drawableRect.width();

        float deltaX = 0, deltaY = 0;

        if (vertical) {
            int viewHeight = mThisHeight;
            if (height < viewHeight) {
                deltaY = (viewHeight - height) / 2 - drawableRect.top;
            } else if (drawableRect.top > 0) {
                deltaY = -drawableRect.top;
            } else if (drawableRect.bottom < viewHeight) {
                deltaY = mThisHeight - drawableRect.bottom;
            }
        }

        if (horizontal) {
            int viewWidth = mThisWidth;
            if (width < viewWidth) {
                deltaX = (viewWidth - width) / 2 - drawableRect.left;
            } else if (drawableRect.left > 0) {
                deltaX = -drawableRect.left;
            } else if (drawableRect.right < viewWidth) {
                deltaX = viewWidth - drawableRect.right;
            }
        }

        rect.set(deltaX, deltaY, 0, 0);

        return rect;
    }

    /**
     * Applies getCenter's move at once and skips a zero move.
     */
    protected void center(boolean horizontal, boolean vertical) {
        RectF rect = getCenter(mSuppMatrix, horizontal, vertical);
        if (rect.left != 0 || rect.top != 0) {
            this.postTranslate(rect.left, rect.top);
        }
    }

    public Matrix getImageViewMatrix() {

        return getImageViewMatrix(mSuppMatrix);
    }

    public Matrix getCurDisplayMatrix(){
        return curMatrix;
    }

    /**
     * Helper method that simply post the given translate arguments directly to the Matrix.
     *
     * @param deltaX
     * @param deltaY
     */
    protected void postTranslate(float deltaX, float deltaY) {
        // A zero move, such as one fully removed by clamping, rebuilds nothing and causes no
        // redraw.
        if (deltaX != 0 || deltaY != 0) {
            mSuppMatrix.postTranslate(deltaX, deltaY);
            curMatrix = getImageViewMatrix();
              invalidate();
        }
    }

    /**
     * Compute the maximum zoom level possible.
     */
    protected float computeMaxZoom() {
        // Returns the sentinel until there is a bitmap and a laid-out size, so getMaxScale keeps
        // retrying.
        if (imgBitmap == null || this.getWidth() == 0 || this.getHeight() == 0) {
            return ZOOM_INVALID;
        }

        // The result is four times the larger bitmap-to-view ratio. Example: a 2000×1000 bitmap in
        // a 1000×1000 view gives max(2, 1) × 4 = 8.
        float fw = (float) imgBitmap.getWidth() / (float) this.getWidth();
        float fh = (float) imgBitmap.getHeight() / (float) this.getHeight();
        float max = Math.max(fw, fh);
        return max * 4;
    }

    /**
     * Compute the minimum zoom level, never above 1.
     */
    protected float computeMinZoom() {
        if (imgBitmap == null || this.getWidth() == 0 || this.getHeight() == 0) {
            return ZOOM_INVALID;
        }

        float fw = (float) imgBitmap.getWidth() / (float) this.getWidth();
        float fh = (float) imgBitmap.getHeight() / (float) this.getHeight();
        float scale = Math.max(fw, fh);
        return Math.min(1.0f, 1.0f / scale);
    }

    /**
     * Computed lazily and cached once it is not the sentinel.
     */
    public float getMaxScale() {
        if (this.mMaxZoom == ZOOM_INVALID) {
            this.mMaxZoom = this.computeMaxZoom();
        }
        return this.mMaxZoom;
    }

    /**
     * Returns the support scale recorded by the first-draw fit.
     */
    public float getMinScale() {

        return minScale;
    }

    protected ScaleGestureDetector.OnScaleGestureListener getScaleListener() {
        return new ScaleListener();
    }

    protected GestureDetector.OnGestureListener getGestureListener() {
        return new GestureListener();
    }

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        protected boolean mScaled = false;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Span change in pixels, used only to skip events where the span did not move.
            float scale = detector.getCurrentSpan() - detector.getPreviousSpan();

            // getScaleFactor is the ratio since the last handled event, so multiplying compounds
            // the zoom. Example: support scale 2 and factor 1.1 give a target of 2.2 before it is
            // clamped to [minScale, maxScale].
            float targetScale = TextAreaImageView.this.getScale() * detector.getScaleFactor();
            // mScaled is set once and not cleared anywhere here, so only the very first scale
            // callback of this listener is skipped, not the first of each pinch.
            if (mScaled && scale != 0) {
                mUserScaled = true;

                float minScale = TextAreaImageView.this.getMinScale();
                float maxScale = TextAreaImageView.this.getMaxScale();

                targetScale = Math.min(maxScale, Math.max(targetScale, minScale));
                TextAreaImageView.this.zoomTo(targetScale, detector.getFocusX(), detector.getFocusY());
                mDoubleTapDirection = 1;
                TextAreaImageView.this.invalidate();
                return true;
            }
            // The first scale event is skipped.
            if (!mScaled) {
                mScaled = true;
            }
            // Returning true makes the detector treat this event as handled and use it as the new
            // baseline, so the next factor is measured from here.
            return true;
        }
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            float clickX = e.getX();
            float clickY = e.getY();

            // Hit-testing needs a fitted matrix, text items and a listener; otherwise the tap only
            // gets the default handling.
            if (curMatrix != null && picExtendTextData != null&&itemClickListener!=null) {
                PointF srcPoint = new PointF(clickX, clickY);

                // Maps the tap from view coordinates back into bitmap pixels, the space the
                // polygons use.
                PointF destPoint = DisplayUtils.pointInvertMap(srcPoint, curMatrix);

                // Items are tested in list order and the loop stops at the first hit, so where
                // polygons overlap the earlier item wins.
                for (RegTextItem regTextItem : picExtendTextData.regTextItems) {
                    Path ePath = new Path();
                    ePath.moveTo(regTextItem.polyPoints.get(0).x, regTextItem.polyPoints.get(0).y);
                    ePath.lineTo(regTextItem.polyPoints.get(1).x, regTextItem.polyPoints.get(1).y);
                    ePath.lineTo(regTextItem.polyPoints.get(2).x, regTextItem.polyPoints.get(2).y);
                    ePath.lineTo(regTextItem.polyPoints.get(3).x, regTextItem.polyPoints.get(3).y);
                    ePath.close();
                    Region bRgn = new Region();
                    // Clipping to the bitmap bounds makes any part of a polygon outside the bitmap
                    // untappable; contains is given the point truncated to integers.
                    bRgn.setPath(ePath, new Region(0, 0, imgBitmap.getWidth(), imgBitmap.getHeight()));

                    if (bRgn.contains((int) destPoint.x, (int) destPoint.y)) {
                        itemClickListener.onTextItemClick(regTextItem);
                        break;
                    }
                }
            }

            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return TextAreaImageView.this.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return TextAreaImageView.this.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }
    }

    public void scrollBy(float distanceX, float distanceY) {
        this.panBy(distanceX, distanceY);
    }

    /**
     * Eases a pan of (distanceX, distanceY) over durationMs. Each frame pans by the difference
     * between the previous and the current eased position, so the steps add up to the full
     * distance unless updateRect clamps them.
     */
    protected void scrollBy(float distanceX, float distanceY, final double durationMs) {
        final double dx = distanceX;
        final double dy = distanceY;
        final long startTime = System.currentTimeMillis();

        mHandler.post(new Runnable() {
            double old_x = 0;
            double old_y = 0;

            @Override
            public void run() {
                long now = System.currentTimeMillis();
                // Capping the elapsed time at durationMs makes the last frame land exactly on the
                // eased end value.
                double currentMs = Math.min(durationMs, now - startTime);
                double x = mEasing.easeOut(currentMs, 0, dx, durationMs);
                double y = mEasing.easeOut(currentMs, 0, dy, durationMs);
                TextAreaImageView.this.panBy((x - old_x), (y - old_y));
                old_x = x;
                old_y = y;
                // Reposts itself until the duration has elapsed, then at once pans by whatever
                // getCenter reports to close gaps at the edges.
                if (currentMs < durationMs) {
                    mHandler.post(this);
                } else {
                    RectF centerRF = TextAreaImageView.this.getCenter(mSuppMatrix, true, true);
                    if (centerRF.left != 0 || centerRF.top != 0) {
                        TextAreaImageView.this.scrollBy(centerRF.left, centerRF.top);
                    }
                }
            }
        });
    }

    /**
     * Skips panning during a pinch and when the support scale is exactly 1. GestureDetector
     * reports distance as the previous position minus the current one, so it is negated to make
     * the image follow the finger.
     */
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (mScaleDetector.isInProgress()) {
            return false;
        }

        if (this.getScale() == 1f) {
            return false;
        }

        mUserScaled = true;
        this.invalidate();// redraw
        this.scrollBy(-distanceX, -distanceY);
        return true;
    }

    /**
     * Only single-pointer flings faster than 800 px/s on either axis cause a pan: half the
     * distance between the down and final events, animated over 300 ms. Example: a drag from x=100
     * to x=500 animates a 200 px pan.
     */
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 == null ||
                e2 == null ||
                e1.getPointerCount() > 1 ||
                e2.getPointerCount() > 1) {
            return false;
        }

        if (mScaleDetector.isInProgress()) {
            return false;
        }
        if (this.getScale() == 1f) {
            return false;
        }

        float diffX = e2.getX() - e1.getX();
        float diffY = e2.getY() - e1.getY();

        if (Math.abs(velocityX) > 800 || Math.abs(velocityY) > 800) {
            mUserScaled = true;
            scrollBy(diffX / 2, diffY / 2, 300);
            this.invalidate();
            return true;
        }
        return false;
    }

    /**
     * With a negative direction, the result is true when the bitmap's right edge lies more than 1
     * px past the right of getGlobalVisibleRect. Otherwise srcRect is still zero, because
     * updateRect returns early when both requested moves are zero, so the last test asks whether
     * the left edge is more than 1 px from x = 0.
     */
    public boolean canScroll(int direction) {
        RectF rect = this.getBitmapRect();
        RectF srcRect  = new RectF();
        this.updateRect(rect, srcRect);
        Rect rect3 = new Rect();
        this.getGlobalVisibleRect(rect3);
        if (rect == null) {
            return false;
        }
        if (rect.right >= rect3.right && direction < 0) {
            if(Math.abs(rect.right - rect3.right) > SCROLL_DELTA_THRESHOLD){
                return true;
            }

            return false;
        }
        if(Math.abs(rect.left - srcRect.left) > (double)SCROLL_DELTA_THRESHOLD){
            return true;
        }

        return false;
    }


    /**
     * Compares against the view's own bounds: a negative direction asks whether the bottom
     * overflows by more than 1 px, a positive one whether the top does. srcRect stays zero and is
     * used only in the log.
     */
    public boolean canScrollVertical(int direction){
        RectF rect = this.getBitmapRect();
        RectF srcRect  = new RectF();
        this.updateRect(rect, srcRect);
        Rect rect3 = new Rect();
        this.getGlobalVisibleRect(rect3);
        if (rect == null) {
            return false;
        }

        Rect imageViewRect = new Rect(0, 0, this.getWidth(), this.getHeight());


        BaseLog.de(TAG, "bitmap rect = " + rect.toString() + "  imageViewRect = " + imageViewRect.toString() + " scrollRect = " + srcRect.toString());

        if (rect.bottom >= imageViewRect.bottom && direction < 0) {
            if(Math.abs(rect.bottom - imageViewRect.bottom) > SCROLL_DELTA_THRESHOLD){
                return true;
            }

            return false;
        }
        if(rect.top <= imageViewRect.top && direction > 0 && Math.abs(rect.top - imageViewRect.top) > SCROLL_DELTA_THRESHOLD){
            return true;
        }

        return false;
    }

    /**
     * Overloads View.setOnTouchListener rather than replacing it, because the parameter type is
     * different.
     */
    public void setOnTouchListener(IOnTouchListener lis) {
        onTouchListener = lis;
    }

    /**
     * Used only on confirmed single taps that land inside a polygon.
     */
    public void setItemClickListener(IOnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
