/*
 * Hosts the puzzle render view for the current PuzzleMode inside either a vertical ScrollView or a
 * HorizontalScrollView, creating each container on first use and reusing it after that. A mode
 * change is wrapped in a Runnable that records the mode in the PuzzleContext and swaps the
 * container's content; it is posted right away when attached, otherwise kept until
 * onAttachedToWindow posts it. Deleting images and data changes are forwarded to the current mode.
 * setPuzzleContext must be called before setPuzzleMode, deleteImg or notifyDataChange.
 */
package com.obrora.escore.widget.puzzle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import com.obrora.escore.widget.puzzle.puzzlemode.PuzzleMode;

public class PuzzleView extends FrameLayout {

    ScrollView scrollView;
    HorizontalScrollView horizontalScrollView;
    PuzzleContext mPuzzleContext;

    public PuzzleView(Context context) {
        super(context);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PuzzleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PuzzleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setPuzzleContext(PuzzleContext context) {
        this.mPuzzleContext = context;
    }

    /**
     * 采用软件层渲染，并执行挂起的mode切换
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The whole view is drawn in a software layer from the moment it is attached.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        if (runnable != null) {
            post(runnable);
            runnable = null;
        }
    }

    /**
     * 未附加到窗口时挂起的mode切换任务
     */
    Runnable runnable;

    void switchOrientation(boolean vertical) {
        if (scrollView != null) {
            //先清空之前的 再改变属性
            scrollView.removeAllViews();
            scrollView.setVisibility(GONE);
        }
        if (horizontalScrollView != null) {
            horizontalScrollView.removeAllViews();
            horizontalScrollView.setVisibility(GONE);
        }
        if (vertical) {
            if (scrollView == null) {
                scrollView = new ScrollView(getContext());
                addView(scrollView);
            }
            scrollView.setVisibility(VISIBLE);
        } else {
            if (horizontalScrollView == null) {
                horizontalScrollView = new HorizontalScrollView(getContext());
                addView(horizontalScrollView);
                LayoutParams layoutParams = (LayoutParams) horizontalScrollView.getLayoutParams();
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                // The height is set only when the horizontal container is created, as two thirds
                // of this view's height at that moment (1500px gives 1000px), and is not
                // recomputed on later switches or resizes.
                layoutParams.height = (int) (getHeight() * (2.0f / 3));
            }
            horizontalScrollView.setVisibility(VISIBLE);
        }
    }

    void switchAndAddRenderView(PuzzleMode mode) {
        switchOrientation(mode.isVertical());
        if (mode.isVertical()) {
            // The orientation switch just cleared the container, so the render view is always its
            // only child.
            scrollView.addView(mode.getPuzzleModeRender(getContext()));
        } else {
            horizontalScrollView.addView(mode.getPuzzleModeRender(getContext()));
        }
    }

    public void setPuzzleMode(final PuzzleMode puzzleMode) {
        // The comparison uses the mode already applied to the context; a switch still waiting to
        // run is not counted.
        if (mPuzzleContext.getPuzzleMode() == puzzleMode) {
            //没切换
            return;
        }
        runnable = new Runnable() {
            @Override
            public void run() {
                // The context is updated inside the runnable, so getPuzzleMode keeps returning the
                // old mode until the switch actually runs.
                mPuzzleContext.setPuzzleMode(puzzleMode);
                //清除之前的 加入之后的 ScrollView HorizontalScrollView
                switchAndAddRenderView(puzzleMode);
            }
        };
        if (isAttachedToWindow()) {
            // Posting defers the switch to the next pass of the message queue even when already
            // attached.
            post(runnable);
            runnable = null;
        }
    }

    public void deleteImg(PuzzleContext.ImgItemBean imgItemBean) {
        PuzzleMode puzzleMode = mPuzzleContext.getPuzzleMode();
        if (puzzleMode == null) {
            return;
        }
        // The mode is asked to refresh only when the context reports that an image was removed.
        if (mPuzzleContext.deleteOneImg(imgItemBean)) {
            puzzleMode.nofityDataChange();
        }
    }

    public void notifyDataChange() {
        PuzzleMode puzzleMode = mPuzzleContext.getPuzzleMode();
        if (puzzleMode == null) {
            return;
        }
        puzzleMode.nofityDataChange();
    }
}
