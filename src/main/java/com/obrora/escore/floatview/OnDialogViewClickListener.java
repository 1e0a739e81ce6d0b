/*
 * Callback that receives the `FloatDialog` whose view was clicked.
 */
package com.obrora.escore.floatview;

public interface OnDialogViewClickListener {
    public void onClick(FloatDialog fd);
}
