package com.obrora.modbase.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * Unit conversion and screen measures.
 */
public class UIUtils {

    /**
     * A width and height in pixels.
     */
    public static class Size {
        public int width;
        public int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public String toString() {
            return width + "x" + height;
        }
    }

    /**
     * dp to pixels, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + (dpValue >= 0 ? 0.5f : -0.5f));
    }

    /**
     * sp (scaled by the user's font size) to pixels, rounded.
     */
    public static int sp2px(Context context, float spValue) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scaledDensity + (spValue >= 0 ? 0.5f : -0.5f));
    }

    /**
     * The metrics of the area available to the app (without system bars).
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * The metrics of the whole physical screen, system bars included.
     */
    public static DisplayMetrics getScreenMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm != null ? wm.getDefaultDisplay() : null;
        if (display != null) {
            display.getRealMetrics(dm);
        } else {
            dm.setTo(context.getResources().getDisplayMetrics());
        }
        return dm;
    }

    /**
     * Size of the whole physical screen in pixels.
     */
    public static Size getScreenSize(Context context) {
        DisplayMetrics dm = getScreenMetrics(context);
        return new Size(dm.widthPixels, dm.heightPixels);
    }
}
