/*
 * Turns single-finger touches into paint strokes on the image editor and keeps undo and redo
 * history across two kinds of strokes: pending strokes not yet applied, and groups already saved
 * to the generator. It also draws a loupe box showing the area under the finger, along with a
 * start-delay countdown. A touch-down creates a PaintObject from the current config, makes it the
 * generator's foreground object and starts a preparation period. During that period, moves only
 * shift the stroke's start point; afterwards, moves append points in image coordinates. apply
 * folds all pending strokes into one PaintObjectGroup handed to the generator.
 */
package com.obrora.escore.widget.imgedit.paint;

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
import android.text.TextPaint;
import android.view.MotionEvent;

import com.obrora.escore.R;
import com.obrora.escore.widget.imgedit.CommonUtils;
import com.obrora.escore.widget.imgedit.ImageEditContext;
import com.obrora.escore.widget.imgedit.ImgEditorView;
import com.obrora.escore.widget.imgedit.ObjectViewHelper;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.utils.HandlerTimer;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;

/**
 * 画笔编辑器
 */
public class PaintEditorViewHelper extends ObjectViewHelper {
    // 正在编辑的对象集合
    ArrayList<PaintObject> paintObjects = new ArrayList<PaintObject>();
    // 正在编辑的对象
    PaintObject editingObject = null;
    // 当前触摸点
    PointF movePoint = new PointF();

    // 待恢复视图集合
    ArrayList<PaintObject> forwardViewList = new ArrayList<PaintObject>();
    // 已保存到图层中的对象集合
    ArrayList<PaintObjectGroup> savedPaintGroups = new ArrayList<PaintObjectGroup>();

    // 画笔参数存储点
    IPaintParamConfigCallBack paintParamConfigCallBack = null;
    // 画笔配置缓存
    PaintParamConfig paintParamConfig = null;

    // 记录画笔使用状态
    IPaintStateListener paintStateListener;

    /**
     * Screen position of the previous move event, compared with the current one to decide whether
     * the finger moved far enough to restart preparation.
     */
    PointF lastMovePoint = new PointF();

    /**
     * Screen rectangle where the loupe is drawn; it is recomputed whenever it is null or the
     * finger enters it, so the box moves away from the finger.
     */
    RectF helpDstRect = null;
    /**
     * Border paint for the loupe, created once on first use.
     */
    Paint helpBoxPaint = null;

    // 落笔后先进入准备阶段，这段时间内移动只更新起点，准备结束后才真正开始画
    // 画笔编辑器启动准备画的时间
    int prepareTime = 2000;
    // 是否已经开始准备图的流程  准备期间不可绘制
    boolean startPrepare = false;
    // 用户开始准备的时间
    long startPrepareTime = 0;
    // 准备期间定时刷新界面
    HandlerTimer timer;
    /**
     * Reused for both the contrast ring and the centre dot of the loupe; its color is set before
     * each circle.
     */
    Paint helpCirclePaint = new Paint();
    /**
     * Countdown label paint and the dot and background paint, built in drawPrepare while
     * preparePaint is null and dropped by stopPrepare so the next stroke's size is picked up.
     */
    TextPaint textPaint;
    Paint preparePaint;


    /**
     * Returns the live list, so changes made by a caller affect the pending strokes.
     */
    public ArrayList<PaintObject> getPaintObjects() {
        return paintObjects;
    }

    /**
     * Discards pending strokes both here and in the generator; the redo list is left as is.
     */
    public void clearObjects() {
        paintObjects.clear();
        imgEditorView.getImgEditGenerator().clearEditingObjects();
        imgEditorView.invalidate();
    }

    @Override
    protected void initObjectView() {
        paintObjects.clear();
    }

    @Override
    public void onMultiTouch() {
        // A second finger cancels the stroke in progress: it is removed from the pending list and
        // no longer shown as the foreground object.
        if (editingObject != null) {
            PaintObject paintObject = editingObject;
            editingObject = null;
            deleteObjectView(paintObject);
        }
    }

