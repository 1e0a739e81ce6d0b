/*
 * A RecyclerView that lets a listener stop it from taking over vertical drags, so a drag the
 * listener accepts stays with the child views. The listener judges the drag by its distance from
 * the touch-down point.
 */
package com.obrora.escore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.modbase.BaseLog;

public class CheckScrollRecyclerView extends RecyclerView {

    ICanScrollListener listener;
    public int initialTouchY;
    public int lastTouchY;

    public CheckScrollRecyclerView(@NonNull Context context) {
        super(context);
    }

    public CheckScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == 0) {//MotionEvent.ACTION_DOWN
            // Rounds to the nearest pixel by adding 0.5 before truncating, so 100.6 becomes 101.
            initialTouchY = lastTouchY = (int) (ev.getY() + 0.5f);
        } else if (ev.getAction() == 2) {//MotionEvent.ACTION_MOVE
            int y = (int) (ev.getY() + 0.5f);
            // Measured from the down point, not from the previous move: a down at 100 and a move
            // at 131 give dy = 31.
            int dy = y - initialTouchY;
            BaseLog.de(CheckScrollRecyclerView.class.getSimpleName(), "dy = " + dy);
            if (listener != null) {
                // A true answer returns false, so this list does not take the gesture; otherwise
                // the normal RecyclerView rule decides.
                if (listener.canScroll(dy)) {
                    return false;
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setListener(ICanScrollListener listener) {
        this.listener = listener;
    }

    public static interface ICanScrollListener {
        boolean canScroll(int deltaY);
    }
}
