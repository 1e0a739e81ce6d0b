/*
 * Callback with no arguments, for when a floating dialog is dismissed.
 */
package com.obrora.escore.floatview;

public interface OnFloatDialogDismissListener {
    public void onDismiss();
}
