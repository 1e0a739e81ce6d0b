/*
 * A LinearLayout that mirrors its own selected state onto its children, so one setSelected call
 * updates the group and every direct child together.
 */
package com.obrora.escore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class SelectAllOrNotView extends LinearLayout {
    public SelectAllOrNotView(Context context) {
        super(context);
    }

    public SelectAllOrNotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectAllOrNotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SelectAllOrNotView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Only children present at call time are updated; children added later keep their own
        // state until the next call.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(selected);
        }
    }
}
