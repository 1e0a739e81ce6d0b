/*
 * Keeps the text overlays placed on the edited image, tracks at most one selected overlay, and
 * turns touch gestures on that overlay into moving, rotating and scaling, or a click. A confirmed
 * single tap picks the topmost overlay under the finger and makes it the selection. onTouchEvent
 * then acts only on that selection: on ACTION_DOWN it picks a mode from whether the finger hits
 * the rotate icon, the close icon or the text body. mCurrentMode, mPreviousPos and isMoved carry
 * state from DOWN through MOVE to UP within one gesture. The icon bitmaps are decoded on first use
 * and then cached.
 */
package com.obrora.escore.widget.imgedit;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.obrora.escore.R;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.imgedit.editobjectview.TextObjectView;
import com.obrora.escore.widget.imgedit.text.TextObject;
import com.obrora.escore.widget.imgedit.text.TextParamConfig;

import java.util.ArrayList;

public class TextObjectViewHelper extends ObjectViewHelper {
    /**
     * Called from onSingleTapConfirmed each time a tap lands on an overlay, but not when
     * addTextAndRefreshView selects a new overlay.
     */
    OnTextObjectSelectedListener selectedListener;

    public interface OnTextObjectViewClickListener {
        void onViewClick(TextObjectView textObjectView);
    }

    public interface OnTextObjectSelectedListener {
        void onObjectSelected(TextObjectView textObjectView);
    }

    private static final int IDLE_MODE = 2;
    private static final int MOVE_MODE = 3;
    private static final int ROTATE_MODE = 4;
    private static final int DELETE_MODE = 5;

    /**
     * Reset to IDLE_MODE on every ACTION_DOWN and left unchanged on ACTION_UP, so it holds the
     * last gesture's mode until the next touch starts.
     */
    private int mCurrentMode = IDLE_MODE;

    /**
     * Kept in the order the overlays were added; hit testing walks it from the end, so a later
     * overlay wins where two overlap.
     */
    ArrayList<TextObjectView> textObjectViews = new ArrayList<>();
    Bitmap rotateBitmap = null;
    Bitmap closeBitmap = null;
    public Paint bitmapPaint = new Paint();
    /**
     * The overlay that touch gestures act on, or null when nothing is selected.
     */
    TextObjectView selectTextObject = null;

    /**
     * Touch point that move deltas are measured from, and the reference for deciding whether the
     * finger has moved at all.
     */
    private PointF mPreviousPos = new PointF(0, 0);
    /**
     * Stays false through a gesture with no position change; ACTION_UP then treats a MOVE_MODE
     * gesture as a click.
     */
    boolean isMoved = false;

    OnTextObjectViewClickListener onTextObjectViewClickListener = null;


    public TextObjectViewHelper(ImgEditorView view) {
        super(view);
        // Filtering and anti-aliasing smooth any bitmap drawn with this paint when it is scaled or
        // transformed.
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setAntiAlias(true);
    }

