package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.Utils;

/**
 * Stand-in for the QuadFlask colorpicker's LightnessSlider (the library is not served): a bar from
 * black to the picked colour at full lightness; moving it sets the picker's lightness.
 */
public class LightnessSlider extends AbsCustomSlider {
    private int color = Color.WHITE;
    private ColorPickerView colorPicker;

    public LightnessSlider(Context context) {
        super(context);
    }

    public LightnessSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LightnessSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setColorPicker(ColorPickerView colorPicker) {
        this.colorPicker = colorPicker;
    }

    public void setColor(int color) {
        this.color = color;
        this.value = Utils.lightnessOfColor(color);
        invalidate();
    }

    public void setLightness(float lightness) {
        this.value = Math.max(0f, Math.min(1f, lightness));
        invalidate();
    }

    @Override
    protected int handleColor() {
        return Utils.colorAtLightness(color | 0xff000000, value);
    }

    @Override
    protected void prepareBar(float left, float right) {
        barPaint.setShader(new LinearGradient(left, 0, right, 0, Color.BLACK,
                Utils.colorAtLightness(color | 0xff000000, 1f), Shader.TileMode.CLAMP));
    }

    @Override
    protected void onValueChanged(float value) {
        if (colorPicker != null) {
            colorPicker.setLightness(value);
        }
    }
}
