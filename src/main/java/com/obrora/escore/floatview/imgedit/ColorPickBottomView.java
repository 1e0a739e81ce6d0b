/*
 * Drives the color-picker panel inside ImgEditMainView. show stores the listener, wires the
 * panel's hex text field and picker wheel to it, makes the panel visible and lets a tap on the
 * panel hide it. Every color change reaches the listener as one onColorChange call, whether it
 * comes from dragging, selecting or typing.
 */
package com.obrora.escore.floatview.imgedit;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.Utils;
import com.obrora.escore.ui.dialog.IColorChangeListener;
import com.obrora.escore.widget.imgedit.editmainview.ImgEditMainView;

public class ColorPickBottomView {

    /**
     * Opaque white in ARGB; the constructor always overwrites it with the value passed in.
     */
    int initColor=0xFFFFFFFF;
    ImgEditMainView imgEditFloatView;
    IColorChangeListener listener;
    public ColorPickBottomView(ImgEditMainView imgEditFloatView,int initColor)
    {
        this.initColor=initColor;
        this.imgEditFloatView=imgEditFloatView;
    }
    /**
     * The listener is stored before initView, so the handlers registered there forward to the
     * current listener; initView runs again on every show.
     */
    public void show(IColorChangeListener listener)
    {
        this.listener=listener;
        initView();
        imgEditFloatView.rlColorPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        imgEditFloatView.rlColorPick.setVisibility(View.VISIBLE);
    }

    public void hide()
    {
        imgEditFloatView.rlColorPick.setVisibility(View.GONE);
    }


    void  initView()
    {
        imgEditFloatView.etColor.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
        imgEditFloatView.etColor.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        // The field is filled before setColorEdit links it to the picker, and setInitialColor then
        // moves the picker to the same color.
        imgEditFloatView.etColor.setText(Utils.getHexString(initColor,false));

        imgEditFloatView.cpvColor.setColorEdit(imgEditFloatView.etColor);
        imgEditFloatView.cpvColor.setInitialColor(initColor,true);
        imgEditFloatView.cpvColor.addOnColorChangedListener(new OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {
                if(listener!=null)
                    listener.onColorChange(color);
            }
        });

        imgEditFloatView.cpvColor.addOnColorSelectedListener(new OnColorSelectedListener() {
            @Override
            public void onColorSelected(int color) {
                if(listener!=null)
                    listener.onColorChange(color);
            }
        });



        imgEditFloatView.etColor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reports the picker's current selected color, not a value parsed from the typed
                // text.
                if(listener!=null)
                    listener.onColorChange(imgEditFloatView.cpvColor.getSelectedColor());
            }
        });



    }


}
