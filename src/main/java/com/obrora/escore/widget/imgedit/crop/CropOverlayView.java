package com.obrora.escore.widget.imgedit.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Crop window drawn over a displayed picture: the area outside the window is dimmed, the window
 * has a border, corner marks and (while dragging) rule-of-thirds guidelines. The window is moved
 * by dragging inside it and resized by its corners and edges; it always stays inside the bounds
 * (the displayed picture, see setBounds), no smaller than the minimum size and no larger than the
 * limits (setCropWindowLimits), and keeps the aspect ratio when it is fixed. Coordinates are the
 * view's own.
 */
public class CropOverlayView extends View {
    enum Handle {
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, LEFT, TOP, RIGHT, BOTTOM, CENTER
    }

    CropImageOptions options = new CropImageOptions();
    final RectF cropWindowRect = new RectF();
    final RectF boundsRect = new RectF();
    final float[] boundsPoints = new float[8];
    boolean hasBounds = false;
    boolean initializedCropWindow = false;
    float maxCropWidth = Float.MAX_VALUE;
    float maxCropHeight = Float.MAX_VALUE;
    boolean fixAspectRatio = false;
    int aspectRatioX = 1;
    int aspectRatioY = 1;

    Paint borderPaint;
    Paint cornerPaint;
    Paint guidelinePaint;
    Paint backgroundPaint;

