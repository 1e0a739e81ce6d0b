/*
 * Shows a document photo fitted and centred in the view, with an editable four-corner outline
 * drawn over it and everything outside the outline darkened. setBitmap and setPointResult hand in
 * the photo and the detected corners. onDraw first builds a scaled, rotated RGB_565 copy of the
 * photo together with displayMatrix, which maps photo coordinates to view coordinates, and only
 * then builds the EditablePoly, whose constructor maps the corners through that matrix. Corners
 * are rotated by rotateDegree with rectPointAfterRotate before mapping, and reverseMapToBitmapRect
 * undoes both steps. The outline's convexity, measured on each draw, decides the line colour and
 * isEditResultValid.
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
import android.view.View;

import com.obrora.escore.R;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.utils.PointUtils;
import com.obrora.modbase.utils.UIUtils;
import com.obrora.pscannerlib.Point;
import com.obrora.pscannerlib.PointResult;

import java.util.ArrayList;

public class DocPicEditDisplayView extends View
{
    public static String TAG = DocPicEditDisplayView.class.getSimpleName();
    /**
     * Built lazily on the first draw that has a photo, and set back to null by setPointResult so
     * the next draw rebuilds it from the new corners.
     */
    EditablePoly editablePoly = null;

    Paint blackPaint = null;
    Paint pathPaint = null;
    Paint bitmapPaint = null;

    /**
     * Maps rotated-photo pixel coordinates to view coordinates as a uniform fit scale followed by
     * a centring offset; it is rebuilt only when displayBitmap is null.
     */
    Matrix displayMatrix;

    /**
     * Cached scaled copy of photoBitmap; null means the next draw must rebuild both it and
     * displayMatrix.
     */
    Bitmap displayBitmap = null;
    Bitmap photoBitmap = null;
    PointResult pointResult = null;

    /**
     * Rotation in degrees applied to the photo and the corners; rectPointAfterRotate handles only
     * 90, 180 and 270, and any other value leaves points unchanged.
     */
    int rotateDegree = 0;
    boolean needRotate = false;
    boolean rotateRight = true;

    int getViewWidth() {
        return this.getWidth();
    }

    int getViewHeight() {
        return this.getHeight();
    }

    /**
     * View-space rectangle the display copy is drawn into: the photo's rotated bounds passed
     * through displayMatrix.
     */
    RectF displayRect;

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn, not even the outline, until a usable photo is set.
        if(!ESBitmapUtils.isBitmapValid(photoBitmap))
            return;

        canvas.save();
        long startTime = System.currentTimeMillis();
        // Rotating right subtracts 90 from rotateDegree and rotating left adds 90; e.g.
        // rotateDegree 0 rotating right gives -90, wrapped to 270, and prepareRotate then maps the
        // outline's view points back into photo space for that angle.
        if(needRotate && editablePoly != null)
        {
            int degree = rotateDegree;
            if(rotateRight == false)
                degree += 90;
            else
                degree -= 90;

            if(degree < 0)
                degree += 360;
            editablePoly.prepareRotate(degree);
        }

        canvas.drawColor(0xff000000);
        // The photo must be laid out before the polygon is created, because the EditablePoly
        // constructor maps the corners through displayMatrix, which centerBitmapDisplay builds.
        this.centerBitmapDisplay(canvas, photoBitmap);

        if(editablePoly == null)
            editablePoly = new EditablePoly();

        editablePoly.drawPoly(canvas);
        canvas.restore();
    }



    /**
     * Draws the photo fitted inside the view, keeping its aspect ratio and centring it on the axis
     * that has spare room. The fit scale is the smaller of the per-axis view/photo ratios; e.g. a
     * 3000x4000 photo in a 1080x1920 view gives ratios 0.36 and 0.48, so the scale is 0.36 and the
     * vertical offset is (1920 - 1440) / 2 = 240, making displayRect (0, 240, 1080, 1680). The
     * copy is reused until displayBitmap is cleared.
     */
    void centerBitmapDisplay(Canvas canvas, Bitmap bitmap)
    {
        if(displayBitmap == null)
        {
            displayMatrix.reset();
            int nBmpWidth = bitmap.getWidth();
            int nBmpHeight = bitmap.getHeight();

            // a rotation by 90 or 270 degrees swaps the displayed width and height
            if(rotateDegree %180 != 0)
            {
                int t = nBmpHeight;
                nBmpHeight = nBmpWidth;
                nBmpWidth = t;
            }

            float dValue1 = (float) getViewWidth() / nBmpWidth;
            float dValue2 = (float) getViewHeight() / nBmpHeight;
            float dFitScale = 1.0f;

            int nFitOffsetX = 0;
            int nFitOffsetY = 0;
            if (dValue1 < dValue2) {
                dFitScale = dValue1;
                nFitOffsetY = (int) ((getViewHeight() - nBmpHeight * dFitScale) / 2 + 0);
            } else {
                dFitScale = dValue2;
                nFitOffsetX = (int) ((getViewWidth() - nBmpWidth * dFitScale) / 2 + 0);
            }

            displayMatrix.postScale(dFitScale, dFitScale);
            displayMatrix.postTranslate(nFitOffsetX, nFitOffsetY);

            displayRect = new RectF(0, 0, nBmpWidth, nBmpHeight);
            displayMatrix.mapRect(displayRect);


            // The copy is rotated and scaled by the same factor as displayMatrix, so its size
            // matches displayRect and drawBitmap barely resamples it; the ARGB intermediate is
            // released after the RGB_565 copy is made.
            Matrix m = new Matrix();
            m.postRotate(rotateDegree);
            m.postScale(dFitScale, dFitScale);
            displayBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            Bitmap bitmap16 = displayBitmap.copy(Bitmap.Config.RGB_565, false);
            displayBitmap = ESBitmapUtils.safeReleaseBitmap(displayBitmap);
            displayBitmap = bitmap16;
        }

        canvas.drawBitmap(displayBitmap, new Rect(0, 0, displayBitmap.getWidth(), displayBitmap.getHeight()), displayRect, bitmapPaint);
    }


    public DocPicEditDisplayView(Context context) {
        super(context);
        initView();
    }

    public DocPicEditDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DocPicEditDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public DocPicEditDisplayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Half-width of the square hit box around a line's midpoint that PolyLine.nearLine uses.
     */
    int NearMax;
    @Override
    protected void onDetachedFromWindow() {
        // The photo passed to setBitmap is released here along with the display copy, so the view
        // owns that photo once it is set.
        photoBitmap = ESBitmapUtils.safeReleaseBitmap(photoBitmap);
        displayBitmap = ESBitmapUtils.safeReleaseBitmap(displayBitmap);
        super.onDetachedFromWindow();
    }

    void initView()
    {
        // PointRadius takes the value UIUtils.dip2px gives for 10, and NearMax is 30 pixels more
        // than that.
        NearMax = PointRadius = UIUtils.dip2px(getContext(), 10.0f);
        NearMax += 30;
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
    }

    /**
     * Posted so the swap happens on the view's thread between draws; releasing the display copy
     * makes the next draw rebuild it and displayMatrix for the new photo's size.
     */
    public void setBitmap(final Bitmap bitmap)
    {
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
        return photoBitmap;
    }

    /**
     * The corners are stored at once, but the outline is only rebuilt on the next draw;
     * pointResult must be non-null by then, since the EditablePoly constructor reads its points.
     */
    public void setPointResult(PointResult pointResult) {
        this.pointResult = pointResult;
        editablePoly = null;
        post(new Runnable() {
            @Override
            public void run() {
                invalidate();
            }
        });
    }

    /**
     * Before an outline exists this only checks that corners were given; afterwards it reports
     * whether the outline was convex on its last draw.
     */
    public boolean isEditResultValid()
    {
        if(editablePoly != null)
            return editablePoly.isResultValid();
        else
            return pointResult != null;
    }

    public int getRotateDegree() {
        return rotateDegree;
    }

    /**
     * Sets the starting rotation without redrawing; it takes effect at the next rebuild of the
     * display copy and the outline.
     */
    public void initRotateDegree(int degree)
    {
        this.rotateDegree = degree;
    }

    /**
     * Holds the four outline corners in view coordinates and the lines between them. polyLines
     * shares the PointF objects in polyPoints, so moving a corner moves the lines' ends, though a
     * line's midpoint changes only through updateCenterPoint. toBeRestorePolyPoints keeps a
     * separate copy of the starting view positions.
     */
    class EditablePoly
    {
        ArrayList<PointF> polyPoints;
        ArrayList<PointF> toBeRestorePolyPoints = null;
        Paint linePaint = null;
        Paint pointPaint = null;
        ArrayList<PolyLine> polyLines = null;

        boolean isConvex = true;
        Path path = new Path();
        public EditablePoly() {
            polyPoints = new ArrayList<>();
            polyLines = new ArrayList<>();
            toBeRestorePolyPoints = new ArrayList<>();
            for(Point point : pointResult.getPoints())
            {
                polyPoints.add(new PointF(point.px, point.py));
            }

            // With no rotation the corners go straight through displayMatrix; otherwise
            // rotate90Degree first turns them into the rotated photo's frame.
            if(rotateDegree == 0)
            {
                for(PointF pf : polyPoints)
                {
                    PointUtils.mapPointF(displayMatrix, pf);
                }

                for(PointF pf : polyPoints)
                {
                    toBeRestorePolyPoints.add(new PointF(pf.x, pf.y));
                }

                // Line i joins corner i to corner i+1, and the modulo closes the loop from the
                // last corner back to the first.
                for(int i =0; i< polyPoints.size(); i++)
                {
                    int next = (i +1) % polyPoints.size();
                    polyLines.add(new PolyLine(polyPoints.get(i), polyPoints.get(next)));
                }
            }
            else
            {
                rotate90Degree();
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

        /**
         * Needs at least four corners, because indices 0 to 3 are read.
         */
        public void drawPoly(Canvas canvas)
        {
            canvas.save();
            path = new Path();
            // With an inverse fill the clip covers everything outside the quadrilateral, so the
            // half-black fill darkens only the area around the outline.
            path.setFillType(Path.FillType.INVERSE_WINDING);
            path.moveTo(polyPoints.get(0).x, polyPoints.get(0).y);
            path.lineTo(polyPoints.get(1).x, polyPoints.get(1).y);
            path.lineTo(polyPoints.get(2).x, polyPoints.get(2).y);
            path.lineTo(polyPoints.get(3).x, polyPoints.get(3).y);
            path.close();
            // Checked on every draw: a self-crossing or dented outline switches the lines and
            // handles to the invalid colour and makes isResultValid return false.
            isConvex = path.isConvex();
            canvas.clipPath(path);
            canvas.drawColor(getResources().getColor(R.color.half_black));
            canvas.restore();

            int nHalfColor = getResources().getColor(R.color.halfeditline_valid_color);
            int nColor = getResources().getColor(R.color.editline_valid_color);

            if(!isConvex) {
                nHalfColor = getResources().getColor(R.color.editline_invalid_color);
                nColor = nHalfColor;
            }

            linePaint.setColor(nHalfColor);
            pointPaint.setColor(nHalfColor);
            linePaint.setStrokeWidth(2);

            linePaint.setColor(nColor);
            canvas.drawLine(polyPoints.get(0).x, polyPoints.get(0).y, polyPoints.get(1).x, polyPoints.get(1).y, linePaint);
            canvas.drawLine(polyPoints.get(1).x, polyPoints.get(1).y, polyPoints.get(2).x, polyPoints.get(2).y, linePaint);
            canvas.drawLine(polyPoints.get(2).x, polyPoints.get(2).y, polyPoints.get(3).x, polyPoints.get(3).y, linePaint);
            canvas.drawLine(polyPoints.get(3).x, polyPoints.get(3).y, polyPoints.get(0).x, polyPoints.get(0).y, linePaint);
            canvas.drawCircle(polyPoints.get(0).x, polyPoints.get(0).y, PointRadius, pointPaint);
            canvas.drawCircle(polyPoints.get(1).x, polyPoints.get(1).y, PointRadius, pointPaint);
            canvas.drawCircle(polyPoints.get(2).x, polyPoints.get(2).y, PointRadius, pointPaint);
            canvas.drawCircle(polyPoints.get(3).x, polyPoints.get(3).y, PointRadius, pointPaint);
        }

        /**
         * Returns the first line, in corner order, whose midpoint box contains the point, and
         * leaves the offset from that midpoint in offset; returns null if no line is close.
         */
        public PolyLine nearLine(float x, float y, Offset offset)
        {
            for(PolyLine polyLine : polyLines)
            {
                if(polyLine.nearLine(x, y, offset))
                    return polyLine;
            }
            return null;
        }

        /**
         * Changes polyPoints in place, taking them from view coordinates back to unrotated photo
         * coordinates for the given angle.
         */
        public void prepareRotate(int degree)
        {
            reverseMapToBitmapRect(polyPoints, degree);
        }

        /**
         * Inverts displayMatrix to go from view to rotated-photo coordinates, then rotates by the
         * opposite angle. The rectangle uses the rotated photo's size, swapping width and height
         * for 90 and 270, because rectPointAfterRotate reads the size of the frame being turned;
         * e.g. degree 90 becomes 270, which maps (x, y) to (y, photoHeight - x) and undoes the 90
         * step.
         */
        void reverseMapToBitmapRect(ArrayList<PointF> pointFS, int degree)
        {
            Matrix matrix = new Matrix();
            displayMatrix.invert(matrix);
            int width = photoBitmap.getWidth();
            int height = photoBitmap.getHeight();
            if(degree %180 != 0)
            {
                int t = height;
                height = width;
                width = t;
            }
            Rect bmpRect = new Rect(0, 0, width, height);

            for(PointF pf : pointFS)
            {
                PointUtils.mapPointF(matrix, pf);
                int degree1 = (360 - degree) % 360;
                rectPointAfterRotate(pf, bmpRect, degree1);
            }
        }

        /**
         * Rebuilds the corners for a non-zero rotateDegree: each photo point is turned into the
         * rotated frame and then mapped to the view. The restore copy and polyPoints both come
         * from the same corners, and the lines are recreated so they reference the updated points.
         */
        public void rotate90Degree()
        {
            polyLines.clear();
            toBeRestorePolyPoints.clear();

            int width = photoBitmap.getWidth();
            int height = photoBitmap.getHeight();
            Rect bmpRect = new Rect(0, 0, width, height);

            for(Point point : pointResult.getPoints())
            {
                PointF pf = new PointF(point.px, point.py);
                rectPointAfterRotate(pf, bmpRect, rotateDegree);
                PointUtils.mapPointF(displayMatrix, pf);
                toBeRestorePolyPoints.add(new PointF(pf.x, pf.y));
            }

            for(PointF pf : polyPoints)
            {
                rectPointAfterRotate(pf ,bmpRect, rotateDegree);
                PointUtils.mapPointF(displayMatrix, pf);
            }
            for(int i = 0; i< polyPoints.size(); i++)
            {
                int next = (i +1) % polyPoints.size();
                polyLines.add(new PolyLine(polyPoints.get(i), polyPoints.get(next)));
            }
        }

        public boolean isResultValid() {
            return isConvex;
        }
    }

    /**
     * Mutable out-parameter through which nearLine returns how far the touch was from a line's
     * midpoint.
     */
    static class Offset
    {
        public float xoffset = 0;
        public float yoffset = 0;

        public Offset(float xoffset, float yoffset) {
            this.xoffset = xoffset;
            this.yoffset = yoffset;
        }
    }

    /**
     * One edge of the outline; its ends are the polygon's own PointF objects, while centerPoint is
     * a separate point computed from them.
     */
    class PolyLine
    {
        PointF startPoint;
        PointF endPoint;
        PointF centerPoint;

        public PolyLine(PointF startPoint, PointF endPoint) {
            this.startPoint = startPoint;
            this.endPoint = endPoint;

            centerPoint = new PointF((this.startPoint.x + this.endPoint.x)/2, (this.startPoint.y + this.endPoint.y)/2);
        }

        /**
         * Uses a square test rather than a distance: both axis gaps from the midpoint must be
         * under NearMax. E.g. with NearMax 60, a touch 50 right and 59 below counts, but one 61
         * below does not. On success the gaps are written to offset.
         */
        boolean nearLine(float x, float y, Offset offset)
        {
            float xDis = x - centerPoint.x;
            float yDis = y - centerPoint.y;
            if(Math.abs(xDis) < NearMax && Math.abs(yDis)< NearMax)
            {
                offset.xoffset = xDis;
                offset.yoffset = yDis;
                return true;
            }
            else {
                return false;
            }
        }

        /**
         * Must be called after an end point moves, because the midpoint is not tracked
         * automatically.
         */
        void updateCenterPoint()
        {
            centerPoint.x = (startPoint.x + endPoint.x)/2;
            centerPoint.y = (startPoint.y + endPoint.y)/2;
        }
    }

    /**
     * initView overwrites this in every constructor, since field initializers run before the
     * constructor body.
     */
    public int PointRadius = 15;

    /**
     * Turns a point in the frame given by rect into the frame of that image rotated clockwise by
     * degree. For 90, (x, y) becomes (height - y, x); e.g. in a 3000x4000 frame, (100, 200)
     * becomes (3800, 100). Any angle other than 90, 180 or 270 leaves the point unchanged.
     */
    void rectPointAfterRotate(PointF pt, Rect rect, int degree)
    {
        int nBmpWidth = rect.width();
        int nBmpHeight = rect.height();

        if(degree == 90)
        {
            float t = pt.x;
            pt.x = nBmpHeight - pt.y;
            pt.y = t;
        }
        else if(degree == 180)
        {
            pt.x = nBmpWidth - pt.x ;
            pt.y = nBmpHeight - pt.y;
        }
        else if(degree == 270)
        {
            float x = pt.x;
            pt.x = pt.y;
            pt.y = nBmpWidth - x;
        }
    }

}
