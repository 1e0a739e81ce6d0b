package com.obrora.escore.widget.watermark;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * A picture sticker placed on the watermark canvas: its bitmap (srcBm) is drawn centred on
 * centerPoint, scaled by mScale and turned by mRotation degrees. When selected it shows a frame
 * with a delete icon on corner 1 (top right) and a resize / rotate icon on corner 3 (bottom
 * right); corners are numbered 0 top left, 1 top right, 2 bottom left, 3 bottom right, all turned
 * with the sticker. Subclasses that render the rotation into their bitmap themselves (TextObject)
 * record the unrotated half diagonal in R and its angle in centerRotation.
 */
public class ImageObject extends StickerObject {
    protected Bitmap srcBm;
    protected Bitmap rotateBm;
    protected Bitmap deleteBm;
    /**
     * Requested position given at creation, relative to the canvas limits' top-left corner; (0, 0)
     * means the centre of the limits.
     */
    protected Point mPoint = new Point();
    /**
     * Centre of the sticker in view coordinates; set by initCenterPosition or on recovery.
     */
    protected Point centerPoint;
    protected float mScale = 1.0f;
    protected float mRotation = 0;
    /**
     * Half the diagonal of the scaled, unrotated sticker, and the diagonal's angle in degrees;
     * 0 means "take the size from srcBm".
     */
    protected float R = 0;
    protected float centerRotation = 0;
    protected boolean isTextObject = false;
    protected boolean mSelected = false;

    final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    final float density = Resources.getSystem().getDisplayMetrics().density;

    public ImageObject() {
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(1.5f * density);
        framePaint.setColor(Color.WHITE);
        framePaint.setShadowLayer(1.5f * density, 0, 0, Color.GRAY);
    }

    public ImageObject(Bitmap srcBm, int x, int y, Bitmap rotateBm, Bitmap deleteBm) {
        this();
        this.srcBm = srcBm;
        mPoint.x = x;
        mPoint.y = y;
        this.rotateBm = rotateBm;
        this.deleteBm = deleteBm;
    }

    /**
     * Places the sticker in the canvas limits (the displayed photo), keeping a position set
     * earlier, and takes the limits as the frame the saved sticker is cut to.
     */
    public void initCenterPosition(RectF canvasLimits) {
        if (canvasLimits == null) {
            return;
        }
        setFrameDisplayPosition((int) canvasLimits.left, (int) canvasLimits.top,
                (int) canvasLimits.right, (int) canvasLimits.bottom);
        if (centerPoint == null) {
            if (mPoint.x != 0 || mPoint.y != 0) {
                centerPoint = new Point((int) canvasLimits.left + mPoint.x, (int) canvasLimits.top + mPoint.y);
            } else {
                centerPoint = new Point((int) canvasLimits.centerX(), (int) canvasLimits.centerY());
            }
        }
    }

