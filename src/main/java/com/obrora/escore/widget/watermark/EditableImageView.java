/*
 * Shows a list of TextObject items on a canvas and lets the user select, drag, resize, rotate and
 * delete them with one finger. Items are drawn in list order, so the last one sits on top, and
 * touch handling moves whichever item is hit to the end of the list. ACTION_DOWN picks, from the
 * hit area, which gesture the following ACTION_MOVE events perform and stores start values in
 * shared fields. ACTION_UP clears that mode and saves the selected item. Listeners report a
 * repeated tap and a deletion, and with editing off the handles are hidden and touches are
 * refused.
 */
package com.obrora.escore.widget.watermark;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class EditableImageView extends View {

    static final String TAG = "EditableImageView";

    /**
     * Called after the item has already been taken out of the list, so the listener sees it
     * detached.
     */
    public interface ObjectDeleteListener {
        void onStickObjectDelete(TextObject obj);
    }

    /**
     * Fired when a touch lands on an item less than 300 ms after the previous touch that landed on
     * an item.
     */
    public interface ObjectClickListener {
        void onClick(TextObject object);
    }

    /**
     * List order is drawing order: index 0 is drawn first, and the last entry is drawn on top and
     * hit-tested first.
     */
    private List<TextObject> imgLists = new ArrayList<TextObject>();
    private Paint paint = new Paint();
    private boolean isMultiAdd = true;
    private float picScale = 0.4f;
    /**
     * May be null; then drawing is not clipped, added items are not centered, and drags are
     * bounded by the view's own width and height.
     */
    private RectF mCanvasLimits;

    public static final float CANVAS_SCALE_MIN = 0.25f;
    public static final float CANVAS_SCALE_MAX = 3.0f;
    public static final double ZOOM_STEP = 0.01;
    public static final double ROTATION_STEP = 1.0;

    // 是否开启编辑
    boolean bEditable = true;

    // mono touch event条件变量
    private boolean mMovedSinceDown = false;
    /**
     * Gesture mode chosen on ACTION_DOWN: the branches that set these are exclusive, so at most
     * one is true until ACTION_UP clears both.
     */
    private boolean mResizeAndRotateSinceDown = false;

    // multi touch event条件变量
    private float mStartDistance = 0; // 双手触屏时不动的手指位置的间距
    /**
     * Scale, rotation and finger angle captured on ACTION_DOWN; each move computes the new values
     * from these rather than from the previous move, so rounding does not accumulate.
     */
    private float mStartScale = 0;
    private float mStartRot = 0;
    private float mPrevRot = 0;
    float diff, rot;
    /**
     * Last finger position in whole pixels, used to turn each move into a delta.
     */
    private Point mPreviousPos = new Point(0, 0);


    ObjectDeleteListener deleteListener;
    ObjectClickListener myListener;
    /**
     * Time of the last touch that hit an item, used for the 300 ms repeated-tap check.
     */
    private long selectTime = 0;


    public EditableImageView(Context context, RectF canvasLimit) {
        super(context);
        mCanvasLimits = canvasLimit;
    }

    public void setCanvasLimits(RectF canvasLimits) {
        mCanvasLimits = canvasLimits;
    }

    /**
     * Adopts the given list as the live list and centers every item in mCanvasLimits, so the
     * limits should be set before this is called.
     */
    public void setImgLists(ArrayList<TextObject> imgLists) {
        this.imgLists = imgLists;
        for (int i = 0; i < imgLists.size(); i++) {
            imgLists.get(i).initCenterPosition(mCanvasLimits);
        }
        invalidate();
    }

    public int getObjectSize() {
        return imgLists.size();
    }

    /**
     * The new item becomes the only selected one and is appended, so it is drawn on top; when
     * isMultiAdd is false the existing items are dropped first.
     */
    public void addItem(TextObject item) {
        if (item == null) {
            return;
        }
        if (!isMultiAdd && imgLists != null) {
            imgLists.clear();
        }
        item.setSelected(true);
        if (mCanvasLimits != null) {
            item.initCenterPosition(mCanvasLimits);
        }

        for (int i = 0; i < imgLists.size(); i++) {
            imgLists.get(i).setSelected(false);
        }
        imgLists.add(item);

        invalidate();
        postSaveSticker(item);
    }

    public void clearItems() {
        imgLists.clear();
        invalidate();
    }

    public void setEditable(boolean editable) {
        bEditable = editable;
        invalidate();
    }

    /**
     * Defers saveSticker to the view's message queue so it runs after the current call, such as
     * addItem, has returned.
     */
    public void postSaveSticker(final TextObject item) {
        post(new Runnable() {
            @Override
            public void run() {
                item.saveSticker();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long startTime = System.currentTimeMillis();

        super.onDraw(canvas);
        // Clipping is scoped by save/restore so only the items are confined to the canvas limits.
        final int nSaveCount = canvas.save();
        if (null != mCanvasLimits) {
            canvas.clipRect(mCanvasLimits);
        }

        drawImages(canvas);

        // Restored before drawing the icons, so the handles of a selected item can show outside
        // the limits.
        canvas.restoreToCount(nSaveCount);

        if (bEditable) {
            for (TextObject item : imgLists) {       //正在被编辑的对象绘制可触屏操作的图标
                if (item != null && item.isSelected()) {
                    item.drawIcon(canvas);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch pass on to other views while editing is off.
        if (!bEditable) {
            return false;
        }

        // Only single-pointer events reach the gesture handling; the event is still consumed and
        // the view redrawn.
        if (event.getPointerCount() == 1)
            handleSingleTouchManipulateEvent(event);

        invalidate();
        super.onTouchEvent(event);
        return true;
    }

    private void handleMultiTouchManipulateEvent(MotionEvent event) {
        // specify action
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // 已经按下了一个，再按另一个
            case MotionEvent.ACTION_POINTER_DOWN:
                // store start values dependent on which object is currently selected:
                float x0 = event.getX(0), x1 = event.getX(1), y0 = event.getY(0), y1 = event.getY(1);
                mStartDistance = diff = (float) Math.sqrt((x1 - x0) * (x1 - x0) + (y1 - y0) * (y1 - y0));
                mPrevRot = (float) Math.toDegrees(Math.atan2(x1 - x0, y1 - y0));

                for (TextObject item : imgLists) {
                    if (item.isSelected()) {
                        mStartScale = item.getScale();
                        mStartRot = item.getRotation();
                        break;
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // read both touch points
                x0 = event.getX(0);
                x1 = event.getX(1);
                y0 = event.getY(0);
                y1 = event.getY(1);
                // diff is the distance between the touch points:
                diff = (float) Math.sqrt((x1 - x0) * (x1 - x0) + (y1 - y0) * (y1 - y0));

                // Calculate scale diff as the difference of touch point diagonal with the start_distance:
                float scalediff = (diff / mStartDistance);
                scalediff = mStartScale * scalediff;
                rot = (float) Math.toDegrees(Math.atan2(x1 - x0, y1 - y0));
                float rotdiff = mPrevRot - rot;

                rotdiff = mStartRot + rotdiff;

                rotdiff = Math.round(rotdiff / (float) ROTATION_STEP);

                /**
                 * Apply either the scale or the rotation change, whichever is larger,
                 * to the first selected object
                 */
                for (TextObject item : imgLists) {
                    if (item.isSelected()) {
                        if ((scalediff < 10) && (scalediff > 0.1f)) {
                            float scaleDiff = scalediff - item.getScale();
                            float rotDiff = rotdiff - item.getRotation();
                            if (Math.abs(scaleDiff * 1.0) > Math.abs(rotDiff)) {
                                item.setScale(scalediff);
                            } else {
                                item.setRotation(rotdiff % 360);
                            }
                            break;
                        }
                    }
                }
                break;
        }
    }

    /**
     * Returns the first selected item in list order, or null when none is selected.
     */
    public TextObject getSelected() {
        for (TextObject item : imgLists) {
            if (item.isSelected()) {
                return item;
            }
        }
        return null;
    }

    private void handleSingleTouchManipulateEvent(MotionEvent event) {
        int action = event.getAction();

        //第一次点到对象的按下事件
        if (action == MotionEvent.ACTION_DOWN) {
            long downStartTime = System.currentTimeMillis();
            TextObject prevSelected = getSelected();
            mMovedSinceDown = false;
            mResizeAndRotateSinceDown = false;

            // corner 3: resize/rotate icon, corner 1: delete icon
            int nSelectedId = -1;
            // Walks from the end so the topmost item under the finger wins when items overlap.
            for (int i = imgLists.size() - 1; i >= 0; i--) {
                TextObject item = imgLists.get(i);
                if (item.contains(event.getX(), event.getY()) ||
                        item.pointOnCorner(event.getX(), event.getY(), 3) ||
                        item.pointOnCorner(event.getX(), event.getY(), 1)) {
                    item.setSelected(true);
                    // Moving the hit item to the end brings it to the front for both drawing and
                    // later hit tests.
                    imgLists.remove(i);
                    imgLists.add(item);
                    nSelectedId = imgLists.size() - 1;

                    //判断双击
                    long currTime = System.currentTimeMillis();
                    // For example, hits at 1000 ms and 1250 ms differ by 250, which is under 300,
                    // so the click listener fires.
                    if (currTime - selectTime  < 300) {
                        if (myListener != null) {
                            myListener.onClick(getSelected());
                        }
                    }
                    selectTime = currTime;
                    break;
                }
            }

            if (nSelectedId < 0) {
                for (int i = imgLists.size() - 1; i >= 0; i--) {
                    TextObject item = imgLists.get(i);
                    if (item.contains(event.getX(), event.getY()) ||
                            item.pointOnCorner(event.getX(), event.getY(), 3) ||
                            item.pointOnCorner(event.getX(), event.getY(), 1)) {
                        item.setSelected(true);
                        imgLists.remove(i);
                        imgLists.add(item);
                        nSelectedId = imgLists.size() - 1;
                        break;
                    }
                }
            }

            //判断哪个被选中
            for (int i = 0; i < imgLists.size(); i++) {
                TextObject item = imgLists.get(i);
                if (i != nSelectedId) {
                    item.setSelected(false);
                }
            }

            // 判断按下触屏哪个区域
            TextObject item = getSelected();
            if (item != null) {
                // Corner 1 of an item that was already selected removes it at once and fires the
                // delete callback; no move or resize state is set.
                if (item == prevSelected && item.pointOnCorner(event.getX(), event.getY(), 1)) {
                    imgLists.remove(item);

                    if (deleteListener != null) {
                        deleteListener.onStickObjectDelete(item);
                    }
                } else if (item.pointOnCorner(event.getX(), event.getY(), 3)) {
                    mResizeAndRotateSinceDown = true;
                    // 按下缩放旋转图标
                    float x = event.getX();
                    float y = event.getY();
                    Point centerPoint = item.centerPoint;
                    // Distance from the item's center to the finger, the baseline that later
                    // distances are divided by to get the scale factor.
                    diff = (float) Math.sqrt((x - centerPoint.x) * (x - centerPoint.x) + (y - centerPoint.y) * (y - centerPoint.y));

                    mStartDistance = diff;
                    // atan2 is given (dx, dy), so the angle is measured from the y axis; moves use
                    // the same form, so only differences matter.
                    mPrevRot = (float) Math.toDegrees(Math.atan2(x - centerPoint.x, y - centerPoint.y));

                    mStartScale = item.getScale();
                    mStartRot = item.getRotation();
                } else if (item.contains(event.getX(), event.getY())) {     //点在图片内
                    mMovedSinceDown = true;
                    // update previous move-position:
                    mPreviousPos.x = (int) event.getX();
                    mPreviousPos.y = (int) event.getY();
                }
            }
        } else if (action == MotionEvent.ACTION_UP){
            // Ends any drag or resize and persists the selected item's new state.
            mMovedSinceDown = false;
            mResizeAndRotateSinceDown = false;
            TextObject item = getSelected();
            if (item != null && item instanceof TextObject) {
                item.saveSticker();
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            long moveStartTime = System.currentTimeMillis();
            if (mMovedSinceDown) {
                int currX = (int) event.getX();
                int currY = (int) event.getY();
                // Delta since the previous move event, not since ACTION_DOWN.
                int distX = currX - mPreviousPos.x;
                int distY = currY - mPreviousPos.y;

                // update previous positions:
                mPreviousPos.x = currX;
                mPreviousPos.y = currY;

                // move the object
                TextObject item = getSelected();
                Point curPoint = item.getPosition();

                float left = 0;
                float right = getWidth();
                float top = 0;
                float bottom = getHeight();
                if (mCanvasLimits != null) {
                    left = mCanvasLimits.left;
                    right = mCanvasLimits.right;
                    top = mCanvasLimits.top;
                    bottom = mCanvasLimits.bottom;
                }
                // The object moves only while the finger stays inside the bounds, inclusive of the
                // edges; the item's own extent is not checked.
                if (currX >= left && currX <= right
                        && currY >= top && currY <= bottom) {
                    item.moveBy(distX, distY);
                }
            }

            // handle rotation and resize of objects:
            if (mResizeAndRotateSinceDown) {
                TextObject item = getSelected();
                // finger's current x,y position
                float x = event.getX(), y = event.getY();

                // diagonal distance from center of object to actual finger position:
                Point center = item.centerPoint;
                diff = (float) Math.sqrt((x - center.x) * (x - center.x) + (y - center.y) * (y - center.y));

                // Calculate scale diff as the difference of touch point diagonal with the start_distance:
                float scalediff = (diff / mStartDistance);
                // Scale follows the ratio of distances: start scale 1.0, start distance 100 px,
                // now 150 px gives 1.5.
                scalediff = (mStartScale * scalediff);
                rot = (float) Math.toDegrees(Math.atan2(x - center.x, y - center.y));

                // Turning the finger one way lowers the angle, which raises rotdiff from the start
                // rotation.
                float rotdiff = mPrevRot - rot;

                rotdiff = mStartRot + rotdiff;

                // ROTATION_STEP is 1.0, so this rounds the rotation to whole degrees.
                rotdiff = Math.round(rotdiff / (float) ROTATION_STEP);

                item.setScale(scalediff);
                Log.d(TAG, "new scale = " + scalediff);

                // Snaps to 0 near upright: start rotation 0, start angle 90, current angle 87
                // gives 3, under 5, so the rotation is set to 0.
                if (Math.abs(rotdiff) < 5) {
                    item.setRotation(0);
                } else {
                    // Java's % keeps the sign, so the value stays strictly between -360 and 360
                    // and may be negative.
                    item.setRotation(rotdiff % 360);
                }
            }
            long moveEndTime = System.currentTimeMillis();
            Log.d(TAG, " move cost time = " + (moveEndTime - moveStartTime));
        }
        // Stops any pending long-press detection, since every handled touch here counts as direct
        // manipulation.
        cancelLongPress();
    }

    // Draw pics.
    private void drawImages(Canvas canvas) {
        // Null entries are skipped here and when drawing icons, but the touch handlers do not
        // check for them.
        for (TextObject item : imgLists) {
            if (item != null)
                item.draw(canvas);
        }
    }

    public void setClickListener(ObjectClickListener listener) {
        myListener = listener;
    }

    public void setDeleteListener(ObjectDeleteListener listener) {
        deleteListener = listener;
    }

}
