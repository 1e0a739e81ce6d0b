/*
 * Implements freehand painting on the image editor, one PaintObjectView per single-finger gesture.
 * ACTION_DOWN creates the stroke from the current paint parameters and registers it with the
 * editor, ACTION_MOVE appends points and ACTION_UP ends the stroke. A second finger discards the
 * stroke in progress. Strokes form an undo stack in paintObjectViews, with undone ones kept in
 * forwardViewList for redo; a new stroke or a reload empties the redo list. While a stroke is in
 * progress, onAfterDraw shows a box copying the view bitmap around the finger.
 */
package com.obrora.escore.widget.imgedit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.obrora.escore.R;
import com.obrora.escore.widget.imgedit.editobjectview.PaintObjectView;
import com.obrora.escore.widget.imgedit.paint.PaintObject;
import com.obrora.escore.widget.imgedit.paint.PaintParamConfig;

import java.util.ArrayList;

public class PaintObjectViewHelper extends ObjectViewHelper {

    /**
     * Stroke being built by the current gesture; null between gestures and after a multi-touch
     * discard.
     */
    PaintObjectView updatePaintObjectView = null;
    /**
     * Hides the base class field of the same name, so the base picker keeps its own separate
     * point.
     */
    PointF movePoint = new PointF();
    /**
     * Strokes in drawing order; also the undo stack, with the most recent stroke last.
     */
    ArrayList<PaintObjectView> paintObjectViews = new ArrayList<>();

    public PaintObjectViewHelper(ImgEditorView imgEditorView) {
        super(imgEditorView);
    }

    @Override
    protected void initObjectView() {
        paintObjectViews.clear();
    }

