package com.obrora.escore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Pull-to-refresh container: pulling down while its content is at the top shows a spinner; pulled
 * far enough and released, the listener's onRefresh runs and the spinner stays until
 * setRefreshing(false).
 */
public class MySwipeRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    OnRefreshListener listener;
    boolean refreshing = false;
    final ProgressBar progressBar;
    final int touchSlop;
    final float triggerDistance;
    final float maxPull;
    float downY;
    float pullDistance;
    boolean isPulling = false;

    public MySwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 64 * density;
        maxPull = 120 * density;
        progressBar = new ProgressBar(context);
        int size = (int) (36 * density);
        LayoutParams lp = new LayoutParams(size, size, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        lp.topMargin = (int) (12 * density);
        progressBar.setLayoutParams(lp);
        progressBar.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addSpinner();
    }

    void addSpinner() {
        if (progressBar.getParent() == null) {
            super.addView(progressBar, -1, progressBar.getLayoutParams());
        } else {
            progressBar.bringToFront();
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        addSpinner();
        progressBar.setVisibility(refreshing ? VISIBLE : GONE);
        progressBar.setTranslationY(0);
        View content = getContent();
        if (content != null && !refreshing) {
            content.animate().translationY(0).setDuration(150).start();
        }
    }

    View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != progressBar) {
                return child;
            }
        }
        return null;
    }

    boolean canContentScrollUp() {
        View content = getContent();
        return content != null && content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || canContentScrollUp()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                isPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - downY > touchSlop) {
                    isPulling = true;
                    downY = ev.getY();
                }
                break;
        }
        return isPulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isPulling) {
            return super.onTouchEvent(ev);
        }
        View content = getContent();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Resistance: the content follows half the finger's travel.
                pullDistance = Math.max(0, Math.min(maxPull, (ev.getY() - downY) / 2));
                addSpinner();
                progressBar.setVisibility(VISIBLE);
                progressBar.setTranslationY(pullDistance - triggerDistance / 2);
                if (content != null) {
                    content.setTranslationY(pullDistance);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isPulling = false;
                boolean trigger = pullDistance >= triggerDistance / 2 && ev.getActionMasked() == MotionEvent.ACTION_UP;
                pullDistance = 0;
                if (content != null) {
                    content.animate().translationY(0).setDuration(150).start();
                }
                if (trigger) {
                    setRefreshing(true);
                    if (listener != null) {
                        listener.onRefresh();
                    }
                } else {
                    setRefreshing(false);
                }
                return true;
        }
        return true;
    }
}
