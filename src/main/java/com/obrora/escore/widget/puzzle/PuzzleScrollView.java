/*
 * Vertical scroller for the puzzle editor that can stop intercepting touches so child views keep
 * their gestures, shows a "current/total" page label on each scroll, and asks the edit canvas to
 * redraw once scrolling has settled. Each scroll change restarts an 80ms main-thread timer; the
 * handler redraws only when two checks in a row see the same scroll offset. setEditCanvasView must
 * be called before scrolling has any of these effects.
 */
package com.obrora.escore.widget.puzzle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

public class PuzzleScrollView extends ScrollView {
    static final String TAG = "PuzzleScrollView";
    PuzzleEditCanvasView editCanvasView;
    boolean enableInterceptEvent = true;

    TextView tvPageNum;

    public PuzzleScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PuzzleScrollView(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When interception is off, the result is discarded and the child keeps every gesture, so
        // the scroller never takes over a drag.
        boolean interceptTouchEvent = super.onInterceptTouchEvent(ev);
        if (!enableInterceptEvent) {
            return false;
        }
        return interceptTouchEvent;
    }

    public void setEnableInterceptEvent(boolean enableInterceptEvent) {
        this.enableInterceptEvent = enableInterceptEvent;
    }

    /**
     * 检测滚动停止的handler
     */
    private static final int MSG_SCROLL = 1;
    private static final int CHECK_SCROLL_STOP_DELAY_MILLIS = 80;
    int SCROLL_STATE_IDLE = 0;
    int SCROLL_STATE_TOUCH_SCROLL = 1;
    int SCROLL_STATE_FLING = 2;

    private final Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {

        // Scroll offset seen by the previous check; MIN_VALUE means no check is pending
        // comparison, so the first check after a reset always reschedules.
        private int mLastY = Integer.MIN_VALUE;

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_SCROLL) {
                final int y = getScrollY();
                // Example: scrolling stops at y=1200; the first check stores 1200 and re-arms, the
                // next one 80ms later sees 1200 again, resets and triggers the redraw.
                if (mLastY == y) {
                    mLastY = Integer.MIN_VALUE;
                    editCanvasView.invalidate();
                } else {
                    mLastY = y;
                    restartCheckStopTiming();
                }
                return true;
            }
            return false;
        }
    });

    private void restartCheckStopTiming() {
        // Dropping any queued check first means only one check is ever pending, so continuous
        // scrolling keeps pushing the redraw back.
        mHandler.removeMessages(MSG_SCROLL);
        mHandler.sendEmptyMessageDelayed(MSG_SCROLL, CHECK_SCROLL_STOP_DELAY_MILLIS);
    }

    public void setEditCanvasView(PuzzleEditCanvasView editCanvasView) {
        this.editCanvasView = editCanvasView;
    }

    public void setPageNumView(TextView tvPageNumView) {
        this.tvPageNum = tvPageNumView;
        // The label stays hidden until the first scroll makes updatePageNumber show it.
        tvPageNum.setVisibility(View.GONE);
    }

    public void updatePageNumber() {
        int pageNum = editCanvasView.getCurPageNum();
        if (tvPageNum != null) {
            tvPageNum.setVisibility(View.VISIBLE);
            // Shows e.g. "3/10" for page 3 of 10.
            tvPageNum.setText(pageNum + "/" + editCanvasView.getTotalPageNum());
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Before the canvas view is set, scrolls neither start the stop check nor update the
        // label, so the handler never runs without a canvas view.
        if (editCanvasView != null) {
            restartCheckStopTiming();
            //计算当前显示的是第几页
            updatePageNumber();
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