    void deleteObjectView(PaintObject paintObject) {
        paintObjects.remove(paintObject);
        imgEditorView.getImgEditGenerator().setForeEditObject(null);
    }

    public PaintEditorViewHelper(ImgEditorView imgEditorView) {
        super(imgEditorView);
    }

    public void setPaintStateListener(IPaintStateListener paintStateListener) {
        this.paintStateListener = paintStateListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // These are view coordinates; every point stored in a stroke is first mapped into image
        // space by viewPointToImg.
        float curX = event.getX();
        float curY = event.getY();
        movePoint.set(curX, curY);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // createPaintObjectView also clears redo history, so starting a stroke makes
                // earlier undone strokes unrecoverable.
                editingObject = createPaintObjectView();
                preStartPrepare();
                lastMovePoint = movePoint;
                editingObject.addPoint(viewPointToImg(new PointF(curX, curY)));
                if (paintStateListener != null) {
                    paintStateListener.onPaintStateStart();
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (editingObject != null) {
                    // While still preparing, a jump of more than 3 px on either axis restarts the
                    // countdown, so the finger must rest for the full prepareTime before drawing
                    // begins.
                    if (isPrepare() && isNeedStartPrepare(lastMovePoint, movePoint)) {
                        startPrepare(); // 移动时重新开始准备计时
                    }
                    // A fresh copy is stored because movePoint is overwritten by every event.
                    lastMovePoint = new PointF(movePoint.x, movePoint.y);
                    // During preparation the stroke's start point follows the finger; only
                    // afterwards are new points appended.
                    if (isPrepare()) {
                        // 更新起点
                        editingObject.updateStartPoint(viewPointToImg(new PointF(curX, curY)));
                    } else {
                        editingObject.addPoint(viewPointToImg(new PointF(curX, curY)));
                    }
                    imgEditorView.getImgEditGenerator().invalideForeGround();
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                if (editingObject != null) {
                    // Strokes that PaintObject.isValid rejects are dropped from the pending list
                    // before the generator moves the foreground to the background.
                    if (!editingObject.isValid())
                        paintObjects.remove(editingObject);
                    editingObject = null;
                    imgEditorView.getImgEditGenerator().moveToBackGround();
                }
                // Preparation ends with every up or cancel, even when no stroke was active.
                stopPrepare();
                if (this.paintStateListener != null) {
                    this.paintStateListener.onPaintStateFinish();
                }
                break;
            }
        }

        imgEditorView.invalidate();

        // The event counts as consumed only while a stroke is in progress, so ACTION_UP and
        // ACTION_CANCEL return false.
        return editingObject == null ? false : true;

    }

    /**
     * 将屏幕上的一点 映射到画布的一点
     */
    PointF viewPointToImg(PointF point) {
        // Applies the inverse of the current display matrix, turning a view coordinate into a
        // bitmap coordinate.
        return CommonUtils.pointInvertMap(point, imgEditorView.getImageDisplayer().getCurDisplayMatrix());
    }

    public PaintObject createPaintObjectView() {
        clearForwardObjects();
        PaintParamConfig paramConfig = getCurParamConfig();
        PaintObject paintObject = new PaintObject(imgEditorView.getImageEditContext(), paramConfig);
        // The configured width is divided by the display scale to keep the on-screen thickness;
        // width 10 at scale 2 gives 5 image pixels, and the int cast drops fractions.
        paintObject.updatePaintWidth((int) (paramConfig.paintLineWidth / CommonUtils.getScale(imgEditorView.getImageDisplayer().getCurDisplayMatrix())));
        imgEditorView.getImgEditGenerator().setForeEditObject(paintObject);
        paintObjects.add(paintObject);

        return paintObject;
    }

