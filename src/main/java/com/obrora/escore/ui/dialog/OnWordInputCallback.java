/*
 * Declares a callback for cancelled input and one for confirmed input carrying its string value.
 */
package com.obrora.escore.ui.dialog;

public interface OnWordInputCallback {
    void onInputCancel();

    void onInputSure(String value);
}