    Handle touchHandle = null;
    float lastTouchX, lastTouchY;

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyOptions();
    }

    /**
     * Takes the look, the initial padding and the fixed-ratio settings from options.
     */
    public void setInitialAttributeValues(CropImageOptions options) {
        this.options = options == null ? new CropImageOptions() : options;
        fixAspectRatio = this.options.fixAspectRatio;
        aspectRatioX = Math.max(1, this.options.aspectRatioX);
        aspectRatioY = Math.max(1, this.options.aspectRatioY);
        applyOptions();
        invalidate();
    }

    void applyOptions() {
        borderPaint = strokePaint(options.borderLineThickness, options.borderLineColor);
        cornerPaint = strokePaint(options.borderCornerThickness, options.borderCornerColor);
        guidelinePaint = strokePaint(options.guidelinesThickness, options.guidelinesColor);
        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(options.backgroundColor);
    }

    static Paint strokePaint(float width, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setColor(color);
        return paint;
    }

    /**
     * Largest crop window, given in picture pixels together with the picture-to-view scale.
     */
    public void setCropWindowLimits(float maxWidth, float maxHeight, float scaleFactorWidth, float scaleFactorHeight) {
        maxCropWidth = scaleFactorWidth > 0 ? maxWidth / scaleFactorWidth : maxWidth;
        maxCropHeight = scaleFactorHeight > 0 ? maxHeight / scaleFactorHeight : maxHeight;
        if (maxCropWidth <= 0) {
            maxCropWidth = Float.MAX_VALUE;
        }
        if (maxCropHeight <= 0) {
            maxCropHeight = Float.MAX_VALUE;
        }
    }

    /**
     * The displayed picture as four corner points (x, y pairs, clockwise from top-left), clipped to
     * the view. The first valid bounds place the crop window; later ones keep the window and only
     * move it back inside when needed.
     */
    public void setBounds(float[] points, int viewWidth, int viewHeight) {
        if (points == null || points.length < 8) {
            hasBounds = false;
            boundsRect.setEmpty();
            invalidate();
            return;
        }
        System.arraycopy(points, 0, boundsPoints, 0, 8);
        float left = Math.min(Math.min(points[0], points[2]), Math.min(points[4], points[6]));
        float right = Math.max(Math.max(points[0], points[2]), Math.max(points[4], points[6]));
        float top = Math.min(Math.min(points[1], points[3]), Math.min(points[5], points[7]));
        float bottom = Math.max(Math.max(points[1], points[3]), Math.max(points[5], points[7]));
        if (viewWidth > 0) {
            left = Math.max(0, left);
            right = Math.min(viewWidth, right);
        }
        if (viewHeight > 0) {
            top = Math.max(0, top);
            bottom = Math.min(viewHeight, bottom);
        }
        boundsRect.set(left, top, right, bottom);
        hasBounds = boundsRect.width() > 0 && boundsRect.height() > 0;
        if (hasBounds) {
            if (!initializedCropWindow) {
                initCropWindow();
            } else {
                fixCropWindowRectByRules(cropWindowRect);
            }
        }
        invalidate();
    }

    /**
     * Places the crop window again as at the start (the bounds less the initial padding).
     */
    public void resetCropWindowRect() {
        if (initializedCropWindow && hasBounds) {
            initCropWindow();
            invalidate();
        }
    }

    public RectF getCropWindowRect() {
        return new RectF(cropWindowRect);
    }

    public void setFixedAspectRatio(boolean fixAspectRatio) {
        if (this.fixAspectRatio != fixAspectRatio) {
            this.fixAspectRatio = fixAspectRatio;
            if (initializedCropWindow && hasBounds) {
                initCropWindow();
            }
            invalidate();
        }
    }

    public void setAspectRatioX(int aspectRatioX) {
        if (aspectRatioX > 0 && this.aspectRatioX != aspectRatioX) {
            this.aspectRatioX = aspectRatioX;
            if (fixAspectRatio && initializedCropWindow && hasBounds) {
                initCropWindow();
            }
            invalidate();
        }
    }

    public void setAspectRatioY(int aspectRatioY) {
        if (aspectRatioY > 0 && this.aspectRatioY != aspectRatioY) {
            this.aspectRatioY = aspectRatioY;
            if (fixAspectRatio && initializedCropWindow && hasBounds) {
                initCropWindow();
            }
            invalidate();
        }
    }

    float getTargetAspectRatio() {
        return (float) aspectRatioX / aspectRatioY;
    }

    float minWidth() {
        return Math.min(options.minCropWindowWidth, boundsRect.width());
    }

    float minHeight() {
        return Math.min(options.minCropWindowHeight, boundsRect.height());
    }

    void initCropWindow() {
        RectF rect = new RectF();
        float hPadding = options.initialCropWindowPaddingRatio * boundsRect.width();
        float vPadding = options.initialCropWindowPaddingRatio * boundsRect.height();
        if (fixAspectRatio) {
            float ratio = getTargetAspectRatio();
            float availW = boundsRect.width() - 2 * hPadding;
            float availH = boundsRect.height() - 2 * vPadding;
            float w, h;
            if (availW / availH > ratio) {
                h = availH;
                w = h * ratio;
            } else {
                w = availW;
                h = w / ratio;
            }
            float cx = boundsRect.centerX();
            float cy = boundsRect.centerY();
            rect.set(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
        } else {
            rect.set(boundsRect.left + hPadding, boundsRect.top + vPadding,
                    boundsRect.right - hPadding, boundsRect.bottom - vPadding);
        }
        fixCropWindowRectByRules(rect);
        cropWindowRect.set(rect);
        initializedCropWindow = true;
    }

    /**
     * Brings rect within the size limits, the aspect ratio (when fixed) and the bounds.
     */
    void fixCropWindowRectByRules(RectF rect) {
        float cx = rect.centerX();
        float cy = rect.centerY();
        float w = Math.max(rect.width(), minWidth());
        float h = Math.max(rect.height(), minHeight());
        w = Math.min(w, Math.min(maxCropWidth, boundsRect.width()));
        h = Math.min(h, Math.min(maxCropHeight, boundsRect.height()));
        if (fixAspectRatio) {
            float ratio = getTargetAspectRatio();
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        rect.set(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
        moveInsideBounds(rect);
    }

    void moveInsideBounds(RectF rect) {
        float dx = 0, dy = 0;
        if (rect.left < boundsRect.left) {
            dx = boundsRect.left - rect.left;
        } else if (rect.right > boundsRect.right) {
            dx = boundsRect.right - rect.right;
        }
        if (rect.top < boundsRect.top) {
            dy = boundsRect.top - rect.top;
        } else if (rect.bottom > boundsRect.bottom) {
            dy = boundsRect.bottom - rect.bottom;
        }
        rect.offset(dx, dy);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!initializedCropWindow) {
            return;
        }
        RectF r = cropWindowRect;
        RectF outer = hasBounds ? boundsRect : new RectF(0, 0, getWidth(), getHeight());
        // Dim the picture around the window.
        canvas.drawRect(outer.left, outer.top, outer.right, r.top, backgroundPaint);
        canvas.drawRect(outer.left, r.bottom, outer.right, outer.bottom, backgroundPaint);
        canvas.drawRect(outer.left, r.top, r.left, r.bottom, backgroundPaint);
        canvas.drawRect(r.right, r.top, outer.right, r.bottom, backgroundPaint);

        if (options.showGuidelines && touchHandle != null) {
            float oneThirdW = r.width() / 3;
            float oneThirdH = r.height() / 3;
            canvas.drawLine(r.left + oneThirdW, r.top, r.left + oneThirdW, r.bottom, guidelinePaint);
            canvas.drawLine(r.right - oneThirdW, r.top, r.right - oneThirdW, r.bottom, guidelinePaint);
            canvas.drawLine(r.left, r.top + oneThirdH, r.right, r.top + oneThirdH, guidelinePaint);
            canvas.drawLine(r.left, r.bottom - oneThirdH, r.right, r.bottom - oneThirdH, guidelinePaint);
        }

        float half = options.borderLineThickness / 2;
        canvas.drawRect(r.left + half, r.top + half, r.right - half, r.bottom - half, borderPaint);

        float len = options.borderCornerLength;
        float off = options.borderCornerOffset;
        float l = r.left - off + options.borderCornerThickness / 2, t = r.top - off + options.borderCornerThickness / 2;
        float rr = r.right + off - options.borderCornerThickness / 2, b = r.bottom + off - options.borderCornerThickness / 2;
        canvas.drawLine(l, t - options.borderCornerThickness / 2, l, t + len, cornerPaint);
        canvas.drawLine(l - options.borderCornerThickness / 2, t, l + len, t, cornerPaint);
        canvas.drawLine(rr, t - options.borderCornerThickness / 2, rr, t + len, cornerPaint);
        canvas.drawLine(rr + options.borderCornerThickness / 2, t, rr - len, t, cornerPaint);
        canvas.drawLine(l, b + options.borderCornerThickness / 2, l, b - len, cornerPaint);
        canvas.drawLine(l - options.borderCornerThickness / 2, b, l + len, b, cornerPaint);
        canvas.drawLine(rr, b + options.borderCornerThickness / 2, rr, b - len, cornerPaint);
        canvas.drawLine(rr + options.borderCornerThickness / 2, b, rr - len, b, cornerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !initializedCropWindow || !hasBounds) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchHandle = findHandle(event.getX(), event.getY());
                if (touchHandle == null) {
                    return false;
                }
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                requestParentDisallowIntercept(true);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touchHandle == null) {
                    return false;
                }
                onMove(event.getX(), event.getY());
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchHandle != null) {
                    touchHandle = null;
                    requestParentDisallowIntercept(false);
                    invalidate();
                    return true;
                }
                return false;
        }
        return touchHandle != null;
    }

    void requestParentDisallowIntercept(boolean disallow) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    Handle findHandle(float x, float y) {
        RectF r = cropWindowRect;
        float radius = options.touchRadius;
        if (near(x, y, r.left, r.top, radius)) {
            return Handle.TOP_LEFT;
        } else if (near(x, y, r.right, r.top, radius)) {
            return Handle.TOP_RIGHT;
        } else if (near(x, y, r.left, r.bottom, radius)) {
            return Handle.BOTTOM_LEFT;
        } else if (near(x, y, r.right, r.bottom, radius)) {
            return Handle.BOTTOM_RIGHT;
        }
        boolean inX = x > r.left && x < r.right;
        boolean inY = y > r.top && y < r.bottom;
        if (inY && Math.abs(x - r.left) <= radius) {
            return Handle.LEFT;
        } else if (inY && Math.abs(x - r.right) <= radius) {
            return Handle.RIGHT;
        } else if (inX && Math.abs(y - r.top) <= radius) {
            return Handle.TOP;
        } else if (inX && Math.abs(y - r.bottom) <= radius) {
            return Handle.BOTTOM;
        } else if (inX && inY) {
            return Handle.CENTER;
        }
        return null;
    }

    static boolean near(float x, float y, float px, float py, float radius) {
        return Math.abs(x - px) <= radius && Math.abs(y - py) <= radius;
    }

    void onMove(float x, float y) {
        RectF r = new RectF(cropWindowRect);
        if (touchHandle == Handle.CENTER) {
            r.offset(x - lastTouchX, y - lastTouchY);
            moveInsideBounds(r);
            cropWindowRect.set(r);
            return;
        }
        float maxW = Math.min(maxCropWidth, boundsRect.width());
        float maxH = Math.min(maxCropHeight, boundsRect.height());
        float minW = minWidth();
        float minH = minHeight();
        if (!fixAspectRatio) {
            if (touchHandle == Handle.LEFT || touchHandle == Handle.TOP_LEFT || touchHandle == Handle.BOTTOM_LEFT) {
                r.left = clamp(snap(x, boundsRect.left), Math.max(boundsRect.left, r.right - maxW), r.right - minW);
            }
            if (touchHandle == Handle.RIGHT || touchHandle == Handle.TOP_RIGHT || touchHandle == Handle.BOTTOM_RIGHT) {
                r.right = clamp(snap(x, boundsRect.right), r.left + minW, Math.min(boundsRect.right, r.left + maxW));
            }
            if (touchHandle == Handle.TOP || touchHandle == Handle.TOP_LEFT || touchHandle == Handle.TOP_RIGHT) {
                r.top = clamp(snap(y, boundsRect.top), Math.max(boundsRect.top, r.bottom - maxH), r.bottom - minH);
            }
            if (touchHandle == Handle.BOTTOM || touchHandle == Handle.BOTTOM_LEFT || touchHandle == Handle.BOTTOM_RIGHT) {
                r.bottom = clamp(snap(y, boundsRect.bottom), r.top + minH, Math.min(boundsRect.bottom, r.top + maxH));
            }
            cropWindowRect.set(r);
            return;
        }

        float ratio = getTargetAspectRatio();
        float w, h;
        // Anchors: the opposite corner for corners; the opposite edge and the centre line for edges.
        switch (touchHandle) {
            case TOP_LEFT:
            case TOP_RIGHT:
            case BOTTOM_LEFT:
            case BOTTOM_RIGHT: {
                boolean left = touchHandle == Handle.TOP_LEFT || touchHandle == Handle.BOTTOM_LEFT;
                boolean top = touchHandle == Handle.TOP_LEFT || touchHandle == Handle.TOP_RIGHT;
                float ax = left ? r.right : r.left;
                float ay = top ? r.bottom : r.top;
                float availW = left ? ax - boundsRect.left : boundsRect.right - ax;
                float availH = top ? ay - boundsRect.top : boundsRect.bottom - ay;
                w = Math.abs(x - ax);
                h = Math.abs(y - ay);
                if (h == 0 || w / h > ratio) {
                    h = w / ratio;
                } else {
                    w = h * ratio;
                }
                float[] size = limitSize(w, h, ratio, Math.min(maxW, availW), Math.min(maxH, availH), minW, minH);
                w = size[0];
                h = size[1];
                r.left = left ? ax - w : ax;
                r.right = left ? ax : ax + w;
                r.top = top ? ay - h : ay;
                r.bottom = top ? ay : ay + h;
                break;
            }
            case LEFT:
            case RIGHT: {
                boolean left = touchHandle == Handle.LEFT;
                float ax = left ? r.right : r.left;
                float cy = r.centerY();
                float availW = left ? ax - boundsRect.left : boundsRect.right - ax;
                float availH = 2 * Math.min(cy - boundsRect.top, boundsRect.bottom - cy);
                w = Math.abs(x - ax);
                h = w / ratio;
                float[] size = limitSize(w, h, ratio, Math.min(maxW, availW), Math.min(maxH, availH), minW, minH);
                w = size[0];
                h = size[1];
                r.left = left ? ax - w : ax;
                r.right = left ? ax : ax + w;
                r.top = cy - h / 2;
                r.bottom = cy + h / 2;
                break;
            }
            case TOP:
            case BOTTOM: {
                boolean top = touchHandle == Handle.TOP;
                float ay = top ? r.bottom : r.top;
                float cx = r.centerX();
                float availH = top ? ay - boundsRect.top : boundsRect.bottom - ay;
                float availW = 2 * Math.min(cx - boundsRect.left, boundsRect.right - cx);
                h = Math.abs(y - ay);
                w = h * ratio;
                float[] size = limitSize(w, h, ratio, Math.min(maxW, availW), Math.min(maxH, availH), minW, minH);
                w = size[0];
                h = size[1];
                r.top = top ? ay - h : ay;
                r.bottom = top ? ay : ay + h;
                r.left = cx - w / 2;
                r.right = cx + w / 2;
                break;
            }
            default:
                break;
        }
        moveInsideBounds(r);
        cropWindowRect.set(r);
    }

    /**
     * Scales (w, h), which has the given ratio, to fit within the maximum and reach the minimum.
     */
    static float[] limitSize(float w, float h, float ratio, float maxW, float maxH, float minW, float minH) {
        if (w < minW) {
            w = minW;
            h = w / ratio;
        }
        if (h < minH) {
            h = minH;
            w = h * ratio;
        }
        if (w > maxW) {
            w = maxW;
            h = w / ratio;
        }
        if (h > maxH) {
            h = maxH;
            w = h * ratio;
        }
        return new float[]{w, h};
    }

    float snap(float value, float edge) {
        return Math.abs(value - edge) <= options.snapRadius ? edge : value;
    }

    static float clamp(float value, float min, float max) {
        if (max < min) {
            return min;
        }
        return Math.max(min, Math.min(max, value));
    }
}
