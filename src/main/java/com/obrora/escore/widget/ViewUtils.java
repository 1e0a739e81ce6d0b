package com.obrora.escore.widget;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Small helpers for views.
 */
public class ViewUtils {

    /**
     * Gives the view the theme's touch feedback (ripple): borderless, not clipped to the view, or
     * bounded to it. A view with no theme attribute keeps its background.
     */
    public static void setSelectableItemBackground(View view, boolean borderless) {
        int attr = borderless ? android.R.attr.selectableItemBackgroundBorderless : android.R.attr.selectableItemBackground;
        TypedArray ta = view.getContext().obtainStyledAttributes(new int[]{attr});
        try {
            Drawable drawable = ta.getDrawable(0);
            if (drawable != null) {
                if (view.getBackground() == null) {
                    view.setBackground(drawable);
                } else {
                    // Keep the view's own background and draw the feedback on top of it.
                    view.setForeground(drawable);
                }
            }
        } finally {
            ta.recycle();
        }
        view.setClickable(true);
    }
}