    /**
     * The same cached bitmap is used for hit testing the rotate icon in onTouchEvent.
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


    public Paint getBitmapPaint() {
        return bitmapPaint;
    }


    @Override
    protected void initObjectView() {
        // Only empties the list; reload removes the overlays from the editor first, because this
        // step alone would leave them in the editor.
        textObjectViews.clear();
    }

    /**
     * Returns true, and redraws, only while a mode other than idle is active. For example, DOWN on
     * the selected text body enters MOVE_MODE, each MOVE shifts the text, and an UP with no
     * movement fires the click listener.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean consumed = false;
        float xpos = event.getX();
        float ypos = event.getY();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mCurrentMode = IDLE_MODE;
                isMoved = false;
                // Only the current selection reacts to a touch. The icon checks come before the
                // body check, so an icon that overlaps the text body takes the touch.
                if (selectTextObject != null) {
                    if (selectTextObject.isInRotateIcon(getRotateBitmap(), xpos, ypos)) {
                        mCurrentMode = ROTATE_MODE;
                    } else if (selectTextObject.isInCloseIcon(getCloseBitmap(), xpos, ypos)) {
                        delete(selectTextObject);
                    } else if (selectTextObject.contain(xpos, ypos)) {
                        mCurrentMode = MOVE_MODE;
                    }
                }

                // Both active modes start measuring from the DOWN point.
                switch (mCurrentMode) {
                    case MOVE_MODE:
                        mPreviousPos.x = xpos;
                        mPreviousPos.y = ypos;
                        break;
                    case ROTATE_MODE:
                        mPreviousPos.x = xpos;
                        mPreviousPos.y = ypos;
                        break;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A click means the finger went down on the text body and never changed position
                // before lifting.
                if (mCurrentMode == MOVE_MODE && !isMoved) {
                    if (selectTextObject != null && onTextObjectViewClickListener != null) {
                        onTextObjectViewClickListener.onViewClick(selectTextObject);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Any nonzero change, even a fraction of a pixel, counts as movement.
                if (xpos - mPreviousPos.x != 0 || ypos - mPreviousPos.y != 0) {
                    isMoved = true;
                }

                if (selectTextObject != null) {
                    switch (mCurrentMode) {
                        case MOVE_MODE:
                            // Deltas are cut to whole pixels; the stored position advances only by
                            // the whole pixels applied, so the fractions carry over to later moves.
                            int dx = (int) (xpos - mPreviousPos.x);
                            int dy = (int) (ypos - mPreviousPos.y);
                            // For example, a previous x of 10 and a touch at 13.7 give dx 3 and a
                            // stored x of 13; a next touch at 14.2 then gives dx 1.
                            mPreviousPos.x += dx;
                            mPreviousPos.y += dy;
                            selectTextObject.moveBy(dx, dy);
                            break;
                        case ROTATE_MODE:
                            // 图标中心点
                            PointF center = selectTextObject.getCenter();
                            // 图标右下角坐标
                            PointF rbPos = selectTextObject.getRBPos();
                            // 当前触屏坐标
                            PointF curPos = new PointF(xpos, ypos);

                            // 中心点到右下角点及到当前触屏点的距离
                            float cr_dist = CommonUtils.pointDist(center, rbPos);
                            float cm_dist = CommonUtils.pointDist(center, curPos);

                            // Scale follows the finger's distance from the centre relative to the
                            // bottom-right corner's distance. For example, a corner 100 px from
                            // the centre and a finger 120 px away pass 1.2 to addScale.
                            selectTextObject.addScale(cm_dist / cr_dist);

                            boolean rotateChanged = true;

                            // 中心点到右下角点及到拖动点在x和y方向上的距离
                            float dxa = rbPos.x - center.x;
                            float dya = rbPos.y - center.y;
                            float dxb = curPos.x - center.x;
                            float dyb = curPos.y - center.y;
                            // Dot product over the two lengths gives the cosine of the angle
                            // between the corner vector and the finger vector. Float rounding can
                            // push it just outside [-1, 1], where acos would return NaN, and a
                            // zero length yields NaN; in those cases the range check skips
                            // rotation for this event.
                            double cosfi = (float) (dxa * dxb + dya * dyb) / (float) (cr_dist * cm_dist);
                            if (cosfi <= 1.0 && cosfi >= -1.0) {
                                // The sign of the 2D cross product gives the turn direction. With
                                // screen y pointing down, a positive value is a clockwise turn on
                                // screen.
                                int sign = ((dxa * dyb - dxb * dya) > 0) ? 1 : -1;
                                float angle = sign * (float) Math.toDegrees(Math.acos(cosfi));
                                selectTextObject.addRotateDegrees(angle);
                                // Snaps the text back to upright when its total rotation is within
                                // ±5°. For example, a total of 3.2° becomes 0.
                                if (Math.abs(selectTextObject.getRotateDegrees()) < 5) {
                                    selectTextObject.resetRotateDegrees();
                                    rotateChanged = false;
                                }
                            }

                            // After a snap, mPreviousPos is left alone; in this mode it only feeds
                            // the isMoved check.
                            if (rotateChanged) {
                                mPreviousPos.x = xpos;
                                mPreviousPos.y = ypos;
                            }
                            break;
                    }
                }
                break;
        }
        // In idle mode the event is left unconsumed, so the caller can pass it to other handlers.
        if (mCurrentMode != IDLE_MODE) {
            imgEditorView.invalidate();
            consumed = true;
        }
        return consumed;
    }


    public TextObjectView getTextObjectViewByPosition(float x, float y) {
        // Returns null when no overlay contains the point.
        for (int i = textObjectViews.size() - 1; i >= 0; i--) {
            if (textObjectViews.get(i).contain(x, y)) {
                return textObjectViews.get(i);
            }
        }
        return null;
    }


    /**
     * The new text is built against the editor's shared imageEditContext.
     */
    public TextObjectView addText(String text, TextParamConfig paramConfig) {
        TextObject textObject = new TextObject(imgEditorView.imageEditContext, text, paramConfig);
        return addTextObject(textObject);
    }