    @Override
    public void apply() {
        // 多个合并为一个
        clearForwardObjects();
        BaseLog.de(TAG, "paint object count = " + paintObjects.size());
        // Nothing is handed to the generator when no strokes are pending.
        if (paintObjects.isEmpty())
            return;
        ImageEditContext imageEditContext = imgEditorView.getImageEditContext();
        PaintObjectGroup paintObjectGroup = new PaintObjectGroup(imageEditContext);
        for (PaintObject paintObject : paintObjects) {
            paintObjectGroup.addPaintObject(paintObject);
        }
        // The pending list is emptied, so later undo reaches these strokes only through
        // savedPaintGroups.
        this.paintObjects.clear();
        imgEditorView.getImgEditGenerator().clearEditingObjects();
        imgEditorView.getImgEditGenerator().addEditObjectGroup(paintObjectGroup);
        imgEditorView.invalidate();
    }

    public boolean canBack() {
        // Undo is possible while strokes are pending or any saved group can step back.
        return paintObjects.size() != 0 || canSaveGroupBack();
    }

    public void back() {
        if (canBack()) {
            // Pending strokes are undone newest first; each goes onto forwardViewList and is
            // removed from the generator's background layer. Saved groups are stepped back only
            // once no pending strokes remain.
            if (paintObjects.size() != 0) {
                PaintObject paintObject = this.paintObjects.remove(this.paintObjects.size() - 1);
                this.forwardViewList.add(paintObject);
                imgEditorView.getImgEditGenerator().deleteBackGroundObject(paintObject);
            } else {
                backSavedGroup();
            }
            imgEditorView.invalidate();
        }
    }

    public boolean canForward() {
        return forwardViewList.size() != 0 || canSavedGroupForward();
    }

    public void forward() {
        if (canForward()) {
            // Redo checks saved groups before the local redo list, the reverse of the order back
            // uses.
            if (canSavedGroupForward()) {
                forwardSavedGroup();
            } else {
                if (!forwardViewList.isEmpty()) {
                    PaintObject paintObject = this.forwardViewList.remove(this.forwardViewList.size() - 1);
                    paintObjects.add(paintObject);
                    imgEditorView.getImgEditGenerator().addObjectToBackGround(paintObject);
                }
            }
            imgEditorView.invalidate();
        }
    }

    public void clearForwardObjects() {
        // Drops all redo history, both local and inside saved groups; called before each new
        // stroke and before apply.
        if (canForward()) {
            forwardViewList.clear();
            clearSavedGroupForwardObjects();
            imgEditorView.invalidate();
        }
    }

