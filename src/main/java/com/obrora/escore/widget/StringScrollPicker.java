package com.obrora.escore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel picker of text items (e.g. the camera's scan modes): the middle item is drawn largest in
 * the end colour, the others shrink and fade towards the start colour.
 */
public class StringScrollPicker extends ScrollPickerView<CharSequence> {
    final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    float minTextSize;
    float maxTextSize;
    int startColor = 0xAAFFFFFF;
    int endColor = Color.WHITE;

    public StringScrollPicker(Context context) {
        this(context, null);
    }

    public StringScrollPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StringScrollPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        minTextSize = 13 * scaled;
        maxTextSize = 15 * scaled;
        paint.setTextAlign(TextPaint.Align.CENTER);
    }

    public void setColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        invalidate();
    }

    public void setTextSize(float minSize, float maxSize) {
        minTextSize = minSize;
        maxTextSize = maxSize;
        invalidate();
    }

    public void setData(String[] items) {
        List<CharSequence> list = new ArrayList<>();
        if (items != null) {
            for (String item : items) {
                list.add(item);
            }
        }
        setData(list);
    }

    @Override
    protected void drawItem(Canvas canvas, List<CharSequence> data, int position, int relative, float moveLength,
                            float start, float itemSize) {
        CharSequence text = data.get(position);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        float center = start + itemSize / 2;
        float mid = (horizontal ? getWidth() : getHeight()) / 2f;
        // 1 at the middle, 0 one item away or further.
        float fraction = Math.max(0f, 1f - Math.abs(center - mid) / itemSize);
        paint.setTextSize(minTextSize + (maxTextSize - minTextSize) * fraction);
        paint.setColor(blend(startColor, endColor, fraction));
        paint.setFakeBoldText(fraction > 0.5f);
        CharSequence shown = TextUtils.ellipsize(text, paint, horizontal ? itemSize : getWidth(), TextUtils.TruncateAt.END);
        android.graphics.Paint.FontMetrics fm = paint.getFontMetrics();
        float x, y;
        if (horizontal) {
            x = center;
            y = getHeight() / 2f - (fm.ascent + fm.descent) / 2;
        } else {
            x = getWidth() / 2f;
            y = center - (fm.ascent + fm.descent) / 2;
        }
        canvas.drawText(shown, 0, shown.length(), x, y, paint);
    }

    static int blend(int from, int to, float fraction) {
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * fraction);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * fraction);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * fraction);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction);
        return Color.argb(a, r, g, b);
    }
}
