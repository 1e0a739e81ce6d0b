package com.zhihu.matisse.internal.ui;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the drag-selection touch listener that the Matisse fork carries (from MFlisar's
 * DragSelectRecyclerView; not served). After startDragSelection(position) (typically on a long
 * press), moving the finger over the RecyclerView's items reports the range from the start item to
 * the item under the finger to the listener (onSelectChange with the items entering or leaving the
 * range), and scrolls the list when the finger is near its top or bottom edge; lifting the finger
 * ends the drag.
 */
public class DragSelectTouchListener implements RecyclerView.OnItemTouchListener {

    public interface OnDragSelectListener {
        /** Items start..end (inclusive) entered (true) or left (false) the dragged range. */
        void onSelectChange(int start, int end, boolean isSelected);
    }

    public interface OnAdvancedDragSelectListener extends OnDragSelectListener {
        void onSelectionStarted(int start);

        void onSelectionFinished(int end);
    }

    private boolean mIsActive;
    private int mStart;
    private int mEnd;
    private int mLastStart;
    private int mLastEnd;
    private OnDragSelectListener mSelectListener;
    private RecyclerView mRecyclerView;
    private OverScroller mScroller;
    private int mTouchRegionTopTop;
    private int mTouchRegionTopBottom;
    private int mTouchRegionBottomTop;
    private int mTouchRegionBottomBottom;
    private int mScrollDistance;
    private float mLastX = Float.MIN_VALUE;
    private float mLastY = Float.MIN_VALUE;
    private boolean mInTopSpot;
    private boolean mInBottomSpot;
    private int mMaxScrollDistance = 16;
    private int mAutoScrollDistance = (int) (Resources.getSystem().getDisplayMetrics().density * 56);
    private int mTouchRegionTopOffset = 0;
    private int mTouchRegionBottomOffset = 0;
    private boolean mScrollAboveTopRegion = true;
    private boolean mScrollBelowTopRegion = true;

