/*
 * Adapts an RTTextInputDialog to the TextInputView interface by creating the dialog in the
 * constructor and forwarding the callback, default text and show calls to it; hide keeps the base
 * no-op.
 */
package com.obrora.escore.widget.imgedit.editmainview;

import android.app.Activity;

import com.obrora.escore.ui.dialog.OnWordInputCallback;
import com.obrora.escore.ui.dialog.RTTextInputDialog;

public class TextInputDialog extends TextInputView {
    RTTextInputDialog inputDialog;

    public TextInputDialog(Activity ctx) {
        inputDialog = new RTTextInputDialog(ctx);
        // Not cancelable, so the back key and outside touches do not dismiss it and input ends
        // through the dialog itself.
        inputDialog.setCancelable(false);
    }

    @Override
    public void setOnWordInputCallback(OnWordInputCallback callback) {
        inputDialog.setOnWordInputCallback(callback);
    }

    @Override
    public void setDefaultText(String defaultText) {
        inputDialog.setDefaultText(defaultText);
    }

    @Override
    public void show() {
        inputDialog.show();
    }


}
