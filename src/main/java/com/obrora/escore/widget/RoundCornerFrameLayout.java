/*
 * Gives a frame layout rounded corners by replacing its background with a GradientDrawable built
 * from the RoundCorner XML attributes. Every constructor calls init, which reads the radius,
 * border width and mode, then reuses the XML background color as either the fill or the outline
 * color. The code-only constructor passes null attributes, so such instances keep their plain
 * background.
 */
package com.obrora.escore.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrora.escore.R;

public class RoundCornerFrameLayout extends FrameLayout {


    /**
     * Values of the roundtype attribute; init treats 0 as fill and every other value as outline.
     */
    public @interface RoundType {
        int FILL = 0;
        int STROKE = 1;
    }

    private GradientDrawable gradientDrawable;

    public RoundCornerFrameLayout(@NonNull Context context) {
        super(context);
        init(null, 0);
    }


    public RoundCornerFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public RoundCornerFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    void init(AttributeSet attrs, int defStyleAttr){
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RoundCorner, defStyleAttr, 0);
            // getDimension returns pixels, so 8dp on a density-3 screen gives 24.
            float radius = typedArray.getDimension(R.styleable.RoundCorner_roundradius, 0);
            // The cast truncates, so 1.5dp at density 1.5 is 2.25px and gives a 2px stroke.
            int borderWidth = (int) typedArray.getDimension(R.styleable.RoundCorner_roundborderwidth, 0);
            int roundtype = typedArray.getInteger(R.styleable.RoundCorner_roundtype, RoundType.FILL);
            gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(radius);

            // This is read after super() has applied the XML attributes, so it is the
            // android:background from the layout; only a plain color is carried over.
            Drawable bkg = getBackground();

            //根据模式不同，设置不同的属性
            if (roundtype == RoundType.FILL) {
                if (bkg instanceof ColorDrawable) {
                    ColorDrawable d = (ColorDrawable) bkg;
                    gradientDrawable.setColor(d.getColor());
                }

            } else {
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                if (bkg instanceof ColorDrawable) {
                    ColorDrawable d = (ColorDrawable) bkg;
                    gradientDrawable.setStroke(borderWidth, d.getColor());
                } else {
                    gradientDrawable.setStroke(borderWidth, Color.BLACK);
                }
            }
            setBackground(gradientDrawable);
            typedArray.recycle();

        }
    }
}
