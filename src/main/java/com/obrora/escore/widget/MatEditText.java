/*
 * A MaterialEditText that ignores attempts to clear its background: both background setters return
 * early on null and pass any other drawable to the superclass.
 */
package com.obrora.escore.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.obrora.escore.widget.edittext.MaterialEditText;

public class MatEditText extends MaterialEditText {
    public MatEditText(Context context) {
        super(context);
    }

    public MatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public void setBackgroundDrawable(Drawable background) {
        // A null drawable is dropped instead of applied, so the current background stays in place.
        if(background == null ){
            return ;
        }
        super.setBackgroundDrawable(background);
    }

    @Override
    public void setBackground(Drawable background) {
        if(background == null ){
            return ;
        }
        super.setBackground(background);
    }
}
