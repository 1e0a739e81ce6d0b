/*
 * Provides on-screen editing of text objects drawn over an image. Each TextObject is wrapped in a
 * TextEditorView that keeps the original object plus an editable copy. The helper routes touch
 * gestures on the selected view to move, rotate and scale, widen or delete that copy. ACTION_DOWN
 * picks a gesture mode by hit-testing the selected view's handles, and ACTION_MOVE applies deltas
 * that are converted from view pixels to image units through the current display matrix. apply()
 * copies every edited copy back into its original and hands them all to the generator as one
 * group, while reload() discards them. The handle hit tests read selectDisplayMatrix and
 * displayTextBoxRect, which are rebuilt only by drawSelectStatus or contain.
 */
package com.obrora.escore.widget.imgedit.text;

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
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;

/**
 * Relies on the inherited imgEditorView for the generator, the image displayer, the context and
 * invalidation.
 */
public class TextEditorViewHelper extends ObjectViewHelper {
    /**
     * Mode of the current gesture: reset to IDLE_MODE on every ACTION_DOWN, and any other value
     * makes onTouchEvent consume the event and redraw.
     */
    private int mCurrentMode = IDLE_MODE;

    private static final int IDLE_MODE = 2;
    private static final int MOVE_MODE = 3;
    private static final int ROTATE_MODE = 4;
    private static final int DELETE_MODE = 5;
    private static final int TEXTAREA_ADJUST_MODE = 6;

    /**
     * Radius in dp of the filled handle drawn at the midpoint of the box's right edge; the hit
     * test adds 2 dp of slack.
     */
    int sideViewRadiusDp = 8;

    /**
     * Text views pending in this editing session; cleared by apply, reload and
     * removeAllTextObject.
     */
    ArrayList<TextEditorView> textEditorViews = new ArrayList<>();
    /**
     * The selected view, or null; only this view reacts to drag gestures and handle taps.
     */
    TextEditorView editingTextEditorView = null;

    /**
     * Last touch position, used to turn successive move events into per-event deltas for move and
     * width adjustment.
     */
    private PointF mPreviousPos = new PointF(0, 0);
    /**
     * Set when any move event differs from mPreviousPos, so ACTION_UP can tell a tap from a drag.
     */
    boolean isMoved = false;
    /**
     * Latest touch point, used as the anchor of the help box while moving.
     */
    PointF movePoint = new PointF();

    /**
     * True from the first touch event until ACTION_UP; onAfterDraw draws the help box only while
     * it is set.
     */
    boolean isDrawing = false;

    /**
     * Offset from the touch point to the box's bottom-right corner at rotate start, so the corner
     * follows the finger without jumping: corner (300,400) and touch (290,395) give (10,5), and a
     * later touch at (310,415) is treated as the corner at (320,420).
     */
    PointF rotateScaleOffset = new PointF();

    OnTextObjectClickListener onTextObjectClickListener = null;

    /**
     * Loaded lazily by getRotateBitmap during drawing and then read directly by the rotate-handle
     * hit test.
     */
    Bitmap rotateBitmap = null;
    Bitmap closeBitmap = null;
    OnTextObjectSelectedListener textObjectSelectedListener = null;

    public TextEditorViewHelper(ImgEditorView view) {
        super(view);
        initPaint();
    }

    /**
     * Changes alpha on the editable copy only, so the original keeps its colour until apply; then
     * it invalidates the generator's foreground layer and the view. Does nothing when no view is
     * selected.
     */
    public void updateSelectedTextAlpha(int alpha) {
        if (editingTextEditorView != null) {
            editingTextEditorView.updateTextColorAlpha(alpha);
            imgEditorView.getImgEditGenerator().invalideForeGround();
            imgEditorView.invalidate();
        }
    }

    /**
     * Hands the selected view to the callback for arbitrary edits, then refreshes the foreground;
     * the callback is not called when nothing is selected.
     */
    public void updateSelectedTextObject(ITextUpdateCallback callback) {
        if (editingTextEditorView != null) {
            callback.onUpdate(editingTextEditorView);
            imgEditorView.getImgEditGenerator().invalideForeGround();
            imgEditorView.invalidate();
        }
    }

