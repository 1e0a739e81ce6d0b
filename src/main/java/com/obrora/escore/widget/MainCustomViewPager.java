/*
 * A ViewPager whose swipe paging stays off until setCanScroll(true) is called. Both touch handlers
 * short-circuit on the flag, so while it is false this pager neither consumes nor intercepts
 * touches and its children get them. Paging through setCurrentItem ignores the flag.
 */
package com.obrora.escore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MainCustomViewPager extends ViewPager {
    private static final String TAG = "CustomViewPager";

    /**
     * Starts false, so a newly built pager ignores swipes.
     */
    private boolean isCanScroll = false;
    public MainCustomViewPager(Context context) {
        super(context);
    }

    public MainCustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 设置是否能滑动
    public void setCanScroll(boolean canScroll) {
        isCanScroll = canScroll;
    }
        @Override
        public void scrollTo(int x, int y) {
            super.scrollTo(x, y);
        }

        @Override
        public void setCurrentItem(int item) {
            super.setCurrentItem(item);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            // The && short-circuits, so while the flag is false the superclass never sees the
            // event and no drag begins.
            return  isCanScroll && super.onTouchEvent(ev);
        }



        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return isCanScroll && super.onInterceptTouchEvent(ev);
        }
}
