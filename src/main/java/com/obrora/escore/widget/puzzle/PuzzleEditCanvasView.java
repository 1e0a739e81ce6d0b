/*
 * Draws a puzzle document through a PuzzleDocumentRender and turns touches into selecting, moving,
 * scaling, rotating and deleting image items. In select mode, touches go to a GestureDetector, and
 * a confirmed single tap toggles selection of the page under it. Otherwise single-pointer events
 * pass through handDownEvent, handMoveEvent and handUpEvent, which share per-gesture flags, a
 * baseline position and angle, and the pair selectedItem/readySelectedItem. The view's height is
 * forced to whatever the render measures for the current width. setPuzzleDocument has to run
 * before the page-number and image methods, and setMyScrollView before its posted task runs.
 */
package com.obrora.escore.widget.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.obrora.escore.R;
import com.obrora.escore.model.puzzle.PuzzleDocPager;
import com.obrora.escore.model.puzzle.PuzzleDocument;
import com.obrora.escore.utils.ESBitmapUtils;

import java.util.ArrayList;

public class PuzzleEditCanvasView extends FrameLayout {
    static final String TAG = "PuzzleEditCanvasView";
    Paint bitmapPaint = new Paint();

    Paint linePaint = new Paint();
    PuzzleScrollView myScrollView;
    PuzzleDocumentRender documentRender;
    Bitmap rotateBitmap = null;
    Bitmap closeBitmap = null;

    Bitmap selectedBitmap = null;

    Bitmap unSelectedBitmap = null;


    IPuzzleEditListener listener;
    boolean disable = false;

    /**
     * Per-gesture mode flags: each is set on down by what was hit and read by move or up; down and
     * up reset the first two.
     */
    boolean mMovedSinceDown = false;
    boolean mResizeAndRotateSinceDown = false;
    boolean mDeleteSinceDown = false;
    /**
     * The committed selection, which is the only item that move and resize gestures act on.
     * readySelectedItem is the item hit on the current down, a candidate that becomes selectedItem
     * on up if it survives the move phase.
     */
    PuzzleImageItemRender selectedItem = null;
    PuzzleImageItemRender readySelectedItem = null;

    /**
     * Baseline captured on down: the last pointer position for drags, and the start distance,
     * angle, scale and rotation for corner resize/rotate.
     */
    private Point mPreviousPos = new Point(0, 0);
    private float mStartDistance = 0.0F;
    float mPrevRot = 0.0F;
    float mStartScale = 0.0F;
    float mStartRot = 0.0F;

    protected GestureDetector.OnGestureListener mGestureListener;
    protected GestureDetector mGestureDetector;

    /**
     * Runs only because initView calls setWillNotDraw(false); a FrameLayout skips onDraw
     * otherwise. Pages are drawn here, behind any children.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBg(canvas);
    }

    /**
     * Callbacks from the touch handlers: selection change and delete are reported on up, and
     * clearing the selection by touching empty space is reported on down.
     */
    public interface IPuzzleEditListener {
        void onItemSelected(PuzzleImageItemRender item);

        void onAllItemUnSelected();

        void onItemDelete(PuzzleImageItemRender item);
    }

