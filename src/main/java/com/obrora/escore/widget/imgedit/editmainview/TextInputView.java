/*
 * Base input view that only stores a word-input callback and a default text (empty to start); show
 * and hide do nothing here and are overridden by subclasses such as TextInputDialog.
 */
package com.obrora.escore.widget.imgedit.editmainview;

import com.obrora.escore.ui.dialog.OnWordInputCallback;

public class TextInputView {

    protected OnWordInputCallback callback;
    protected String defaultText = "";

    public void setOnWordInputCallback(OnWordInputCallback callback) {
        this.callback = callback;
    }

    public void setDefaultText(String defaultText) {
        this.defaultText = defaultText;
    }

    public void show() {

    }

    public void hide() {

    }


}
