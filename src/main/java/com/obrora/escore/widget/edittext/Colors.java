package com.obrora.escore.widget.edittext;

import android.graphics.Color;

public class Colors {

    /*
     * Approximates if a color is "light" or "dark"
     * */
    public static boolean isLight(int color) {
        // Weighted brightness: channels are squared, weighted, summed and rooted, with anything
        // above 130 of 255 counting as light, so pure white gives 255 and pure black 0.
        return Math.sqrt(Color.red(color) * Color.red(color) * 0.241
                + Color.green(color) * Color.green(color) * 0.691
                + Color.blue(color) * Color.blue(color) * 0.068) > 130;

    }
}
