/*
 * Callback with no arguments, for a floating dismissal.
 */
package com.obrora.escore.floatview;

public interface OnFloatDimissListener {
    public void onDismiss();
}
