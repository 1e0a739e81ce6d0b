/*
 * Supplies overridable hooks for an image-editing tool bound to an ImgEditorView, covering touch,
 * drawing, display changes, reload, apply and selection, which subclasses override for their own
 * behavior. On top of the hooks it adds an optional color-picking mode that takes priority over
 * the tool. While picking is enabled, dispatchTouchEvent sends events to processByImgPickColor
 * instead of onTouchEvent, except events with exactly two pointers. In the same mode afterDraw
 * draws the picker's help box and indicator instead of onAfterDraw. Picking stores the touch
 * point, the picked color and a picking flag in fields that the next draw pass reads, and
 * invalidate after each event triggers that pass.
 */
package com.obrora.escore.widget.imgedit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.obrora.escore.R;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.utils.UIUtils;

/**
 * 定义imgEditorView所有处理编辑的子功能
 */
public class ObjectViewHelper {
    /**
     * Owning editor; supplies the displayer, the display bitmap, resources, size and invalidation
     * used by the methods here.
     */
    protected ImgEditorView imgEditorView;
    protected final String TAG;
    /**
     * When true, onUnSelected calls apply as the tool is deselected; false by default.
     */
    boolean applyWhenUnselected = false;

    public ObjectViewHelper(ImgEditorView imgEditorView) {
        this.imgEditorView = imgEditorView;
        TAG = getClass().getSimpleName();
    }

    public ImageDisplayer getImgDisplayer() {
        return imgEditorView.getImageDisplayer();
    }

    protected void initObjectView() {

    }

