package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

/**
 * Stand-in for the QuadFlask colorpicker's dialog builder (the library is not served): an
 * AlertDialog with a ColorPickerView, a lightness slider, an optional alpha slider and an optional
 * "#RRGGBB" field; the positive button hands the picked colour to its ColorPickerClickListener.
 */
public class ColorPickerDialogBuilder {
    private final AlertDialog.Builder builder;
    private final Context context;
    private final ColorPickerView colorPickerView;
    private boolean isLightnessSliderEnabled = true;
    private boolean isAlphaSliderEnabled = false;
    private boolean isColorEditEnabled = false;
    private int colorEditTextColor;
    private boolean hasColorEditTextColor;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
        this.colorPickerView = new ColorPickerView(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        colorPickerView.setInitialColor(initialColor, false);
        return this;
    }

    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        colorPickerView.setWheelType(wheelType);
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        colorPickerView.setDensity(density);
        return this;
    }

    public ColorPickerDialogBuilder setOnColorChangedListener(OnColorChangedListener listener) {
        colorPickerView.addOnColorChangedListener(listener);
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        colorPickerView.addOnColorSelectedListener(listener);
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, final ColorPickerClickListener onClickListener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onClickListener.onClick(dialog, colorPickerView.getSelectedColor(), colorPickerView.getAllColors());
            }
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener onClickListener) {
        builder.setNegativeButton(text, onClickListener);
        return this;
    }

    public ColorPickerDialogBuilder noSliders() {
        isLightnessSliderEnabled = false;
        isAlphaSliderEnabled = false;
        return this;
    }

    public ColorPickerDialogBuilder showAlphaSlider(boolean show) {
        isAlphaSliderEnabled = show;
        return this;
    }

    public ColorPickerDialogBuilder showLightnessSlider(boolean show) {
        isLightnessSliderEnabled = show;
        return this;
    }

    public ColorPickerDialogBuilder showColorEdit(boolean show) {
        isColorEditEnabled = show;
        return this;
    }

    public ColorPickerDialogBuilder setColorEditTextColor(int argb) {
        colorEditTextColor = argb;
        hasColorEditTextColor = true;
        return this;
    }

    public AlertDialog build() {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, 0);
        layout.addView(colorPickerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (240 * density)));
        if (isLightnessSliderEnabled) {
            LightnessSlider lightnessSlider = new LightnessSlider(context);
            layout.addView(lightnessSlider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (36 * density)));
            colorPickerView.setLightnessSlider(lightnessSlider);
        }
        if (isAlphaSliderEnabled) {
            AlphaSlider alphaSlider = new AlphaSlider(context);
            layout.addView(alphaSlider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (36 * density)));
            colorPickerView.setAlphaSlider(alphaSlider);
        }
        if (isColorEditEnabled) {
            EditText colorEdit = new EditText(context);
            colorEdit.setSingleLine(true);
            colorEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(isAlphaSliderEnabled ? 9 : 7),
                    new InputFilter.AllCaps()});
            if (hasColorEditTextColor) {
                colorEdit.setTextColor(colorEditTextColor);
            }
            layout.addView(colorEdit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            colorPickerView.setColorEdit(colorEdit);
            colorPickerView.setColor(colorPickerView.getSelectedColor(), true);
        }
        builder.setView(layout);
        return builder.create();
    }
}