    @Override
    public void onMultiTouch() {
        // The field is cleared before deletion so later MOVE events of the same gesture add
        // nothing.
        PaintObjectView removeView = updatePaintObjectView;
        if (removeView != null) {
            updatePaintObjectView = null;
            deleteObjectView(removeView);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float eventX = event.getX();
        float eventY = event.getY();
        movePoint.set(eventX, eventY);
        boolean consumerEvent = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // A new stroke also empties the redo list inside createPaintObjectView.
                updatePaintObjectView = createPaintObjectView();
                updatePaintObjectView.addPoint(new PointF(eventX, eventY));
                if (paintStateListener != null){
                    paintStateListener.onPaintStateStart();
                }
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                // MOVE events after a multi-touch discard are ignored because no stroke is active.
                if (updatePaintObjectView != null) {
                    updatePaintObjectView.addPoint(new PointF(eventX, eventY));
                }
            }
            break;
            case MotionEvent.ACTION_UP: {
                updatePaintObjectView = null;
                if (paintStateListener != null){
                    paintStateListener.onPaintStateFinish();
                }
            }
            break;
        }
        imgEditorView.invalidate();
        // True only while a stroke is active, so the UP event that clears it reports false.
        consumerEvent = updatePaintObjectView != null;
        return consumerEvent;
    }

    /**
     * Builds the stroke from getCurParamConfig, adds it to the list and the editor, and empties
     * forwardViewList, after which undone strokes can no longer be redone.
     */
    public PaintObjectView createPaintObjectView() {
        PaintObject paintObject = new PaintObject(imgEditorView.getImageEditContext(), getCurParamConfig());
        PaintObjectView updatePaintObjectView = new PaintObjectView(imgEditorView.getContext(), imgEditorView, paintObject);
        addPaintObjectView(updatePaintObjectView);
        forwardViewList.clear();
        return updatePaintObjectView;
    }

    /**
     * Used for new strokes and by forward; unlike createPaintObjectView it leaves the redo list
     * alone.
     */
    public void addPaintObjectView(PaintObjectView updatePaintObjectView) {
        paintObjectViews.add(updatePaintObjectView);
        imgEditorView.addObjectView(updatePaintObjectView);
    }

    public void deleteObjectView(PaintObjectView updatePaintObjectView) {
        paintObjectViews.remove(updatePaintObjectView);
        imgEditorView.deleteObjectView(updatePaintObjectView);
    }

    PaintParamConfig paintParamConfig = null;
    IPaintParamConfigCallBack paintParamConfigCallBack = null;

    /**
     * The callback's config is used as returned when it is non-null. Otherwise a new
     * PaintParamConfig is built from the stored one, which is created with defaults on first use.
     */
    public PaintParamConfig getCurParamConfig() {
        if (paintParamConfigCallBack != null) {
            PaintParamConfig config = paintParamConfigCallBack.getPaintParamConfig();
            if (config != null) {
                return config;
            }
        }
        if (paintParamConfig == null) {
            paintParamConfig = new PaintParamConfig();
        }
        return new PaintParamConfig(paintParamConfig);
    }

    /**
     * Replaces the stored config; null makes the next getCurParamConfig create a fresh default.
     */
    public void setPaintParamConfig(PaintParamConfig config) {
        paintParamConfig = config;
    }

    public void setPaintParamConfigCallBack(IPaintParamConfigCallBack paintParamConfigCallBack) {
        this.paintParamConfigCallBack = paintParamConfigCallBack;
    }

    @Override
    public void onImageDisplayChange(Matrix curDisplayMatrix, float curScale) {
        // Forwards the new matrix and scale to every stroke so each can follow the image.
        for (PaintObjectView paintObjectView : paintObjectViews) {
            paintObjectView.onImageDisplayChange(curDisplayMatrix, curScale);
        }
    }

    /**
     * These hide the base class help box fields; this box is 300 pixels square.
     */
    Paint helpBoxPaint = null;
    RectF helpDstRect = null;


    @Override
    public void onAfterDraw(Canvas canvas) {
        // The help box is drawn only during a stroke and only while the finger is inside the
        // image's limit rectangle.
        if (updatePaintObjectView != null) {
            RectF limitRect = imgEditorView.getImageDisplayer().getLimitRect();

            final float movePointRadius = 150;
           if (limitRect.contains(movePoint.x,movePoint.y)){
               Bitmap bitmap = imgEditorView.getViewBitmap();
               if (bitmap != null){
                   canvas.save();
                   // Source square of side 300 around the finger, clamped as in the base help box
                   // so its center stays inside the limit rectangle inset by 150.
                   Rect memb = new Rect((int) (movePoint.x - movePointRadius), (int) movePoint.y - (int) movePointRadius, (int) movePoint.x + (int) movePointRadius, (int) movePoint.y + (int) movePointRadius);
                   int dx = 0, dy = 0;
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
                   memb.offset(dx, dy);

                   final int pos = 100;
                   final int padding = 30;
                   final int boxWidth = 300;
                   final int boxHeight = 300;
                   // The box starts top-left at (30,100)-(330,400) and moves to the matching
                   // top-right spot when the finger enters it; it is rebuilt only then or when
                   // null.
                   if (helpDstRect == null || helpDstRect.contains(movePoint.x,movePoint.y)) {
                       helpDstRect = new RectF(padding, pos, padding + boxWidth, pos+boxHeight);
                       if (helpDstRect.contains(movePoint.x,movePoint.y)){
                           //将框移动到右侧
                           int viewWidth = imgEditorView.getWidth();
                           int viewHeight = imgEditorView.getHeight();
                           helpDstRect = new RectF(viewWidth-padding-boxWidth, pos, viewWidth-padding, pos + boxHeight);
                       }
                       if (helpBoxPaint == null) {
                           helpBoxPaint = new Paint();
                           helpBoxPaint.setColor(imgEditorView.getResources().getColor(R.color.main_theme_color1));
                           helpBoxPaint.setStyle(Paint.Style.STROKE);
                           helpBoxPaint.setStrokeWidth(8);
                           helpBoxPaint.setAntiAlias(true);
                       }
                   }
                   // The border is drawn first, so the copied pixels cover the inner half of its
                   // 8-pixel stroke.
                   canvas.drawRect(helpDstRect, helpBoxPaint);
                   // Copies memb onto helpDstRect; both are 300 pixels square, so the pixels keep
                   // their on-screen size.
                   canvas.drawBitmap(bitmap, memb,  helpDstRect, imgEditorView.getBitmapPaint());
                   canvas.restore();
               }

           }

        }
    }

    @Override
    public void reload() {
        for (PaintObjectView paintObjectView : paintObjectViews) {
            imgEditorView.deleteObjectView(paintObjectView);
        }
        initObjectView();
        forwardViewList.clear();
    }

    public boolean canBack() {
        return paintObjectViews.size() != 0;
    }

    /**
     * Undo moves the last stroke from the list and the editor onto the redo list. Example: with
     * strokes A, B and C, two backs leave [A] and redo [C, B]; forward then restores B, and a new
     * stroke would discard C.
     */
    public void back() {
        if (canBack()) {
            PaintObjectView removeView = paintObjectViews.get(paintObjectViews.size() - 1);
            deleteObjectView(removeView);
            forwardViewList.add(removeView);
            imgEditorView.invalidate();
        }
    }

    ArrayList<PaintObjectView> forwardViewList = new ArrayList<>();

    public boolean canForward() {

        return forwardViewList.size() != 0;
    }

    /**
     * Redo takes the most recently undone stroke, so it reverses undo order exactly.
     */
    public void forward() {
        if (canForward()) {
            PaintObjectView addView = forwardViewList.remove(forwardViewList.size()-1);
            addPaintObjectView(addView);
            imgEditorView.invalidate();
        }
    }

    IPaintStateListener paintStateListener;
    public void setPaintStateListener(IPaintStateListener stateListener){
        this.paintStateListener = stateListener;
    }

    /**
     * Start fires on every ACTION_DOWN and finish on every ACTION_UP, including the UP of a
     * gesture whose stroke a second finger discarded.
     */
    public interface  IPaintStateListener{
        void onPaintStateStart();
        void onPaintStateFinish();
    }

    /**
     * Empty, so setting applyWhenUnselected has no effect for this tool.
     */
    @Override
    public void apply() {

    }

    /**
     * Lets the owner supply paint parameters for each new stroke; returning null falls back to the
     * stored config.
     */
    public interface IPaintParamConfigCallBack {
        PaintParamConfig getPaintParamConfig();
    }
}
