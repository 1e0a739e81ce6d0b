package com.obrora.newbieguide.model;

import android.view.View;

import com.obrora.newbieguide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a guide: the views to highlight (each optionally with a tip beside it), the dimmed
 * background colour, an optional full-page layout, and whether a tap anywhere moves on.
 */
public class GuidePage {
    /** Default dimming, black at 70% opacity. */
    public static final int DEFAULT_BACKGROUND_COLOR = 0xb2000000;

    List<HighLight> highLights = new ArrayList<>();
    boolean everywhereCancelable = true;
    int backgroundColor = DEFAULT_BACKGROUND_COLOR;
    int layoutResId;
    int[] clickToDismissIds;
    OnLayoutInflatedListener onLayoutInflatedListener;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    /**
     * Highlights view as a rectangle with the tip relativeGuide beside it (null for no tip).
     */
    public GuidePage addHighLight(View view, RelativeGuide relativeGuide) {
        return addHighLight(view, HighLight.Shape.RECTANGLE, 0, 0, relativeGuide);
    }

    public GuidePage addHighLight(View view) {
        return addHighLight(view, HighLight.Shape.RECTANGLE, 0, 0, null);
    }

    /**
     * @param round   corner radius in pixels for ROUND_RECTANGLE
     * @param padding pixels added around the view on every side
     */
    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding, RelativeGuide relativeGuide) {
        HighlightOptions options = new HighlightOptions();
        options.relativeGuide = relativeGuide;
        return addHighLightWithOptions(view, shape, round, padding, options);
    }

    public GuidePage addHighLightWithOptions(View view, HighLight.Shape shape, int round, int padding, HighlightOptions options) {
        HighlightView highlight = new HighlightView(view, shape, round, padding);
        if (options != null && options.relativeGuide != null) {
            options.relativeGuide.highLight = highlight;
        }
        highlight.setOptions(options);
        highLights.add(highlight);
        return this;
    }

    /**
     * Adds a full-page layout over the dimmed background; views with the given ids close the
     * page when clicked.
     */
    public GuidePage setLayoutRes(int resId, int... clickToDismissIds) {
        this.layoutResId = resId;
        this.clickToDismissIds = clickToDismissIds;
        return this;
    }

    public GuidePage setEverywhereCancelable(boolean everywhereCancelable) {
        this.everywhereCancelable = everywhereCancelable;
        return this;
    }

    public GuidePage setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        this.onLayoutInflatedListener = listener;
        return this;
    }

    public boolean isEverywhereCancelable() {
        return everywhereCancelable;
    }

    public boolean isEmpty() {
        return layoutResId == 0 && highLights.isEmpty();
    }

    public List<HighLight> getHighLights() {
        return highLights;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public int[] getClickToDismissIds() {
        return clickToDismissIds;
    }

    public OnLayoutInflatedListener getOnLayoutInflatedListener() {
        return onLayoutInflatedListener;
    }

    /**
     * The tips of all highlights that have one.
     */
    public List<RelativeGuide> getRelativeGuides() {
        List<RelativeGuide> guides = new ArrayList<>();
        for (HighLight highLight : highLights) {
            HighlightOptions options = highLight.getOptions();
            if (options != null && options.relativeGuide != null) {
                guides.add(options.relativeGuide);
            }
        }
        return guides;
    }
}
