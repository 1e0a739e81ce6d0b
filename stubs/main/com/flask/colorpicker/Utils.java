package com.flask.colorpicker;

import android.graphics.Color;

/**
 * Stand-in for the QuadFlask colorpicker's Utils (the library is not served): colour text and
 * lightness/alpha helpers.
 */
public class Utils {
    /** "#RRGGBB", or "#AARRGGBB" with showAlpha, upper case. */
    public static String getHexString(int color, boolean showAlpha) {
        int base = showAlpha ? 0xFFFFFFFF : 0xFFFFFF;
        String format = showAlpha ? "#%08X" : "#%06X";
        return String.format(format, (base & color)).toUpperCase();
    }

    /** The HSV value (0..1) of a colour. */
    public static float lightnessOfColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv[2];
    }

    /** The colour with its HSV value replaced by lightness (0..1), alpha kept. */
    public static int colorAtLightness(int color, float lightness) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = lightness;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    /** The colour with alpha (0..1). */
    public static int adjustAlpha(float alpha, int color) {
        return (Math.round(Math.max(0f, Math.min(1f, alpha)) * 255) << 24) | (0x00ffffff & color);
    }
}
