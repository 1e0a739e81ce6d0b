/*
 * Rounds a RelativeLayout's corners by replacing its background, during construction, with a
 * GradientDrawable that uses the RoundCorner radius. Unlike the frame and linear variants, it
 * reads neither the border width nor the mode, so it has no outline mode.
 */
package com.obrora.escore.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrora.escore.R;

public class RoundCornerRelativeLayout extends RelativeLayout {


    private GradientDrawable gradientDrawable;

    public RoundCornerRelativeLayout(@NonNull Context context) {
        super(context);
        // Null attributes make init a no-op, so the view keeps whatever background it has.
        init(null, 0);
    }


    public RoundCornerRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public RoundCornerRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    void init(AttributeSet attrs, int defStyleAttr){
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RoundCorner, defStyleAttr, 0);
            // A missing radius defaults to 0, which gives square corners.
            float radius = typedArray.getDimension(R.styleable.RoundCorner_roundradius, 0);
            gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(radius);

            Drawable bkg = getBackground();
            // Only a plain color background carries over and fills the rounded shape; any other
            // drawable is discarded.
            if (bkg instanceof ColorDrawable) {
                ColorDrawable d = (ColorDrawable) bkg;
                gradientDrawable.setColor(d.getColor());
            }
            setBackground(gradientDrawable);
            typedArray.recycle();

        }
    }
}
