/*
 * Plays a looping sequence of drawing steps beneath the view's children. Subclasses fill drawTasks
 * in buildAnimation, and dispatchDraw paints only the head task. onTaskFinished either moves to
 * the next task or, after the last one, clears and rebuilds the list so the sequence repeats.
 * Delayed steps go through runDelay, whose TaskRunable wrapper lets stopPlay disarm a step that is
 * already queued.
 */
package com.obrora.escore.widget.userguide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obrora.escore.R;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;

public class AnimationGuideView extends FrameLayout implements IDrawTaskListener {

    /**
     * Ordered queue of steps: index 0 is the one being drawn, and it is removed when it finishes.
     */
    protected ArrayList<DrawTask> drawTasks;
    TextView tipTextView;

    public AnimationGuideView(Context context) {
        super(context);
    }

    public AnimationGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AnimationGuideView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Holds only the latest runDelay wrapper, so stopPlay disarms that one alone; wrappers posted
     * earlier still run.
     */
    TaskRunable taskRunable;

    public void stopPlay() {
        if (taskRunable != null) {
            taskRunable.setValid(false);
            taskRunable = null;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (drawTasks != null && !drawTasks.isEmpty()) {
            DrawTask drawTask = drawTasks.get(0);
            drawTask.onDraw(canvas);
            super.dispatchDraw(canvas);
        }
    }

    public void startPlayFromUser() {
        if (!isAttachedToWindow()) return;
        // Both actions are posted, so the queued stopPlay runs before the queued startPlay.
        stopPlayFromUser();

        post(new Runnable() {
            @Override
            public void run() {
                startPlay();
            }
        });
    }

    public void stopPlayFromUser() {
        this.post(new Runnable() {
            @Override
            public void run() {
                stopPlay();
            }
        });
    }

    public void startPlay() {

    }

    public void startNextTask() {
        drawTasks.remove(0);
        if (!drawTasks.isEmpty()) {
            drawTasks.get(0).startDraw();
        }
        invalidate();
    }

    public void restartPlay() {
        drawTasks.clear();
        buildAnimation();
        invalidate();
    }

    protected void buildAnimation() {
    }

    protected void runDelay(Runnable runnable, long delay) {
        taskRunable = new TaskRunable(runnable);
        postDelayed(taskRunable, delay);
    }

    TextPaint textPaint;

    public void setTipText(Canvas canvas, String tipText) {
        if (textPaint == null) {
            textPaint = new TextPaint();
            textPaint.setTextSize(UIUtils.dip2px(getContext(), 24));
            textPaint.setColor(getResources().getColor(R.color.main_theme_color));
            textPaint.setTextAlign(Paint.Align.CENTER);
        }
        // The text is centred on half the width, with its baseline 100 dp from the top. The paint
        // is built on first use and reused after that.
        canvas.drawText(tipText, getWidth() / 2, UIUtils.dip2px(getContext(), 100), textPaint);
    }

    public static class TaskRunable implements Runnable {
        Runnable runnable;
        /**
         * Set to false so a callback already waiting in the handler does nothing when it fires.
         */
        boolean isValid = true;

        public TaskRunable(Runnable runnable) {
            this.runnable = runnable;
        }

        public void setValid(boolean valid) {
            isValid = valid;
        }

        @Override
        public void run() {
            if (isValid) runnable.run();
        }
    }

    @Override
    public void onTaskFinished() {
        // With one task left, the finished task is the last, so the queue is rebuilt and play
        // starts again from the first step.
        if (drawTasks.size() == 1) {
            restartPlay();
        } else
            startNextTask();
    }
}
