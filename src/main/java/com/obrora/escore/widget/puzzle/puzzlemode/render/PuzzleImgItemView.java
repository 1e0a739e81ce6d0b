/*
 * Wraps one PuzzleImgItem with a bitmap that is loaded lazily, using the centre and scale that the
 * render view stored on the item. The render calls isIntersect first, then either loadImage
 * followed by onDraw when it returns true, or unLoadImg. The needLoad flag ties the asynchronous
 * load to the visible state, so a bitmap that arrives after unLoadImg is dropped.
 */
package com.obrora.escore.widget.puzzle.puzzlemode.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.puzzle.IImgLoadListener;
import com.obrora.escore.widget.puzzle.puzzlemode.PuzzleImgItem;
import com.obrora.escore.widget.puzzle.puzzlemode.PuzzleModeRender;
import com.obrora.modbase.BaseLog;

public class PuzzleImgItemView {
    final String TAG = PuzzleImgItemView.class.getSimpleName();
    PuzzleModeRender mRenderView;
    PuzzleImgItem mPuzzleImgItem;
    Bitmap mBitmap;
    /**
     * Set when a load starts and cleared by unLoadImg. The success callback stores the bitmap only
     * while it is true.
     */
    boolean needLoad = false;
    public PuzzleImgItemView(PuzzleModeRender renderView, PuzzleImgItem puzzleImgItem) {
        this.mPuzzleImgItem = puzzleImgItem;
        this.mRenderView = renderView;
    }

    /**
     * Returns false for an invalid item or when a load is started, and true only when a valid
     * bitmap is already held.
     */
    public boolean loadImage() {
        if (!mPuzzleImgItem.isImgValid()) {
            return false;
        } else {
            if (ESBitmapUtils.isValid(mBitmap)) {
                return true;
            }
            needLoad = true;
            mPuzzleImgItem.mPuzzleContext.loadBitmapWithoutCache(mPuzzleImgItem.getImgFile(), new IImgLoadListener() {
                @Override
                public void onBitmapLoadSuccess(Bitmap bitmap) {
                    if (needLoad) {
                        mBitmap = bitmap;
                        // postInvalidate works from any thread. The next dispatchDraw finds
                        // mBitmap valid, so loadImage returns true and the image is drawn.
                        mRenderView.postInvalidate();
                    }
                }

                @Override
                public void onLoadCleared() {
                    // Dropping the reference makes isValid fail, so the next frame in the band
                    // loads the image again.
                    mBitmap = null;
                }
            });
            return false;
        }
    }

    public void unLoadImg() {
        // Does nothing when no load is pending and no bitmap is held.
        if (needLoad || mBitmap != null) {
            BaseLog.de(TAG, "unLoadImg");
            // Clearing needLoad makes a load that is still pending discard its result.
            needLoad = false;
            mBitmap = null;
        }
    }

    //默认点都在图片中心，这里假设Matrix经过操作，图片中心点位置均不变
    public void onDraw(Canvas canvas, Paint paint) {
        // Nothing is drawn until a load has completed.
        if (!ESBitmapUtils.isValid(mBitmap)) {
            return;
        }
        canvas.save();
        // Translating puts the bitmap centre on the view centre, then scaling about that centre
        // keeps it fixed. For example, a 1200x1800 image at centre (300,500) with a scale of 0.5
        // lands at 0..600 by 50..950.
        Matrix matrix = new Matrix();
        //先移动到view中心点
        matrix.postTranslate(
                mPuzzleImgItem.mViewCenterX - mPuzzleImgItem.getImgSize().getWidth() / 2.0f,
                mPuzzleImgItem.mViewCenterY - mPuzzleImgItem.getImgSize().getHeight() / 2.0f);
        //再以中心缩放
        matrix.postScale(mPuzzleImgItem.mViewScale, mPuzzleImgItem.mViewScale, mPuzzleImgItem.mViewCenterX,
                mPuzzleImgItem.mViewCenterY);

        canvas.drawBitmap(mBitmap, matrix, paint);
        canvas.restore();
    }

    /**
     * Uses the same matrix as onDraw on the recorded image size, so it works before any bitmap is
     * loaded. The mapped bounds are truncated to ints. The copy is needed because Rect.intersect
     * overwrites its receiver, which would corrupt the caller's band for later items.
     */
    public boolean isIntersect(Rect rect) {
        Matrix matrix = new Matrix();
        matrix.postTranslate(
                mPuzzleImgItem.mViewCenterX - mPuzzleImgItem.getImgSize().getWidth() / 2.0f,
                mPuzzleImgItem.mViewCenterY - mPuzzleImgItem.getImgSize().getHeight() / 2.0f);
        matrix.postScale(mPuzzleImgItem.mViewScale, mPuzzleImgItem.mViewScale, mPuzzleImgItem.mViewCenterX,
                mPuzzleImgItem.mViewCenterY);
        RectF dst = new RectF(0,0,mPuzzleImgItem.getImgSize().getWidth(), mPuzzleImgItem.getImgSize().getHeight());
        matrix.mapRect(dst);
        Rect src = new Rect(rect);
        return src.intersect((int)dst.left, (int)dst.top, (int)dst.right,(int)dst.bottom);
    }
}
