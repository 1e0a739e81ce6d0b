/*
 * Stacks the puzzle images in one vertical column, each centred horizontally and drawn only when
 * near the visible area. onMeasure takes the column height from the mode's getTotalHeight at the
 * given width. The first dispatchDraw after construction or notifyDataChange runs initImgPos,
 * which scales each item to the view width and stores its centre and scale on the item. Each draw
 * tests every PuzzleImgItemView against a band around the visible area, loading and drawing those
 * inside it and releasing the rest. setLongImgMode must be called before measuring or drawing.
 */
package com.obrora.escore.widget.puzzle.puzzlemode.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Size;

import com.obrora.escore.widget.puzzle.puzzlemode.PuzzleImgItem;
import com.obrora.escore.widget.puzzle.puzzlemode.PuzzleModeRender;
import com.obrora.escore.widget.puzzle.puzzlemode.VerticalLongImgMode;

import java.util.ArrayList;

public class VerticalLongImgRender extends PuzzleModeRender {
    /**
     * Cleared by notifyDataChange so that the next draw rebuilds the layout for the current width.
     */
    boolean hasInitImgPos = false;
    /**
     * Holds one view per item with a non-zero image size, in top-to-bottom order.
     */
    ArrayList<PuzzleImgItemView> imgItemViews = new ArrayList<>();
    VerticalLongImgMode mLongImgMode;
    Paint mBitmapPaint;

    public VerticalLongImgRender(Context context) {
        super(context);
    }

    public VerticalLongImgRender(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalLongImgRender(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VerticalLongImgRender(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setLongImgMode(VerticalLongImgMode longImgMode) {
        this.mLongImgMode = longImgMode;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Layout is deferred to drawing so that getWidth already holds the measured width.
        if (!hasInitImgPos) {
            initImgPos();
        }
        canvas.drawColor(mLongImgMode.getBgColor());
        Rect rect = new Rect();
        getLocalVisibleRect(rect);
        // Extends the visible span by half its height above and below, then clamps it to the view.
        // For example, a visible span of 1000..2000 becomes 500..2500, so nearby images start
        // loading early.
        int intersectRectTop = rect.top - rect.height() / 2;
        int intersectRectBottom = rect.bottom + rect.height() / 2;
        if(intersectRectTop < 0){
            intersectRectTop = 0;
        }
        if(intersectRectBottom > getHeight()){
            intersectRectBottom = getHeight();
        }
        // Only the vertical extent filters items, so the band spans the full width.
        rect.set(0, intersectRectTop, getWidth(), intersectRectBottom);
        for (PuzzleImgItemView imgItemView : imgItemViews) {
            if (imgItemView.isIntersect(rect)) {
                // Draws only when the bitmap is already held. A load started here triggers a
                // redraw when it finishes.
                if (imgItemView.loadImage()) {
                    imgItemView.onDraw(canvas, mBitmapPaint);
                }
            } else {
                // Items outside the band release their bitmap.
                imgItemView.unLoadImg();
            }
        }
        // Child views are drawn over the images.
        super.dispatchDraw(canvas);
    }

    void initImgPos() {
        imgItemViews.clear();
        hasInitImgPos = true;
        float offsetY = 0;
        int width = getWidth();
        mBitmapPaint = new Paint();
        mBitmapPaint.setAntiAlias(true);
        mBitmapPaint.setFilterBitmap(true);
        for (PuzzleImgItem puzzleImgItem : mLongImgMode.getImgItems()) {
            Size imgSize = puzzleImgItem.getImgSize();
            // Margins are fractions of the view width. For example, 0.05 at a width of 1080 gives
            // 54px.
            int topMargin   = (int) (puzzleImgItem.imgItemBean.topMargin * width);
            int leftMargin = (int) (puzzleImgItem.imgItemBean.leftMargin * width);
            int rightMargin = (int) (puzzleImgItem.imgItemBean.rightMargin * width);
            int bottomMargin = (int) (puzzleImgItem.imgItemBean.bottomMargin * width);
            // Zero-size items are skipped and add no height or margins.
            if (imgSize.getWidth() != 0 && imgSize.getHeight() != 0) {

                offsetY += topMargin;

                // Fits the image width into the width left after the side margins. For example,
                // 1080-54-54=972 with a 1944px-wide image gives a scale of 0.5. A 3000px-tall
                // image then spans 1500px, centred at offsetY+750.
                puzzleImgItem.mViewScale = (float) (width - leftMargin - rightMargin) / imgSize.getWidth();

                float imgViewHeight = imgSize.getHeight() * puzzleImgItem.mViewScale;
                //图片均为横向中心
                puzzleImgItem.mViewCenterX = width / 2.0f;
                puzzleImgItem.mViewCenterY = offsetY + imgViewHeight / 2.0f;
                PuzzleImgItemView imgItemView = new PuzzleImgItemView(this, puzzleImgItem);
                // The cursor moves past the scaled image and its bottom margin; the top margin was
                // added before the centre was placed.
                offsetY = offsetY + imgViewHeight + bottomMargin;
                imgItemViews.add(imgItemView);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        // The height comes from the mode, not from the offsetY sum. The two must agree for the
        // last image to fit exactly.
        int totalHeight = measureViewHeight(widthSize);
        // The height is forced to EXACTLY, while the parent's width mode is kept.
        int heightMeasureSpec2 = MeasureSpec.makeMeasureSpec(totalHeight, MeasureSpec.EXACTLY);
        int widthMeasureSpec2 = MeasureSpec.makeMeasureSpec(widthSize, widthMode);
        super.onMeasure(widthMeasureSpec2, heightMeasureSpec2);
    }

    int measureViewHeight(int viewWidth) {
        return mLongImgMode.getTotalHeight(viewWidth);
    }

    @Override
    public void notifyDataChange() {
        // invalidate leads to a draw that rebuilds the positions, and requestLayout remeasures the
        // height for the new items.
        hasInitImgPos = false;
        invalidate();
        requestLayout();
    }
}
