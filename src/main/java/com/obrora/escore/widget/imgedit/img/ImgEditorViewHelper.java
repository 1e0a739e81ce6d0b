/*
 * Manages image overlays drawn over an edited picture: each overlay is wrapped in an
 * ImgObjectEditorView that keeps the caller's ImgObject and a working copy, and touch gestures
 * change only that copy. On ACTION_DOWN, onTouchEvent picks a mode from where the finger lands
 * (rotate icon, close icon or box body), and ACTION_MOVE then moves, scales or rotates the
 * selected copy, while single taps select or deselect overlays. onAfterDraw draws the selection
 * frame and icons, and in doing so rebuilds the per-wrapper matrix and rect that the icon hit
 * tests read, so those tests depend on an earlier draw or contain call. apply copies every working
 * copy back, gathers the originals into one ImgGroupObject and hands it to the generator, and
 * hasChange compares last-modify times against initObjectSet.
 */
package com.obrora.escore.widget.imgedit.img;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.obrora.escore.R;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.imgedit.CommonUtils;
import com.obrora.escore.widget.imgedit.ImageEditContext;
import com.obrora.escore.widget.imgedit.ImgEditorView;
import com.obrora.escore.widget.imgedit.ObjectViewHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ImgEditorViewHelper extends ObjectViewHelper {
    private static final int IDLE_MODE = 2;
    private static final int MOVE_MODE = 3;
    private static final int ROTATE_MODE = 4;
    private static final int DELETE_MODE = 5;
    /**
     * Chosen on each ACTION_DOWN and kept for the MOVE and UP events that follow; while it is
     * IDLE_MODE, onTouchEvent reports the event as not consumed.
     */
    private int mCurrentMode = IDLE_MODE;
    /**
     * Baseline of last-modify times that hasChange compares the current wrappers against.
     */
    Set<Long> initObjectSet = new HashSet<>();
    /**
     * Editable overlays in insertion order; onSingleTapConfirmed takes the first one whose box
     * contains the tap, so on overlap the earlier entry wins.
     */
    ArrayList<ImgObjectEditorView> textEditorViews = new ArrayList<>();
    /**
     * The selected wrapper, or null; only it reacts to drag, rotate and close-icon touches.
     */
    ImgObjectEditorView editingEditorView = null;
    /**
     * Filled lazily by getRotateBitmap and getCloseBitmap during drawing; the icon hit tests read
     * the widths of these fields directly.
     */
    Bitmap rotateBitmap = null;
    Bitmap closeBitmap = null;
    /**
     * Latest touch position in view coordinates, used as the help-box anchor while moving.
     */
    PointF movePoint = new PointF();
    /**
     * Set by every touch event and cleared on ACTION_UP; onAfterDraw draws the help box only while
     * it is true.
     */
    boolean isDrawing = false;
    /**
     * Vector from the touch point to the box's bottom-right corner at ACTION_DOWN, so the corner
     * keeps its offset from the finger instead of jumping under it.
     */
    PointF rotateScaleOffset = new PointF();
    /**
     * Position of the previous touch, giving per-event deltas in MOVE_MODE; in ROTATE_MODE it
     * stays at the down point.
     */
    private PointF mPreviousPos = new PointF(0, 0);
    /**
     * Set once any ACTION_MOVE differs from mPreviousPos; a MOVE_MODE gesture that never sets it
     * is reported as a tap on ACTION_UP.
     */
    boolean isMoved = false;
    OnImgObjectSelectedListener onObjectClickListener = null;
    Paint rectPaint = new Paint();
    Paint bitmapPaint = new Paint();

    /**
     * Collects the current last-modify times into a set and reports a change when its size or
     * contents differ from initObjectSet; e.g. baseline {10, 20} against current {10, 25} gives
     * true. Wrappers that share a time collapse into one set entry.
     */
    public boolean hasChange() {
        // 判断是不是有新的ImgObject或ImgObject发生了变化
        Set<Long> newTextEditorViewSet = new HashSet<>();
        for (ImgObjectEditorView textObjectEditorView : textEditorViews) {
            newTextEditorViewSet.add(textObjectEditorView.editObject.getLastModifyTime());
        }
        if (newTextEditorViewSet.size() != initObjectSet.size()) return true;
        return !initObjectSet.containsAll(newTextEditorViewSet);
    }

    public interface IInitPosCallback {
        void onInitPos(ImgObject imgObject, int viewWidth, int viewHeight);
    }

    /**
     * Returns without adding anything when the bitmap fails to load; otherwise the callback places
     * the object using the view's current size, and the new wrapper becomes the selected
     * foreground object.
     */
    public void addOneImgObject(ImgObject imgObject, IInitPosCallback initPosCallback) {
        if (!imgObject.loadBitmap()) return;
        initPosCallback.onInitPos(imgObject, imgEditorView.getWidth(), imgEditorView.getHeight());
        ImgObjectEditorView imgObjectEditorView = new ImgObjectEditorView(imgObject);
        textEditorViews.add(imgObjectEditorView);
        editingEditorView = imgObjectEditorView;
        imgObjectEditorView.setSelected(true);
        imgEditorView.invalidate();
    }

    /**
     * Adds without loading or placing the bitmap; setSelected(true) first makes the copy the
     * foreground object, then unSelectAll moves it to the background and clears the selection, so
     * the new wrapper ends up unselected.
     */
    public void addOneImgObjectSimple(ImgObject imgObject) {
        ImgObjectEditorView imgObjectEditorView = new ImgObjectEditorView(imgObject);
        textEditorViews.add(imgObjectEditorView);
        editingEditorView = imgObjectEditorView;
        imgObjectEditorView.setSelected(true);
        unSelectAll();
        imgEditorView.invalidate();
    }

    /**
     * Zoom factor of the current display matrix as computed by CommonUtils.getScale, or 1 when the
     * displayer has no matrix yet.
     */
    public float getDisplayScale() {
        Matrix displayMatrix = imgEditorView.getImageDisplayer().getCurDisplayMatrix();
        if (displayMatrix == null) {
            return 1.0f;
        }
        return CommonUtils.getScale(displayMatrix);
    }

    /**
     * Finds the wrapper by identity on its original object and copies the working copy's data into
     * the given object; does nothing for null or when no wrapper matches. Unlike apply, the
     * wrapper stays in the list.
     */
    public void syncImgObjectInfo(ImgObject imgObject) {
        if (imgObject == null) return;
        ImgObjectEditorView imgObjectEditorView = null;
        for (ImgObjectEditorView textObjectEditorView : textEditorViews) {
            if (textObjectEditorView.imgObject == imgObject) {
                imgObjectEditorView = textObjectEditorView;
                break;
            }
        }
        if (imgObjectEditorView != null) {
            ImgObject imgObject1 = imgObjectEditorView.editObject;
            imgObject.copyData(imgObject1);
        }
    }

    /**
     * Maps a view point into image coordinates through the inverse display matrix; the result is
     * truncated toward zero, and the input point is returned as is when there is no matrix.
     */
    public Point mapViewToImg(Point point) {
        Matrix displayMatrix = imgEditorView.getImageDisplayer().getCurDisplayMatrix();
        if (displayMatrix == null) {
            return point;
        }
        Matrix invertMatrix = new Matrix();
        displayMatrix.invert(invertMatrix);
        float[] dst = new float[]{point.x, point.y};
        invertMatrix.mapPoints(dst);
        return new Point((int) dst[0], (int) dst[1]);
    }

    /**
     * Returns true only in MOVE_MODE or ROTATE_MODE, so touches that miss the selected overlay
     * fall through to the host view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();
        // Recorded for every action so the move help box follows the finger.
        movePoint.set(x, y);
        boolean result = true;
        isDrawing = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mCurrentMode = IDLE_MODE;
                isMoved = false;
                if (editingEditorView != null) {
                    // Icons are tested before the body, so a touch on the rotate icon wins even
                    // where it overlaps the box.
                    if (editingEditorView.isInRotateIcon(x, y)) {
                        PointF rbPos = editingEditorView.getRBPosInView();
                        // E.g. corner at (300, 400) and touch at (290, 395) give offset (10, 5);
                        // later touch positions plus this offset stand for the corner.
                        rotateScaleOffset.set(rbPos.x - x, rbPos.y - y);
                        mCurrentMode = ROTATE_MODE;
                    } else if (editingEditorView.isInCloseIcon(x, y)) {
                        // Deletion happens at once on the down event; the mode stays IDLE_MODE, so
                        // the rest of the gesture is not consumed.
                        deleteSelectedObject();
                    } else if (editingEditorView.contain(x, y)) {
                        mCurrentMode = MOVE_MODE;
                    }
                }
                switch (mCurrentMode) {
                    case MOVE_MODE:
                        mPreviousPos.x = x;
                        mPreviousPos.y = y;
                        break;
                    case ROTATE_MODE:
                        mPreviousPos.x = x;
                        mPreviousPos.y = y;
                        break;
                    case IDLE_MODE:
                    default:
                        break;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Compared against the last recorded position, which in ROTATE_MODE is still the
                // down point.
                if (x - mPreviousPos.x != 0 || y - mPreviousPos.y != 0) {
                    isMoved = true;
                }
                if (editingEditorView != null) {
                    if (mCurrentMode == MOVE_MODE) {
                        // Deltas are in view pixels; moveBy divides them by the display zoom so
                        // the object tracks the finger at any zoom.
                        final float dx = x - mPreviousPos.x;
                        final float dy = y - mPreviousPos.y;
                        mPreviousPos.x = x;
                        mPreviousPos.y = y;
                        editingEditorView.moveBy(dx, dy);
                    } else if (mCurrentMode == ROTATE_MODE) {
                        // 计算角度
                        PointF centerPoint = editingEditorView.getCenterInView();
                        PointF rbPos = editingEditorView.getRBPosInView();
                        // Where the corner should be now, from the finger position and the stored
                        // offset.
                        PointF offsetRBPos = new PointF(x + rotateScaleOffset.x, y + rotateScaleOffset.y);
                        // The scale step is the ratio of the new center-to-corner distance to the
                        // old one; e.g. 100 growing to 120 passes 1.2 to addScale.
                        float odist = CommonUtils.pointDist(centerPoint, rbPos);
                        float pdist = CommonUtils.pointDist(centerPoint, offsetRBPos);
                        editingEditorView.addScale(pdist / odist);
                        float dx1 = rbPos.x - centerPoint.x;
                        float dy1 = rbPos.y - centerPoint.y;
                        float dx2 = offsetRBPos.x - centerPoint.x;
                        float dy2 = offsetRBPos.y - centerPoint.y;
                        // Cosine of the angle between the old and new corner vectors (dot product
                        // over both lengths); rounding can push it past ±1, where acos is
                        // undefined, so rotation is skipped for that event after the scale has
                        // already been applied.
                        double radian = (dx1 * dx2 + dy1 * dy2) / (odist * pdist);
                        if (radian > 1 || radian < -1) {
                            break;
                        }
                        float sign = 1;
                        // The sign of the 2D cross product gives the turn direction; with y
                        // pointing down, positive means clockwise on screen, which matches the
                        // positive postRotate used in contain.
                        if (dx1 * dy2 - dx2 * dy1 > 0) {
                            sign = 1;
                        } else {
                            sign = -1;
                        }
                        // E.g. a cosine of 0.866 gives about 30 degrees, positive for a clockwise
                        // drag.
                        float angle = sign * (float) Math.toDegrees(Math.acos(radian));
                        editingEditorView.addRotateDegrees(angle);
                        float rotateDegrees = editingEditorView.getRotateDegrees();
                        // Snaps the total angle to zero whenever it is within 5 degrees either
                        // way; e.g. 4.2 becomes 0.
                        if (Math.abs(rotateDegrees) < 5.0f) {
                            editingEditorView.resetRotateDegrees();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // A MOVE_MODE gesture with no movement counts as a tap on the selected overlay and
                // is reported as a selection.
                if (mCurrentMode == MOVE_MODE) {
                    if (!isMoved && editingEditorView != null && onObjectClickListener != null) {
                        onObjectClickListener.onObjectSelected(editingEditorView.editObject);
                    }
                }
                isDrawing = false;
                break;
            default:
                break;
        }
        // Only active gestures trigger a redraw, and only they mark the event as consumed.
        if (mCurrentMode != IDLE_MODE) {
            imgEditorView.invalidate();
        }
        if (mCurrentMode == IDLE_MODE) {
            result = false;
        }
        return result;
    }

    public void setOnObjectViewClickListener(OnImgObjectSelectedListener listener) {
        onObjectClickListener = listener;
    }


    /**
     * Clears the local wrappers as well as the generator's editing objects and stored groups, so
     * overlays that were already applied are removed too.
     */
    public void removeAllObject() {
        textEditorViews.clear();
        editingEditorView = null;
        imgEditorView.getImgEditGenerator().clearEditingObjects();
        imgEditorView.getImgEditGenerator().removeAllEditObjectGroup();
        imgEditorView.invalidate();
    }

    /**
     * Sets up both paints, then calls the initObjectView hook, which is empty here.
     */
    public ImgEditorViewHelper(ImgEditorView textEditorView) {
        super(textEditorView);
        initPaint();
        initObjectView();
    }

    /**
     * Decoded once from the vector drawable and reused for every later draw.
     */
    public Bitmap getRotateBitmap() {
        if (rotateBitmap == null) {
            rotateBitmap = ESBitmapUtils.getSVGBitmap(imgEditorView.getContext(), R.drawable.ic_rotate);
        }
        return rotateBitmap;
    }

    public Bitmap getCloseBitmap() {
        if (closeBitmap == null) {
            closeBitmap = ESBitmapUtils.getSVGBitmap(imgEditorView.getContext(), R.drawable.ic_text_close);
        }
        return closeBitmap;
    }

    /**
     * Draws over the image: a help box at the finger while moving or at the overlay center while
     * rotating, then the selection frame and icons, which also refreshes the geometry the icon hit
     * tests use.
     */
    @Override
    public void onAfterDraw(Canvas canvas) {
        if (editingEditorView != null) {
            if (isDrawing) {
                if (mCurrentMode == MOVE_MODE) {
                    drawHelpBox(canvas, movePoint);
                } else if (mCurrentMode == ROTATE_MODE) {
                    drawHelpBox(canvas, editingEditorView.getCenterInView());
                }
            }
            editingEditorView.drawSelectStatus(canvas);
        }
    }

    /**
     * The frame is drawn under the overlay's matrix, so the 2 px stroke scales with the overlay;
     * bitmapPaint filters the resized icon bitmaps.
     */
    void initPaint() {
        rectPaint.setColor(imgEditorView.getResources().getColor(R.color.main_theme_color1));
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStrokeWidth(2);
        rectPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setAntiAlias(true);
    }

    /**
     * Drops the selected wrapper and clears the generator's foreground object without copying
     * edits back, then tells the listener nothing is selected; does nothing when there is no
     * selection.
     */
    void deleteSelectedObject() {
        if (editingEditorView != null) {
            imgEditorView.getImgEditGenerator().setForeEditObject(null);
            textEditorViews.remove(editingEditorView);
            editingEditorView = null;
            imgEditorView.invalidate();
            if (onObjectClickListener != null) {
                onObjectClickListener.onObjectUnSelected();
            }
        }
    }

    /**
     * A miss clears the selection and reports unselection only if something was selected; a hit on
     * a different overlay swaps the selection and reports it; a tap on the overlay already
     * selected changes nothing.
     */
    @Override
    public void onSingleTapConfirmed(MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();
        ImgObjectEditorView focusEditorView = null;
        for (ImgObjectEditorView textObjectEditorView : textEditorViews) {
            if (textObjectEditorView.contain(x, y)) {
                focusEditorView = textObjectEditorView;
                break;
            }
        }
        if (focusEditorView == null) {
            boolean hasSelected = editingEditorView != null;
            //没有点击到任何对象，取消选中对象
            unSelectAll();
            if (hasSelected && onObjectClickListener != null) {
                onObjectClickListener.onObjectUnSelected();
            }
        } else {
            //选中了一个对象
            if (focusEditorView != editingEditorView) {
                unSelectEditingView();
                selectObject(focusEditorView);
                if (onObjectClickListener != null) {
                    onObjectClickListener.onObjectSelected(editingEditorView.editObject);
                }
            }
        }
    }

    /**
     * Sends the current foreground object back to the generator's background before dropping the
     * selection.
     */
    public void unSelectAll() {
        if (editingEditorView != null) {
            imgEditorView.getImgEditGenerator().moveToBackGround();
            editingEditorView.setSelected(false);
            editingEditorView = null;
            imgEditorView.invalidate();
        }
    }

    /**
     * Same steps as unSelectAll.
     */
    public void unSelectEditingView() {
        if (editingEditorView != null) {
            imgEditorView.getImgEditGenerator().moveToBackGround();
            editingEditorView.setSelected(false);
            editingEditorView = null;
            imgEditorView.invalidate();
        }
    }

    /**
     * Takes the object's copy out of the generator's background, and setSelected then makes it the
     * foreground object, undoing what unSelectAll does.
     */
    void selectObject(ImgObjectEditorView newEditorView) {
        imgEditorView.getImgEditGenerator().deleteBackGroundObject(newEditorView.editObject);
        editingEditorView = newEditorView;
        editingEditorView.setSelected(true);
        imgEditorView.invalidate();
    }

    /**
     * Commits the session: each wrapper copies its working data into its original object, all
     * originals go into one new ImgGroupObject, and the editing state is cleared before the group
     * reaches the generator. With no wrappers it returns early, so no empty group is added.
     */
    @Override
    public void apply() {
        if (textEditorViews.isEmpty()) return;
        ImageEditContext imageEditContext = imgEditorView.getImageEditContext();
        ImgGroupObject imgGroupObject = new ImgGroupObject(imageEditContext);
        for (ImgObjectEditorView textObjectEditorView : textEditorViews) {
            textObjectEditorView.apply();
            ImgObject imgObject = textObjectEditorView.getImgObject();
            imgGroupObject.addImgObject(imgObject);
        }
        textEditorViews.clear();
        imgEditorView.getImgEditGenerator().clearEditingObjects();
        editingEditorView = null;
        imgEditorView.getImgEditGenerator().addEditObjectGroup(imgGroupObject);
        imgEditorView.invalidate();
    }


    @Override
    protected void initObjectView() {
    }


    /**
     * Holds one overlay: imgObject is the caller's object, left alone until apply, and editObject
     * is a copy that every gesture changes. contain and drawSelectStatus rebuild
     * selectDisplayMatrix and displayTextBoxRect, and the corner and icon methods read them.
     */
    public class ImgObjectEditorView {
        ImgObject imgObject;
        ImgObject editObject;
        boolean isSelected = false;
        /**
         * Maps the box into view coordinates: translate it so its center sits on the mapped
         * center, then rotate and scale around that center.
         */
        Matrix selectDisplayMatrix = null;
        Rect displayTextBoxRect;

        public ImgObjectEditorView(ImgObject imgObject) {
            this.imgObject = imgObject;
            this.editObject = new ImgObject(imgObject);
        }

        public boolean getIsSelected() {
            return isSelected;
        }

        /**
         * Selecting makes editObject the generator's foreground object; deselecting only clears
         * the flag, and the caller moves the object to the background.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
            if (isSelected) {
                imgEditorView.getImgEditGenerator().setForeEditObject(editObject);
            }
        }

        public void apply() {
            imgObject.copyData(editObject);
        }

        public void addRotateDegrees(float rotateDegree) {
            editObject.addRotateDegrees(rotateDegree);
            imgEditorView.getImgEditGenerator().invalideForeGround();
        }

        public float getRotateDegrees() {
            return editObject.getRotateDegrees();
        }

        public void resetRotateDegrees() {
            editObject.resetRotateDegrees();
            imgEditorView.getImgEditGenerator().invalideForeGround();
        }

        /**
         * No foreground invalidation here; in onTouchEvent it is followed by the rotation step,
         * which invalidates.
         */
        public void addScale(float scale) {
            editObject.addScale(scale);
        }

        /**
         * Center of the working copy in view coordinates, or (0, 0) before the displayer has a
         * matrix.
         */
        public PointF getCenterInView() {
            Matrix displayMatrix = imgEditorView.getImageDisplayer().getCurDisplayMatrix();
            if (displayMatrix == null) return new PointF(0, 0);
            float[] displayCenter = new float[]{editObject.getCenterX(), editObject.getCenterY()};
            displayMatrix.mapPoints(displayCenter);
            return new PointF(displayCenter[0], displayCenter[1]);
        }

        /**
         * E.g. a display zoom of 2 turns a 10 px drag into a 5-unit move of the center in image
         * coordinates.
         */
        public void moveBy(float dx, float dy) {
            Matrix displayMatrix = imgEditorView.getImageDisplayer().getCurDisplayMatrix();
            float scale = CommonUtils.getScale(displayMatrix);
            editObject.moveCenter(dx / scale, dy / scale);
            imgEditorView.getImgEditGenerator().invalideForeGround();
        }

        /**
         * Rebuilds selectDisplayMatrix for the current state and maps the touch back through its
         * inverse into the box's own frame, so the test follows rotation and scale.
         */
        public boolean contain(float x, float y) {
            Rect textBoxRect = editObject.getImgRect();
            Matrix displayMatrix = imgEditorView.getImageDisplayer().getCurDisplayMatrix();
            float[] displayCenter = new float[]{editObject.getCenterX(), editObject.getCenterY()};
            displayMatrix.mapPoints(displayCenter);
            float centerX = displayCenter[0];
            float centerY = displayCenter[1];
            float rotateDegree = editObject.getRotateDegrees();
            float scale = editObject.getScaleRatio();
            float initScale = CommonUtils.getScale(displayMatrix);
            if (selectDisplayMatrix == null) {
                selectDisplayMatrix = new Matrix();
            }
            selectDisplayMatrix.reset();
            // E.g. a 200x100 box whose center maps to (500, 300) gets a translation of (400, 250).
            int left = (int) (centerX - textBoxRect.width() / 2.0f);
            int top = (int) (centerY - textBoxRect.height() / 2.0f);
            // 一定要先平移再旋转，不然旋转中心不对
            selectDisplayMatrix.postTranslate(left, top);
            selectDisplayMatrix.postRotate(rotateDegree, centerX, centerY);
            // The total factor is the object's own scale times the display zoom, e.g. 1.5 × 2 = 3.
            selectDisplayMatrix.postScale(scale * initScale, scale * initScale, centerX, centerY);
            displayTextBoxRect = textBoxRect;
            Matrix invertMatrix = new Matrix();
            selectDisplayMatrix.invert(invertMatrix);
            float[] selectPoint = new float[]{x, y};
            invertMatrix.mapPoints(selectPoint);
            // Rect.contains leaves out the right and bottom edges.
            return displayTextBoxRect.contains((int) selectPoint[0], (int) selectPoint[1]);
        }

        /**
         * Bottom-right corner of the box as last laid out by contain or drawSelectStatus, or (0,
         * 0) when not selected or not yet laid out.
         */
        public PointF getRBPosInView() {
            if (!getIsSelected()) {
                return new PointF(0, 0);
            }
            if (displayTextBoxRect == null || selectDisplayMatrix == null) {
                return new PointF(0, 0);
            }
            float[] pos = new float[]{displayTextBoxRect.right, displayTextBoxRect.bottom};
            selectDisplayMatrix.mapPoints(pos);
            return new PointF(pos[0], pos[1]);
        }

        /**
         * Hits within a circle of half the rotate bitmap's width around the mapped bottom-right
         * corner, in view pixels, which matches the icon drawn there at its bitmap size.
         */
        public boolean isInRotateIcon(float x, float y) {
            if (!getIsSelected()) {
                return false;
            }
            if (displayTextBoxRect == null || selectDisplayMatrix == null) {
                return false;
            }
            float[] rbPos = new float[]{displayTextBoxRect.right, displayTextBoxRect.bottom};
            selectDisplayMatrix.mapPoints(rbPos);
            PointF rbPointF = new PointF(rbPos[0], rbPos[1]);
            PointF clickPointF = new PointF(x, y);
            if (CommonUtils.pointDist(rbPointF, clickPointF) <= rotateBitmap.getWidth() / 2.0f) {
                return true;
            }
            return false;
        }

        public boolean isInCloseIcon(float x, float y) {
            if (!getIsSelected()) {
                return false;
            }
            if (displayTextBoxRect == null || selectDisplayMatrix == null) {
                return false;
            }
            // Overlays not marked deletable never show the close icon and never hit it.
            if (!imgObject.isCanDelete) {
                return false;
            }
            float[] lefTopPos = new float[]{displayTextBoxRect.left, displayTextBoxRect.top};
            selectDisplayMatrix.mapPoints(lefTopPos);
            PointF rbPointF = new PointF(lefTopPos[0], lefTopPos[1]);
            PointF clickPointF = new PointF(x, y);
            if (CommonUtils.pointDist(rbPointF, clickPointF) <= closeBitmap.getWidth() / 2.0f) {
                return true;
            }
            return false;
        }

        /**
         * Builds the same matrix as contain, draws the frame in the box's own frame, and sizes the
         * icons so they keep their bitmap size at any zoom.
         */
        void drawSelectStatus(Canvas canvas) {
            Rect textBoxRect = editObject.getImgRect();
            Matrix displayMatrix = imgEditorView.getImageDisplayer().getCurDisplayMatrix();
            float[] displayCenter = new float[]{editObject.getCenterX(), editObject.getCenterY()};
            displayMatrix.mapPoints(displayCenter);
            float centerX = displayCenter[0];
            float centerY = displayCenter[1];
            float rotateDegree = editObject.getRotateDegrees();
            float scale = editObject.getScaleRatio();
            float initScale = CommonUtils.getScale(displayMatrix);
            // save and restore keep the concatenated matrix from affecting later drawing.
            canvas.save();
            if (selectDisplayMatrix == null) {
                selectDisplayMatrix = new Matrix();
            }
            selectDisplayMatrix.reset();
            int left = (int) (centerX - textBoxRect.width() / 2.0f);
            int top = (int) (centerY - textBoxRect.height() / 2.0f);
            // 一定要先平移再旋转，不然旋转中心不对
            selectDisplayMatrix.postTranslate(left, top);
            selectDisplayMatrix.postRotate(rotateDegree, centerX, centerY);
            selectDisplayMatrix.postScale(scale * initScale, scale * initScale, centerX, centerY);
            canvas.concat(selectDisplayMatrix);
            displayTextBoxRect = textBoxRect;
            canvas.drawRect(textBoxRect, rectPaint);
            Bitmap rotateBitmap = getRotateBitmap();
            Rect src = new Rect(0, 0, rotateBitmap.getWidth(), rotateBitmap.getHeight());
            // Dividing by twice the total scale gives a half-size in box units; e.g. a 48 px icon
            // at total scale 3 gets half-size 8, spans 16 units and shows 48 px wide after the
            // matrix.
            float adjustedScale = 2 * scale * initScale;
            float fixSize = 0;
            int rotateLeft = (int) (textBoxRect.right - fixSize - rotateBitmap.getWidth() / adjustedScale);
            int rotateTop = (int) (textBoxRect.bottom - fixSize - rotateBitmap.getHeight() / adjustedScale);
            int rotateRight = (int) (textBoxRect.right - fixSize + rotateBitmap.getWidth() / adjustedScale);
            int rotateBottom = (int) (textBoxRect.bottom - fixSize + rotateBitmap.getHeight() / adjustedScale);
            canvas.drawBitmap(rotateBitmap, src, new Rect(rotateLeft, rotateTop, rotateRight, rotateBottom), bitmapPaint);
            // Close icon is centered on the top-left corner, where isInCloseIcon tests for it.
            if (imgObject.isCanDelete) {
                Bitmap closeBitmap = getCloseBitmap();
                Rect closeSrc = new Rect(0, 0, closeBitmap.getWidth(), closeBitmap.getHeight());
                int closeLeft = (int) (textBoxRect.left + fixSize - closeBitmap.getWidth() / adjustedScale);
                int closeTop = (int) (textBoxRect.top + fixSize - closeBitmap.getHeight() / adjustedScale);
                int closeRight = (int) (textBoxRect.left + fixSize + closeBitmap.getWidth() / adjustedScale);
                int closeBottom = (int) (textBoxRect.top + fixSize + closeBitmap.getHeight() / adjustedScale);
                canvas.drawBitmap(closeBitmap, closeSrc, new Rect(closeLeft, closeTop, closeRight, closeBottom), bitmapPaint);
            }
            canvas.restore();
        }

        public ImgObject getImgObject() {
            return imgObject;
        }
    }
}
