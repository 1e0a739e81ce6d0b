/*
 * Lays out the puzzle images side by side in one horizontal strip and draws only the images near
 * the visible area. onMeasure takes the strip width from the mode's getTotalWidth at the given
 * height. The first dispatchDraw after construction or notifyDataChange runs initImgPos, which
 * scales each item to the view height and stores its centre and scale on the item. Each later draw
 * tests every PuzzleImgItemView against a band around the visible area, loading and drawing those
 * inside it and releasing those outside it. setLongImgMode must be called before measuring or
 * drawing, because both dereference mLongImgMode.
 */
package com.obrora.escore.widget.puzzle.puzzlemode.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Size;

import com.obrora.escore.widget.puzzle.puzzlemode.HorizontalLongImgMode;
import com.obrora.escore.widget.puzzle.puzzlemode.PuzzleImgItem;
import com.obrora.escore.widget.puzzle.puzzlemode.PuzzleModeRender;
import com.obrora.modbase.BaseLog;

import java.util.ArrayList;

public class HorizontalLongImgRender extends PuzzleModeRender {
    /**
     * Cleared by notifyDataChange so that the next draw recomputes every position against the
     * current height.
     */
    boolean hasInitImgPos = false;
    /**
     * Holds one view per item with a non-zero image size, in item order.
     */
    ArrayList<PuzzleImgItemView> imgItemViews = new ArrayList<>();
    HorizontalLongImgMode mLongImgMode;
    Paint mBitmapPaint;

    public HorizontalLongImgRender(Context context) {
        super(context);
    }

    public HorizontalLongImgRender(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalLongImgRender(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HorizontalLongImgRender(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setLongImgMode(HorizontalLongImgMode longImgMode) {
        this.mLongImgMode = longImgMode;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Layout is deferred to drawing so that getHeight already holds the measured height.
        if (!hasInitImgPos) {
            initImgPos();
        }
        canvas.drawColor(mLongImgMode.getBgColor());
        Rect rect = new Rect();
        getLocalVisibleRect(rect);
        // Widens the visible span by one full width on each side, then clamps it to the view. For
        // example, a visible span of 300..600 becomes 0..900, so neighbours start loading before
        // they scroll in.
        int intersectRectLeft = rect.left - rect.width();
        int intersectRectRight = rect.right + rect.width();
        if(intersectRectLeft < 0){
            intersectRectLeft = 0;
        }
        if(intersectRectRight > getWidth()){
            intersectRectRight = getWidth();
        }
        // Only the horizontal extent filters items, so the band covers the full height.
        rect.set(intersectRectLeft, 0, intersectRectRight, getHeight());
        for (PuzzleImgItemView imgItemView : imgItemViews) {
            if (imgItemView.isIntersect(rect)) {
                // Returns true only when the bitmap is already held. Otherwise a load starts, and
                // its callback redraws, so the image appears on a later frame.
                if (imgItemView.loadImage()) {
                    imgItemView.onDraw(canvas, mBitmapPaint);
                }
            } else {
                // Items outside the band drop their bitmap so that off-screen images do not stay
                // in memory.
                imgItemView.unLoadImg();
            }
        }
        // Child views are drawn on top of the images.
        super.dispatchDraw(canvas);
    }

    void initImgPos() {
        imgItemViews.clear();
        hasInitImgPos = true;
        int height = getHeight();
        BaseLog.de(TAG, "view height = " + height + "");
        mBitmapPaint = new Paint();
        mBitmapPaint.setAntiAlias(true);
        mBitmapPaint.setFilterBitmap(true);
        float totalWidth = 0;
        for (PuzzleImgItem puzzleImgItem : mLongImgMode.getImgItems()) {
            Size imgSize = puzzleImgItem.getImgSize();
            // Margins are fractions of the view height. For example, 0.05 at a height of 1000
            // gives 50px.
            int topMargin = (int) (puzzleImgItem.imgItemBean.topMargin * height);
            int leftMargin = (int) (puzzleImgItem.imgItemBean.leftMargin * height);
            int rightMargin = (int) (puzzleImgItem.imgItemBean.rightMargin * height);
            int bottomMargin = (int) (puzzleImgItem.imgItemBean.bottomMargin * height);
            // Zero-size items are skipped entirely. They get no view, and their margins add no
            // width.
            if (imgSize.getWidth() != 0 && imgSize.getHeight() != 0) {
                totalWidth +=leftMargin;
                // Fits the image height into the height left after the vertical margins. For
                // example, a height of 1000 with margins of 50+50 and an 1800px-tall image gives a
                // scale of 0.5. A 1200px-wide image then spans 600px, centred at totalWidth+300.
                puzzleImgItem.mViewScale = (float) (height - topMargin - bottomMargin) / imgSize.getHeight();
                float imgViewWidth = imgSize.getWidth() * puzzleImgItem.mViewScale;
                puzzleImgItem.mViewCenterX = totalWidth + imgViewWidth / 2.0f;
                puzzleImgItem.mViewCenterY = height / 2.0f;
                PuzzleImgItemView imgItemView = new PuzzleImgItemView(this, puzzleImgItem);
                // The cursor moves past the scaled image and its right margin; the left margin was
                // added before the centre was placed.
                totalWidth = totalWidth + imgViewWidth + rightMargin;
                imgItemViews.add(imgItemView);
            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // The width comes from the mode, not from the sum in initImgPos. The two must agree, or
        // the last images are clipped or trailing space is left.
        int totalWidth = measureViewWidth(heightSize);
        BaseLog.de(TAG, "width = " + totalWidth + " height = " + heightSize);
        int heightMeasureSpec2 = MeasureSpec.makeMeasureSpec(heightSize, heightMode);
        // The width is forced to EXACTLY, while the parent's height mode is kept.
        int widthMeasureSpec2 = MeasureSpec.makeMeasureSpec(totalWidth, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec2, heightMeasureSpec2);
    }

    int measureViewWidth(int viewHeight) {
        return mLongImgMode.getTotalWidth(viewHeight);
    }

    @Override
    public void notifyDataChange() {
        // invalidate leads to a draw that rebuilds the positions, and requestLayout remeasures the
        // width for the new items.
        hasInitImgPos = false;
        invalidate();
        requestLayout();
    }
}