    private final Runnable mScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (mScroller != null && mScroller.computeScrollOffset()) {
                scrollBy(mScrollDistance);
                ViewCompat.postOnAnimation(mRecyclerView, mScrollRunnable);
            }
        }
    };

    public DragSelectTouchListener() {
        reset();
    }

    public DragSelectTouchListener withSelectListener(OnDragSelectListener selectListener) {
        mSelectListener = selectListener;
        return this;
    }

    public DragSelectTouchListener withMaxScrollDistance(int distance) {
        mMaxScrollDistance = distance;
        return this;
    }

    public DragSelectTouchListener withTouchRegion(int size) {
        mAutoScrollDistance = size;
        return this;
    }

    public DragSelectTouchListener withTopOffset(int distance) {
        mTouchRegionTopOffset = distance;
        return this;
    }

    public DragSelectTouchListener withBottomOffset(int distance) {
        mTouchRegionBottomOffset = distance;
        return this;
    }

    public DragSelectTouchListener withScrollAboveTopRegion(boolean enabled) {
        mScrollAboveTopRegion = enabled;
        return this;
    }

    public DragSelectTouchListener withScrollBelowTopRegion(boolean enabled) {
        mScrollBelowTopRegion = enabled;
        return this;
    }

    /** Starts a drag at position (the item pressed). */
    public void startDragSelection(int position) {
        setIsActive(true);
        mStart = position;
        mEnd = position;
        mLastStart = position;
        mLastEnd = position;
        if (mSelectListener instanceof OnAdvancedDragSelectListener) {
            ((OnAdvancedDragSelectListener) mSelectListener).onSelectionStarted(position);
        }
    }

    public boolean isActive() {
        return mIsActive;
    }

    private void setIsActive(boolean isActive) {
        mIsActive = isActive;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (!mIsActive || rv.getAdapter() == null || rv.getAdapter().getItemCount() == 0) {
            return false;
        }
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_DOWN) {
            reset();
        }
        mRecyclerView = rv;
        int height = rv.getHeight();
        mTouchRegionTopTop = mTouchRegionTopOffset;
        mTouchRegionTopBottom = mTouchRegionTopOffset + mAutoScrollDistance;
        mTouchRegionBottomTop = height + mTouchRegionBottomOffset - mAutoScrollDistance;
        mTouchRegionBottomBottom = height + mTouchRegionBottomOffset;
        return true;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (!mIsActive) {
            return;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!mInTopSpot && !mInBottomSpot) {
                    updateSelectedRange(rv, e);
                }
                processAutoScroll(e);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                reset();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private void updateSelectedRange(RecyclerView rv, MotionEvent e) {
        updateSelectedRange(rv, e.getX(), e.getY());
    }

    private void updateSelectedRange(RecyclerView rv, float x, float y) {
        View child = rv.findChildViewUnder(x, y);
        if (child != null) {
            int position = rv.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && mEnd != position) {
                mEnd = position;
                notifySelectRangeChange();
            }
        }
    }

    private void processAutoScroll(MotionEvent event) {
        int y = (int) event.getY();
        if (y >= mTouchRegionTopTop && y <= mTouchRegionTopBottom) {
            mLastX = event.getX();
            mLastY = event.getY();
            mScrollDistance = -(int) ((float) mMaxScrollDistance * ((float) (mTouchRegionTopBottom - y) / mAutoScrollDistance));
            if (!mInTopSpot) {
                mInTopSpot = true;
                startAutoScroll();
            }
        } else if (mScrollAboveTopRegion && y < mTouchRegionTopTop) {
            mLastX = event.getX();
            mLastY = event.getY();
            mScrollDistance = -mMaxScrollDistance;
            if (!mInTopSpot) {
                mInTopSpot = true;
                startAutoScroll();
            }
        } else if (y >= mTouchRegionBottomTop && y <= mTouchRegionBottomBottom) {
            mLastX = event.getX();
            mLastY = event.getY();
            mScrollDistance = (int) ((float) mMaxScrollDistance * ((float) (y - mTouchRegionBottomTop) / mAutoScrollDistance));
            if (!mInBottomSpot) {
                mInBottomSpot = true;
                startAutoScroll();
            }
        } else if (mScrollBelowTopRegion && y > mTouchRegionBottomBottom) {
            mLastX = event.getX();
            mLastY = event.getY();
            mScrollDistance = mMaxScrollDistance;
            if (!mInBottomSpot) {
                mInBottomSpot = true;
                startAutoScroll();
            }
        } else {
            mInTopSpot = false;
            mInBottomSpot = false;
            mLastX = Float.MIN_VALUE;
            mLastY = Float.MIN_VALUE;
            stopAutoScroll();
        }
    }

    /** Reports the change from the last range [mLastStart, mLastEnd] to [mStart, mEnd]. */
    private void notifySelectRangeChange() {
        if (mSelectListener == null || mStart == RecyclerView.NO_POSITION || mEnd == RecyclerView.NO_POSITION) {
            return;
        }
        int newStart = Math.min(mStart, mEnd);
        int newEnd = Math.max(mStart, mEnd);
        if (mLastStart == RecyclerView.NO_POSITION || mLastEnd == RecyclerView.NO_POSITION) {
            if (newEnd - newStart == 1) {
                mSelectListener.onSelectChange(newStart, newStart, true);
            } else {
                mSelectListener.onSelectChange(newStart, newEnd, true);
            }
        } else {
            if (newStart > mLastStart) {
                mSelectListener.onSelectChange(mLastStart, newStart - 1, false);
            } else if (newStart < mLastStart) {
                mSelectListener.onSelectChange(newStart, mLastStart - 1, true);
            }
            if (newEnd > mLastEnd) {
                mSelectListener.onSelectChange(mLastEnd + 1, newEnd, true);
            } else if (newEnd < mLastEnd) {
                mSelectListener.onSelectChange(newEnd + 1, mLastEnd, false);
            }
        }
        mLastStart = newStart;
        mLastEnd = newEnd;
    }

    private void reset() {
        setIsActive(false);
        if (mSelectListener instanceof OnAdvancedDragSelectListener) {
            ((OnAdvancedDragSelectListener) mSelectListener).onSelectionFinished(mEnd);
        }
        mStart = RecyclerView.NO_POSITION;
        mEnd = RecyclerView.NO_POSITION;
        mLastStart = RecyclerView.NO_POSITION;
        mLastEnd = RecyclerView.NO_POSITION;
        mInTopSpot = false;
        mInBottomSpot = false;
        mLastX = Float.MIN_VALUE;
        mLastY = Float.MIN_VALUE;
        stopAutoScroll();
    }

    private void startAutoScroll() {
        if (mRecyclerView == null) {
            return;
        }
        if (mScroller == null) {
            mScroller = new OverScroller(mRecyclerView.getContext(), new android.view.animation.LinearInterpolator());
        }
        if (mScroller.isFinished()) {
            mRecyclerView.removeCallbacks(mScrollRunnable);
            mScroller.startScroll(0, mScroller.getCurrY(), 0, 5000, 100000);
            ViewCompat.postOnAnimation(mRecyclerView, mScrollRunnable);
        }
    }

    private void stopAutoScroll() {
        if (mScroller != null && !mScroller.isFinished()) {
            mRecyclerView.removeCallbacks(mScrollRunnable);
            mScroller.abortAnimation();
        }
    }

    private void scrollBy(int distance) {
        int scrollDistance = distance > 0 ? Math.min(distance, mMaxScrollDistance) : Math.max(distance, -mMaxScrollDistance);
        mRecyclerView.scrollBy(0, scrollDistance);
        if (mLastX != Float.MIN_VALUE && mLastY != Float.MIN_VALUE) {
            updateSelectedRange(mRecyclerView, mLastX, mLastY);
        }
    }
}
