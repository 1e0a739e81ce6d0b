package com.obrora.newbieguide.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

/**
 * Screen size and unit conversions for the guide layer.
 */
public class ScreenUtils {

    /**
     * Screen width in pixels, for the current orientation.
     */
    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    /**
     * Screen height in pixels, for the current orientation, without the navigation bar.
     */
    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics(context)) + 0.5f);
    }

    /**
     * Height of the status bar in pixels, 0 when the system does not define one.
     */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * Position of view relative to parent, which must be one of its ancestors or share its
     * window; both are compared in window coordinates.
     */
    public static int[] getLocationInParent(View view, View parent) {
        int[] child = new int[2];
        int[] anchor = new int[2];
        view.getLocationInWindow(child);
        parent.getLocationInWindow(anchor);
        return new int[]{child[0] - anchor[0], child[1] - anchor[1]};
    }

    static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
