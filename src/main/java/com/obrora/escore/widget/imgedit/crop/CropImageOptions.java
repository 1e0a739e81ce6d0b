package com.obrora.escore.widget.imgedit.crop;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;

/**
 * Look and behaviour of CropOverlayView. Sizes are in pixels (defaults from dp).
 */
public class CropImageOptions {
    /**
     * Share of the bounds left free on each side by the initial crop window (0 fills the bounds).
     */
    public float initialCropWindowPaddingRatio = 0.1f;
    /**
     * Distance from a corner or edge within which a touch grabs it.
     */
    public float touchRadius;
    /**
     * Distance from the bounds within which a dragged edge snaps onto them.
     */
    public float snapRadius;
    public boolean fixAspectRatio = false;
    public int aspectRatioX = 1;
    public int aspectRatioY = 1;
    public boolean showGuidelines = true;
    public float borderLineThickness;
    public int borderLineColor = Color.argb(170, 255, 255, 255);
    public float borderCornerThickness;
    public float borderCornerOffset;
    public float borderCornerLength;
    public int borderCornerColor = Color.WHITE;
    public float guidelinesThickness;
    public int guidelinesColor = Color.argb(170, 255, 255, 255);
    public int backgroundColor = Color.argb(119, 0, 0, 0);
    public float minCropWindowWidth;
    public float minCropWindowHeight;

    public CropImageOptions() {
        touchRadius = dp(24);
        snapRadius = dp(3);
        borderLineThickness = dp(2);
        borderCornerThickness = dp(3);
        borderCornerOffset = dp(4);
        borderCornerLength = dp(14);
        guidelinesThickness = dp(1);
        minCropWindowWidth = dp(42);
        minCropWindowHeight = dp(42);
    }

    static float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().getDisplayMetrics());
    }
}
