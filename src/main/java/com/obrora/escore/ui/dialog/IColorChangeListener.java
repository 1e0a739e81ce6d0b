package com.obrora.escore.ui.dialog;

/**
 * Told about every colour the user moves to in a colour picker (not only the final choice).
 */
public interface IColorChangeListener {
    void onColorChange(int color);
}
