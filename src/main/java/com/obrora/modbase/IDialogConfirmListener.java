package com.obrora.modbase;

/**
 * Called when the user confirms a dialog.
 */
public interface IDialogConfirmListener {
    void onConfirm();
}
