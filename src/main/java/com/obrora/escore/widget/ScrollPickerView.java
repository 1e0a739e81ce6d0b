package com.obrora.escore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel picker: a row (or column) of items with the selected one in the middle. Dragging or
 * flinging moves the items, and on release the nearest item snaps to the middle and becomes
 * selected; tapping an item selects it. Subclasses draw the items.
 */
public abstract class ScrollPickerView<T> extends View {

    public interface OnSelectedListener {
        void onSelected(ScrollPickerView scrollPickerView, int position);
    }

    protected List<T> data = new ArrayList<>();
    protected int selectedPosition = 0;
    protected int visibleItemCount = 3;
    protected boolean horizontal = true;
    protected boolean disallowInterceptTouch = false;

    OnSelectedListener listener;
    /**
     * Offset of the content from the selected item, in pixels (positive moves items towards the
     * end).
     */
    float moveLength = 0;
    final Scroller scroller;
    final GestureDetector gestureDetector;
    int lastScrollerPos = 0;
    boolean isFling = false;
    float lastTouch = 0;

    public ScrollPickerView(Context context) {
        this(context, null);
    }

    public ScrollPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                float velocity = horizontal ? velocityX : velocityY;
                startFling(velocity);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(horizontal ? e.getX() : e.getY());
                return true;
            }
        });
    }

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : new ArrayList<>(data);
        if (selectedPosition >= this.data.size()) {
            selectedPosition = Math.max(0, this.data.size() - 1);
        }
        moveLength = 0;
        invalidate();
    }

    public List<T> getData() {
        return data;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public void setVisibleItemCount(int count) {
        visibleItemCount = Math.max(1, count);
        invalidate();
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
        invalidate();
    }

    public void setDisallowInterceptTouch(boolean disallow) {
        disallowInterceptTouch = disallow;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public T getSelectedItem() {
        return selectedPosition >= 0 && selectedPosition < data.size() ? data.get(selectedPosition) : null;
    }

    /**
     * Selects position without telling the listener; with smooth the items glide there.
     */
    public void setSelectedPosition(int position, boolean smooth) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        scroller.forceFinished(true);
        isFling = false;
        if (smooth && getItemSize() > 0) {
            // Keep the picture where it is and let the snap animation carry it to the new item.
            moveLength += (position - selectedPosition) * getItemSize();
            selectedPosition = position;
            startSnap(false);
        } else {
            selectedPosition = position;
            moveLength = 0;
            invalidate();
        }
    }

    public void setSelectedPosition(int position) {
        setSelectedPosition(position, true);
    }

    protected float getItemSize() {
        int length = horizontal ? getWidth() : getHeight();
        return length <= 0 ? 0 : length / (float) visibleItemCount;
    }

    void onTap(float pos) {
        float itemSize = getItemSize();
        if (itemSize <= 0) {
            return;
        }
        float center = (horizontal ? getWidth() : getHeight()) / 2f;
        int delta = Math.round((pos - center) / itemSize);
        int target = selectedPosition + delta;
        if (target >= 0 && target < data.size() && target != selectedPosition) {
            setSelectedPosition(target, true);
            notifySelected();
        }
    }

    void notifySelected() {
        if (listener != null) {
            listener.onSelected(this, selectedPosition);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        float cur = horizontal ? event.getX() : event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                isFling = false;
                lastTouch = cur;
                if (disallowInterceptTouch && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                moveBy(cur - lastTouch);
                lastTouch = cur;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!isFling && scroller.isFinished()) {
                    startSnap(true);
                }
                break;
        }
        return true;
    }

    /**
     * Moves the content; whole item steps change the selection (clamped at both ends).
     */
    void moveBy(float delta) {
        float itemSize = getItemSize();
        if (itemSize <= 0) {
            return;
        }
        moveLength += delta;
        while (moveLength >= itemSize / 2 && selectedPosition > 0) {
            moveLength -= itemSize;
            selectedPosition--;
        }
        while (moveLength <= -itemSize / 2 && selectedPosition < data.size() - 1) {
            moveLength += itemSize;
            selectedPosition++;
        }
        // No rubber band past the ends beyond half an item.
        moveLength = Math.max(-itemSize / 2, Math.min(itemSize / 2, moveLength));
        invalidate();
    }

    void startFling(float velocity) {
        isFling = true;
        lastScrollerPos = 0;
        scroller.fling(0, 0, horizontal ? (int) velocity : 0, horizontal ? 0 : (int) velocity,
                Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        invalidate();
    }

    boolean notifyAfterSnap = false;

    void startSnap(boolean notify) {
        isFling = false;
        notifyAfterSnap = notify;
        lastScrollerPos = 0;
        int distance = (int) -moveLength;
        scroller.startScroll(0, 0, horizontal ? distance : 0, horizontal ? 0 : distance, 250);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int pos = horizontal ? scroller.getCurrX() : scroller.getCurrY();
            float delta = pos - lastScrollerPos;
            lastScrollerPos = pos;
            if (isFling) {
                moveBy(delta);
                // A fling that hits an end stops there.
                boolean atEnd = (selectedPosition == 0 && moveLength >= getItemSize() / 2)
                        || (selectedPosition == data.size() - 1 && moveLength <= -getItemSize() / 2);
                if (atEnd) {
                    scroller.forceFinished(true);
                }
            } else {
                moveLength += delta;
            }
            invalidate();
            if (scroller.isFinished()) {
                onScrollFinished();
            }
        } else if (isFling) {
            onScrollFinished();
        }
    }

    void onScrollFinished() {
        if (isFling) {
            isFling = false;
            startSnap(true);
            return;
        }
        moveLength = 0;
        invalidate();
        if (notifyAfterSnap) {
            notifyAfterSnap = false;
            notifySelected();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemSize = getItemSize();
        if (data.isEmpty() || itemSize <= 0) {
            return;
        }
        int half = visibleItemCount / 2 + 1;
        for (int relative = -half; relative <= half; relative++) {
            int position = selectedPosition + relative;
            if (position < 0 || position >= data.size()) {
                continue;
            }
            float center = (horizontal ? getWidth() : getHeight()) / 2f + relative * itemSize + moveLength;
            float start = center - itemSize / 2;
            drawItem(canvas, data, position, relative, moveLength, start, itemSize);
        }
    }

    /**
     * Draws data[position]; relative is its place from the selected item (0 is selected), start
     * and itemSize give its box along the picker's direction.
     */
    protected abstract void drawItem(Canvas canvas, List<T> data, int position, int relative, float moveLength,
                                     float start, float itemSize);
}
