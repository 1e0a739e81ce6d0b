/*
 * Rounds a text view's background corners using the RoundCorner radius and fills the rounded shape
 * with the color from android:background. Every constructor chains through this(...) to the
 * three-argument one, so init runs once per instance.
 */
package com.obrora.escore.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.obrora.escore.R;

public class RoundCornerTextView extends AppCompatTextView {


    private GradientDrawable gradientDrawable;

    public RoundCornerTextView(@NonNull Context context) {
        // Passes null attributes, so init skips styling and the view keeps its default background.
        this(context, null);
    }


    public RoundCornerTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    void init(AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            // defStyleAttr is forwarded so a theme style can supply the radius; a defStyleRes of 0
            // means there is no fallback style resource.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RoundCorner, defStyleAttr, 0);
            float radius = typedArray.getDimension(R.styleable.RoundCorner_roundradius, 0);
            gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(radius);

            Drawable bkg = getBackground();
            // A background that is not a plain color is not copied, so the rounded drawable then
            // has no fill color.
            if (bkg instanceof ColorDrawable) {
                ColorDrawable d = (ColorDrawable) bkg;

                gradientDrawable.setColor(d.getColor());
            }
            setBackground(gradientDrawable);
            typedArray.recycle();

        }
    }
}