    /**
     * Returns true while picking is enabled for any pointer count other than two. An event with
     * exactly two pointers ends the pick in progress and returns false, so the gesture falls
     * through to the tool's own onTouchEvent.
     */
    boolean onTouchEventInner(MotionEvent event) {
        if (isEnableImgPickColor) {
            if (event.getPointerCount() == 2) {
                colorPicking = false;
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * The picker gets each event first and always consumes what it takes; otherwise the subclass's
     * onTouchEvent decides the return value.
     */
    public boolean dispatchTouchEvent(MotionEvent event) {
        if(onTouchEventInner(event)){//优先颜色拾取
            processByImgPickColor(event);
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * The default tool handles nothing, so events the picker does not take are reported as
     * unconsumed.
     */
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    /**
     * Stops picking so the picker overlay is skipped in later draw passes; no redraw is requested
     * here.
     */
    public void onMultiTouch() {
        if (isEnableImgPickColor) {
            colorPicking = false;
        }
    }

    public void onSingleTapConfirmed(MotionEvent e) {

    }

    public void onImageDisplayChange(Matrix curDisplayMatrix, float curScale) {
    }

    public void reload() {

    }

    /**
     * While picking is enabled the picker overlay replaces the tool's overlay for the whole frame,
     * even when no finger is down and nothing gets drawn.
     */
    boolean onAfterDrawInner(Canvas canvas) {
        if (isEnableImgPickColor){
            imgColorPickDrawHelpView(canvas);
            return true;
        }
        return false;
    }

    public void afterDraw(Canvas canvas) {
        if(onAfterDrawInner(canvas)){
            return;
        }
        onAfterDraw(canvas);
    }

    public void onAfterDraw(Canvas canvas) {

    }

    public void apply() {

    }

    public void setApplyWhenUnselected(boolean applyWhenUnselected) {
        this.applyWhenUnselected = applyWhenUnselected;
    }

    /**
     * 当要变成非当前选中工具时，回调该函数，如果apply，则会用继承该重写
     */
    public void onUnSelected() {
            if (applyWhenUnselected) {
                apply();
            }
    }

    public void onSelected() {
    }

    /**
     * Destination rectangle of the help box in view pixels; kept across frames and rebuilt only
     * when null or when the finger moves into it, so the box stays put while the finger moves
     * elsewhere.
     */
    RectF helpDstRect = null;
    Paint helpBoxPaint = null;

    /**
     * Finger position mapped into the help box, written by drawHelpBox and read by
     * imgColorPickDrawHelpView to place the indicator.
     */
    PointF helpBoxMovePoint = new PointF();

    /**
     * 当用户按住屏幕时，显示一个小框，放大显示当前手指下方的像素，方便精细操作
     *
     * @param canvas
     */
    protected void drawHelpBox(Canvas canvas, PointF p) {
        if (p == null){
            return;
        }

        // Half the side of the source square in view pixels; the 400-pixel square matches the
        // 400-pixel box, so the copy appears at the same scale as the image on screen.
        final float movePointRadius = 200;
        RectF limitRect = imgEditorView.getImageDisplayer().getLimitRect();
        // Nothing is drawn when the finger is outside the image's limit rectangle or when there is
        // no display bitmap.
        if (limitRect.contains(p.x, p.y)) {
            Bitmap imgBmp = imgEditorView.getImgEditGenerator().getDisplayBitmap();
            if (imgBmp == null){
                return;
            }

            Rect memb = new Rect((int) (p.x - movePointRadius), (int) p.y - (int) movePointRadius, (int) p.x + (int) movePointRadius, (int) p.y + (int) movePointRadius);
            int dx = 0, dy = 0;
            // Shifts the source square so its center stays inside the limit rectangle shrunk by
            // the radius, keeping the whole square over the image. Example: limit left 0 and p.x
            // 50 give center 50 and inner left 200, so dx is 150 and the square spans 0 to 400.
            if (!limitRect.contains(new RectF(memb))) {
                Point center = new Point(memb.centerX(), memb.centerY());
                RectF innerLimitRect = new RectF(limitRect.left + movePointRadius, limitRect.top + movePointRadius,
                        limitRect.right - movePointRadius, limitRect.bottom - movePointRadius);
                if (center.x < innerLimitRect.left) {
                    dx = (int) (innerLimitRect.left - center.x);
                } else if (center.x > innerLimitRect.right) {
                    dx = (int) (innerLimitRect.right - center.x);
                }
                if (center.y < innerLimitRect.top) {
                    dy = (int) (innerLimitRect.top - center.y);
                } else if (center.y > innerLimitRect.bottom) {
                    dy = (int) (innerLimitRect.bottom - center.y);
                }
            }
            // After the offset the square's center is the finger plus (dx, dy); because the square
            // is drawn 1:1 onto the box, the finger appears at the box center minus (dx, dy). With
            // the example above that is 230 - 150 = 80, which is 50 in from the box's left edge at
            // 30.
            memb.offset(dx, dy);
            final int pos = 100;
            final int padding = 30;
            final int boxWidth = 400;
            final int boxHeight = 400;
            // The box sits top-left at (30,100)-(430,500); if the finger is under it, it moves to
            // the bottom-left, ending 100 pixels above the view's bottom edge.
            if (helpDstRect == null || helpDstRect.contains(p.x, p.y)) {
                helpDstRect = new RectF(padding, pos, padding + boxWidth, pos + boxHeight);
                if (helpDstRect.contains(p.x, p.y)) {
                    //讲框移动到底部
                    int viewWidth = imgEditorView.getWidth();
                    int viewHeight = imgEditorView.getHeight();
                    helpDstRect = new RectF(padding, viewHeight - pos - boxHeight, padding + boxWidth, viewHeight - pos);
                }
                if (helpBoxPaint == null) {
                    helpBoxPaint = new Paint();
                    helpBoxPaint.setColor(imgEditorView.getResources().getColor(R.color.main_theme_color1));
                    helpBoxPaint.setStyle(Paint.Style.STROKE);
                    helpBoxPaint.setStrokeWidth(8);
                    helpBoxPaint.setAntiAlias(true);
                }
            }
            // Clips to the box and fills it white so transparent image areas show white. It then
            // draws the image with the display matrix shifted so the source square's top-left
            // corner lands on the box's top-left corner.
            canvas.save();
            Path path = new Path();
            path.addRect(helpDstRect, Path.Direction.CCW);
            canvas.clipPath(path);
            canvas.drawColor(Color.WHITE);
            Matrix matrix = new Matrix(imgEditorView.getImageDisplayer().getCurDisplayMatrix());
            matrix.postTranslate(helpDstRect.left - memb.left,
                    helpDstRect.top - memb.top);
            canvas.concat(matrix);
            canvas.drawBitmap(imgBmp, 0, 0, imgEditorView.getBitmapPaint());
            canvas.restore();
            // The border is drawn after the clip is restored, so its full 8-pixel stroke shows on
            // both sides of the box edge.
            canvas.save();
            canvas.drawRect(helpDstRect,helpBoxPaint);
            canvas.restore();

            //同时更新helpBoxMovePoint
            helpBoxMovePoint.set(helpDstRect.centerX() - dx, helpDstRect.centerY() - dy);
        }
    }

    boolean isEnableImgPickColor = false;

    /**
     * Redraws at once so the picker overlay appears or disappears, then reports the new state to
     * the listener if one is set.
     */
    public void setImgPickColorEnable(boolean enable) {
        isEnableImgPickColor = enable;
        imgEditorView.invalidate();
        if (enableChangeCallback!=null){
            enableChangeCallback.onEnableChange(isEnableImgPickColor);
        }
    }

    IImgPickColorEnableChangeCallback enableChangeCallback;
    public void setEnableChangeCallback(IImgPickColorEnableChangeCallback enableChangeCallback) {
        this.enableChangeCallback = enableChangeCallback;
    }


    /**
     * Weights the RGB channels by 0.299, 0.587 and 0.114 and treats a color as light when its
     * darkness is under 0.5; alpha is ignored. Pure green gives 1 - 0.587 = 0.413, so it is light,
     * while pure red gives 0.701, so it is dark.
     */
    public boolean isLightColor(int color) {
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        if (darkness < 0.5) {
            return true;
        }
        return false;
    }

    /**
     * Latest touch point in view coordinates; the picker's help box is built around it.
     */
    PointF movePoint = new PointF();

    /**
     * Maps the view point through the current display matrix to bitmap coordinates, truncates them
     * to ints and reads that pixel. Returns 0 when the bitmap is not valid or the point falls
     * outside it, the same value as a fully transparent black pixel.
     */
    public int getImgColor(float eventX,float eventY) {
        PointF pointF = new PointF(eventX, eventY);
        PointF imgPoint = CommonUtils.pointInvertMap(pointF, imgEditorView.getImageDisplayer().getCurDisplayMatrix());
        Bitmap maskSampleBmp = imgEditorView.getImgEditGenerator().getDisplayBitmap();
        int pixel = 0;
        if (ESBitmapUtils.isValid(maskSampleBmp)) {
            int x = (int) imgPoint.x;
            int y = (int) imgPoint.y;
            if (x < 0 || x >= maskSampleBmp.getWidth() || y < 0 || y >= maskSampleBmp.getHeight()) {
                //当前选中区域外
            } else {
                pixel = maskSampleBmp.getPixel(x, y);
            }
        }
        return pixel;
    }

    /**
     * Color last read under the finger; reset to 0 when the finger is off the bitmap and left
     * unchanged when the bitmap is not valid.
     */
    int curSelectedColor = 0;
    /**
     * True from ACTION_DOWN until ACTION_UP or a two-pointer event; gates the overlay drawing.
     */
    boolean colorPicking = false;
    /**
     * Without a callback the method only records the point and returns, so colorPicking never
     * turns on and no overlay appears. The callback fires on every event whose point lies on the
     * bitmap, moves included, and not only on release.
     */
    void processByImgPickColor(MotionEvent event){
        int action = event.getAction();
        float eventX = event.getX();
        float eventY = event.getY();
        movePoint.set(eventX, eventY);
        if (imgPickColorCallback == null){
            return;
        }

        PointF pointF = new PointF(eventX, eventY);
        PointF imgPoint = CommonUtils.pointInvertMap(pointF, imgEditorView.getImageDisplayer().getCurDisplayMatrix());
        Bitmap maskSampleBmp = imgEditorView.getImgEditGenerator().getDisplayBitmap();
        if (ESBitmapUtils.isValid(maskSampleBmp)) {
            int x = (int) imgPoint.x;
            int y = (int) imgPoint.y;
            if (x < 0 || x >= maskSampleBmp.getWidth() || y < 0 || y >= maskSampleBmp.getHeight()) {
                //当前选中区域外
                curSelectedColor = 0;
            } else {
                curSelectedColor = maskSampleBmp.getPixel(x, y);
                imgPickColorCallback.onImgPickColor(curSelectedColor);
            }
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                colorPicking = true;
            }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP: {
                colorPicking = false;
            }
            break;
            // Cancel leaves colorPicking as it was.
            case MotionEvent.ACTION_CANCEL: {
            }
            break;
        }
        // Redraws so the help box and indicator follow the finger.
        imgEditorView.invalidate();
    }

    public interface IImgPickColorCallback {
        void onImgPickColor(int pixel);
    }

    public interface IImgPickColorEnableChangeCallback {
        void onEnableChange(boolean isEnable);
    }

    IImgPickColorCallback imgPickColorCallback = null;
    public void setImgPickColorCallback(IImgPickColorCallback callback) {
        this.imgPickColorCallback = callback;
    }

    Paint indicatorPaint = null;
    //图片编辑时，拾色相关绘制辅助图形
    void imgColorPickDrawHelpView(Canvas canvas) {
        // Draws the help box at the finger. At the finger's mapped position inside the box it then
        // adds a 3 dp dot in the theme color and a 30 dp ring stroked 8 dp wide in the picked
        // color.
        if (colorPicking) {

            drawHelpBox(canvas, movePoint);
            //绘制中心点和拾色反馈
            canvas.save();
            if ( indicatorPaint == null) {
                indicatorPaint = new Paint();
            }
            // Width and color are set again for each shape because the paint is shared across
            // frames; its style stays STROKE after the first frame, which still draws the dot.
            indicatorPaint.setColor(imgEditorView.getResources().getColor(R.color.main_theme_color1));
             indicatorPaint.setStrokeWidth(UIUtils.dip2px(imgEditorView.getContext(),3));
            canvas.drawPoint(helpBoxMovePoint.x, helpBoxMovePoint.y, indicatorPaint);
            indicatorPaint.setStrokeWidth(UIUtils.dip2px(imgEditorView.getContext(),8));
            indicatorPaint.setStyle(Paint.Style.STROKE);
            indicatorPaint.setColor(curSelectedColor);
            canvas.drawCircle(helpBoxMovePoint.x, helpBoxMovePoint.y, UIUtils.dip2px(imgEditorView.getContext(),30), indicatorPaint);
            canvas.restore();

        }
    }

}
