/*
 * Reads up to four compound drawables and one shared width and height from the DrawableTextView
 * styleable attributes. It gives each supplied drawable the same bounds, starting at the origin,
 * and attaches them around the text. All the work happens once in the three-argument constructor,
 * which the shorter constructors reach with null attributes and a zero default style.
 */
package com.obrora.escore.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.obrora.escore.R;
import com.obrora.modbase.BaseLog;

/**
 * TextView whose compound drawables are all sized to drawableWidth x drawableHeight.
 */
public class DrawableTextView extends AppCompatTextView
{
    /**
     * Each stays null unless its attribute appears in the layout; a null passed to
     * setCompoundDrawables leaves that side empty.
     */
    private Drawable drawableLeft = null;
    private Drawable drawableTop = null;
    private Drawable drawableRight = null;
    private Drawable drawableBottom = null;
    /**
     * Shared pixel size for every drawable. When the attribute is absent it keeps the field
     * default 0, so the drawables get zero-size bounds.
     */
    private int drawableWidth;
    private int drawableHeight;

    public DrawableTextView(Context context)
    {
        this(context, null);
    }

    public DrawableTextView(
            Context context, @Nullable
            AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public DrawableTextView(
            Context context, @Nullable
            AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
        // getIndexCount covers only the attributes actually set, so an absent attribute leaves its
        // field untouched.
        final int indexCount = ta.getIndexCount();
        for (int i = 0; i < indexCount; i++)
        {
            final int attr = ta.getIndex(i);
            if (attr == R.styleable.DrawableTextView_drawableRight)
            {
                drawableRight = ta.getDrawable(attr);
            }
            else if (attr == R.styleable.DrawableTextView_drawableLeft)
            {
                drawableLeft = ta.getDrawable(attr);

            }
            else if (attr == R.styleable.DrawableTextView_drawableTop)
            {
                drawableTop = ta.getDrawable(attr);

            }
            else if (attr == R.styleable.DrawableTextView_drawableBottom)
            {
                drawableBottom = ta.getDrawable(attr);
            }
            else if(attr == R.styleable.DrawableTextView_drawableWidth)
            {
                // The dimension is converted to whole pixels, so 24dp at density 2.0 gives 48.
                drawableWidth = ta.getDimensionPixelSize(attr,0);
            }
            else if(attr == R.styleable.DrawableTextView_drawableHeight)
            {
                drawableHeight = ta.getDimensionPixelSize(attr,0);
            }
        }
        if (drawableLeft != null)
        {
            // Bounds must be set before attaching, because setCompoundDrawables draws with the
            // current bounds, not the intrinsic size.
            drawableLeft.setBounds(0, 0, drawableWidth, drawableHeight);
        }
        if (drawableRight != null)
        {
            drawableRight.setBounds(0, 0, drawableWidth,drawableHeight);
        }
        if (drawableTop != null)
        {
            // Logs the requested size and then the intrinsic size, which setBounds leaves
            // unchanged, so the two can be compared.
            BaseLog.de(DrawableTextView.class.getSimpleName(), "width = "+drawableWidth+" height = "+drawableHeight);
            drawableTop.setBounds(0, 0, drawableWidth, drawableHeight);
            BaseLog.de(DrawableTextView.class.getSimpleName(), "drawable width = "+drawableTop.getIntrinsicWidth()+" height = "+drawableTop.getIntrinsicHeight());
        }
        if (drawableBottom != null)
        {
            drawableBottom.setBounds(0, 0, drawableWidth,drawableHeight);
        }
        // The argument order is left, top, right, bottom.
        setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
    }


}
