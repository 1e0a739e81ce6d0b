package com.flask.colorpicker;

/**
 * Stand-in for the QuadFlask colorpicker listener (the library is not served): called while the
 * colour changes (dragging on the wheel or a slider).
 */
public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
