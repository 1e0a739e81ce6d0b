/*
 * Background shapes for text: none, or sharp or rounded rectangles, outlined or filled.
 */
package com.obrora.escore.widget.imgedit.text;

public enum  TextBgType{
    TBT_NONE,
    TBT_RECT_HOLLOW,
    TBT_RECT_FILL,
    TBT_ROUNDRECT_HOLLOW,
    TBT_ROUNDRECT_FILL
}
