/*
 * Displays a photo fitted inside the view's margins and overlays an editable four-corner crop
 * outline, dimming everything outside it. Corner points arrive as a PointResult in photo pixel
 * coordinates. The inner EditablePoly rotates them by rotateDegree, maps them through
 * displayMatrix into view coordinates, and lets single-finger drags move a corner or a whole edge
 * within displayRect; getPointResult maps them back. onDraw fixes the order: a pending rotation
 * first maps the outline back to photo space at the old angle, then centerBitmapDisplay rebuilds
 * displayMatrix, displayRect and displayBitmap, and only then is the outline built or re-rotated
 * and drawn. While a corner is held, a 200 by 200 magnifier in the top-left corner shows the area
 * around it.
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
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.obrora.escore.R;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.utils.PointUtils;
import com.obrora.modbase.utils.UIUtils;
import com.obrora.pscannerlib.Point;
import com.obrora.pscannerlib.PointResult;

import java.util.ArrayList;

public class DocPicEditView extends View {
    public static String TAG = "DocPicEditView";

    /**
     * Raw pixels, not converted from dp like sideMargin and bottomMargin; at this default it
     * equals the magnifier's 200-pixel height, so the magnifier sits above the image area.
     */
    int topMargin = 200;
    int bottomMargin = 0;
    EditablePoly editablePoly = null;
    /**
     * The corner being dragged, the same PointF object held in EditablePoly.polyPoints, so moving
     * it changes the outline directly; null when no corner is held, which also hides the
     * magnifier.
     */
    PointF movePoint = null;
    Paint pathPaint = null;
    /**
     * Copy of photoBitmap rotated by rotateDegree and scaled so its pixels match displayRect one
     * to one; null means centerBitmapDisplay rebuilds it on the next draw, which is how rotation
     * and setBitmap force a refresh.
     */
    Bitmap displayBitmap = null;
    Bitmap photoBitmap = null;
    /**
     * Detected corners in unrotated photo pixel coordinates; the outline is not drawn while this
     * is null.
     */
    PointResult pointResult = null;
    boolean isFirstDraw = true;
    IFullEditModeChangeListener editModeChangeListener = null;
    /**
     * Clockwise rotation of the photo, kept at 0, 90, 180 or 270 by the rotate methods;
     * initRotateDegree sets it without that normalisation.
     */
    int rotateDegree = 0;
    /**
     * Scales and offsets rotated-photo coordinates into view coordinates; it holds no rotation, so
     * points are turned with rectPointAfterRotate before being mapped through it.
     */
    Matrix displayMatrix;
    /**
     * View-space rectangle where the image is drawn; dragged points are clamped to it and
     * full-edit mode uses its corners.
     */
    RectF displayRect;
    /**
     * Set by the rotate methods and consumed by the next draw; rotateRight tells onDraw which way
     * to step back to recover the previous angle.
     */
    boolean needRotate = false;
    boolean rotateRight = true;
    /**
     * Handle radius in pixels; initView replaces this default with 10 dp.
     */
    public int PointRadius = 15;
    IOnAdjustOverListener onAdjustOverListener;
    int itemIndex = 0;//item的下标
    Paint blackPaint;
    Paint bitmapPaint, crossPaint;
    /**
     * When false, touches are ignored and drawPoly omits the handle circles.
     */
    boolean isEnable = true;


    public DocPicEditView(Context context) {
        super(context);
        initView();
    }

    public DocPicEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DocPicEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public DocPicEditView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Width left for the image after a sideMargin on each side.
     */
    int getViewWidth() {
        return getWidth() - sideMargin * 2;
    }

    /**
     * Height left for the image between topMargin and bottomMargin.
     */
    int getViewHeight() {
        return getHeight() - topMargin - bottomMargin;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while disabled means this view does not receive the rest of the gesture.
        if (!isEnable)
            return false;
        // Only single-pointer events reach the outline, so a second finger pauses editing; the
        // redraw after each forwarded event makes the outline follow the finger.
        if (event.getPointerCount() == 1 && editablePoly != null) {
            long start = System.currentTimeMillis();
            editablePoly.onTouchEvent(event);
            invalidate();
        }
        // Returning true while enabled keeps the MOVE and UP events of the gesture arriving, even
        // when the press hit no handle.
        super.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until a usable photo is set.
        if (!ESBitmapUtils.isBitmapValid(photoBitmap)) {
            return;
        }
        canvas.save();
        long start = System.currentTimeMillis();
        // A pending rotation converts the outline back to photo coordinates at the angle before
        // the change, because displayMatrix still reflects that angle until centerBitmapDisplay
        // runs below. Example: rotating right from 0 makes rotateDegree 90, so temp is 0; rotating
        // left from 0 gives 270 and temp 360, which acts as 0 since 360 % 180 is 0 and (360 - 360)
        // % 360 is 0.
        if (needRotate && editablePoly != null) {
            int temp = rotateRight ? rotateDegree - 90 : rotateDegree + 90;
            temp = (temp < 0) ? (temp + 360) : temp;
            editablePoly.prepareRotate(temp);
        }
        // Must run before drawMaskBitmap: the outline is built from displayMatrix and clamped to
        // displayRect, both set here.
        centerBitmapDisplay(canvas, photoBitmap);
        drawMaskBitmap(canvas);
        canvas.restore();
        // onFirstDraw fires once per PointResult, after the image and outline have been drawn;
        // setPointResult re-arms it.
        if (isFirstDraw) {
            isFirstDraw = false;
            if (onAdjustOverListener != null) {
                onAdjustOverListener.onFirstDraw();
            }
        }
        //绘制放大镜
        if (displayBitmap != null && movePoint != null) {
            //中心点的坐标
            Point srcPoint = new Point((int) (movePoint.x - displayRect.left), (int) (movePoint.y - displayRect.top));
            // srcPoint is the held corner in displayBitmap pixels, which match displayRect one to
            // one. The source window reaches up to 100 pixels each way, cut at the bitmap edges.
            // Example: a corner at (30, 50) inside displayRect gives srcRect (0, 0, 130, 150).
            Rect srcRect = new Rect(srcPoint.px - 100 < 0 ? 0 : srcPoint.px - 100,
                    srcPoint.py - 100 < 0 ? 0 : srcPoint.py - 100,
                    srcPoint.px + 100 > (int) displayRect.width() ? (int) displayRect.width() : srcPoint.px + 100,
                    srcPoint.py + 100 > (int) displayRect.height() ? (int) displayRect.height() : srcPoint.py + 100);
            // tx, ty and rx, ry are the corner's distances from the window edges; destRect places
            // the window so the corner lands at the magnifier centre (100, 100). In the example,
            // tx 30, ty 50 and rx, ry -100 give destRect (70, 50, 200, 200), and the black square
            // fills the strip left empty.
            int tx = srcPoint.px - srcRect.left;
            int rx = srcPoint.px - srcRect.right;
            int ty = srcPoint.py - srcRect.top;
            int ry = srcPoint.py - srcRect.bottom;
            Rect destRect = new Rect(100 - tx, 100 - ty, 100 - rx, 100 - ry);
            Rect containerRect = new Rect(0, 0, 200, 200);
            canvas.drawRect(containerRect, blackPaint);
            canvas.drawBitmap(displayBitmap, srcRect, destRect, bitmapPaint);

            // Created on the first magnifier draw; colour and stroke width are set again before
            // each use below, so these initial values do not carry over.
            if (crossPaint == null) {
                crossPaint = new Paint();
                crossPaint.setColor(getResources().getColor(R.color.editline_valid_color));
                crossPaint.setStrokeWidth(5);
                crossPaint.setAntiAlias(true);
            }
            crossPaint.setColor(getResources().getColor(R.color.halfeditline_valid_color));
            crossPaint.setStrokeWidth(6);
            // Ring of handle size marking the exact corner position at the magnifier centre.
            canvas.drawCircle(100, 100, PointRadius, crossPaint);

            // Clipping to the 200 by 200 square and translating by centre minus movePoint puts
            // view coordinates around the held corner onto the magnifier centre, so the two
            // adjoining edges can be drawn in plain view coordinates, from the corner to the ones
            // before and after it.
            canvas.save();
            Point centerPoint = new Point(100, 100);
            canvas.clipRect(containerRect);
            canvas.translate(centerPoint.px - movePoint.x, centerPoint.py - movePoint.y);
            Pair<PointF, PointF> pointPair = editablePoly.getNeighborTwoPoint(movePoint);
            crossPaint.setColor(getResources().getColor(R.color.editline_valid_color));
            crossPaint.setStrokeWidth(1);
            canvas.drawLine(pointPair.first.x, pointPair.first.y, movePoint.x, movePoint.y, crossPaint);
            canvas.drawLine(pointPair.second.x, pointPair.second.y, movePoint.x, movePoint.y, crossPaint);
            canvas.restore();
        }
    }

    /**
     * Builds the EditablePoly on the first draw after setPointResult; a fresh one already applies
     * rotateDegree in its constructor, so a pending needRotate is cleared instead of being applied
     * twice.
     */
    void drawMaskBitmap(Canvas canvas) {
        if (pointResult == null || photoBitmap == null || displayRect == null) {
            return;
        }
        if (this.editablePoly == null) {
            this.editablePoly = new EditablePoly();
            needRotate = false;
        }
        // A pending rotation finishes here: prepareRotate left the points in photo coordinates,
        // and rotate90Degree turns them by rotateDegree and maps them through the rebuilt
        // displayMatrix.
        if (needRotate) {
            needRotate = false;
            this.editablePoly.rotate90Degree();
        }
        this.editablePoly.drawPoly(canvas);
    }

    /**
     * Rebuilds displayMatrix, displayRect and displayBitmap only while displayBitmap is null, so
     * later frames just draw the cached copy.
     */
    void centerBitmapDisplay(Canvas canvas, Bitmap bitmap) {
        if (this.displayBitmap == null) {
            displayMatrix.reset();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            //根据旋转角度调整
            if (rotateDegree % 180 != 0) {
                // Swaps width and height without a temporary, since a 90 or 270 degree turn
                // exchanges the sides: with 4000 and 3000, width becomes 7000, height 4000, then
                // width 3000.
                width = width + height;
                height = width - height;
                width = width - height;
            }

            float scale = 1;
            float x_scale = getViewWidth() / (float) width;
            float y_scale = getViewHeight() / (float) height;

            int xoffset = 0;
            int yoffset = 0;

            // The fit scale is the smaller ratio, and the leftover space in the other direction is
            // split evenly. Example: 1020 by 1690 available and a 4000 by 3000 photo give x_scale
            // 0.255 and y_scale about 0.563, so scale 0.255 and yoffset (1690 - 765) / 2, about
            // 462, before the margins are added.
            if (x_scale < y_scale) {
                //居中y方向
                scale = x_scale;
                xoffset = 0;
                yoffset = (int) ((getViewHeight() - scale * height) / 2f);
            } else {
                scale = y_scale;
                xoffset = (int) ((getViewWidth() - scale * width) / 2f);
                yoffset = 0;
            }
            xoffset += sideMargin;
            yoffset += topMargin;

            displayMatrix.postScale(scale, scale);
            displayMatrix.postTranslate(xoffset, yoffset);
            // The rotated photo's bounds mapped through displayMatrix give where on screen the
            // image is drawn.
            displayRect = new RectF(0, 0, width, height);
            displayMatrix.mapRect(displayRect);

            // createBitmap with a matrix returns the transformed image placed at the origin, so
            // this is the rotated photo at display scale, about displayRect's size.
            Matrix matrix = new Matrix();
            matrix.postRotate(rotateDegree);
            matrix.postScale(scale, scale);
            Bitmap created = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // Keeps an RGB_565 copy, two bytes per pixel, and releases the intermediate bitmap.
            Bitmap temp = created.copy(Bitmap.Config.RGB_565, false);
            ESBitmapUtils.safeReleaseBitmap(created);
            this.displayBitmap = temp;
        }
        // Drawing into displayRect absorbs any rounding difference between displayBitmap's size
        // and displayRect by scaling.
        canvas.drawBitmap(displayBitmap,
                new Rect(0, 0, displayBitmap.getWidth(), displayBitmap.getHeight()),
                displayRect, bitmapPaint);
    }

    /**
     * The bitmap given to setBitmap and the scaled copy are both passed to safeReleaseBitmap when
     * the view leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        photoBitmap = ESBitmapUtils.safeReleaseBitmap(photoBitmap);
        displayBitmap = ESBitmapUtils.safeReleaseBitmap(displayBitmap);
        super.onDetachedFromWindow();
    }

    /**
     * Half-width of the square hit box around an edge midpoint, PointRadius plus 30 pixels;
     * nearPoint uses the same size for corners.
     */
    int NearMax;

    /**
     * Called by every constructor; converts the handle radius and side and bottom margins from dp
     * so they follow screen density, and creates the paints reused on each draw.
     */
    void initView() {
        PointRadius = UIUtils.dip2px(this.getContext(), 10);
        NearMax = PointRadius + 30;
        sideMargin = UIUtils.dip2px(this.getContext(), 10);
        bottomMargin = UIUtils.dip2px(this.getContext(), 10);
        blackPaint = new Paint();
        blackPaint.setColor(getResources().getColor(R.color.dark));

        displayMatrix = new Matrix();
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
        pathPaint = new Paint();
        pathPaint.setColor(getResources().getColor(R.color.half_black));
        pathPaint.setAntiAlias(true);
        pathPaint.setFilterBitmap(true);
        isFirstDraw = true;
    }

    int sideMargin;

    /**
     * Posted so the change runs on the UI thread; dropping displayBitmap makes centerBitmapDisplay
     * rescale the new photo on the next draw.
     */
    public void setBitmap(final Bitmap bitmap) {
        post(new Runnable() {
            @Override
            public void run() {
                photoBitmap = bitmap;
                displayBitmap = ESBitmapUtils.safeReleaseBitmap(displayBitmap);
                invalidate();
            }
        });
    }

    public Bitmap getPhotoBitmap() {
        return this.photoBitmap;
    }


    /**
     * Dropping editablePoly makes the next draw rebuild the outline from these points, and
     * isFirstDraw re-arms onFirstDraw. The fields change at once; only the redraw is posted.
     */
    public void setPointResult(PointResult pointResult) {
        this.pointResult = pointResult;
        this.editablePoly = null;
        isFirstDraw = true;
        post(new Runnable() {
            @Override
            public void run() {
                invalidate();
            }
        });
    }

    /**
     * Before the outline exists the original points come back unchanged; afterwards the edited
     * outline is converted to photo pixel coordinates.
     */
    public PointResult getPointResult() {
        if (editablePoly == null) {
            return pointResult;
        }
        return editablePoly.getPointResult();
    }

    /**
     * A built outline counts as valid only while it is convex, as measured in the last drawPoly.
     */
    public boolean isEditResultValid() {
        if (editablePoly != null) {
            return editablePoly.isResultValid();
        }
        return pointResult != null;
    }

    public void setEditModeChangeListener(IFullEditModeChangeListener listener) {
        this.editModeChangeListener = listener;
    }

    public void setOnAdjustOverListener(IOnAdjustOverListener l) {
        this.onAdjustOverListener = l;
    }

    /**
     * Has no effect until the outline has been built on a draw with a PointResult.
     */
    public void setFullEditMode(boolean isFullEdit) {
        if (editablePoly != null) {
            editablePoly.setFullEditMode(isFullEdit);
        }
    }

    public boolean isFullEditMode() {
        if (editablePoly != null) {
            return editablePoly.isFullEditMode();
        }
        return false;
    }

    public boolean isCropFullArea() {
        if (editablePoly != null) {
            return editablePoly.isCropFullArea();
        }
        return false;
    }

    /**
     * Only records the new angle and invalidates; the image and outline turn during the next
     * onDraw, which needs rotateRight to find the previous angle. Example: 270 becomes 360, then
     * 0.
     */
    public void rotate90Degree() {
        rotateDegree += 90;
        rotateDegree %= 360;
        rotateRight = true;
        displayBitmap = ESBitmapUtils.safeReleaseBitmap(displayBitmap);
        needRotate = true;
        invalidate();
    }

    /**
     * Adding 360 before the modulo keeps the angle non-negative: 0 becomes -90, then 270.
     */
    public void rotateLeft90Degree() {
        rotateDegree -= 90;
        rotateRight = false;
        rotateDegree = (rotateDegree < 0) ? (rotateDegree + 360) : rotateDegree;
        rotateDegree %= 360;
        displayBitmap = ESBitmapUtils.safeReleaseBitmap(displayBitmap);
        needRotate = true;
        invalidate();
    }


    public int getRotateDegree() {
        return rotateDegree;
    }

    /**
     * Leaves displayBitmap and needRotate alone, so the image follows only when displayBitmap is
     * next rebuilt and the outline only if this runs before EditablePoly is constructed.
     */
    public void initRotateDegree(int r) {
        rotateDegree = r;
    }

    /**
     * Turns a point clockwise by 90, 180 or 270 degrees inside a w by h rectangle, giving its
     * place in the turned rectangle; other angles leave it unchanged. Example: with w 400 and h
     * 300, the top-left (0, 0) goes to (300, 0) at 90, the top-right of the 300 by 400 result, and
     * to (0, 400) at 270.
     */
    void rectPointAfterRotate(PointF pointF, Rect rect, int degree) {
        int w = rect.width();
        int h = rect.height();
        if ((degree == 90)) {
            //左边的点移动到上边
            float temp = pointF.x;
            pointF.x = h - pointF.y;
            pointF.y = temp;
        } else if (degree == 180) {
            pointF.x = w - pointF.x;
            pointF.y = h - pointF.y;
        } else if (degree == 270) {
            float temp = pointF.x;
            pointF.x = pointF.y;
            pointF.y = w - temp;
        }
    }

    public void setIndex(int index) {
        this.itemIndex = index;
    }

    /**
     * Redraws because drawPoly shows handle circles only while enabled.
     */
    public void setEnable(boolean enable) {
        this.isEnable = enable;

        invalidate();

    }


    public interface IFullEditModeChangeListener {
        void onNoFullEditMode();
    }

    /**
     * onStartAdjust fires on a press that hits a corner or edge, onAdjustOver on every forwarded
     * release whether or not one was hit, and onFirstDraw once per PointResult.
     */
    public interface IOnAdjustOverListener {
        void onFirstDraw();

        void onStartAdjust();

        void onAdjustOver();
    }

    /**
     * Finger position minus the grabbed handle, recorded on press so the handle keeps that
     * distance from the finger during the drag instead of jumping under it.
     */
    static class Offset {
        public Offset(float x, float y) {
            xoffset = x;
            yoffset = y;
        }

        public float xoffset = 0;
        public float yoffset = 0;
    }

    /**
     * An edge of the outline; start and end are the same PointF objects as in polyPoints, so
     * moving a corner moves both adjoining edges, but centerPoint is its own object and must be
     * recomputed after any move.
     */
    class PolyLine {
        public PolyLine(PointF s, PointF e) {
            startPoint = s;
            endPoint = e;
            centerPoint = new PointF((startPoint.x + endPoint.x) / 2,
                    (startPoint.y + endPoint.y) / 2);
        }

        PointF startPoint, endPoint, centerPoint;

        /**
         * Hit test on a square of half-width NearMax around the midpoint, strict at the border; on
         * a hit it stores the finger's offset from the midpoint.
         */
        boolean nearLine(float x, float y, Offset offset) {
            float xoffset = x - centerPoint.x;
            float yoffset = y - centerPoint.y;
            if (Math.abs(xoffset) < NearMax && Math.abs(yoffset) < NearMax) {
                offset.xoffset = xoffset;
                offset.yoffset = yoffset;
                return true;
            }
            return false;
        }


        void updateCenterPoint() {
            centerPoint.x = (startPoint.x + endPoint.x) / 2;
            centerPoint.y = (startPoint.y + endPoint.y) / 2;
        }
    }

    /**
     * Holds the outline in view coordinates, draws it and handles drags; it reads the outer photo,
     * displayMatrix, displayRect and rotateDegree, which is why drawMaskBitmap creates it only
     * after these are set.
     */
    class EditablePoly {
        boolean bFullEditMode = false;
        /**
         * Copy of the outline in view coordinates that setFullEditMode(false) restores.
         */
        ArrayList<PointF> toBeRestorePolyPoints = null;
        Paint linePaint = null;
        Paint pointPaint = null;
        PolyLine moveLine = null;
        Offset moveOffset = new Offset(0, 0);  //点击位置的偏移
        ArrayList<PolyLine> polyLines = null;
        boolean isConvex = true;
        Path path = new Path();
        /**
         * Corners in view coordinates in outline order; drawing reads the first four, so there
         * must be at least four.
         */
        ArrayList<PointF> polyPoints = null;

        /**
         * Starts from pointResult in photo pixel coordinates. At a nonzero angle rotate90Degree
         * turns and maps them and fills the restore copy and edges; at zero they are only mapped.
         * Each edge joins a corner to the next, the last wrapping to the first.
         */
        public EditablePoly() {

            polyPoints = new ArrayList<>();
            polyLines = new ArrayList<>();

            toBeRestorePolyPoints = new ArrayList<>();

            for (Point point : pointResult.getPoints()) {
                polyPoints.add(new PointF(point.px, point.py));
            }

            if (rotateDegree != 0) {
                rotate90Degree();
            } else {
                for (PointF pointF : polyPoints) {
                    PointUtils.mapPointF(displayMatrix, pointF);
                }
                for (PointF pointF : polyPoints) {
                    toBeRestorePolyPoints.add(new PointF(pointF.x, pointF.y));
                }
                for (int i = 0; i < polyPoints.size(); i++) {
                    int next = (i + 1) % polyPoints.size();
                    polyLines.add(new PolyLine(polyPoints.get(i), polyPoints.get(next)));
                }
            }
            linePaint = new Paint();
            linePaint.setStrokeWidth(6);
            linePaint.setAntiAlias(true);
            linePaint.setColor(getResources().getColor(R.color.editline_valid_color));
            pointPaint = new Paint();
            pointPaint.setColor(getResources().getColor(R.color.editline_valid_color));
            linePaint.setAntiAlias(true);

            pointPaint.setStrokeWidth(PointRadius);
        }

        //全图编辑
        public void setFullEditMode(boolean isFullEdit) {
            // Entering saves the current corners and replaces them with displayRect's corners
            // clockwise from top-left; leaving restores copies of the saved ones. Edges are
            // rebuilt either way, because the corner objects are new and old edges would still
            // hold the discarded ones.
            this.bFullEditMode = isFullEdit;
            if (bFullEditMode) {
                if (!polyPoints.isEmpty()) {
                    this.toBeRestorePolyPoints.clear();
                    for (PointF pointF : polyPoints) {
                        this.toBeRestorePolyPoints.add(new PointF(pointF.x, pointF.y));
                    }
                }
                polyPoints.clear();
                polyPoints.add(new PointF(displayRect.left, displayRect.top));
                polyPoints.add(new PointF(displayRect.right, displayRect.top));
                polyPoints.add(new PointF(displayRect.right, displayRect.bottom));
                polyPoints.add(new PointF(displayRect.left, displayRect.bottom));
            } else {
                polyPoints.clear();
                for (PointF pointF : this.toBeRestorePolyPoints) {
                    polyPoints.add(new PointF(pointF.x, pointF.y));
                }
            }
            polyLines.clear();
            for (int i = 0; i < polyPoints.size(); i++) {
                int next = (i + 1) % polyPoints.size();
                polyLines.add(new PolyLine(polyPoints.get(i), polyPoints.get(next)));
            }
            invalidate();
        }

        public boolean isFullEditMode() {
            return this.bFullEditMode;
        }

        /**
         * True only with four corners each exactly on a corner of displayRect, as full-edit mode
         * places them; exact comparison can hold because dragging clamps to the same edge values.
         */
        public boolean isCropFullArea() {
            if (displayRect == null || polyPoints.size() != 4) {
                return false;
            }
            for (PointF pointF : polyPoints) {
                float x = pointF.x;
                float y = pointF.y;
                if ((x == displayRect.left && y == displayRect.top) ||
                        (x == displayRect.right && y == displayRect.top) ||
                        (x == displayRect.left && y == displayRect.bottom) ||
                        (x == displayRect.right && y == displayRect.bottom)) {
                    continue;
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * The path uses INVERSE_WINDING, so clipping to it keeps everything outside the
         * quadrilateral and the half-black fill dims only that area. Convexity is measured here
         * every frame and feeds isResultValid.
         */
        public void drawPoly(Canvas canvas) {
            canvas.save();

            this.path = new Path();
            this.path.setFillType(Path.FillType.INVERSE_WINDING);
            this.path.moveTo(polyPoints.get(0).x, polyPoints.get(0).y);
            this.path.lineTo(polyPoints.get(1).x, polyPoints.get(1).y);
            this.path.lineTo(polyPoints.get(2).x, polyPoints.get(2).y);
            this.path.lineTo(polyPoints.get(3).x, polyPoints.get(3).y);
            this.path.close();
            isConvex = this.path.isConvex();
            canvas.clipPath(path);
            canvas.drawColor(getResources().getColor(R.color.half_black));
            canvas.restore();

            int valid_color = getResources().getColor(R.color.halfeditline_valid_color),
                    mainColor = getResources().getColor(R.color.editline_valid_color);
            // A non-convex outline draws edges and handles in the invalid colour; otherwise edges
            // use the main colour and handles the half colour.
            if (!isConvex) {
                valid_color = getResources().getColor(R.color.editline_invalid_color);
                mainColor = valid_color;
            }
            linePaint.setColor(valid_color);
            pointPaint.setColor(valid_color);

            linePaint.setStrokeWidth(2);
            linePaint.setColor(mainColor);


            //画4条边
            canvas.drawLine(polyPoints.get(0).x, polyPoints.get(0).y, polyPoints.get(1).x, polyPoints.get(1).y, linePaint);
            canvas.drawLine(polyPoints.get(1).x, polyPoints.get(1).y, polyPoints.get(2).x, polyPoints.get(2).y, linePaint);
            canvas.drawLine(polyPoints.get(2).x, polyPoints.get(2).y, polyPoints.get(3).x, polyPoints.get(3).y, linePaint);
            canvas.drawLine(polyPoints.get(3).x, polyPoints.get(3).y, polyPoints.get(0).x, polyPoints.get(0).y, linePaint);

            // Handles for the four corners and every edge midpoint, shown only while enabled.
            if (isEnable) {
                canvas.drawCircle(polyPoints.get(0).x, polyPoints.get(0).y, PointRadius, pointPaint);
                canvas.drawCircle(polyPoints.get(1).x, polyPoints.get(1).y, PointRadius, pointPaint);
                canvas.drawCircle(polyPoints.get(2).x, polyPoints.get(2).y, PointRadius, pointPaint);
                canvas.drawCircle(polyPoints.get(3).x, polyPoints.get(3).y, PointRadius, pointPaint);
                for (int i = 0; i < polyLines.size(); i++) {
                    int next = (i + 1) % polyLines.size();
                    canvas.drawCircle(polyLines.get(i).centerPoint.x, polyLines.get(i).centerPoint.y, PointRadius, pointPaint);
                }
            }
        }

        /**
         * Limits v to the range min to max; keeps dragged points inside displayRect.
         */
        public float clampFloat(float v, float min, float max) {
            if (v < min)
                return min;
            if (v > max)
                return max;
            return v;
        }

        /**
         * Places the corner at the finger minus the grab offset, clamped to displayRect, then
         * refreshes every midpoint, since two edges share this corner.
         */
        void movePoint(PointF pointF, float x, float y, Offset offset) {
            float px = x - offset.xoffset;
            float py = y - offset.yoffset;

            pointF.x = clampFloat(px, displayRect.left, displayRect.right);
            pointF.y = clampFloat(py, displayRect.top, displayRect.bottom);

            for (PolyLine polyLine : polyLines) {
                polyLine.updateCenterPoint();
            }
        }

        /**
         * Shifts an edge by the finger's motion while keeping its shape. The wanted shift is the
         * new midpoint minus the current one; each end is clamped and, per axis, the smaller of
         * the two achieved shifts is applied to both ends so neither leaves displayRect. Example:
         * left 30, ends at x 40 and 100, wanted shift -20: the start can move only -10, so both
         * move -10, to 30 and 90.
         */
        void moveLine(PolyLine polyLine, float x, float y, Offset offset) {
            float offx = x - offset.xoffset;
            float offy = y - offset.yoffset;
            offx -= polyLine.centerPoint.x;
            offy -= polyLine.centerPoint.y;

            float pxs = polyLine.startPoint.x + offx;
            float pys = polyLine.startPoint.y + offy;
            pxs = clampFloat(pxs, displayRect.left, displayRect.right);
            pys = clampFloat(pys, displayRect.top, displayRect.bottom);

            float pxe = polyLine.endPoint.x + offx;
            float pye = polyLine.endPoint.y + offy;
            pxe = clampFloat(pxe, displayRect.left, displayRect.right);
            pye = clampFloat(pye, displayRect.top, displayRect.bottom);

            //x轴移动的偏移量
            float offxs = pxs - polyLine.startPoint.x;
            float offxe = pxe - polyLine.endPoint.x;
            offx = Math.abs(offxs) > Math.abs(offxe) ? offxe : offxs;
            //y轴移动的偏移量
            float offys = pys - polyLine.startPoint.y;
            float offye = pye - polyLine.endPoint.y;
            offy = Math.abs(offys) > Math.abs(offye) ? offye : offys;

            polyLine.startPoint.x += offx;
            polyLine.startPoint.y += offy;
            polyLine.endPoint.x += offx;
            polyLine.endPoint.y += offy;

            for (PolyLine polyLine1 : polyLines) {
                polyLine1.updateCenterPoint();
            }
        }

        /**
         * On press corners are tested before edges, so a touch near both grabs the corner. Moves
         * drag whichever was grabbed; release notifies the listener and drops both.
         */
        boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                float x = event.getX();
                float y = event.getY();
                movePoint = editablePoly.nearPoint(0, x, y, moveOffset);
                if (movePoint == null) {
                    moveLine = editablePoly.nearLine(x, y, moveOffset);
                }
                if (movePoint != null || moveLine != null) {
                    if (onAdjustOverListener != null) {
                        onAdjustOverListener.onStartAdjust();
                    }
                }
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Coordinates are truncated to whole pixels before moving.
                int x = (int) event.getX();
                int y = (int) event.getY();
                if (movePoint != null) {
                    movePoint(movePoint, x, y, moveOffset);
                } else if (moveLine != null) {
                    moveLine(moveLine, x, y, moveOffset);
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                if (onAdjustOverListener != null) {
                    onAdjustOverListener.onAdjustOver();
                }
                movePoint = null;
                moveLine = null;
            }
            return true;
        }

        /**
         * Returns the first corner whose square hit box, PointRadius plus 30 pixels each way and
         * inclusive at the border, contains the touch, recording the finger's offset from it.
         */
        PointF nearPoint(int orientation, float x, float y, Offset offset) {
            for (PointF point : polyPoints) {
                float xoffset = x - point.x;
                float yoffset = y - point.y;
                if (Math.abs(xoffset) <= PointRadius + 30 && Math.abs(yoffset) <= PointRadius + 30) {
                    offset.xoffset = xoffset;
                    offset.yoffset = yoffset;
                    return point;
                }
            }
            return null;
        }

        /**
         * Finds the corners before and after the given one, wrapping around. Example with four
         * corners: index 0 gives 3 and 1, index 3 gives 2 and 0.
         */
        Pair<PointF, PointF> getNeighborTwoPoint(PointF pointF) {
            int itemId = 0;
            for (; itemId < polyPoints.size(); itemId++) {
                if (pointF.equals(polyPoints.get(itemId))) {
                    break;
                }
            }
            int lastId;
            if (itemId < polyPoints.size()) {
                lastId = itemId - 1;
                itemId += 1;
            } else {
                // not found: both neighbours fall back to the first point
                lastId = 0;
                itemId = 0;
            }
            lastId = (lastId < 0) ? (polyPoints.size() - 1) : lastId;
            itemId = (itemId < polyPoints.size()) ? itemId : 0;
            return new Pair<>(polyPoints.get(lastId), polyPoints.get(itemId));
        }

        /**
         * Returns the first edge, in edge order, whose midpoint box contains the touch.
         */
        public PolyLine nearLine(float x, float y, Offset offset) {
            for (PolyLine line : polyLines) {
                if (line.nearLine(x, y, offset)) {
                    return line;
                }
            }
            return null;
        }

        /**
         * Works on copies so the displayed outline stays in view coordinates; the copies are
         * converted at the current angle and truncated to whole photo pixels.
         */
        public PointResult getPointResult() {
            ArrayList<PointF> temp = new ArrayList<>();
            for (PointF pointF : polyPoints) {
                temp.add(new PointF(pointF.x, pointF.y));
            }
            reverseMapToBitmapRect(temp, rotateDegree);
            PointResult cropResult = new PointResult();
            for (PointF pointF : temp) {
                Point point = new Point((int) pointF.x, (int) pointF.y);
                cropResult.getPoints().add(point);
            }
            return cropResult;
        }

        /**
         * Converts the live corners to photo coordinates in place, using the angle the display was
         * built for; drawMaskBitmap later turns and maps them forward again.
         */
        public void prepareRotate(int degree) {
            reverseMapToBitmapRect(polyPoints, degree);
        }

        /**
         * Inverts displayMatrix to get rotated-photo coordinates, then turns each point back by
         * 360 minus degree inside the rotated rectangle, undoing rectPointAfterRotate. Example:
         * photo 400 by 300 at 90 degrees: (300, 0) in the 300 by 400 rotated image turns by 270
         * with w 300 back to (0, 0).
         */
        void reverseMapToBitmapRect(ArrayList<PointF> pointFS, int degree) {
            Matrix matrix = new Matrix();
            displayMatrix.invert(matrix);
            int width = photoBitmap.getWidth();
            int height = photoBitmap.getHeight();
            Rect photoRect = new Rect(0, 0, width, height);
            //根据旋转角度调整
            if (degree % 180 != 0) {
                width = width + height;
                height = width - height;
                width = width - height;
                photoRect.set(0, 0, width, height);
            }
            for (PointF pointF : pointFS) {
                PointUtils.mapPointF(matrix, pointF);

                int reverseDegree = (360 - degree) % 360;
                rectPointAfterRotate(pointF, photoRect, reverseDegree);
            }
        }

        /**
         * Rebuilds the restore copy from the original pointResult, turns the live corners by the
         * full rotateDegree, not by 90, maps both through displayMatrix, and recreates the edges
         * last.
         */
        public void rotate90Degree() {
            polyLines.clear();
            toBeRestorePolyPoints.clear();

            int width = photoBitmap.getWidth();
            int height = photoBitmap.getHeight();

            //先进行框的旋转 旋转得到点对应的框
            Rect photoRect = new Rect(0, 0, width, height);
            for (Point point : pointResult.getPoints()) {
                PointF pointF = new PointF(point.px, point.py);
                rectPointAfterRotate(pointF, photoRect, DocPicEditView.this.rotateDegree);
                PointUtils.mapPointF(displayMatrix, pointF);
                toBeRestorePolyPoints.add(new PointF(pointF.x, pointF.y));
            }

            // polyPoints holds photo coordinates here, from prepareRotate or, when called from the
            // constructor, straight from pointResult.
            for (PointF pointF : polyPoints) {
                rectPointAfterRotate(pointF, photoRect, DocPicEditView.this.rotateDegree);
                PointUtils.mapPointF(displayMatrix, pointF);
            }
            for (int i = 0; i < polyPoints.size(); i++) {
                int next = (i + 1) % polyPoints.size();
                polyLines.add(new PolyLine(polyPoints.get(i), polyPoints.get(next)));
            }
        }

        /**
         * Reflects the convexity from the last drawPoly, so it stays true until the outline has
         * been drawn once.
         */
        public boolean isResultValid() {
            return isConvex;
        }
    }
}
