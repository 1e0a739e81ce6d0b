package com.flask.colorpicker;

/**
 * Stand-in for the QuadFlask colorpicker listener (the library is not served): called when a colour
 * is picked (the finger leaves the wheel).
 */
public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