    public void draw(Canvas canvas) {
        if (srcBm == null || srcBm.isRecycled() || centerPoint == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postTranslate(-srcBm.getWidth() / 2f, -srcBm.getHeight() / 2f);
        matrix.postScale(mScale, mScale);
        matrix.postRotate(mRotation);
        matrix.postTranslate(centerPoint.x, centerPoint.y);
        canvas.drawBitmap(srcBm, matrix, drawPaint);
    }

    public void moveBy(int dx, int dy) {
        if (centerPoint != null) {
            centerPoint.x += dx;
            centerPoint.y += dy;
        }
    }

    public void setScale(float scale) {
        mScale = scale;
    }

    public float getScale() {
        return mScale;
    }

    public void setRotation(float rotation) {
        mRotation = rotation;
    }

    public float getRotation() {
        return mRotation;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public Point getPosition() {
        return centerPoint;
    }

    /**
     * Half width and half height of the scaled sticker before rotation, or null when unknown.
     */
    float[] getHalfSize() {
        if (R > 0) {
            double angle = Math.toRadians(centerRotation);
            return new float[]{(float) (R * Math.cos(angle)), (float) (R * Math.sin(angle))};
        }
        if (srcBm != null && !srcBm.isRecycled()) {
            return new float[]{srcBm.getWidth() * mScale / 2f, srcBm.getHeight() * mScale / 2f};
        }
        return null;
    }

    /**
     * The point in the sticker's own frame: centre at the origin, rotation undone.
     */
    PointF toLocal(float x, float y) {
        double angle = Math.toRadians(-mRotation);
        float dx = x - centerPoint.x;
        float dy = y - centerPoint.y;
        return new PointF((float) (dx * Math.cos(angle) - dy * Math.sin(angle)),
                (float) (dx * Math.sin(angle) + dy * Math.cos(angle)));
    }

    PointF getCorner(int corner) {
        float[] half = getHalfSize();
        if (half == null || centerPoint == null) {
            return null;
        }
        float lx = (corner == 0 || corner == 2) ? -half[0] : half[0];
        float ly = (corner == 0 || corner == 1) ? -half[1] : half[1];
        double angle = Math.toRadians(mRotation);
        return new PointF((float) (centerPoint.x + lx * Math.cos(angle) - ly * Math.sin(angle)),
                (float) (centerPoint.y + lx * Math.sin(angle) + ly * Math.cos(angle)));
    }

    public boolean contains(float x, float y) {
        float[] half = getHalfSize();
        if (half == null || centerPoint == null) {
            return false;
        }
        PointF local = toLocal(x, y);
        return Math.abs(local.x) <= half[0] && Math.abs(local.y) <= half[1];
    }

    float getIconRadius(int corner) {
        Bitmap icon = corner == 1 ? deleteBm : (corner == 3 ? rotateBm : null);
        float radius = 12 * density;
        if (icon != null && !icon.isRecycled()) {
            radius = Math.max(radius, Math.max(icon.getWidth(), icon.getHeight()) / 2f);
        }
        return radius;
    }

    public boolean pointOnCorner(float x, float y, int corner) {
        PointF p = getCorner(corner);
        if (p == null) {
            return false;
        }
        float radius = getIconRadius(corner);
        float dx = x - p.x, dy = y - p.y;
        return dx * dx + dy * dy <= radius * radius;
    }

    /**
     * The selection frame and the delete (corner 1) and resize / rotate (corner 3) icons.
     */
    public void drawIcon(Canvas canvas) {
        PointF p0 = getCorner(0), p1 = getCorner(1), p2 = getCorner(2), p3 = getCorner(3);
        if (p0 == null) {
            return;
        }
        Path path = new Path();
        path.moveTo(p0.x, p0.y);
        path.lineTo(p1.x, p1.y);
        path.lineTo(p3.x, p3.y);
        path.lineTo(p2.x, p2.y);
        path.close();
        canvas.drawPath(path, framePaint);
        drawCornerIcon(canvas, p1, deleteBm, 1);
        drawCornerIcon(canvas, p3, rotateBm, 3);
    }

    void drawCornerIcon(Canvas canvas, PointF p, Bitmap icon, int corner) {
        if (icon != null && !icon.isRecycled()) {
            canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight() / 2f, drawPaint);
            return;
        }
        // No icon bitmap: a white disc with a cross (delete) or a double arrow (resize / rotate).
        float r = getIconRadius(corner);
        iconPaint.setStyle(Paint.Style.FILL);
        iconPaint.setColor(Color.WHITE);
        canvas.drawCircle(p.x, p.y, r, iconPaint);
        iconPaint.setStyle(Paint.Style.STROKE);
        iconPaint.setStrokeWidth(2 * density);
        iconPaint.setColor(Color.DKGRAY);
        float d = r * 0.45f;
        if (corner == 1) {
            canvas.drawLine(p.x - d, p.y - d, p.x + d, p.y + d, iconPaint);
            canvas.drawLine(p.x - d, p.y + d, p.x + d, p.y - d, iconPaint);
        } else {
            canvas.drawLine(p.x - d, p.y - d, p.x + d, p.y + d, iconPaint);
            canvas.drawLine(p.x + d, p.y + d, p.x + d * 0.1f, p.y + d, iconPaint);
            canvas.drawLine(p.x + d, p.y + d, p.x + d, p.y + d * 0.1f, iconPaint);
            canvas.drawLine(p.x - d, p.y - d, p.x - d * 0.1f, p.y - d, iconPaint);
            canvas.drawLine(p.x - d, p.y - d, p.x - d, p.y - d * 0.1f, iconPaint);
        }
    }
}
