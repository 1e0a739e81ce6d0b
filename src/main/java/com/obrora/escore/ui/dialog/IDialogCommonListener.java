/*
 * Declares two no-argument callbacks, one for confirming and one for cancelling.
 */
package com.obrora.escore.ui.dialog;

public interface IDialogCommonListener {
    void onConfirm();
    void onCancel();
}
