package com.obrora.newbieguide.model;

import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obrora.newbieguide.core.Controller;

/**
 * A tip layout placed next to a highlighted area: above it (Gravity.TOP), below it
 * (Gravity.BOTTOM), to its left (Gravity.LEFT) or right (Gravity.RIGHT), padding pixels away.
 * Subclasses can move it with offsetMargin and finish it in onLayoutInflated.
 */
public class RelativeGuide {

    /**
     * Where the tip sits inside the guide layer: the gravity of its layout parameters and its
     * margins from the layer's edges.
     */
    public static class MarginInfo {
        public int leftMargin;
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;
        public int gravity;

        @Override
        public String toString() {
            return "MarginInfo{leftMargin=" + leftMargin + ", topMargin=" + topMargin
                    + ", rightMargin=" + rightMargin + ", bottomMargin=" + bottomMargin
                    + ", gravity=" + gravity + '}';
        }
    }

    public HighLight highLight;
    public int layout;
    public int padding;
    public int gravity;

    public RelativeGuide(int layout, int gravity) {
        this.layout = layout;
        this.gravity = gravity;
    }

    /**
     * @param padding gap in pixels between the highlighted area and the tip
     */
    public RelativeGuide(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }

    /**
     * Inflates the tip into viewGroup (the guide layer) and positions it against the highlight.
     */
    public final View getGuideLayout(ViewGroup viewGroup, Controller controller) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layout, viewGroup, false);
        onLayoutInflated(view);
        onLayoutInflated(view, controller);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The layer fills its anchor but may not be laid out yet, so sizes come from the anchor.
        View anchor = viewGroup.getParent() instanceof View ? (View) viewGroup.getParent() : viewGroup;
        RectF rectF = highLight.getRectF(anchor);
        MarginInfo marginInfo = getMarginInfo(gravity, anchor, view, rectF);
        offsetMargin(marginInfo, viewGroup, view, rectF);
        layoutParams.gravity = marginInfo.gravity;
        layoutParams.leftMargin += marginInfo.leftMargin;
        layoutParams.topMargin += marginInfo.topMargin;
        layoutParams.rightMargin += marginInfo.rightMargin;
        layoutParams.bottomMargin += marginInfo.bottomMargin;
        view.setLayoutParams(layoutParams);
        return view;
    }

    /**
     * Called after the tip is inflated, to fill in its content.
     */
    protected void onLayoutInflated(View view) {
    }

    /**
     * Like onLayoutInflated(View), with the controller, for example to close the guide from a
     * button of the tip.
     */
    protected void onLayoutInflated(View view, Controller controller) {
    }

    /**
     * Lets a subclass shift the tip; marginInfo is already set from the gravity, highlight is the
     * highlighted area in the layer's coordinates.
     */
    protected void offsetMargin(MarginInfo marginInfo, ViewGroup viewGroup, View view, RectF highlight) {
    }

    MarginInfo getMarginInfo(int gravity, View anchor, View view, RectF rectF) {
        MarginInfo marginInfo = new MarginInfo();
        int width = anchor.getWidth();
        int height = anchor.getHeight();
        switch (gravity) {
            case Gravity.LEFT:
            case Gravity.START:
                marginInfo.gravity = Gravity.RIGHT;
                marginInfo.rightMargin = (int) (width - rectF.left + padding);
                marginInfo.topMargin = (int) rectF.top;
                break;
            case Gravity.TOP:
                marginInfo.gravity = Gravity.BOTTOM;
                marginInfo.bottomMargin = (int) (height - rectF.top + padding);
                marginInfo.leftMargin = (int) rectF.left;
                break;
            case Gravity.RIGHT:
            case Gravity.END:
                marginInfo.leftMargin = (int) (rectF.right + padding);
                marginInfo.topMargin = (int) rectF.top;
                break;
            case Gravity.BOTTOM:
            default:
                marginInfo.topMargin = (int) (rectF.bottom + padding);
                marginInfo.leftMargin = (int) rectF.left;
                break;
        }
        return marginInfo;
    }
}
