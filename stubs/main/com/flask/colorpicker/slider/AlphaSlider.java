package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.Utils;

/**
 * Stand-in for the QuadFlask colorpicker's AlphaSlider (the library is not served): a bar from
 * transparent to the opaque picked colour; moving it sets the picker's alpha.
 */
public class AlphaSlider extends AbsCustomSlider {
    private int color = Color.WHITE;
    private ColorPickerView colorPicker;

    public AlphaSlider(Context context) {
        super(context);
    }

    public AlphaSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphaSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setColorPicker(ColorPickerView colorPicker) {
        this.colorPicker = colorPicker;
    }

    public void setColor(int color) {
        this.color = color;
        this.value = Color.alpha(color) / 255f;
        invalidate();
    }

    public void setAlphaValue(float alpha) {
        this.value = Math.max(0f, Math.min(1f, alpha));
        invalidate();
    }

    @Override
    protected int handleColor() {
        return Utils.adjustAlpha(value, color);
    }

    @Override
    protected void prepareBar(float left, float right) {
        barPaint.setShader(new LinearGradient(left, 0, right, 0, color & 0x00ffffff,
                color | 0xff000000, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onValueChanged(float value) {
        if (colorPicker != null) {
            colorPicker.setAlphaValue(value);
        }
    }
}
