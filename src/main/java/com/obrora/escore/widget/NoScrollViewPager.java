/*
 * A ViewPager that ignores swipes by default: while noScroll is true, both touch handlers return
 * false without reaching the superclass. setNoScroll(false) restores normal paging.
 */
package com.obrora.escore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    private boolean noScroll = true;
    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try{
            if(noScroll){
                return false;
            }else {
                return super.onTouchEvent(event);
            }
        }catch (Exception e){
            return false;
        }
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            if(noScroll){
                return false;
            }else {
                return super.onInterceptTouchEvent(event);
            }
        }catch (Exception e){
            return false;
        }
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }
}
