/*
 * Callback invoked with the TextObject that became selected.
 */
package com.obrora.escore.widget.imgedit.text;

public interface OnTextObjectSelectedListener {
    void onObjectSelected(TextObject obj);
}
