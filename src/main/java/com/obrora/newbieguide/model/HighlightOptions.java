package com.obrora.newbieguide.model;

import android.view.View;

import com.obrora.newbieguide.listener.OnHighlightDrewListener;

/**
 * Extra settings of one highlighted area: a click handler for the area, the tip shown beside it,
 * a hook to draw on top of it, and whether its position is measured again at each draw.
 */
public class HighlightOptions {
    public View.OnClickListener onClickListener;
    public RelativeGuide relativeGuide;
    public OnHighlightDrewListener onHighlightDrewListener;
    /** True re-reads the target view's position at every draw, for views that move. */
    public boolean fetchLocationEveryTime;

    public HighlightOptions setOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
        return this;
    }

    public HighlightOptions setRelativeGuide(RelativeGuide relativeGuide) {
        this.relativeGuide = relativeGuide;
        return this;
    }

    public HighlightOptions setOnHighlightDrewListener(OnHighlightDrewListener listener) {
        this.onHighlightDrewListener = listener;
        return this;
    }

    public HighlightOptions setFetchLocationEveryTime(boolean fetch) {
        this.fetchLocationEveryTime = fetch;
        return this;
    }
}
