/*
 * A `RelativeLayout` whose `onMeasure` only calls the parent, so it measures and lays out exactly
 * like `RelativeLayout`. Its four constructors cover code creation, XML inflation and style
 * attributes by passing straight through.
 */
package com.obrora.escore.floatview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class NotFullRelativeLayout extends RelativeLayout {


    public NotFullRelativeLayout(Context context) {
        super(context);
    }

    public NotFullRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotFullRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NotFullRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