    /**
     * Registers the overlay both in this helper's list and as a view in the editor; it is not
     * selected here.
     */
    TextObjectView addTextObject(TextObject textObject) {
        TextObjectView textObjectView = new TextObjectView(imgEditorView.getContext(), imgEditorView, textObject, this);
        textObjectViews.add(textObjectView);
        imgEditorView.addObjectView(textObjectView);
        return textObjectView;
    }

    /**
     * Makes the new overlay the only selected one and redraws.
     */
    public void addTextAndRefreshView(String text, TextParamConfig paramConfig) {
        TextObjectView textObjectView = addText(text, paramConfig);
        unSelecteAll();
        textObjectView.setSelected(true);
        selectTextObject = textObjectView;
        imgEditorView.invalidate();
    }

    public void addTextAndRefreshView(String text) {
        addTextAndRefreshView(text, new TextParamConfig());
    }

    public void delete(TextObjectView textObjectView) {
    }

    /**
     * Clears only the overlays' selected flags; selectTextObject keeps its value, and onUnSelected
     * is what also sets it to null.
     */
    public void unSelecteAll() {
        for (TextObjectView view : textObjectViews) {
            view.setSelected(false);
        }
    }

    public void setText(TextObjectView textObjectView, String text) {
    }


    @Override
    public void apply() {

    }

    public TextObjectView getSelectTextObject() {
        return selectTextObject;
    }

    @Override
    public void onImageDisplayChange(Matrix curDisplayMatrix, float scale) {
        // Every object, including the selected one, gets the new display matrix and scale.
        for (TextObjectView textObjectView : textObjectViews) {
            textObjectView.onImageDisplayChange(curDisplayMatrix, scale);
        }
    }


    @Override
    public void onUnSelected() {
        unSelecteAll();
        selectTextObject = null;
    }


    @Override
    public void onSingleTapConfirmed(MotionEvent e) {
        // The previous selection is cleared whether or not the tap hits anything. The hit overlay,
        // or null for empty space, becomes the selection, the listener fires only on a hit, and
        // the view redraws in both cases.
        TextObjectView textObjectView = getTextObjectViewByPosition(e.getX(), e.getY());
        if (textObjectView == null) {
            if (selectTextObject != null) {
                selectTextObject.setSelected(false);
            }
        } else {
            if (selectTextObject != null) {
                selectTextObject.setSelected(false);
            }
        }
        selectTextObject = textObjectView;
        if (selectTextObject != null) {
            selectTextObject.setSelected(true);
            if (selectedListener != null) {
                selectedListener.onObjectSelected(selectTextObject);
            }
        }

        imgEditorView.invalidate();
    }

    public void setSelectedListener(OnTextObjectSelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public void setOnTextObjectViewClickListener(OnTextObjectViewClickListener onTextObjectViewClickListener) {
        this.onTextObjectViewClickListener = onTextObjectViewClickListener;
    }

    @Override
    public void reload() {
        // Each overlay is detached from the editor before the list is emptied.
        for (TextObjectView view : textObjectViews) {
            imgEditorView.deleteObjectView(view);
        }
        initObjectView();
    }

    public void removeAllNewObject() {
        // Matching overlays are gathered first, so textObjectViews is not being iterated while
        // delete is called on each one.
        ArrayList<TextObjectView> tmp = new ArrayList<>();
        for (TextObjectView textObjectView : this.textObjectViews) {
            if (textObjectView.getIsNewObject()) {
                tmp.add(textObjectView);
            }
        }
        for (TextObjectView obj : tmp) {
            delete(obj);
        }
    }

    /**
     * With no selection nothing changes, but the view still redraws.
     */
    public void updateSelectedTextObjectViewTextColor(int color) {
        TextObjectView textObjectView = this.getSelectTextObject();
        if (textObjectView != null) {
            textObjectView.updateTextColor(color);
        }
        this.imgEditorView.invalidate();
    }

    public void updateSelectedTextAlpha(int alpha) {
        TextObjectView textObjectView = this.getSelectTextObject();
        if (textObjectView != null) {
            textObjectView.updateTextColorAlpha(alpha);
        }
        this.imgEditorView.invalidate();
    }

    public void updateSelectedText(String text) {
        // Null or empty text is ignored entirely, with no update and no redraw.
        if (text != null && !text.isEmpty()) {
            TextObjectView textObjectView = this.getSelectTextObject();
            if (textObjectView != null) {
                textObjectView.updateText(text);
            }
            this.imgEditorView.invalidate();
        }
    }

}
