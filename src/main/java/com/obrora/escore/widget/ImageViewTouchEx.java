/*
 * Extends the ImageViewTouch zoom view so that the minimum zoom is fixed at 1 and double tap steps
 * through zoom levels up to 2.9 and back to 1. Horizontal scrollability is reported from where the
 * image's edges sit relative to the visible area.
 */
package com.obrora.escore.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class ImageViewTouchEx extends ImageViewTouch {

    static final float SCROLL_DELTA_THRESHOLD = 1.0f;
    float maxTapZoom = -1;
    float tapZoomStepFactor = -1;
    public ImageViewTouchEx(Context context) {
        super(context);
    }

    public ImageViewTouchEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewTouchEx(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(Context context, AttributeSet attrs, int defStyle) {
        super.init(context, attrs, defStyle);
    }

    @Override
    public boolean canScroll(int direction) {
        RectF r = getBitmapRect();
        updateRect(r, mScrollRect);

        Rect panelRect = new Rect();
        getGlobalVisibleRect(panelRect);
        if(r == null)
            return false;
        // Scrolling is possible only when the image's right edge reaches or passes the visible
        // right edge, and a difference within one pixel counts as no scroll.
        if (r.right >= panelRect.right) {
            if (direction < 0) {
                return Math.abs(r.right - panelRect.right) > SCROLL_DELTA_THRESHOLD;
            }
            return Math.abs(r.left - mScrollRect.left) > SCROLL_DELTA_THRESHOLD;
        }
        return false;
    }

    @Override
    protected void _setImageDrawable(Drawable drawable, Matrix initial_matrix, float min_zoom, float max_zoom) {
        maxTapZoom = 2.9f;
        // With maxTapZoom at 2.9, each double-tap step is (2.9 - 1) / 2 = 0.95.
        tapZoomStepFactor = (maxTapZoom - 1f)/2;
        // The zoom limits passed in are ignored: the minimum is always 1 and the maximum is
        // getMaxScale().
        super._setImageDrawable(drawable, initial_matrix, 1f, getMaxScale());
    }

    @Override
    protected float onDoubleTapPost( float scale, float maxZoom ) {

        // Direction 1 zooms in, so from 1 a tap gives 1.95. Once another step would reach 2.9, the
        // tap returns 2.9 and flips the direction, and the next tap returns to 1 and sets zoom-in
        // again.
        if ( mDoubleTapDirection == 1 ) {
            if ( ( scale + tapZoomStepFactor ) < maxTapZoom ) {
                return scale + tapZoomStepFactor;
            } else {
                mDoubleTapDirection = -1;
                return maxTapZoom;
            }
        } else {
            mDoubleTapDirection = 1;
            return 1f;
        }
    }

}