    /**
     * 已保存到图层后 能否恢复？
     */
    boolean canSavedGroupForward() {
        // Scans groups from newest to oldest and reports true at the first one that can redo.
        for (int i = this.savedPaintGroups.size() - 1; i >= 0; i--) {
            if (this.savedPaintGroups.get(i).canForward()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 清楚所有已保存到画布上的待恢复的对象
     */
    void clearSavedGroupForwardObjects() {
        if (canSavedGroupForward()) {
            for (int i = 0; i < this.savedPaintGroups.size(); i++) {
                this.savedPaintGroups.get(i).clearForwardObjects();
            }
            // After clearing, the generator is asked to clear empty groups and redraw the saved
            // layer.
            imgEditorView.getImgEditGenerator().clearEmptyGroup();
            imgEditorView.getImgEditGenerator().invalideSavedGround();
        }
    }

    /**
     * 已保存到图层中的画笔能否返回
     */
    boolean canSaveGroupBack() {
        for (int i = this.savedPaintGroups.size() - 1; i >= 0; i--) {
            if (this.savedPaintGroups.get(i).canBack()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 恢复 已保存到画布的一步
     */
    void forwardSavedGroup() {
        if (canSavedGroupForward()) {
            // Redo walks groups from oldest to newest and advances only the first one that can,
            // one step per call.
            for (int i = 0; i < savedPaintGroups.size(); i++) {
                if (savedPaintGroups.get(i).canForward()) {
                    savedPaintGroups.get(i).forward();
                    break;
                }
            }
            imgEditorView.getImgEditGenerator().invalideSavedGround();
        }
    }

    /**
     * 回退 已保存到画布的一步
     */
    void backSavedGroup() {
        if (canSaveGroupBack()) {
            // Undo walks from the newest group backwards and steps back only the first one that
            // can.
            for (int i = this.savedPaintGroups.size() - 1; i >= 0; i--) {
                if (this.savedPaintGroups.get(i).canBack()) {
                    this.savedPaintGroups.get(i).back();
                    break;
                }
            }
            imgEditorView.getImgEditGenerator().invalideSavedGround();
        }
    }

    @Override
    public void onSelected() {
        // Saved groups are loaded only when the edit context allows editing saved objects;
        // otherwise the previous list, initially empty, is kept and undo cannot reach applied
        // strokes.
        if (imgEditorView.getImageEditContext().canEditSavedObject()) {
            this.savedPaintGroups = imgEditorView.getImgEditGenerator().getPaintGroups();
        }
    }

    @Override
    public void reload() {
        // Saved groups are left alone; only pending strokes and local redo history are discarded.
        imgEditorView.getImgEditGenerator().clearEditingObjects();
        paintObjects.clear();
        forwardViewList.clear();
        // 清除暂存的对象
        imgEditorView.invalidate();
    }

    public void setPaintParamConfigCallBack(IPaintParamConfigCallBack paintParamConfigCallBack) {
        this.paintParamConfigCallBack = paintParamConfigCallBack;
    }

    public PaintParamConfig getCurParamConfig() {
        // A non-null config from the callback is used as returned. Otherwise a default config is
        // created once, and each call hands out a new PaintParamConfig built from it rather than
        // the cached instance itself.
        if (paintParamConfigCallBack != null) {
            PaintParamConfig paramConfig = paintParamConfigCallBack.getPaintParamConfig();
            if (paramConfig != null)
                return paramConfig;
        }
        if (paintParamConfig == null)
            paintParamConfig = new PaintParamConfig();

        return new PaintParamConfig(paintParamConfig);
    }

    @Override
    public void onAfterDraw(Canvas canvas) {
        // The loupe appears only during a stroke and only while the finger is inside the image
        // limit rectangle.
        if (editingObject != null) {
            // 如果是在图片内，绘制放大镜
            RectF rect = imgEditorView.getImageDisplayer().getLimitRect();

            if (rect.contains(movePoint.x, movePoint.y)) {
                // 绘制缩略位图
                Bitmap forebitmap = imgEditorView.getImgEditGenerator().getDisplayBitmap();
                if (forebitmap != null) {
                    int backHeight = 200;
                    int backWidth = backHeight;
                    // A 400 by 400 view-space square centred on the finger, 200 px to each side.
                    Rect backRect = new Rect((int) (movePoint.x - backWidth), (int) (movePoint.y) - backHeight, (int) (movePoint.x) + backWidth, (int) (movePoint.y) + backHeight);
                    int offsetX = 0;
                    int offsetY = 0;
                    // 防止超出画布或控件，进行偏移
                    if (!rect.contains(new RectF(backRect))) {
                        Point offsetPoint = new Point(backRect.centerX(), backRect.centerY());
                        RectF safeRect = new RectF(rect.left + backWidth, rect.top + backHeight, rect.right - backWidth, rect.bottom - backHeight);
                        if (offsetPoint.x < safeRect.left) {
                            offsetX = (int) (safeRect.left - offsetPoint.x);
                        } else if (offsetPoint.x > safeRect.right) {
                            offsetX = (int) (safeRect.right - offsetPoint.x);
                        }
                        if (offsetPoint.y < safeRect.top) {
                            offsetY = (int) (safeRect.top - offsetPoint.y);
                        } else if (offsetPoint.y > safeRect.bottom) {
                            offsetY = (int) (safeRect.bottom - offsetPoint.y);
                        }
                    }
                    backRect.offset(offsetX, offsetY);
                    // The box goes at 30,100 to 430,500, the same 400 px size as the source
                    // square. If the finger is in that spot, the box goes to the bottom instead,
                    // ending 100 px above the view's lower edge; for a height of 1920 that is top
                    // 1420 and bottom 1820.
                    if (helpDstRect == null || helpDstRect.contains(movePoint.x, movePoint.y)) {
                        helpDstRect = new RectF(30, 100, 430, 500);
                        if (helpDstRect.contains(movePoint.x, movePoint.y)) {
                            int controlWidth = imgEditorView.getWidth();
                            int controlHeight = imgEditorView.getHeight();
                            helpDstRect = new RectF(30, controlHeight - 100 - (500 - 100), 430, controlHeight - 100);
                        }
                        if (helpBoxPaint == null) {
                            helpBoxPaint = new Paint();
                            helpBoxPaint.setColor(imgEditorView.getResources().getColor(R.color.main_theme_color1));
                            helpBoxPaint.setStyle(Paint.Style.STROKE);
                            helpBoxPaint.setStrokeWidth(8);
                            helpBoxPaint.setAntiAlias(true);
                        }
                    }
                    canvas.save();
                    Path path = new Path();
                    path.addRect(helpDstRect, Path.Direction.CCW);
                    // The clip keeps the white fill and bitmap inside the box, and the matching
                    // restore undoes the clip and matrix.
                    canvas.clipPath(path);
                    canvas.drawColor(Color.WHITE);
                    // The display matrix maps the bitmap to view space as on screen, and the extra
                    // translation moves the source square's top-left corner onto the box's
                    // top-left, so the loupe shows that area at screen scale.
                    Matrix matrix = new Matrix(imgEditorView.getImageDisplayer().getCurDisplayMatrix());
                    matrix.postTranslate(helpDstRect.left - backRect.left, helpDstRect.top - backRect.top);
                    canvas.concat(matrix);
                    canvas.drawBitmap(forebitmap, 0, 0, imgEditorView.getBitmapPaint());
                    canvas.restore();
                    canvas.save();
                    canvas.drawRect(helpDstRect, helpBoxPaint);

                    // The finger sits at the box centre minus the offset applied to the square;
                    // with offsetX 150, the marker is drawn 150 px left of centre.
                    PointF displayPoint = new PointF(helpDstRect.centerX() - offsetX, helpDstRect.centerY() - offsetY);

                    // A 20 dp ring in a contrasting shade, dark for light brush colors and light
                    // otherwise, keeps the 1 dp dot in the brush color visible.
                    if (isLightColor(editingObject.getPaintParamConfig().paintColor.getColor())) {
                        helpCirclePaint.setColor(imgEditorView.getResources().getColor(R.color.light_black));
                    } else {
                        helpCirclePaint.setColor(imgEditorView.getResources().getColor(R.color.light_white));
                    }
                    canvas.drawCircle(displayPoint.x, displayPoint.y, UIUtils.dip2px(imgEditorView.getContext(), 20), helpCirclePaint);
                    helpCirclePaint.setColor(editingObject.getPaintParamConfig().paintColor.getRealColor());
                    canvas.drawCircle(displayPoint.x, displayPoint.y, UIUtils.dip2px(imgEditorView.getContext(), 1), helpCirclePaint);
                    drawPrepare(canvas, offsetX, offsetY);
                    canvas.restore();
                }
            }
        }
    }

    // 每次画笔结束后 下一笔需要准备的时间
    public void setPrepareTime(int prepareTime) {
        // A value of 0 turns preparation off, since startPrepare then does nothing and isPrepare
        // never returns true.
        this.prepareTime = prepareTime;
    }

    void preStartPrepare() {
        // Sets the flag that startPrepare requires; restarts from ACTION_MOVE call startPrepare
        // directly, so they take effect only while this flag is still set.
        this.startPrepare = true;
        startPrepare();
    }

    void startPrepare() {
        // Any running timer is stopped and replaced and the start time reset, so a restart gives a
        // full new period.
        if (prepareTime != 0 && startPrepare) {
            if (timer != null) {
                timer.stop();
                timer = null;
            }
            startPrepareTime = System.currentTimeMillis();

            if (timer == null) {
                timer = new HandlerTimer(1000);
            }
            // Each tick redraws the view so the countdown label refreshes, and clears startPrepare
            // once the period has run out.
            timer.startTimer(new HandlerTimer.OnTimer() {
                @Override
                public void onTimer() {
                    imgEditorView.invalidate();
                    if (!isPrepare()) {
                        startPrepare = false;
                    }
                }
            });
        }
    }

    boolean isNeedStartPrepare(PointF last, PointF now) {
        // Movement counts only above 3 px on either axis; from (10,10), a move to (13,10) does not
        // count but (14,10) does.
        if (Math.abs(last.x - now.x) > 3 || Math.abs(last.y - now.y) > 3) {
            return true;
        }

        return false;
    }

    boolean isPrepare() {
        if (!startPrepare)
            return false;
        // currentTimeMillis is wall-clock time; if the clock went back past the start, preparation
        // ends instead of stretching out.
        if (System.currentTimeMillis() - startPrepareTime < 0)
            return false;

        if (System.currentTimeMillis() - startPrepareTime < prepareTime) {
            return true;
        }
        return false;
    }

    void stopPrepare() {
        if (timer != null) {
            timer.stop();
        }
        startPrepare = false;
        // Dropping preparePaint makes drawPrepare rebuild its paints, including the stroke width,
        // for the next stroke.
        preparePaint = null;
    }

    void drawPrepare(Canvas canvas, int offsetX, int offsetY) {
        if (isPrepare()) {
            if (editingObject != null) {
                int remainTime =(int)(startPrepareTime + prepareTime - System.currentTimeMillis());
                // Remaining milliseconds rounded up to whole seconds: 1500 gives 2, 1000 gives 1
                // and 200 gives 1.
                remainTime = (remainTime % 1000 != 0 ? remainTime / 1000 + 1 : remainTime / 1000);
                if (preparePaint == null) {
                    preparePaint = new Paint();
                    preparePaint.setStrokeWidth(editingObject.getPaintSize());

                    textPaint = new TextPaint();
                    textPaint.setColor(BaseApplication.getInstance().getResources().getColor(R.color.textcolor4));
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    textPaint.setTextSize(UIUtils.dip2px(BaseApplication.getInstance(),12));
                }
                preparePaint.setColor(editingObject.getPaintParamConfig().paintColor.getRealColor());
                // The paint size is multiplied by the display scale and halved, giving a dot whose
                // diameter is that size in view pixels.
                float radius = (editingObject.getPaintSize() * imgEditorView.getImageDisplayer().getDisplayScale() / 2);
                PointF cenPoint = new PointF(helpDstRect.centerX() - offsetX, helpDstRect.centerY() - offsetY);
                canvas.drawCircle(cenPoint.x, cenPoint.y, radius, preparePaint);
                // 画出等待字符串
                String drawStr = LanMgr.getString(R.string.paintpreparetips, remainTime);

                Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
                Rect textRect = new Rect();
                textPaint.getTextBounds(drawStr, 0, drawStr.length(), textRect);
                int height = textRect.height();
                int width = (int) textPaint.measureText(drawStr);

                // The label is centred above the marker with its bottom 20 dp above the centre,
                // then shifted right if it would start left of the view.
                textRect = new Rect((int) (cenPoint.x - width / 2), (int) (cenPoint.y - UIUtils.dip2px(BaseApplication.getInstance(), 20)) - height,
                        (int) (cenPoint.x + width / 2), (int) (cenPoint.y - UIUtils.dip2px(BaseApplication.getInstance(), 20)));

                if(textRect.left < 0){
                    textRect.offset(Math.abs(textRect.left),0);
                }

                int margin = UIUtils.dip2px(BaseApplication.getInstance(), 4);

                // A rounded background extends 4 dp beyond the text on every side, reusing
                // preparePaint after the dot is drawn.
                RectF rect = new RectF(textRect.left - margin, textRect.top - margin, textRect.right + margin, textRect.bottom + margin);
                preparePaint.setColor(BaseApplication.getInstance().getResources().getColor(R.color.half_transparent));

                canvas.drawRoundRect(rect, margin, margin, preparePaint);
                // The baseline is the label's bottom minus the font descent, so descenders stay
                // inside the background.
                canvas.drawText(drawStr, textRect.centerX(), textRect.bottom - fontMetricsInt.descent, textPaint);
            }
        }
    }
}
