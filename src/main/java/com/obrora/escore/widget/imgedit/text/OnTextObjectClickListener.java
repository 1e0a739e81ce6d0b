/*
 * Callback invoked with the TextObject that was clicked.
 */
package com.obrora.escore.widget.imgedit.text;

public interface OnTextObjectClickListener {
    void onTextObjectClick(TextObject obj);
}
