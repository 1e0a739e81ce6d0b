package com.obrora.escore.widget.fastscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.escore.widget.fastscroll.interfaces.OnFastScrollStateChangeListener;

/**
 * RecyclerView with a fast-scroll thumb on its right edge: the thumb shows while the list scrolls
 * (and hides again after a short delay) and can be dragged to jump through long lists. Lists that
 * fit on screen show no thumb.
 */
public class FastScrollRecyclerView extends RecyclerView {
    static final long AUTO_HIDE_DELAY_MS = 1500;

    final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final RectF thumbRect = new RectF();
    int thumbWidth;
    int thumbHeight;
    int touchWidth;
    boolean thumbVisible = false;
    boolean isDragging = false;
    float dragOffsetY;
    boolean fastScrollEnabled = true;
    OnFastScrollStateChangeListener stateChangeListener;

    final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isDragging) {
                thumbVisible = false;
                invalidate();
            }
        }
    };

    public FastScrollRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public FastScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        thumbWidth = dp(6);
        thumbHeight = dp(48);
        touchWidth = dp(28);
        thumbPaint.setColor(0x99555555);
        trackPaint.setColor(0x14000000);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy != 0 && fastScrollEnabled && canFastScroll()) {
                    showThumb();
                }
            }
        });
    }

    int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setFastScrollEnabled(boolean enabled) {
        fastScrollEnabled = enabled;
        if (!enabled) {
            thumbVisible = false;
        }
        invalidate();
    }

    public void setOnFastScrollStateChangeListener(OnFastScrollStateChangeListener listener) {
        stateChangeListener = listener;
    }

    public void setThumbColor(int color) {
        thumbPaint.setColor(color);
        invalidate();
    }

    boolean canFastScroll() {
        return computeVerticalScrollRange() > computeVerticalScrollExtent() * 2;
    }

    void showThumb() {
        thumbVisible = true;
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, AUTO_HIDE_DELAY_MS);
        invalidate();
    }

    void updateThumbRect() {
        int range = computeVerticalScrollRange() - computeVerticalScrollExtent();
        int offset = computeVerticalScrollOffset();
        float available = getHeight() - getPaddingTop() - getPaddingBottom() - thumbHeight;
        float top = getPaddingTop() + (range <= 0 ? 0 : available * offset / (float) range);
        float right = getWidth() - dp(2);
        thumbRect.set(right - thumbWidth, top, right, top + thumbHeight);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (thumbVisible && fastScrollEnabled && canFastScroll()) {
            updateThumbRect();
            float radius = thumbWidth / 2f;
            canvas.drawRoundRect(new RectF(thumbRect.left, getPaddingTop(), thumbRect.right,
                    getHeight() - getPaddingBottom()), radius, radius, trackPaint);
            canvas.drawRoundRect(thumbRect, radius, radius, thumbPaint);
        }
    }

    boolean isOnThumb(float x, float y) {
        updateThumbRect();
        return x >= getWidth() - touchWidth && y >= thumbRect.top - dp(8) && y <= thumbRect.bottom + dp(8);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && thumbVisible && fastScrollEnabled
                && canFastScroll() && isOnThumb(e.getX(), e.getY())) {
            startDrag(e.getY());
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (isDragging) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    dragTo(e.getY());
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    stopDrag();
                    return true;
                default:
                    return true;
            }
        }
        return super.onTouchEvent(e);
    }

    void startDrag(float y) {
        isDragging = true;
        dragOffsetY = y - thumbRect.top;
        removeCallbacks(hideRunnable);
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (stateChangeListener != null) {
            stateChangeListener.onFastScrollStart();
        }
    }

    void dragTo(float y) {
        float available = getHeight() - getPaddingTop() - getPaddingBottom() - thumbHeight;
        if (available <= 0) {
            return;
        }
        float fraction = (y - dragOffsetY - getPaddingTop()) / available;
        fraction = Math.max(0f, Math.min(1f, fraction));
        int range = computeVerticalScrollRange() - computeVerticalScrollExtent();
        int target = (int) (range * fraction);
        int delta = target - computeVerticalScrollOffset();
        if (delta != 0) {
            scrollBy(0, delta);
        }
        invalidate();
    }

    void stopDrag() {
        isDragging = false;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        postDelayed(hideRunnable, AUTO_HIDE_DELAY_MS);
        if (stateChangeListener != null) {
            stateChangeListener.onFastScrollStop();
        }
        invalidate();
    }
}