    public PuzzleEditCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PuzzleEditCanvasView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * The parent's height spec is ignored. The height is forced EXACTLY to
     * documentRender.onMeasure(width), or 0 with no document, so the view grows with the document
     * inside its scroll view, while the width keeps its original mode.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (documentRender != null) {
            height = documentRender.onMeasure(wSize);
        }

        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(MeasureSpec.makeMeasureSpec(wSize, wMode), heightMeasureSpec);
    }


    /**
     * The fourth GestureDetector argument (true) makes the detector ignore multitouch. closeBitmap
     * is the hit target for the delete corner in handDownEvent.
     */
    void initView(Context context) {
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
        setWillNotDraw(false);
        linePaint.setColor(getResources().getColor(R.color.main_theme_color1));
        linePaint.setStrokeWidth(5f);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);

        rotateBitmap = ESBitmapUtils.getSVGBitmap(getContext(), R.drawable.ic_rotate);
        closeBitmap = ESBitmapUtils.getSVGBitmap(getContext(), R.drawable.ic_text_close);

        selectedBitmap = ESBitmapUtils.getSVGBitmap(getContext(), R.drawable.ic_check_box_24dp);
        unSelectedBitmap = ESBitmapUtils.getSVGBitmap(getContext(), R.drawable.ic_uncheck_box_24dp);

        mGestureListener = new GestureListener();
        mGestureDetector = new GestureDetector(getContext(), mGestureListener, null, true);
    }

    /**
     * Clears both selection references so nothing from the previous document stays selected.
     * requestLayout re-measures the height. The posted task runs after the queued layout pass, so
     * the page count is read from the new render; myScrollView must already be set, because it is
     * dereferenced without a check.
     */
    public void setPuzzleDocument(PuzzleDocument doc) {
        selectedItem = null;
        readySelectedItem = null;
        documentRender = new PuzzleDocumentRender(this, doc);
        requestLayout();
        post(new Runnable() {
            @Override
            public void run() {
                myScrollView.updatePageNumber();
                invalidate();
            }
        });
    }

    public void setPageDivColr(int color) {
        if (documentRender != null) {
            documentRender.setDivColor(color);
        }
    }

    public void addPager(PuzzleDocPager pager) {
        if (documentRender != null) {
            documentRender.addPager(pager);
        }
    }

    public void setTextWaterMark(String text) {
        if (documentRender != null) {
            documentRender.setTextWaterMark(text);
        }
    }

    public void updateData() {
        requestLayout();
    }

    public int getTotalPageNum() {
        return documentRender.getTotalPageNum();
    }

    public int getCurPageNum() {
        return documentRender.getCurrentPageNum();
    }

    /**
     * Page numbers are 1-based while the render's page index is 0-based, hence the minus one.
     */
    public PuzzlePagerRender getCurPageRender() {
        return documentRender.getPageRenderByIndex(getCurPageNum() - 1);
    }

    public void setMyScrollView(PuzzleScrollView myScrollView) {
        this.myScrollView = myScrollView;
    }

    /**
     * Passing false stops the scroll view from intercepting, so a drag on an already selected item
     * reaches this view instead of scrolling.
     */
    void setMyScrollViewIntercept(boolean b) {
        if (myScrollView != null) {
            myScrollView.setEnableInterceptEvent(b);
        }
    }

    void drawBg(Canvas canvas) {
        if (documentRender != null) {
            documentRender.onDraw(canvas);
        }
    }


    /**
     * Drops every loaded bitmap and flags the size change; items then keep their last displayed
     * height once reloaded. The layout request then re-measures the pages.
     */
    public void updateImages() {
        documentRender.unLoadAllImage();
        documentRender.onImageSizeChange();
        updateData();

    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }

    public void setListener(IPuzzleEditListener listener) {
        this.listener = listener;
    }

    /**
     * Returning false while disabled lets events fall through to parents. Returning true otherwise
     * keeps the rest of the gesture coming here. Multi-pointer events are ignored outside select
     * mode, but every event still triggers a redraw.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (disable) {
            return false;
        }
        if (isSelectMode) {
            mGestureDetector.onTouchEvent(event);
        } else {
            if (event.getPointerCount() == 1) {
                handleSingleTouchManipulateEvent(event);
            }
            invalidate();
        }
        return true;
    }

    /**
     * onSingleTapConfirmed fires only after the double-tap timeout passes. It toggles the page
     * under the tap, and only in select mode.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (isSelectMode) {
                int touchX = (int) e.getX();
                int touchY = (int) e.getY();
                PuzzlePagerRender pageRender = documentRender.getPagerByPosition(touchX, touchY);
                if (pageRender != null) {
                    pageRender.setSelected(!pageRender.isSelected());
                    invalidate();
                }
            }
            return true;
        }
    }

    public PuzzleImageItemRender getSelectedItem() {
        return selectedItem;
    }

    boolean isSelectedItem() {
        return selectedItem != null;
    }

    /**
     * Hit priority: the delete corner of the current selection, then any item's resize/rotate
     * corner, then any item's body. A touch that hits none of these clears the selection. The
     * corner branch records the distance and the atan2(dx, dy) angle from the item centre as the
     * baseline that handMoveEvent compares against.
     */
    void handDownEvent(MotionEvent event) {
        mMovedSinceDown = false;
        mResizeAndRotateSinceDown = false;
        mDeleteSinceDown = false;
        readySelectedItem = null;
        if (documentRender == null) {
            return;
        }
        int touchX = (int) event.getX();
        int touchY = (int) event.getY();
        if (selectedItem != null) {
            if (selectedItem.pointOnLTCorner(touchX, touchY, closeBitmap)) {
                mDeleteSinceDown = true;
                return;
            }
        }
        if ((readySelectedItem = documentRender.getImgItemOnRBCorner(touchX, touchY)) != null) {
            mResizeAndRotateSinceDown = true;
            float x = event.getX();
            float y = event.getY();

            float dx = x - (float) readySelectedItem.centerPointX;
            float dy = y - (float) readySelectedItem.centerPointY;

            this.mStartDistance = (float) Math.sqrt((double) (dx * dx + dy * dy));
            this.mPrevRot = (float) Math.toDegrees(Math.atan2((double) dx, (double) dy));
            this.mStartScale = readySelectedItem.scaleRatio;
            this.mStartRot = readySelectedItem.rotateAngle;
            // Interception stays on when nothing is selected yet, so an item touch can still start
            // a scroll until up commits the selection.
            setMyScrollViewIntercept(!isSelectedItem());
        } else if ((readySelectedItem = documentRender.getImgItemByPosition(touchX, touchY)) != null) {
            mMovedSinceDown = true;
            mPreviousPos.x = (int) event.getX();
            mPreviousPos.y = (int) event.getY();
            setMyScrollViewIntercept(!isSelectedItem());
        } else if (selectedItem != null) {
            selectedItem = null;
            if (listener != null) {
                listener.onAllItemUnSelected();
            }
        }
    }

    /**
     * When a candidate exists but nothing is selected, any move cancels a corner candidate. A body
     * candidate is cancelled by more than 1 px of travel from the down point (mPreviousPos is not
     * updated here); for example, down at (100,100) and a move to (102,100) gives dx=2, which
     * cancels it. This keeps scrolls from selecting items.
     */
    void handMoveEvent(MotionEvent event) {
        if (readySelectedItem != null && selectedItem == null) {
            if (mMovedSinceDown) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                int dx = x - mPreviousPos.x;
                int dy = y - mPreviousPos.y;
                if (Math.abs(dx) > 1 || Math.abs(dy) > 1) {
                    readySelectedItem = null;
                }
            } else {
                readySelectedItem = null;
            }
            return;
        }

        // mPreviousPos advances on each move, so dx/dy are incremental and the item follows the
        // finger; the page render is then asked to adjust for the item's new position.
        if (mMovedSinceDown && selectedItem != null) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            int dx = x - mPreviousPos.x;
            int dy = y - mPreviousPos.y;
            mPreviousPos.x = x;
            mPreviousPos.y = y;
            readySelectedItem.moveBy(dx, dy);

            documentRender.tryAdjustPager(readySelectedItem);
        } else if (mResizeAndRotateSinceDown && selectedItem != null) {
            float rot;
            float x = event.getX();
            float y = event.getY();

            float dx = x - (float) readySelectedItem.centerPointX;
            float dy = y - (float) readySelectedItem.centerPointY;

            float distance = (float) Math.sqrt((double) (dx * dx + dy * dy));

            // Scale is relative to the down baseline, not the previous move. For example, a start
            // distance of 100 now at 150, with a start scale of 0.8, gives 1.2.
            float scale = distance / mStartDistance;
            float newScale = mStartScale * scale;

            float deg = (float) Math.toDegrees(Math.atan2((double) dx, (double) dy));
            // The angle change is measured from the down angle and added to the start rotation,
            // then rounded to whole degrees. For example, mStartRot 30, mPrevRot 90 and a current
            // deg of 80 give rot 40.
            float diffRot = mPrevRot - deg;

            float ROTATION_STEP = 1.0f;

            rot = Math.round((mStartRot + diffRot) / ROTATION_STEP) * ROTATION_STEP;

            readySelectedItem.scaleRatio = newScale;

            // snap small angles back to level
            if (Math.abs(rot) < 5) {
                readySelectedItem.rotateAngle = 0;
            } else {
                // The remainder keeps the sign of rot, so 370 becomes 10 and -365 becomes -5.
                readySelectedItem.rotateAngle = rot % 360;
            }
        }
    }

    private void handleSingleTouchManipulateEvent(MotionEvent evt) {
        switch (evt.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handDownEvent(evt);
                break;
            case MotionEvent.ACTION_UP:
                handUpEvent(evt);
                break;
            case MotionEvent.ACTION_MOVE:
                handMoveEvent(evt);
                break;
        }

    }

    /**
     * A surviving candidate becomes the selection, and the listener fires only when it differs
     * from the previous one. Otherwise a delete armed on down (where readySelectedItem stayed
     * null) removes the selected item from its page. Scroll interception is always restored at the
     * end.
     */
    void handUpEvent(MotionEvent event) {
        boolean selChanged = false;
        mMovedSinceDown = false;
        mResizeAndRotateSinceDown = false;
        if (readySelectedItem != null) {
            selChanged = selectedItem != readySelectedItem;
            selectedItem = readySelectedItem;
            if (selChanged && listener != null) {
                listener.onItemSelected(readySelectedItem);
            }
        } else {
            if (selectedItem != null && mDeleteSinceDown) {
                selectedItem.getPagerRender().removeItem(selectedItem);
                if (listener != null) {
                    listener.onItemDelete(selectedItem);
                }
                selectedItem = null;
                mDeleteSinceDown = false;
            }
        }
        setMyScrollViewIntercept(true);
    }

    boolean isSelectMode = false;

    /**
     * Does nothing when the mode is unchanged. Switching either way clears item selection and page
     * selection, and requires a document to be set.
     */
    public void switchSelectMode(boolean b) {
        if (isSelectMode != b) {
            isSelectMode = b;
            selectedItem = null;
            readySelectedItem = null;
            documentRender.unSelectAll();
            invalidate();
        }
    }


    /**
     * Returns an empty list when no document is set.
     */
    public ArrayList<Boolean> getSelectStatusList() {
        if (documentRender != null) {
            return documentRender.getSelectStatusList();
        } else {
            return new ArrayList<>();

        }
    }
}
