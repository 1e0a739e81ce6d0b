/*
 * Shows a color picker as a full-width popup at the bottom of a parent view, paired with an
 * EditText holding the color as hex text. Changes from the picker wheel, picker selections and
 * edits to the hex text all reach the same IColorChangeListener.onColorChange; the text path
 * reports the picker's current selected color, not a value parsed here. The listener may be set
 * after construction, and each callback skips it while it is null.
 */
package com.obrora.escore.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.Utils;
import com.obrora.escore.R;
import com.obrora.modbase.BaseLog;

public class ColorPickBottomDialog extends PopupWindow {
    static final String TAG = "ColorPickBottomDialog";
    ColorPickerView cpvColor;
    EditText etColor;
    IColorChangeListener listener;
    /**
     * Starting color; the constructor replaces it with defColor before initView reads it.
     */
    int initColor = Color.WHITE;

    public ColorPickBottomDialog(Context context, int defColor) {
        super(context);
        this.initColor = defColor;
        initView(context);
    }

    void initView(Context ctx) {
        View root = LayoutInflater.from(ctx).inflate(R.layout.dialog_color_picker, null);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        // Focusable so the hex EditText can take keyboard input; outside touches dismiss the
        // popup.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setContentView(root);
        etColor = root.findViewById(R.id.et_color);
        etColor.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
        // Limits the hex field to seven characters, enough for a # followed by six hex digits, and
        // upper-cases what is typed.
        etColor.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7), new InputFilter.AllCaps()});
        etColor.setText(Utils.getHexString(initColor, false));
        cpvColor = root.findViewById(R.id.cpv_color);
        cpvColor.setColorEdit(etColor);
        cpvColor.setInitialColor(initColor, true);
        // Both the change and the selection callbacks forward to the same listener method, so
        // callers need not tell dragging apart from a final pick.
        cpvColor.addOnColorChangedListener(new OnColorChangedListener() {
            @Override
            public void onColorChanged(int selectedColor) {
                if (listener != null) {
                    listener.onColorChange(selectedColor);
                }
            }
        });
        cpvColor.addOnColorSelectedListener(new OnColorSelectedListener() {
            @Override
            public void onColorSelected(int selectedColor) {
                if (listener != null) {
                    listener.onColorChange(selectedColor);
                }
            }
        });
        // Any change to the hex text reports cpvColor.getSelectedColor(), relying on the picker,
        // which setColorEdit linked to this field, to hold the current color.
        etColor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                BaseLog.de(TAG, "afterTextChanged");
                if (listener != null) {
                    listener.onColorChange(cpvColor.getSelectedColor());
                }
            }
        });
    }

    public void setColorListener(IColorChangeListener listener) {
        this.listener = listener;
    }


    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The listener is set before show, so the callbacks reach it from the first change.
     */
    public static void showDialog(Activity act, View parent, int defColor, IColorChangeListener listener) {
        ColorPickBottomDialog dialog = new ColorPickBottomDialog(act, defColor);
        dialog.setColorListener(listener);
        dialog.show(parent);
    }
}
