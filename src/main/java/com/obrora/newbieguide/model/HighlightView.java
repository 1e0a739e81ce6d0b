package com.obrora.newbieguide.model;

import android.graphics.RectF;
import android.view.View;

import com.obrora.newbieguide.util.ScreenUtils;

/**
 * A highlighted area that follows a view: the view's bounds, widened by padding on every side,
 * measured relative to the guide layer's anchor.
 */
public class HighlightView implements HighLight {
    final View mHole;
    final Shape shape;
    final int round;
    final int padding;
    HighlightOptions options;
    RectF rectF;

    public HighlightView(View mHole, Shape shape, int round, int padding) {
        this.mHole = mHole;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
    }

    public void setOptions(HighlightOptions options) {
        this.options = options;
    }

    @Override
    public HighlightOptions getOptions() {
        return options;
    }

    /**
     * Measured once and then kept, unless the options ask for a fresh position at every call.
     */
    @Override
    public RectF getRectF(View targetView) {
        if (targetView == null) {
            throw new IllegalArgumentException("the highlight needs the anchor view");
        }
        if (rectF == null || (options != null && options.fetchLocationEveryTime)) {
            rectF = fetchLocation(targetView);
        }
        return rectF;
    }

    RectF fetchLocation(View targetView) {
        int[] loc = ScreenUtils.getLocationInParent(mHole, targetView);
        RectF location = new RectF();
        location.left = loc[0] - padding;
        location.top = loc[1] - padding;
        location.right = loc[0] + mHole.getWidth() + padding;
        location.bottom = loc[1] + mHole.getHeight() + padding;
        return location;
    }

    /**
     * Radius of a circle enclosing the view (plus padding).
     */
    @Override
    public float getRadius() {
        return Math.max(mHole.getWidth() / 2f, mHole.getHeight() / 2f) + padding;
    }

    @Override
    public int getRound() {
        return round;
    }

    @Override
    public Shape getShape() {
        return shape;
    }
}