    /**
     * The view is invalidated even when nothing is selected; only the colour change and the
     * foreground refresh depend on a selection.
     */
    public void updateSelectedTextObjectViewTextColor(int textColor) {
        if (editingTextEditorView != null) {
            editingTextEditorView.updateTextColor(textColor);
            imgEditorView.getImgEditGenerator().invalideForeGround();
        }
        imgEditorView.invalidate();
    }

    /**
     * Returns the editable copy, not the original, and requires a selected view.
     */
    public TextObject getSelectTextObject() {
        return editingTextEditorView.editObject;
    }

    /**
     * Null or empty text is ignored, so this method never clears a text.
     */
    public void updateSelectedText(String text) {
        if (text != null && !text.isEmpty()) {
            if (editingTextEditorView != null) {
                editingTextEditorView.updateText(text);
                imgEditorView.getImgEditGenerator().invalideForeGround();
            }
            imgEditorView.invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        movePoint.set(x, y);
        isDrawing = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                mCurrentMode = IDLE_MODE;
                isMoved = false;
                // Handles are tested before the body because they sit on the corners and edges of
                // the padded box and would otherwise be taken as a move; a close-icon hit deletes
                // at once and leaves the mode IDLE, so the rest of that gesture is not consumed.
                if (editingTextEditorView != null) {
                    if (editingTextEditorView.isInRotateIcon(x, y)) {
                        PointF rbPos = editingTextEditorView.getRBPosInView();
                        rotateScaleOffset.set(rbPos.x - x, rbPos.y - y);
                        mCurrentMode = ROTATE_MODE;
                    } else if (editingTextEditorView.isInCloseIcon(x, y)) {
                        deleteSelectedObject();
                    } else if (editingTextEditorView.isInSideView(x, y)) {
                        mCurrentMode = TEXTAREA_ADJUST_MODE;
                    } else if (editingTextEditorView.contain(x, y)) {
                        mCurrentMode = MOVE_MODE;
                    }
                }

                // Every active mode records its start point here; IDLE_MODE leaves mPreviousPos as
                // it was.
                switch (mCurrentMode) {
                    case MOVE_MODE: {
                        mPreviousPos.x = x;
                        mPreviousPos.y = y;
                    }
                    break;
                    case ROTATE_MODE: {
                        mPreviousPos.x = x;
                        mPreviousPos.y = y;
                    }
                    break;
                    case TEXTAREA_ADJUST_MODE: {
                        mPreviousPos.x = x;
                        mPreviousPos.y = y;
                    }
                    break;
                    case IDLE_MODE:
                        break;
                }
            }
            break;

            case MotionEvent.ACTION_MOVE: {
                // Any nonzero delta, in any mode, marks the gesture as a drag.
                if (x - mPreviousPos.x != 0 || y - mPreviousPos.y != 0) {
                    isMoved = true;
                }
                if (editingTextEditorView != null) {
                    if (mCurrentMode == MOVE_MODE) {
                        // Deltas are in view pixels; moveBy divides them by the display scale.
                        float dx = x - mPreviousPos.x;
                        float dy = y - mPreviousPos.y;
                        mPreviousPos.x = x;
                        mPreviousPos.y = y;
                        editingTextEditorView.moveBy(dx, dy);
                    } else if (mCurrentMode == ROTATE_MODE) {
                        // Scale and angle come from comparing the vector center-to-corner with
                        // center-to-virtual-finger; a corner 100 px from the center and a finger
                        // at 120 px pass a ratio of 1.2 to addScale.
                        PointF centerPoint = editingTextEditorView.getCenterInView();
                        PointF rbPos = editingTextEditorView.getRBPosInView();
                        PointF curMousePos = new PointF(x + rotateScaleOffset.x, y + rotateScaleOffset.y);
                        float scaleBc = CommonUtils.pointDist(centerPoint, rbPos);
                        float scaleAc = CommonUtils.pointDist(centerPoint, curMousePos);
                        editingTextEditorView.addScale(scaleAc / scaleBc);
                        float bcx = rbPos.x - centerPoint.x;
                        float bcy = rbPos.y - centerPoint.y;
                        float acx = curMousePos.x - centerPoint.x;
                        float acy = curMousePos.y - centerPoint.y;
                        // The cosine comes from the dot product; rounding can push it slightly
                        // outside [-1,1], and a zero distance makes it NaN, and both fail this
                        // check, so no rotation is applied for that event.
                        double cosValue = (bcx * acx + bcy * acy) / (scaleBc * scaleAc);
                        if (cosValue <= 1 && cosValue >= -1) {
                            // The sign comes from the z part of the cross product: bc=(100,0) and
                            // ac=(0,100) give cos 0, so 90 degrees, and the cross product is
                            // 10000, so the result is +90.
                            float sign = bcx * acy - acx * bcy > 0 ? 1 : -1;
                            float degrees = sign * (float) Math.toDegrees(Math.acos(cosValue));
                            editingTextEditorView.addRotateDegrees(degrees);
                            // Snaps the total rotation to zero once it is within 5 degrees either
                            // way.
                            if (Math.abs(editingTextEditorView.getRotateDegrees()) < 5) {
                                editingTextEditorView.resetRotateDegrees();
                            }
                        }
                    } else if (mCurrentMode == TEXTAREA_ADJUST_MODE) {
                        // Only the horizontal delta widens or narrows the text area, but both
                        // coordinates are still recorded.
                        float dx = x - mPreviousPos.x;
                        mPreviousPos.x = x;
                        mPreviousPos.y = y;
                        editingTextEditorView.adjustTextAreaWidth(dx);
                    }
                }
            }
            break;

            case MotionEvent.ACTION_UP:
                // A touch on the body with no movement counts as a click and reports the editable
                // copy to the listener.
                if (mCurrentMode == MOVE_MODE && !isMoved) {//点击
                    if (editingTextEditorView != null && onTextObjectClickListener != null) {
                        onTextObjectClickListener.onTextObjectClick(editingTextEditorView.editObject);
                    }
                }
                isDrawing = false;
                break;
        }
        if (mCurrentMode != IDLE_MODE) {
            imgEditorView.invalidate();
        }
        return mCurrentMode == IDLE_MODE ? false : true;
    }

    public void setOnTextObjectViewClickListener(OnTextObjectClickListener listener) {
        onTextObjectClickListener = listener;
    }

    /**
     * Creates a text centered on the image point under the view's center, with scale ratio
     * 1/displayScale so the on-screen factor dstScale is 1: a display scale of 0.5 gives a ratio
     * of 2. The new view becomes the selection without deselecting the previous one.
     */
    public void addText(String text, TextParamConfig textParamConfig) {
        TextObject textObject = new TextObject(imgEditorView.getImageEditContext(), text, textParamConfig);
        int viewWidth = imgEditorView.getWidth();
        int viewHeight = imgEditorView.getHeight();
        Point imgCenter = mapViewToImg(new Point(viewWidth / 2, viewHeight / 2));
        textObject.setCenter(imgCenter.x, imgCenter.y);
        textObject.setScaleRatio(1 / getDisplayScale());
        TextEditorView selectedEditorView = new TextEditorView(textObject);
        textEditorViews.add(selectedEditorView);
        editingTextEditorView = selectedEditorView;
        editingTextEditorView.setSelected(true);
        imgEditorView.invalidate();
    }

    public void addOneText(TextObject textObject) {
        addOneText(textObject, true);
    }

    /**
     * With isSelect false the view is still registered as foreground first and then unSelectAll
     * moves it to the background, leaving nothing selected.
     */
    public void addOneText(TextObject textObject, boolean isSelect) {
        TextEditorView editorView = new TextEditorView(textObject);
        textEditorViews.add(editorView);
        editingTextEditorView = editorView;
        editingTextEditorView.setSelected(true);
        if (!isSelect) {
            unSelectAll();
        }
        imgEditorView.invalidate();
    }

    /**
     * Registers a view without selecting it or redrawing; used by the single-tap handler for saved
     * objects.
     */
    TextEditorView addTextObject(TextObject textObject) {
        TextEditorView editorView = new TextEditorView(textObject);
        textEditorViews.add(editorView);
        return editorView;
    }

    /**
     * Unlike reload, this also removes every object group from the generator, not only the pending
     * edits.
     */
    public void removeAllTextObject() {
        textEditorViews.clear();
        editingTextEditorView = null;
        imgEditorView.getImgEditGenerator().clearEditingObjects();
        imgEditorView.getImgEditGenerator().removeAllEditObjectGroup();
        imgEditorView.invalidate();
    }

    /**
     * Matches by identity against each view's original and copies the edited copy's current data
     * into the given object; an unknown object is left unchanged.
     */
    public void syncTextObjectInfo(TextObject textObject) {
        TextEditorView findTextEditorView = null;
        for (TextEditorView view : textEditorViews) {
            if (view.textObject == textObject) {
                findTextEditorView = view;
                break;
            }
        }

        if (findTextEditorView != null) {
            textObject.copyData(findTextEditorView.editObject);
        }
    }

    /**
     * Same lookup as syncTextObjectInfo, but it invalidates the background layer rather than the
     * foreground; nothing happens for null or unknown objects.
     */
    public void updateTextObject(TextObject textObject, ITextUpdateCallback callback) {
        if (textObject == null) {
            return;
        }
        TextEditorView findTextEditorView = null;
        for (TextEditorView view : textEditorViews) {
            if (view.textObject == textObject) {
                findTextEditorView = view;
                break;
            }
        }

        if (findTextEditorView != null) {
            callback.onUpdate(findTextEditorView);
            imgEditorView.getImgEditGenerator().invalideBackGround();
            imgEditorView.invalidate();
        }
    }

    /**
     * Falls back to 1 when no display matrix exists yet.
     */
    public float getDisplayScale() {
        Matrix m = imgEditorView.getImageDisplayer().getCurDisplayMatrix();
        if (m == null) {
            return 1;
        }
        return CommonUtils.getScale(m);
    }

    /**
     * Maps view coordinates to image coordinates through the inverted display matrix, truncating
     * to int; returns the input point itself when there is no matrix.
     */
    public Point mapViewToImg(Point point) {
        Matrix m = imgEditorView.getImageDisplayer().getCurDisplayMatrix();
        if (m == null) {
            return point;
        }
        Matrix imMatrix = new Matrix();
        m.invert(imMatrix);
        float[] x = new float[]{point.x, point.y};
        imMatrix.mapPoints(x);
        return new Point((int) x[0], (int) x[1]);
    }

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

    public void setOnTextObjectClickListener(OnTextObjectSelectedListener listener) {
        textObjectSelectedListener = listener;
    }

    /**
     * Drops all pending edit views without applying them; editingTextEditorView is cleared too.
     */
    @Override
    public void reload() {
        textEditorViews.clear();
        editingTextEditorView = null;
        imgEditorView.getImgEditGenerator().clearEditingObjects();
        imgEditorView.invalidate();
    }

    @Override
    public void apply() {
        if (textEditorViews.isEmpty()) {
            return;
        }
        ImageEditContext imageEditContext = imgEditorView.getImageEditContext();
        TextObjectGroup textObjectGroup = new TextObjectGroup(imageEditContext);
        //save text
        for (TextEditorView textEditorView : textEditorViews) {
            textEditorView.apply();
            textObjectGroup.addTextObject(textEditorView.getTextObject());
        }
        textEditorViews.clear();
        imgEditorView.getImgEditGenerator().clearEditingObjects();
        editingTextEditorView = null;
        imgEditorView.getImgEditGenerator().addEditObjectGroup(textObjectGroup);
        imgEditorView.invalidate();
    }

    @Override
    public void onAfterDraw(Canvas canvas) {
        if (editingTextEditorView != null) {
            if (isDrawing) {
                if (mCurrentMode == MOVE_MODE) {
                    drawHelpBox(canvas, movePoint);
                } else if (mCurrentMode == ROTATE_MODE) {
                    drawHelpBox(canvas, editingTextEditorView.getCenterInView());
                }
            }
            editingTextEditorView.drawSelectStatus(canvas);
        }
    }

    @Override
    protected void initObjectView() {
    }

    Paint rectPaint = new Paint();
    Paint bitmapPaint = new Paint();

    /**
     * rectPaint is shared: drawSelectStatus switches it to FILL for the side handle and back to
     * STROKE afterwards.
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
     * Removes the view only from the pending list and clears the generator's foreground object;
     * the original TextObject is not modified.
     */
    void deleteSelectedObject() {
        if (editingTextEditorView != null) {
            imgEditorView.getImgEditGenerator().setForeEditObject(null);
            textEditorViews.remove(editingTextEditorView);
            editingTextEditorView = null;
            imgEditorView.invalidate();
        }
    }

    @Override
    public void onUnSelected() {
        unSelectAll();
        super.onUnSelected();
    }

    @Override
    public void onSingleTapConfirmed(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        //选择某个item
        TextEditorView findTextEditorView = null;
        for (TextEditorView imageEditorView : textEditorViews) {
            if (imageEditorView.contain(x, y)) {
                findTextEditorView = imageEditorView;
                break;
            }
        }

        //当前是历史编辑模式,尝试获取历史编辑的object
        if (imgEditorView.getImageEditContext().canEditSavedObject() && findTextEditorView == null) {
            //尝试查找历史中的text object
            PointF imgPoint = imgEditorView.getImageDisplayer().getImgPointFromViewPoint(x, y);
            // The generator removes the saved object it returns, and addTextObject wraps it as a
            // pending view so apply will add it back in a new group.
            TextObject textObject = imgEditorView.getImgEditGenerator().getAndRemoveTextObjectByPos(imgPoint.x, imgPoint.y);
            if (textObject != null) {
                BaseLog.de(TAG, "get text object");
                findTextEditorView = addTextObject(textObject);
            }
        }
        if (findTextEditorView == null) {
            unSelectAll();
        } else if (findTextEditorView != editingTextEditorView) {
            unSelectEditingView();
            selectObject(findTextEditorView);
            if (textObjectSelectedListener != null) {
                textObjectSelectedListener.onObjectSelected(editingTextEditorView.editObject);
            }
        }
    }

    public void unSelectAll() {
        if (editingTextEditorView != null) {
            imgEditorView.getImgEditGenerator().moveToBackGround();
            editingTextEditorView.setSelected(false);
            editingTextEditorView = null;
            imgEditorView.invalidate();
        }
    }

    public void unSelectEditingView() {
        if (editingTextEditorView != null) {
            imgEditorView.getImgEditGenerator().moveToBackGround();
            editingTextEditorView.setSelected(false);
            editingTextEditorView = null;
            imgEditorView.invalidate();
        }
    }

    /**
     * Asks the generator to delete the editable copy from the background and then registers it as
     * the foreground object through setSelected.
     */
    void selectObject(TextEditorView editorView) {
        imgEditorView.getImgEditGenerator().deleteBackGroundObject(editorView.editObject);
        editingTextEditorView = editorView;
        editingTextEditorView.setSelected(true);
        imgEditorView.invalidate();
    }

    public interface ITextUpdateCallback {
        void onUpdate(TextEditorView textEditorView);
    }

    /**
     * Pairs an original TextObject, changed only by apply, with a copy that gestures and property
     * updates modify and that is displayed while editing.
     */
    public class TextEditorView {
        TextObject textObject;//保持引用,用于修改信息
        TextObject editObject;//复制一份对象,用于编辑显示

        boolean isSelected = false;
        /**
         * Maps the text rect's local units to view pixels; rebuilt by contain and drawSelectStatus
         * and read by the handle hit tests.
         */
        Matrix selectDisplayMatrix = null;
        /**
         * Text rect padded by 32 local units on each side; its corners and right-edge midpoint are
         * where the handles sit.
         */
        Rect displayTextBoxRect;

        public TextEditorView(TextObject textObject) {
            this.textObject = textObject;
            this.editObject = new TextObject(textObject);
        }

        /**
         * Selecting registers the copy as the generator's foreground object; deselecting only
         * clears the flag, and callers move the object to the background themselves.
         */
        public void setSelected(boolean isSelected) {
            this.isSelected = isSelected;
            if (isSelected) {
                imgEditorView.getImgEditGenerator().setForeEditObject(editObject);
            }
        }

        public boolean getIsSelected() {
            return isSelected;
        }

        public void apply() {
            textObject.copyData(editObject);
        }

        public TextObject getTextObject() {
            return textObject;
        }

        public void addRotateDegrees(float rotateDegrees) {
            editObject.addRotateDegrees(rotateDegrees);
            imgEditorView.getImgEditGenerator().invalideForeGround();
        }

        /**
         * Converts the view-pixel delta to text units by dividing by display scale times the
         * object's scale ratio: 30 px at a display scale of 0.5 and a ratio of 2 stays 30.
         */
        public void adjustTextAreaWidth(float dx) {
            float scale = CommonUtils.getScale(imgEditorView.getImageDisplayer().getCurDisplayMatrix());
            float dx_ = dx / (scale * editObject.getScaleRatio());
            editObject.adjustTextRect(dx_);
            imgEditorView.getImgEditGenerator().invalideForeGround();
        }

        public float getRotateDegrees() {
            return editObject.getRotateDegrees();
        }

        public void resetRotateDegrees() {
            editObject.resetRotateDegrees();
            imgEditorView.getImgEditGenerator().invalideForeGround();
        }

        public void addScale(float scale) {
            editObject.addScale(scale);
        }

        public PointF getCenterInView() {
            Matrix m = imgEditorView.getImageDisplayer().getCurDisplayMatrix();
            if (m == null) {
                return new PointF(0, 0);
            }
            float[] x = new float[]{editObject.getCenterX(), editObject.getCenterY()};
            m.mapPoints(x);
            return new PointF(x[0], x[1]);
        }

        /**
         * Converts view pixels to image units: at a display scale of 2, a 10 px drag moves the
         * center by 5.
         */
        public void moveBy(float dx, float dy) {
            float scale = CommonUtils.getScale(imgEditorView.getImageDisplayer().getCurDisplayMatrix());
            float dx_ = dx / scale;
            float dy_ = dy / scale;
            editObject.moveCenter(dx_, dy_);
            imgEditorView.getImgEditGenerator().invalideForeGround();
        }

        /**
         * Builds the same matrix as drawSelectStatus: translate the rect to the object's center in
         * view space, then rotate and scale about that center. It then inverts the matrix to bring
         * the touch into rect space and tests it against the padded rect. The 32-unit margin is
         * scaled too, so at dstScale 0.5 it is 16 px on screen.
         */
        public boolean contain(float viewPointX, float viewPointY) {
            Rect rect = editObject.getLastTextRect();
            if (rect == null) {
                return false;
            }

            Matrix m = imgEditorView.getImageDisplayer().getCurDisplayMatrix();

            float[] x = new float[]{editObject.getCenterX(), editObject.getCenterY()};
            m.mapPoints(x);
            float viewPointCenterX = x[0];
            float viewPointCenterY = x[1];

            float rotateDegrees = editObject.getRotateDegrees();

            //编辑框零旋转时的尺寸要自适应Bitmap尺寸
            float scale = CommonUtils.getScale(m);
            float dstScale = scale * editObject.getScaleRatio();
            if (selectDisplayMatrix == null) {
                selectDisplayMatrix = new Matrix();
            }
            selectDisplayMatrix.reset();
            int x_beforePostScale = (int) (viewPointCenterX - rect.width() / 2f);
            int y_beforePostScale = (int) (viewPointCenterY - rect.height() / 2f);
            selectDisplayMatrix.postTranslate(x_beforePostScale, y_beforePostScale);
            selectDisplayMatrix.postRotate(rotateDegrees, viewPointCenterX, viewPointCenterY);
            selectDisplayMatrix.postScale(dstScale, dstScale, viewPointCenterX, viewPointCenterY);

            int border = 32;
            displayTextBoxRect = new Rect(rect.left - border, rect.top - border, rect.right + border, rect.bottom + border);
            Matrix inversionMatrix = new Matrix();
            selectDisplayMatrix.invert(inversionMatrix);
            float[] xx = new float[]{viewPointX, viewPointY};
            inversionMatrix.mapPoints(xx);
            return displayTextBoxRect.contains((int) xx[0], (int) xx[1]);
        }

        /**
         * Maps the padded box's bottom-right corner through the cached matrix; returns (0,0) when
         * the view is unselected or nothing has been cached.
         */
        public PointF getRBPosInView() {
            if (!getIsSelected()) {
                return new PointF(0, 0);
            }

            if (displayTextBoxRect != null && selectDisplayMatrix != null) {
                float x = displayTextBoxRect.right;
                float y = displayTextBoxRect.bottom;
                float[] xx = new float[]{x, y};
                selectDisplayMatrix.mapPoints(xx);
                return new PointF(xx[0], xx[1]);
            }

            return new PointF(0, 0);
        }

        /**
         * Hit when the touch lies within half the rotate bitmap's width of the mapped bottom-right
         * corner.
         */
        public boolean isInRotateIcon(float viewPointX, float viewPointY) {
            if (!getIsSelected()) {
                return false;
            }

            if (displayTextBoxRect != null && selectDisplayMatrix != null) {
                float[] xx = new float[]{displayTextBoxRect.right, displayTextBoxRect.bottom};
                selectDisplayMatrix.mapPoints(xx);
                PointF rbSide = new PointF(xx[0], xx[1]);
                float dist = CommonUtils.pointDist(rbSide, new PointF(viewPointX, viewPointY));
                return dist <= (rotateBitmap.getWidth() / 2f);
            }

            return false;
        }

        /**
         * Tests the mapped midpoint of the right edge with a radius of (8+2) dp in pixels that,
         * unlike the drawn circle, is not divided by dstScale.
         */
        public boolean isInSideView(float viewPointX, float viewPointY) {
            if (!getIsSelected()) {
                return false;
            }
            if (displayTextBoxRect != null && selectDisplayMatrix != null) {
                float[] xx = new float[]{displayTextBoxRect.right, displayTextBoxRect.centerY()};
                selectDisplayMatrix.mapPoints(xx);
                PointF side = new PointF(xx[0], xx[1]);
                float dist = CommonUtils.pointDist(side, new PointF(viewPointX, viewPointY));
                int touchRadius = sideViewRadiusDp + 2;
                return dist <= UIUtils.dip2px(imgEditorView.getContext(), touchRadius);
            }

            return false;
        }

        /**
         * Tests the mapped top-left corner, and only when the original's config allows deletion,
         * matching whether drawSelectStatus draws the close icon.
         */
        public boolean isInCloseIcon(float viewPointX, float viewPointY) {
            if (!getIsSelected()) {
                return false;
            }

            if (displayTextBoxRect != null && selectDisplayMatrix != null) {
                TextParamConfig paramConfig = textObject.getParamConfig();
                if (!paramConfig.isCanDelete) {
                    return false;
                }
                float[] xx = new float[]{displayTextBoxRect.left, displayTextBoxRect.top};
                selectDisplayMatrix.mapPoints(xx);
                PointF cornerPoint = new PointF(xx[0], xx[1]);
                float dist = CommonUtils.pointDist(cornerPoint, new PointF(viewPointX, viewPointY));
                return dist <= (closeBitmap.getWidth() / 2f);
            }
            return false;
        }

        /**
         * These setters change only the editable copy's config; the caller must refresh the
         * generator's foreground for the change to show.
         */
        public void updateTextColorAlpha(int alpha) {
            editObject.paramConfig.textColor.setAlpha(alpha);
        }

        public void updateTextColor(int textColor) {
            editObject.paramConfig.textColor.setColor(textColor);
        }

        public void updateText(String text) {
            editObject.setText(text);
        }

        public TextParamConfig getCurTextParamConfig() {
            return editObject.paramConfig;
        }

        public void updateTextAlign(TextAlignType alignType) {
            editObject.paramConfig.alignType = alignType;
        }

        /**
         * Concatenates the local-to-view matrix onto the canvas and draws in text-rect units, then
         * restores the canvas. Its center, rotation and scale follow the same steps as contain. It
         * also refreshes the cached matrix and padded rect used by the handle hit tests.
         */
        void drawSelectStatus(Canvas canvas) {
            Rect rect = editObject.getLastTextRect();
            if (rect == null) {
                return;
            }

            Matrix m = imgEditorView.getImageDisplayer().getCurDisplayMatrix();

            float[] x = new float[]{editObject.getCenterX(), editObject.getCenterY()};
            m.mapPoints(x);
            float viewPointCenterX = x[0];
            float viewPointCenterY = x[1];

            float rotateDegrees = editObject.getRotateDegrees();

            //编辑框零旋转时的尺寸要自适应Bitmap尺寸
            float scale = CommonUtils.getScale(m);
            float dstScale = scale * editObject.getScaleRatio();

            canvas.save();
            if (selectDisplayMatrix == null) {
                selectDisplayMatrix = new Matrix();
            }
            selectDisplayMatrix.reset();
            int x_beforePostScale = (int) (viewPointCenterX - rect.width() / 2f);
            int y_beforePostScale = (int) (viewPointCenterY - rect.height() / 2f);
            selectDisplayMatrix.postTranslate(x_beforePostScale, y_beforePostScale);
            selectDisplayMatrix.postRotate(rotateDegrees, viewPointCenterX, viewPointCenterY);
            selectDisplayMatrix.postScale(dstScale, dstScale, viewPointCenterX, viewPointCenterY);
            canvas.concat(selectDisplayMatrix);

            int border = 32;
            displayTextBoxRect = new Rect(rect.left - border, rect.top - border, rect.right + border, rect.bottom + border);
            canvas.drawRect(displayTextBoxRect, rectPaint);

            Bitmap rBitmap = getRotateBitmap();
            Rect srcRect = new Rect(0, 0, rBitmap.getWidth(), rBitmap.getHeight());

            float scaleDstRatio = 2;
            // Icon half-extents are the bitmap size divided by 2*dstScale, so after the canvas
            // scaling each icon shows at the bitmap's own pixel size centered on its corner: a 48
            // px bitmap at dstScale 0.5 gets a 48-unit half-extent, which is 24 px on screen, so
            // 48 px wide.
            Rect dstRect = new Rect((int) (displayTextBoxRect.right - rBitmap.getWidth() / (scaleDstRatio * dstScale)), (int) (displayTextBoxRect.bottom - rBitmap.getHeight() / (scaleDstRatio * dstScale)), (int) (displayTextBoxRect.right + rBitmap.getWidth() / (scaleDstRatio * dstScale)), (int) (displayTextBoxRect.bottom + rBitmap.getHeight() / (scaleDstRatio * dstScale)));
            canvas.drawBitmap(rBitmap, srcRect, dstRect, bitmapPaint);
            TextParamConfig paramConfig = textObject.getParamConfig();
            if (paramConfig.isCanDelete) {
                Bitmap closeBitmap = getCloseBitmap();
                Rect srcRect1 = new Rect(0, 0, closeBitmap.getWidth(), closeBitmap.getHeight());
                Rect dstRect1 = new Rect((int) (displayTextBoxRect.left - closeBitmap.getWidth() / (scaleDstRatio * dstScale)), (int) (displayTextBoxRect.top - closeBitmap.getHeight() / (scaleDstRatio * dstScale)), (int) (displayTextBoxRect.left + closeBitmap.getWidth() / (scaleDstRatio * dstScale)), (int) (displayTextBoxRect.top + closeBitmap.getHeight() / (scaleDstRatio * dstScale)));
                canvas.drawBitmap(closeBitmap, srcRect1, dstRect1, bitmapPaint);
            }

            float cx = displayTextBoxRect.right;
            float cy = displayTextBoxRect.centerY();
            // Dividing by dstScale keeps the drawn handle at sideViewRadiusDp on screen at any
            // zoom.
            float radius = UIUtils.dip2px(imgEditorView.getContext(), sideViewRadiusDp) / dstScale;
            rectPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx, cy, radius, rectPaint);
            rectPaint.setStyle(Paint.Style.STROKE);
            canvas.restore();
        }
    }
}
